/*
 * Each instance reads its name from a string resource at construction, not at class load.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R

/**
 * 清理app缓存
 */
class ClearAppCacheEvent {
    var eventName: String = ResUtils.getString(R.string.setting_item_user_clear_cache)
}
