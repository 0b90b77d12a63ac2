/*
 * Opens a banner's activity page in a web view, adding the current user id, the banner id and the
 * room's channel name as query parameters.
 */
package com.valrotec.module.ovo

import com.valrotec.android.tl.common.bean.BannerBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.ui.adapter.OnBannerClickListener
import com.valrotec.android.tl.common.util.WebViewUtils

internal class Referrer1V1RoomBannerClickListener(
    private val fragment: Referrer1V1RoomFragment
) : OnBannerClickListener {
    override fun onClick(position: Int?, bannerBean: BannerBean?) {
        // A null banner or field is appended by StringBuffer as the text "null", not skipped; any
        // exception while building or opening the URL is caught and ignored.
        try {
            val url = StringBuffer()
                .append(bannerBean?.activityUrl)
                .append("?userId=")
                .append(ConfigManager.userId)
                .append("&activityId=")
                .append(bannerBean?.id)
                .append("&belongToId=")
                .append(fragment.mViewModel.listResponseBean?.channelName)
                .toString()
            WebViewUtils.jump("", url)
        } catch (e: Exception) {
        }
    }
}
