/*
 * Builds a GiftFromMeAdapterV4 over the base gifts list, with two fixed label strings, then runs
 * the base init.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.module.message.adapter.GiftFromMeAdapterV4

class ViewModelGiftFromMe :ViewModelBaseFragmentGift(){
    override fun init() {
        giftAdapter = GiftFromMeAdapterV4(
            gifts,
            "礼物",
            "消息-礼物-送出的礼"
        )
        super.init()
    }
}
