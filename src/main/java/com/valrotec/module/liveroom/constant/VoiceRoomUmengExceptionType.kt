/*
 * Holds a string constant that tags chatroom SDK connection failures for exception reporting.
 */
package com.valrotec.module.liveroom.constant

class VoiceRoomUmengExceptionType {
    companion object {

        //聊天室SDK接入失败
        const val CHATROOM_SDK_FAILED = "CHATROOM_SDK_FAILED"

    }
}
