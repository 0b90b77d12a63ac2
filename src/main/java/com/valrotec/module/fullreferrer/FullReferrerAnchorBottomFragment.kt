/*
 * Builds the bottom control bar of a live room for either the anchor or a viewer, showing camera,
 * mic, message, gift, like and apply-link buttons, and passes each tap to a host-supplied
 * AnchorBottomBarEvent listener. The getInstance factory puts the start flags in the arguments
 * Bundle, and init copies them into the view model and fragment fields before it builds the views.
 * The host pushes state in through banUser, updateApplyView, initOnOffCamera and initOnOffMic. A
 * ban disables the message field and the apply-link button. A timed ban is lifted by a callback on
 * notSpeakHandler, which onStop cancels and onStart schedules again.
 */
package com.valrotec.module.fullreferrer

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.DataBanBean
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerAnchorBottomBinding
import com.valrotec.module.liveroom.util.DrawableUtil
import com.valrotec.module.liveroom.viewmodel.ReferrerAnchorBottomViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 主播 底部bar
 */
class FullReferrerAnchorBottomFragment :
    BaseFragment<FragmentFullReferrerAnchorBottomBinding, ReferrerAnchorBottomViewModel>() {
    /**
     * Taps call the listener through a safe call, so they do nothing until setAnchorBottomBarEvent
     * has been called.
     */
    private var mListener: AnchorBottomBarEvent? = null
    private var applyCount: Int? = null
    /**
     * Together with amIAtSeat, chooses the apply-link icon in updateApplyViewInternal.
     */
    private var amIInApplyList: Boolean = false
    private var amIAtSeat: Boolean = false
    private var applyKVBean: ApplyKVBean? = null
    /**
     * Length of the latest timed ban, used directly as the postDelayed delay in milliseconds.
     */
    var downTime: Long = 0L
    /**
     * While true, tapping apply-link only shows a toast and setEtText leaves the message field
     * unchanged.
     */
    var isBanStatus: Boolean = false
    /**
     * Wall-clock time at which a timed ban ends. banUser resets it to 0, and onStart reschedules
     * the expiry only when it is above 0.
     */
    private var banEndMillis: Long = 0L
    private val applyCountLiveData = MutableLiveData<Int>()
    /**
     * When true, init swaps the request-list icon, the viewer layout hides apply-link, and the
     * camera button's visibility depends on callType.
     */
    var isWaitForYou: Boolean? = false
    var callType: Int? = 1
    override fun getLayoutId(): Int {
        return R.layout.fragment_full_referrer_anchor_bottom
    }

    override fun getBindingVariable(): Int {
        return BR.anchorBottomViewModel
    }

    companion object {
        /**
         * A null callType or isWaitForYou is left out of the Bundle, so init falls back to its
         * defaults: callType 0 and isWaitForYou false, not the factory's default of 1.
         */
        @JvmStatic
        fun getInstance(
            cameraOn: Boolean = false,
            micOn: Boolean = false,
            isAnchor: Boolean = false,
            isWaitForYou: Boolean? = false,
            callType: Int? = 1
        ): FullReferrerAnchorBottomFragment {
            val fragment = FullReferrerAnchorBottomFragment()
            val bundle = Bundle()
            bundle.putBoolean("cameraOn", cameraOn)
            bundle.putBoolean("micOn", micOn)
            bundle.putBoolean("isAnchor", isAnchor)
            callType?.let {
                bundle.putInt("callType", it)
            }
            isWaitForYou?.let {
                bundle.putBoolean("isWaitForYou", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        val bundle = arguments
        if (bundle != null) {
            // initView reads these with !!, so they must be set before it runs.
            mViewModel.cameraOn = bundle.getBoolean("cameraOn")
            mViewModel.micOn = bundle.getBoolean("micOn")
            mViewModel.isAnchor = bundle.getBoolean("isAnchor")
            isWaitForYou = bundle.getBoolean("isWaitForYou", false)
            callType = bundle.getInt("callType", 0)
        }
        initView()

        updateCount(applyCount)

        applyCountLiveData.observe(this@FullReferrerAnchorBottomFragment,::updateCount)

        // In wait-for-you mode the camera button is kept only for callType 2. For example,
        // callType 1 makes it GONE and disabled.
        if (isWaitForYou == true) {
            setIsCanUseCamera(callType == 2)
        }
        mBinding.civCameraOrientation.setOnClickListener {
            // The button stays disabled until the rotation animation ends, so repeated taps cannot
            // call onCameraOrientationClick again mid-spin.
            mBinding.civCameraOrientation.isClickable = false
            mBinding.civCameraOrientation.isEnabled = false
            mListener?.onCameraOrientationClick()
            mBinding.civCameraOrientation.clearAnimation()
            val operatingAnim =
                AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
            mBinding.civCameraOrientation.startAnimation(operatingAnim)
            operatingAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    mBinding.civCameraOrientation.isClickable = true
                    mBinding.civCameraOrientation.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
        mBinding.civMessage.setOnClickListener {
            mListener?.onMessageClick()
            // Hides the unread dot that showUnreadDot turned on.
            mBinding.civDot.visibility = View.GONE
        }
        mBinding.civCameraOnOff.setOnClickListener { mListener?.onOnOffCameraClick() }
        mBinding.civMicOnOff.setOnClickListener { mListener?.onOnOffMicClick() }
        mBinding.civMore.setOnClickListener { mListener?.onOnMoreClick() }
        mBinding.ivMore.setOnClickListener { mListener?.onOnMoreClick() }
        mBinding.ivLike.setOnClickListener {
            mListener?.onClapClick(false)
            StatisticHelper.statistics("live_like") { it.put("live_type", "referrer") }
        }
        if (isWaitForYou == true) {
            mBinding.civRequestList.setImageResource(R.drawable.ic_wait_for_you_chat_room_bottom_menu_invite)
        }
        mBinding.civRequestList.setOnClickListener {
            mListener?.onOnRequestClick()
        }
        mBinding.tvMessage.setOnClickListener {
            mListener?.onTextFocus()
            StatisticHelper.statistics("live_message_edit") { it.put("live_type", "referrer") }
        }
        mBinding.ivGift.setOnClickListener {
            mListener?.onGiftClick()
            StatisticHelper.statistics("live_message_gitf_btn") { it.put("live_type", "referrer") }
        }
        mBinding.ivApplyLink.setOnClickListener {
            if (isBanStatus) {
                toast("你已被禁言，无法申请连线")
                return@setOnClickListener
            }
            mListener?.onApplyLink()
        }
        // Only the right-drawable callback is handled, and it forwards to onEmotionFocus.
        // Left-drawable events are ignored.
        val drawableUtil =
            DrawableUtil(mBinding.tvMessage, object : DrawableUtil.OnDrawableListener {
                override fun onLeft(v: View?, left: Drawable?) {

                }

                override fun onRight(v: View?, right: Drawable?) {
                    mListener?.onEmotionFocus()
                }

            })
    }

    fun showUnreadDot() {
        // Posted to App.mainHandler so it can be called from any thread. If requestBinding returns
        // null, nothing changes.
        App.mainHandler.post { requestBinding()?.civDot?.visibility = View.VISIBLE }
    }

    override fun onStart() {
        super.onStart()
        // Reschedules the expiry from the stored end time. For example, a ban that ends 10 minutes
        // after banUser, restarted 4 minutes later, gets a delay of 6 minutes.
        if (isBanStatus && banEndMillis > 0L) {
            notSpeakHandler.removeCallbacksAndMessages(null)
            notSpeakHandler.postDelayed({ cancalBanUser() }, banEndMillis - System.currentTimeMillis())
        }
    }

    override fun onStop() {
        super.onStop()
        // Pending ban-expiry callbacks are dropped on stop. onStart schedules a timed ban's
        // expiry again.
        notSpeakHandler.removeCallbacksAndMessages(null)
    }



    private fun initView() {
        initOnOffCamera(mViewModel.cameraOn!!)
        initOnOffMic(mViewModel.micOn!!)
        // The anchor sees anchorView and everyone else sees userView. For a viewer in wait-for-you
        // mode, apply-link is also hidden.
        if (mViewModel.isAnchor!!) {
            mBinding.anchorView.visibility = View.VISIBLE
        } else {
            mBinding.userView.visibility = View.VISIBLE
            if (isWaitForYou == true) {
                mBinding.ivApplyLink.visibility = View.GONE
            }
        }
        setBottomViewVisible()
        updateApplyViewInternal()
    }

    fun setBottomViewVisible() {
        // The whole bar stays invisible for 1500 ms and is then shown by a callback posted on
        // anchorView.
        mBinding.rootBottomView.visibility = View.INVISIBLE
        mBinding.anchorView.postDelayed({
            mBinding.rootBottomView.visibility = View.VISIBLE
        }, 1500)
    }

    fun initOnOffCamera(isOn: Boolean) {
        // Calls made before the fragment is resumed change nothing, so the host has to repeat them
        // to show the current state.
        if (isResumed) {
            initCameraOrientation(isOn)
            if (isOn) {
                mBinding.civCameraOnOff.setImageResource(R.drawable.ic_referrer_anchor_camera_on)
                mBinding.civCameraOnOff.setBackgroundResource(R.drawable.bg_referrer_anchor_bottom_bar_on)
            } else {
                mBinding.civCameraOnOff.setImageResource(R.drawable.ic_referrer_anchor_camera_off)
                mBinding.civCameraOnOff.setBackgroundResource(R.drawable.bg_full_referrer_anchor_bottom_bar)
            }
        }
    }


    fun setIsCanUseCamera(canUseCamera: Boolean) {
        // GONE removes the button from the layout, and disabling it blocks taps as well.
        mBinding.civCameraOnOff.visibility = if (canUseCamera) View.VISIBLE else View.GONE
        mBinding.civCameraOnOff.isEnabled = canUseCamera
    }

    fun initCameraOrientation(isOn: Boolean) {
        if (isOn) {
            requestBinding()?.civCameraOrientation?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the button's space, so the other buttons do not shift when the
            // camera is switched.
            requestBinding()?.civCameraOrientation?.visibility = View.INVISIBLE
        }
    }

    fun initOnOffMic(on: Boolean) {
        if (isResumed) {
            if (on) {
                mBinding.civMicOnOff.setImageResource(R.drawable.ic_referrer_anchor_mic_on)
                mBinding.civMicOnOff.setBackgroundResource(R.drawable.bg_referrer_anchor_bottom_bar_on)
            } else {
                mBinding.civMicOnOff.setImageResource(R.drawable.ic_referrer_anchor_mic_off)
                mBinding.civMicOnOff.setBackgroundResource(R.drawable.bg_full_referrer_anchor_bottom_bar)
            }
        }
    }

    /**
     * A null bean counts as not banned. banEndMillis is cleared first so onStart cannot revive an
     * earlier ban.
     */
    fun banUser(dataBanBean: DataBanBean?) {
        isBanStatus = dataBanBean?.isBanned ?: false
        banEndMillis = 0L
        log("禁言通知 ：isBanStatus$isBanStatus")
        if (isBanStatus) {
            // bannedTime == -1 means a ban without an end time
            val newMode = dataBanBean?.bannedTime == -1
            if (newMode) {
                isBanStatus = true
                mBinding?.tvMessage?.setText("有违规行为，已被禁言")
            }
        }

        // Only a timed ban schedules an expiry. A ban with no end lasts until banUser is called
        // again with a bean that is not banned.
        if (isBanStatus) {
            if (dataBanBean?.bannedTime == -1) {
            } else {
                downTime = TimeUtils.getTimeInterval(
                    "yyyy-MM-dd HH:mm:ss",
                    TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    dataBanBean?.endTime
                )
                log("downTime:$downTime")
                banEndMillis = System.currentTimeMillis() + downTime
                // Removing older callbacks means only the most recent ban's expiry can fire.
                notSpeakHandler.removeCallbacksAndMessages(null)
                notSpeakHandler.postDelayed({ cancalBanUser() }, downTime)
                // The label shows the end time formatted as HH:mm.
                dataBanBean?.endTime?.let { endTime ->
                    val timeStamp = TimeUtils.getTimeStamp(endTime, "yyyy-MM-dd HH:mm:ss")
                    val timeStr = TimeUtils.formatTime(timeStamp, "HH:mm")
                    log("禁言通知 ：timeStr$timeStr")
                    mBinding?.tvMessage?.setText("已被禁言 ${timeStr}解除")
                }
            }
            // Both kinds of ban grey out apply-link, shrink the text to 11sp and disable the
            // message field.
            mBinding.ivApplyLink.setImageResource(R.drawable.ic_referrer_apply_link_false)
            mBinding?.tvMessage?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            mBinding?.tvMessage?.isEnabled = false
        } else {
            // Lifting the ban clears any pending expiry and restores the bar at once.
            notSpeakHandler.removeCallbacksAndMessages(null)
            cancalBanUser()
        }


        val emotion =
            if (isBanStatus) ResUtils.getDrawable(R.drawable.ic_referrer_user_emotion_ban)
            else ResUtils.getDrawable(R.drawable.ic_referrer_user_emotion)
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first.
        emotion.setBounds(0, 0, emotion.minimumWidth, emotion.minimumHeight)
        mBinding?.tvMessage?.setCompoundDrawables(null, null, emotion, null)
    }


    /**
     * Bound to the looper of the thread that creates the fragment. banUser, onStart and onStop all
     * share it.
     */
    val notSpeakHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Reverses the ban styling and puts back the hint. banEndMillis keeps its value, but with
     * isBanStatus false onStart will not reschedule.
     */
    private fun cancalBanUser() {
        isBanStatus = false
        mBinding?.ivApplyLink?.setImageResource(R.drawable.ic_referrer_apply_link)
        mBinding?.tvMessage?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        mBinding?.tvMessage?.isEnabled = true
        log("禁言通知 ：cancalBanUser ")
        mBinding?.tvMessage?.setText(ResUtils.getString(R.string.referrer_input_hint))
    }

    fun setEtText(string: String) {
        // Returns early while banned so the ban label is not overwritten. An empty string shows
        // the hint instead.
        if (isBanStatus) return
        if (isResumed) {
            if (TextUtils.isEmpty(string)) {
                mBinding.tvMessage.setText(ResUtils.getString(R.string.referrer_input_hint))
            } else {
                mBinding.tvMessage.setText(string)
            }
        }
    }

    fun setAnchorBottomBarEvent(listener: AnchorBottomBarEvent?) {
        mListener = listener
    }

    fun clearApplyCount() {
    }

    fun updateApplyCount(count: Int?) {
    }

    private fun updateApplyInfoBean(applyKVBean: ApplyKVBean?) {
    }

    private fun updateApplyViewInternal() {
        // For example: in the list but not seated shows the wait icon. Seated, or not in the list,
        // shows the normal icon.
        if (amIInApplyList) {
            if (amIAtSeat) {
                requestBinding()?.ivApplyLink?.setImageResource(R.drawable.ic_referrer_apply_link)
            } else {
                requestBinding()?.ivApplyLink?.setImageResource(R.drawable.ic_referrer_apply_link_wait)
            }
        } else {
            requestBinding()?.ivApplyLink?.setImageResource(R.drawable.ic_referrer_apply_link)
        }
    }

    fun updateApplyView(isApply: Boolean, isSeated: Boolean) {
        // Saving the flags lets initView apply them again when the views are recreated.
        amIInApplyList = isApply
        amIAtSeat = isSeated
        updateApplyViewInternal()
    }

    private fun updateCount(count: Int?) {
    }

    /**
     * Implemented by the host. This fragment always passes false to onClapClick from the like
     * button.
     */
    interface AnchorBottomBarEvent {
        fun onCameraOrientationClick()

        fun onMessageClick()

        fun onOnOffCameraClick()

        fun onOnOffMicClick()

        fun onOnMoreClick()

        fun onOnRequestClick()

        fun onClapClick(fromDoubleClick: Boolean)

        fun onGiftClick()

        fun onApplyLink()

        fun onTextFocus()

        fun onEmotionFocus()
    }
}
