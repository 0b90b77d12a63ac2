/*
 * Exposes four read-only string fields, each initialised to an empty string.
 */
package com.valrotec.android.tl.common.http.response.chatroom

class OtherDataBean {
    val liaoMoney: String = ""
    val userCode: String = ""
    val userId: String = ""
    val nickname: String = ""
}
