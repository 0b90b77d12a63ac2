/*
 * Supplies source-view values; MESSAGE_USER_TAB and MESSAGE_MSG_USER share their text with the
 * same-named event identifiers in MessageEventIDV4.
 */
package com.valrotec.module.umeng.statistics

object MessageParamValueV4 {
    /**FromView:消息*/
    var MESSAGE_MSG_USER = "message_msg_user"

    /**FromView:tab用户*/
    var MESSAGE_USER_TAB = "message_user_tab"

    /**
     *  FromView:发现动态详情
     * */
    var FIND_DYNAMIC_DETAIL = "find_dynamic_detail"

}
