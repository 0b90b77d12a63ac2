package com.valrotec.android.tl.common.util

import android.content.Context
import com.valrotec.android.tl.common.App

/**
 * Screen metrics of the application context and dp/px conversion.
 */
object DisplayHelper {

    /**
     * Screen width in pixels, the same value as getScreenWidth().
     */
    @get:JvmName("screenWidthPx")
    val screenWidth: Int
        get() = getScreenWidth()

    fun getScreenWidth(): Int = App.context.resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = App.context.resources.displayMetrics.heightPixels

    fun getDeviceDensity(): Float = App.context.resources.displayMetrics.density

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    fun dip2px(dp: Float): Int = Math.round(dp * getDeviceDensity())

    fun dip2px(dp: Int): Int = dip2px(dp.toFloat())

    /**
     * Pixels to dp, rounded to the nearest dp.
     */
    fun px2dip(px: Int): Int = Math.round(px / getDeviceDensity())

    /**
     * Height of the status bar from the system dimension; 0 when the system has none.
     */
    fun getStatusBarHeight(context: Context?): Int {
        val res = (context ?: App.context).resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
