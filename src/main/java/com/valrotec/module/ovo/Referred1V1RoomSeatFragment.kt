package com.valrotec.module.ovo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.databinding.FragmentReferred1v1SeatBinding
import com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel

/**
 * Seat controls for a 1v1 room: mic, camera and camera-flip buttons whose look and visibility
 * follow the fields below, with each click handed to the event callback.
 */
class Referred1V1RoomSeatFragment : BaseFragment<FragmentReferred1v1SeatBinding, ReferredSeatViewModel>() {

    /**
     * Read from the arguments on every access rather than cached; it is null when nothing was
     * stored or the stored value is not a ReferrerRoomResponse.
     */
    private val referrerRoomResponse: ReferrerRoomResponse?
        get() = arguments?.getSerializable(EXTRA_REFERRER_ROOM_RESPONSE) as? ReferrerRoomResponse
    /**
     * Null unless getInstance was given one; while null, every button click below does nothing.
     */
    private var event: ReferredSeatEvent? = null

    companion object {
        private const val EXTRA_REFERRER_ROOM_RESPONSE = "referrerRoomResponse"

        /**
         * The room goes into the arguments; the event is not kept, so a fragment the system
         * recreates has none until its parent shows a new seat fragment.
         */
        fun getInstance(referrerRoomResponse: ReferrerRoomResponse?, event: ReferredSeatEvent? = null): Referred1V1RoomSeatFragment {
            val fragment = Referred1V1RoomSeatFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_REFERRER_ROOM_RESPONSE, referrerRoomResponse)
            }
            fragment.event = event
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_referred_1v1_seat

    override fun getBindingVariable(): Int = BR.referredSeatViewModel

    /**
     * These fields may be set before the view exists; init reads them to paint the controls, so
     * they are the state that gets replayed onto a new view.
     */
    var cameraEnable: Boolean = false   //摄像头是否可操作
    var cameraOn: Boolean = false   //摄像头是否打开

    var micEnable: Boolean = false  //麦克风是否可操作
    var micOn: Boolean = false  //麦克风是否打开

    var userId: String = ""

    var portrait: String = ""
    var nickname: String = "我"
    /**
     * -1 means no id was given, and updateSeatNickname resets it to -1 whenever it is called
     * without one.
     */
    var agoraUserId: Int = -1   //声网用户id

    override fun init() {
        mBinding.flMic.setOnClickListener {
            event?.onMicClick()
        }
        mBinding.flCamera.setOnClickListener {
            event?.onCameraClick()
        }
        mBinding.flCameraOrientation.setOnClickListener {
            // The flip button stays disabled until the rotate animation ends, so a second flip
            // request cannot start while one is still animating.
            mBinding.flCameraOrientation.isClickable = false
            mBinding.flCameraOrientation.isEnabled = false
            event?.onSeatCameraOrientationClick()

            // Clearing first drops any animation still attached to the icon, so the new rotation
            // starts from the beginning.
            mBinding.ivCameraOrientation.clearAnimation()
            val anim: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
            mBinding.ivCameraOrientation.startAnimation(anim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // This is the only place the flip button becomes usable again after a click.
                    mBinding.flCameraOrientation.isClickable = true
                    mBinding.flCameraOrientation.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }

        // Order matters: the stored nickname, camera and mic state are applied first, then
        // refreshInternal applies the enable flags to button visibility.
        initObserve()
        updateSeatNickname(nickname, agoraUserId)
        initOnOffCamera(cameraOn)
        initOnOffMic(micOn)

        refreshInternal()
    }

    fun updateUserId(userId: String) {
        this.userId = userId
    }

    /**
     * followList is requested only when the id equals ConfigManager's user id; a null from
     * requestViewMode skips the request.
     */
    fun updateUserId(userId: String, channelName: String) {
        this.userId = userId
        log("updateUserId:userId : $userId")
        if (userId == ConfigManager.userId) {
            requestViewMode()?.followList(userId, channelName)
        }
    }

    /**
     * Only stores the values; no view is touched here.
     */
    fun updateSeatNickname(nickname: String, seatAgoraId: Int = -1) {
        this.nickname = nickname
        agoraUserId = seatAgoraId

    }

    fun updateSeatPortrait(portrait: String) = Unit

    /**
     * With a null binding only cameraOn changes. Example: true shows the flip button, tints the
     * icon white and sets the "关视频" label; false hides the flip button and sets the off drawables
     * and "开视频".
     */
    fun initOnOffCamera(on: Boolean) {
        cameraOn = on
        initCameraOrientation(on)
        if (on) {
            requestBinding()?.ivCamera?.setColorFilter(Color.WHITE)
            requestBinding()?.ivCamera?.setImageResource(R.drawable.ic_referrer_anchor_camera_on)
            requestBinding()?.flCamera?.setBackgroundResource(R.drawable.bg_rf_mic_camera_on)
            requestBinding()?.tvCamera?.text = "关视频"
        } else {
            requestBinding()?.ivCamera?.setImageResource(R.drawable.ic_referrer_anchor_camera_off)
            requestBinding()?.flCamera?.setBackgroundResource(R.drawable.bg_rf_mic_camera_off)
            requestBinding()?.tvCamera?.text = "开视频"
        }

    }

    /**
     * micOn is always stored; the views are updated whenever the binding exists, and init replays
     * the stored value when the view is rebuilt.
     */
    fun initOnOffMic(on: Boolean) {
        micOn = on
        if (requestBinding() != null) {
            if (on) {
                mBinding.ivMic.setColorFilter(Color.WHITE)
                mBinding.ivMic.setImageResource(R.drawable.ic_referrer_anchor_mic_on)
                mBinding.flMic.setBackgroundResource(R.drawable.bg_rf_mic_camera_on)
                mBinding.tvMic.text = "关麦"
            } else {
                mBinding.ivMic.setImageResource(R.drawable.ic_referrer_anchor_mic_off)
                mBinding.flMic.setBackgroundResource(R.drawable.bg_rf_mic_camera_off)
                mBinding.tvMic.text = "开麦"
            }
        } else {
            micOn = on
        }
    }

    /**
     * These flags control visibility, not on/off state. Example: enableMic=false with
     * enableCamera=true still shows both the camera and mic buttons, while false for both hides
     * both.
     */
    fun initMicAndCameraEnable(enableMic: Boolean, enableCamera: Boolean) {
        micEnable = enableMic
        cameraEnable = enableCamera
        refreshInternal()
    }

    /**
     * Called from initOnOffCamera, so the flip button is visible only while the camera is on.
     */
    fun initCameraOrientation(show: Boolean) {
        if (show) {
            requestBinding()?.flCameraOrientation?.visibility = View.VISIBLE
        } else {
            requestBinding()?.flCameraOrientation?.visibility = View.GONE
        }
    }


    /**
     * Visibility rules: the camera button needs cameraEnable, and the mic button needs either
     * flag; the flip button is left to initCameraOrientation.
     */
    private fun refreshInternal() {
        log("refreshInternal cameraEnable:${cameraEnable}")
        log("refreshInternal micEnable:${micEnable}")

        if (cameraEnable) {
            requestBinding()?.flCamera?.visibility = View.VISIBLE
        } else {
            requestBinding()?.flCamera?.visibility = View.GONE
        }

        if (micEnable || cameraEnable) {
            requestBinding()?.flMic?.visibility = View.VISIBLE
        } else {
            requestBinding()?.flMic?.visibility = View.GONE
        }
    }

    fun initObserve() {

    }
}
