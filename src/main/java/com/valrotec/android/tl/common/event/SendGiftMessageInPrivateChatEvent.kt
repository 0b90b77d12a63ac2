/*
 * A plain class wrapping one GiftItem; instances compare by identity, not by content.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.GiftItem

class SendGiftMessageInPrivateChatEvent(val giftItem: GiftItem)
