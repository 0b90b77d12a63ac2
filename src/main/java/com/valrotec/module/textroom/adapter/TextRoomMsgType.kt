/*
 * View-type numbers shared by getItemType and each provider's itemViewType. The values must stay
 * distinct, because a provider is chosen by an exact match.
 */
package com.valrotec.module.textroom.adapter

object TextRoomMsgType {
    const val UNKNOWN_MSG = 1

    const val TEXT_MSG_LEFT = 2

    const val TEXT_MSG_RIGHT = 3

    const val IMAGE_MSG_LEFT = 4

    const val IMAGE_MSG_RIGHT = 5

    const val VIDEO_MSG_LEFT = 6

    const val VIDEO_MSG_RIGHT = 7

    const val GIFT_MSG_LEFT = 8

    const val GIFT_MSG_RIGHT = 9

    const val WARN_MSG = 10

    //撤回消息
    const val RECALL_MSG = 11

    const val GIF_MSG_LEFT = 12

    const val GIF_MSG_RIGHT = 13
}
