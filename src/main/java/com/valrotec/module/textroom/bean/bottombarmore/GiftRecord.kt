/*
 * Adds a gift-record entry. Clicking it asks PageRouterManager to open the gift record page for
 * the channel given at construction.
 */
package com.valrotec.module.textroom.bean.bottombarmore

import android.app.Activity
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.liveroom.R

class GiftRecord(activity: Activity, val channelName: String) : BaseMoreDialogFunc(activity) {

    override fun getName(): String {
        return "礼物记录"
    }

    override fun getDrawableRes(): Int {
        return R.mipmap.ic_text_chat_room_more_gift
    }

    override fun onClick() {
        super.onClick()
        // Only the channel name varies. The second argument is always 2.
        PageRouterManager.getIns().goGiftRecordPage(channelName, 2)
    }
}
