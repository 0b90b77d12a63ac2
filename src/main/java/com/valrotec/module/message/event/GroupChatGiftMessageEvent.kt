/*
 * Wraps one non-null GiftMessage in an immutable event object.
 */
package com.valrotec.module.message.event

import com.valrotec.module.imkit.custommsg.GiftMessage

class GroupChatGiftMessageEvent(val giftMessage: GiftMessage)
