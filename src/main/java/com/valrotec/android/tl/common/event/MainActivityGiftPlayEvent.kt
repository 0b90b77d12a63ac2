/*
 * Wraps one mutable GiftPlayData value; as a data class, equality compares that value.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.giftplayer.GiftPlayData

data class MainActivityGiftPlayEvent(var giftPlayData: GiftPlayData) {
}
