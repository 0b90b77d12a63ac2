/*
 * Pairs one chat group body entry with an optional banner list of groups, and defines the integer
 * constants HEAD 0, BODY 1 and EMPTY -1.
 */
package com.valrotec.android.tl.common.ui.adapter.bean

import com.valrotec.android.tl.common.bean.ChatGroupBean

class ChatGroupItemBean(var bodyData: ChatGroupBean?, var bannerData: ArrayList<ChatGroupBean>? = null) {

    companion object {
        const val BODY = 1
        const val EMPTY = -1
        const val HEAD = 0
    }
}
