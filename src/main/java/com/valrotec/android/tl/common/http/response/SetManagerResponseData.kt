package com.valrotec.android.tl.common.http.response

/**
 * Result of setting a room manager.
 */
class SetManagerResponseData {
    var userId: Long = 0L
    var userType: Int = 0
}
