/*
 * Registers promotional entries on an ActivityBanner. Each activity gets a callback that adds an
 * image URL and jump URL to the banner it passes back.
 */
package com.valrotec.android.tl.common.business

import com.valrotec.android.tl.common.view.ActivityBanner

object ActivityManager {
    fun initActivity(banner: ActivityBanner) {
        add { callback -> CommonActivity.RedPacketActivity(banner).perform(callback) } //首页底部红包
        add { callback -> CommonActivity.FirstRechargeActivity(banner).perform(callback) } //首充
    }

    fun add(addActivity: (callback: (imgUrl: String, jumpUrl: String, banner: ActivityBanner) -> Unit) -> Unit): ActivityManager {
        // The entry goes to the banner handed to the callback, not a fixed one. RedPacketActivity
        // passes its own.
        val callback: (imgUrl: String, jumpUrl: String, banner: ActivityBanner) -> Unit = { imgUrl: String, jumpUrl: String, banner: ActivityBanner -> banner.addActivity(imgUrl, jumpUrl) }
        addActivity(callback)
        // Returning the object allows chained add calls.
        return this
    }
}
