/*
 * Shows a small album tip as a non-focusable popup below an anchor view, fades its content in and
 * forwards taps on it to onPopupWindowClick. show runs the fade and displays the popup only when
 * the anchor is attached. performAnimation(anchor) defers that same show by 150 ms through a
 * one-shot Timer that posts back to the UI thread. hide stops the fade, hides and dismisses the
 * popup, and cancels any pending timer.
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
 * 相册tips
 */
class AlbumTipsPopupWindow(ctx: Context) {
    private val popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private lateinit var weakWtx: WeakReference<Context>
    private var time = 0
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var go = false
    var onPopupWindowClick: (() -> Unit)? = null

    init {
        weakWtx = WeakReference(ctx)
        go = true
        popupWindow.contentView = LayoutInflater.from(weakWtx.get()).inflate(R.layout.popup_window_album_tips, null)
        popupWindow.contentView.setOnClickListener {
            onPopupWindowClick?.invoke()
        }
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = false
    }


    fun show(anchor: View) {
        performAnimation()
        if (anchor.isAttachedToWindow) {
            // Offsets the popup 10 px down from the anchor, with no horizontal shift.
            popupWindow.showAsDropDown(anchor, 0, 10, Gravity.BOTTOM)
        }
    }

    fun hide() {
        popupWindow.contentView.clearAnimation()
        popupWindow.contentView.visibility = View.GONE
        popupWindow.dismiss()
        timerTask?.cancel()
        timer?.cancel()


    }

    fun performAnimation() {
        var animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 1000 // 设置动画持续时间
        // Two repeats mean the fade plays three times in total, about three seconds.
        animation.repeatCount = 2 // 设置动画重复次数

        popupWindow.contentView.startAnimation(animation)
    }

    fun performAnimation(anchor: View) {
        go = true
        timer = Timer()
        // The cast throws if the constructor context is not an Activity or has already been
        // collected; the Activity is needed to post back to the UI thread.
        val activity = weakWtx.get() as Activity
        val task = object : TimerTask() {
            override fun run() {
                time++
                activity.runOnUiThread {
                    if (anchor.isAttachedToWindow) {
                        this@AlbumTipsPopupWindow.show(anchor)
                    }
                }
            }
        }
        timerTask = task
        timer?.schedule(task, 150)
    }

}
