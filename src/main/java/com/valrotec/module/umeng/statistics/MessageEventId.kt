package com.valrotec.module.umeng.statistics

/**
 * Description: 消息
 */

object MessageEventId {

    /**
     * 点击事件Key
     */
    const val BT_MESSAGE_KEY = "BT_MESSAGE"

    /**
     * 点击到用户信息
     */
    const val BT_TO_USER_INFO_KEY = "BT_TO_USER_INFO"

    /**
     * 点击会话
     */
    const val BT_MESSAGE_SESSION_KEY = "BT_MESSAGE_SESSION"

    /**
     * 发送私消息Key
     */
    const val PRIVATE_MESSAGE_SEND_KEY = "private_message_send_key"

    /**
     * 私消息Key
     */
    const val PRIVATE_MESSAGE_KEY = "private_message"

    //关注我
    const val MsgLookMe = "lookMe"

    //喜欢我
    const val MsgLikeMe = "likeMe"

    //官方通知
    const val MsgOfficial = "official"

    //私聊
    const val MsgPrivateChat = "privateChat"

    //会话
    const val MsgSession = "session"

    //去私聊
    const val MsgToSendVoice = "toSendVoice"

    //语音私聊
    const val MsgVoiceCall = "voiceCall"

    //语音私聊挂断
    const val MsgVoiceHangUp = "voiceHangUp"

    //语音私聊接听
    const val MsgVoiceAnswer = "voiceAnswer"

    //通讯录
    const val MsgContact = "toContact"

    //搜索
    const val MsgSearch = "toSearch"

    //邀请进房间
    const val MsgRoomInvite = "roomInvite"

    //去送礼
    const val MsgSendGift = "toSendGift"

    //语音聊天
    const val MsgSendVoice = "sendVoice"

    //打开座位
    const val MsgOpenSeat = "openSeat"

    //关闭座位
    const val MsgCloseSeat = "closeSeat"

    //接收评论
    const val MsgReceiveComments = "receiveComments"

    //接收礼物
    const val MsgReceiveGift = "receiveGift"

    //接收动态点赞
    const val MsgReceiveDynamicLike = "receiveDynamicLike"

    //更换背景
    const val MsgModifyBg = "modifyBg"

    //私聊内发送gif表情
    const val actionToSendGifExpression="toSendGifExpression"
}
