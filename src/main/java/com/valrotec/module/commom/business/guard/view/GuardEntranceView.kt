/*
 * A ConstraintLayout that inflates the guard entrance layout, opens a ReferredGuardDialog when its
 * icon is tapped, and can loop a pulse-and-swing animation on that icon. Until initInfo has built
 * the dialog and stored fromView, a tap does nothing visible; afterwards a tap shows the dialog
 * and, when fromView is non-empty, reports it through StatisticHelper. startGuardIconAnimation
 * builds a GuardAnimation whose phases chain through end listeners and App.mainHandler posts,
 * repeating until stopGuardIconAnimation is called or the context Activity is destroyed.
 */
package com.valrotec.module.commom.business.guard.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.fragment.callback.GuardPayCallBack
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.ViewGuardEntranceBinding
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardDialog
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 守护入口View
 */
class GuardEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: ViewGuardEntranceBinding

    /**
     * 赠送守护弹窗
     */
    private var guardDialog: ReferredGuardDialog? = null

    /**
     * 头像动画
     */
    private var animation: GuardAnimation? = null

    init {
        // attachToRoot is true, so the layout's views become children of this view; mBinding must
        // be set before initView attaches the listener.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_guard_entrance,
            this,
            true
        )
        initView()
    }

    private fun initView() {
        mBinding.ivGuardMe.setOnClickListener {
            // guardDialog stays null until initInfo runs, so an early tap shows nothing.
            guardDialog?.show()
            if (!TextUtils.isEmpty(fromView)) {
                StatisticHelper.statistics(fromView)
            }
        }
    }

    /**
     * This initialiser runs after the init block above, which is harmless because the click
     * listener reads fromView only at tap time.
     */
    private var fromView = ""
    fun initInfo(
        ctx: Context,
        sceneSourceType: Int,
        beGuardedUserId: String,
        channelName: String? = null,
        callback: GuardPayCallBack? = null,
        guardType: Int,
        fromView: String = ""
    ) {
        this.fromView = fromView
        // 守护类型映射为弹窗的守护档位
        var guardCount = 0
        // Maps guardType to a tier count: 2 or 3 gives 1, 4 or 5 gives 2, and any other value
        // leaves 0.
        when (guardType) {
            2 -> {
                guardCount = 1
            }
            3 -> {
                guardCount = 1
            }
            4 -> {
                guardCount = 2
            }
            5 -> {
                guardCount = 2
            }
        }
        // Each call builds a new dialog and replaces the reference held by the click listener.
        guardDialog = ReferredGuardDialog(
            ctx,
            sceneSourceType,
            beGuardedUserId,
            channelName,
            guardCount,
            fromView = fromView
        )
        // A null callback is stored as is.
        guardDialog?.guardPayCallBack = callback
    }

    /**
     * 停止守护流量动画
     */
    fun stopGuardIconAnimation() {
        // Does nothing if the animation was never started.
        animation?.stop()
    }

    /**
     * 开始守护流量动画
     */
    fun startGuardIconAnimation() {
        // Every call creates a new instance with its own animator sets and listeners.
        animation = GuardAnimation(context, mBinding.ivGuardMe)
        animation?.create()
        animation?.start()
    }

    /**
     * 头像动画定义
     */
    class GuardAnimation(
        private val context: Context?,
        private val applyAtView: View
    ) {
        /**
         * One cycle: scale 1.1 to 1.3 over 500 ms, swing, shrink 1.3 to 1.2 over 250 ms, wait 50
         * ms, restore 1.2 to 1.1 over 250 ms, then pause 1000 ms.
         */
        private val start = 1.1f
        private val center = 1.2f
        private val end = 1.3f
        private val rotateAngle = 5f
        private val interval = 1000L

        private val scaleAnimator = AnimatorSet()
        private val rotateAnimator = AnimatorSet()
        private val shrinkAnimator = AnimatorSet()
        private val shrink2Animator = AnimatorSet()

        /**
         * Re-entry point that starts a new cycle after the pause posted by shrink2's end. A
         * posting made before stop() still runs, but starts nothing once stop() has been called.
         */
        private val runnable = Runnable { startAnimator(scaleAnimator) }

        /**
         * Cancelling an AnimatorSet still fires onAnimationEnd, so the end listeners try to start
         * the next phase; startAnimator checks this flag to block that.
         */
        private var stopped = false

        fun start() {
            stopped = false
            startAnimator(scaleAnimator)
        }

        fun stop() {
            stopped = true
            scaleAnimator.cancel()
            rotateAnimator.cancel()
            shrinkAnimator.cancel()
            shrink2Animator.cancel()
        }

        /**
         * Call once per instance before start(); each call adds children and another end listener
         * to the same sets.
         */
        fun create() {
            createScale()
            createRotate()
            createShrink()
            createShrink2()
        }

        /**
         * 还原缩放
         */
        private fun createShrink2() {
            shrink2Animator.run {
                duration = 250L
                playTogether(
                    ObjectAnimator.ofFloat(applyAtView, View.SCALE_X, center, start),
                    ObjectAnimator.ofFloat(applyAtView, View.SCALE_Y, center, start)
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (isViewAvailable()) {
                            // Schedules the next cycle, which starts again from the scale-up.
                            App.mainHandler.postDelayed(runnable, interval)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }

        /**
         * 缩小
         */
        private fun createShrink() {
            shrinkAnimator.run {
                duration = 250L
                playTogether(
                    ObjectAnimator.ofFloat(applyAtView, View.SCALE_X, end, center),
                    ObjectAnimator.ofFloat(applyAtView, View.SCALE_Y, end, center)
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (isViewAvailable()) {
                            // The short delay holds the icon at 1.2 briefly before the final
                            // restore.
                            App.mainHandler.postDelayed({
                                startAnimator(shrink2Animator)
                            }, 50L)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }

        /**
         * 摇摆
         */
        private fun createRotate() {
            rotateAnimator.run {
                duration = 350L
                // The set's duration applies to each of the eight children, so the swing lasts 8 ×
                // 350 = 2800 ms, alternating between +5 and −5 degrees and ending at 0.
                playSequentially(
                    ObjectAnimator.ofFloat(applyAtView, View.ROTATION, 0f, rotateAngle),
                    ObjectAnimator.ofFloat(applyAtView, View.ROTATION, rotateAngle, -rotateAngle),
                    ObjectAnimator.ofFloat(applyAtView, View.ROTATION, -rotateAngle, rotateAngle),
                    ObjectAnimator.ofFloat(applyAtView, View.ROTATION, rotateAngle, -rotateAngle),
                    ObjectAnimator.ofFloat(applyAtView, View.ROTATION, -rotateAngle, rotateAngle),
                    ObjectAnimator.ofFloat(applyAtView, View.ROTATION, rotateAngle, -rotateAngle),
                    ObjectAnimator.ofFloat(applyAtView, View.ROTATION, -rotateAngle, rotateAngle),
                    ObjectAnimator.ofFloat(applyAtView, View.ROTATION, rotateAngle, 0f)
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // startAnimator still checks the stop flag and the Activity state before
                        // the shrink starts.
                        startAnimator(shrinkAnimator)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }

        /**
         * 放大
         */
        private fun createScale() {
            scaleAnimator.run {
                // Applies to both the X and Y scale animators, which run together.
                duration = 500L
                playTogether(
                    ObjectAnimator.ofFloat(applyAtView, View.SCALE_X, start, end),
                    ObjectAnimator.ofFloat(applyAtView, View.SCALE_Y, start, end)
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        startRotateAnimator()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }

        private fun startRotateAnimator() = startAnimator(rotateAnimator)

        private fun startAnimator(animator: Animator) {
            // Every phase starts through this gate, so stop() or a destroyed Activity ends the
            // chain at the next transition.
            if (!stopped && isViewAvailable()) {
                animator.start()
            }
        }

        /**
         * 判断产生动画的View所在的Activity是否仍存在
         */
        private fun isViewAvailable(): Boolean {
            // A context that is not an Activity yields false, so in that case the animation never
            // starts and no delayed posts are made.
            val activity = context as? Activity
            return activity != null && !activity.isDestroyed
        }
    }
}
