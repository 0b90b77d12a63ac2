package com.valrotec.android.tl.common.bean.param

/**
 * Body of an invitation of friends into a chat room.
 */
class InviteFriendParam {
    var roomId: String = ""
    var userIds: List<String> = emptyList()
}
