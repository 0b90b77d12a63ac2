/*
 * Limits a banner to at most one showing per calendar day for each user. saveCloseTime stores the
 * close time under a key that includes the user id, and checkIsNeedShow compares that stored day
 * with today. The companion field holds a RechargeBigGiftPackInBean shared across instances.
 */
package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.bean.referrer.RechargeBigGiftPackInBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.internal.MMKVStore
import java.text.SimpleDateFormat
import java.util.Date

class BannerActiveUtil {

    companion object {
        var rechargeBigGiftPackInBean: RechargeBigGiftPackInBean? = null
    }

    fun saveCloseTime() {
        MMKVStore.putLong("CloseBannerActivity" + ConfigManager.userId, System.currentTimeMillis())
    }

    fun checkIsNeedShow(): Boolean {
        // A missing value reads as 0, which skips the date check and allows the banner to show.
        val lastData = MMKVStore.getLong("CloseBannerActivity" + ConfigManager.userId, 0)
        var isNeedShow = true
        // 获取到上次保存的数据，判断和当前数据是否是同一天。
        if (lastData > 0) {
            val yesterday = SimpleDateFormat("yyyy-MM-dd").format(Date(lastData))
            val today = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))

            // Formatting to a date-only string and parsing it back gives local midnight. A close
            // at 23:50 checked at 00:10 the next day gives midnights 86,400,000 ms apart, so the
            // banner shows again.
            val yesterdayLong = SimpleDateFormat("yyyy-MM-dd").parse(yesterday).getTime()
            val todayLong = SimpleDateFormat("yyyy-MM-dd").parse(today).getTime()
            // 是同一天。
            if ((todayLong - yesterdayLong) < 1000 * 60 * 60 * 24) {
                isNeedShow = false
            }

        }
        return isNeedShow
    }

}
