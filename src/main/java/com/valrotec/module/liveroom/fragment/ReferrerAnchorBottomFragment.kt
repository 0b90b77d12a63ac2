/*
 * Bottom control bar for a live room, shown in an anchor or viewer layout chosen by the three
 * boolean arguments that getInstance packs and init reads back. Taps on its buttons are forwarded
 * to an AnchorBottomBarEvent listener, and the camera and mic buttons are redrawn by the host
 * through initOnOffCamera and initOnOffMic. The apply-link icon is derived from two stored flags
 * that updateApplyView sets. banUser locks the message field and the apply-link button and, for a
 * timed ban, posts an unban on notSpeakHandler; onStop drops that callback and onStart posts it
 * again from banEndAt.
 */
package com.valrotec.module.liveroom.fragment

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
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.DataBanBean
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.BR
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.FragmentReferrerAnchorBottomBinding
import com.valrotec.module.liveroom.util.DrawableUtil
import com.valrotec.module.liveroom.viewmodel.ReferrerAnchorBottomViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper

class ReferrerAnchorBottomFragment :
    BaseFragment<FragmentReferrerAnchorBottomBinding, ReferrerAnchorBottomViewModel>() {
    private var applyCount: Int? = null
    private var mListener: AnchorBottomBarEvent? = null
    /**
     * Together with amIAtSeat, kept so that initView can redraw the apply-link icon from the last
     * values given to updateApplyView.
     */
    private var amIInApplyList: Boolean = false
    private var amIAtSeat: Boolean = false

    private var applyKVBean: ApplyKVBean? = null
    private val applyCountLiveData = MutableLiveData<Int>()

    /**
     * While true, the apply-link tap shows a toast instead of calling the listener, and setEtText
     * leaves the message text alone.
     */
    var isBanStatus: Boolean = false
    /**
     * Last delay computed by banUser for a timed ban, used as milliseconds for postDelayed.
     */
    var downTime: Long = 0
    /**
     * Wall-clock milliseconds when a timed ban ends; 0 means no timed unban is pending, which is
     * true for a ban with no end time.
     */
    private var banEndAt: Long = 0L

    /**
     * Bound to the looper of the thread that builds the fragment; the !! throws if that thread has
     * none.
     */
    val notSpeakHandler = Handler(Looper.myLooper()!!)

    override fun getLayoutId(): Int {
        return R.layout.fragment_referrer_anchor_bottom
    }

    override fun getBindingVariable(): Int {
        return BR.anchorBottomViewModel
    }

    override fun init() {
        arguments?.let {
            // Keys must match the ones written in getInstance; a missing key reads as false.
            mViewModel.cameraOn = it.getBoolean("cameraOn")
            mViewModel.micOn = it.getBoolean("micOn")

            mViewModel.isAnchor = it.getBoolean("isAnchor")
        }

        initView()
        updateCount(applyCount)
        applyCountLiveData.observe(this) { updateCount(it) }
        mBinding.civCameraOrientation.setOnClickListener {
            // The button stays disabled until the rotate animation ends, so repeated taps during a
            // rotation do not fire onCameraOrientationClick again.
            mBinding.civCameraOrientation.isClickable = false
            mBinding.civCameraOrientation.isEnabled = false
            mListener?.onCameraOrientationClick()
            // Clearing first drops any rotation still in progress before the new one starts.
            mBinding.civCameraOrientation.clearAnimation()
            val operatingAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
            mBinding.civCameraOrientation.startAnimation(operatingAnim)
            operatingAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    mBinding.civCameraOrientation.isClickable = true
                    mBinding.civCameraOrientation.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        // 打开／关闭摄像头
        mBinding.civCameraOnOff.setOnClickListener {
            mListener?.onOnOffCameraClick()
        }

        // 打开／关闭麦克风
        mBinding.civMicOnOff.setOnClickListener {
            mListener?.onOnOffMicClick()
        }

        // 更多
        mBinding.civMore.setOnClickListener {
            mListener?.onOnMoreClick()
        }
        mBinding.ivMore.setOnClickListener {
            mListener?.onOnMoreClick()
        }

        //点赞
        mBinding.ivLike.setOnClickListener {
            mListener?.onClapClick(false)
            StatisticHelper.statistics("live_like") {
                it["live_type"] = "referrer"
            }
        }


        // 申请列表
        mBinding.civRequestList.setOnClickListener {
            mListener?.onOnRequestClick()
        }

        // 文字
        mBinding.tvMessage.setOnClickListener {
            mListener?.onTextFocus()
            StatisticHelper.statistics("live_message_edit") {
                it["live_type"] = "referrer"
            }
        }

        // 礼物
        mBinding.ivGift.setOnClickListener {
            mListener?.onGiftClick()
            StatisticHelper.statistics("live_message_gitf_btn") {
                it["live_type"] = "referrer"
            }
        }

        // 申请连麦
        mBinding.ivApplyLink.setOnClickListener {
            // Only an unbanned user reaches onApplyLink.
            if (isBanStatus) toast("你已被禁言，无法申请连线")
            else mListener?.onApplyLink()
        }

        // 点击emojj表情
        DrawableUtil(mBinding.tvMessage, object : DrawableUtil.OnDrawableListener {
            override fun onLeft(v: View?, left: Drawable?) {
            }

            override fun onRight(v: View?, right: Drawable?) {
                mListener?.onEmotionFocus()
            }
        })

    }


    override fun onStart() {
        super.onStart()
        // A timed ban that ended while the fragment was stopped gets a delay of 0 from maxOf and
        // is lifted at once; with banEndAt at now + 30000 the unban runs 30 s later.
        if (isBanStatus && banEndAt > 0L) {
            // Clears any earlier unban so only one is queued.
            notSpeakHandler.removeCallbacksAndMessages(null)
            notSpeakHandler.postDelayed({ cancalBanUser() }, maxOf(0L, banEndAt - System.currentTimeMillis()))
        }
    }

    override fun onStop() {
        super.onStop()
        // Pending ban-lift callbacks are dropped when the fragment stops. A timed ban is scheduled
        // again in onStart, and lifted at once if it expired while stopped.
        notSpeakHandler?.removeCallbacksAndMessages(null)
    }


    private fun initView() {
        initOnOffCamera(mViewModel.cameraOn)
        initOnOffMic(mViewModel.micOn)
        // 是主播显示主播界面
        if (mViewModel.isAnchor) {
            // Only one of the two views is made visible here; the other keeps the visibility it
            // has in the layout.
            mBinding.anchorView.visibility = View.VISIBLE
        } else {
            mBinding.userView.visibility = View.VISIBLE
        }
        setBottomViewVisible()

        updateApplyViewInternal()
    }

    /**
     * 先隐藏底部栏，延时显示
     */
    fun setBottomViewVisible() {
        // INVISIBLE keeps the bar's layout space while it is hidden; the posted show runs 1500 ms
        // later and is never cancelled.
        mBinding.rootBottomView.visibility = View.INVISIBLE
        mBinding.anchorView.postDelayed({
            mBinding.rootBottomView.visibility = View.VISIBLE
        }, 1500)
    }


    // 打开／关闭摄像头
    fun initOnOffCamera(on: Boolean) {
        // Does nothing unless the fragment is resumed, so a call made before that leaves the
        // button as it was.
        if (isResumed.not()) return
        // The camera-flip button is shown only while the camera is on.
        initCameraOrientation(on)
        if (on) {
            mBinding.civCameraOnOff.setImageResource(R.drawable.ic_referrer_anchor_camera_on)
            mBinding.civCameraOnOff.setBackgroundResource(R.drawable.bg_referrer_anchor_bottom_bar_on)
        } else {
            mBinding.civCameraOnOff.setImageResource(R.drawable.ic_referrer_anchor_camera_off)
            mBinding.civCameraOnOff.setBackgroundResource(R.drawable.bg_referrer_anchor_bottom_bar)
        }
    }

    /**
     * 初始化前后摄像头切换按钮
     * @param show    打开摄像头的话，才显示前后摄像头按钮
     */
    fun initCameraOrientation(show: Boolean) {
        if (show) {
            requestBinding()?.civCameraOrientation?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the neighbouring buttons in place.
            requestBinding()?.civCameraOrientation?.visibility = View.INVISIBLE
        }
    }


    // 麦克风打开／关闭
    fun initOnOffMic(on: Boolean) {
        if (isResumed.not()) return
        if (on) {
            mBinding.civMicOnOff.setImageResource(R.drawable.ic_referrer_anchor_mic_on)
            mBinding.civMicOnOff.setBackgroundResource(R.drawable.bg_referrer_anchor_bottom_bar_on)
        } else {
            mBinding.civMicOnOff.setImageResource(R.drawable.ic_referrer_anchor_mic_off)
            mBinding.civMicOnOff.setBackgroundResource(R.drawable.bg_referrer_anchor_bottom_bar)
        }
    }


    fun setEtText(content: String) {
        // While banned, the ban message in tvMessage is kept and incoming text is dropped.
        if (isBanStatus) {
            return
        }
        if (isResumed.not()) return
        // Null-safe for empty text, which puts back the input hint.
        if (TextUtils.isEmpty(content)) {
            mBinding.tvMessage.text = ResUtils.getString(R.string.referrer_input_hint)
        } else {
            mBinding.tvMessage.text = content
        }


    }


    /**
     * Callbacks for the host; with no listener set, every tap is ignored except the ban toast on
     * apply-link.
     */
    interface AnchorBottomBarEvent {
        fun onCameraOrientationClick() // 前后摄像头切换按钮点击

        fun onOnOffCameraClick() // 打开／关闭摄像头

        fun onOnOffMicClick() // 麦克风打开／关闭
        fun onOnMoreClick() // 更多
        fun onClapClick(fromDoubleClick: Boolean) // 点赞
        fun onOnRequestClick() // 申请列表
        fun onTextFocus() // 聚焦文字输入
        fun onEmotionFocus() // 聚焦表情

        fun onGiftClick() // 礼物
        fun onApplyLink()

    }

    /**
     * Passing null detaches the current listener.
     */
    fun setAnchorBottomBarEvent(listener: AnchorBottomBarEvent?) {
        mListener = listener
    }


    fun updateApplyView(
        amIInApplyList: Boolean,
        amIAtSeat: Boolean,
    ) {
        this.amIInApplyList = amIInApplyList
        this.amIAtSeat = amIAtSeat
        // Redraws at once from the new flags.
        updateApplyViewInternal()
    }

    private fun updateApplyViewInternal() {
        // In the list and seated, or not in the list: the normal icon; in the list but not yet
        // seated: the waiting icon.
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

    private fun updateApplyInfoBean(applyKVBean: ApplyKVBean?) {

    }

    fun clearApplyCount() {
    }

    fun updateApplyCount(count: Int?) {
    }

    private fun updateCount(count: Int?) {
    }


    /**
     * 禁言相关
     */
    fun banUser(bean: DataBanBean?) {
        // A null bean counts as not banned, which takes the unban branch below.
        isBanStatus = bean?.isBanned ?: false
        // Reset so that a ban with no end time leaves nothing for onStart to reschedule.
        banEndAt = 0L
        log("禁言通知 ：isBanStatus" + isBanStatus)
        // 无解除时间的禁言
        if (isBanStatus && (bean?.bannedTime == -1)) {
            isBanStatus = true
            mBinding?.tvMessage?.setText("有违规行为，已被禁言")
        }
        if (isBanStatus) {
            // A timed ban: the delay runs from the current time, formatted to whole seconds, to
            // endTime.
            if (bean?.bannedTime != -1) {
                //倒计时
                downTime = TimeUtils.getTimeInterval(
                    "yyyy-MM-dd HH:mm:ss",
                    TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    bean?.endTime
                )
                log("downTime:" + downTime)
                // Stored so that onStart can work out the remaining delay after the fragment has
                // been stopped.
                banEndAt = System.currentTimeMillis() + downTime
                // A new ban notice replaces any unban already pending instead of adding a second
                // one.
                notSpeakHandler.removeCallbacksAndMessages(null)
                notSpeakHandler.postDelayed(Runnable {
                    cancalBanUser()
                }, downTime)

                //时间
                bean?.endTime?.let {
                    // endTime is parsed back to a timestamp and shown as HH:mm, so an end at
                    // 14:05:30 shows 14:05.
                    val endTime = TimeUtils.getTimeStamp(it, "yyyy-MM-dd HH:mm:ss")
                    val timeStr = TimeUtils.formatTime(endTime, "HH:mm")
                    log("禁言通知 ：timeStr" + timeStr)
                    mBinding?.tvMessage?.setText("已被禁言 ${timeStr}解除")
                }
            }
            // Both kinds of ban swap the apply-link icon, shrink the message text to 11sp and
            // disable the field.
            mBinding.ivApplyLink?.setImageResource(R.drawable.ic_referrer_apply_link_false)
            mBinding?.tvMessage?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            mBinding?.tvMessage?.setEnabled(false)

        } else {
            // Lifting a ban cancels any pending timer and restores the normal state straight away.
            notSpeakHandler.removeCallbacksAndMessages(null)
            cancalBanUser()
        }
        //表情
        val drawable =
            ResUtils.getDrawable(if (isBanStatus) R.drawable.ic_referrer_user_emotion_ban else R.drawable.ic_referrer_user_emotion)
        // setCompoundDrawables draws at the drawable's own bounds, so they are set to its minimum
        // size first, or the icon would have zero size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mBinding?.tvMessage?.setCompoundDrawables(null, null, drawable, null)
    }

    private fun cancalBanUser() {
        // banEndAt is left as it is, but onStart also checks isBanStatus, so a lifted ban is not
        // rescheduled.
        isBanStatus = false
        // Restores the normal apply-link icon whatever the stored apply flags are.
        mBinding.ivApplyLink?.setImageResource(R.drawable.ic_referrer_apply_link)
        mBinding?.tvMessage?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        mBinding?.tvMessage?.setEnabled(true)
        log("禁言通知 ：cancalBanUser ")
        // Replaces any text in the field with the input hint.
        mBinding?.tvMessage?.setText(ResUtils.getString(R.string.referrer_input_hint))

    }

    companion object {
        @JvmStatic
        fun getInstance(
            cameraOn: Boolean = false,
            micOn: Boolean = false,
            isAnchor: Boolean = false
        ): ReferrerAnchorBottomFragment {
            // Values are passed through arguments so that init can read them back after the
            // fragment is recreated.
            val fragment = ReferrerAnchorBottomFragment()
            val bundle = Bundle()
            bundle.putBoolean("cameraOn", cameraOn)
            bundle.putBoolean("micOn", micOn)

            bundle.putBoolean("isAnchor", isAnchor)

            fragment.arguments = bundle
            return fragment
        }
    }
}
