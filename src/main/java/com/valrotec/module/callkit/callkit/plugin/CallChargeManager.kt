/*
 * Runs balance checks during a connected call and hangs up when the caller's balance runs out. The
 * call timer drives everything through onDurationUpdate: at second 30 the caller's balance is
 * queried through CallRepository, at second 57 a shortage is re-checked, and at second 59 the call
 * is hung up if the shared isBalanceEnough flag is still false. Call lifecycle callbacks store the
 * session, and receiver setting callbacks store the fee beans these checks read, so both must
 * arrive before the timer ticks. Balance text reaches registered BalanceListeners through the main
 * handler. Two HandlerThreads started in init carry delayed hang-ups and two-minute checks.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.SystemClock
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.CallWalletBean
import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.bean.PrivateChatSetFeeBean
import com.valrotec.android.tl.common.constant.CallType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.UpdateUserBalanceEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.CallRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.bean.ReceiverSettingBean
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLReceivedCallListener
import com.valrotec.module.callkit.callkit.util.CallUtil
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 管理通话扣费
 */
@Deprecated("不再需要收费")
class CallChargeManager :
    CallTimerManager.TimeListener,
    ITLReceivedCallListener,
    ITLCallListener,
    ReceiverSetting.GetSettingListener {

    /**
     * Receives balance text after a check. The one-minute checks and onUpdateBalance deliver it
     * through App.mainHandler, while charge calls onBalanceUpdate directly on its own thread.
     */
    interface BalanceListener {

        /**
         * 余额更新
         */
        fun onBalanceUpdate(remain: String)

        /**
         * 即将没有余额
         */
        fun onBalanceNotEnough()

    }

    /**
     * Turns the raw MoreResponseCallback into a yes/no answer; getEnoughBalanceForCallCallback
     * decides enough and passes the wallet data, which may be null.
     */
    interface GetEnoughBalanceListener {

        fun onGetEnoughBalanceListener(enough: Boolean, callWalletBean: CallWalletBean?)

    }

    /**
     * Receiver's private chat fee settings, set by onGetReceiverSetting; its freeCallTime gives
     * the free minutes and is treated as 0 while this is null.
     */
    private var privateChatSetFeeBean: PrivateChatSetFeeBean? = null

    /**
     * Receiver's fee list, also set by onGetReceiverSetting; charge subtracts its liaoMoney once
     * per charge.
     */
    private var receiverFeeListBean: FeeListBean? = null

    /**
     * Session of the current call, set on received and connected events; every balance query
     * returns early while it is null.
     */
    private var callSession: TLCallSession? = null

    private var currentMin = 0

    /**
     * Result of the latest one-minute check, read at seconds 57 and 59; it starts true so nothing
     * is hung up before the first check.
     */
    private var isBalanceEnough = true

    /**
     * Start and end of the latest balance request, in elapsedRealtime milliseconds; getHangUpDelay
     * uses their difference.
     */
    private var startCallEnoughBalanceTime: Long = 0

    private var endCallEnoughBalanceTime: Long = 0

    /**
     * Point in the minute, in milliseconds, at which onDurationUpdate charges; 30000 matches
     * second 30.
     */
    private var callEnoughBalanceDelay: Long = 30 * 1000

    /**
     * 余额监听
     */
    private val balanceListenerList = arrayListOf<BalanceListener>()

    /**
     * 注册余额变化监听
     */
    fun register(listener: BalanceListener) {
        balanceListenerList.add(listener)
    }

    /**
     * Thread whose handler runs the two-minute check for the caller; init replaces and starts it.
     */
    private var getEnoughBalanceThread = HandlerThread("getEnoughBalanceThread")

    private var getEnoughBalanceHandler: Handler? = null

    /**
     * Thread for delayed hang-ups: any message on hangUpHandler ends the call, and a confirmed
     * balance removes pending messages with what 0.
     */
    private var hangUpHandlerThread: HandlerThread? = null

    private var hangUpHandler: Handler? = null

    /**
     * Asks with a count of 2 and hands the answer to onReceiveEnoughNextTwoMinCall, which opens
     * recharge or cancels a pending hang-up.
     */
    private fun getNextTwoMin() {
        val hasEnoughBalance = object : GetEnoughBalanceListener {
            override fun onGetEnoughBalanceListener(enough: Boolean, callWalletBean: CallWalletBean?) {
                onReceiveEnoughNextTwoMinCall(enough)
            }
        }

        if (callSession == null) return
        // Video stays video; any other media type, including an unset one, is sent as voice.
        val callType: Int = if (callSession?.callMediaType == TLCallMediaType.VIDEO) {
            CallType.CALL_TYPE_VIDEO_CALL
        } else {
            CallType.CALL_TYPE_VOICE_CALL
        }
        // A missing receiver sends id 0L rather than skipping the request.
        CallRepository.getIns().hasEnoughBalanceForCall(
            callSession?.receiver?.id ?: 0L,
            2,
            callType,
            getEnoughBalanceForCallCallback(hasEnoughBalance)
        )
    }

    /**
     * Reads the session held by TLCallManager, not this.callSession, and does nothing when it has
     * no receiver; the receiver id reaches the recharge page as performanceUserId.
     */
    private fun goRecharge() {
        val callSession = TLCallManager.myself.callSession
        if (callSession?.receiver != null) {
            val map: MutableMap<String, Any?> = HashMap()
            map["performanceUserId"] = callSession.receiver?.id
            PageRouterManager.getIns().navigate(
                "/message/CallRechargeActivity",
                map
            )
        }
    }

    /**
     * Same request as getNextTwoMin with the reaction inline: not enough opens recharge, enough
     * cancels a queued hang-up.
     */
    private fun isEnoughNextTwo() {
        val hasEnoughBalance = object : GetEnoughBalanceListener {
            override fun onGetEnoughBalanceListener(enough: Boolean, callWalletBean: CallWalletBean?) {
                if (!enough) {
                    goRecharge()
                } else {
                    hangUpHandler?.removeMessages(0)
                }
            }
        }
        if (callSession == null) return
        val callType = if (callSession?.callMediaType == TLCallMediaType.VIDEO) {
            CallType.CALL_TYPE_VIDEO_CALL
        } else {
            CallType.CALL_TYPE_VOICE_CALL
        }
        CallRepository.getIns().hasEnoughBalanceForCall(
            callSession?.receiver?.id ?: 0L,
            2,
            callType,
            getEnoughBalanceForCallCallback(hasEnoughBalance)
        )
    }

    /**
     * One-minute check whose answer updates listeners, the shared flag and the app-wide balance;
     * it also stamps the request start time for getHangUpDelay.
     */
    private fun isEnoughNextOne() {
        startCallEnoughBalanceTime = SystemClock.elapsedRealtime()
        val hasEnoughBalance = object : GetEnoughBalanceListener {
            override fun onGetEnoughBalanceListener(enough: Boolean, callWalletBean: CallWalletBean?) {
                endCallEnoughBalanceTime = SystemClock.elapsedRealtime()
                // Listeners are called on the main thread; a null wallet shows "0".
                App.mainHandler.post {
                    balanceListenerList.forEach {
                        it.onBalanceUpdate(callWalletBean?.totalLiaoMoneyText ?: "0")
                    }
                }
                // Seconds 57 and 59 of onDurationUpdate read this flag, so false here leads to the
                // retry and then the hang-up.
                isBalanceEnough = enough
                if (enough) {
                    hangUpHandler?.removeMessages(0)
                }
                // 通话计费后更新我的余额
                EventBus.getDefault().post(UpdateUserBalanceEvent())
            }
        }

        if (callSession == null) return
        val callType = if (callSession?.callMediaType == TLCallMediaType.VIDEO) {
            CallType.CALL_TYPE_VIDEO_CALL
        } else {
            CallType.CALL_TYPE_VOICE_CALL
        }
        CallRepository.getIns().hasEnoughBalanceForCall(
            callSession?.receiver?.id ?: 0L,
            1,
            callType,
            getEnoughBalanceForCallCallback(hasEnoughBalance)
        )
    }

    /**
     * Like isEnoughNextOne, but it only records the request end time and refreshes the balance
     * display, leaving isBalanceEnough unchanged.
     */
    private fun getNextOneMin() {
        startCallEnoughBalanceTime = SystemClock.elapsedRealtime()
        val hasEnoughBalance = object : GetEnoughBalanceListener {
            override fun onGetEnoughBalanceListener(enough: Boolean, callWalletBean: CallWalletBean?) {
                onReceiveEnoughNextOneMinCall(enough)
                App.mainHandler.post {
                    balanceListenerList.forEach {
                        it.onBalanceUpdate(callWalletBean?.totalLiaoMoneyText ?: "0")
                    }
                }
                // 通话计费后更新我的余额
                EventBus.getDefault().post(UpdateUserBalanceEvent())
            }
        }
        if (callSession == null) return
        val callType = if (callSession?.callMediaType == TLCallMediaType.VIDEO) {
            CallType.CALL_TYPE_VIDEO_CALL
        } else {
            CallType.CALL_TYPE_VOICE_CALL
        }
        CallRepository.getIns().hasEnoughBalanceForCall(
            callSession?.receiver?.id ?: 0L,
            1,
            callType,
            getEnoughBalanceForCallCallback(hasEnoughBalance)
        )
    }

    private fun onReceiveEnoughNextTwoMinCall(enough: Boolean) {
        if (!enough) {
            goRecharge()
        } else {
            hangUpHandler?.removeMessages(0)
        }
    }

    /**
     * Posts one balance string to every listener on the main thread.
     */
    private fun onUpdateBalance(balance: String) {
        App.mainHandler.post {
            balanceListenerList.forEach {
                it.onBalanceUpdate(balance)
            }
        }
    }

    /**
     * Only the caller is charged at second 30; the steps at 57 and 59 do not test the caller role
     * and use TLCallManager's session.
     */
    override fun onDurationUpdate(duration: String, second: Int, callSession: TLCallSession, hour: Int, min: Int) {
        // Second 30 gives 30000 == 30000 and charges; any other second falls through to the 57 and
        // 59 branches.
        if (second * 1000L == callEnoughBalanceDelay) { // 第30s
            if (amICaller(callSession)) {
                charge2(min)
            }
        } else if (second == 57) { // 第57s
            if (!isBalanceEnough) { // 不够的话再拉一次余额看看够不够
                // Without a receiver in TLCallManager's session the retry is skipped and the flag
                // stays false, so second 59 still hangs up.
                val receiverId = TLCallManager.myself.callSession?.receiver?.id ?: return
                CallRepository.getIns().hasEnoughBalanceForCall(
                    receiverId,
                    1,
                    CallUtil.adaptCallType(),
                    object : MoreResponseCallback<CallWalletBean?> {
                        override fun onSuccess(response: MoreResponse<CallWalletBean?>) {
                            // Success with data restores the flag and code 1002 confirms the
                            // shortage; any other code, or a failed request, leaves it false.
                            if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                                isBalanceEnough = true
                            } else if (response.code == 1002) {
                                isBalanceEnough = false
                            }
                        }
                    }
                )
            }
        } else if (second == 59) {
            // Last step of the minute: a shortage not cleared by the retry at 57 ends the call.
            if (!isBalanceEnough) { // 余额不够时则挂断电话
                TLCallManager.myself.hangUp()
            }
        }
    }

    /**
     * Picks the check for second 30 from the minute count and the receiver's free minutes.
     */
    private fun charge2(min: Int) {
        val myMoney = ConfigManager.userInfo?.balance?.toInt() ?: 0
        val receiverFreeCallTime = privateChatSetFeeBean?.freeCallTime ?: 0
        // With freeCallTime 3, minutes 0 and 1 do nothing, minute 2 pre-checks one paid minute,
        // and minute 3 onward runs the paid checks.
        if (min < receiverFreeCallTime) {
            // Only the last free minute triggers this pre-check, so recharge can open before
            // billing starts.
            if (receiverFreeCallTime - min == 1) { // 还差1min
                val receiverId = TLCallManager.myself.callSession?.receiver?.id ?: return
                CallRepository.getIns().hasEnoughBalanceForCall(
                    receiverId,
                    1,
                    CallUtil.adaptCallType(),
                    object : MoreResponseCallback<CallWalletBean?> {
                        override fun onSuccess(response: MoreResponse<CallWalletBean?>) {
                            if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                                isBalanceEnough = true
                            } else if (response.code == 1002) {
                                isBalanceEnough = false
                                //余额不足
                                goRecharge()
                            }
                        }
                    }
                )
            }
        } else {
            // Both requests run on each paid minute: the two-minute one may open recharge early,
            // and the one-minute one sets the flag that decides the hang-up at 59.
            isEnoughNextTwo()
            isEnoughNextOne()
        }

    }

    /**
     * Estimates from cached values instead of the server: returns during free minutes or with a
     * negative balance, hangs up when one charge cannot be paid, and warns ahead otherwise.
     */
    private fun charge(min: Int) {
        val myMoney = ConfigManager.userInfo?.balance?.toInt() ?: 0
        val receiverFreeCallTime = privateChatSetFeeBean?.freeCallTime ?: 0
        val liaoMoney = receiverFeeListBean?.liaoMoney?.toInt() ?: 0

        if (min < receiverFreeCallTime || myMoney < 0) {
            return
        }
        // Balance 70 and price 40 give 30, so listeners see "30"; 30 − 40 < 0 opens recharge and
        // queues a hang-up 56 s later. Balance 100 gives 60, and 60 − 80 < 0 opens recharge only.
        val afterCharge = myMoney - liaoMoney
        if (afterCharge >= 0) {
            on@ for (item in balanceListenerList) {
                item.onBalanceUpdate(afterCharge.toString())
            }
        } else { // 余额没钱
            TLCallManager.myself.hangUp()
            return
        }

        if (afterCharge - liaoMoney < 0) { //  会掉
            showRechargeDialog()
            hangUpHandler?.sendEmptyMessageDelayed(0, 56 * 1000L)
        } else if (afterCharge - liaoMoney * 2 < 0) { // 下2min钱不够
            showRechargeDialog()
        }
    }

    /**
     * Logs, then opens the recharge page through goRecharge.
     */
    private fun showRechargeDialog() {
        log("showRechargeDialog", "是时候充值了")
        goRecharge()
    }

    // 根据请求耗时对挂断延迟进行补偿计算
    private fun getHangUpDelay(): Long {
        // Time left before second 59 after the check at second 30: a 400 ms request gives 59000 −
        // (30000 + 400) = 28600 ms.
        return 59 * 1000 - (callEnoughBalanceDelay + (endCallEnoughBalanceTime - startCallEnoughBalanceTime))
    }

    /**
     * Records only when the one-minute answer arrived; the answer itself is not used.
     */
    private fun onReceiveEnoughNextOneMinCall(enough: Boolean) {
        endCallEnoughBalanceTime = SystemClock.elapsedRealtime()
    }

    /**
     * Not enough is code 1002, or data present with platformMoney 0 or null. Otherwise a success
     * code means enough, so success with null data counts as enough. Any other code shows a toast,
     * as does a failed request, and in those cases the listener is never called.
     */
    private fun getEnoughBalanceForCallCallback(listener: GetEnoughBalanceListener): MoreResponseCallback<CallWalletBean?> {
        return object : MoreResponseCallback<CallWalletBean?> {
            override fun onSuccess(response: MoreResponse<CallWalletBean?>) {
                LogUtils.debugLogD("onRechargeCallCallChargingManager", "请求余额是否充足成功")
                if (response.code != 1002 && !(response.data != null && (response.data?.platformMoney
                        ?: 0) == 0)
                ) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        listener.onGetEnoughBalanceListener(true, response.data)
                        return
                    }
                    ToastUtils.show("网络异常，请稍后再试")
                    return
                }
                listener.onGetEnoughBalanceListener(false, response.data)
            }

            override fun onFail(response: MoreResponse<CallWalletBean?>) {
                ToastUtils.show("网络异常，请稍后再试")
            }
        }
    }

    private fun amICaller(tlCallSession: TLCallSession?): Boolean {
        return CallUtil.amICaller(tlCallSession)
    }

    /**
     * The field initializer already made a thread and it is replaced here; each thread starts
     * before its looper builds a handler.
     */
    init {
        getEnoughBalanceThread = HandlerThread("getEnoughBalanceThread")
        getEnoughBalanceThread.start()
        // Any message triggers the two-minute check, and only for the caller.
        getEnoughBalanceHandler = object : Handler(getEnoughBalanceThread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (amICaller(callSession)) {
                    getNextTwoMin()
                }
            }
        }

        hangUpHandlerThread = HandlerThread("hangUpHandlerThread")
        hangUpHandlerThread?.start()
        // Any message hangs up, whatever its what value; charge queues one with a 56 s delay.
        hangUpHandler = object : Handler(hangUpHandlerThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                TLCallManager.myself.hangUp()
            }
        }
    }

    /**
     * Incoming call: the local user is the receiver, so the session's receiver is set to the
     * signed-in user.
     */
    override fun onReceivedCall(callSession: TLCallSession, localSurfaceView: View?) {
        this.callSession = callSession
        callSession.receiver = ConfigManager.userInfo
    }

    /**
     * Outgoing call: the caller is set to the signed-in user, but the session is stored only when
     * it connects.
     */
    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        if (amICaller(callSession)) {
            callSession.caller = ConfigManager.userInfo
        }
    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {
        this.callSession = callSession
    }

    /**
     * Until this arrives, no minutes are free and charge uses price 0.
     */
    override fun onGetReceiverSetting(setting: ReceiverSettingBean) {
        receiverFeeListBean = setting.feeListBean
        privateChatSetFeeBean = setting.privateChatSetFeeBean
    }

    /**
     * The remaining call events need no balance work.
     */
    override fun onCallConnecting(callSession: TLCallSession) {

    }

    override fun onCallDisconnected(callSession: TLCallSession, disconnectedReason: TLCallDisconnectedReason) {

    }

    override fun onNoPermission(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {

    }

    override fun onTargetCameraDisabled(disabled: Boolean) {

    }
}
