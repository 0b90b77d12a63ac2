/*
 * Copies the constructor's room code into the mutable rcCode field, or an empty string if none is
 * given.
 */
package com.valrotec.android.tl.common.http.request

/**
 * 进入-离开聊天室
 */
class JoinOutChatRoomRequestBean(roomCode: String = "") {
    var rcCode: String = roomCode
}
