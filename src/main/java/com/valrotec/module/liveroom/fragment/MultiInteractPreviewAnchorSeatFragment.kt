/*
 * Shows the anchor's seat in a multi-interact preview. It displays a portrait image when no camera
 * video is attached, inserts the camera SurfaceView into a frame layout when one is, and adds an
 * offline overlay and a mic icon with a speaking wave. Callers push state through the public
 * update methods. The fragment remembers the portrait URL, the anchor user id, the attached
 * SurfaceView and whether the wave runs, so later calls can undo earlier ones. The room response
 * given at creation seeds the portrait during init.
 */
package com.valrotec.module.liveroom.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractPreviewAnchorSeatBinding
import com.valrotec.module.multiinteract.viewmodel.MultiInteractPreviewAnchorSeatViewModel

class MultiInteractPreviewAnchorSeatFragment(val referrerRoomResponse: ReferrerRoomResponse?) :
    BaseFragment<FragmentMultiInteractPreviewAnchorSeatBinding, MultiInteractPreviewAnchorSeatViewModel>() {

    /**
     * Passes a null response, so init loads no portrait until a caller supplies one through
     * updateSeatPortrait.
     */
    constructor() : this(null)

    companion object{
        fun getInstance(referrerRoomResponse: ReferrerRoomResponse?): MultiInteractPreviewAnchorSeatFragment{
            return MultiInteractPreviewAnchorSeatFragment(referrerRoomResponse)
        }
    }

    private var portraitImageView: ImageView? = null
    private var surfaceView: SurfaceView? = null
    private var portraitParent: View? = null
    private var roomId = ""
    private var portrait = ""
    private var anchorUserId = ""
    /**
     * Set only when start() is issued and cleared on every stop, so repeated start requests don't
     * restart a running wave.
     */
    private var hasWaveStarted: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_multi_interact_preview_anchor_seat
    }

    override fun getBindingVariable(): Int {
        return BR.multiInteractPreviewAnchorSeatViewModel
    }

    override fun init() {
        portraitParent = LayoutInflater.from(context).inflate(R.layout.fragment_anchor_seat_portrait, null)
        portraitImageView = portraitParent?.findViewById(R.id.civPortrait)

        log("预览top init")

        // With a null response this block is skipped and the seat stays without a portrait.
        referrerRoomResponse?.let {
            // 优先使用封面，没有封面时使用房间头像
            portrait = if (!TextUtils.isEmpty(it.cover)) it.cover else it.avatarImgOfRoom
            log("预览top init 加载图片：$portrait")
            updateSeatPortrait(portrait, it.userId)
        }
    }

    fun updateRoomId(roomId: String) {
        this.roomId = roomId
    }

    fun updateSeatPortrait(portrait: String, userId: String) {
        // An empty userId keeps the previously known anchor id, so a portrait-only update never
        // clears it.
        anchorUserId = if (!TextUtils.isEmpty(userId)) userId else anchorUserId
        this.portrait = portrait
        setToPortraitImageView()
    }

    fun updateSeat(cameraOnOff: Boolean = false, surfaceView: SurfaceView?, userId: String){
        anchorUserId = if (!TextUtils.isEmpty(userId)) userId else anchorUserId

        // Detaches the previously attached SurfaceView first, so the frame never holds two camera
        // views; passing the same view again removes and re-adds it.
        this.surfaceView?.let { requestBinding()?.flAnchorCameraView?.removeView(it) }
        // A null view means no camera video, so the stored portrait is shown again.
        if (surfaceView == null) {
            setToPortraitImageView()
        } else {
            // Index 0 makes the video the first child, drawn beneath the frame's later children.
            requestBinding()?.flAnchorCameraView?.addView(surfaceView, 0)
            requestBinding()?.civPortrait?.visibility = View.GONE
        }
        log("test mic camera", "surfaceView$surfaceView ###### ${requestBinding()?.flAnchorCameraView?.childCount}")
        this.surfaceView = surfaceView
    }


    //摄像头关闭时显示的
    private fun setToPortraitImageView() {
        // Uses the portrait last stored by init or updateSeatPortrait, with a resize style
        // appended to the image URL.
        requestBinding()?.civPortrait?.visibility = View.VISIBLE
        requestBinding()?.civPortrait?.load(
            ImageStyle.appendStyle(
                portrait,
                "resize_w600px_jpg"
            )
        )
    }

    /**
     * 设置主播离线/在线状态
     */
    fun updateUI(seatStateBean: SeatStateBean?) {
        // A null state is treated as offline, so the overlay is shown.
        if (seatStateBean != null && seatStateBean.online) {
            mBinding.flAnchorOffline.visibility = View.GONE
        } else {
            mBinding.flAnchorOffline.visibility = View.VISIBLE
        }
    }

    /**
     * 开始音频波纹
     */
    fun startWaveIfNeeded(start: Boolean) {
        if (start) {
            // A start request while the mic icon is not visible stops the wave instead, so
            // nothing animates with the mic off; a running wave is kept running.
            if (!hasWaveStarted && requestBinding()?.ivMicStatus?.visibility == View.VISIBLE) {
                requestBinding()?.waveSpeaking?.start()
                hasWaveStarted = true
            } else if (requestBinding()?.ivMicStatus?.visibility != View.VISIBLE) {
                requestBinding()?.waveSpeaking?.stop()
                hasWaveStarted = false
            }
        } else if (hasWaveStarted) {
            // A stop request while no wave is running does nothing.
            requestBinding()?.waveSpeaking?.stop()
            hasWaveStarted = false
        }
    }


    /**
     * 当mic off的时候，不显示静音icon，并停止声波
     * mic on的时候，显示麦克风icon
     */
    fun updateMicState(on: Boolean) {
        if (on) {
            requestBinding()?.ivMicStatus?.visibility = View.VISIBLE
            requestBinding()?.ivMicStatus?.setImageResource(R.drawable.ic_referrer_mic_seat_status_on)
        } else {
            // Hidden rather than removed, and since startWaveIfNeeded checks for VISIBLE, start
            // requests made while the mic is off stop the wave instead.
            requestBinding()?.ivMicStatus?.visibility = View.INVISIBLE
            requestBinding()?.waveSpeaking?.stop()
            // Cleared so the next start request after the mic turns on starts the wave again.
            hasWaveStarted = false
        }
    }
}
