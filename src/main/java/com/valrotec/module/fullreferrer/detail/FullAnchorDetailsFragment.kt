/*
 * Shows the anchor's seat on a full-screen room page as either a live video SurfaceView or a
 * portrait image, with an offline overlay on top. init subscribes to the LiveData passed in at
 * construction. Video, camera and room-data events all go through updateSeat, which either mounts
 * a surface or falls back to the portrait. The portrait uses the room cover if there is one,
 * otherwise the room avatar, and prefers the joined-room response over the list response.
 */
package com.valrotec.module.fullreferrer.detail

import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.base.fragment.BaseAnchorFragment
import com.valrotec.module.base.viewmodel.BaseAnchorViewModel
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.databinding.FragmentFullAnchorDetailsBinding
import androidx.lifecycle.MutableLiveData

class FullAnchorDetailsFragment(
    anchorAudioLiveData: MutableLiveData<ReferrerRemoteVideoBean>? = null,
    private val anchorInBackgroundLiveData: MutableLiveData<SeatStateBean>? = null,
    private val seatStateAnchorLiveData: MutableLiveData<SeatStateBean>? = null,
    roomInfoLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
    private val cameraOnOffLiveData: MutableLiveData<Boolean>? = null,
    micOnOffLiveData: MutableLiveData<Boolean>? = null,
    audienceLiveData: MutableLiveData<RoomBaseInfoBean>? = null,
    private val anchorVideoLiveData: MutableLiveData<ReferrerRemoteVideoBean>? = null,
    listRoomResponseLiveData: MutableLiveData<ReferrerRoomResponse>? = null
) : BaseAnchorFragment<FragmentFullAnchorDetailsBinding, BaseAnchorViewModel>(
    anchorAudioLiveData,
    anchorInBackgroundLiveData,
    seatStateAnchorLiveData,
    roomInfoLiveData,
    cameraOnOffLiveData,
    micOnOffLiveData,
    audienceLiveData,
    anchorVideoLiveData,
    listRoomResponseLiveData
) {

    override fun getLayoutId(): Int =
            R.layout.fragment_full_anchor_details

    override fun getBindingVariable(): Int =
            BR.mViewModel

    override fun init() {
        super.init()

        // The joined-room response reloads the portrait directly and makes it visible again.
        roomInfoLiveData?.observe(this) {
            updatePortraitFromJoinSuccess(it)
        }
        // Both background and seat-state events drive the same overlay, so whichever emits last
        // decides it.
        anchorInBackgroundLiveData?.observe(this) {
            updateOfflineUI(it)
        }
        seatStateAnchorLiveData?.observe(this) {
            updateOfflineUI(it)
        }

        listRoomResponseLiveData?.observe(this) {
            updatePortraitFromList()
        }
        anchorVideoLiveData?.observe(this) {
            // The mute flag is inverted, so a muted video event clears the seat back to the
            // portrait.
            showAnchorVideo(!it.mute, it.uId)
        }

        cameraOnOffLiveData?.observe(this) {
            // Camera toggles only matter when the current user is the anchor. On mounts the local
            // preview surface and off restores the portrait.
            if (mViewModel.amIAnchor()) {
                if (it) updateSeat(mViewModel.requestLocalVideoSurfaceView(requireContext()))
                else updateSeat(null)
            }
        }
    }

    private fun showAnchorVideo(show: Boolean, uId: Int) {
        updateSeat(if (show) mViewModel.requestRemoteVideoSurfaceView(uId) else null)
    }

    /**
     * Every existing SurfaceView child is removed first, so at most one video surface is ever
     * mounted by this method.
     */
    private fun updateSeat(surfaceView: SurfaceView?) {
        requestBinding()?.flAnchorCameraView?.let { container ->
            for (i in container.childCount - 1 downTo 0) {
                // Iterating from the last index down keeps removals from shifting children that
                // have not been checked yet.
                if (container.getChildAt(i) is SurfaceView) container.removeViewAt(i)
            }
        }
        if (surfaceView == null) {
            updatePortrait()
        } else {
            // Both z-order flags are cleared so the surface is not drawn above the overlay and
            // portrait views in the window.
            surfaceView.setZOrderOnTop(false)
            surfaceView.setZOrderMediaOverlay(false)
            (surfaceView.parent as? ViewGroup)?.removeView(surfaceView)
            // Index 0 places the video beneath the container's other children.
            requestBinding()?.flAnchorCameraView?.addView(surfaceView, 0)
            requestBinding()?.civPortrait?.visibility = View.GONE
        }
    }

    private fun updateOfflineUI(seatStateBean: SeatStateBean?) {
        // A null state counts as offline; the overlay is hidden only when online is true.
        if (seatStateBean != null && seatStateBean.online) {
            mBinding.flAnchorOffline.visibility = View.GONE
        } else {
            mBinding.flAnchorOffline.visibility = View.VISIBLE
        }
    }

    private fun updatePortrait() {
        // The portrait is rebuilt from the join response when there is one, otherwise from the
        // list response.
        if (mViewModel.referrerRoomResponse != null)
            updatePortraitFromJoinSuccess(mViewModel.referrerRoomResponse)
        else
            updatePortraitFromList()
    }

    private fun updatePortraitFromList() {
        updatePortraitImageView(mViewModel.listRoomResponse)
    }

    private fun updatePortraitFromJoinSuccess(referrerRoomResponse: ReferrerRoomResponse?) {
        updatePortraitImageView(referrerRoomResponse)
    }

    private fun updatePortraitImageView(referrerRoomResponse: ReferrerRoomResponse?) {
        // A null response leaves the portrait view unchanged.
        if (referrerRoomResponse != null) {
            //先加载cover， 没有 cover 再加载 头像
            val cover = referrerRoomResponse.cover
            // TextUtils.isEmpty is true for both a null and a zero-length cover.
            val portraitUrl =
                if (TextUtils.isEmpty(cover)) referrerRoomResponse.avatarImgOfRoom
                else cover

            requestBinding()?.civPortrait?.visibility = View.VISIBLE
            requestBinding()?.civPortrait?.load(portraitUrl)
        }
    }
}
