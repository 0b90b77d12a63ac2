package com.valrotec.android.tl.common.http.response.chatroom

/**
 * A room in the PK room list.
 */
class ChatRoomPKListResponseData2 {
    var id: Long = 0L
    var roomCode: String? = null
    var roomName: String? = null
    var avatarImg: String? = null
    var pkStatus: Int = 0
}
