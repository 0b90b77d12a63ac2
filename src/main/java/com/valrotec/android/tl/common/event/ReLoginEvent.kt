/*
 * Pairs an integer reason code, normally one of the three constants below, with a message text.
 */
package com.valrotec.android.tl.common.event

data class ReLoginEvent(val type: Int, val msg: String) {
    companion object {
        const val TYPE_LOGIN_MULTI = 0
        const val TYPE_TOKEN_OUT_DATE = 1
        const val TYPE_ILLEGAL_ACCOUNT = 2
    }
}
