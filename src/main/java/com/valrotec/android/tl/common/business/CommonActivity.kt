/*
 * Defines the promotional entries a banner can show. Each subclass implements perform, which may
 * call the supplied callback with an image URL, a jump URL and its banner. RedPacketActivity reads
 * a per-user stored flag on ExecutorHelper.cacheExecutor and posts the callback to
 * App.mainHandler. FirstRechargeActivity's methods have empty bodies, so perform adds nothing.
 */
package com.valrotec.android.tl.common.business

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.android.tl.common.view.ActivityBanner

abstract class CommonActivity(protected val banner: ActivityBanner) {
    fun add(addActivity: (callback: (imgUrl: String, jumpUrl: String) -> Unit) -> Unit): CommonActivity {
        val callback: (imgUrl: String, jumpUrl: String) -> Unit = { imgUrl: String, jumpUrl: String -> banner.addActivity(imgUrl, jumpUrl) }
        addActivity(callback)
        return this
    }

    abstract fun perform(callback: (imgUrl: String, jumpUrl: String, banner: ActivityBanner) -> Unit)

    class RedPacketActivity(banner: ActivityBanner) : CommonActivity(banner) {
        private fun showRedPacketActivityIfNeeded(callback: (imgUrl: String, jumpUrl: String, banner: ActivityBanner) -> Unit) {
            ExecutorHelper.cacheExecutor.execute {
                // The key includes the current userId, so each user has a separate flag. Nothing
                // is posted when the flag is false.
                val isShowRedPacket = DataStore.getBoolean("SHOW_BOTTOM_ENTRANCE_${ConfigManager.userId}")
                if (isShowRedPacket) {
                    // Passes empty strings as the image and jump URL. Posting to mainHandler moves
                    // the banner update off the executor thread.
                    App.mainHandler.post { callback("", "", banner) }
                }
            }
        }

        override fun perform(callback: (imgUrl: String, jumpUrl: String, banner: ActivityBanner) -> Unit) {
            showRedPacketActivityIfNeeded(callback)
        }

    }

    //关闭首充
    class FirstRechargeActivity(banner: ActivityBanner) : CommonActivity(banner) {
        override fun perform(callback: (imgUrl: String, jumpUrl: String, banner: ActivityBanner) -> Unit) {
        }

        fun showFirstRechargeActivityIfNeeded() {
        }
    }
}
