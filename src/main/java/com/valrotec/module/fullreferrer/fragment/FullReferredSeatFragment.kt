package com.valrotec.module.fullreferrer.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.databinding.FragmentFullReferredSeatBinding
import com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel

/**
 * Mic, camera and camera-flip buttons of the signed-in user's seat in a full referrer room. Taps go
 * to event; with a null event the buttons do nothing. State set before the view exists is kept
 * and drawn by init.
 */
class FullReferredSeatFragment : BaseFragment<FragmentFullReferredSeatBinding, ReferredSeatViewModel>() {

    private val referrerRoomResponse: ReferrerRoomResponse?
        get() = arguments?.getSerializable(EXTRA_REFERRER_ROOM_RESPONSE) as? ReferrerRoomResponse
    private var event: ReferredSeatEvent? = null

    var portrait: String = ""
    var nickname: String = "我"
    var agoraUserId = -1
    var cameraOn = false
    var micOn = false
    var cameraEnable = false
    var micEnable = false
    var userId = ""

    /**
     * Whether the seat is shown as the large window; the buttons' icons are drawn larger then
     * (18dp against 11dp).
     */
    var ivSeatMaxShowIcon: Boolean = false
        set(value) {
            field = value
            updateIconSize()
        }

    companion object {
        private const val EXTRA_REFERRER_ROOM_RESPONSE = "referrerRoomResponse"

        /**
         * The room goes into the arguments; the event is not kept, so a fragment the system
         * recreates has none until its parent shows a new seat fragment.
         */
        fun getInstance(
            referrerRoomResponse: ReferrerRoomResponse?,
            event: ReferredSeatEvent? = null
        ): FullReferredSeatFragment {
            val fragment = FullReferredSeatFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_REFERRER_ROOM_RESPONSE, referrerRoomResponse)
            }
            fragment.event = event
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_full_referred_seat
    }

    override fun getBindingVariable(): Int {
        return BR.referredSeatViewModel
    }

    override fun init() {
        mBinding.flMic.setOnClickListener {
            event?.onMicClick()
        }
        mBinding.flCamera.setOnClickListener {
            event?.onCameraClick()
        }
        mBinding.flCameraOrientation.setOnClickListener {
            // Disabled until the rotation ends, so a double tap cannot flip the camera twice.
            mBinding.flCameraOrientation.isClickable = false
            mBinding.flCameraOrientation.isEnabled = false
            event?.onSeatCameraOrientationClick()
            mBinding.ivCameraOrientation.clearAnimation()
            val animation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    mBinding.flCameraOrientation.isClickable = true
                    mBinding.flCameraOrientation.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            mBinding.ivCameraOrientation.startAnimation(animation)
        }

        // Replays what the setters stored before the view existed.
        updateSeatNickname(nickname, agoraUserId)
        initOnOffCamera(cameraOn)
        initOnOffMic(micOn)
        refreshInternal()
        updateIconSize()
    }

    fun updateUserId(userId: String) {
        this.userId = userId
        log("updateUserId:userId : $userId")
    }

    /**
     * The follow counts are requested only when this seat is the signed-in user's own.
     */
    fun updateUserId(userId: String, channelName: String) {
        this.userId = userId
        log("updateUserId:userId : $userId")
        if (userId == ConfigManager.userId) {
            requestViewMode()?.followList(userId, channelName)
        }
    }

    fun updateSeatNickname(nickname: String, seatAgoraId: Int = -1) {
        this.nickname = nickname
        this.agoraUserId = seatAgoraId
    }

    fun updateSeatPortrait(portrait: String) {
        this.portrait = portrait
    }

    fun initOnOffCamera(on: Boolean) {
        cameraOn = on
        initCameraOrientation(on)
        val binding = requestBinding() ?: return
        if (on) {
            binding.ivCamera.setColorFilter(Color.WHITE)
            binding.ivCamera.setImageResource(R.drawable.ic_referrer_anchor_camera_on)
            binding.flCamera.setBackgroundResource(R.drawable.bg_rf_mic_camera_on)
        } else {
            binding.ivCamera.setImageResource(R.drawable.ic_referrer_anchor_camera_off)
            binding.flCamera.setBackgroundResource(R.drawable.bg_rf_mic_camera_off)
        }
    }

    fun initOnOffMic(on: Boolean) {
        micOn = on
        val binding = requestBinding() ?: return
        if (on) {
            binding.ivMic.setColorFilter(Color.WHITE)
            binding.ivMic.setImageResource(R.drawable.ic_referrer_anchor_mic_on)
            binding.flMic.setBackgroundResource(R.drawable.bg_rf_mic_camera_on)
        } else {
            binding.ivMic.setImageResource(R.drawable.ic_referrer_anchor_mic_off)
            binding.flMic.setBackgroundResource(R.drawable.bg_rf_mic_camera_off)
        }
    }

    fun initMicAndCameraEnable(enableMic: Boolean, enableCamera: Boolean) {
        this.micEnable = enableMic
        this.cameraEnable = enableCamera
        refreshInternal()
    }

    fun initCameraOrientation(show: Boolean) {
        requestBinding()?.flCameraOrientation?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The camera button shows only when the camera may be used; the mic button hides only when
     * neither mic nor camera may be used.
     */
    private fun refreshInternal() {
        val binding = requestBinding() ?: return
        binding.flCamera.visibility = if (cameraEnable) View.VISIBLE else View.GONE
        binding.flMic.visibility = if (micEnable || cameraEnable) View.VISIBLE else View.GONE
    }

    fun setInteractFollowCount(it: ReferrerFollowListBean) {
        log("setInteractFollowCount ${it.followNumText} userId:$userId")
    }

    fun setInteractLikeCount(it: RoomLikeFollowNumBean?) {
        log("setInteractLikeCount ${it?.likeNumText} userId:$userId")
    }

    private fun updateIconSize() {
        val binding = requestBinding() ?: return
        val dp = if (ivSeatMaxShowIcon) 18f else 11f
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
        listOf(binding.ivMic, binding.ivCamera, binding.ivCameraOrientation).forEach { view ->
            view.layoutParams?.let { params ->
                params.width = px
                params.height = px
                view.layoutParams = params
            }
        }
    }
}
