/*
 * Shows an icon in an inflated layout and can run a looping attention animation on it.
 * startGuardIconAnimation builds a MyAnimation for the icon, calls create to build four animator
 * sets, and then calls start. From there each set's end listener starts the next one, either
 * directly or after a main-thread Handler delay, so no timer drives the loop.
 * stopGuardIconAnimation sets a stop flag, cancels the sets and removes the pending runnables. The
 * loop also ends by itself once the hosting Activity is destroyed.
 */
package com.valrotec.android.tl.common.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.ViewWechatBinding

class WeChatView : ConstraintLayout {
    private lateinit var mBinding: ViewWechatBinding

    var attrs: AttributeSet? = null

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?): this(context,attrs,-1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_wechat, this, true
        )
        initView()
    }
    /**
     * Only the icon receives this listener, not the rest of the view.
     */
    fun setClickListener(onClickListener: OnClickListener){
        mBinding.ivIcon.setOnClickListener(onClickListener)
    }

    private fun initView() {
    }
    /**
     * Does nothing if no animation was ever started.
     */
    fun stopGuardIconAnimation(){
        animation?.stop()
    }

    private var animation: MyAnimation? = null
    /**
     * Each call builds a new MyAnimation bound to the icon. create must come before start, because
     * start only runs sets that create has filled.
     */
    fun startGuardIconAnimation() {
        animation = MyAnimation(context, mBinding.ivIcon)
        animation?.create()
        animation?.start()
    }
    /**
     * Runs an endless loop on one view: scale up, wobble, shrink in two steps, pause, then repeat.
     * One cycle takes 500 + 8×350 + 250 + 50 + 250 + 1000 = 4850 ms.
     */
    class MyAnimation(private val context: Context?, private val applyAtView: View) {
        /**
         * The scale rises from start to end, then drops back through center to start, so the view
         * never returns to its normal size while looping.
         */
        private val start = 1.1F
        private val center = 1.2F
        private val end = 1.3F
        private val rotateAngle = 5F
        /**
         * This pause follows the second shrink and comes before the next scale-up.
         */
        private val interval = 1000L  // 两次连续动画之间的时间间隔
        private val scaleAnimator = AnimatorSet()
        private val rotateAnimator = AnimatorSet()
        private val shrinkAnimator = AnimatorSet()
        private val shrink2Animator = AnimatorSet()

        /**
         * Checked in startAnimator, so once stop sets it, no stage can be started again from a
         * listener.
         */
        private var stopped = false

        fun start() {
            stopped = false
            startAnimator(scaleAnimator)
        }

        /**
         * Cancelling a set also fires its end listener, which may post a runnable. Removing the
         * callbacks after the cancels clears anything posted during them.
         */
        fun stop() {
            stopped = true
            scaleAnimator.cancel()
            rotateAnimator.cancel()
            shrinkAnimator.cancel()
            shrink2Animator.cancel()
            App.getMainHandler().removeCallbacks(runnable)
            App.getMainHandler().removeCallbacks(shrink2Runnable)
        }

        /**
         * Call once per instance before start, because each call adds another listener to every
         * set.
         */
        fun create() {
            createScale()
            createRotate()
            createShrink()
            createShrink2()
        }

        private fun createShrink2() {
            // Setting the duration on an AnimatorSet applies it to each child, so both axes shrink
            // from 1.2 to 1.1 together in 250 ms.
            shrink2Animator.duration = 250L
            shrink2Animator.playTogether(
                ObjectAnimator.ofFloat(applyAtView, View.SCALE_X, center, start),
                ObjectAnimator.ofFloat(applyAtView, View.SCALE_Y, center, start)
            )
            shrink2Animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isViewAvailable()) {
                        // Only checks the Activity here; the stopped flag is checked when the
                        // runnable reaches startAnimator.
                        App.getMainHandler().postDelayed(runnable, interval)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        /**
         * Restarts the cycle from the scale-up. It is kept as a field so stop can remove this
         * exact instance.
         */
        private val runnable = Runnable { startAnimator(scaleAnimator) }

        private val shrink2Runnable = Runnable { startAnimator(shrink2Animator) }

        private fun createShrink() {
            shrinkAnimator.duration = 250L
            shrinkAnimator.playTogether(
                ObjectAnimator.ofFloat(applyAtView, View.SCALE_X, end, center),
                ObjectAnimator.ofFloat(applyAtView, View.SCALE_Y, end, center)
            )
            shrinkAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isViewAvailable()) {
                        // Leaves a 50 ms hold at 1.2 before the second shrink.
                        App.getMainHandler().postDelayed(
                            shrink2Runnable,
                            50L
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }

        private fun createRotate() {
            // The duration applies to each child, so the eight swings run one after another for 8
            // × 350 = 2800 ms, between +5 and −5 degrees, and end at 0.
            rotateAnimator.duration = 350L
            rotateAnimator.playSequentially(
                ObjectAnimator.ofFloat(applyAtView, View.ROTATION, 0f, rotateAngle),
                ObjectAnimator.ofFloat(applyAtView, View.ROTATION, rotateAngle, -rotateAngle),
                ObjectAnimator.ofFloat(applyAtView, View.ROTATION, -rotateAngle, rotateAngle),
                ObjectAnimator.ofFloat(applyAtView, View.ROTATION, rotateAngle, -rotateAngle),
                ObjectAnimator.ofFloat(applyAtView, View.ROTATION, -rotateAngle, rotateAngle),
                ObjectAnimator.ofFloat(applyAtView, View.ROTATION, rotateAngle, -rotateAngle),
                ObjectAnimator.ofFloat(applyAtView, View.ROTATION, -rotateAngle, rotateAngle),
                ObjectAnimator.ofFloat(applyAtView, View.ROTATION, rotateAngle, 0f)
            )
            rotateAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // There is no Activity check here, because startAnimator does it.
                    startAnimator(shrinkAnimator)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

        private fun createScale() {
            // Both axes grow from 1.1 to 1.3 together in 500 ms.
            scaleAnimator.duration = 500L
            scaleAnimator.playTogether(
                ObjectAnimator.ofFloat(applyAtView, View.SCALE_X, start, end),
                ObjectAnimator.ofFloat(applyAtView, View.SCALE_Y, start, end)
            )
            scaleAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    startRotateAnimator()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

        private fun startRotateAnimator() {
            startAnimator(rotateAnimator)
        }

        /**
         * A stage starts only when the loop is not stopped and the Activity is alive. Otherwise
         * the chain simply ends here.
         */
        private fun startAnimator(animator: Animator) {

            if (!stopped && isViewAvailable()) {
                animator.start()
            }

        }

        /**
         * Returns false for a null context or any context that is not itself an Activity, for
         * example a wrapper, so no stage runs there.
         */
        private fun isViewAvailable(): Boolean {
            val activity = context as? Activity
            return activity != null && !activity.isDestroyed
        }
    }

}
