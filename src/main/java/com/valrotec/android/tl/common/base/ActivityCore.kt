package com.valrotec.android.tl.common.base

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Works around Android 8.0 (API 26), which throws when a translucent or floating activity asks for
 * a fixed orientation.
 */
object ActivityCore {

    /**
     * Whether the activity's theme makes its window translucent, floating or swipe-to-dismiss.
     */
    @JvmStatic
    fun isTranslucentOrFloating(activity: Activity): Boolean {
        val attrs = intArrayOf(
            android.R.attr.windowIsTranslucent,
            android.R.attr.windowIsFloating,
            android.R.attr.windowSwipeToDismiss
        )
        return try {
            val ta = activity.theme.obtainStyledAttributes(attrs)
            try {
                // obtainStyledAttributes returns the values in the order of the sorted attrs, so
                // each is looked up by its index in the (sorted) array.
                val sorted = attrs.sortedArray()
                val translucent = ta.getBoolean(sorted.indexOf(android.R.attr.windowIsTranslucent), false)
                val floating = ta.getBoolean(sorted.indexOf(android.R.attr.windowIsFloating), false)
                val swipe = ta.getBoolean(sorted.indexOf(android.R.attr.windowSwipeToDismiss), false)
                translucent || floating || swipe
            } finally {
                ta.recycle()
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Clears the orientation the manifest asked for (sets it to unspecified) so the activity can
     * start; true when that worked.
     */
    @JvmStatic
    fun fixOrientation(activity: Activity): Boolean {
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val info = field.get(activity) as? ActivityInfo ?: return false
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            true
        } catch (e: Exception) {
            false
        }
    }
}
