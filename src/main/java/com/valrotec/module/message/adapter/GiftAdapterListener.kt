/*
 * Callbacks a gift picker uses to report a red-packet request, a selected gift, or a sent gift
 * with an action, which defaults to empty or uses the constants below.
 */
package com.valrotec.module.message.adapter

import com.valrotec.android.tl.common.bean.GiftItem

interface GiftAdapterListener {

    fun onSendRedPacket()

    fun onSelected(giftItem: GiftItem)
    fun onSend(giftItem: GiftItem, action:String = "")

    companion object {
        const val DOUBLE_CLICK = "doubleClick"
        const val ACTION_CLICK = "click"
    }
}
