/*
 * Runs two one-shot entrance animations on a view, each an AnimatorSet that slides it on
 * translationX and then, after a pause, fades its alpha. Both first reset visibility and alpha, so
 * a view hidden by an earlier run shows again. Both set the view to GONE when the set ends, and
 * the gift variant then invokes its callback.
 */
package com.valrotec.module.liveroom.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.UiUtils

object AnimUtil {

    /**
     * Full run is a 500 ms slide in from past the right screen edge, a 2000 ms hold, then an 800
     * ms fade to half alpha, about 3.3 s before the view is gone.
     */
    fun enterRoomAnim(animView: View) {
        val screenWidth = DisplayHelper.screenWidth
        animView.clearAnimation()
        animView.visibility = View.VISIBLE
        animView.alpha = 1f

        val aniIn = ObjectAnimator.ofFloat(animView, "translationX",
                screenWidth.toFloat() + 0.5f, 0.0f)
        aniIn.duration = 500
        aniIn.interpolator = AccelerateDecelerateInterpolator()
        val aniOut = ObjectAnimator.ofFloat(animView, "alpha", 1f, 0.5f)
        aniOut.startDelay = 2000
        aniOut.duration = 800

        val aniSet = AnimatorSet()
        aniSet.playSequentially(aniIn, aniOut)
        aniSet.start()
        aniSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animView.visibility = View.GONE
            }
        })
    }

    /**
     * Slides from 161 dp left of the layout position to 11 dp right of it, so with 300 + 1500 +
     * 800 ms the callback fires about 2.6 s after the call.
     */
    fun enterGiftAnim(animView: View, callback: () -> Unit) {
        animView.clearAnimation()
        animView.visibility = View.VISIBLE
        animView.alpha = 1f
        val aniIn = ObjectAnimator.ofFloat(animView, "translationX",
                -UiUtils.dp2px(161f).toFloat(), UiUtils.dp2px(11f).toFloat())
        aniIn.duration = 300
        aniIn.interpolator = AccelerateInterpolator()
        val aniOut = ObjectAnimator.ofFloat(animView, "alpha", 1f, 0.5f)
        aniOut.startDelay = 1500
        aniOut.duration = 800

        val aniSet = AnimatorSet()
        aniSet.playSequentially(aniIn, aniOut)
        aniSet.start()
        aniSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animView.visibility = View.GONE
                callback()
            }
        })
    }
}
