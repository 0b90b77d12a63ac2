/*
 * Exposes four constructor arguments as read-only properties; only extraType is non-null, while
 * the other three accept null.
 */
package com.valrotec.android.tl.common.event

class NoticeMessageBlockEvent(extraType: Double, extraMsg: String?, msgType: String?,
                              targetType: Double?
){
    val extraType = extraType
    val extraMsg = extraMsg
    val msgType = msgType
    val targetType = targetType
}
