/*
 * Turns the end of a call into a local call-record message that is posted on EventBus. The timer's
 * onDurationUpdate stores the latest hour, minute and second on the shared singleton, and
 * onCallDisconnected later reads them to build the duration text. handleDisconnectionDialog first
 * checks whether the local user placed the call. It then maps the disconnect reason to a message,
 * a read flag and a side flag. insertLocalMsg turns these into an InsertCallMsgEvent, plus an
 * InsertPrivateFreeCallEvent when the callee rejected the call. The duration is only accurate if
 * timer updates arrive before the disconnect callback.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.view.View
import com.valrotec.android.tl.common.event.InsertCallMsgEvent
import com.valrotec.android.tl.common.event.InsertPrivateFreeCallEvent
import com.valrotec.android.tl.common.event.RemoteCancelEvent
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.util.CallUtil
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.EventBus

/**
 * Implements both the call listener and the timer listener, so one object both collects elapsed
 * time and reacts to the hang-up.
 */
class CallDisconnectedConversation private constructor() : ITLCallListener, CallTimerManager.TimeListener {

    companion object {
        /**
         * The lazy singleton is the only instance, because the constructor is private; registering
         * it with both the dispatcher and the timer lets the duration fields written in
         * onDurationUpdate be read in handleDisconnectionDialog.
         */
        val myself: CallDisconnectedConversation by lazy { CallDisconnectedConversation() }
    }

    private var connectionDuration = ""
    /**
     * The counters start at zero, so a call that ends before any timer tick formats its duration
     * as "00:00".
     */
    private var hour = 0
    private var min = 0
    private var second = 0

    override fun onCallDisconnected(
        callSession: TLCallSession,
        disconnectedReason: TLCallDisconnectedReason
    ) {
        handleDisconnectionDialog(disconnectedReason, callSession)
    }

    private fun handleDisconnectionDialog(
        disconnectedReason: TLCallDisconnectedReason,
        callSession: TLCallSession
    ) {
        // The two branches differ in which reasons they recognise: a caller sees the REMOTE_*
        // outcomes of its own invitation, while a callee sees NO_RESPONSE, REJECT and remote
        // network errors.
        val isAmICaller: Boolean = amICaller(callSession)
        // The caller's blacklist, do-not-disturb and real-person cases never overwrite this
        // default, so they are recorded with this text.
        var msg = "呼叫失败"
        var isAtMySide = true
        // Stays 0 (unread) except for a finished conversation (HANGUP or REMOTE_HANGUP) and the
        // callee's own REJECT, which set it to 1.
        var isRead = 0
        if (isAmICaller) {
            when (disconnectedReason) {
                TLCallDisconnectedReason.CANCEL, TLCallDisconnectedReason.REJECT -> {
                    isAtMySide = true
                    msg = "已取消"
                }
                TLCallDisconnectedReason.HANGUP -> {
                    isAtMySide = true
                    isRead = 1
                    msg = "通话时长 ${calculateConnectionDuration()}"
                }
                TLCallDisconnectedReason.REMOTE_NO_RESPONSE -> {
                    msg = "对方无应答"
                    // Only the no-response outcome reports a statistics event; no other reason in
                    // either branch does.
                    StatisticHelper.statistics("call") {
                        it["reason"] = "noResponse"
                    }
                    isAtMySide = true
                }
                TLCallDisconnectedReason.REMOTE_REJECT -> {
                    isAtMySide = true
                    msg = "对方已拒绝"
                }
                TLCallDisconnectedReason.REMOTE_BUSY_LINE -> {
                    msg = "对方忙线中"
                    isAtMySide = true
                    // Besides recording the message, a busy line also shows a toast after a delay
                    // of 500.
                    ToastUtils.showDelayed("对方忙线中", 500)
                }
                TLCallDisconnectedReason.REMOTE_HANGUP -> {
                    isAtMySide = true
                    isRead = 1
                    msg = "通话时长 ${calculateConnectionDuration()}"
                }
                TLCallDisconnectedReason.REMOTE_CANCEL -> {
                    isAtMySide = true
                    msg = "对方已取消"
                }
                // These reasons only set the side flag, so the message keeps the default assigned
                // above.
                TLCallDisconnectedReason.REJECTED_BY_BLACKLIST,
                TLCallDisconnectedReason.PRIVATE_CHAT_USER_BLACKLIST,
                TLCallDisconnectedReason.PRIVATE_CHAT_USER_DONOTDISTURB,
                TLCallDisconnectedReason.PRIVATE_CHAT_REAL_PERSON,
                TLCallDisconnectedReason.PRIVATE_CHAT_USER_IN_MY_BLACKLIST -> {
                    isAtMySide = true
                }
                TLCallDisconnectedReason.INTERRUPT_BY_OTHER_APPS -> {
                    isAtMySide = true
                    msg = "已取消"
                }
                else -> {
                    isAtMySide = true
                    msg = "网络不稳定"
                }
            }
            // The caller path always passes false, so a free-call message is inserted only for a
            // callee.
            insertLocalMsg(callSession, msg, isAtMySide, isRead, false)
        } else {
            //是否需要插入免费次数消息
            var isNeedInsertFreeCallMsg = false
            // Every callee case sets isAtMySide to false, so these records are placed on the other
            // party's side of the conversation.
            when (disconnectedReason) {
                TLCallDisconnectedReason.NO_RESPONSE -> {
                    isAtMySide = false
                    msg = "未应答"
                }
                TLCallDisconnectedReason.CANCEL -> {
                    msg = "已取消"
                    isAtMySide = false
                }
                TLCallDisconnectedReason.HANGUP -> {
                    isAtMySide = false
                    isRead = 1
                    msg = "通话时长 ${calculateConnectionDuration()}"
                }
                TLCallDisconnectedReason.REJECT -> {
                    msg = "已拒绝"
                    isRead = 1
                    isAtMySide = false
                    // This is the only case in either branch that asks insertLocalMsg to also post
                    // the free-call event.
                    isNeedInsertFreeCallMsg = true
                }
                TLCallDisconnectedReason.REMOTE_CANCEL -> {
                    isAtMySide = false
                    msg = "对方已取消"
                    // RemoteCancelEvent is posted before the call record, so its subscribers are
                    // notified ahead of the InsertCallMsgEvent.
                    EventBus.getDefault().post(RemoteCancelEvent())
                }
                TLCallDisconnectedReason.REMOTE_NETWORK_ERROR -> {
                    isAtMySide = false
                    msg = "对方网络不稳定"
                }
                TLCallDisconnectedReason.REMOTE_HANGUP -> {
                    isAtMySide = false
                    isRead = 1
                    msg = "通话时长 ${calculateConnectionDuration()}"
                }
                else -> {
                    isAtMySide = false
                    msg = "网络不稳定"
                }
            }
            insertLocalMsg(callSession, msg, isAtMySide, isRead, isNeedInsertFreeCallMsg)
        }
    }

    /**
     * Overwrites the stored time on every tick, so only the last update before the disconnect is
     * used; note that hour and min come after callSession in the parameter list.
     */
    override fun onDurationUpdate(
        duration: String,
        second: Int,
        callSession: TLCallSession,
        hour: Int,
        min: Int
    ) {
        this.second = second
        this.min = min
        this.hour = hour
        this.connectionDuration = duration
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {
    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }

    override fun onTargetCameraDisabled(isVideoDisabled: Boolean) {
    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
    }

    /**
     * Builds and posts the EventBus events that let the chat layer insert a local call message;
     * every event targets callSession.receiverId, whichever side placed the call.
     */
    private fun insertLocalMsg(
        callSession: TLCallSession?,
        msg: String,
        atMySide: Boolean,
        read: Int,
        isNeedInsertFreeCallMsg: Boolean = false,
    ) {

        // The parameter is nullable, so a null session posts nothing; both callers in this class
        // pass a non-null session.
        callSession ?: return
        //插入呼叫记录
        val insertCallMsgEvent = InsertCallMsgEvent()
        insertCallMsgEvent.atMySide = atMySide
        insertCallMsgEvent.targetRcUserCode = callSession.receiverId
        insertCallMsgEvent.msg = msg
        insertCallMsgEvent.read = read
        // Video maps to callType 1 and audio to 0; any other media type leaves callType at
        // whatever InsertCallMsgEvent defaults to.
        if (callSession.callMediaType == TLCallMediaType.VIDEO) {
            insertCallMsgEvent.callType = 1
        } else if (callSession.callMediaType == TLCallMediaType.AUDIO) {
            insertCallMsgEvent.callType = 0
        }
        // The call record is always posted before the optional free-call event, so subscribers
        // receive them in that order.
        EventBus.getDefault().post(insertCallMsgEvent)

        //插入免费次数消息
        if (isNeedInsertFreeCallMsg) {
            val insertPrivateFreeCallEvent = InsertPrivateFreeCallEvent()
            insertPrivateFreeCallEvent.atMySide = atMySide
            insertPrivateFreeCallEvent.targetRcUserCode = callSession.receiverId
            insertPrivateFreeCallEvent.isRead = read
            EventBus.getDefault().post(insertPrivateFreeCallEvent)
        }
    }

    /**
     * Builds an "MM:SS" string that has no hour field: hours are added into the minute count, so
     * the minute part can grow past two digits.
     */
    private fun calculateConnectionDuration(): String {
        // This changes the stored min field itself. Example: hour=1, min=5, second=7 gives min=65
        // and the result "65:07"; a 3-second call gives "00:03".
        min += (hour * 60)
        val minStr = if (min < 10) {
            "0$min"
        } else {
            min.toString()
        }
        val secondStr = if (second < 10) {
            "0$second"
        } else {
            second.toString()
        }
        return "${minStr}:${secondStr}"
    }

    /**
     * 判断是否是我方主动呼叫
     */
    private fun amICaller(callSession: TLCallSession): Boolean {
        // Delegates to CallUtil, so the caller/callee decision and its rules live there.
        return CallUtil.amICaller(callSession)
    }
}
