/*
 * Holds the event identifier strings for the message tab, its more-menu and the private chat
 * screen, each a plain string that callers pass as an event name. Some entries are val and others
 * var, so the var ones can be reassigned at runtime and every later read returns the new string.
 */
package com.valrotec.module.umeng.statistics

/**
 * None of these are const, so callers read each string through the object at runtime rather than
 * having it inlined. TO_PRIVATE_CHAT, MESSAGE_USER_TAB and MESSAGE_MSG_USER carry the same text as
 * constants in MessageEventID_V4_4_7 and MessageParamValueV4, so anything recorded with either one
 * looks identical.
 */
object MessageEventIDV4 {
    /**TAB:消息*/
    val TAB_MESSAGE = "tab_message"

    /**Tab用户*/
    val MESSAGE_USER_TAB = "message_user_tab"

    /**去往私聊页*/
    val TO_PRIVATE_CHAT = "to_privatechat"

    /**搜索用户*/
    val MESSAGE_USER_SEARCH = "message_user_search"

    /**Tab消息*/
    val MESSAGE_MSG_TAB = "message_msg_tab"

    /**搜索消息*/
    val MESSAGE_MSG_SEARCH = "message_msg_search"

    /**更多*/
    var MESSAGE_MSG_MORE = "message_msg_more"

    /**语音通话*/
    var MESSAGE_MSG_MORE_VOICE_CALL = "message_msg_more_voicecall"

    /**视频通话*/
    var MESSAGE_MSG_MORE_VIDEO_CALL = "message_msg_more_videocall"

    /**一键清除未读*/
    var MESSAGE_MSG_MORE_CLEAR_ALL_NON_READ = "message_msg_more_clearallnonread"

    /**去除不参与的互动消息*/
    var MESSAGE_MSG_MORE_REMOVE_NON_INTERACTIVE_MESSAGE = "message_msg_more_remove_noninteractivemessage"

    /**互动消息*/
    var MESSAGE_MSG_INTERACTIVE_MESSAGE = "message_msg_interactivemessage"

    /**小甜*/
    var MESSAGE_MSG_XIAO_TIAN = "message_msg_xianotiao"

    /**用户列表*/
    var MESSAGE_MSG_USER = "message_msg_user"

    /**点击关注*/
    var PRIVATE_CHAT_FOLLOW = "privatechat_follow"

    /**点击用户信息卡片*/
    var PRIVATE_CHAT_USER_INFO_CARD = "privatechat_userinfocard"

    /**按住语音输入*/
    var PRIVATE_CHAT_VOICE_INPUT = "privatechat_voiceinput"

    /**点击+*/
    var PRIVATE_CHAT_ADD = "privatechat_add"

    /**照片*/
    var PRIVATE_CHAT_PHOTO = "privatechat_photo"

    /**形象*/
    var PRIVATE_CHAT_PORTRAIT = "privatechat_portrait"

    /**emoji*/
    var PRIVATE_CHAT_EMOJI = "privatechat_emoji"

    /**点击gif emoji*/
    var PRIVATE_CHAT_GIF_EMOJI = "privatechat_gifemoji"

    /**点击礼物列表*/
    var PRIVATE_CHAT_GIFT_LIST = "privatechat_giftlist"

    /**语音视频通话*/
    var PRIVATE_CHAT_VOICE_VIDEO_CALL = "privatechat_voicevideocall"

    /**语音通话*/
    var PRIVATE_CHAT_VOICE_CALL = "privatechat_voicecall"

    /**视频通话*/
    var PRIVATE_CHAT_VIDEO_CALL = "privatechat_videocall"
}
