/*
 * Builds a GiftToMeAdapter over the base gifts list, with two fixed label strings, then runs the
 * base init.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.module.message.adapter.GiftToMeAdapter

class ViewModelGiftToMe :ViewModelBaseFragmentGift(){
    override fun init() {
        giftAdapter = GiftToMeAdapter(
            gifts,
            "礼物",
            "消息-礼物-收到的礼"
        )
        super.init()
    }
}
