/*
 * Source code for entering private chat; 0 means the moment detail page.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:私聊页面，从哪个页面跳转过来的
 */
class PrivateChatPageFrom {
    companion object {
        const val DYNAMIC_DETAIL = 0//动态详情
    }
}
