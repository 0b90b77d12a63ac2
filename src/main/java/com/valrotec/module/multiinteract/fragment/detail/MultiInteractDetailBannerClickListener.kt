/*
 * Handles a banner click in two steps. It first records a flagactivities statistics event with
 * fromView set to tab_valrotec_live. It then opens a web page whose URL is the banner's
 * activityUrl followed by userId, activityId and belongToId query parameters. Any exception from
 * either step is caught and dropped.
 */
package com.valrotec.module.multiinteract.fragment.detail

import com.valrotec.android.tl.common.bean.BannerBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.ui.adapter.OnBannerClickListener
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.umeng.statistics.StatisticHelper

class MultiInteractDetailBannerClickListener(fragment: MultiInteractDetailFragment) : OnBannerClickListener {

    private val fragment = fragment

    override fun onClick(position: Int?, bannerBean: BannerBean?) {
        try {
            StatisticHelper.statistics("flagactivities") {
                it["fromView"] = "tab_valrotec_live"
            }
            // Null parts are appended as the text null. For example, activityUrl A, user 7, id 3
            // and channel c give A?userId=7&activityId=3&belongToId=c.
            WebViewUtils.jump(
                "",
                StringBuffer().append(bannerBean?.activityUrl)
                    .append("?userId=").append(ConfigManager.userId)
                    .append("&activityId=").append(bannerBean?.id)
                    .append("&belongToId=").append(fragment.mViewModel.listResponseBean?.channelName)
                    .toString(),
                true
            )
        } catch (e: Exception) {
        }
    }
}
