/*
 * Process-wide singleton holding gift and gif lists that any screen can read and replace; it only
 * declares them with empty defaults.
 */
package com.valrotec.module.liveroom.util

import com.valrotec.android.tl.common.bean.referrer.ReferrerGiftResponse
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.http.response.GiftResponseData

object GlobalGiftObj {

    /**
     * The val fixes the map instance, so callers change its entries rather than the map itself.
     */
    val gifMapList = mutableMapOf<String, MutableList<GifResponseBean.GifListResponseBean>>()

    var gifTypeList = mutableListOf<GifResponseBean>()

    var giftListData: List<ReferrerGiftResponse> = mutableListOf()

    var textLiveGiftListData: List<GiftResponseData> = mutableListOf()
}
