/*
 * Listens to call lifecycle events but acts only when a call disconnects. When the disconnect
 * reason is an interruption by another app, it inserts a local CallExtraMessage into the private
 * conversation with the other party. Every other callback is empty, and onRemoteVideoSetting
 * defers to the interface default.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.text.TextUtils
import android.view.View
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.util.CallUtil
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.valrotec.module.imkit.custommsg.privatechat.CallExtraMessage
import com.valrotec.module.rtcroom.RtcManager
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 通话中断时向会话插入提示消息
 */
class ExtraMsgPlugin : ITLCallListener {
    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onRemoteVideoSetting(setting: RtcManager.VideoSetting) =
        super.onRemoteVideoSetting(setting)

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }

    override fun onCallDisconnected(callSession: TLCallSession, disconnectedReason: TLCallDisconnectedReason) {
        val targetUserInfo =
            if (CallUtil.amICaller()) callSession.receiver else callSession.caller
        val targetRcUserCode = targetUserInfo?.rcUserCode
        val myRcUserCode: String? = ConfigManager.userInfo?.rcUserCode
        // Both codes are needed, one as the conversation target and one as the sender, so if
        // either is null or empty nothing is inserted for any disconnect reason.
        if (TextUtils.isEmpty(targetRcUserCode) || TextUtils.isEmpty(myRcUserCode)) {
            return
        }
        // 通话被其它应用中断
        if (disconnectedReason == TLCallDisconnectedReason.INTERRUPT_BY_OTHER_APPS) {
            val extraMessage = CallExtraMessage.obtain()
            extraMessage.setExtraContent("通话被其它应用中断")
            // The message is written locally as a received message in the conversation keyed by
            // the other party's code, with my code as sender and status flags of 0. The null
            // callback means the insert result is not observed.
            IMCenter.getInstance().insertIncomingMessage(
                Conversation.ConversationType.PRIVATE,
                targetRcUserCode,
                myRcUserCode,
                Message.ReceivedStatus(0),
                extraMessage,
                null
            )
        }
    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {
    }

    override fun onTargetCameraDisabled(disabled: Boolean) {
    }
}
