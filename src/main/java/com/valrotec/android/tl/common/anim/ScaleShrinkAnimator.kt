/*
 * Loops a pulse by chaining two animator sets: the grow set's end listener starts the shrink set,
 * whose end listener posts a delayed runnable on App.mainHandler that starts the grow set again.
 * Every start and every re-post first checks that the activity is non-null and not destroyed, so
 * the loop stops by itself once the activity dies. Call start() to begin the loop and destroy() to
 * end it.
 */
package com.valrotec.android.tl.common.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View

import com.valrotec.android.tl.common.App

/**
 * Loops a scale-up / scale-down pulse on [applyAtView], pausing [interval] ms between cycles
 * while [activity] is alive.
 */
class ScaleShrinkAnimator(private val activity: Activity?, private val applyAtView: View) {
    private val start = 1f
    /**
     * Peak scale factor, so the view grows by 20% on each axis.
     */
    private val end = 1.2f
    /**
     * Applies to each half, so a full cycle is 500 ms up, 500 ms down and a 2000 ms pause, one
     * pulse every 3000 ms.
     */
    private val duration = 500L
    private val interval = 2000L
    private val scaleAnimator: AnimatorSet = AnimatorSet()
    private val shrinkAnimator: AnimatorSet = AnimatorSet()
    /**
     * One shared instance, so removeCallbacks in destroy() matches the exact runnable that was
     * posted.
     */
    private val runnable: Runnable = Runnable { startAnimator(scaleAnimator) }


    init {
        create()
    }

    private fun create() {
        scaleAnimator.duration = duration
        shrinkAnimator.duration = duration

        scaleAnimator.playTogether(
            ObjectAnimator.ofFloat(applyAtView, View.SCALE_X, start, end),
            ObjectAnimator.ofFloat(applyAtView, View.SCALE_Y, start, end)
        )

        shrinkAnimator.playTogether(
            ObjectAnimator.ofFloat(applyAtView, View.SCALE_X, end, start),
            ObjectAnimator.ofFloat(applyAtView, View.SCALE_Y, end, start)
        )

        scaleAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // The grow set's end hands off to the shrink set, which creates the up-then-down
            // sequence.
            override fun onAnimationEnd(animation: Animator) {
                startAnimator(shrinkAnimator)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        shrinkAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // Checked again here so that no new delayed post is queued after the activity is
            // destroyed.
            override fun onAnimationEnd(animation: Animator) {
                if (isViewAvailable()) {
                    App.mainHandler.postDelayed(runnable, interval)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    fun start() {
        startAnimator(scaleAnimator)
    }

    /**
     * The order matters: cancelling can fire the end listeners, which may start the shrink set or
     * post the runnable, so the shrink set is cancelled second and the callback is removed last.
     */
    fun destroy() {
        scaleAnimator.cancel()
        shrinkAnimator.cancel()

        scaleAnimator.removeAllListeners()
        shrinkAnimator.removeAllListeners()

        App.mainHandler.removeCallbacks(runnable)
    }

    private fun startAnimator(animator: Animator) {
        if (isViewAvailable()) {
            animator.start()
        }
    }

    /**
     * A null activity means the animators never run.
     */
    private fun isViewAvailable(): Boolean {
        return activity != null && !activity.isDestroyed
    }
}
