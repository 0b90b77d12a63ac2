package com.valrotec.module.umeng.statistics

/**
 * Event ids and the fromView key for the valrotec and my tabs; a changed string starts a new event
 * series on the analytics side.
 */
class TabValroTecEventID {
    companion object {
        //组列表
        const val TAB_VALROTEC: String = "tab_valrotec"
        const val TAB_MY: String = "tab_my"
        /**
         * This is a parameter key, unlike the event ids around it.
         */
        const val FROMVIEW_KEY: String = "fromView"

        /**
         * The privatechat, live and dynamic ids all share the tab_valrotec_ prefix, so they can be
         * grouped by that prefix.
         */
        const val TAB_VALROTEC_PRIVATECHAT_JOIN: String = "tab_valrotec_privatechat_join"
        const val TAB_VALROTEC_LIVE_PREVIEW: String = "tab_valrotec_live_preview"
        const val TAB_VALROTEC_LIVE_JOIN: String = "tab_valrotec_live_join"
        const val TAB_VALROTEC_NEWUSER: String = "tab_valrotec_newuser"
        const val TAB_VALROTEC_PRIVATECHAT: String = "tab_valrotec_privatechat"
        const val TAB_VALROTEC_LIVE: String = "tab_valrotec_live"
        const val TAB_VALROTEC_DYNAMIC: String = "tab_valrotec_dynamic"
        /**
         * Confirm and cancel are separate events for the two choices on leaving a private chat.
         */
        const val TAB_VALROTEC_PRIVATECHAT_EXIT_CONFIRM: String = "tab_valrotec_privatechat_exit_confirm"
        const val TAB_VALROTEC_PRIVATECHAT_EXIT_CANCEL: String = "tab_valrotec_privatechat_exit_cancel"
        const val REALPERSON_TO: String = "realperson_to"
        const val TAB_MY_WALLET: String = "tab_my_wallet"
        const val TAB_MY_REALPERSON: String = "tab_my_realperson"
        const val RECHARGE: String = "recharge"

        //修改个人信息
        const val TO_EDIT_MY_INFO: String = "to_edit_my_info"
        /**
         * Same value as ReferrerEventID.to_privatechat, so both report one event.
         */
        const val TO_PRIVATECHAT: String = "to_privatechat"

        //ta的动态主页
        const val TO_TA_MAIN: String = "to_ta_main"
        const val TO_DYNAMIC_PUBLISH: String = "to_dynamic_publish"
        /**
         * Same value as ParamsValue_V4_4_7.TO_DYNAMIC_DETAILS.
         */
        const val TO_DYNAMIC_DETAILS: String = "to_dynamic_details"
    }
}
