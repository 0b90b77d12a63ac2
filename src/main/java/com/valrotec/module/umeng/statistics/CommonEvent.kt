/*
 * Records private-chat events: each public method passes its caller's source page to the private
 * statistics helper along with a fixed MessageEventIDV4 ID, and that helper sends it to
 * StatisticHelper as the single from parameter.
 */
package com.valrotec.module.umeng.statistics

/**
 * 放一些重复使用的埋点，间接调用，调试方便
 */
object CommonEvent {
    /**
     * Mutable singleton state, so it lasts for the process and any caller may overwrite it; the
     * methods here neither read nor reset it.
     */
    var fromPage = ""

    fun privateChatFollow(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_FOLLOW, fromValue)
    }

    fun privateChatUserInfoCard(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_USER_INFO_CARD, fromValue)
    }

    fun privateChatVoiceInput(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_VOICE_INPUT, fromValue)
    }

    fun privateChatAdd(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_ADD, fromValue)
    }

    fun privateChatPhoto(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_PHOTO, fromValue)
    }

    fun privateChatPortrait(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_PORTRAIT, fromValue)
    }

    fun privateChatEmoji(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_EMOJI, fromValue)
    }

    /**
     * Sends PRIVATE_CHAT_GIF_EMOJI, the GIF ID, not the gift-list ID that privateChatGiftList
     * uses.
     */
    fun privateChatGiftEmoji(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_GIF_EMOJI, fromValue)
    }

    fun privateChatGiftList(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_GIFT_LIST, fromValue)
    }

    fun privateChatVoiceVideoCall(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_VOICE_VIDEO_CALL, fromValue)
    }

    fun privateChatVoiceCall(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_VOICE_CALL, fromValue)
    }

    fun privateChatVideoCall(fromValue: String) {
        statistics(MessageEventIDV4.PRIVATE_CHAT_VIDEO_CALL, fromValue)
    }

    fun toPrivateChat(fromValue: String) {
        statistics(MessageEventIDV4.TO_PRIVATE_CHAT, fromValue)
    }

    private fun statistics(eventId: String, fromValue: String) {
        StatisticHelper.statistics(eventId) {
            // The key is the literal from, the same string as ChatGroupParamsKeyV4.from; for
            // example privateChatPhoto("tamain") records PRIVATE_CHAT_PHOTO with from=tamain.
            it.put("from", fromValue)
        }
    }
}
