/*
 * Holds the objectName strings that TextLiveRoomMsgAdapter.getItemType compares against each
 * WrapperMessage to choose a row type. Names it does not match, such as SENSITIVE_MSG, ADMIN_SEND,
 * RECALL_MSG_NOTIFY or CHAT_ROOM_RED_PACKET_TAG, fall through to TextRoomMsgType.UNKNOWN_MSG.
 */
package com.valrotec.module.textroom.adapter

object ObjectName {
    const val WARN_MSG = "TL:TextChatRoomWarn"

    const val SENSITIVE_MSG = "TL:ChatRoomTextWaringKeyword"

    const val CHAT_ROOM_TEXT_TAG = "TL:TLChatRoomTextMessage"

    // 接收到礼物了
    const val GIFT_TAG = "TL:REFERRER_ROOM@GiftSendNtf"

    // gif 消息
    const val CHAT_ROOM_GIF_TAG = "RC:GIFMsg"

    // 管理员发消息
    const val ADMIN_SEND = "TL:TEXT_CHATROOM@AdminSendNtf"

    // 图片消息
    const val IMAGE_TAG = "RC:ImgMsg"

    // 小视频消息
    const val VIDEO_TAG = "RC:SightMsg"

    // 撤回的通用通知
    const val RECALL_MSG = "RC:RcNtf"

    // 撤回消息的通知
    const val RECALL_MSG_NOTIFY = "TL:ChatRoomRecallNotify"

    // 未知消息
    const val UNKNOWN_MSG = 1

    // 红包消息
    const val CHAT_ROOM_RED_PACKET_TAG = "TL:TLChatRoomSendRedPacketMessage"
}
