package com.valrotec.module.liveroom.fragment.base

import com.valrotec.android.tl.common.bean.GiftItem

/**
 * Events of a live room's gift pages (gift grid, knapsack) passed up to the gift dialog.
 */
interface GiftAdapterListener {

    fun onSelected(giftItem: GiftItem)

    /**
     * action is ACTION_CLICK for the send button and DOUBLE_CLICK for a double tap on the item.
     */
    fun onSend(giftItem: GiftItem, action: String = "")

    fun onSendRedPacket()

    companion object {
        const val ACTION_CLICK = "click"
        const val DOUBLE_CLICK = "doubleClick"
    }
}
