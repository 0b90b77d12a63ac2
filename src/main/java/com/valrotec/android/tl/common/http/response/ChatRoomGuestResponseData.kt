package com.valrotec.android.tl.common.http.response

/**
 * Credentials returned when a guest is registered for a chat room.
 */
class ChatRoomGuestResponseData {
    /**
     * 注册游客 as 游客 tokenId
     */
    var rcUserToken = ""

    /**
     * 注册游客 as 游客 userId
     */
    var rcUserCode = ""
}
