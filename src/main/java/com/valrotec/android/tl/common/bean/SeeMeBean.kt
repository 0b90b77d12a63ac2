/*
 * Holds a message count stored as text and an unread count that may be null.
 */
package com.valrotec.android.tl.common.bean

class SeeMeBean(
    var myLookMessageNum: String,
    var myLookMessageUnReadNum: Int?
)
