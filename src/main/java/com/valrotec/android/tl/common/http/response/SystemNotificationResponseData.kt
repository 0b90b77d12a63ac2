/*
 * Holds values only: id defaults to 0 and the three strings to null.
 */
package com.valrotec.android.tl.common.http.response

/**
 * A system notification.
 */
class SystemNotificationResponseData {
    var id: Long = 0L
    var title: String? = null
    var content: String? = null
    var createSystemTime: String? = null
}
