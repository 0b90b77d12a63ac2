/*
 * Flat string constants, inlined at each use. Several repeat text found in other objects, so a
 * value matches by its string, not by the object it came from.
 */
package com.valrotec.module.umeng.statistics

/**
 * TAB_MINE is sent as "tab_my", the same value as TabValroTecEventID.TAB_MY.
 */
object ParamsValue_V4_4_7 {
    const val TAB_MINE = "tab_my"
    const val TAB_MSG = "tab_msg"
    /**
     * Same string as TabValroTecEventID.TAB_VALROTEC_PRIVATECHAT despite its different name.
     */
    const val TAB_TIAN_LIAO_PRIVATE_CHAT = "tab_valrotec_privatechat"
    const val TAB_PLUS_DYNAMIC = "tab_plus_dynamic"
    const val HAS_DEFAULT_TRUE = "true"
    const val HAS_DEFAULT_FALSE = "false"
    const val PRIVATE_CHAT = "privatechat"
    const val TO_DYNAMIC_DETAILS = "to_dynamic_details"
    /**
     * Case is exact: "1V1" has a capital V, while "1Vn" ends in a lowercase n.
     */
    const val LIVE_TYPE_1V1 = "1V1"
    const val LIVE_TYPE_1VN = "1Vn"
    const val LIVE_TYPE_TEXT_CHAT_ROOM = "textChatRoom"
    const val FROM_ACTIVE = "active"
    const val FROM_PASSIVE = "passive"
    const val FROM_VIEW_REBATE_ACTIVITIES = "rebate_activities"
    const val FROM_VIEW_TAB_MSG_FRIEND = "tab_msg_friend"
    const val RECHARGE_SCENE_UNKNOWN = "unknown"
}
