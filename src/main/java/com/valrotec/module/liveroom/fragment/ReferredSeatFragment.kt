/*
 * Shows one live-room seat's mic and camera buttons, a camera-flip button, and this user's like
 * and follow counters. The public fields keep the seat state, so setters can run before the view
 * exists; they reach views through the null-checked requestBinding(), and init writes the stored
 * values into the rebuilt views. Clicks go to ReferredSeatEvent. Counters come from the view
 * model's followListDataLiveData, which is filled by the request updateUserId makes for the
 * logged-in user's own seat.
 */
package com.valrotec.module.liveroom.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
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
import com.valrotec.module.liveroom.databinding.FragmentReferredSeatBinding
import com.valrotec.module.liveroom.viewmodel.ReferredSeatViewModel

class ReferredSeatFragment :
    BaseFragment<FragmentReferredSeatBinding, ReferredSeatViewModel>() {

    /**
     * Read from the arguments on every access; yields null when the key is absent or the stored
     * value is not a ReferrerRoomResponse.
     */
    private val referrerRoomResponse: ReferrerRoomResponse?
        get() = arguments?.getSerializable(EXTRA_REFERRER_ROOM_RESPONSE) as? ReferrerRoomResponse
    /**
     * Set only by getInstance and not written to the arguments.
     */
    private var event: ReferredSeatEvent? = null

    var portrait: String = ""
    var nickname: String = "我"
    /**
     * -1 is also updateSeatNickname's default seat id.
     */
    var agoraUserId = -1
    var cameraOn = false
    var micOn = false
    var cameraEnable = false
    var micEnable = false
    var userId = ""

    companion object {
        private const val EXTRA_REFERRER_ROOM_RESPONSE = "referrerRoomResponse"

        /**
         * The event may be null; every click handler calls it with ?. so the buttons then do
         * nothing. The room goes into the arguments; the event is not kept, so a fragment the
         * system recreates has none until its parent shows a new seat fragment.
         */
        fun getInstance(
            referrerRoomResponse: ReferrerRoomResponse?,
            event: ReferredSeatEvent? = null
        ): ReferredSeatFragment {
            val fragment = ReferredSeatFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_REFERRER_ROOM_RESPONSE, referrerRoomResponse)
            }
            fragment.event = event
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referred_seat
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
            // Disabled before the event fires so a second tap cannot trigger another flip while
            // the rotation plays. onAnimationEnd below turns it back on.
            mBinding.flCameraOrientation.isClickable = false
            mBinding.flCameraOrientation.isEnabled = false
            event?.onSeatCameraOrientationClick()
            // Drops any rotation still attached to the view before the new one starts.
            mBinding.flCameraOrientation.clearAnimation()
            // 旋转动画结束前禁止再次点击
            val animation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
           mBinding.flCameraOrientation.startAnimation(animation)
            animation.setAnimationListener(object : AnimationListener {
                /**
                 * 播放完成回调
                 */
                override fun onAnimationEnd(animation: Animation) {
                    mBinding.flCameraOrientation.isClickable = true
                    mBinding.flCameraOrientation.isEnabled = true
                }

                /**
                 * 播放重复的回调
                 *
                 * @param animation
                 */
                override fun onAnimationRepeat(animation: Animation) {}

                /**
                 * 播放开始的回调
                 *
                 * @param animation
                 */
                override fun onAnimationStart(animation: Animation) {}
            })
        }
        // The observer is registered before the stored state is replayed, so counts that arrive
        // later still reach the text views.
        initObserve()

        // The state replayed here was stored by setters that may have run while the view did not
        // exist.
        updateSeatNickname(nickname, agoraUserId)
        initOnOffCamera(cameraOn)
        initOnOffMic(micOn)
        refreshInternal()
    }

    fun initObserve() {
        // The fragment is the lifecycle owner, so updates stop when the fragment is destroyed.
        mViewModel.followListDataLiveData.observe(this) {
            setLikeFollowCount(it)
        }
    }

    /**
     * Only stores the id; no count request is made, unlike the two-argument overload.
     */
    fun updateUserId(userId: String) {
        this.userId = userId
        log("updateUserId:userId : $userId")
    }

    /**
     * The follow list is requested only when the seat belongs to the logged-in user. For example,
     * if both ids are "42" the view model fetches and the result reaches setLikeFollowCount; for
     * any other seat the id is only stored.
     */
    fun updateUserId(userId: String,channelName:String) {
        this.userId = userId
        log("updateUserId:userId : $userId")
        if (userId == ConfigManager.userId){
            requestViewMode()?.followList(userId,channelName)
        }
    }

    fun updateSeatNickname(nickname: String, seatAgoraId: Int = -1) {
        this.nickname = nickname
        this.agoraUserId = seatAgoraId
    }

    /**
     * cameraOn is stored even without a binding, so init can redraw it later. The flip button
     * follows the camera state.
     */
    fun initOnOffCamera(on: Boolean) {
        cameraOn = on
        initCameraOrientation(on)
        if (on) {
            requestBinding()?.ivCamera?.setColorFilter(Color.WHITE)
            requestBinding()?.ivCamera?.setImageResource(R.drawable.ic_referrer_anchor_camera_on)
            requestBinding()?.flCamera?.setBackgroundResource(R.drawable.bg_rf_mic_camera_on)
        } else {
            requestBinding()?.ivCamera?.setImageResource(R.drawable.ic_referrer_anchor_camera_off)
            requestBinding()?.flCamera?.setBackgroundResource(R.drawable.bg_rf_mic_camera_off)
        }
    }

    /**
     * micOn is always stored; the icon is redrawn whenever the binding exists, and init replays
     * the stored value when the view is rebuilt.
     */
    fun initOnOffMic(on: Boolean) {
        micOn = on
        if (requestBinding() != null) {
            if (on) {
                mBinding.ivMic.setColorFilter(Color.WHITE)
                mBinding.ivMic.setImageResource(R.drawable.ic_referrer_anchor_mic_on)
                mBinding.flMic.setBackgroundResource(R.drawable.bg_rf_mic_camera_on)
            } else {
                mBinding.ivMic.setImageResource(R.drawable.ic_referrer_anchor_mic_off)
                mBinding.flMic.setBackgroundResource(R.drawable.bg_rf_mic_camera_off)
            }
        } else {
            micOn = on
        }
    }

    fun updateSeatPortrait(portrait: String) {
    }

    fun initMicAndCameraEnable(enableMic: Boolean, enableCamera: Boolean) {
        this.micEnable = enableMic
        this.cameraEnable = enableCamera
        refreshInternal()
    }

    /**
     * INVISIBLE rather than GONE keeps the button's layout space while it is hidden.
     */
    fun initCameraOrientation(show: Boolean) {
        if (show){
            requestBinding()?.flCameraOrientation?.visibility = View.VISIBLE
        }else{
            requestBinding()?.flCameraOrientation?.visibility = View.INVISIBLE

        }
    }

    /**
     * The camera button shows only when cameraEnable is true. The mic button is hidden only when
     * both flags are false. For example, mic false with camera true leaves the mic visible, while
     * false/false sets it to GONE.
     */
    private fun refreshInternal() {
        log("refreshInternal cameraEnable:${cameraEnable}")
        log("refreshInternal micEnable:${micEnable}")

        if (cameraEnable) {
            requestBinding()?.flCamera?.visibility = View.VISIBLE
        } else {
            requestBinding()?.flCamera?.visibility = View.GONE
        }
        if (micEnable) {
            requestBinding()?.flMic?.visibility = View.VISIBLE
        }else if (!micEnable&&!cameraEnable){
            requestBinding()?.flMic?.visibility = View.GONE
        }else{
            requestBinding()?.flMic?.visibility = View.VISIBLE
        }
    }

    /**
     * Writes the follow text only for the logged-in user's own seat, and only while a binding
     * exists.
     */
    fun setInteractFollowCount(followList: ReferrerFollowListBean) {
        log("setInteractFollowCount 设置")
        if (requestBinding() != null && ConfigManager.userId == userId) {
            requestBinding()?.tvFollowOfSeat?.text = "获得关注${followList.followNumText}"
        }
    }

    /**
     * Has no user-id check, so it writes the like text for any seat.
     */
    fun setInteractLikeCount(likeData: RoomLikeFollowNumBean?) {
        log("setInteractFollowCount 设置")
        requestBinding()?.tvShengMoneyOfSeat?.text = "收到喜欢${likeData?.likeNumText}"

    }

    /**
     * Each counter changes only when its own text is non-empty. An empty value leaves the previous
     * text in place. The same own-seat and binding checks apply as for the follow setter.
     */
    fun setLikeFollowCount(likeData: RoomLikeFollowNumBean) {
        log("setInteractFollowCount 设置")
        if (requestBinding() != null && ConfigManager.userId == userId) {
            if (!TextUtils.isEmpty(likeData.followNumText)) {
                requestBinding()?.tvFollowOfSeat?.text = "获得关注${likeData.followNumText}"
            }
            if (!TextUtils.isEmpty(likeData.likeNumText)) {
                requestBinding()?.tvShengMoneyOfSeat?.text = "收到喜欢${likeData.likeNumText}"
            }
        }


    }

    /**
     * GONE also removes both counters from the layout. Nothing in this class sets them back to
     * visible.
     */
    fun hideFollowNum() {
        mBinding?.tvFollowOfSeat?.visibility = View.GONE
        mBinding?.tvShengMoneyOfSeat?.visibility = View.GONE

    }

}
