/*
 * Shows an image in an inflated layout and can loop an attention animation on it. The image comes
 * from a styleable attribute, read once during construction. The inner MyAnimation chains four
 * animator sets through their end listeners: scale up, wobble, shrink, shrink again, then pause
 * and repeat. Each step starts only while the animation is not stopped and the hosting Activity is
 * alive. startGuardIconAnimation builds and starts a fresh chain, and stopGuardIconAnimation halts
 * the current one.
 */
package com.valrotec.android.tl.common.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.ViewClatteringBinding

class ClatteringView : ConstraintLayout {
    private lateinit var mBinding: ViewClatteringBinding
    private var animation: MyAnimation? = null
    private var attrs: AttributeSet? = null
    /**
     * Runs on the main looper. MyAnimation posts its delayed steps here and clears them with
     * removeCallbacksAndMessages(null), which drops every callback posted through this handler,
     * not only animation ones.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        // Must be stored before inflating, because initView reads it inside this constructor.
        this.attrs = attrs
        // attachToRoot is true, so the layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_clattering,
            this,
            true
        )
        initView()
    }

    fun getAttrs(): AttributeSet? {
        return attrs
    }

    /**
     * Only changes the stored value; the drawable is not re-read, since initView runs only from
     * the constructor.
     */
    fun setAttrs(attrs: AttributeSet?) {
       this.attrs = attrs
    }

    private fun initView(){
        try {
            Log.d("ClatteringView", "initView is call")
            // With null attrs there is nothing to read, so getDrawable returns null and the
            // layout's own image stays.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.clattering_view)
            val drawable = typedArray.getDrawable(R.styleable.clattering_view_image_res_id)
            if (drawable != null) {
                Log.d("ClatteringView", "setImageDrawable is call")
                mBinding.ivIcon.setImageDrawable(drawable)
            }
            typedArray.recycle()
        } catch (e: Exception) {
            // Any failure while reading attributes is printed and swallowed, so construction still
            // succeeds.
            e.printStackTrace()
        }
    }



    fun setClickListener(onClickListener: OnClickListener){
        mBinding.ivIcon.setOnClickListener(onClickListener)
    }

    fun stopGuardIconAnimation() {
        animation?.stop()
    }

    /**
     * Builds a new MyAnimation and replaces the stored one; stopGuardIconAnimation acts only on
     * the stored instance.
     */
    fun startGuardIconAnimation() {
        animation = MyAnimation().apply {
            create()
        }
        animation?.start()
    }

    /**
     * 放大 → 摇晃 → 两段回缩，间隔后循环
     */
    inner class MyAnimation {
        /**
         * Scale factors: the loop grows from start to end, then shrinks back through center to
         * start.
         */
        private val start = 1.1f
        private val center = 1.2f
        private val end = 1.3f
        /**
         * Swing in degrees either side of upright.
         */
        private val rotateAngle = 5f
        /**
         * Pause in milliseconds after the second shrink before the next loop.
         */
        private val interval = 1000L

        private val scaleAnimator: AnimatorSet = AnimatorSet()
        private val rotateAnimator: AnimatorSet = AnimatorSet()
        private val shrinkAnimator: AnimatorSet = AnimatorSet()
        private val shrink2Animator: AnimatorSet = AnimatorSet()

        /**
         * Kept as one field so the same callback is posted at the end of each loop.
         */
        private val runnable = Runnable { startAnimator(scaleAnimator) }

        /**
         * Checked by startAnimator before every step, so a set that ends after stop starts nothing
         * further.
         */
        private var stopped = false

        fun start() {
            // Clears a previous stop so the chain can run again on this instance.
            stopped = false
            startAnimator(scaleAnimator)
        }

        /**
         * Cancelling a set still ends it and its end listener starts or posts the next step, so the
         * stopped flag keeps any further step from starting.
         */
        fun stop() {
            stopped = true
            // Drops the pending 50 ms shrink step and the 1000 ms loop restart before any cancel
            // can post more.
            removeAllRunnable()
            scaleAnimator.cancel()
            rotateAnimator.cancel()
            shrinkAnimator.cancel()
            shrink2Animator.cancel()
        }

        /**
         * Must run before start; the sets hold no children or listeners until then.
         */
        fun create() {
            createScale()
            createRotate()
            createShrink()
            createShrink2()
        }

        private fun createShrink2() {
            // Duration on an AnimatorSet applies to each child, so both scale animators take 250
            // ms together.
            shrink2Animator.duration = 250
            shrink2Animator.playTogether(
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.SCALE_X,
                    center,
                    start),
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.SCALE_Y,
                    center,
                    start))
            shrink2Animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    if(isViewAvailable()){
                        // Restarts the loop after the pause. One full cycle is 250 + 8 × 250 + 250
                        // + 50 + 250 + 1000 = 3800 ms.
                        mainHandler.postDelayed(runnable, interval)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }

        private fun createShrink() {
            shrinkAnimator.duration = 250
            shrinkAnimator.playTogether(
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.SCALE_X,
                    end,
                    center),
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.SCALE_Y,
                    end,
                    center))
            shrinkAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    if(isViewAvailable()){
                        // Short gap between the two shrink steps; the posted step still checks
                        // stopped when it runs.
                        mainHandler.postDelayed({
                            startAnimator(shrink2Animator)
                        }, 50)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }

        /**
         * 移除主线程上所有待执行的回调
         */
        private fun removeAllRunnable() {
            mainHandler.removeCallbacksAndMessages(null)
        }

        /**
         * 创建旋转动画
         */
        private fun createRotate() {
            // Each of the eight sequential rotations gets this 250 ms, so the wobble lasts 2000
            // ms.
            rotateAnimator.duration = 250
            // Swings 0 → 5 → −5, alternates to reach +5 three more times, then returns from +5 to
            // 0, ending upright.
            rotateAnimator.playSequentially(
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.ROTATION,
                    0f,
                    rotateAngle),
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.ROTATION,
                    rotateAngle,
                    -rotateAngle),
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.ROTATION,
                    -rotateAngle,
                    rotateAngle),
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.ROTATION,
                    rotateAngle,
                    -rotateAngle),
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.ROTATION,
                    -rotateAngle,
                    rotateAngle),
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.ROTATION,
                    rotateAngle,
                    -rotateAngle),
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.ROTATION,
                    -rotateAngle,
                    rotateAngle),
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.ROTATION,
                    rotateAngle,
                    0f)
            )
            rotateAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Runs only after the last rotation step, when the icon is upright again at
                    // scale end (1.3).
                    startAnimator(shrinkAnimator)
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }

        /**
         * 创建缩放动画
         */
        private fun createScale() {
            // Starts from the start scale (1.1), not from the view's current scale, so the first
            // frame may jump.
            scaleAnimator.duration = 250
            scaleAnimator.playTogether(
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.SCALE_X,
                    start,
                    end),
                ObjectAnimator.ofFloat(mBinding.ivIcon,
                    View.SCALE_Y,
                    start,
                    end)
            )
            scaleAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Called from the end listener. startAnimator performs the stopped check, so a
                    // cancelled scale starts no rotation.
                    startRotateAnimator()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }

        /**
         * 开始旋转动画
         */
        private fun startRotateAnimator() {
            startAnimator(rotateAnimator)
        }

        private fun startAnimator(animator: Animator) {
            // This is the only gate between steps. Every step of the chain passes through it.
            if(!stopped && isViewAvailable()){
                animator.start()
            }
        }

        private fun isViewAvailable():Boolean{
            // Returns true only if the view's context is itself an Activity that is not destroyed.
            // If the context is wrapped, the cast fails and no step ever starts.
            val activity = context as? Activity
            return activity != null && !activity.isDestroyed
        }
    }
}
