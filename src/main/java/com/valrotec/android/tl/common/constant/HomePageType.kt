/*
 * Keeps three home tab codes, 0 to 2, marked deprecated in favor of HomePageIndex.
 */
package com.valrotec.android.tl.common.constant

/**
 * @see HomePageIndex
 */
@Deprecated(message = "使用HomePageIndex")
class HomePageType {

    companion object {
        // 朋友圈
        const val CHAT_CIRCLE = 0
        // 语聊群组
        const val CHAT_GROUP = 1
        // 私聊群组
        const val CHAT_PRIVATE = 2
    }
}
