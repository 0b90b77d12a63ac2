/*
 * Dialog statistics strings: four short lowercase values, then key constants whose values are not
 * their own names (DIALOG_RED_PACKET_KEY holds DIALOG_RED_PACKET), so search reports by value.
 */
package com.valrotec.module.umeng.statistics

object DialogEventId {


    const val DIALOG_CANCEL = "cancel"
    const val DIALOG_OPEN = "open"
    const val DIALOG_CLOSE = "close"
    const val DIALOG_RECEIVE = "receive"


    const val DIALOG_RED_PACKET_KEY = "DIALOG_RED_PACKET"
    const val BT_NEW_USER_RED_PACKET_KEY = "BT_NEW_USER_RED_PACKET"

    // 新人任务
    const val DIALOG_FIRENDS_RECOMMEND_KEY = "DIALOGFIRENDS_RECOMMEND"
}
