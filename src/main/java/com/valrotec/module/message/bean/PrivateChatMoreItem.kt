/*
 * Describes one row of the private chat more-options menu, made of an id from the companion
 * constants, a display name, and either an arrow or a toggle row type. Companion factories build
 * each known row as a new instance, and getDefaultList gathers five of them into a fresh mutable
 * list for callers to adjust.
 */
package com.valrotec.module.message.bean

/**
 * itemType defaults to arrow, and only the set-top and blacklist factories pass the toggle type.
 */
open class PrivateChatMoreItem(
    val itemId: Int,
    val name: String = "",
    val itemType: Int = MORE_ITEM_TYPE_ARROW
) {

    /**
     * Switch state for toggle rows, and each instance starts unchecked.
     */
    var isSwitchChecked = false

    companion object {

        const val MORE_ITEM_ID_BACKGROUND = 1

        const val MORE_ITEM_ID_SET_TOP = 2
        const val MORE_ITEM_ID_BLACKLIST = 3
        const val MORE_ITEM_ID_REPORT = 4

        const val MORE_ITEM_ID_CONTACT_CARD = 5

        /**
         * Ids are not assigned in declaration order, so check all twelve before adding a new one.
         */
        const val MORE_ITEM_ID_BAN_SPEAKING = 6
        const val MORE_ITEM_ID_CANCEL_BAN_SPEAKING = 8

        const val MORE_ITEM_ID_CLOSE_ACCOUNT = 7

        const val MORE_ITEM_ID_UNCLOSE_ACCOUNT = 9

        const val MORE_ITEM_ID_SET_WISH_GIFT_ENTRANCE = 17

        const val MORE_ITEM_ID_AUDIO_VIDEO_FEE = 16
        const val MORE_ITEM_ID_SET_REMARKS_NAME = 18

        const val MORE_ITEM_TYPE_ARROW = 1 //点击事件有jump
        const val MORE_ITEM_TYPE_TOGGLE = 2 //开关按钮 checked listener 回调

        fun getAudioVideoFeeSet() = PrivateChatMoreItem(
            MORE_ITEM_ID_AUDIO_VIDEO_FEE,
            "音视频通话设置"
        )

        fun getBackground() = PrivateChatMoreItem(
            MORE_ITEM_ID_BACKGROUND,
            "设置聊天背景"
        )

        fun getSettingToTop() = PrivateChatMoreItem(
            MORE_ITEM_ID_SET_TOP,
            "聊天置顶",
            itemType = MORE_ITEM_TYPE_TOGGLE
        )

        fun getAddToBlackList() = PrivateChatMoreItem(
            MORE_ITEM_ID_BLACKLIST,
            "加入黑名单",
            itemType = MORE_ITEM_TYPE_TOGGLE
        )

        fun report() = PrivateChatMoreItem(
            MORE_ITEM_ID_REPORT,
            "举报"
        )

        fun getContactCard() = PrivateChatMoreItem(
            MORE_ITEM_ID_CONTACT_CARD,
            "把ta推荐给聊友"
        )

        fun banSpeaking() = PrivateChatMoreItem(
            MORE_ITEM_ID_BAN_SPEAKING,
            "禁言24小时"
        )

        fun cancelBanSpeaking() = PrivateChatMoreItem(
            MORE_ITEM_ID_CANCEL_BAN_SPEAKING,
            "取消禁言"
        )

        fun closeAccount() = PrivateChatMoreItem(
            MORE_ITEM_ID_CLOSE_ACCOUNT,
            "违规封号"
        )

        fun uncloseAccount() = PrivateChatMoreItem(
            MORE_ITEM_ID_UNCLOSE_ACCOUNT,
            "账号解封"
        )

        /**
         * The order here is contact card, background, set top, blacklist, then report, and the
         * other factory rows are left out.
         */
        fun getDefaultList() = mutableListOf(
            getContactCard(),
            getBackground(),
            getSettingToTop(),
            getAddToBlackList(),
            report()
        )
    }
}
