/*
 * Reports soft-keyboard height by listening to window insets on the activity's decor view,
 * registered after a 100 ms delay on the main handler and replacing any earlier listener there.
 * Heights above 50 dp are saved and forwarded, and smaller ones are reported as 0.
 */
package com.valrotec.module.liveroom.util

import android.app.Activity
import android.view.View
import android.view.WindowInsets
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.UiUtils
import io.rong.imkit.utils.RongUtils

object InputPanelHelper {

    fun registerKeyboardHeight(activity: Activity, onChange: ((height: Int) -> Unit)? = null) {
        App.mainHandler.postDelayed({
            activity.window.decorView.setOnApplyWindowInsetsListener(object : View.OnApplyWindowInsetsListener {
                // Kept per registration, so a repeated nonzero height does not notify twice.
                var previousOffset: Int = 0
                override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
                    // Keyboard height is the bottom inset minus the stable (navigation bar) inset
                    val currentOffset: Int
                    // With bottom 0 against stable 120, the raw 0 is used; with 900 against 120
                    // the result is 780.
                    if (insets.systemWindowInsetBottom < insets.stableInsetBottom) {
                        currentOffset = insets.systemWindowInsetBottom
                    } else {
                        currentOffset = insets.systemWindowInsetBottom - insets.stableInsetBottom
                    }
                    // Zero passes even when unchanged, so a closed keyboard is reported on every
                    // insets pass.
                    if (currentOffset != this.previousOffset || currentOffset == 0) {
                        this.previousOffset = currentOffset
                        if (currentOffset > UiUtils.dp2px(50f)) {
                            RongUtils.saveKeyboardHeight(activity, 1, currentOffset)
                            onChange?.invoke(currentOffset)
                        } else {
                            onChange?.invoke(0)
                        }
                    }
                    return activity.window.decorView.onApplyWindowInsets(insets)
                }
            })
        }, 100)


    }


}
