/*
 * Shows a reward coin popup that plays once per start() call and then hides itself. Construction
 * inflates the coin layout into this view and hides it. start() makes the view visible and runs
 * three stages chained through end listeners, about four seconds in all. First the coin block
 * drops toward mid-screen while growing, then the light image spins once, then the block drops
 * toward the bottom while shrinking. When the last stage ends inside a live Activity, the block's
 * scale is reset to 0 and the view is hidden. setReplyRewardBean fills in the reward text
 * independently of the animation.
 */
package com.valrotec.module.message.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.imkit.PrivateChatRewardManager
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ViewCoinBinding

class CoinView : ConstraintLayout {
    /**
     * Set in the three-argument constructor, which the other two constructors reach through
     * delegation, so it is initialized before any method runs.
     */
    private lateinit var mBinding: ViewCoinBinding


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the inflated coin layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_coin, this, true)

        initView()
    }

    private fun initView() {
        // Hidden until start(); as GONE, the view takes no space in its parent.
        visibility = View.GONE
    }

    fun start() {
        visibility = View.VISIBLE
        val clCoinAnim: ConstraintLayout = mBinding.clCoinAnim
        // Moves down from the laid-out position by half the screen height minus 77 dp. For
        // example, a height of 2000 and a dip2px(77) of 231 give 769 px.
        val translateY = ObjectAnimator.ofFloat(clCoinAnim, "translationY", 0f,
            DisplayHelper.getScreenHeight() / 2f - DisplayHelper.dip2px(77)).setDuration(1000)
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(clCoinAnim, "scaleX", 0f, 1f).setDuration(1000)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(clCoinAnim, "scaleY", 0f, 1f).setDuration(1000)
        val animatorSet = AnimatorSet()
        animatorSet.play(translateY).with(scaleX).with(scaleY)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                clCoinAnim.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // The spin starts only after the drop and growth have finished.
                rotateAnim()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    /**
     * 动画开始，中间
     */
    internal fun rotateAnim() {
        val ivLight: ImageView = mBinding.ivLight
        // One full linear turn of the light image, 0 to 360 degrees, over 2000 ms. The coin block
        // itself does not move during this stage.
        val animatorSet = ObjectAnimator.ofFloat(ivLight, "rotation", 0f, 360f)
        animatorSet?.interpolator = LinearInterpolator()
        animatorSet?.duration = 2000
        animatorSet?.start()
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                startBottomAnim()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * 动画开始，中间
     */
    private fun startCenterAnim() {
        val animatorSet = AnimatorSet()
        val clCoinAnim: ConstraintLayout = mBinding.clCoinAnim
        val scaleX: ObjectAnimator =
            ObjectAnimator.ofFloat(clCoinAnim, "scaleX", 1.0f, 1.2f, 1.0f).setDuration(1000)
        val scaleY: ObjectAnimator =
            ObjectAnimator.ofFloat(clCoinAnim, "scaleY", 1.0f, 1.2f, 1.0f).setDuration(1000)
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
        val clCoinAnim: ConstraintLayout = mBinding.clCoinAnim
        // Moves from half the screen height minus 67 dp down to the full height minus 67 dp. A
        // height of 2000 and a dip2px(67) of 201 give 799 to 1799 px.
        val translateY: ObjectAnimator =
            ObjectAnimator.ofFloat(
                clCoinAnim, "translationY", DisplayHelper.getScreenHeight() / 2f - DisplayHelper.dip2px(
                    67
                ), DisplayHelper.getScreenHeight().toFloat() - DisplayHelper.dip2px(67)
            )
                .setDuration(1000)
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(clCoinAnim, "scaleX", 1f, 0f).setDuration(1000)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(clCoinAnim, "scaleY", 1f, 0f).setDuration(1000)
        val animatorSet = AnimatorSet()
        animatorSet.play(translateY).with(scaleX).with(scaleY)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The reset only happens when the context is an Activity that is not destroyed.
                // With any other context, the view stays VISIBLE with the block at zero scale.
                if (context is Activity && !(context as Activity).isDestroyed) {
                    mBinding.clCoinAnim.scaleX = 0f
                    mBinding.clCoinAnim.scaleY = 0f
                    // Back to GONE, the same state initView sets, so the next start() begins from
                    // a hidden view.
                    visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * A null bean or null currency leaves the amount empty. For example, a currency of 5 reads
     * 恭喜获得 5 聊币奖励, while null leaves only the surrounding text.
     */
    fun setReplyRewardBean(replyRewardBean: PrivateChatRewardManager.ReplyRewardBean?) {
        val currency = replyRewardBean?.bean?.currency
        mBinding.tvCoin.text = "恭喜获得 ${currency ?: ""} 聊币奖励"
    }
}
