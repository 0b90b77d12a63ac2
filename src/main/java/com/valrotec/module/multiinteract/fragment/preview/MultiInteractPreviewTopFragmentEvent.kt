/*
 * Implements InteractTopFragment.TopFragmentEvent for the preview by ignoring wished-gift entrance
 * clicks; the gift list and the anchor wish bean may both be null and are never read.
 */
package com.valrotec.module.multiinteract.fragment.preview

import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.module.multiinteract.fragment.InteractTopFragment

import java.util.ArrayList

class MultiInteractPreviewTopFragmentEvent : InteractTopFragment.TopFragmentEvent {

    override fun onClickWishedGiftEntrance(
        giftList: ArrayList<WishedGiftPushBean>?,
        value: WishedListForAnchorBean?
    ) {
        // 预览无操作
    }
}
