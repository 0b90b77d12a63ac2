package com.valrotec.android.tl.common.http.response

/**
 * A user in the private chat user list.
 */
class ChatFriend {
    var userId: String = ""
    var rcUserCode: String? = null
    var nickname: String? = null
    var avatarImg: String? = null
    var stealthUserType: Int = 0
    var selected: Int = 0
}
