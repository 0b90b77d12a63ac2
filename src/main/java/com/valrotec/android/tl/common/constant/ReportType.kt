/*
 * Report targets as Long codes from 0 to 7, covering audio, chat rooms, users, moments, group
 * chats, group voice, 枣 and referral codes.
 */
package com.valrotec.android.tl.common.constant

object ReportType {
    /** 声音 */
    const val TYPE_AUDIO = 0L

    /** 聊天房 */
    const val TYPE_CHATROOM = 1L

    /** 用户 */
    const val TYPE_USER = 2L

    /** 动态 */
    const val TYPE_MOMENT = 3L

    /** 群聊 */
    const val TYPE_CHAT_GROUP = 4L

    /** 群语音 */
    const val TYPE_GROUP_CHAT = 5L

    /** 枣 */
    const val TYPE_JUJUBE = 6L

    /** 邀请码 */
    const val TYPE_REFERRER = 7L
}
