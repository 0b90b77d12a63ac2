/*
 * Shows a small wrap-content tip popup under an anchor view and fades its content in. `show`
 * starts the fade and then drops the popup 10 px below the anchor, but only if the anchor is
 * attached. `performAnimation(anchor)` delays that same `show` by 150 ms: it uses a `Timer` and
 * hops back to the UI thread through the Activity held in `weakWtx`. `hide` clears the fade, hides
 * and dismisses the popup, and cancels any timer left by the delayed path.
 */
package com.valrotec.module.main.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.PopupWindow
import com.valrotec.module.main.R
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * @Package:        com.valrotec.module.main.ui.dialog
 * @ClassName:      RedPacketTipsPopupWindow
 * @Description:    红包活动提示
 */
class RedPacketTipsPopupWindow constructor(ctx: Context) {
    /**
     * The context is held weakly so the popup does not pin it. Inflation in `init` and the cast in
     * the delayed path both read it, and both need it still alive.
     */
    private val weakWtx: WeakReference<Context> = WeakReference(ctx)
    private val popupWindow: PopupWindow = PopupWindow(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var time: Int = 0
    private var go = true

    init {
        go = true
        popupWindow.contentView = LayoutInflater.from(weakWtx.get())
            .inflate(R.layout.popup_window_red_packet_tips, null)
        popupWindow.isOutsideTouchable = true
        // 聚焦后之前的都不响应
        popupWindow.isFocusable = false
    }

    fun show(anchor: View) {
        // The fade starts before the attachment check, so the content view animates even when the
        // popup is not shown.
        performAnimation()
        if (!anchor.isAttachedToWindow) {
            return
        }
        // 显示在anchor下方
        popupWindow.showAsDropDown(anchor, 0, 10, Gravity.BOTTOM)
    }

    fun hide() {
        popupWindow.contentView.clearAnimation()
        popupWindow.contentView.visibility = View.GONE
        popupWindow.dismiss()
        timerTask?.cancel()
        timer?.cancel()
    }

    fun performAnimation() {
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 1000
        // A `repeatCount` of 2 plays the animation three times, each time from alpha 0 to 1. With
        // 1000 ms per run that is about 3 seconds of fading.
        alphaAnimation.repeatCount = 2
        popupWindow.contentView.startAnimation(alphaAnimation)
    }

    fun performAnimation(anchor: View) {
        go = true
        timer = Timer()

        // This fails if the constructor context is not an Activity or has already been collected.
        val activity = weakWtx.get() as Activity

        val task = object : TimerTask() {
            override fun run() {
                time++
                activity.runOnUiThread {
                    // The anchor is checked again because it may have detached during the 150 ms
                    // wait.
                    if (anchor.isAttachedToWindow) {
                        show(anchor)
                    }
                }
            }
        }
        timerTask = task

        // The task runs once, on the Timer's background thread. Each call creates a new `Timer`
        // and overwrites the fields, so `hide` cancels only the latest one.
        timer?.schedule(task, 150)
    }

}
