/*
 * Draws the top overlay of a connected video call: a draggable thumbnail box, a call timer and a
 * beauty-settings button. The call layer pushes views and state in through the overridden
 * callbacks, which store the thumbnail view and then run addThumbnailVideoView(). That method uses
 * TLCallManager.myself.videoPosition and cameraOn to decide whether the box holds the video view
 * or the peer's portrait and nickname. updateThumbnailSize() fits the box to the aspect ratio of
 * whichever stream it shows. Tapping the box swaps the two video positions, and dragging it moves
 * it by changing its margins.
 */
package com.valrotec.module.callkit.callkit.fragment

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.dialog.CallBeautyDialog
import com.valrotec.module.callkit.callkit.util.CallUtil
import com.valrotec.module.callkit.callkit.viewmodel.BaseCallTopViewModel
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.obmemex.module.callkit.BR
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentVideoConnectedTopBinding
import kotlin.math.abs

class VideoConnectedTopFragment : BaseCallTopFragment<FragmentVideoConnectedTopBinding, BaseCallTopViewModel>() {
    private var portrait: String = ""
    private var nickname: String = ""
    private var thumbnailVideoView: View? = null
    private var beautyDialog: CallBeautyDialog? = null
    /**
     * Screen size is read once when the fragment is created and is used as the drag bounds in
     * performMove().
     */
    private var screenWidth = DisplayHelper.getScreenWidth()
    private var screenHeight = DisplayHelper.getScreenHeight()
    override fun getLayoutId(): Int {
        return R.layout.fragment_video_connected_top
    }

    override fun getBindingVariable(): Int = BR.mViewModel

    /**
     * Fills the thumbnail from whatever view, nickname and portrait were stored before the view
     * existed, then wires the listeners and observers.
     */
    override fun init() {
        addThumbnailVideoView()
        updateNicknameInternal()
        updatePortraitInternal()
        beautyDialog = context?.let { CallBeautyDialog(it) }
        mBinding.llBeauty.setOnClickListener {
            if (beautyDialog == null || beautyDialog?.isShowing == false) {
                beautyDialog?.show()
            }
        }
        context?.apply {
            ViewHelper.setMarginTop(mBinding.tvTime, DisplayHelper.getStatusBarHeight(this) + DisplayHelper.dip2px(11))
        }
        // Only acts when videoPosition is true and the call is connected, which is the case where
        // addThumbnailVideoView() puts the camera-dependent video in the box.
        TLCallManager.myself.cameraOnLiveData.observe(this) { isOn ->
            if (TLCallManager.myself.videoPosition && TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED) {
                if (isOn)
                    addThumbnailVideoView()
                else
                    removeThumbnailVideoView()
            }
        }
        // The beauty button and timer are always shown and hidden together.
        showLiveData?.observe(this) { isShow ->
            mBinding.llBeauty.visibility = if (isShow) View.VISIBLE else View.GONE
            mBinding.tvTime.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        initLLThumbnailView()
    }

    /**
     * Drag state shared across touch events: the last raw touch point and whether the current
     * gesture moved the box.
     */
    private var lastX = 0
    private var lastY = 0
    private var hasTinyVideoMove = false
    private fun initLLThumbnailView() {
        mBinding.llThumbnailView.setOnClickListener {
            if (TLCallManager.myself.currentCallState != TLCallManager.CALL_STATE_CONNECTED) return@setOnClickListener
            TLCallManager.myself.transformVideoPosition()
        }
        // Returning true on ACTION_UP after a drag consumes the up event, so the click listener
        // does not fire and the drag does not also swap video positions.
        mBinding.llThumbnailView.setOnTouchListener { _, event ->
            performMove(event)
        }

    }

    private fun performMove(event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                hasTinyVideoMove = false
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // A 15 px threshold separates a tap from a drag. For example, after a down at rawX
                // 100, a move to 110 changes nothing, but a move to 120 moves the box and resets
                // the reference point to 120.
                if (abs(event.rawX - lastX) > 15 || abs(event.rawY - lastY) > 15) {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    log("testMove", "${event.x}, ${event.rawX}, ${event.xPrecision}")
                    val lp = mBinding.llThumbnailView.layoutParams as ViewGroup.MarginLayoutParams
                    // Centres the box on the finger: event.x is relative to the box, so left 200,
                    // x 30 and width 180 give 200 + 30 - 90 = 140. The margin is only applied if
                    // the box stays fully inside the screen; otherwise that axis keeps its
                    // previous margin.
                    val left = (mBinding.llThumbnailView.left + event.x).toInt() - mBinding.llThumbnailView.measuredWidth / 2;
                    if (mBinding.llThumbnailView.measuredWidth + left < screenWidth && left > 0) {
                        lp.leftMargin = left;
                    }
                    val top = (mBinding.llThumbnailView.top + event.y).toInt() - mBinding.llThumbnailView.measuredHeight / 2;
                    if (mBinding.llThumbnailView.measuredHeight + top < screenHeight && top > 0) {
                        lp.topMargin = top;
                    }
                    hasTinyVideoMove = true
                    mBinding.llThumbnailView.layoutParams = lp;
                }
            }
            MotionEvent.ACTION_UP -> {
                // Reports whether the gesture was a drag, which decides whether the click is
                // suppressed.
                return hasTinyVideoMove
            }
        }
        return false;
    }

    /**
     * Also re-sizes the box, because videoPosition may have changed which stream it shows.
     */
    override fun setPortrait(portrait: String) {
        this.portrait = portrait
        updatePortraitInternal()
        updateThumbnailSize()
    }

    private fun updatePortraitInternal() {
        // An empty portrait leaves the previously loaded image in place.
        if (TextUtils.isEmpty(portrait)) {
            return
        }
        requestBinding()?.ivThumbnailPortrait?.load(portrait)
        requestBinding()?.ivThumbnailBgPortrait?.load(portrait)
    }


    private fun updateNicknameInternal() {
        requestBinding()?.tvThumbnailNickname?.text = nickname
    }

    override fun setNickname(nickname: String) {
        this.nickname = nickname
        updateNicknameInternal()
    }

    override fun setTime(time: String) {
        // The text is set through App.mainHandler instead of directly, so the update runs from
        // that handler's queue whatever thread calls setTime.
        App.mainHandler.post { requestBinding()?.tvTime?.text = time }
    }

    override fun setThumbnailVideoView(thumbnailVideoView: View?) {
        super.setThumbnailVideoView(thumbnailVideoView)
        this.thumbnailVideoView = thumbnailVideoView
        addThumbnailVideoView()
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, videoView: View?) {
        super.onTargetJoined(mediaType, videoView)

    }


    override fun onCallConnected(callSession: TLCallSession, thumbnailVideoView: View?) {
        super.onCallConnected(callSession, thumbnailVideoView)
        requestBinding()?.llThumbnailView?.visibility = View.VISIBLE
        if (callSession.callMediaType == TLCallMediaType.VIDEO) {
            addThumbnailVideoView()
        }

    }

    /**
     * With videoPosition true, video is shown only if the camera is on and a view exists. With it
     * false, video is shown whenever a view exists. In every other case the video view is detached
     * and the portrait is shown.
     */
    private fun addThumbnailVideoView() {
        updateThumbnailSize()
        val videoPosition = TLCallManager.myself.videoPosition
        val videoView = thumbnailVideoView
        if (videoPosition) {
            if (TLCallManager.myself.cameraOn) {
                if (videoView != null) {
                    CallUtil.addVideoView(videoView, requestBinding()?.flThumbnail)
                } else {
                    requestBinding()?.flThumbnail?.removeView(thumbnailVideoView)
                    updatePortraitInternal()
                }
            } else {
                requestBinding()?.flThumbnail?.removeView(thumbnailVideoView)
                updatePortraitInternal()
            }
        } else {
            if (videoView != null) {
                CallUtil.addVideoView(videoView, requestBinding()?.flThumbnail)
            } else {
                requestBinding()?.flThumbnail?.removeView(thumbnailVideoView)
                updatePortraitInternal()
            }
        }
    }


    /**
     * Example: a 720x1280 setting gives a ratio of 0.5625. If dip2px(90) is 270, the width is
     * capped to 270 and the height becomes 480. If dip2px(151) is 453, the height is capped to 453
     * and the width becomes 254. A stream narrower than the width cap keeps its own pixel width.
     */
    private fun updateThumbnailSize() {
        val videoSetting = if (TLCallManager.myself.videoPosition) {
            TLCallManager.myself.getMyVideoSetting()
        } else {
            TLCallManager.myself.getTargetVideoSetting()
        }
        // Without a video setting, the box keeps its current size.
        if (videoSetting == null) return
        val aspeRatio = videoSetting.width.toFloat() / videoSetting.height
        if (aspeRatio > 0f) {
            val maxWidth = DisplayHelper.dip2px(90)
            val maxHeight = DisplayHelper.dip2px(151)
            var width = videoSetting.width
            if (width > maxWidth) {
                width = maxWidth
            }
            var height = (width / aspeRatio).toInt()
            if (height > maxHeight) {
                height = maxHeight
                width = (maxHeight * aspeRatio).toInt()
            }
            requestBinding()?.llThumbnailView?.apply {
                // The size is posted so it is set on the next pass of the view's queue. The inner
                // post then makes the portrait square, using the width it had when that post ran.
                post {
                    requestBinding()?.apply {
                        ViewHelper.setViewWidthHeight(this.llThumbnailView, width, height)
                        this.ivThumbnailPortrait.post {
                            if (requestBinding()?.ivThumbnailPortrait != null) {
                                ViewHelper.setViewWidthHeight(mBinding.ivThumbnailPortrait, mBinding.ivThumbnailPortrait.width, mBinding.ivThumbnailPortrait.width)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the video view, since an Android view can have only one parent and the call
        // layer may attach it elsewhere.
        requestBinding()?.flThumbnail?.removeView(thumbnailVideoView)
    }

    override fun addThumbnailVideoView(videoView: View?) {
        super.addThumbnailVideoView(videoView)
        thumbnailVideoView = videoView
        addThumbnailVideoView()
    }

    override fun onTargetVideoSettingChange() {
        super.onTargetVideoSettingChange()
        updateThumbnailSize()
    }

    override fun removeThumbnailVideoView() {
        super.removeThumbnailVideoView()
        // Only the video view is removed here; the portrait is not reloaded.
        if (thumbnailVideoView != null)
            requestBinding()?.flThumbnail?.removeView(thumbnailVideoView)
    }


}
