/*
 * Callback contract for gift lists: selection, sending with an optional action tag, and sending a
 * red packet.
 */
package com.valrotec.module.callkit.callkit.adapter

import com.valrotec.android.tl.common.bean.GiftItem

interface GiftAdapterListener {
    fun onSelected(giftItem: GiftItem)
    fun onSend(giftItem: GiftItem, action: String = "")
    fun onSendRedPacket()

    companion object {
        // Values for the action argument of onSend.
        const val ACTION_CLICK = "click"
        const val DOUBLE_CLICK = "doubleClick"
    }
}
