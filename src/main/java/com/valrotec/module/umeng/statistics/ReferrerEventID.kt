package com.valrotec.module.umeng.statistics

/**
 * tab_valrotec has the same value as TabValroTecEventID.TAB_VALROTEC, so both count as one event.
 */
object ReferrerEventID {
    //组列表
    const val tab_valrotec: String = "tab_valrotec"
    /**直播间列表*/
    const val referrer_tab = "referrer_tab"
    /**直播间*/
    const val live_user = "live_user"
    /**去私聊*/
    const val to_privatechat = "to_privatechat"
    /**进房间*/
    const val join_live = "join_live"
    /**开始直播*/
    const val begin_live = "begin_live"

    /**关注*/
    const val live_follow: String = "live_follow"

    /**点赞*/
    const val live_like: String = "live_like"

    /**点赞动画*/
    const val live_like_btn: String = "live_like_btn"

    /**信息*/
    const val live_message_edit: String = "live_message_edit"
    /**礼物*/
    const val live_message_gitf_btn: String = "live_message_gitf_btn"

    /**在线用户*/
    const val live_onroom_user: String = "live_onroom_user"
    /**主播上麦申请列表*/
    const val live_apply: String = "live_apply"
    /**更多*/
    const val live_menu_more: String = "live_menu_more"
    /**TA的超级群*/
    const val ultragroup_tab: String = "ultragroup_tab"

    /**身份认证*/
    const val authentication: String = "id_ authentication"
}
