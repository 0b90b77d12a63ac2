/*
 * Wraps the RongCloud IM client for chatroom use: it registers the app's custom message types,
 * builds and sends text, notice, red-packet and media messages, and joins, rejoins and leaves
 * rooms. Outgoing channel messages get the sender's info and a JSON extra payload before going to
 * RongIMClient. Send results and received chatroom messages reach the rest of the app as
 * ChatroomMessageEvent posts on the default EventBus. A single instance, myself, holds the shared
 * state: the receive listener and the list that guards its registration, the last received uId
 * used for de-duplication, and the text of a failed send whose rejoin is pending. joinChatroom
 * with a room id registers the receive listener, and quitChatroom removes it.
 */
package com.valrotec.module.liveroom.manager

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.TLMessage
import com.valrotec.android.tl.common.crash.CrashHelper
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent.ReferrerWrapperMessage
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.PollingTask
import com.valrotec.android.tl.common.util.toJson
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.bean.AtBean
import com.valrotec.module.liveroom.bean.BaseMsgExtraDataBean
import com.valrotec.module.liveroom.bean.ChatroomTextMsgParams
import com.valrotec.module.liveroom.bean.NoticeMessageBean
import com.valrotec.module.liveroom.bean.TextBean
import com.valrotec.module.liveroom.message.ChatRoomFollowMessage
import com.valrotec.module.liveroom.message.ChatroomBaseMessage
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomFollowUserMessage
import com.valrotec.module.liveroom.message.ChatroomLikeUserMessage
import com.valrotec.module.liveroom.message.ChatroomLiveRoomBaseInfoMessage
import com.valrotec.module.liveroom.message.ChatroomMessageSendStatus
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomOnlineUserMessage
import com.valrotec.module.liveroom.message.ChatroomRechargeSuccessMessage
import com.valrotec.module.liveroom.message.ChatroomRedPacketMessage
import com.valrotec.module.liveroom.message.ChatroomRedPacketReceivedMessage
import com.valrotec.module.liveroom.message.ChatroomShowGuardNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.liveroom.message.ChatroomWaitForYouFeeTipsMessage
import com.valrotec.module.liveroom.message.ReferrerBeBanMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.textroom.message.TextChatRoomAdminSendMessage
import com.valrotec.module.textroom.message.TextChatRoomRecallNotifyMessage
import com.valrotec.module.textroom.message.TextChatRoomSensitiveMessage
import com.valrotec.module.textroom.message.TextLiveBanMessage

import io.rong.common.FileUtils
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.feature.destruct.DestructManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCallback.ISendMediaMessageCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.JoinChatRoomResponse
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.GIFMessage
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus

/**
 * The private constructor leaves the lazily built myself as the only instance, so every caller
 * shares the same listener, uId and pending-rejoin state.
 */
class TLChatroomManager private constructor() {

    companion object {
        /**
         * Number of history messages requested on join when no count is given.
         */
        const val HISTORY_MSG_COUNT = 20

        /**
         * Built on first access under a lock, so concurrent first callers still get one instance.
         */
        val myself: TLChatroomManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TLChatroomManager()
        }

        fun init(){
            val list = ArrayList<Class<*>>()
            list.add(ChatroomTextMessage::class.java)
            list.add(ChatroomRedPacketMessage::class.java)
            list.add(ChatroomRedPacketReceivedMessage::class.java)
            list.add(ChatroomShowGuardNoticeMessage::class.java)
            list.add(ChatRoomFollowMessage::class.java)
            list.add(ChatroomNoticeMessage::class.java)
            list.add(ChatroomEnterMessage::class.java)
            list.add(VoiceRoomGiftMessage::class.java)
            list.add(ChatroomOnlineUserMessage::class.java)
            list.add(ChatroomFollowUserMessage::class.java)
            list.add(ChatroomLiveRoomBaseInfoMessage::class.java)
            list.add(ReferrerBeBanMessage::class.java)
            list.add(TextLiveBanMessage::class.java)
            list.add(TextChatRoomAdminSendMessage::class.java)
            list.add(TextChatRoomSensitiveMessage::class.java)
            list.add(TextChatRoomRecallNotifyMessage::class.java)
            list.add(ChatroomLikeUserMessage::class.java)
            list.add(ChatroomRechargeSuccessMessage::class.java)
            list.add(ChatroomWaitForYouFeeTipsMessage::class.java)
            // The cast only changes the static type so the list fits the SDK parameter; no element
            // is checked here.
            RongIMClient.registerMessageType(list as MutableList<Class<out MessageContent?>?>?)
        }
    }

    /**
     * Reports only whether a join or rejoin succeeded, with no error details.
     */
    interface TLChatroomCallback {
        fun onSuccess()

        fun onFailed()
    }

    private val conversationType: Conversation.ConversationType = Conversation.ConversationType.CHATROOM
    /**
     * uId of the last chatroom message the receive listener posted; only one value is kept.
     */
    private var lastMessageUid = ""
    /**
     * Holds onReceiveMessageListener while it is registered with RongIM, so joinChatroom adds it
     * at most once and quitChatroom removes it only if it was added.
     */
    private val messageListenerList = ArrayList<RongIMClient.OnReceiveMessageWrapperListener>()
    private var pushContent: String? = null
    private var pushData: String? = null

    /**
     * Common channel send path: stamps this channel's sender info, wraps bean (which may be null)
     * in BaseMsgExtraDataBean and stores its JSON as extraContent, then sends with a callback from
     * getCommonMessageSendCallback. Any userInfo a caller set earlier on messageContent is
     * replaced here.
     */
    fun sendMessage(channelName: String, messageContent: TLMessage, bean: BaseMsgExtraDataBean.BaseMsgExtraBean? = null, callback: IRongCallback.ISendMessageCallback? = null) {
        messageContent.userInfo = GlobalObj.getSendUserInfo(channelName)
        messageContent.extraContent = (BaseMsgExtraDataBean(bean)).toJson()
        RongIMClient.getInstance().sendMessage(conversationType, channelName, messageContent, pushContent, pushData, getCommonMessageSendCallback(callback))
    }

    /**
     * Sends a prebuilt Message with no push content, push data or callback, so no EventBus event
     * is posted and failures are not uploaded.
     */
    fun sendMessage(message: Message) {
        RongIMClient.getInstance().sendMessage(message, null, null, null)
    }

    /**
     * Sends a local video as a SightMessage; duration is in milliseconds. It returns silently,
     * with no callback, when the uri string is empty or no file exists at the uri, and with a
     * toast when the clip is too long.
     */
    fun sendVideoMessage(
            ctx: Context,
            mediaUri: Uri,
            duration: Long, chatRoomId: String, iRongCallback: ISendMediaMessageCallback
    ) {
        val type: Conversation.ConversationType = Conversation.ConversationType.CHATROOM
        // The limit is durationLimit minutes in milliseconds, 5 * 60 * 1000 = 300000, so a 300001
        // ms clip is rejected and one of exactly 300000 ms passes.
        if (duration > durationLimit * 60 * 1000) {
            toast("暂不支持，超" + durationLimit + "分钟的视频")
            return
        }
        if (TextUtils.isEmpty(mediaUri.toString())) {
            return
        }
        if (!FileUtils.isFileExistsWithUri(ctx, mediaUri)) {
            return
        }
        val message: MessageContent?
        message = SightMessage.obtain(ctx, mediaUri, (duration / 1000).toInt())
        // While DestructManager is active, the clip is marked to self-destruct after
        // DestructManager.SIGHT_DESTRUCT_TIME.
        if (DestructManager.isActive()) {
            (message as SightMessage).isDestruct = true
            message.setDestructTime(DestructManager.SIGHT_DESTRUCT_TIME)
        }
        // This path takes the sender info without a channel argument, unlike the channel send
        // path.
        message?.userInfo = GlobalObj.getSendUserInfo()
        sendMediaMessage(Message.obtain(chatRoomId, type, message), iRongCallback)
    }

    /**
     * Builds an ImageMessage from path parsed as a Uri and sends it as chatroom media; no
     * extraContent is attached.
     */
    fun sendImageMessage(path: String,chatRoomId: String,iRongCallback: ISendMediaMessageCallback){
        val uri = Uri.parse(path)
        val type: Conversation.ConversationType = Conversation.ConversationType.CHATROOM
        val message: MessageContent = ImageMessage.obtain(uri, true).apply {
            this.userInfo = GlobalObj.getSendUserInfo()
        }
        sendMediaMessage(Message.obtain(chatRoomId, type, message), iRongCallback)
    }

    /**
     * The caller's GIFMessage is changed in place, because its userInfo is overwritten before it
     * is wrapped and sent.
     */
    fun sendGifMessage(gifMsg: GIFMessage,chatRoomId: String,iRongCallback: ISendMediaMessageCallback){
        val type: Conversation.ConversationType = Conversation.ConversationType.CHATROOM
        gifMsg.userInfo = GlobalObj.getSendUserInfo()
        sendMediaMessage(Message.obtain(chatRoomId, type, gifMsg), iRongCallback)
    }

    /**
     * Media sends go straight to the client with the caller's callback, so nothing here posts an
     * EventBus event or uploads errors.
     */
    fun sendMediaMessage(message: Message?, iRongCallback: ISendMediaMessageCallback) {
        RongIMClient.getInstance().sendMediaMessage(message, null, null, iRongCallback)
    }

    /**
     * Name, content JSON and channel are set on the message and repeated in a NoticeMessageBean
     * that becomes its extraContent.
     */
    fun sendNoticeMessage(channelName: String, name: String, contentJson: String, callback: IRongCallback.ISendMessageCallback? = null) {
        val message = ChatroomNoticeMessage.obtain()
        message.name = name
        message.content = contentJson
        message.channelName = channelName
        sendMessage(channelName, message,NoticeMessageBean(name,channelName,contentJson),callback)
    }

    fun sendTextMessage(channelName: String, content: String,anonymous: Int,anonymousNick: String?,atUserId: String?, atNickName: String?, callback: IRongCallback.ISendMessageCallback? = null) {
        val message = ChatroomTextMessage.obtain()
        // sendMessage later replaces this userInfo with the channel-specific value.
        message.userInfo = GlobalObj.getSendUserInfo()
        message.content = content
        message.anonymous = anonymous
        message.anonymousNick = anonymousNick
        // When atUserId is given, atNickName must be non-null, or the !! throws
        // NullPointerException before anything is sent; the mention is stored as a one-entry map
        // from user id to nickname.
        if (atUserId!=null){
            message.setAtTarget(LinkedHashMap<String, String>().also {
                it[atUserId]=atNickName!!
            })
        }
        // If ConfigManager.userInfo or its nickname is null, toString on the null value yields the
        // text "null", which is then sent as the nickname and in the TextBean.
        val nickName = (ConfigManager.userInfo?.nickname).toString()
        message.nickname = nickName
        sendMessage(channelName, message,TextBean(content,nickName),callback)
    }

    /**
     * Sends a red-packet announcement whose content is a fixed tip string; the same tip and the
     * sender's nickname also go into the TextBean extra.
     */
    fun sendRedPacketMessage(channelName: String, anonymous: Int,anonymousNick: String?,callback: IRongCallback.ISendMessageCallback? = null){
        val message = ChatroomRedPacketMessage.obtain()
        message.userInfo = GlobalObj.getSendUserInfo(channelName)
        val tip = "发了红包"
        message.content = tip
        message.anonymous = anonymous
        message.anonymousNick = anonymousNick
        val nickName = (ConfigManager.userInfo?.nickname).toString()
        message.nickname = nickName
        sendMessage(channelName, message,TextBean(tip,nickName),callback)
    }

    /**
     * Reuses the caller's received-red-packet message and overwrites its sender, anonymity and
     * nickname fields; the bean is null, so extraContent is the JSON of a BaseMsgExtraDataBean
     * wrapping null.
     */
    fun sendReceivedRedPacketMessage(channelName: String, anonymous: Int,anonymousNick: String?, redPacketReceivedMessage: ChatroomRedPacketReceivedMessage, callback: IRongCallback.ISendMessageCallback? = null) {
        redPacketReceivedMessage.userInfo = GlobalObj.getSendUserInfo(channelName)
        redPacketReceivedMessage.anonymous = anonymous
        redPacketReceivedMessage.anonymousNick = anonymousNick
        val nickName = (ConfigManager.userInfo?.nickname).toString()
        redPacketReceivedMessage.nickname = nickName
        sendMessage(channelName, redPacketReceivedMessage, null, callback)
    }

    /**
     * Variant taking mention and anonymity data from params. A mention is written twice, as an
     * atTargets list with one AtBean and as a one-entry id-to-nickname map; a null gender becomes
     * 0, and null names or ids become empty strings.
     */
    fun sendTextMessage(channelName: String, content: String, params: ChatroomTextMsgParams, callback: IRongCallback.ISendMessageCallback? = null) {
        val message = ChatroomTextMessage.obtain()
        message.userInfo = GlobalObj.getSendUserInfo(channelName)
        message.content = content
        message.anonymous = params.anonymous
        message.anonymousNick = params.anonymousNick
        message.mentionedInfo
        if (params.atUserId != null) {
            val atBeans = ArrayList<AtBean>()
            val atBean = AtBean()
            atBean.mentionedSex = params.atTargetGender?.toInt() ?: 0
            atBean.mentionedName = params.atNickName ?: ""
            atBean.mentionedUserId = params.atUserId ?: ""
            atBeans.add(atBean)
            message.atTargets = atBeans
            message.setAtTarget(LinkedHashMap<String, String>().also {
                it[params.atUserId] = params.atNickName ?: ""
            })
        }

        val nickName = (ConfigManager.userInfo?.nickname).toString()
        message.nickname = nickName
        sendMessage(channelName, message, TextBean(content, nickName), callback)
    }

    /**
     * Sends a text message outside the channel path: no extraContent is added, and the result goes
     * through the inline callback rather than getCommonMessageSendCallback, so error 23406 here
     * triggers no rejoin.
     */
    fun sendTextChatTextMessage(chatRoomId: String, content: String, atUsers: AtBean?) {
        val message = ChatroomTextMessage.obtain()
        message.content = content
        message.userInfo = GlobalObj.getSendUserInfo()
        val type: Conversation.ConversationType = Conversation.ConversationType.CHATROOM
        // A mention is attached only if atUsers carries a mentionedUserId; the AtBean is used as
        // given.
        if (atUsers != null && atUsers.mentionedUserId != null) {
            val atBeans: MutableList<AtBean> = ArrayList<AtBean>()
            atBeans.add(atUsers)
            message.atTargets = atBeans as ArrayList<AtBean>
        }
        val msg: Message = Message.obtain(chatRoomId, type, message)
        log("sendTextMsg: testMsg 1 :" + (msg.content as ChatroomTextMessage).atTargets)
        RongIMClient.getInstance().sendMessage(msg, null, null, object : ISendMediaMessageCallback {
            override fun onProgress(message: Message, progress: Int) {
                log("sendImgMsg: onProgress ;" + "}")
            }

            override fun onCanceled(message: Message) {
                log("sendImgMsg: onCanceled ;" + "}")
            }

            override fun onAttached(message: Message) {
                log("sendImgMsg: onAttached ;" + "}")
            }

            // Posts the send-success event built from the Message returned by the SDK.
            override fun onSuccess(message: Message) {
                log("sendTextMsg: onSuccess")
                log("sendTextMsg: testMsg 2 :" + (msg.content as ChatroomTextMessage).extraContent)
                log("sendTextMsg: message:" + (message.content as ChatroomTextMessage).content)
                log("sendTextMsg: message:" + (message.content as ChatroomTextMessage).extra)
                log("sendTextMsg: message atTargets :" + (message.content as ChatroomTextMessage).atTargets)
                EventBus.getDefault().post(ChatroomMessageEvent(ReferrerWrapperMessage(message),ChatroomMessageEvent.EVENT_TYPE_SEND_SUCCESS,))
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                log("sendImgMsg: onError ;" + errorCode)
                uploadSendException(message, errorCode)
                // A ChatroomTextMessage failure, which is what this method sends, is reposted as
                // FAILED after the upload and the log.
                if (message.content is ChatroomTextMessage) {
                    message.sentStatus = Message.SentStatus.FAILED
                    EventBus.getDefault().post(ChatroomMessageEvent(ReferrerWrapperMessage(message),2,))
                }
            }
        })
    }


    /**
     * Wraps an optional caller callback so every channel send also reports to EventBus and, on
     * error, to CrashHelper. On success the event is posted before the caller's callback runs; on
     * error the caller's callback runs first and the event follows.
     */
    private fun getCommonMessageSendCallback(callback: IRongCallback.ISendMessageCallback?): IRongCallback.ISendMessageCallback {
        return object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {
                callback?.onAttached(message)
                log("sendTextMessage", "onAttached${(message.content as? ChatroomBaseMessage)?.content}")
            }

            override fun onSuccess(message: Message) {
                EventBus.getDefault().post(ChatroomMessageEvent(ReferrerWrapperMessage(message),ChatroomMessageEvent.EVENT_TYPE_SEND_SUCCESS))

                callback?.onSuccess(message)
                log("sendTextMessage", "onSuccess${(message.content as? ChatroomBaseMessage)?.extraContent}")
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                uploadSendException(message, errorCode)
                callback?.onError(message, errorCode)
                log("sendTextMessage", "onError---${(message.content as? ChatroomBaseMessage)?.content}, code---${errorCode.message},${errorCode.code}")

                // Only text messages get the rejoin or the failure event; other types stop after
                // the upload, the caller's callback and the log.
                if ((message.content) is ChatroomTextMessage) {
                    // On error 23406 rejoin the room; the user is then asked to resend
                    if (errorCode.code == 23406 && !TextUtils.isEmpty(message.targetId)) {
                        // With text present, the rejoin replaces the failure event; if the text or
                        // the targetId is empty, the failure path below runs instead.
                        if (!TextUtils.isEmpty((message.content as? ChatroomTextMessage)?.content)) {
                            joinChatroom(message.targetId, (message.content as? ChatroomTextMessage)?.content!!)
                            return
                        }
                    }
                    (message.content as? ChatroomTextMessage)?.apply {
                        messageUid = message.uId
                        sentStatus = ChatroomMessageSendStatus.FAILED
                        EventBus.getDefault().post(ChatroomMessageEvent(ReferrerWrapperMessage(message),2,))
                    }

                }
            }
        }
    }

    /**
     * A single listener instance, registered by joinChatroom and removed by quitChatroom.
     */
    val onReceiveMessageListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            log("SDK收到聊天室消息：$message")
            // Drops a message whose uId equals that of the previous chatroom message, such as one
            // delivered twice in a row; the same uId separated by another chatroom message gets
            // through again.
            if (lastMessageUid == message.uId) {
                return true
            }
            // Messages of other conversation types are not posted and leave lastMessageUid
            // unchanged.
            if (message.conversationType == Conversation.ConversationType.CHATROOM) {
                lastMessageUid = message.uId
                EventBus.getDefault().post(ChatroomMessageEvent(ReferrerWrapperMessage(message),ChatroomMessageEvent.EVENT_TYPE_RECEIVED))
            }
            // Returns true in every case, including skipped duplicates.
            return true
        }
    }

    /**
     * Builds one line with the error code and message, the user's code and nickname, the target id
     * and the message object name; each null part is written as "null", so a null message or error
     * code still produces a report.
     */
    fun uploadSendException(message: Message?, coreErrorCode: RongIMClient.ErrorCode?) {
        val error = StringBuilder()
                .append("sendLiveMessage Error: code=")
                .append(coreErrorCode?.code)
                .append(" msg=")
                .append(coreErrorCode?.message)
                .append(" 天聊号=")
                .append(ConfigManager.userInfo?.code)
                .append("  用户昵称=")
                .append(ConfigManager.userInfo?.nickname)
                .append(" targetId=")
                .append(message?.targetId)
                .append(" objectName = ")
                .append(message?.objectName ?: "null")
                .toString()
        CrashHelper.uploadException(error)
    }

    /**
     * Maximum video length in minutes, checked by sendVideoMessage.
     */
    private val durationLimit = 5
    /**
     * Text of the failed send whose rejoin is pending; empty when none is pending.
     */
    var lastContent = ""
    /**
     * Joins with HISTORY_MSG_COUNT history messages and a callback that only logs. Unlike
     * joinChatroom, it neither registers the receive listener nor initializes SeatManager.
     */
    fun createChatroom(chatroomId: String?) {
        // An empty id is only logged; the join below is still attempted.
        if (TextUtils.isEmpty(chatroomId)) {
            log("joinRoom", "聊天室id为空")
        }
        RongChatRoomClient.getInstance().joinExistChatRoom(chatroomId, HISTORY_MSG_COUNT, getCallback(chatroomId, "join"))
    }

    /**
     * Main join: initializes SeatManager, registers the receive listener once, then joins with
     * historyMsgCount, or HISTORY_MSG_COUNT when that is null; callback reports the join result.
     */
    fun joinChatroom(chatroomId: String?,historyMsgCount: Int? = null, callback: TLChatroomCallback? = null) {
        // The steps live in a PollingTask whose condition is IMCenter being initialized, with an
        // interval of 0.
        object : PollingTask() {
            override fun condition(): Boolean = IMCenter.getInstance().isInitialized

            override fun execute() {
                SeatManager.getInstance().init()
                // The list check keeps repeated joins from registering the same listener again.
                if (!messageListenerList.contains(onReceiveMessageListener)) {
                    RongIM.addOnReceiveMessageListener(onReceiveMessageListener)
                    messageListenerList.add(onReceiveMessageListener)
                }
                RongChatRoomClient.getInstance().joinExistChatRoom(chatroomId, historyMsgCount?: HISTORY_MSG_COUNT, object : IRongCoreCallback.ResultCallback<JoinChatRoomResponse>() {
                    override fun onSuccess(t: JoinChatRoomResponse?) {
                        callback?.onSuccess()
                    }

                    override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
                        callback?.onFailed()
                    }
                })
            }

            override fun interval() = 0L
        }.start()

    }

    /**
     * Rejoins with -1 as the history count, unlike the other joins, and does not touch the receive
     * listener or SeatManager.
     */
    fun rejoinChatroom(chatroomId: String?, callback: TLChatroomCallback? = null) {
        RongChatRoomClient.getInstance().joinExistChatRoom(chatroomId, -1, getCallback(chatroomId, "joinRC", object : TLChatroomCallback {
            override fun onSuccess() {
                callback?.onSuccess()
            }

            override fun onFailed() {
                callback?.onFailed()
            }
        }))
    }

    fun joinChatroom(chatroomId: String, content: String) {
        // Repeated failures with the same text while a rejoin is pending trigger only one rejoin.
        // lastContent is cleared once that rejoin finishes, so a later failure rejoins again.
        if (lastContent == content) {
            return
        }
        lastContent = content
        RongChatRoomClient.getInstance().joinExistChatRoom(chatroomId, HISTORY_MSG_COUNT, getCallback(chatroomId, "joinRC", object : TLChatroomCallback {
            // A successful rejoin only tells the user to resend; the failed message is not resent.
            override fun onSuccess() {
                lastContent = ""
                toast("发送失败，请稍后重新发送！")
            }

            override fun onFailed() {
                lastContent = ""
            }
        }))
    }

    /**
     * Leaves the room and, without waiting for the quit result, unregisters the receive listener
     * and clears the advanced action listener, so this manager stops posting received messages.
     */
    fun quitChatroom(chatroomId: String?) {
        RongChatRoomClient.getInstance().quitChatRoom(chatroomId, getCallback(chatroomId, "quitRC"))

        if (messageListenerList.contains(onReceiveMessageListener)) {
            messageListenerList.remove(onReceiveMessageListener)
            RongIM.removeOnReceiveMessageListener(onReceiveMessageListener)
        }
        RongChatRoomClient.setChatRoomAdvancedActionListener(null)
    }

    /**
     * Adapts a core operation callback to TLChatroomCallback; order is used only as a log tag, and
     * only success is logged.
     */
    private fun getCallback(chatroomId: String?, order: String, callback: TLChatroomCallback? = null): IRongCoreCallback.OperationCallback {
        return object : IRongCoreCallback.OperationCallback() {
            override fun onSuccess() {
                callback?.onSuccess()
                log("test bug", "$order $chatroomId onSuccess")
            }

            override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                callback?.onFailed()
            }
        }
    }
}
