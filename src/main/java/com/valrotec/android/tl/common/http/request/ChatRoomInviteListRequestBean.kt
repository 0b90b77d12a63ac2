package com.valrotec.android.tl.common.http.request

/**
 * Paged request for the users who can be invited into a room.
 */
class ChatRoomInviteListRequestBean {
    var currentPage: Int = 1
    var pageSize: Int = 20
    var roomId: String = ""
}
