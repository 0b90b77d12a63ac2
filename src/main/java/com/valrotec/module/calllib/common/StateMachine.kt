/*
 * Runs one-to-one audio and video calls as a small state machine. Call signaling travels as
 * RongIMClient private messages (invite, accept, hang-up, busy), and the media runs in an RTC
 * channel through RtcManager, with the call id used as the channel name. Requests and incoming
 * call messages are posted as android.os.Message actions to a handler on a background
 * HandlerThread, while send callbacks, RTC callbacks and EventBus events change the same state and
 * callInfo directly. An outgoing call moves from idle to outgoing once the invite is sent, and to
 * connected after the peer's accept arrives and this side's RTC join succeeds; an incoming call
 * moves from idle to ringing, then to connected after ACTION_ACCEPT_CALL and a successful join.
 * Ending paths set IDleState and report a TLCallDisconnectedReason to voipCallListener, and init()
 * must run before any action is posted.
 */
package com.valrotec.module.calllib.common

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.TextureView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.privatechat.AgoraCallBean
import com.valrotec.android.tl.common.bean.referrer.AgoraTokenResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.NoticeMessageBlockEvent
import com.valrotec.android.tl.common.event.PhoneStateChangeEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.module.calllib.callmessage.TLCallAcceptMessage2
import com.valrotec.module.calllib.callmessage.TLCallBusyMessage
import com.valrotec.module.calllib.callmessage.TLCallHangUpMessage
import com.valrotec.module.calllib.callmessage.TLCallInviteMessage2
import com.valrotec.module.imkit.BlockMessageExtraType
import com.valrotec.module.rtcroom.RtcManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessagePushConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as both the signaling side and the RtcManager listener; state, callInfo and the listener
 * lists are protected, so subclasses read and change the same call state and can end calls through
 * handleEndUpCall and the leaveChannel helpers.
 */
open class StateMachine : RtcManager.RtcEventListener {

    /**
     * Null until init() runs startThread; sendMessage uses a safe call, so any action posted
     * before then is silently dropped.
     */
    private var mSmHandler: SmHandler? = null
    private var mSmThread: HandlerThread? = null

    private var mName: String = ""

    /**
     * Current call phase; the is-checks below test both the concrete class and its own flag, and
     * the ending paths assign a fresh IDleState.
     */
    protected var state: CallState = IDleState()
    /**
     * Details of the current or most recent call. It is never null and is not reset when a call
     * ends, so it keeps that call's values until ACTION_START_CALL replaces it or an incoming
     * invite overwrites some of its fields.
     */
    protected var callInfo: CallInfo = CallInfo()

    private var uiHandler: Handler? = null
    protected var startPushConfig: MessagePushConfig? = null
    protected var hangupPushConfig: MessagePushConfig? = null

    // Set when this side starts the RTC join, checked in onJoinChannelSuccess
    internal var joinActively = false
    /**
     * Picks the reason onLeaveChannel reports: true gives REMOTE_HANGUP, false gives HANGUP; the
     * two leaveChannel helpers set it just before leaving.
     */
    private var remoteHangup = false
    /**
     * True from the moment an invite is handed to RongIMClient until its send callback returns.
     * The state is still idle during that window, so this flag is what refuses a second
     * ACTION_START_CALL.
     */
    private var invitePending = false
    /**
     * Tracks whether the local camera preview is running, so turnOnCamera and turnOffCamera can be
     * called repeatedly without reissuing RTC calls.
     */
    protected var cameraState = false

    protected val receivedCallListener = arrayListOf<IReceivedCallListener>()
    protected val voipCallListener = arrayListOf<ICallListener>()
    /**
     * Incoming invite messages keyed by call id. Every received invite is stored, even one
     * answered with busy, and this class removes an entry only when a hang-up with the same id
     * arrives.
     */
    protected val voipMessageMap = hashMapOf<String, Message>()
    protected val notAcceptListener = arrayListOf<NotAcceptListener>()

    companion object {
        // Action codes read from Message.what by SmHandler. START_CALL expects a CallInfo in obj,
        // RECEIVED_CALL_MESSAGE a RongIMClient Message, NOT_ACCEPT_MESSAGE an ArrayList of
        // Messages; ACCEPT_CALL and REMOTE_NO_RESPONSE read no obj.
        const val ACTION_START_CALL = 101
        const val ACTION_RECEIVED_CALL_MESSAGE = 102
        const val ACTION_ACCEPT_CALL = 103
        const val ACTION_REMOTE_NO_RESPONSE = 104
        const val ACTION_NOT_ACCEPT_MESSAGE = 105

    }

    init {
        EventBus.getDefault().register(this)
    }

    private fun listenPhoneState() {
        if (!PermissionHelper.hasPermission(Manifest.permission.READ_PHONE_STATE)) return
        val telephonyManager =
            App.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionHelper.requestPermission(object : PermissionListener {
                override fun onAllGranted() {
                    log("onTestCallState", "onAllGranted")
                    telephonyManager.registerTelephonyCallback(App.context.mainExecutor,object :TelephonyCallback(),
                        TelephonyCallback.CallStateListener{
                        override fun onCallStateChanged(state: Int) {
                            log("onTestCallState", state.toString())
                            when(state) {
                                TelephonyManager.CALL_STATE_RINGING,TelephonyManager.CALL_STATE_OFFHOOK ->{
                                    handleEndUpCall(TLCallDisconnectedReason.INTERRUPT_BY_OTHER_APPS)
                                }
                            }
                        }
                    });
                }

            }, Manifest.permission.READ_PHONE_STATE)
        }else {
            App.mainHandler.post {
                telephonyManager.listen(object : PhoneStateListener() {
                    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                        super.onCallStateChanged(state, phoneNumber)
                        if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                            handleEndUpCall(TLCallDisconnectedReason.INTERRUPT_BY_OTHER_APPS)
                        }
                    }
                }, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }
    }

    /**
     * Must run before sendMessage or runOnUiThread are used; it starts the worker thread, builds
     * both handlers and subscribes to RTC events.
     */
    fun init() {
        startThread()
    }

    /**
     * Order matters: the thread must be started before its looper is read, and the looper must
     * exist before SmHandler is built on it. The thread is named after the runtime class, so a
     * subclass gets its own name.
     */
    private fun startThread() {
        val tag = javaClass.simpleName
        mSmThread = HandlerThread(tag)
        mSmThread!!.start()
        val looper: Looper = mSmThread!!.looper
        mSmHandler = SmHandler(looper)
        initStateMachine(tag)
        //initHandler that our handler is on the main thread
        uiHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Stores the name and registers this object with the RtcManager singleton; if instance()
     * returns null, no RTC callbacks arrive.
     */
    private fun initStateMachine(name: String) {
        mName = name
        RtcManager.instance()?.registerRtcListener(this)
    }

    /**
     * Posts an action to the worker thread; it is handled later, in posting order. Build msg with
     * one of the ACTION_ codes and the obj that code expects.
     */
    fun sendMessage(msg: android.os.Message) {
        mSmHandler?.sendMessage(msg)
    }

    /**
     * Handles the actions one at a time on the worker thread, so the checks and state changes
     * inside one action are never interleaved with another action. The send and RTC callbacks
     * started here change the same state outside this handler.
     */
    private inner class SmHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            when (msg.what) {
                ACTION_START_CALL -> {
                    // A start request is ignored unless idle with no invite in flight, so a second
                    // start during a call never replaces callInfo.
                    if (isIdle() && !invitePending) {
                        // obj is taken only when it is a CallInfo; anything else keeps the
                        // previous callInfo and sends nothing. A receiver id that converts to -1
                        // also sends nothing, so the machine stays idle with the new callInfo in
                        // place.
                        val callInfo = msg.obj
                        if (callInfo is CallInfo) this@StateMachine.callInfo = callInfo
                        if (callInfo is CallInfo) {
                            if (this@StateMachine.callInfo.tlReceiverUserId.safeConvertToLong() != -1L) {
                                addForAgora()
                            }
                        }
                    }
                }

                ACTION_RECEIVED_CALL_MESSAGE -> {
                    log("onReceivedMessage", "ACTION_RECEIVED_CALL_MESSAGE")
                    val message = msg.obj as Message
                    val content = message.content
                    // Drops null content and any message at least hangupTimeOut old, compared in
                    // milliseconds against currentTimeMillis. For example, with a hangupTimeOut of
                    // 60000, a message sent 61 s earlier is ignored, so a stale invite delivered
                    // late never rings.
                    if (content == null || System.currentTimeMillis() - message.sentTime >= TLCallConfig.myself.hangupTimeOut) return
                    when (content) {
                        is TLCallInviteMessage2 -> {
                            // Stored before the idle test, so invites that get a busy reply are
                            // kept too.
                            voipMessageMap[content.callId] = message
                            // Only an idle machine rings. callInfo is updated field by field, so
                            // fields the invite does not carry, such as tlReceiverUserId, keep
                            // their previous values.
                            if (isIdle()) {
                                state = RingingState()
                                callInfo.let {
                                    it.callId = content.callId
                                    it.extra = content.tlExtra
                                    it.callerUserId = message.senderUserId
                                    it.tlCallerUserId = message.senderUserId
                                    it.mediaType = content.mediaType
                                    it.targetRcUserCode = message.targetId
                                    it.unlockPackageIndex = content.unlockPackageIndex
                                    it.unlockLiaoMoney = content.unlockLiaoMoney
                                }
                                // Built after the fields are filled, so listeners see this
                                // invite's values.
                                val session = TLCallSession.createByCallInfo(callInfo)
                                // Listeners get onNoPermission instead of onReceivedCall when a
                                // needed permission is missing: audio calls need RECORD_AUDIO, and
                                // video calls need RECORD_AUDIO and CAMERA. A media type that is
                                // neither leaves the machine ringing without telling any listener.
                                if (content.mediaType == TLCallMediaType.AUDIO) {
                                    if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
                                        receivedCallListener.forEach {
                                            it.onNoPermission(session, null)
                                        }
                                    } else {
                                        receivedCallListener.forEach {
                                            it.onReceivedCall(session, null)
                                        }
                                    }
                                } else if (content.mediaType == TLCallMediaType.VIDEO) {
                                    if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO) || !PermissionHelper.hasPermission(
                                            Manifest.permission.CAMERA
                                        )
                                    ) {
                                        receivedCallListener.forEach {
                                            it.onNoPermission(session, null)
                                        }
                                    } else {
                                        // Skip the camera preview when already in an RTC room
                                        val isInRoom = RtcManager.instance()?.isInRoom()!!
                                        if (!isInRoom) turnOnCamera()

                                        // No preview view is handed over when already in a room,
                                        // to match the skipped camera start.
                                        var localTextureView: TextureView? = null
                                        if (!isInRoom) localTextureView = getLocalVideoView()
                                        receivedCallListener.forEach {
                                            it.onReceivedCall(session, localTextureView)
                                        }
                                    }
                                }
                                log("onReceivedMessage", state.toString())
                            } else {
                                // Any invite arriving while not idle, including a repeat of the
                                // current call's invite, is answered with a busy message to its
                                // sender and changes no local state.
                                val targetRcUserCode = message.senderUserId
                                val busyMessage = TLCallBusyMessage.obtain()
                                val agoraMessage = Message.obtain(
                                    targetRcUserCode,
                                    Conversation.ConversationType.PRIVATE,
                                    "123456",
                                    busyMessage
                                )
                                RongIMClient.getInstance()
                                    .sendMessage(
                                        agoraMessage,
                                        null,
                                        null,
                                        object : IRongCallback.ISendMessageCallback {
                                            override fun onAttached(p0: Message?) {
                                                log("test")
                                            }

                                            override fun onSuccess(p0: Message?) {
                                                log("test")
                                            }

                                            override fun onError(
                                                p0: Message?,
                                                p1: RongIMClient.ErrorCode?
                                            ) {
                                                log("test")
                                            }
                                        })
                            }
                        }

                        is TLCallAcceptMessage2 -> {
                            // An accept counts only while outgoing. The invite's send success
                            // already set joinActively, so the join started here is the one
                            // onJoinChannelSuccess turns into the connected state.
                            if (state.isOutGoing) {
                                val session = TLCallSession.createByCallInfo(callInfo)
                                voipCallListener.forEach {
                                    it.onCallConnecting(session)
                                }
                                callInfo.callId?.let { joinRtcChannel(it) }
                            }
                        }

                        is TLCallHangUpMessage -> {
                            // A hang-up for another call id still removes that id's invite from
                            // the map, but it leaves the current call alone because hangUpInternal
                            // compares ids.
                            voipMessageMap.remove(content.callId)
                            hangUpInternal(content)
                            log("onReceivedMessage", state.toString())
                        }

                        is TLCallBusyMessage -> {
                            // A busy reply ends the call whatever the current state or call id.
                            handleTargetBusy(content)
                        }
                    }
                }

                ACTION_ACCEPT_CALL -> {
                    // Accepting counts only while ringing. Listeners hear onCallConnecting before
                    // the accept is even sent; the RTC join waits for the send to succeed, and a
                    // failed send ends the call with NETWORK_ERROR.
                    if (state.isRinging) {
                        voipCallListener.forEach {
                            it.onCallConnecting(TLCallSession.createByCallInfo(callInfo))
                        }
                        val acceptMessage = TLCallAcceptMessage2.obtain()
                        acceptMessage.callId = callInfo.callId
                        acceptMessage.mediaType = callInfo.mediaType
                        acceptMessage.tlExtra = callInfo.extra
                        acceptMessage.tlCallerUserId = callInfo.tlCallerUserId

                        // The accept goes back to the invite's sender, which the invite branch
                        // stored as callerUserId.
                        val receiverUserId = callInfo.callerUserId
                        val message = Message.obtain(
                            receiverUserId,
                            Conversation.ConversationType.PRIVATE,
                            "123456",
                            acceptMessage
                        )
                        message.content = acceptMessage
                        RongIMClient.getInstance()
                            .sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
                                override fun onAttached(p0: Message?) {
                                    log("test")
                                }

                                override fun onSuccess(p0: Message?) {
                                    // Must be set before the join starts, so the later
                                    // onJoinChannelSuccess moves this side to connected.
                                    joinActively = true
                                    joinRtcChannel(acceptMessage.callId)
                                }

                                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                                    log("test")
                                    handleEndUpCall(TLCallDisconnectedReason.NETWORK_ERROR)
                                }
                            })

                    }
                }

                ACTION_REMOTE_NO_RESPONSE -> {
                    handleRemoteNoResponse()
                }

                ACTION_NOT_ACCEPT_MESSAGE -> {
                    // Passes a non-empty batch of Messages to each notAcceptListener; an empty
                    // list notifies nobody.
                    val list = msg.obj as ArrayList<Message>
                    if (list.isNotEmpty()) {
                        notAcceptListener.forEach {
                            it.onNotAccept(list)
                        }
                    }
                }
            }
        }

        /**
         * Sends an invite built from callInfo to targetRcUserCode, using startPushConfig's content
         * and data for the push. Success moves to outgoing and tells voipCallListener, with a
         * local preview view for video calls. Failure ends the call as REJECTED_BY_BLACKLIST when
         * the server returns that code, and as NETWORK_ERROR otherwise.
         */
        private fun addForAgora() {
            val targetRcUserCode = callInfo.targetRcUserCode
            val message = TLCallInviteMessage2.obtain()
            message.callId = callInfo.callId
            message.tlExtra = callInfo.extra
            message.mediaType = callInfo.mediaType
            message.tlCallerUserId = callInfo.tlCallerUserId
            message.unlockPackageIndex = callInfo.unlockPackageIndex
            message.unlockLiaoMoney = callInfo.unlockLiaoMoney
            // Set before sending, so a start action handled before the callback returns is
            // refused; both callbacks clear it.
            invitePending = true
            val agoraMessage =
                Message.obtain(targetRcUserCode, Conversation.ConversationType.PRIVATE, message)
            RongIMClient.getInstance()
                .sendMessage(
                    agoraMessage,
                    startPushConfig?.pushContent,
                    startPushConfig?.pushData,
                    object : IRongCallback.ISendMessageCallback {
                        override fun onAttached(p0: Message?) {
                            log("test")
                        }

                        override fun onSuccess(p0: Message?) {
                            state = CallOutGoingState()
                            invitePending = false
                            // Set here, ahead of any join, because this side joins only after the
                            // peer's accept arrives.
                            joinActively = true
                            val session = TLCallSession.createByCallInfo(callInfo)
                            var localTextureView: TextureView? = null
                            if (session.callMediaType == TLCallMediaType.VIDEO) localTextureView =
                                getLocalVideoView()
                            voipCallListener.forEach {
                                it.onCallOutGoing(session, localTextureView)
                            }
                        }

                        override fun onError(p0: Message?, errorCode: RongIMClient.ErrorCode?) {
                            log("test")
                            invitePending = false
                            if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                                handleEndUpCall(TLCallDisconnectedReason.REJECTED_BY_BLACKLIST)
                            } else {
                                handleEndUpCall(TLCallDisconnectedReason.NETWORK_ERROR)
                            }

                        }
                    })
        }

        private fun isCallAvailable(agoraCallBean: AgoraCallBean): Boolean {
            return agoraCallBean.status == 1 || agoraCallBean.status == 2
        }

        /**
         * Gets an RTC token for the room from the server, then joins the room under
         * ConfigManager.agoraUserId. Only onSuccess is handled: a non-success code or missing data
         * joins nothing and leaves the state as it was.
         */
        private fun joinRtcChannel(roomId: String) {
            ReferrerRepository.MYSELF.getAgoraChatRoomRtcToken(roomId, object :
                MoreResponseCallback<AgoraTokenResponse> {
                override fun onSuccess(response: MoreResponse<AgoraTokenResponse>) {
                    if (HttpCode.isSuccessCode(response.code)
                        && response.data != null
                    ) {
                        // Leaves any current channel first. While outgoing or ringing,
                        // onLeaveChannel returns early because the state is not connected, so this
                        // leave cannot end the call being set up.
                        RtcManager.instance()?.leaveChannel()
                        RtcManager.instance()?.joinChannel(roomId, ConfigManager.agoraUserId, response.data!!.rtcToken)
                    }
                }
            })
        }
    }

    /**
     * Runs only while outgoing. The hangup is sent with reason REMOTE_NO_RESPONSE, which the
     * callee maps to NO_RESPONSE, and local teardown runs once the send succeeds or fails.
     */
    private fun handleRemoteNoResponse() {
        if (isOutGoing()) {
            val message = TLCallHangUpMessage.obtain()
            message.callId = callInfo.callId
            message.mediaType = callInfo.mediaType
            message.callerRcUserCode = callInfo.callerUserId
            val agoraMessage = Message.obtain(
                callInfo.targetRcUserCode,
                Conversation.ConversationType.PRIVATE,
                message
            )
            val reason = TLCallDisconnectedReason.REMOTE_NO_RESPONSE
            message.hangupReason = reason
            RongIMClient.getInstance()
                .sendMessage(
                    agoraMessage,
                    this@StateMachine.startPushConfig?.pushContent,
                    this@StateMachine.startPushConfig?.pushData,
                    object : IRongCallback.ISendMessageCallback {
                        override fun onAttached(p0: Message?) {
                            log("test")
                        }

                        override fun onSuccess(p0: Message?) {
                            if (callInfo.mediaType == TLCallMediaType.VIDEO) turnOffCamera()
                            state = IDleState()
                            voipCallListener.forEach {
                                it.onCallDisconnected(
                                    TLCallSession.createByCallInfo(
                                        callInfo
                                    ), reason
                                )
                            }
                        }

                        override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                            log("test")
                            handleEndUpCall(reason)
                        }
                    })
        }
    }

    /**
     * RTC events are acted on only while outgoing, ringing or connected; anything arriving while
     * idle is ignored.
     */
    private fun handleRtcCallbackIfNeeded(): Boolean {
        return inCallSession()
    }

    fun inCallSession(): Boolean {
        return isOutGoing() || isRinging() || isConnected()
    }

    /**
     * Connects only a join this side started. joinActively is consumed here, so a later join
     * success does not notify listeners a second time. The client role is set before the state
     * becomes connected, and video calls hand listeners a preview view.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        if (!handleRtcCallbackIfNeeded()) return
        if (joinActively) {
            joinActively = false
            val callInfo = this.callInfo ?: return
            RtcManager.instance()?.setClientRole(1)
            state = CallConnectedState()
            val session = TLCallSession.createByCallInfo(callInfo)
            var localVideoView: TextureView? = null
            if (callInfo.mediaType == TLCallMediaType.VIDEO) localVideoView = getLocalVideoView()
            voipCallListener.forEach {
                it.onCallConnected(session, localVideoView)
            }
        }
    }

    /**
     * The remote user leaving the channel ends the call; the passive leave makes onLeaveChannel
     * report REMOTE_HANGUP.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        if (!handleRtcCallbackIfNeeded()) return
        leaveChannelPassively()
    }

    /**
     * Both helpers set remoteHangup before leaving because onLeaveChannel reads it to choose the
     * reason; this one yields HANGUP.
     */
    protected fun leaveChannelActively() {
        remoteHangup = false
        RtcManager.instance()?.leaveChannel()
    }

    /**
     * Yields REMOTE_HANGUP in onLeaveChannel.
     */
    protected fun leaveChannelPassively() {
        remoteHangup = true
        RtcManager.instance()?.leaveChannel()
    }

    /**
     * Only a leave from the connected state ends a call here. The camera is turned off whatever
     * the media type, which does nothing when the camera flag is already off.
     */
    override fun onLeaveChannel() {
        if (!isConnected()) return
        state = IDleState()
        turnOffCamera()
        val callInfo = this.callInfo ?: return
        val session = TLCallSession.createByCallInfo(callInfo)
        val reason =
            if (remoteHangup) TLCallDisconnectedReason.REMOTE_HANGUP else TLCallDisconnectedReason.HANGUP
        voipCallListener.forEach {
            it.onCallDisconnected(session, reason)
        }
    }

    /**
     * Blocked calls end like any other local end, with the reason chosen in
     * onNoticeMessageBlockEvent.
     */
    private fun handleCallBeBlocked(reason: TLCallDisconnectedReason) {
        handleEndUpCall(reason)
    }

    /**
     * Forwards the remote user's video mute to each voipCallListener as a camera-disabled flag.
     */
    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        if (!handleRtcCallbackIfNeeded()) return
        voipCallListener.forEach {
            it.onTargetCameraDisabled(muted)
        }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
    }

    /**
     * Not gated by state: a failed connection ends the call with NETWORK_ERROR, and
     * handleEndUpCall notifies listeners even when idle. The RTC channel is not left here.
     */
    override fun onConnectionStateFailed(rtcNetworkBean: RtcManager.RtcNetworkBean) {
        handleEndUpCall(TLCallDisconnectedReason.NETWORK_ERROR)
    }

    /**
     * For video calls, asks RtcManager for the joined user's remote view; audio calls pass a null
     * view.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        if (!handleRtcCallbackIfNeeded()) return
        val callInfo = this.callInfo ?: return
        var view: TextureView? = null
        if (callInfo.mediaType == TLCallMediaType.VIDEO) view = RtcManager.instance()?.requestRemoteTextureView(uid)
        voipCallListener.forEach {
            it.onTargetJoined(callInfo.mediaType!!, view)
        }
    }

    override fun onRTCRejoinSuccess(channelName: String, uid: Int) {}

    override fun onUserOnlineStateChanged(uid: Int, isOnline: Boolean) {}

    fun enableVirtualBackground(enable: Boolean, imgPath: String = "",color: Int? = null) {
        RtcManager.instance()?.enableVirtualBackground(enable, imgPath,color)
    }

    override fun onItsTimeToRenewToken() {}

    override fun onTokenPrivilegeWillExpire(oldToken: String) {}

    override fun onAudioVolumeIndication(uid: Int, volume: Int) {}

    override fun onAudioMixingStateChanged(isPlaying: Boolean) {}

    /**
     * Forwards remote video settings to listeners without the state check the other RTC callbacks
     * use.
     */
    override fun onRemoteVideoStat(videoSetting: RtcManager.VideoSetting) {
        super.onRemoteVideoStat(videoSetting)
        voipCallListener.forEach {
            it.onRemoteVideoSetting(videoSetting)
        }
    }

    /**
     * Returns the local preview view from RtcManager, or null when there is no RtcManager
     * instance.
     */
    internal fun getLocalVideoView(): TextureView?{
        return RtcManager.instance()?.requestLocalTextureView(5f)
    }

    /**
     * Acts only on a hang-up whose call id matches the current call, and turns the camera off
     * before looking at the state. Outgoing maps to REMOTE_REJECT and ringing maps to
     * REMOTE_CANCEL. A connected call is left untouched here; its end arrives through
     * onUserOffline and onLeaveChannel.
     */
    private fun hangUpInternal(content: TLCallHangUpMessage) {
        if (callInfo.callId == content.callId) {
            turnOffCamera()
            // calling
            if (isOutGoing()) {
                state = IDleState()
                val reason = TLCallDisconnectedReason.REMOTE_REJECT
                voipCallListener.forEach {
                    it.onCallDisconnected(TLCallSession.createByCallInfo(callInfo), reason)
                }
            } else if (isRinging()) {
                state = IDleState()
                var reason = TLCallDisconnectedReason.REMOTE_CANCEL
                // Example: the caller's handleRemoteNoResponse sends REMOTE_NO_RESPONSE, and a
                // ringing callee that receives it reports NO_RESPONSE instead of REMOTE_CANCEL.
                if (content.hangupReason == TLCallDisconnectedReason.REMOTE_NO_RESPONSE) reason =
                    TLCallDisconnectedReason.NO_RESPONSE
                voipCallListener.forEach {
                    it.onCallDisconnected(TLCallSession.createByCallInfo(callInfo), reason)
                }
            }
        }
    }

    /**
     * Goes idle at once so a new call can start, but reports REMOTE_BUSY_LINE only after 1000 ms
     * on the main thread. The session is built from callInfo when the delayed block runs, so a
     * call started within that second is the one reported.
     */
    fun handleTargetBusy(content: TLCallBusyMessage) {
        turnOffCamera()
        state = IDleState()
        App.mainHandler.postDelayed({
           val reason = TLCallDisconnectedReason.REMOTE_BUSY_LINE
           this.callInfo?.let {
               voipCallListener.forEach {
                   it.onCallDisconnected(TLCallSession.createByCallInfo(callInfo), reason)
               }
           }
       }, 1_000)
    }

    /**
     * Returns null when no startPushConfig is set. The notification id is written into
     * startPushConfig's own Android and iOS configs before they go into the new config, so
     * startPushConfig keeps that id for later sends too.
     */
    fun generateInvitePushConfig(notificationId: String): MessagePushConfig? {
        return startPushConfig?.let {
            it.androidConfig?.notificationId = notificationId
            it.iosConfig?.apns_collapse_id = notificationId
            MessagePushConfig.Builder().setPushTitle(it.pushTitle).setPushContent(it.pushContent)
                .setPushData(it.pushData).setForceShowDetailContent(it.isForceShowDetailContent)
                .setAndroidConfig(it.androidConfig).setIOSConfig(it.iosConfig)
                .setTemplateId(it.templateId).build()
        }
    }

    /**
     * Runs once per call: it does nothing when the camera is already on, so repeated calls never
     * restart the preview. Whether the call is video is its callers' test (each checks its session's
     * media type): the unlock path turns the camera on before this machine has a call, when
     * callInfo is an earlier call's or none's.
     */
    fun turnOnCamera() {
        if (cameraState) return
        RtcManager.instance()?.setFullReferrerVideoEncoderConfiguration(true)
        RtcManager.instance()?.enableLocalVideo(true)
        RtcManager.instance()?.startPreview()
        RtcManager.instance()?.muteLocalVideoStream(false)
        RtcManager.instance()?.enableBeauty()
        cameraState = true
    }

    /**
     * Mirror of turnOnCamera: does nothing unless the camera flag is set, then disables local
     * video, stops the preview and mutes the local stream.
     */
    fun turnOffCamera() {
        if (!cameraState) return
        RtcManager.instance()?.enableLocalVideo(false)
        RtcManager.instance()?.stopPreview()
        RtcManager.instance()?.muteLocalVideoStream(true)
        cameraState = false
    }

    /**
     * Sends onReceivedCall for the current callInfo, starting the camera and preview first for
     * video calls. It does not check that the machine is still ringing.
     */
    fun onPermissionGranted() {
        val callInfo = this.callInfo ?: return
        var localTextureView: TextureView? = null
        if (callInfo.mediaType == TLCallMediaType.VIDEO){
            turnOnCamera()
            localTextureView = getLocalVideoView()
        }
        receivedCallListener.forEach {
            it.onReceivedCall(TLCallSession.createByCallInfo(callInfo), localTextureView)
        }
    }

    /**
     * Posts to the main thread; a runnable posted before init() builds uiHandler is dropped.
     */
    fun runOnUiThread(runnable: Runnable) {
        uiHandler?.post(runnable)
    }

    /**
     * Each of these checks requires both the concrete state class and that class's own flag.
     */
    fun isIdle(): Boolean {
        return state is IDleState && state.isIdle
    }

    fun isOutGoing(): Boolean {
        return state is CallOutGoingState && state.isOutGoing
    }

    fun isConnected(): Boolean {
        return state is CallConnectedState && state.isConnected
    }

    fun isRinging(): Boolean {
        return state is RingingState && state.isRinging
    }

    /**
     * System call states arrive on the main thread: an incoming ring or an off-hook line
     * interrupts the current call, and a return to idle does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhoneStateChangeEvent(event: PhoneStateChangeEvent) {
        when (event.currentState) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                handleCallBeInterrupt()
            }

            TelephonyManager.EXTRA_STATE_IDLE -> {

            }

            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                handleCallBeInterrupt()
            }
        }
    }

    /**
     * Handles a blocked call-invite notice on the main thread. The block details are stored on
     * callInfo, the extra type picks the reason (CANCEL when none matches), and the call ends 400
     * ms later through handleCallBeBlocked, whatever the state is by then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeMessageBlockEvent(event: NoticeMessageBlockEvent) {
        val msgType = event.msgType
        val extraType = event.extraType.toInt()
        // Only block notices for the invite message type are handled; the string must match
        // exactly.
        if (!TextUtils.equals(msgType, "TL:VCInvite")) return
        callInfo?.let {
            it.setBlockMsgType(msgType)
            it.setBlockExtraMsg(event.extraMsg)
            it.setBlockExtraType(event.extraType)
            it.setBlockTargetType(event.targetType)
        }
        var reason = TLCallDisconnectedReason.CANCEL
        if (extraType == BlockMessageExtraType.PRIVATE_CHAT_REAL_PERSON.code) reason =
            TLCallDisconnectedReason.PRIVATE_CHAT_REAL_PERSON
        else if (extraType == BlockMessageExtraType.PRIVATE_CHAT_USER_BLACKLIST.code) {
            val targetType = event.targetType
            // For a user-blacklist block, a targetType of 1 gives
            // PRIVATE_CHAT_USER_IN_MY_BLACKLIST, and any other or null targetType gives
            // PRIVATE_CHAT_USER_BLACKLIST.
            reason = if (targetType != null && targetType.toInt() == 1) {
                TLCallDisconnectedReason.PRIVATE_CHAT_USER_IN_MY_BLACKLIST
            } else {
                TLCallDisconnectedReason.PRIVATE_CHAT_USER_BLACKLIST
            }
        } else if (extraType == BlockMessageExtraType.PRIVATE_CHAT_USER_DONOTDISTURB.code) {
            reason = TLCallDisconnectedReason.PRIVATE_CHAT_USER_DONOTDISTURB
        }
        App.mainHandler.postDelayed({ handleCallBeBlocked(reason) }, 400)
    }

    /**
     * Before connecting, the hangup is sent first and local teardown runs once the send succeeds
     * or fails. Once connected, the room is left at once, whatever the send result, and
     * onLeaveChannel reports the disconnect.
     */
    private fun handleCallBeInterrupt() {
        if (isRinging() || isOutGoing()) {
            val message = TLCallHangUpMessage.obtain()
            // callInfo is never null, so this block always runs; the hang-up goes to
            // targetRcUserCode with INTERRUPT_BY_OTHER_APPS.
            callInfo?.let {
                message.callId = it.callId
                val targetRcUserCode = it.targetRcUserCode
                val reason = TLCallDisconnectedReason.INTERRUPT_BY_OTHER_APPS
                message.hangupReason = reason
                message.mediaType = callInfo.mediaType
                message.callerRcUserCode = callInfo.callerUserId
                val agoraMessage = Message.obtain(
                    targetRcUserCode,
                    Conversation.ConversationType.PRIVATE,
                    message
                )
                RongIMClient.getInstance()
                    .sendMessage(
                        agoraMessage,
                        startPushConfig?.pushContent,
                        startPushConfig?.pushData,
                        object : IRongCallback.ISendMessageCallback {
                            override fun onAttached(p0: Message?) {
                                log("test")
                            }

                            override fun onSuccess(p0: Message?) {
                                handleEndUpCall(reason)
                            }

                            override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                                log("test")
                                handleEndUpCall(reason)
                            }
                        })
            }
        } else if (isConnected()) {
            // While connected, the send results are only logged. The end is reported by
            // onLeaveChannel, and because this leave is active, the local reason is HANGUP rather
            // than INTERRUPT_BY_OTHER_APPS.
            val callInfo = this.callInfo ?: return
            val message = TLCallHangUpMessage.obtain()
            message.callId = callInfo.callId
            val targetRcUserCode = callInfo.targetRcUserCode
            val reason = TLCallDisconnectedReason.INTERRUPT_BY_OTHER_APPS
            message.hangupReason = reason
            message.mediaType = this@StateMachine.callInfo.mediaType
            message.callerRcUserCode = this@StateMachine.callInfo.callerUserId
            val agoraMessage =
                Message.obtain(targetRcUserCode, Conversation.ConversationType.PRIVATE, message)
            RongIMClient.getInstance()
                .sendMessage(
                    agoraMessage,
                    startPushConfig?.pushContent,
                    startPushConfig?.pushData,
                    object : IRongCallback.ISendMessageCallback {
                        override fun onAttached(p0: Message?) {
                            log("test")
                        }

                        override fun onSuccess(p0: Message?) {
                        }

                        override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                            log("test")
                        }
                    })
            leaveChannelActively()
        }
    }

    /**
     * Before connecting, the hangup reason is REJECT from the callee and CANCEL from the caller,
     * and teardown runs once the send succeeds or fails. Once connected, the room is left right away and
     * onLeaveChannel reports HANGUP.
     */
    fun hangUp() {
        if (isRinging() || isOutGoing()) {
            val message = TLCallHangUpMessage.obtain()
            callInfo?.let {
                message.callId = it.callId
                val targetRcUserCode = it.targetRcUserCode
                message.mediaType = this@StateMachine.callInfo.mediaType
                message.callerRcUserCode = this@StateMachine.callInfo.callerUserId
                // The message reason follows the state (REJECT while ringing, CANCEL while
                // outgoing); the local reason below follows who placed the call.
                if (isRinging()) {
                    message.hangupReason = TLCallDisconnectedReason.REJECT
                } else {
                    message.hangupReason = TLCallDisconnectedReason.CANCEL
                }
                // Whether this user placed the call decides the local reason, so the caller
                // records CANCEL and the callee records REJECT, whether the send succeeds or fails.
                val localReason = if (ConfigManager.userId == it.tlCallerUserId) {
                    TLCallDisconnectedReason.CANCEL
                } else {
                    TLCallDisconnectedReason.REJECT
                }
                val agoraMessage = Message.obtain(
                    targetRcUserCode,
                    Conversation.ConversationType.PRIVATE,
                    message
                )
                RongIMClient.getInstance()
                    .sendMessage(
                        agoraMessage,
                        startPushConfig?.pushContent,
                        startPushConfig?.pushData,
                        object : IRongCallback.ISendMessageCallback {
                            override fun onAttached(p0: Message?) {
                                log("test")
                            }

                            override fun onSuccess(p0: Message?) {
                                if (localReason == TLCallDisconnectedReason.CANCEL) {
                                    log("onTestHangup", "onSuccess")
                                }
                                handleEndUpCall(localReason)
                            }

                            override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                                log("test")
                                handleEndUpCall(localReason)
                            }
                        })
            }
        } else if (isConnected()) {
            // The peer gets HANGUP. leaveChannelActively runs without waiting for the send, so the
            // local end does not depend on delivery.
            this.callInfo?.let {
                val message = TLCallHangUpMessage.obtain()
                message.callId = it.callId
                val targetRcUserCode = it.targetRcUserCode
                message.mediaType = callInfo.mediaType
                message.callerRcUserCode = callInfo.callerUserId
                val reason = TLCallDisconnectedReason.HANGUP
                message.hangupReason = reason
                val agoraMessage = Message.obtain(
                    targetRcUserCode,
                    Conversation.ConversationType.PRIVATE,
                    message
                )
                RongIMClient.getInstance()
                    .sendMessage(
                        agoraMessage,
                        startPushConfig?.pushContent,
                        startPushConfig?.pushData,
                        object : IRongCallback.ISendMessageCallback {
                            override fun onAttached(p0: Message?) {
                                log("test")

                            }

                            override fun onSuccess(p0: Message?) {

                            }

                            override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                                log("test")
                            }

                        })

                leaveChannelActively()
            }
        }
    }

    /**
     * Shared local teardown: turns the camera off for video calls, goes idle and reports the
     * reason to each voipCallListener. It runs in any state because callInfo is never null, and it
     * does not leave the RTC channel.
     */
    protected fun handleEndUpCall(reason: TLCallDisconnectedReason){
        this.callInfo?.let {
            if (it.mediaType == TLCallMediaType.VIDEO) turnOffCamera()
            state = IDleState()
            voipCallListener.forEach {
                it.onCallDisconnected(TLCallSession.createByCallInfo(callInfo), reason)
            }
        }
    }

    fun switchCamera() {
        RtcManager.instance()?.switchCamera()
    }
}
