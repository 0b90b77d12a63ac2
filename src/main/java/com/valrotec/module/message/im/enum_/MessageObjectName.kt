/*
 * Holds the object-name strings that tag each kind of chat message. CustomMessage.getType matches
 * a message's objectName against these values to pick the row layout, so changing a string changes
 * which layout a message gets.
 */
package com.valrotec.module.message.im.enum_

object MessageObjectName {

    /**
     * 文本消息
     */
    const val TEXT_TAG = "RC:TxtMsg"

    /**
     * 图片消息
     */
    const val IMAGE_TAG = "RC:ImgMsg"

    /**
     * 语音消息
     */
    const val Vc_TAG = "RC:HQVCMsg"

    /**
     * gif 消息
     */
    const val GIF_TAG = "RC:GIFMsg"

    /**
     * 小视频消息
     */
    const val Sight_TAG = "RC:SightMsg"

    /**
     * 接口撤回消息
     */
    const val RECALL_TAG = "RC:RcNtf"

    /**
     * 名片消息
     */
    const val CONTACT_CARD_MESSAGE_TAG = "RC:CardMsg"

    /**
     * 礼物消息
     */
    const val SEND_GIFT_TAG = "TL:GiftMsg"
    /**
     * Unlike the tags around it, this value has no prefix and equals its own name. getType maps it
     * to the WarnTip row type whatever the sender.
     */
    const val GROUP_CHAT_WARN_TIPS_TAG = "GROUP_CHAT_WARN_TIPS_TAG"


    /**
     * 群通知消息
     */
    const val GROUP_CHAT_NOTIFICATION_TAG = "RC:InfoNtf"


    /**
     * 群主解散群聊
     */
    const val GROUP_CHAT_DISMISS_TAG = "TL:GROUP@DismissNtf"

    /**
     * 群名称修改通知
     */
    const val GROUP_CHAT_UPDATE_TAG = "TL:GROUP@UpdateNtf"

    /**
     * 群成员主动退出通知
     */
    const val Exit_TAG = "TL:GROUP@ExitNtf"

    /**
     * 群成员被移除通知
     */
    const val GROUP_CHAT_REMOVE_TAG = "TL:GROUP@RemoveUserNtf"

    /**
     * 踢了自己提示
     */
    const val GROUP_CHAT_REMOVE_OWN_TAG = "TL:GROUP@RemoveOwnNtf"

    /**
     * 新人加群欢迎通知
     */
    const val GROUP_CHAT_WELCOME_TAG = "TL:GROUP@WelcomeNtf"

    /**
     * 通知管理员或群主
     */
    const val GROUP_CHAT_INVITE_TAG = "TL:GROUP@OrganizeGroupTip"

}
