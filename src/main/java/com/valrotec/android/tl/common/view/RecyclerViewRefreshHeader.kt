/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation. The
 * animation is loaded in init and left paused. onMoving starts it when a drag begins from offset
 * 0, onStartAnimator starts it when the refresh begins if it is not already running, and onFinish
 * stops it a moment later. mLastOffset is the only state kept between callbacks, and it serves to
 * spot the first move away from rest.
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
 * 刷新头部
 */
class RecyclerViewRefreshHeader(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle), RefreshHeader{
    /**
     * Offset from the previous onMoving call; 0 means the header was closed at that point.
     */
    private var mLastOffset = 0
    private val mRootView: View
    private val mAnimVie:LottieAnimationView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    override fun getView(): View {
        return this
    }

    /**
     * FixedBehind keeps the header still while the content slides over it, instead of moving the
     * header with the drag.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.FixedBehind
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // Playback starts only on the first move after rest: offsets 0 then 12 trigger it, while
        // 12 then 30 do not.
        if(mLastOffset == 0){
            if(!mAnimVie.isAnimating){
                mAnimVie.playAnimation()
            }
        }
        mLastOffset = offset
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        LogUtils.debugLogD("刷新：onReleased")
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if(!mAnimVie.isAnimating){
            mAnimVie.playAnimation()
        }
        LogUtils.debugLogD("刷新：onStartAnimator")
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        LogUtils.debugLogD("刷新：onFinish")
        // The animation keeps running for 100 ms after the refresh ends, and cancelAnimation then
        // leaves it stopped until the next pull.
        App.mainHandler.postDelayed({
            mAnimVie.cancelAnimation()
        },100)
        // Returning 0 asks the layout for no extra delay before it closes the header.
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.rv_refresh_refresh_header, this)
        mAnimVie = mRootView.findViewById(R.id.animation_view)
        // Playing and then pausing at once leaves the animation loaded and not running, so
        // isAnimating is false and the first onMoving or onStartAnimator call starts it.
        mAnimVie.playAnimation()
        mAnimVie.pauseAnimation()
    }
}
