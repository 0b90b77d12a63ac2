/*
 * Scene codes for quick replies: 1 for voice rooms and 2 for private chat.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:快捷回复的场景
 */
class QuickReplyType {

    companion object{
        const val VOICE_ROOM=1//语音房
        const val PRIVATE_CHAT=2//私聊
    }
}
