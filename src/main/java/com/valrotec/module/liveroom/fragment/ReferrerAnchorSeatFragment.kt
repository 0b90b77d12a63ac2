/*
 * Controls the anchor's seat tile, which shows either the anchor's portrait image or a live camera
 * SurfaceView inside flAnchorCameraView. portrait, anchorUserId and mSurfaceView are shared state.
 * init seeds the first two from the constructor response, updateSeat swaps a camera view in or
 * back out, and stopPreView drops it. Any tap on the portrait or the camera area calls
 * onAnchorSeatListener with the anchor's id, but only once that id is non-empty. updateUI
 * separately shows or hides the offline overlay.
 */
package com.valrotec.module.liveroom.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView

import androidx.core.view.get

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.databinding.FragmentReferrerAnchorSeatBinding
import com.valrotec.module.liveroom.model.ReferrerAnchorSeatViewModel

/**
 *
 * @Description:     房主麦位
 */
class ReferrerAnchorSeatFragment constructor(val referrerRoomResponse: ReferrerRoomResponse?): BaseFragment<FragmentReferrerAnchorSeatBinding, ReferrerAnchorSeatViewModel>() {
    /**
     * No-argument form for when the system recreates the fragment. referrerRoomResponse is then
     * null and init skips seeding the portrait.
     */
    constructor() : this(null)

    override fun getLayoutId(): Int = R.layout.fragment_referrer_anchor_seat

    override fun getBindingVariable(): Int = BR.seatViewModel

    private var roomId = ""
    private var portrait = ""
    private var anchorUserId = ""
    private var portraitImageView: ImageView? = null
    /**
     * A portrait view inflated on its own and never added to the binding's layout; it only gets
     * the click listener and the image.
     */
    private var portraitParent: View? = null

    companion object {
        fun getInstance(referrerRoomResponse: ReferrerRoomResponse?) = ReferrerAnchorSeatFragment(referrerRoomResponse)
    }

    override fun init() {
        portraitParent = LayoutInflater.from(context).inflate(R.layout.fragment_anchor_seat_portrait, null)
        portraitImageView = portraitParent?.findViewById(R.id.civPortrait)
        referrerRoomResponse?.let {
            // Prefers the room cover and falls back to avatarImgOfRoom when the cover is empty.
            portrait = if(!TextUtils.isEmpty(it.cover)) {
                it.cover
            } else {
                it.avatarImgOfRoom
            }
            updateSeatPortrait(portrait, it.userId)
        }
    }

    fun updateRoomId(roomId: String) {
        this@ReferrerAnchorSeatFragment.roomId = roomId
    }

    /**
     * An empty userId keeps the anchor id already stored, so a later call with only a new image
     * does not clear the click target.
     */
    fun updateSeatPortrait(portrait: String, userId: String) {
        if(!TextUtils.isEmpty(userId)) {
            this@ReferrerAnchorSeatFragment.anchorUserId = userId
        }
        this@ReferrerAnchorSeatFragment.portrait = portrait
        setToPortraitImageView()
    }

    fun startWaveIfNeeded(startWave: Boolean) {

    }

    fun updateMicState(open: Boolean) {

    }

    interface OnAnchorSeatListener {
        fun onClickAvatar(userId: String?)

    }

    var onAnchorSeatListener: OnAnchorSeatListener? = null

    /**
     * The camera view currently placed in the seat, remembered so that it can be removed when it
     * is replaced or stopped.
     */
    private var mSurfaceView: SurfaceView? = null
    private var hasWaveStarted = false

    fun updateSeat(cameraOnOff: Boolean = false, surfaceView: SurfaceView?, userId: String) {
        if(!TextUtils.isEmpty(userId)) {
            this@ReferrerAnchorSeatFragment.anchorUserId = userId
        }
        // The identity check removes the old surface only when a different view arrives. Passing
        // the same SurfaceView again leaves it in place.
        if (mSurfaceView != null && mSurfaceView !== surfaceView) {
            requestBinding()?.flAnchorCameraView?.removeView(mSurfaceView)
        }
        if (surfaceView == null) {
            setToPortraitImageView()
        } else {
            // Turning both z-order flags off keeps the video surface beneath the window's other
            // views, so overlays drawn on the seat stay visible.
            surfaceView.setZOrderOnTop(false)
            surfaceView.setZOrderMediaOverlay(false)
            // A view that already has a parent cannot be added again, so re-adding is skipped.
            // Index 0 puts the surface under the frame's other children.
            if (surfaceView.parent == null) {
                requestBinding()?.flAnchorCameraView?.addView(surfaceView, 0)
            }
            requestBinding()?.civPortrait?.visibility = View.GONE
        }
        log("test mic camera", "surfaceView" + surfaceView + " ###### " + requestBinding()?.flAnchorCameraView?.childCount)
        mSurfaceView = surfaceView
    }

    /**
     * Loads the image into both the binding's civPortrait and the standalone portraitImageView.
     * Each click listener checks anchorUserId when the tap happens, not when it is registered.
     */
    private fun setToPortraitImageView() {
        requestBinding()?.civPortrait?.visibility = View.VISIBLE
        requestBinding()?.civPortrait?.load(portrait)
        portraitParent?.setOnClickListener {
            if(!TextUtils.isEmpty(anchorUserId)) {
                onAnchorSeatListener?.onClickAvatar(anchorUserId)
            }
        }
        portraitImageView?.setOnClickListener{
            if(!TextUtils.isEmpty(anchorUserId)) {
                onAnchorSeatListener?.onClickAvatar(anchorUserId)
            }
        }
        requestBinding()?.flAnchorCameraView?.setOnClickListener{
            if(!TextUtils.isEmpty(anchorUserId)) {
                onAnchorSeatListener?.onClickAvatar(anchorUserId)
            }
        }
        portraitImageView?.load(portrait)
    }

    /**
     * A null bean counts as offline, so the offline overlay shows until a state with online ==
     * true arrives.
     */
    fun updateUI(seatStateBean: SeatStateBean?) {
        if(seatStateBean?.online == true) {
            mBinding.flAnchorOffline.visibility = View.GONE
        } else {
            mBinding.flAnchorOffline.visibility = View.VISIBLE
        }
    }

    /**
     * mSurfaceView is cleared even when the first child is not a SurfaceView, so a later
     * updateSeat will not try to remove it.
     */
    fun stopPreView() {
        log("wait anchor seat stopPreView ")
        mSurfaceView?.let {
            log("wait anchor seat mSurfaceView != null")
            if(mBinding.flAnchorCameraView[0] is SurfaceView) {
                log("wait anchor seat removeView")
                mBinding.flAnchorCameraView.removeView(mSurfaceView)
            }
            mSurfaceView = null
        }
    }
}
