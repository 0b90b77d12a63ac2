/*
 * Handles calls that carry an unlock package, meaning a session whose unlockPackageIndex is 1 or
 * more. onCallConnected decides whether a countdown is needed. Per-second updates from
 * CallTimerManager then push countdown strings to GetLiaoMoneyCountdownListeners and, once at
 * minute 1 second 2, request the receiver's reward with a single delayed retry. On disconnect both
 * state flags are reset, and by reason the plugin shows a refund toast or asks the server to
 * handle the rejection by channel name. The two flags are shared between timer ticks and call
 * callbacks, so onCallConnected must run before ticks for the countdown to start.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.net.CallRepository
import com.valrotec.module.callkit.callkit.util.CallUtil
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.valrotec.module.rtcroom.RtcManager

/**
 * 根据通话状态请求解锁金额
 */
class UnLockCallPlugin : CallTimerManager.TimeListener, ITLCallListener {

    /**
     * Receives countdown ticks, countdown end and reward success. Entries are never removed.
     */
    private val listenerList = arrayListOf<GetLiaoMoneyCountdownListener>()
    /**
     * This flag is set in onCallConnected and cleared when the countdown ends or the call
     * disconnects.
     */
    private var countdownIfNeeded = false
    /**
     * Keeps the reward request to one per call until onCallDisconnected resets it.
     */
    private var hasGetLiaoMoney = false // 是否已经获取了聊币

    fun addTimeListener(timeListener: GetLiaoMoneyCountdownListener) {
        listenerList.add(timeListener)
    }

    /**
     * The countdown shows 60 minus the incoming second. For an incoming 45 the inner value is 15
     * and the tip becomes "00:15". For 55 the inner value is 5 and the tip becomes "00:05".
     */
    override fun onDurationUpdate(duration: String, second: Int, callSession: TLCallSession, hour: Int, min: Int) {
        // 是否需要倒计时
        if (countdownIfNeeded) {
            val unlockPackageIndex = TLCallManager.myself.callSession?.callExtraParamsBean?.unlockPackageIndex
            val unlockLiaoMoney = TLCallManager.myself.callSession?.callExtraParamsBean?.unlockLiaoMoney
            if (unlockPackageIndex != null && unlockPackageIndex >= 1 && unlockLiaoMoney != null) {
                val second = 60 - second
                var tip = "0"
                tip += if (second == 60) 1 else 0
                tip += ":"
                tip += if (second < 10) "0$second" else second
                for (listener in listenerList) {
                    listener.onCountdown(tip)
                }
                // 倒计时结束
                if (second == 60 && min == 1) {
                    for (listener in listenerList) {
                        listener.onCountdownEnd()
                    }
                    countdownIfNeeded = false
                }
            }
        }
        // 上报
        if (!hasGetLiaoMoney && min == 1 && second == 2) {
            val unlockPackageIndex = TLCallManager.myself.callSession?.callExtraParamsBean?.unlockPackageIndex ?: -1
            // The server call type is 2 for video and 1 for audio. Any other media type skips the
            // request.
            val callType = when {
                callSession.callMediaType == TLCallMediaType.VIDEO -> 2
                callSession.callMediaType == TLCallMediaType.AUDIO -> 1
                else -> null
            }
            if (callType != null) {
                val callerId = TLCallManager.myself.callSession?.caller?.id
                val receiverId = TLCallManager.myself.callSession?.receiver?.id
                // Only the receiver side requests the reward, only when both ids are known, and
                // only for package indexes 1 through 4.
                if (receiverId != null && callerId != null && CallUtil.amIReceiver() && unlockPackageIndex >= 1 && unlockPackageIndex < 5) {
                    // The flag is set before the request, so later ticks never resend it, even if
                    // the request fails.
                    hasGetLiaoMoney = true
                    CallRepository.myself.fetchAVReward(
                        callType,
                        callerId,
                        receiverId,
                        object : MoreResponseCallback<Any> {
                            override fun onSuccess(response: MoreResponse<Any>) {
                                // A non-success code in onSuccess schedules exactly one retry 2000
                                // ms later on the main handler. A failure of the retry, or onFail
                                // on the first request, is not retried.
                                if (!HttpCode.isSuccessCode(response.code)) {
                                    // 异常错误补偿，延迟2s再调用一次
                                    App.mainHandler.postDelayed({
                                        CallRepository.myself.fetchAVReward(
                                            callType,
                                            callerId,
                                            receiverId,
                                            object : MoreResponseCallback<Any> {
                                                override fun onSuccess(response: MoreResponse<Any>) {
                                                    if (HttpCode.isSuccessCode(response.code)) {
                                                        notifyGetLiaoMoneySuccess()
                                                    }
                                                }

                                                override fun onFail(response: MoreResponse<Any>) {
                                                    super.onFail(response)
                                                }
                                            })
                                    }, 2000)
                                } else {
                                    notifyGetLiaoMoneySuccess()
                                }
                            }

                            override fun onFail(response: MoreResponse<Any>) {
                                super.onFail(response)
                            }
                        })
                }
            }
        }
    }

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onRemoteVideoSetting(setting: RtcManager.VideoSetting) =
        super.onRemoteVideoSetting(setting)

    /**
     * The session's extras at connection time decide whether timer ticks produce countdown
     * strings.
     */
    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {
        val unlockPackageIndex = TLCallManager.myself.callSession?.callExtraParamsBean?.unlockPackageIndex
        val unlockLiaoMoney = TLCallManager.myself.callSession?.callExtraParamsBean?.unlockLiaoMoney
        countdownIfNeeded = unlockPackageIndex != null && unlockPackageIndex >= 1 && unlockLiaoMoney != null
    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }

    /**
     * Resetting both flags lets the next call on this instance start fresh.
     */
    override fun onCallDisconnected(callSession: TLCallSession, disconnectedReason: TLCallDisconnectedReason) {
        countdownIfNeeded = false
        hasGetLiaoMoney = false
        // 通话被拒绝时提示
        when (disconnectedReason) {
            TLCallDisconnectedReason.REMOTE_REJECT -> {
                val unlockPackageIndex =
                    TLCallManager.myself.callSession?.callExtraParamsBean?.unlockPackageIndex ?: -1
                // The refund toast appears only for unlock-package calls. The same applies to the
                // no-response case below.
                if (unlockPackageIndex >= 1) {
                    toast("对方忙线中，己拒绝与你通话\n您的礼物聊币已退还")
                }
            }
            // 无人接听时提示
            TLCallDisconnectedReason.REMOTE_NO_RESPONSE -> {
                val unlockPackageIndex =
                    TLCallManager.myself.callSession?.callExtraParamsBean?.unlockPackageIndex ?: -1
                if (unlockPackageIndex >= 1) {
                    toast("对方暂时没有接听，您的礼物聊币已退还")
                }
            }
            // 取消、挂断、拒绝、忙线时处理解锁逻辑
            TLCallDisconnectedReason.HANGUP, TLCallDisconnectedReason.CANCEL, TLCallDisconnectedReason.REJECT, TLCallDisconnectedReason.REMOTE_BUSY_LINE -> {
                val unlockPackageIndex =
                    TLCallManager.myself.callSession?.callExtraParamsBean?.unlockPackageIndex ?: -1
                // For these reasons the server is asked to handle the rejection for this channel.
                // Either result is only logged.
                if (unlockPackageIndex >= 1) {
                    CallRepository.myself.handleWhileReject(
                        callSession.channelName,
                        object : MoreResponseCallback<Any> {
                            override fun onFail(response: MoreResponse<Any>) {
                                super.onFail(response)
                                log(response.code.toString())
                            }

                            override fun onSuccess(response: MoreResponse<Any>) {
                                log(response.code.toString())
                            }
                        })
                }
            }
            // 其它原因无需处理
            else -> {
            }
        }
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {

    }

    override fun onTargetCameraDisabled(disabled: Boolean) {
    }

    /**
     * Sets the manager's showGetLiaoSuccessIfNeeded flag before notifying listeners. Both the
     * first request and the retry call this on a success code.
     */
    internal fun notifyGetLiaoMoneySuccess() {
        TLCallManager.myself.showGetLiaoSuccessIfNeeded = true
        for (it in listenerList) {
            it.onGetLiaoMoneySuccess()
        }
    }

    /**
     * 解锁倒计时及领取聊币结果回调
     */
    interface GetLiaoMoneyCountdownListener {
        /**
         * 解锁倒计时
         * @param timeStr 剩余时间
         */
        fun onCountdown(timeStr: String)

        /**
         * 倒计时结束
         */
        fun onCountdownEnd()

        // 获取聊币成功回调
        fun onGetLiaoMoneySuccess()
    }
}
