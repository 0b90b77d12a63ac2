/*
 * Singleton holder for popup-window animation helpers.
 */
package com.valrotec.android.tl.common.animation

import android.widget.PopupWindow

object Animator {

    fun blink(popupWindow: PopupWindow, times: Int) {
    }

}
