package com.valrotec.android.tl.common.http.response

/**
 * The user who owns an invitation code.
 */
class InviteUserResponseData {
    var userId: Long = 0L
    var rcUserCode: String? = null
    var nickname: String? = null
    var avatarImg: String? = null
    var code: String? = null
}
