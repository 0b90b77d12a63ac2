/*
 * Handles a banner tap in three steps. It records a statistics event, builds the activity URL with
 * query parameters for the user, activity, channel and other user, and opens that URL with share
 * extras. Any exception thrown along the way is swallowed.
 */
package com.valrotec.module.fullreferrer.detail

import com.valrotec.android.tl.common.bean.BannerBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.ui.adapter.OnNewBannerClickListener
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 轮播图 点击事件
 */
internal class FullReferrerDetailBannerClickListener(private val fragment: FullReferrerDetailFragment) : OnNewBannerClickListener{
    override fun onClick(position: Int?, bannerBean: BannerBean?) {
        try {
            StatisticHelper.statistics("flagactivities") { it.put("fromView", "tab_valrotec_live") }
            bannerBean?.apply {
                // StringBuffer appends a null value as the text "null". For example, a missing
                // listResponseBean yields belongToId=null in the URL.
                val url: String = StringBuffer().append(activityUrl)
                    .append("?userId=")
                    .append(ConfigManager.userId)
                    .append("&activityId=")
                    .append(id)
                    .append("&belongToId=")
                    .append(fragment.mViewModel.listResponseBean?.channelName)
                    .append("&sceneSourceType=")
                    .append("7")
                    .append("&otherUserId=")
                    .append(fragment.mViewModel.listResponseBean?.userId)
                    .toString()

                // The map becomes the extras for the web page. The share avatar and nickname are
                // added only when listResponseBean is non-null.
                HashMap<String, Any?>().apply {
                    fragment.mViewModel.listResponseBean?.apply {
                        put("shareAvatar", avatarImgOfRoom)
                        put("shareNickName", nicknameOfRoom)
                    }

                    // Without an anchorUserId nothing is opened, even though the URL was already
                    // built.
                    fragment.mViewModel.anchorUserId?.let {
                        put("performanceUserId", it)
                        put("sceneSourceType", 7)
                        WebViewUtils.jumpActive(
                            "",
                            url,
                            true,
                            this
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
