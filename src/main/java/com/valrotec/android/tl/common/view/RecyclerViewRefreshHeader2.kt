/*
 * Provides a pull-to-refresh header for the SmartRefreshLayout library that shows a Lottie
 * animation inflated from a layout. The refresh layout calls its RefreshHeader callbacks: onMoving
 * starts the animation when a pull begins from a zero offset, onStartAnimator makes sure it is
 * running while the refresh is in progress, and onFinish stops it shortly after the refresh ends.
 * The only state shared between these callbacks is the last reported drag offset and the animation
 * view's own playing state.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl_common.R

/**
 * 刷新HeaderView
 */
class RecyclerViewRefreshHeader2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Inflation attaches the layout to this FrameLayout, so this is the header itself, not a
     * separate child root.
     */
    private var mRootView: View
    /**
     * The Lottie view from the inflated layout; every callback that starts or stops the animation
     * goes through this view.
     */
    private var mAnimVie: LottieAnimationView
    /**
     * The offset from the previous onMoving call; a value of 0 marks the header as fully closed,
     * so the next move counts as the start of a new pull.
     */
    private var mLastOffset: Int = 0

    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.rv_refresh_refresh_header2, this)
        mAnimVie = mRootView.findViewById(R.id.animation_view)

        // 预先播放并暂停一次动画
        mAnimVie.playAnimation()
        mAnimVie.pauseAnimation()

    }

    override fun getView(): View = this

    /**
     * FixedBehind keeps the header still behind the content, so pulling the content down uncovers
     * it instead of dragging it along.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.FixedBehind

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

        // Only the first move after a closed state can start the animation; for offsets 0, 15, 30
        // just the first call plays it, and later calls skip it because the previous offset is no
        // longer 0.
        if (mLastOffset == 0) {
            // 滑动第一次
            if (!mAnimVie.isAnimating) {
                mAnimVie.playAnimation()
            }
        }

        // Stored on every call, so the animation can restart only after the layout reports an
        // offset of 0 again.
        mLastOffset = offset

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

        LogUtils.debugLogD("刷新：onReleased")

    }

    /**
     * The isAnimating check keeps an animation that already started while dragging from being
     * started a second time.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

        if (!mAnimVie.isAnimating) {
            mAnimVie.playAnimation()
        }
        LogUtils.debugLogD("刷新：onStartAnimator")
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        LogUtils.debugLogD("刷新：onFinish")

        // Cancelling is posted to App.mainHandler with a 100 ms delay, so the animation stops a
        // moment after the finish callback rather than during it.
        App.mainHandler.postDelayed({
            mAnimVie.cancelAnimation()
        }, 100)

        // The library reads this as the delay before the header closes, so 0 adds no extra wait.
        return 0
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

}
