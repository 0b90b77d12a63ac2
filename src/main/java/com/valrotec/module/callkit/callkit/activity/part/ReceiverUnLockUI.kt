/*
 * Drives the callee's unlock-gift overlay by switching which of three bound tip layouts inside one
 * frame is visible. The ringing state shows a gift tip, the connected state shows a countdown tip,
 * and a success tip follows the countdown. onCreated renders once, then re-renders on every
 * call-state change. The countdown observer updates text on each tick and is detached when the
 * countdown-end signal arrives. The fields index and liaoMoney are shared state, refreshed from
 * the call session by operateUI and the countdown observer and read by the success tip.
 */
package com.valrotec.module.callkit.callkit.activity.part

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.activity.BaseCallUI
import com.valrotec.module.callkit.callkit.business.UnLockModel
import com.obmemex.module.callkit.databinding.ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding
import com.obmemex.module.callkit.databinding.ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding
import com.obmemex.module.callkit.databinding.ActivityPartRingingUnlockTipsBinding

/**
 * 被叫
 */
class ReceiverUnLockUI(
    lifecycleOwner: LifecycleOwner, val ctx: Context,
    val frameLayout: FrameLayout, val includeUnLockTips: ActivityPartRingingUnlockTipsBinding,
    val includeCountdownTips: ActivityPartRingingCountdownGetLiaoMoneyUnlockTipsBinding,
    val includeGetLiaoSuccessTips: ActivityPartRingingUnlockGetLiaoMoneySuccesstipsBinding,
    val parentViewClickLiveData: MutableLiveData<Boolean>,
) : BaseCallUI(lifecycleOwner) {

    /**
     * Both start with placeholder values (-1 and 0) that the guard below would reject; they are
     * overwritten from the session before use.
     */
    private var index: Int? = -1
    private var liaoMoney: Int? = 0

    override fun onCreated() {
        // Renders immediately so the frame is correct before any observer fires; a LiveData that
        // already holds a value may trigger a second render once the owner is active.
        operateUI()
        //倒计时
        TLCallManager.myself.getLiaoMoneyCountdown.observe(lifecycleOwner, countdownObserver)
        //观察通话状态变化
        TLCallManager.myself.currentStateLiveData.observe(lifecycleOwner) {
            operateUI()
        }
        //获得聊币通话满一分钟成功
        TLCallManager.myself.getLiaoMoneySuccess.observe(lifecycleOwner) {
            setGetLiaoMoneySuccess()
        }
        //获得聊币通话满一分钟倒计时结束，隐藏倒计时视图
        TLCallManager.myself.getLiaoMoneyCountdownEnd.observe(lifecycleOwner) {
            includeCountdownTips.root.visibility = View.GONE
            // Detaching matters: each tick forces the frame and countdown tip visible, so a late
            // tick would undo the hide on the line above.
            TLCallManager.myself.getLiaoMoneyCountdown.removeObserver(countdownObserver)
        }
    }

    private fun operateUI() {
        // The listener is reassigned on every render. Clearing the manager flag makes later
        // renders after the countdown hide the frame instead of showing the success tip again.
        includeGetLiaoSuccessTips.ivClose.setOnClickListener {
            TLCallManager.myself.showGetLiaoSuccessIfNeeded = false
            includeGetLiaoSuccessTips.root.visibility = View.GONE
        }
        index = TLCallManager.myself.callSession?.callExtraParamsBean?.unlockPackageIndex
        liaoMoney = TLCallManager.myself.callSession?.callExtraParamsBean?.unlockLiaoMoney
        // Any other call state leaves all visibilities exactly as they were.
        when (TLCallManager.myself.currentCallState) {
            TLCallManager.CALL_STATE_CONNECTED -> {
                // A null index, an index below 1, or a null amount hides the whole frame. For
                // example, index 2 with amount 30 passes and the label reads 30聊币.
                if (index == null || index!! < 1 || liaoMoney == null) {
                    frameLayout.visibility = View.GONE
                    return
                }

                //倒计时结束后：领取成功且没关闭时显示成功视图，否则隐藏
                if (TLCallManager.myself.getLiaoMoneyCountdownEnd.value == true) {
                    if (TLCallManager.myself.showGetLiaoSuccessIfNeeded) {
                        setGetLiaoMoneySuccess()
                        return
                    }
                    frameLayout.visibility = View.GONE
                    return
                }

                frameLayout.visibility = View.VISIBLE
                includeUnLockTips.root.visibility = View.GONE
                includeCountdownTips.root.visibility = View.VISIBLE
                includeCountdownTips.apply {
                    val myLabel1 = MyLabel("锁定", color = Color.WHITE)
                    val myLabel2 = MyLabel("${liaoMoney}聊币", color = Color.parseColor("#FFFFE60A"))
                    val myLabel4 = MyLabel("礼物", color = Color.WHITE)
                    tvLiaoMoney.setMySpannable(myLabel1, myLabel2, myLabel4)
                }
            }
            TLCallManager.CALL_STATE_RINGING -> {
                includeGetLiaoSuccessTips.root.visibility = View.GONE
                if (index == null || index!! < 1 || liaoMoney == null) {
                    frameLayout.visibility = View.GONE
                    return
                }
                // The gift image is resolved from the unlock index by UnLockModel.getDrawableRes.
                includeUnLockTips.ivGift.load(UnLockModel.getDrawableRes(index))
                frameLayout.visibility = View.VISIBLE
                includeUnLockTips.root.visibility = View.VISIBLE
                includeCountdownTips.root.visibility = View.GONE
                includeUnLockTips.apply {
                    val myLabel1 = MyLabel("Ta给你送了", color = Color.WHITE)
                    val myLabel2 = MyLabel("${liaoMoney}聊币", color = Color.parseColor("#FFFFE60A"))
                    val myLabel4 = MyLabel("礼物\n好想和你通话聊天~", color = Color.WHITE)
                    tvLiaoMoney.setMySpannable(myLabel1, myLabel2, myLabel4)
                    tvGetLiaoMoneyTips.text = "通话满1分钟 即可获得这${liaoMoney}聊币礼物\n接听自动关注聊友"
                }
            }
            else -> Unit
        }
    }

    /**
     * Each tick's string is placed before the 后到账 suffix. Visibility is forced before the guard,
     * so invalid session data still shows the countdown tip, only without refreshed label text.
     */
    private val countdownObserver = Observer<String> {
        frameLayout.visibility = View.VISIBLE
        includeUnLockTips.root.visibility = View.GONE
        includeCountdownTips.root.visibility = View.VISIBLE
        includeGetLiaoSuccessTips.root.visibility = View.GONE
        index = TLCallManager.myself.callSession?.callExtraParamsBean?.unlockPackageIndex
        liaoMoney = TLCallManager.myself.callSession?.callExtraParamsBean?.unlockLiaoMoney
        if (index == null || index!! < 1 || liaoMoney == null) {
            return@Observer
        }
        includeCountdownTips.apply {
            val myLabel1 = MyLabel("锁定", color = Color.WHITE)
            val myLabel2 = MyLabel("${liaoMoney}聊币", color = Color.parseColor("#FFFFE60A"))
            val myLabel4 = MyLabel("礼物", color = Color.WHITE)
            tvLiaoMoney.setMySpannable(myLabel1, myLabel2, myLabel4)
            tvCountdown.text = "${it}后到账"
        }
    }

    /**
     * Reached from the success LiveData or from a connected-state render after the countdown ends.
     * It does not reread the session, so the amount shown is whatever liaoMoney held from the last
     * operateUI or countdown-observer run.
     */
    private fun setGetLiaoMoneySuccess() {
        includeGetLiaoSuccessTips.root.visibility = View.VISIBLE
        frameLayout.visibility = View.VISIBLE
        includeCountdownTips.root.visibility = View.GONE
        includeUnLockTips.root.visibility = View.GONE
        includeGetLiaoSuccessTips.apply {
            val myLabel1 = MyLabel("恭喜你获得", color = Color.WHITE)
            val myLabel2 = MyLabel("${liaoMoney}聊币", color = Color.parseColor("#FFFFE60A"))
            val myLabel3 = MyLabel("礼物\n可在", color = Color.WHITE)
            val myLabel4 = MyLabel("【我的收入】", color = Color.parseColor("#FFFFE60A"))
            val myLabel5 = MyLabel("中查看", color = Color.WHITE)
            tvGetLiaoMoneyTips.setMySpannable(myLabel1, myLabel2, myLabel3, myLabel4, myLabel5)
        }
    }

}
