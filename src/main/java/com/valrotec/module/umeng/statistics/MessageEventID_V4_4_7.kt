/*
 * Lists compile-time constant event identifiers for page exposures and navigation across the
 * message, mine, dynamic, plus-tab, recharge and live-opening flows.
 */
package com.valrotec.module.umeng.statistics

/**
 * Being const val, each string is inlined into callers at compile time. TO_PRIVATE_CHAT has the
 * same text as MessageEventIDV4.TO_PRIVATE_CHAT. TAB_MINE sends "tab_my", so searching recorded
 * data must use the value rather than the constant's name.
 */
object MessageEventID_V4_4_7 {
    /**TA 主页面*/
    const val TO_TA_MAIN = "to_ta_main"
    /** 消息页面曝光 */
    const val TAB_MSG = "tab_msg"
    /** 消息->友谊 页面曝光 */
    const val TAB_MSG_FRIEND = "tab_msg_friend"
    /** 消息->会话 页面曝光 */
    const val TAB_MSG_SESSION = "tab_msg_session"
    /**开始直播*/
    const val BEGIN_LIVE = "begin_live"
    /** 天聊人设TAB */
    const val TAB_TIAN_LIAO_PRIVATE_CHAT = "tab_valrotec_privatechat"
    /** 我的页面曝光 */
    const val TAB_MINE = "tab_my"
    /** 充值套餐列表页面曝光 */
    const val RECHARGE_PACKAGE = "recharge_package"
    /** 充值页面曝光 */
    const val RECHARGE = "recharge"
    /** 动态页面曝光 */
    const val TAB_DYNAMIC = "tab_dynamic"
    /** 去往上传页面 */
    const val TO_DYNAMIC_PUBLISH = "to_dynamic_publish"
    /** 去往私聊页 */
    const val TO_PRIVATE_CHAT = "to_privatechat"
    /** "+" 页面曝光 */
    const val TAB_PLUS = "tab_plus"
    /** 进入发布动态页面 */
    const val TAB_PLUS_DYNAMIC = "tab_plus_dynamic"
    /** 进入开通直播权益页面 */
    const val TAB_PLUS_LIVE = "tab_plus_live"
    /** 进入开通直播实人认证页 */
    const val TAB_PLUS_LIVE_AUTH = "tab_plus_live_auth"
    /** 进入开通直播资料上传页 */
    const val TAB_PLUS_LIVE_AUTH_NEXT1 = "tab_plus_live_auth_next1"
    /** 进入开通直播试播页 */
    const val TAB_PLUS_LIVE_AUTH_NEXT2 = "tab_plus_live_auth_next2"
    /**实人点击*/
    const val REAL_PERSON_NOW = "realperson_now"
    /**去往实人认证*/
    const val REAL_PERSON_TO = "realperson_to"
    /**返利活动页入口*/
    const val REBATE_ACTIVITIES = "rebateactivities"
}
