/*
 * Shows the anchor's seat in a 1v1 room as a camera SurfaceView when one is supplied, or as the
 * anchor's portrait otherwise, along with an offline overlay, a mic icon and a speaking wave. init
 * picks the portrait from the room response. updateSeatPortrait and updateSeat can replace it
 * later, and any non-empty userId they receive becomes the id reported through
 * onAnchorSeatListener when the portrait or camera area is tapped. updateMicState and
 * startWaveIfNeeded share the hasWaveStarted flag, so the wave starts once while the mic icon is
 * shown and stops when the mic goes off.
 */
package com.valrotec.module.ovo

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.databinding.FragmentReferrer1v1AnchorSeatBinding
import com.valrotec.module.liveroom.model.ReferrerAnchorSeatViewModel

/**
 * When referrerRoomResponse is null, init sets no portrait and no anchor id, so the seat stays
 * blank until updateSeatPortrait or updateSeat is called.
 */
class Referrer1V1RoomAnchorSeatFragment(val referrerRoomResponse: ReferrerRoomResponse? = null) :
    BaseFragment<FragmentReferrer1v1AnchorSeatBinding, ReferrerAnchorSeatViewModel>() {

    /**
     * Holds the camera view currently attached to flAnchorCameraView, so the next updateSeat can
     * remove it before adding another.
     */
    private var surfaceView: SurfaceView? = null
    private var portrait: String = ""
    /**
     * Holds the last non-empty userId; a later empty userId never clears it, and taps report
     * nothing until it is set.
     */
    private var anchorUserId: String = ""
    /**
     * Inflated in init without a parent; setToPortraitImageView puts click listeners on it and on
     * its civPortrait child.
     */
    private var portraitParent: View? = null
    private var portraitImageView: ImageView? = null
    private var roomId = ""
    /**
     * True from a wave start until the next stop; it keeps repeated start requests from restarting
     * a running wave.
     */
    private var hasWaveStarted = false
    var onAnchorSeatListener: OnAnchorSeatListener? = null

    companion object {
        fun getInstance(referrerRoomResponse: ReferrerRoomResponse?): Referrer1V1RoomAnchorSeatFragment {
            return Referrer1V1RoomAnchorSeatFragment(referrerRoomResponse)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referrer_1v1__anchor_seat
    }

    override fun getBindingVariable(): Int {
        return BR.seatViewModel
    }

    override fun init() {
        portraitParent = LayoutInflater.from(context)
            .inflate(R.layout.fragment_anchor_seat_portrait, null)
        portraitImageView = portraitParent?.findViewById(R.id.civPortrait)
        referrerRoomResponse?.let {
            // The cover wins when it is non-empty; for example, an empty cover and a set room
            // avatar gives the avatar.
            portrait = if (!TextUtils.isEmpty(it.cover)) {
                it.cover
            } else {
                it.avatarImgOfRoom
            }
            updateSeatPortrait(portrait, it.userId)
        }
    }

    fun updateRoomId(roomId: String) {
        this.roomId = roomId
    }

    fun updateSeatPortrait(portrait: String, userId: String) {
        if (!TextUtils.isEmpty(userId)) {
            anchorUserId = userId
        }
        this.portrait = portrait
        setToPortraitImageView()
    }

    /**
     * Swaps the camera view. The old surface is removed first. A new surface is then placed at
     * index 0, beneath the container's other children, and the portrait is hidden; a null surface
     * shows the portrait again.
     */
    fun updateSeat(cameraOnOff: Boolean = false, surfaceView: SurfaceView?, userId: String) {
        if (!TextUtils.isEmpty(userId)) {
            anchorUserId = userId
        }
        // Removing the previous surface before adding keeps the container from holding two camera
        // views at once.
        this.surfaceView?.let { requestBinding()?.flAnchorCameraView?.removeView(it) }
        if (surfaceView == null) {
            setToPortraitImageView()
        } else {
            requestBinding()?.flAnchorCameraView?.addView(surfaceView, 0)
            requestBinding()?.civPortrait?.visibility = View.GONE
        }
        log(
            "test mic camera",
            "surfaceView" + surfaceView + " ###### " + requestBinding()?.flAnchorCameraView?.childCount
        )
        // Stored last, so the next call removes this view and not an older one.
        this.surfaceView = surfaceView
    }

    /**
     * Shows the portrait and loads it into both the bound civPortrait and the separately inflated
     * image. It also resets the tap listeners, which read anchorUserId when tapped, so an id that
     * arrives later is still reported.
     */
    private fun setToPortraitImageView() {
        requestBinding()?.civPortrait?.visibility = View.VISIBLE
        requestBinding()?.civPortrait?.load(portrait)
        portraitParent?.setOnClickListener {
            if (!TextUtils.isEmpty(anchorUserId)) {
                onAnchorSeatListener?.onClickAvatar(anchorUserId)
            }
        }
        portraitImageView?.setOnClickListener {
            if (!TextUtils.isEmpty(anchorUserId)) {
                onAnchorSeatListener?.onClickAvatar(anchorUserId)
            }
        }
        requestBinding()?.flAnchorCameraView?.setOnClickListener {
            if (!TextUtils.isEmpty(anchorUserId)) {
                onAnchorSeatListener?.onClickAvatar(anchorUserId)
            }
        }
        portraitImageView?.load(portrait)
    }

    /**
     * A null bean counts as offline, so the overlay stays visible until a state with online true
     * arrives.
     */
    fun updateUI(seatStateBean: SeatStateBean?) {
        if (seatStateBean == null || !seatStateBean.online) {
            mBinding.flAnchorOffline.visibility = View.VISIBLE
        } else {
            mBinding.flAnchorOffline.visibility = View.GONE
        }
    }

    /**
     * Turning the mic off also stops the wave and clears hasWaveStarted.
     */
    fun updateMicState(on: Boolean) {
        if (on) {
            requestBinding()?.ivMicStatus?.visibility = View.VISIBLE
            requestBinding()?.ivMicStatus?.setImageResource(R.drawable.ic_referrer_mic_seat_status_on)
        } else {
            // startWaveIfNeeded reads this INVISIBLE state as hidden and stops the wave on its
            // next start request.
            requestBinding()?.ivMicStatus?.visibility = View.INVISIBLE
            requestBinding()?.waveSpeaking?.stop()
            hasWaveStarted = false
        }
    }

    /**
     * Starting needs the mic icon visible; a start request with the mic hidden stops the wave
     * instead, and a running wave is kept running.
     */
    fun startWaveIfNeeded(start: Boolean) {
        if (start) {
            val shouldStart = !hasWaveStarted && requestBinding()?.ivMicStatus?.visibility == View.VISIBLE
            if (shouldStart) {
                requestBinding()?.waveSpeaking?.start()
                hasWaveStarted = true
            } else if (requestBinding()?.ivMicStatus?.visibility != View.VISIBLE) {
                requestBinding()?.waveSpeaking?.stop()
                hasWaveStarted = false
            }
        } else if (hasWaveStarted) {
            requestBinding()?.waveSpeaking?.stop()
            hasWaveStarted = false
        }
    }

    /**
     * Notified with the non-empty anchor id when the portrait, the inflated portrait image or the
     * camera area is tapped.
     */
    interface OnAnchorSeatListener {
        fun onClickAvatar(userId: String)
    }
}
