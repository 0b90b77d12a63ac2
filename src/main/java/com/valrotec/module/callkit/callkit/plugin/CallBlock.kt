/*
 * Tells the user why a call ended for certain disconnect reasons. A "real person" rejection
 * inserts a local tip message into the private conversation and notifies the optional callback.
 * Do-not-disturb shows a toast. The two blacklist cases show a BlockCallDialog on activity. Every
 * other TLCallEvent callback, and every other reason, does nothing.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.app.Activity
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.dialog.BlockCallDialog
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.valrotec.module.imkit.custommsg.RealPersonTipsMsg
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * activity must still be usable when a disconnect arrives, because the blacklist branches show
 * dialogs on it.
 */
class CallBlock(
        val activity: Activity,
        val receiverUserId: Long,
        val callback: BlockCallback? = null,
) : TLCallManager.TLCallEvent {

    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {

    }

    override fun onReceivedCall(callSession: TLCallSession) {

    }

    override fun onDurationUpdate(duration: String, second: Int, callSession: TLCallSession) {

    }

    override fun onBalanceUpdate(remain: String) {

    }

    override fun onBalanceNotEnough() {

    }

    override fun onCallDisconnected(callSession: TLCallSession, reason: TLCallDisconnectedReason) {
        // Any media type other than VIDEO gets the voice label. The label is only used by the two
        // dialog branches.
        val name = if (callSession.callMediaType == TLCallMediaType.VIDEO) "视频" else "语音"
        when (reason) {
            // The ids come from TLCallManager's current session, not from the callSession
            // argument. If no session is current, both ids are null.
            TLCallDisconnectedReason.PRIVATE_CHAT_REAL_PERSON -> {
                val callerId = TLCallManager.myself.callSession?.callerId
                val receiverId = TLCallManager.myself.callSession?.receiverId
                val tipsMsg = RealPersonTipsMsg.obtain()

                // The insert is delayed by 500 ms on the main handler, but the callback fires
                // right away. So onNoRealPerson runs before the tip message appears.
                App.mainHandler.postDelayed({
                    // The receiver is passed as the conversation target and the caller as the
                    // sender. No result callback is given, so a failed insert goes unnoticed here.
                    IMCenter.getInstance().insertIncomingMessage(
                            Conversation.ConversationType.PRIVATE,
                            receiverId,
                            callerId,
                            Message.ReceivedStatus(0),
                            tipsMsg,
                            null
                    )
                }, 500)
                callback?.onNoRealPerson()
            }
            TLCallDisconnectedReason.PRIVATE_CHAT_USER_DONOTDISTURB -> {
                toast("对方设置了免打扰，暂不能通话")
            }
            // This case and the next differ in who blocked whom. Both show a dialog whose text
            // includes the media label.
            TLCallDisconnectedReason.PRIVATE_CHAT_USER_IN_MY_BLACKLIST -> {
                BlockCallDialog(activity, "你已拉黑对方，请解除黑名单再${name}通话", "我知道了").show()
            }
            TLCallDisconnectedReason.REJECTED_BY_BLACKLIST -> {
                BlockCallDialog(activity, "对方设置了隐私，无法与对方${name}通话", "我知道了").show()
            }
            else -> {

            }
        }
    }


    override fun onCameraDisabled(disabled: Boolean) {

    }

    override fun onSpeakerChange(on: Boolean) {

    }

    override fun onNoPermission(callSession: TLCallSession) {

    }

    /**
     * Implemented by hosts that need to react when a call ends for the "real person" reason.
     */
    interface BlockCallback {
        fun onNoRealPerson()
    }
}
