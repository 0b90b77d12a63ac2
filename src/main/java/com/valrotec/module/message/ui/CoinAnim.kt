/*
 * Runs a three-second, three-phase animation on a given view and reports its start and end to a
 * listener. start() launches the first phase, and each phase's end listener starts the next, so
 * the phases run strictly in sequence. First the view drops to mid-screen while growing from scale
 * 0, then it pulses in place, then it drops toward the bottom while shrinking back to 0. The
 * listener hears onAnimStart as the first phase begins and onAnimEnd after the last phase ends.
 */
package com.valrotec.module.message.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import com.valrotec.android.tl.common.util.DisplayHelper

class CoinAnim(val mTarget: View, val mListener: AnimListener) {
    /**
     * 开始动画
     */
    fun start() {
        startTopAnim()
    }

    /**
     * 动画开始，最上
     */
    private fun startTopAnim() {
        // Translation is relative to the view's laid-out position. If getScreenHeight() returns
        // 2000 and dip2px(67) returns 201, the view ends this phase 799 px down.
        val translateY: ObjectAnimator =
            ObjectAnimator.ofFloat(
                mTarget, "translationY", 0f, DisplayHelper.getScreenHeight() / 2f - DisplayHelper.dip2px(
                    67
                )
            )
                .setDuration(1000)
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(mTarget, "scaleX", 0f, 1f).setDuration(1000)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(mTarget, "scaleY", 0f, 1f).setDuration(1000)
        val animatorSet = AnimatorSet()
        animatorSet.play(translateY).with(scaleX).with(scaleY)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mListener.onAnimStart()
                mTarget.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                startCenterAnim()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Started once the listener is added: with no start delay, start() tells its start
        // listeners at once.
        animatorSet.start()
    }

    /**
     * 动画开始，中间
     */
    private fun startCenterAnim() {
        // Pulse: both scales go 1.0 → 1.2 → 1.0 over 1000 ms, and the translation left by the
        // first phase is kept.
        val animatorSet = AnimatorSet()
        val scaleX: ObjectAnimator =
            ObjectAnimator.ofFloat(mTarget, "scaleX", 1.0f, 1.2f, 1.0f).setDuration(1000)
        val scaleY: ObjectAnimator =
            ObjectAnimator.ofFloat(mTarget, "scaleY", 1.0f, 1.2f, 1.0f).setDuration(1000)
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                startBottomAnim()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * 动画开始，底部
     */
    private fun startBottomAnim() {
        // Starts at the offset where the first phase stopped, so the view does not jump. With the
        // numbers above, it moves from 799 to 1799 px while shrinking to scale 0.
        val translateY: ObjectAnimator =
            ObjectAnimator.ofFloat(
                mTarget, "translationY", DisplayHelper.getScreenHeight() / 2f - DisplayHelper.dip2px(
                    67
                ), DisplayHelper.getScreenHeight().toFloat() - DisplayHelper.dip2px(67)
            )
                .setDuration(1000)
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(mTarget, "scaleX", 1f, 0f).setDuration(1000)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(mTarget, "scaleY", 1f, 0f).setDuration(1000)
        val animatorSet = AnimatorSet()
        animatorSet.play(translateY).with(scaleX).with(scaleY)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Called once the view has shrunk to scale 0. Visibility is not changed, so the
                // view stays VISIBLE at zero scale.
                mListener.onAnimEnd()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Both methods have empty defaults, so an implementer overrides only the events it needs.
     */
    interface AnimListener {
        fun onAnimStart() {}

        fun onAnimEnd() {}
    }
}
