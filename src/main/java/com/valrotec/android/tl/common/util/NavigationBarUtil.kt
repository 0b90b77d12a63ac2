/*
 * Makes an activity's navigation bar transparent and lets the content lay out behind it; a null
 * activity or window does nothing.
 */
package com.valrotec.android.tl.common.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Navigation bar styling.
 */
object NavigationBarUtil {

    /**
     * Lets the content draw behind a transparent navigation bar.
     */
    @JvmStatic
    fun useTransparent(activity: Activity?) {
        val window = activity?.window ?: return
        // The translucent flag is cleared and bar-background drawing enabled so that the
        // navigation bar colour set below takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The layout flags are ORed into the current ones, so system UI flags already set are
        // kept.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.navigationBarColor = Color.TRANSPARENT
    }
}
