/*
 * Contract for sending a gift to a user from a given scene source.
 */
package com.valrotec.android.tl.common.giftmanager

import com.valrotec.android.tl.common.bean.GiftItem

interface GiftController {

    /**
     * 发送礼物
     */
    fun sendGift(giftItem: GiftItem, toUserId: String, sceneSourceType: Int)
}
