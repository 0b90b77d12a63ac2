/*
 * Shows a centered dialog for a referrer red packet and draws its countdown, open, result and
 * follow views from the view model's status. initView passes the constructor values to the view
 * model, resolves the status and draws it. The open button starts a looping animation and asks the
 * view model to grab. Grab or busy results arrive through LiveData observers, which end the
 * animation no sooner than one second after the tap. Countdown ticks come through EventBus on the
 * main thread and switch the dialog to the open state once the remaining time reaches zero.
 */
package com.valrotec.module.liveroom.dialog

import android.os.Handler
import android.os.Looper
import android.view.View

import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMCenterDialog
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogReferrerRedPacketBinding
import com.valrotec.module.liveroom.dialog.viewmodel.ReferrerRedPacketDialogVM
import com.valrotec.module.liveroom.event.ShowRedPacketTimeEvent
import com.valrotec.module.view.OpenRedPacketAnimation

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReferrerRedPacketDialog(
   val anonymous: Int,
   val anonymousNick:String,
   val referrerRedPacketInfoBean: ReferrerRedPacketInfoBean
) : AbsSlideVMCenterDialog<DialogReferrerRedPacketBinding, ReferrerRedPacketDialogVM>() {

    companion object {
        /**
         * Shared by all instances: it holds the id of the packet currently shown, is empty when
         * the bean's id is null, and is reset in onDestroyView.
         */
        var redPacketId = ""
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_red_packet
    }

    private var animationOpen: OpenRedPacketAnimation? = null
    /**
     * Time of the last open tap in milliseconds, which stopRedAnimation uses to measure how long
     * the animation has been on screen.
     */
    var clickTime = 0L;

    /**
     * Bound to the looper of the thread that first reads it, here the thread running initView. The
     * !! throws if that thread has no looper.
     */
    val timeHandle: Handler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Handler(Looper.myLooper()!!)
    }

    // 红包动画最短展示时间
    private val mMiniShowTime = 1000L

    override fun initView() {
        EventBus.getDefault().register(this)
        timeHandle.removeCallbacksAndMessages(null)
        initObserve()
        mViewModel.anonymous = anonymous
        mViewModel.anonymousNick = anonymousNick
        mViewModel.referrerRedPacketInfoBean = referrerRedPacketInfoBean
        redPacketId = referrerRedPacketInfoBean.id ?: ""

        // checkStatus has to run before the first draw, because setReaPacketStatus reads
        // mViewModel.status.
        mViewModel.checkStatus()
        setReaPacketStatus(mViewModel.status)

        // The formatted time is written only when time remains. Otherwise tvTime keeps its layout
        // text.
        if (mViewModel.lastTime > 0) {
            mBinding?.tvTime?.let {
                it.text = TimeUtils.formatTime(mViewModel.lastTime).toString()
            }
        }

        mBinding.tvBtn.setOnClickListener {
            // Disabling and hiding the button blocks a second grab while one is pending, and
            // showResult enables it again.
            mBinding.tvBtn.isEnabled = false
            clickTime = System.currentTimeMillis();
            mBinding.tvBtn.visibility = View.GONE
            mBinding.lottieAnimViewOpen.visibility = View.VISIBLE
            startOpenAnimation()
            mViewModel.getReferrerRedPacketGrab()
        }

        mBinding.tvISee.setOnClickListener {
            dismiss()
        }


        mBinding.ivSendFollow.setOnClickListener {
            mViewModel.addFollow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        redPacketId = ""
        // 移除所有或指定的callback和Message
        showTimeHandler?.removeCallbacksAndMessages(null)
    }

    fun initObserve(){
        // Any grab result ends the animation without a toast, and showResult then redraws from
        // mViewModel.status.
        mViewModel.gradRedPacketLiveData.observe(this){
            stopRedAnimation(null, mMiniShowTime)
        }

        mViewModel.hotRedPacketLiveData.observe(this){
            stopRedAnimation("活动太火爆了，请稍后操作", mMiniShowTime)
        }

        mViewModel.getIsFollowLiveData.observe(this){
            // The follow button shows only when the reported status is UNFOLLOW.
            mBinding.ivSendFollow.visibility = if (isShowFollowed(it)) View.VISIBLE else View.GONE
        }

        mViewModel.followLiveData.observe(this){
            mBinding.ivSendFollow.visibility = if (it) View.VISIBLE else View.GONE
        }

    }

    /**
     * Runs the delayed result. Clearing it in onDestroyView keeps a pending result from touching a
     * view that is gone.
     */
    private val showTimeHandler: Handler by lazy {
        Handler(Looper.myLooper()!!)
    }

    private fun stopRedAnimation(errorTips: String? = null, miniShowTime: Long) {
        // If the result arrives 300 ms after the tap, 300 < 1000, so the result is posted with a
        // 700 ms delay. If it arrives at 1500 ms, it is shown at once.
        val countTime = System.currentTimeMillis() - clickTime;
        if (countTime >= miniShowTime) {
            animationOpen?.cancel()
            showResult()
            errorTips?.let { toast(it) }
            return
        }
        // 开启实例化的handler
        showTimeHandler.postDelayed({
            animationOpen?.cancel()
            showResult()
            errorTips?.let { toast(it) }
        }, miniShowTime - countTime)
    }

    private fun showResult() {
        // Shows the outcome drawn from the current status and then calls sendReceivedRedPacketMsg,
        // for both a successful grab and the busy case.
        mBinding.tvBtn.isEnabled = true
        mBinding.lottieAnimViewOpen.visibility = View.GONE
        setReaPacketStatus(mViewModel.status)
        mViewModel.sendReceivedRedPacketMsg()
    }

    fun setReaPacketStatus(status: Int) {
        // Each known status sets exactly one flag. Any other value hides every status-specific
        // view below.
        val isCountdown = status == ReferrerRedPacketDialogVM.STATUS_COUNTDOWN
        val isNormal = status == ReferrerRedPacketDialogVM.STATUS_NORMAL
        val isSuccess = status == ReferrerRedPacketDialogVM.STATUS_SUCCESS
        val isFail = status == ReferrerRedPacketDialogVM.STATUS_FAIL

        mBinding.llTime.visibility = if (isCountdown) View.VISIBLE else View.GONE
        mBinding.clSendInfo.visibility = if (isCountdown || isNormal) View.VISIBLE else View.GONE
        mBinding.tvISee.visibility = if (isSuccess || isFail) View.VISIBLE else View.GONE
        mBinding.tvBtn.visibility = if (isNormal) View.VISIBLE else View.GONE

        mBinding.ivSuccess.visibility = if (isSuccess) View.VISIBLE else View.GONE
        mBinding.tvSuccessCoin.visibility = if (isSuccess) View.VISIBLE else View.GONE
        mBinding.tvSuccessInfo.visibility = if (isSuccess) View.VISIBLE else View.GONE
        mBinding.ivFail.visibility = if (isFail) View.VISIBLE else View.GONE
        mBinding.tvFailInfo.visibility = if (isFail) View.VISIBLE else View.GONE

        referrerRedPacketInfoBean?.let {
            if (isCountdown || isNormal) {
                // The !! throws in the countdown and normal states if the bean has no avatar.
                mBinding.ivSendAvatar.loadCircle(it.avatarImg!!)
                val nickName = it.nickname?.let { nick -> StringUtils.getStringBytesNum(nick, 16) }
                mBinding.tvSendNick.text = "【$nickName】的红包"
            }
        }

        if (isSuccess) {
            // The amount comes from the view model and is shown only in the success state.
            mBinding.tvSuccessCoin.text = "+" + mViewModel.gradRedPacketLiaoMoney + "聊币"
        }
    }

    private fun isShowFollowed(status: Int): Boolean {
        return status == FollowStatus2.UNFOLLOW
    }


    override fun onDestroy() {
        super.onDestroy()
        // Also stops the open animation and clears view model data when the dialog itself is
        // destroyed.
        timeHandle.removeCallbacksAndMessages(null)
        animationOpen?.cancel()
        mViewModel?.clearData()
    }

    fun getAnimationOpen(): OpenRedPacketAnimation? {
        return animationOpen
    }

    fun setAnimationOpen(animationOpen: OpenRedPacketAnimation?) {
        this.animationOpen = animationOpen
    }

    private fun startOpenAnimation() {
        // An instance set through setAnimationOpen or made on an earlier tap is reused.
        if (animationOpen == null) {
            animationOpen = OpenRedPacketAnimation()
        }
        // A repeat count of -1 loops the animation until stopRedAnimation or onDestroy cancels it.
        animationOpen?.repeatCount = -1
        mBinding.lottieAnimViewOpen.startAnimation(animationOpen)
    }

    /**
     * 更新红包倒计时，倒计时结束后切换为可领取状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRedPacketTimeEvent(event: ShowRedPacketTimeEvent) {
        log("红包 startTime event")
        // Ticks are ignored unless the status is countdown, so they cannot undo the open state or
        // a result.
        if (mViewModel.status == ReferrerRedPacketDialogVM.STATUS_COUNTDOWN) {
            if (mBinding?.tvTime != null) {
                mViewModel.lastTime = event.lastTime
                // Any value of zero or below ends the countdown.
                if(mViewModel.lastTime>0) {
                    mBinding?.tvTime?.text = TimeUtils.formatTime(mViewModel.lastTime).toString()
                }else{
                    // The view model status moves to the normal state too, so later redraws from
                    // mViewModel.status keep the open button.
                    mViewModel.status = ReferrerRedPacketDialogVM.STATUS_NORMAL
                    setReaPacketStatus(ReferrerRedPacketDialogVM.STATUS_NORMAL)
                }
            }
        }
    }

}
