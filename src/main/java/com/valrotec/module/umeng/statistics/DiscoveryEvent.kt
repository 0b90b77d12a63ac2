/*
 * Event IDs for the discovery feed, posts, home pages and the private-chat input bar, as
 * compile-time constants whose values are the lowercase form of their names. Several values repeat
 * across objects: TAMAIN, FIND_DYNAMIC_DETAIL and the three *_DYNAMIC_TAB IDs also appear in
 * DiscoveryEventV, and TO_PRIVATECHAT equals ChatGroupEventID.to_privatechat.
 */
package com.valrotec.module.umeng.statistics

/**
 * The PRIVATECHAT_* constants name the same actions as the CommonEvent methods, but CommonEvent
 * sends MessageEventIDV4 IDs, so changing a value here does not change what those methods record.
 */
object DiscoveryEvent {
    /** 发现页-tab选择 */
    const val TAB_FIND = "tab_find"
    /** tab-最新 */
    const val FIND_NEWEST_DYNAMIC_TAB = "find_newest_dynamic_tab"
    /** tab-推荐 */
    const val FIND_RECOMMEND_DYNAMIC_TAB = "find_recommend_dynamic_tab"
    /** tab-关注 */
    const val FIND_FOLLOW_DYNAMIC_TAB = "find_follow_dynamic_tab"
    /** 动态-评论 */
    const val DYNAMIC_COMMENT = "dynamic_comment"
    /** 动态-点赞 */
    const val DYNAMIC_LIKE = "dynamic_like"
    /** 动态-分享 */
    const val DYNAMIC_SHARE = "dynamic_share"
    /** 动态-礼物 */
    const val DYNAMIC_GIFT = "dynamic_gift"
    /** 动态-头像 */
    const val DYNAMIC_PORTRAIT = "dynamic_portrait"
    /** 动态悬浮球 */
    const val FIND_DYNAMIC = "find_dynamic"
    /** 发现-动态详情 */
    const val FIND_DYNAMIC_DETAIL = "find_dynamic_detail"
    /** 主页 - 自己 */
    const val TAMAIN = "tamain"
    /** 主页 - 他人 */
    const val TAMAIN_FOLLOW = "tamain_follow"
    /** 使用埋点输入框 */
    const val TO_PRIVATECHAT = "to_privatechat"
    /** 消息-一键 */
    const val PRIVATECHAT_FOLLOW = "privatechat_follow"
    /** 消息-个人信息卡 */
    const val PRIVATECHAT_USERINFOCARD = "privatechat_userinfocard"
    /** 消息-语音输入 */
    const val PRIVATECHAT_VOICEINPUT = "privatechat_voiceinput"
    /** 消息-增值 */
    const val PRIVATECHAT_ADD = "privatechat_add"
    /** 消息-相册 */
    const val PRIVATECHAT_PHOTO = "privatechat_photo"
    /** 消息-头像 */
    const val PRIVATECHAT_PORTRAIT = "privatechat_portrait"
    /** 消息-表情 */
    const val PRIVATECHAT_EMOJI = "privatechat_emoji"
    /** 消息-扭蛋机 */
    const val PRIVATECHAT_GIFEMOJI = "privatechat_gifemoji"
    /** 消息-礼物点击 */
    const val PRIVATECHAT_GIFTLIST = "privatechat_giftlist"
    /** 消息-仅语音见面 */
    const val PRIVATECHAT_VOICEVIDEOCALL = "privatechat_voicevideocall"
    /** 消息-语音通话 */
    const val PRIVATECHAT_VOICECALL = "privatechat_voicecall"
    /** 消息-视频通话 */
    const val PRIVATECHAT_VIDEOCALL = "privatechat_videocall"
}
