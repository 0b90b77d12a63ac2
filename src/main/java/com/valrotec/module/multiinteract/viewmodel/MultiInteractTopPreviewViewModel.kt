/*
 * Holds the room data that a top-area preview screen reads from its launch Bundle. initIntent must
 * run before the fields are read, and init does no work.
 */
package com.valrotec.module.multiinteract.viewmodel

import android.os.Bundle
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse

class MultiInteractTopPreviewViewModel : InteractTopViewModel() {

    var listResponseBean: ReferrerRoomResponse? = null
    var channelName: String = ""
    var isRoomAnchor: Boolean = false
    var preview: Boolean = false

    var introductionDes: String? = ""

    fun initIntent(bundle: Bundle?) {
        bundle?.run {
            listResponseBean = getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE") as? ReferrerRoomResponse
            // A missing key makes getString return null, and toString turns that into the text
            // "null" rather than an empty string.
            channelName = getString("REFERRER_CHANNEL_NAME").toString()
            isRoomAnchor = getBoolean("isRoomAnchor")
            preview = getBoolean("preview")
        }
    }

    override fun init() {

    }
}
