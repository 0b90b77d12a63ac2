/*
 * A data class wrapping one GiftItem; its equality and hashing follow that item.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.GiftItem

data class SendCallGiftItemEvent(
    val giftItem: GiftItem
)
