/*
 * Keeps the top-area room state that initIntent copies from the launch Bundle, and leaves every
 * field at its default when the Bundle is null. Ad photo loading is handed to RoomAd.
 */
package com.valrotec.module.multiinteract.viewmodel

import android.os.Bundle
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.module.base.business.RoomAd

class MultiInteractTopViewModel : InteractTopViewModel() {

    var listResponseBean: ReferrerRoomResponse? = null
    var channelName: String = ""
    var isRoomAnchor: Boolean = false
    var preview: Boolean = false

    var introductionDes: String? = ""

    fun initIntent(bundle: Bundle?) {
        bundle?.run {
            // as? leaves the field null when the entry is missing or holds another type, instead
            // of throwing.
            listResponseBean = getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE") as? ReferrerRoomResponse
            channelName = getString("REFERRER_CHANNEL_NAME").toString()
            isRoomAnchor = getBoolean("isRoomAnchor")
            preview = getBoolean("preview")
        }

    }

    override fun init() {

    }

    fun getAdPhotos() {
        RoomAd.getAdPhotos()
    }


}
