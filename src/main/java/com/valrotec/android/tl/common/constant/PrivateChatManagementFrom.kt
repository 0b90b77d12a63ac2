/*
 * Tells which screen opened the private chat settings: 1 is user info and 2 is the message list.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:私聊设置页面，来源（1用户信息，2消息列表）
 */
object PrivateChatManagementFrom {
    const val PRIVATE_CHAT_MANAGEMENT_FROM_USER_INFO = 1//用户信息
    const val PRIVATE_CHAT_MANAGEMENT_FROM_MSG_LIST = 2//消息列表
}
