/*
 * A plain class holding one GiftItem that is fixed at construction and compared by identity.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.GiftItem

class SendGroupCPSuccessTipsMsgEvent(val giftItem: GiftItem)
