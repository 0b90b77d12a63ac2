/*
 * Configures RecyclerView smooth scrolling by overriding only the vertical snap preference, so
 * horizontal snapping keeps LinearSmoothScroller's default.
 */
package com.valrotec.module.moment.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 在 RecyclerView 中平滑滚动到指定位置，目标项与列表底部对齐。
 */
class LinearTopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
