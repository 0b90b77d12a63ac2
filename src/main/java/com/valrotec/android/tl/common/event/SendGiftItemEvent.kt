/*
 * A data class wrapping one read-only GiftItem; copies and equality come from that field.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.GiftItem

data class SendGiftItemEvent(
    val giftItem: GiftItem
)
