package com.valrotec.module.message.event

import com.valrotec.module.imkit.custommsg.GiftMessage

/**
 * 动效礼物
 */
class PlayGiftEvent(val giftMessage: GiftMessage?)
