/*
 * Implements ICallEngine by handing work to the shared TLCallClient.myself instance, which init
 * sets up with the Agora app id. The listener setters wrap the callkit's own listener types in
 * adapters before registering them, so call-library events reach the callkit layer. Voice and
 * video calls share startCall, which stores push configs for the invite and the missed-call hangup
 * on the client and then starts a private-conversation call. Camera, mic, speaker, background,
 * answer and hangup controls pass straight through to the client.
 */
package com.valrotec.module.callkit.callkit.engine

import android.view.View
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.module.callkit.callkit.bean.NotAcceptBean
import com.valrotec.module.callkit.callkit.dispatcher.INotAcceptListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.callkit.callkit.dispatcher.ITLReceivedCallListener
import com.valrotec.module.callkit.callkit.dispatcher.agora.TLCommonAgoraCallListener
import com.valrotec.module.callkit.callkit.dispatcher.agora.TLCommonAgoraReceivedCallListener
import com.valrotec.module.calllib.callmessage.TLCallHangUpMessage
import com.valrotec.module.calllib.common.CallExtraParamsBean
import com.valrotec.module.calllib.common.IReceivedCallListener
import com.valrotec.module.calllib.common.NotAcceptListener
import com.valrotec.module.calllib.common.TLCallClient
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import io.rong.imlib.model.AndroidConfig
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessagePushConfig

/**
 * 音视频通话引擎 - 声网
 */
class AgoraCallEngine(private val agoraAppId: String) : ICallEngine {

    override fun init() {
        TLCallClient.myself.init(agoraAppId)
    }

    override fun setCallListener(callListener: ITLCallListener) {
        // The wrapper remaps disconnect reasons and logs before forwarding, and it is what gets
        // registered as the VoIP listener.
        TLCommonAgoraCallListener(callListener).let {
            TLCallClient.myself.registerVoIPCallListener(it)
        }
    }

    override fun setReceivedCallListener(receivedCallListener: ITLReceivedCallListener) {
        TLCommonAgoraReceivedCallListener(receivedCallListener).let { listener ->
            TLCallClient.myself.registerReceivedCallListener(object : IReceivedCallListener {
                override fun onReceivedCall(callSession: TLCallSession?, localSurfaceView: View?) {
                    callSession?.let { listener.onReceivedCall(it, localSurfaceView) }
                }

                override fun onNoPermission(callSession: TLCallSession?, localSurfaceView: View?) {
                    callSession?.let { listener.onNoPermission(it, localSurfaceView) }
                }
            })
        }
    }

    override fun setNotAcceptListener(listener: INotAcceptListener) {
        TLCallClient.myself.setNotAcceptListener(object : NotAcceptListener {
            // Builds one NotAcceptBean per hangup message, using the sender's user id as the
            // caller code. A null list still produces a call to the listener, with an empty list.
            override fun onNotAccept(hangupMessages: ArrayList<Message>?) {
                val list = ArrayList<NotAcceptBean>()
                hangupMessages?.forEach {
                    val bean = NotAcceptBean()
                    // Each message's content must be a TLCallHangUpMessage; any other content
                    // makes the cast throw ClassCastException, and the listener is then not
                    // called.
                    val message = it.content as TLCallHangUpMessage
                    bean.callMediaType = message.mediaType
                    bean.callerRcUserCode = it.senderUserId
                    bean.reason = message.hangupReason
                    list.add(bean)
                }
                listener.onNotAccept(list)
            }
        })
    }

    override fun voiceCall(
        friendNickname: String,
        friendRcUserCode: String,
        friendUserId: String,
        ageRangeId: Int,
        extraParamsBean: CallExtraParamsBean?
    ) {
        // Same path as videoCall; only the media type differs.
        startCall(
            friendNickname,
            friendRcUserCode,
            friendUserId,
            ageRangeId,
            TLCallMediaType.AUDIO,
            extraParamsBean
        )
    }

    override fun videoCall(
        friendNickname: String,
        friendRcUserCode: String,
        friendUserId: String,
        ageRangeId: Int,
        extraParamsBean: CallExtraParamsBean?
    ) {
        startCall(
            friendNickname,
            friendRcUserCode,
            friendUserId,
            ageRangeId,
            TLCallMediaType.VIDEO,
            extraParamsBean
        )
    }

    /**
     * Reads the current user from ConfigManager.userInfo for push text, images and the call's
     * extra JSON, so the outgoing invite carries the caller's details rather than the callee's.
     */
    private fun startCall(
        friendNickname: String,
        friendRcUserCode: String,
        friendUserId: String,
        ageRangeId: Int,
        mediaType: TLCallMediaType,
        extraParamsBean: CallExtraParamsBean? = null
    ) {
        // Only the callee's RongCloud code goes in; observerUserIds stays empty for a one-to-one
        // call.
        val userIds = arrayListOf<String>()
        val observerUserIds = arrayListOf<String>()
        userIds.add(friendRcUserCode)

        // The notification id is the current user's code, and the avatar is used as the Mi, Huawei
        // and FCM image. If userInfo is null, these setters receive null.
        AndroidConfig.Builder()
            .setNotificationId(ConfigManager.userInfo?.code)
            .setImageUrlMi(ConfigManager.userInfo?.avatarImg)
            .setImageUrlHW(ConfigManager.userInfo?.avatarImg)
            .setFcmImageUrl(ConfigManager.userInfo?.avatarImg)//FCM 设置 image_url 属性
            .let { androidConfigBuilder ->
                val mediaText = if (mediaType == TLCallMediaType.VIDEO) "视频" else "语音"
                // Any type other than VIDEO falls back to the voice wording, so AUDIO gives
                // "邀请您进行语音聊天".
                val incomingContent = "邀请您进行${mediaText}聊天"
                val unAcceptContent = "[未接通话]"

                // Both push configs call build() on the same AndroidConfig builder, so they carry
                // identical Android settings. The title is a string template, so a null userInfo
                // yields the text "null".
                val incomingConfig = MessagePushConfig.Builder().setAndroidConfig(androidConfigBuilder.build())
                    .setPushTitle("${ConfigManager.userInfo?.nickname}")
                    .setPushContent(incomingContent)
                    .build()

                val unAcceptConfig = MessagePushConfig.Builder().setAndroidConfig(androidConfigBuilder.build())
                    .setPushTitle("${ConfigManager.userInfo?.nickname}")
                    .setPushContent(unAcceptContent)
                    .build()
                // The invite text goes to the start config and the missed-call text to the hangup
                // config; both are stored before startCall runs below.
                TLCallClient.myself.setPushConfig(
                    startCallPushConfig = incomingConfig,
                    hangupPushConfig = unAcceptConfig
                )
            }

        // The target id is the callee's RongCloud code, passed alongside friendUserId. The
        // caller's userInfo is serialized with Gson as the call's extra data, and extraParamsBean
        // may be null.
        TLCallClient.myself.startCall(
            Conversation.ConversationType.PRIVATE,
            friendRcUserCode,
            friendUserId,
            userIds,
            observerUserIds,
            mediaType,
            GsonHelper.toJson(ConfigManager.userInfo),
            extraParamsBean
        )
    }

    override fun switchCamera() {
        TLCallClient.myself.switchCamera()
    }

    override fun onPermissionGranted() {
        TLCallClient.myself.onPermissionGranted()
    }

    override fun turnOnCamera() {
        TLCallClient.myself.turnOnCamera()
    }

    override fun turnOffCamera() {
        TLCallClient.myself.turnOffCamera()
    }

    override fun onNoPermission() {
    }

    override fun turnOnMic() {
        // Mic on and off both map onto enableLocalAudio, with true and false.
        TLCallClient.myself.enableLocalAudio(true)
    }

    override fun turnOffMic() {
        TLCallClient.myself.enableLocalAudio(false)
    }

    override fun turnOnSpeaker() {
        TLCallClient.myself.turnOnSpeaker()
    }

    override fun turnOffSpeaker() {
        TLCallClient.myself.turnOffSpeaker()
    }

    override fun enableVirtualBackground(enable: Boolean, imgPath: String, color: Int?) {
        TLCallClient.myself.enableVirtualBackground(enable, imgPath, color)
    }

    override fun hangUp() {
        TLCallClient.myself.hangUp()
    }

    override fun speak() {
    }

    override fun mute() {
    }

    override fun acceptCall() {
        TLCallClient.myself.acceptCall()
    }

    override fun isEngineAvailable(): Boolean {
        // Reports the engine as available unconditionally, with no check against the client.
        return true
    }

    override fun isRinging(): Boolean {
        // Ringing and null-session state come straight from the client; no state is kept in this
        // class.
        return TLCallClient.myself.isRinging()
    }

    override fun isCallSessionNull(): Boolean {
        return TLCallClient.myself.isCallSessionNull()
    }

    override fun getReceiverUserId(): String {
        return ""
    }

    override fun getCallerUserId(): String {
        return ""
    }

    override fun getCallExtra(): String {
        return ""
    }
}
