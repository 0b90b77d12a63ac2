/*
 * Drives a live-room session through the RtcManager singleton and TLChatroomManager. process
 * installs the RTC and network-probe listeners, then joins the RTC channel named by channelName,
 * using the user's numeric ID and rtcToken. When the engine reports a join of that same channel,
 * the chatroom with the same name is joined. That outcome is combined with the tl join flags to
 * post network availability. Token renewal fetches a fresh RTC token and either renews it in place
 * or rejoins the channel, while mic, camera and role calls forward to RtcManager, some only after
 * the privacy policy is accepted.
 */
package com.valrotec.module.liveroom.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.SurfaceView
import android.view.TextureView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.AgoraTokenResponse
import com.valrotec.android.tl.common.bean.referrer.AgoraUserResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.PermissionUtil
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.liveroom.bean.ChatroomTextMsgParams
import com.valrotec.module.liveroom.bean.ReferrerNetworkBean
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.listener.RTCListener
import com.valrotec.module.liveroom.listener.ReferrerMessageListener
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.model.Message
import com.valrotec.module.rtcroom.RtcManager

open class ReferrerViewModel : BaseViewModel() {

    /**
     * Finish records that a chatroom join callback has fired at all, and Success records its
     * outcome. Both are set together in the join callbacks inside initListener.
     */
    protected var chatroomJoinSuccess: Boolean = false//聊天室状态
    protected var chatroomJoinFinish: Boolean = false

    /**
     * These two flags are read only by showNetworkUnavailableIfNeeded. Nothing in this class
     * assigns them, so availability is posted only once other code marks the tl join as finished.
     */
    protected var tlJoinSuccess: Boolean = false
    protected var tlJoinFinish: Boolean = false

    val chatroomRtcTokenLiveData = MutableLiveData<AgoraTokenResponse?>()

    /**
     * Receives response.data from a successful RTM token fetch, which may be null.
     */
    val chatroomRtmTokenLiveData = MutableLiveData<AgoraTokenResponse?>()

    /**
     * The same name serves as the RTC channel and the chatroom id. Joining, quitting, sending and
     * token fetches all read this field at call time.
     */
    var channelName: String = TEST_CHANNEL_NAME//聊天频道id
    /**
     * Starts empty. joinRoom, process and onGetToken join with this value, and tokenNullOrEmpty
     * treats it as missing while it is empty.
     */
    var rtcToken: String = ""//rtc的token

    //录制音量
    private var mRecordingVolume = 85

    /**
     * 当前用户在rtc频道内的ID
     */
    protected val mCurrentUserIdEnteredRoom: Long = ConfigManager.agoraUserId.toLong()
    /**
     * Passed unchanged to joinChatroom when the RTC join succeeds, so null is forwarded as null.
     */
    var mGetHistoryMsgCount: Int? = null

    /**
     * Counts calls to retryRtmToken and is never reset here. Calls one to three each refetch; on
     * the fourth call the count becomes 4, a toast is shown and no request is made.
     */
    var rtmTokenRetryTime: Int = 0

    /**
     * Stored by setMessageListener and handed by process to initListener, whose default body does
     * not use it.
     */
    private var messageListener: ReferrerMessageListener? = null


    /**
     * 远程视频信息回调
     */
    val remoteVideoLiveData = MutableLiveData<ReferrerRemoteVideoBean?>()

    /**
     * 网络测试
     */
    val networkTestLiveData= MutableLiveData<ReferrerNetworkBean?>()

    companion object {
        const val TEST_CHANNEL_NAME = "39f115167820460b9b138950dc0a928c"
        const val TEST_AGORA_RTM_TOKEN = "YOUR_AGORA_RTM_TOKEN"
        const val TEST_AGORA_UID = 1000002
        // Fetches the user's agora uid and writes it to both ConfigManager.userInfo and
        // ConfigManager.agoraUserId. mCurrentUserIdEnteredRoom is read once at construction, so a
        // view model created before this completes keeps the earlier ID.
        fun updateAgoraUid() {
            ReferrerRepository.MYSELF.updateAgoraUid(object :
                MoreResponseCallback<AgoraUserResponse> {

                override fun onFail(response: MoreResponse<AgoraUserResponse>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<AgoraUserResponse>) {
                    // A missing data object or uid stores 0.
                    val agoraUid = response.data?.agoraUid ?: 0
                    val config = ConfigManager.userInfo
                    // If userInfo is null, only agoraUserId receives the new value.
                    config?.agoraUid = agoraUid
                    ConfigManager.userInfo = config
                    ConfigManager.agoraUserId = agoraUid
                }
            })
        }
    }

    private fun getToken() {
    }

    private fun getAgoraChatRoomRtcToken(channelName: String) {
    }

    /**
     * On success, the token is saved to ConfigManager.agoraRtmToken, where tokenNullOrEmpty reads
     * it, and the response data is posted.
     */
    private fun getAgoraChatRoomRtmToken(
        channelName: String
    ) {
        ReferrerRepository.MYSELF
            .getAgoraChatRoomRtmToken(channelName, object :
                MoreResponseCallback<AgoraTokenResponse> {
                override fun onSuccess(response: MoreResponse<AgoraTokenResponse>) {
                    // A null rtmToken becomes the text "null" through toString, which
                    // TextUtils.isEmpty does not count as empty.
                    ConfigManager.agoraRtmToken = response.data?.rtmToken.toString()
                    chatroomRtmTokenLiveData.postValue(response.data)
                }

                override fun onFail(response: MoreResponse<AgoraTokenResponse>) {
                    super.onFail(response)
                    // On failure the saved RTM token is replaced only when the response carries
                    // one.
                    response.data?.rtmToken?.let { ConfigManager.agoraRtmToken = it }
                }
            })
    }


    /**
     * The counter is incremented before the check, so the limit of 3 counts attempts made through
     * this method.
     */
    private fun retryRtmToken(channelName: String) {
        rtmTokenRetryTime++
        if (rtmTokenRetryTime > 3) {
            ToastUtils.show("重试3次后rtm token仍不可用")
            return
        }
        getAgoraChatRoomRtmToken(channelName)
    }

    override fun init() {}

    /**
     * The role change happens only after the privacy policy is accepted, but both log lines are
     * written either way. The existing comment marks role 2 as audience.
     */
    fun toAudience(ctx: Context) {
        log("test mic camera","toAudience")
        if (ConfigManager.isAgreePrivacyPolicy) {
            //观众
            RtcManager.instance()?.setClientRole(2)
        }
        log("test mic camera","toAudienceYet")
    }

    /**
     * Same privacy gate as toAudience; the existing comment marks role 1 as broadcaster.
     */
    fun toBroadcaster(ctx: Context) {
        log("test mic camera","toBroadcaster")
        if (ConfigManager.isAgreePrivacyPolicy) {
            //主播
            RtcManager.instance()?.setClientRole(1)
        }
        log("test mic camera","toBroadcasterYet")
    }

    /**
     * Turns on mic capture, unmutes the published audio stream, then applies the recording volume
     * of 85.
     */
    open fun requestMic(ctx: Context) {
        RtcManager.instance()?.enableLocalAudio(true);
        RtcManager.instance()?.muteLocalAudioStream(false)
        adjustRecordingSignalVolume(ctx);
    }

    /**
     * Order: enable capture, start the preview, apply beauty, then unmute publishing. Nothing
     * happens until the privacy policy is accepted.
     */
    protected fun requestLocalVideo(ctx: Context) {
            if(ConfigManager.isAgreePrivacyPolicy) {
            RtcManager.instance()?.enableLocalVideo(true)
            RtcManager.instance()?.startPreview()
            RtcManager.instance()?.enableBeauty()
            RtcManager.instance()?.muteLocalVideoStream(false)
        }
    }

    fun switchCamera(ctx: Context) {
        RtcManager.instance()?.switchCamera()
    }


    /**
     * Mirror of requestMic; the recording volume is left as it was.
     */
    open fun releaseMic(ctx: Context) {
        RtcManager.instance()?.enableLocalAudio(false)
        RtcManager.instance()?.muteLocalAudioStream(true)
    }

    /**
     * Stops the preview before disabling capture, then mutes the published video stream.
     */
    protected fun releaseLocalVideo(ctx: Context) {//关闭本地视频
        RtcManager.instance()?.stopPreview()
        RtcManager.instance()?.enableLocalVideo(false)
        RtcManager.instance()?.muteLocalVideoStream(true)
    }

    /**
     * Leaves the chatroom named by channelName first, then the RTC channel.
     */
    open fun quitRoom(ctx: Context) {
        TLChatroomManager.myself.quitChatroom(channelName)
        RtcManager.instance()?.leaveChannel()
    }

    /**
     * Unlike quitRoom, this takes the channel name as an argument and leaves only the chatroom,
     * not RTC.
     */
    fun leaveRcRoom(channelName: String) {
        TLChatroomManager.myself.quitChatroom(channelName)
    }

    /**
     * Joins without a history count or callback, so the chatroom join flags are not updated by
     * this path.
     */
    fun joinRcRoom(channelName: String) {
        TLChatroomManager.myself.joinChatroom(channelName)
    }

    fun rejoinRcRoom(channelName: String) {
        TLChatroomManager.myself.rejoinChatroom(channelName)
    }

    /**
     * Joins with the stored rtcToken, which is empty until something assigns it.
     */
    open fun joinRoom(ctx: Context) {
        joinRtcChannel(ctx, rtcToken)
    }

    /**
     * The anchor flag is forwarded as is; ctx is not used.
     */
    protected fun setVideoEncoderConfiguration(ctx: Context, anchor: Boolean) {
        RtcManager.instance()?.setVideoEncoderConfiguration(anchor)
    }

    protected fun setFullReferrerVideoEncoderConfiguration(ctx: Context, anchor: Boolean) {
        RtcManager.instance()?.setFullReferrerVideoEncoderConfiguration(anchor)
    }

    /**
     * Forwards the anchor flag to RtcManager's full-referrer camera switch.
     */
    fun switchFullReferrerCamera(ctx: Context, anchor: Boolean) {
        RtcManager.instance()?.fullReferrerSwitchCamera(anchor)
    }

    /**
     * Returns whatever view the permission callback assigned by the time requestCameraPermission
     * returns, and null if the callback has not run by then.
     */
    fun requestLocalVideoTextureView(ctx: Context): TextureView? {
        var textureView: TextureView? = null
        PermissionUtil.requestCameraPermission(ctx) {
            textureView = RtcManager.instance()?.requestLocalTextureView()
        }
        return textureView
    }

    fun requestLocalVideoSurfaceView(ctx: Context): SurfaceView? {
        var mLocalVideoView: SurfaceView? = null
        PermissionUtil.requestCameraPermission(ctx) {
            mLocalVideoView = RtcManager.instance()?.requestSurfaceView()
        }
        return mLocalVideoView
    }

    /**
     * Remote views are fetched for uId directly, with no permission request.
     */
    fun requestRemoteVideoTextureView(ctx: Context, uId: Int): TextureView? {
        return RtcManager.instance()?.requestTextureView(uId)
    }

    fun requestRemoteVideoSurfaceView(ctx: Context, uId: Int): SurfaceView? {
        return RtcManager.instance()?.requestSurfaceView(uId)
    }

    /**
     * Listeners are installed before the join, so onJoinChannelSuccess for this channel reaches
     * the listener built here.
     */
    protected fun process(
        ctx: Context,
        lifecycleOwner: LifecycleOwner,
        rtcListener: RTCListener?
    ) {
        initListener(lifecycleOwner, ctx, messageListener, rtcListener)
        joinRtcChannel(ctx, rtcToken)
        getToken()
    }

    protected fun toastFailed() {
        ToastUtils.show("创建失败")
    }

    /**
     * Replaces both the RTC event listener and the net detector listener on the RtcManager
     * singleton, so the last view model to call this receives the events.
     */
    open fun initListener(
        lifecycleOwner: LifecycleOwner,
        ctx: Context,
        messageListener: ReferrerMessageListener?,
        rtcListener: RTCListener?
    ) {
        RtcManager.instance()?.setListener(object :
            RtcManager.RtcEventListener {
            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                log("test bug", "JoinRtcChannel " + channel + " onSuccess")
                // Only a join of this view model's channelName triggers the chatroom join and the
                // rtcListener callback; other channels are only logged.
                if (!TextUtils.isEmpty(channel) && channel == channelName) {
                    // Both callbacks mark the chatroom join finished, then re-check availability.
                    TLChatroomManager.myself
                        .joinChatroom(channelName, mGetHistoryMsgCount,
                            object : TLChatroomManager.TLChatroomCallback {
                                override fun onSuccess() {
                                    chatroomJoinFinish = true
                                    chatroomJoinSuccess = true
                                    showNetworkUnavailableIfNeeded()
                                }

                                override fun onFailed() {
                                    chatroomJoinFinish = true
                                    chatroomJoinSuccess = false
                                    showNetworkUnavailableIfNeeded()
                                }
                            })
                    // Fired as soon as the chatroom join starts, before its callbacks report
                    // success or failure.
                    rtcListener?.onJoinChannelSuccess(channel)
                }
                LogUtils.debugLogD("rtcListener_onJoinChannelSuccess", channel)
            }

            override fun onLeaveChannel() {
            }

            override fun onUserOnlineStateChanged(uid: Int, online: Boolean) {
                rtcListener?.onUserOnlineStateChanged(uid, online)
                LogUtils.debugLogD("rtcListener_onUserOnlineStateChanged", uid.toString())
            }

            override fun onUserMuteAudio(uid: Int, muted: Boolean) {
                rtcListener?.onRemoteAudioMute(uid, muted)
                LogUtils.debugLogD("rtcListener_onUserMuteAudio", uid.toString())
            }

            override fun onUserMuteVideo(uid: Int, muted: Boolean) {
                rtcListener?.onRemoteVideoMute(uid, muted)
            }

            override fun onAudioMixingStateChanged(playing: Boolean) {
                LogUtils.debugLogD("rtcListener_onAudioMixingStateChanged", playing.toString())
            }

            override fun onAudioVolumeIndication(uid: Int, volume: Int) {
                rtcListener?.onRemoteUserSpeaking(uid, volume)
                LogUtils.debugLogD(
                    "rtcListener_onAudioVolumeIndication",
                    uid.toString()
                )
            }

            override fun onRemoteVideoStat(setting: RtcManager.VideoSetting) {
                super.onRemoteVideoStat(setting)
            }

            // Warning before expiry: a fresh token is fetched and handed to renewRtcToken without
            // leaving the channel. The rtcToken field is not updated.
            override fun onTokenPrivilegeWillExpire(s: String) {
                getRtcToken(object : BaseReferrerEvent {
                    override fun onGetRtcToken(token: String) {
                        RtcManager.instance()?.renewRtcToken(token)
                    }
                })
            }

            // Here the fresh token is used for a full joinChannel rather than an in-place renewal.
            override fun onItsTimeToRenewToken() {
                getRtcToken(object : BaseReferrerEvent {
                    override fun onGetRtcToken(token: String) {

                        joinRtcChannel(ctx, token)
                    }
                })
            }

            // Re-evaluates availability, which posts only when both joins have finished.
            override fun onConnectionStateFailed(rtcNetworkBean: RtcManager.RtcNetworkBean) {
                showNetworkUnavailableIfNeeded()
                rtcListener?.onConnectionStateFailed()
            }

            override fun onRTCRejoinSuccess(channelName: String, uid: Int) {
                if(!TextUtils.isEmpty(channelName)){
                    rtcListener?.onRTCRejoinSuccess(channelName!!, uid)
                }
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
            }

            override fun onUserOffline(uid: Int, reason: Int) {
            }
        })

        // Each probe posts the user's ID with the elapsed seconds, 4 or 10, matching the callback
        // that fired.
        RtcManager.instance()?.setNetDetectorListener(object :RtcManager.NetDetectorListener{
            override fun onNoResponseInFourSecond() {
                networkTestLiveData.postValue(ReferrerNetworkBean( mCurrentUserIdEnteredRoom.toInt(),4))
            }

            override fun onNoResponseInTenSecond() {
                networkTestLiveData.postValue(ReferrerNetworkBean(mCurrentUserIdEnteredRoom.toInt(),10))
            }

        })
    }


    /**
     * Posts nothing until both the tl and chatroom joins have finished. For example, if both have
     * finished but the chatroom join failed, false is posted; if both succeeded, true is posted.
     */
    protected fun showNetworkUnavailableIfNeeded() {
        if (tlJoinFinish && chatroomJoinFinish) {
            if (tlJoinSuccess && chatroomJoinSuccess) {
                isNetworkAvailable.postValue(true)
            } else {
                isNetworkAvailable.postValue(false)

            }
        }
    }

    protected fun login(ctx: Context) {
    }

    fun sendTextTo() {

    }

    /**
     * Sends content to the chatroom named by channelName. The anonymity and @-mention fields are
     * packed into ChatroomTextMsgParams, and atTargetGender defaults to 0.
     */
    fun sendTextIn(content: String, anonymous: Int, anonymousNick: String?, atUserId: String?, atNickName: String?, atTargetGender: Int = 0) {
        val message = Message()
        message.sendId = mCurrentUserIdEnteredRoom.toString()
        message.content = content
        message.messageType = 0
        TLChatroomManager.myself.sendTextMessage(
            channelName,
            content,
            ChatroomTextMsgParams(anonymous, anonymousNick, atUserId, atNickName,atTargetGender),
        )
    }

    /**
     * Must be called before process for the listener to be passed to initListener.
     */
    fun setMessageListener(messageListener: ReferrerMessageListener) {
        this.messageListener = messageListener
    }

    fun getMessageListener(): ReferrerMessageListener? {
        return messageListener
    }

    /**
     * Only the response's nullness is checked directly. The tokens actually tested are the stored
     * RTM token and rtcToken, and the join uses rtcToken, not the response.
     */
    protected fun onGetToken(tokenResponse: AgoraTokenResponse?, ctx: Context) {
        if (tokenNullOrEmpty(tokenResponse)) {
            ToastUtils.show("token获取失败")
        } else {
            requestMic(ctx)
            joinRtcChannel(ctx, rtcToken)
        }
    }

    /**
     * The Long user ID is narrowed with toInt, so a value such as 2147483648 becomes -2147483648.
     */
    protected fun joinRtcChannel(ctx: Context, token: String) {
        RtcManager.instance()?.joinChannel(
            channelName,
            mCurrentUserIdEnteredRoom.toInt(),
            token
        )
    }

    private fun adjustRecordingSignalVolume(ctx: Context) {
        RtcManager.instance()?.adjustRecordingSignalVolume(mRecordingVolume)
    }

    /**
     * Returns true if any one of the three is missing. For example, a non-null response with an
     * empty rtcToken still returns true.
     */
    fun tokenNullOrEmpty(tokenResponse: AgoraTokenResponse?): Boolean {
        return tokenResponse == null ||
                TextUtils.isEmpty(ConfigManager.agoraRtmToken) ||
                TextUtils.isEmpty(rtcToken)
    }

    fun startLastMileProbeTest(ctx: Context) {

    }

    /**
     * Receives a freshly fetched RTC token from getRtcToken.
     */
    interface BaseReferrerEvent {
        fun onGetRtcToken(token: String)
    }

    /**
     * The callback runs only when the response code counts as success and data is non-null.
     * Failures, or a null baseReferrerEvent, invoke nothing beyond the base onFail handling.
     */
    fun getRtcToken(baseReferrerEvent: BaseReferrerEvent?) {
        ReferrerRepository.MYSELF
                .getAgoraChatRoomRtcToken(channelName, object :
                        MoreResponseCallback<AgoraTokenResponse> {

                    override fun onFail(response: MoreResponse<AgoraTokenResponse>) {
                        super.onFail(response)
                    }

                    override fun onSuccess(response: MoreResponse<AgoraTokenResponse>) {
                        val data = response.data
                        if (HttpCode.isSuccessCode(response.code) && data != null) {
                            if (baseReferrerEvent != null) {
                                baseReferrerEvent.onGetRtcToken(data.rtcToken)
                            }
                        }
                    }
                })
    }
}
