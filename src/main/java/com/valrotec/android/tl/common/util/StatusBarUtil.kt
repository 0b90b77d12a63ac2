package com.valrotec.android.tl.common.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar styling.
 */
object StatusBarUtil {

    /**
     * Makes the status bar transparent so an image header can draw behind it. When a view is given
     * (the one that would sit under the status bar) it is pushed down by the status bar height.
     */
    @JvmStatic
    fun setTransparentForImageView(activity: Activity?, needOffsetView: View?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        if (needOffsetView != null) {
            val params = needOffsetView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // The offset is applied once; the tag marks a view already moved.
            if (needOffsetView.getTag(TAG_KEY_OFFSET) == true) return
            params.topMargin += getStatusBarHeight(activity)
            needOffsetView.layoutParams = params
            needOffsetView.setTag(TAG_KEY_OFFSET, true)
        }
    }

    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) activity.resources.getDimensionPixelSize(resId) else 0
    }

    private const val TAG_KEY_OFFSET = -123_456_001
}
