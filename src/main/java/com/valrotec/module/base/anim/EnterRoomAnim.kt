/*
 * Slides a view in from past the right screen edge over 500 ms, rests it, fades it to half
 * opacity, then hides it and passes the end event on to the caller's listener. One AnimatorSet
 * runs the two animators in sequence, so the fade starts only after the slide ends.
 */
package com.valrotec.module.base.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.valrotec.android.tl.common.util.DisplayHelper

class EnterRoomAnim(val listenerAdapter: AnimatorListenerAdapter) {
    fun applyAt(animView: View){
        animView.clearAnimation()

        // Visibility and alpha are reset because an earlier run leaves the view GONE at half
        // opacity.
        animView.visibility = View.VISIBLE
        animView.alpha = 1f

        val animation = ObjectAnimator.ofFloat(
            animView,
            "translationX",
            DisplayHelper.getScreenWidth() + 0.5f,
            0f
        )
        animation.duration = 500
        animation.interpolator = AccelerateDecelerateInterpolator()

        val hideAnimation = ObjectAnimator.ofFloat(
            animView,
            "alpha",
            1f, 0.5f
        )
        // The 2000 ms delay counts from the end of the slide, so the view stays fully opaque for
        // two seconds before an 800 ms fade.
        hideAnimation.startDelay = 2000
        hideAnimation.duration = 800

        val animatorSet = AnimatorSet()

        animatorSet.playSequentially(animation, hideAnimation)
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animView.visibility = View.GONE
                listenerAdapter.onAnimationEnd(animation)
            }
        })
    }
}
