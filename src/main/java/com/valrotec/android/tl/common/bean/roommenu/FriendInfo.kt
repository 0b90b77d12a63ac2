package com.valrotec.android.tl.common.bean.roommenu

/**
 * A friend who can be invited into a chat room.
 */
class FriendInfo {
    var userId: Long = 0L
    var rcUserCode: String? = null
    var nickname: String? = null
    var avatarImg: String? = null
    var sex: Int = 0
    var inRoom: Boolean = false
}
