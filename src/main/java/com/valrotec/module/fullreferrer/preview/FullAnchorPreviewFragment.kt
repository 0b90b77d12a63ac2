/*
 * Shows one anchor's seat in a full-screen room preview by observing the LiveData streams passed
 * to the constructor, with each observer registered in init after the base setup and tied to this
 * fragment's lifecycle. Video events go through showAnchorVideo into updateSeat, which places a
 * local or remote SurfaceView in the camera container or falls back to updatePortraitImageView
 * when no surface is given. Joining and leaving the room start and pause the rotating cover view.
 * Leaving also stops the speaking wave. The hasWaveStarted flag is shared by the wave helpers so
 * that start is called once per speaking run.
 */
package com.valrotec.module.fullreferrer.preview

import android.view.SurfaceView
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.base.bean.SeatAudioVolumeBean
import com.valrotec.module.base.fragment.BaseAnchorFragment
import com.valrotec.module.base.viewmodel.BaseAnchorViewModel
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.databinding.FragmentFullAnchorPreviewBinding

/**
 * Description:主播预览
 */
class FullAnchorPreviewFragment(
    private val anchorAudioLiveData: MutableLiveData<ReferrerRemoteVideoBean>? = null,
    private val anchorInBackgroundLiveData: MutableLiveData<SeatStateBean>? = null,
    private val seatStateAnchorLiveData: MutableLiveData<SeatStateBean>? = null,
    roomInfoLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
    private val cameraOnOffLiveData: MutableLiveData<Boolean>? = null,
    private val micOnOffLiveData: MutableLiveData<Boolean>? = null,
    private val audienceLiveData: MutableLiveData<RoomBaseInfoBean>? = null,
    private val anchorVideoLiveData: MutableLiveData<ReferrerRemoteVideoBean>? = null,
    listRoomResponseLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
    selectStatusLiveData: MutableLiveData<Boolean>? = null,
    followFlopLiveData: MutableLiveData<Boolean>? = null,
    seatAudioVolumeLiveData : MutableLiveData<SeatAudioVolumeBean>? = null,
    val joinRoomLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
    val leaveRoomLiveData: MutableLiveData<ReferrerRoomResponse>? = null,
) : BaseAnchorFragment<FragmentFullAnchorPreviewBinding, BaseAnchorViewModel>(anchorAudioLiveData, anchorInBackgroundLiveData, seatStateAnchorLiveData, roomInfoLiveData, cameraOnOffLiveData, micOnOffLiveData, audienceLiveData, anchorVideoLiveData, listRoomResponseLiveData, selectStatusLiveData, followFlopLiveData, seatAudioVolumeLiveData) {

    override fun init() {
        super.init()

        joinRoomLiveData?.observe(this) {
            startRotate()
        }

        // Leaving both pauses the rotation and stops the wave, which clears hasWaveStarted so the
        // next speaking event can start it again.
        leaveRoomLiveData?.observe(this) {
            pauseRotate()
            stopWaveSpeaking()
        }
        // 音量指示器
        seatAudioVolumeLiveData?.observe(this) {
            // The wave runs only for volume events from the room's own agoraUid with a nonzero
            // volume. For example, room uid 5 with uId 5 and volume 0 gives start=false, which
            // stops a running wave.
            startWaveIfNeeded(start = mViewModel.referrerRoomResponse != null && it.uId == mViewModel.referrerRoomResponse?.agoraUidOfRoom && it.volume != 0)
        }
        followFlopLiveData?.observe(this) {
            // True shows the rotate view and starts it; false hides it and pauses it.
            hideRotateViewIfNeeded(followStatus = it)
        }
        // 当前主播状态是否不在场
        anchorInBackgroundLiveData?.observe(this) {
            // Both the background and seat-state streams drive the same offline overlay, so
            // whichever emits last decides its visibility.
            updateOfflineUI(it)
        }

        seatStateAnchorLiveData?.observe(this) {
            updateOfflineUI(it)
        }
        listRoomResponseLiveData?.observe(this) {
            updatePortraitImageView()
            mBinding.rotateView.show()
            // The duration is set to 7000, written as 7 * 1000L, before the cover URL is loaded.
            mBinding.rotateView.duration = 7 * 1000L
            setRotateViewUrl()
        }
        anchorVideoLiveData?.observe(this) {
            showAnchorVideo(!it.mute, it.uId)
        }

        // 监听镜头开关变化
        cameraOnOffLiveData?.observe(this) {
            // 只在是主播端情况触发
            if (mViewModel.amIAnchor()) {
                // 镜头打开更新画面,反之直接隐藏然后显示头像
                if (it) {
                    // On the anchor side, turning the camera on attaches a fresh local preview
                    // surface. Turning it off passes null, which removes the surface and shows the
                    // portrait.
                    updateSeat(mViewModel.requestLocalVideoSurfaceView(requireContext()))
                } else {
                    updateSeat(null)
                }
            }

        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_full_anchor_preview

    override fun getBindingVariable(): Int = BR.mViewModel

    private fun setRotateViewUrl() {
        // Uses the cover unless it is null or empty, then avatarImgOfRoom, then an empty string.
        // For example, a cover of "" and an avatar of "a.png" loads "a.png".
        mBinding.rotateView.setCivPortrait((mViewModel.listRoomResponse?.cover ?: "").ifEmpty { mViewModel.listRoomResponse?.avatarImgOfRoom ?: "" })
    }

    private fun startRotate() {
        mBinding.rotateView.startRotate()
    }

    private fun pauseRotate() {
        mBinding.rotateView.pauseRotate()
    }

    private fun hideRotateViewIfNeeded(followStatus: Boolean) {
        if (followStatus) {
            mBinding.rotateView.show()
            mBinding.rotateView.startRotate()
        } else {
            mBinding.rotateView.hide()
            pauseRotate()
        }

    }

    /**
     * 更新座位
     */
    private fun updateSeat(surfaceView: SurfaceView?) {
        // Z-order is reset to false so the camera surface draws below the portrait and wave views
        // rather than over the whole window. The container holds only the camera surface, so the
        // previous one is removed before the new one is added.
        requestBinding()?.flAnchorCameraView?.removeAllViews()
        // run ends in an assignment and yields Unit, so the portrait fallback after ?: runs only
        // when surfaceView is null.
        surfaceView?.run {
            setZOrderOnTop(false)
            setZOrderMediaOverlay(false)
            requestBinding()?.flAnchorCameraView?.addView(surfaceView, 0)
            //隐藏头像
            requestBinding()?.civPortrait?.visibility = View.GONE
        } ?: updatePortraitImageView()
    }

    /**
     * [show] true 显示主播视频播放器
     * [show] false 显示头像占位图
     */
    private fun showAnchorVideo(show: Boolean, uId: Int) {
        // An unmuted stream requests the remote surface for uId; a muted stream passes null so the
        // portrait shows instead.
        val surfaceView = if (show) mViewModel.requestRemoteVideoSurfaceView(uId) else null
        updateSeat(surfaceView)
    }

    /**
     * Records whether waveSpeaking.start() has been called since the last stop, so repeated volume
     * events do not restart the animation.
     */
    private var hasWaveStarted = false
    private var isOpenMicState = false

    private fun startWaveIfNeeded(start: Boolean) {
        if (start) {
            if (!hasWaveStarted) {
                requestBinding()?.waveSpeaking?.start()
                hasWaveStarted = true
            }
        } else {
            if (hasWaveStarted) {
                stopWaveSpeaking()
            }
        }
    }

    private fun stopWaveSpeaking() {
        requestBinding()?.waveSpeaking?.stop()
        hasWaveStarted = false
    }

    private fun updateMicState(on: Boolean) {
        // Turning the mic off stops the wave and clears the start flag directly, without going
        // through stopWaveSpeaking.
        isOpenMicState = on
        if (!on) {
            hasWaveStarted = false
            requestBinding()?.waveSpeaking?.stop()
        }
    }

    private fun updateOfflineUI(bean: SeatStateBean?) {
        // An online bean hides the offline overlay. An offline bean, or a null one, shows it.
        bean?.run {
            if (bean.online){
                mBinding.flAnchorOffline.visibility = View.GONE
            } else{
                mBinding.flAnchorOffline.visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            mBinding.flAnchorOffline.visibility = View.VISIBLE
        }
    }

    private fun updatePortraitImageView() {
        // 头像图片
        val avatarUrl: String?
        if (mViewModel.listRoomResponse?.cover.isNullOrEmpty()) {
            // Unlike setRotateViewUrl, this passes null to load when both the cover and
            // avatarImgOfRoom are missing.
            avatarUrl = mViewModel.listRoomResponse?.avatarImgOfRoom
        } else {
            avatarUrl = mViewModel.listRoomResponse?.cover
        }
        // 显示头像
        requestBinding()?.civPortrait?.visibility = View.VISIBLE
        // 加载头像
        requestBinding()?.civPortrait?.load(avatarUrl)
    }

}
