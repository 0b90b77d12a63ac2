/*
 * Serves as the public entry point of the call library: most call actions are forwarded to the
 * TLLibCallManager singleton as android.os.Message objects tagged with a StateMachine action code.
 * init must run first. It registers the custom Rong IM call message types, installs
 * receiveCallListener, initialises RtcManager and adds a timeout listener. Incoming Rong messages
 * pass through receiveCallListener, which buffers offline invites and hang-ups until the offline
 * batch ends. At that point it forwards one received-call message and, if any hang-ups were held,
 * one batch of them.
 */
package com.valrotec.module.calllib.common

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.calllib.callmessage.TLCallAcceptMessage2
import com.valrotec.module.calllib.callmessage.TLCallBusyMessage
import com.valrotec.module.calllib.callmessage.TLCallHangUpMessage
import com.valrotec.module.calllib.callmessage.TLCallInviteMessage2
import com.valrotec.module.rtcroom.RtcManager
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessagePushConfig
import io.rong.imlib.model.ReceivedProfile
import java.util.stream.Collectors

class TLCallClient private constructor() {

    companion object {
        /**
         * The only way to get an instance; lazy creates it on first access and is synchronized by
         * default.
         */
        val myself: TLCallClient by lazy { TLCallClient() }
    }
    /**
     * Invites held while an offline batch is still arriving; the list is emptied whenever its
     * first entry is forwarded.
     */
    private val inviteMessage: ArrayList<Message> =  ArrayList<Message>()
    /**
     * Offline hang-ups held until the batch's last message, then posted together as
     * ACTION_NOT_ACCEPT_MESSAGE.
     */
    private val hangupMessage: ArrayList<Message> =  ArrayList<Message>()
    /**
     * Example: offline invite A on channel c1, invite B on c2, the hang-up of A on c1, then a last
     * message with left 0. After the first three, inviteMessage is [B] and hangupMessage holds A's
     * hang-up. The last message posts that hang-up list as ACTION_NOT_ACCEPT_MESSAGE, then posts
     * B, not itself, as ACTION_RECEIVED_CALL_MESSAGE. A null profile skips everything, so that
     * message is not forwarded.
     */
    private val receiveCallListener =
        object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
                log("onReceivedMessage", profile?.isOffline.toString())
                //接收到消息后，将消息放到inviteMessage队列里面等消息消费者消费掉消息
                //如果是离线消息并且离线消息队列中还有数据，则将消息放到可消费的队列中，提供给消息消费者使用
                //如果是离线消息并且离线消息队列中没有数据消息，则将消息放到普通队列中提供给消息消费者使用
                profile?.run {
                    // Offline messages in the middle of a batch are only buffered; content other
                    // than an invite or a hang-up is dropped, and nothing is posted.
                    if(isOffline && left != 0){
                        when (message?.content) {
                            is TLCallInviteMessage2 ->{
                                // Kept in arrival order; when the batch ends only index 0 is
                                // forwarded and the rest are discarded.
                                inviteMessage.add(message!!)
                            }
                            is TLCallHangUpMessage -> {
                                //将离线消息中对应的invite消息消除，同时将本消息放入队列等待被消费
                                inviteMessage.removeAll(
                                    inviteMessage.stream().filter { it.channelId == message!!.channelId }.collect(Collectors.toList()).toSet()
                                )
                                hangupMessage.add(message!!)
                            }
                        }
                        return
                    }
                    // The last offline message is handled here and then falls through to the
                    // forwarding path below, the same path an online message takes.
                    if(isOffline && left == 0){
                        //先将新的hangup消息放入到hangup消息的队列中
                        when (message?.content) {
                            is TLCallHangUpMessage -> {
                                hangupMessage.add(message!!)
                            }
                        }
                        if(!hangupMessage.isEmpty()){
                            //发送hangup消息
                            val deal = android.os.Message.obtain()
                            // The handler gets a copy, so clearing the shared buffer on the next
                            // line does not empty the list it receives.
                            val hangupmsg = ArrayList<Message>()
                            hangupmsg.addAll(hangupMessage)
                            hangupMessage.clear()
                            deal.what = StateMachine.ACTION_NOT_ACCEPT_MESSAGE
                            deal.obj = hangupmsg
                            TLLibCallManager.myself.sendMessage(deal)
                        }
                    }
                    // Reached for online messages and for the last offline one; each such message
                    // leads to exactly one post, whatever its content type and even when it is
                    // null.
                    val handlerMessage = android.os.Message.obtain()
                    handlerMessage.what = StateMachine.ACTION_RECEIVED_CALL_MESSAGE
                    when (message?.content) {
                        is TLCallHangUpMessage -> {
                            //将离线消息中对应的invite消息消除
                            inviteMessage.removeAll(
                                inviteMessage.stream().filter { it.channelId == message!!.channelId }.collect(Collectors.toList()).toSet()
                            )
                        }
                    }
                    // Pending offline invites take priority. When any remain, the oldest one is
                    // sent instead of the current message, and the buffer is then emptied.
                    if (inviteMessage.isEmpty()) {
                        handlerMessage.obj = message
                    } else {
                        handlerMessage.obj = inviteMessage.get(0)
                        inviteMessage.clear()
                    }
                    TLLibCallManager.myself.sendMessage(handlerMessage)
                }
            }
        }

    // 注册来电监听器
    fun registerReceivedCallListener(listener: IReceivedCallListener) {
        TLLibCallManager.myself.registerReceivedCallListener(listener)
    }


    // 注册视频通话状态监听器
    fun registerVoIPCallListener(listener: ICallListener) {
        TLLibCallManager.myself.registerVoIPCallListener(listener)
    }

    /**
     * 未接听通话监听
     */
    fun setNotAcceptListener(listener: NotAcceptListener) {
        TLLibCallManager.myself.registerNotAcceptListener(listener)
    }

    // 发起通话
    fun startCall(
        conversationType: Conversation.ConversationType,
        targetRcUserCode: String, //对方RCID
        tlReceiverUserId: String,//对方天聊id
        userIds: List<String>,
        observerUserIds: List<String>,
        mediaType: TLCallMediaType,
        extra: String,
        extraParamsBean: CallExtraParamsBean? = null //索引和聊币余额和CallId
    ) {
        // Does nothing when ConfigManager.userInfo is null, and nothing tells the caller. Inside
        // apply, it still refers to userInfo, while inside the map lambda it is each user id
        // string.
        ConfigManager.userInfo?.let {
            val callerUserId = RongCoreClient.getInstance().currentUserId
            //记录召开视频通话的状态
            val mediaMessage = android.os.Message.obtain()
            val callInfo = CallInfo().apply {
                this.extra = extra
                this.mediaType = mediaType
                // This value is overwritten by the setCallerAgoraUserId call at the end of the
                // block, so it.agoraUid is the value kept.
                setCallerAgoraUserId(ConfigManager.agoraUserId)
                setParticipantUserList(
                    userIds.map {
                        // Each profile gets only its userId; no other profile field is set here.
                        val tlCallUserProfile = TLCallUserProfile()
                        tlCallUserProfile.userId = it
                        tlCallUserProfile
                    }.toMutableList()
                )
                this.conversationType = conversationType
                this.targetRcUserCode = targetRcUserCode
                this.setObserverUserList(observerUserIds)
                this.tlReceiverUserId = tlReceiverUserId
                // tlCallerUserId comes from ConfigManager.userId, while callerUserId comes from
                // userInfo.rcUserCode.
                this.tlCallerUserId = ConfigManager.userId
                this.callerUserId = it.rcUserCode
                this.setCallerAgoraUserId(it.agoraUid)
            }
            // Without a bean, callId stays unassigned and the unlock fields keep CallInfo's
            // defaults.
            extraParamsBean?.let {
                callInfo.callId = it.callId
                callInfo.unlockLiaoMoney = it.unlockLiaoMoney
                callInfo.unlockPackageIndex = it.unlockPackageIndex
            }

            // Returns right after posting; nothing here waits for the call to start.
            mediaMessage.what = StateMachine.ACTION_START_CALL
            mediaMessage.obj = callInfo
            TLLibCallManager.myself.sendMessage(mediaMessage)
        }
    }


    /**
     * 初始化
     */

    fun init(agoraAppId: String) {
        // Message types are registered before the receive listener is added, so the is-checks in
        // receiveCallListener can match decoded call content.
        TLLibCallManager.myself.init()
        registerCallMessage()
        addMessageListener()
        //注册声网实例化
        RtcManager.instance()?.init(agoraAppId)
        //超时监听
        TLLibCallManager.myself.registerVoIPCallListener(
            TimeOutHangup(object : TimeOutHangup.TimeOutListener {
                // When TimeOutHangup reports a timeout, ACTION_REMOTE_NO_RESPONSE is posted with
                // no obj.
                override fun onTimeOut() {
                    val deal = android.os.Message.obtain()
                    deal.what = StateMachine.ACTION_REMOTE_NO_RESPONSE
                    TLLibCallManager.myself.sendMessage(deal)
                }
            })
        )


    }

    /**
     * 设置推送配置
     *
     * @param startCallPushConfig 开启通话的推送配置
     * @param hangupPushConfig    挂断通话的推送配置
     */
    fun setPushConfig(
        startCallPushConfig: MessagePushConfig?,
        hangupPushConfig: MessagePushConfig?
    ) {
        TLLibCallManager.myself.setPushConfig(startCallPushConfig, hangupPushConfig)
    }


    /**
     * Registers the four custom call content classes with Rong IM in one call.
     */
    private fun registerCallMessage() {
        val messageClassList: MutableList<Class<out MessageContent>> = ArrayList()
        messageClassList.add(TLCallInviteMessage2::class.java)//呼叫消息
        messageClassList.add(TLCallAcceptMessage2::class.java)//接听消息
        messageClassList.add(TLCallHangUpMessage::class.java)//挂断消息
        messageClassList.add(TLCallBusyMessage::class.java)//忙碌消息
        RongIMClient.registerMessageType(messageClassList)
    }

    private fun addMessageListener() {
        RongIMClient.addOnReceiveMessageListener(receiveCallListener)
    }

    // 接听
    fun acceptCall() {
        // Posts ACTION_ACCEPT_CALL only while ringing; in any other state, calling this does
        // nothing.
        TLLibCallManager.myself.run {
            if (isRinging()) {
                val msg = android.os.Message.obtain()
                msg.what = StateMachine.ACTION_ACCEPT_CALL
                sendMessage(msg)
            }
        }
    }


    // 处于响铃状态？
    fun isRinging(): Boolean {
        var result = false
        // Unqualified calls inside run resolve to TLLibCallManager's members before this class's
        // same-named ones, so this queries the manager instead of calling itself; the wrappers
        // below rely on the same rule.
        TLLibCallManager.myself.run {
            result = isRinging()
        }
        return result
    }


    // 开启摄像头
    fun turnOnCamera() {
        TLLibCallManager.myself.run {
            turnOnCamera()
        }
    }


    fun enableVirtualBackground(
        enable: Boolean,
        imgPath: String = "",
        color: Int? = null
    ) {
        // imgPath and color are passed on unchanged, defaults included.
        TLLibCallManager.myself.enableVirtualBackground(enable, imgPath, color)
    }

    // 关闭摄像头
    fun turnOffCamera() {
        TLLibCallManager.myself.run {
            turnOffCamera()
        }
    }

    // 启用本地麦克风
    fun enableLocalAudio(enable: Boolean) {
        // Both calls are skipped if RtcManager.instance() returns null. With enable true this
        // gives enableLocalAudio(true) plus muteLocalAudioStream(false); false gives the reverse.
        RtcManager.instance()?.enableLocalAudio(enable)
        RtcManager.instance()?.muteLocalAudioStream(!enable)
    }


    // 挂断通话
    fun hangUp() {
        TLLibCallManager.myself.run {
            hangUp()
        }
    }

    // 开启扬声器
    fun turnOnSpeaker() {
        TLLibCallManager.myself.run {
            turnOnSpeaker()
        }
    }

    // 关闭扬声器
    fun turnOffSpeaker() {
        TLLibCallManager.myself.run {
            turnOffSpeaker()
        }
    }

    // 权限申请成功
    fun onPermissionGranted() {
        TLLibCallManager.myself.run {
            onPermissionGranted()
        }
    }

    // 切换摄像头（前置/后置）
    fun switchCamera() {
        TLLibCallManager.myself.run {
            switchCamera()
        }
    }

    fun isCallSessionNull(): Boolean {
        return TLLibCallManager.myself.run {
            // Inverts the manager's inCallSession, so it returns true exactly when inCallSession()
            // is false.
            !inCallSession()
        }
    }


}
