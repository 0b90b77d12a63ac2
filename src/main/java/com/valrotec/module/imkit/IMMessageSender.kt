package com.valrotec.module.imkit

import com.valrotec.android.tl.common.util.LogUtils
import io.rong.imkit.IMCenter
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * Sends the app's IM messages through IMCenter (so the message interceptor and the open
 * conversation see them) and inserts local-only messages on either side of a private chat.
 * Messages without user info get the current user's (see [RcImManager.obtainRcUserInfo]).
 */
object IMMessageSender {
    private const val TAG = "IMMessageSender"

    private fun attachUserInfo(content: MessageContent) {
        if (content.userInfo == null) {
            content.userInfo = RcImManager.getIns().obtainRcUserInfo()
        }
    }

    private fun callback(successCallback: ((Message) -> Unit)?) =
        object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
                if (message != null) successCallback?.invoke(message)
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                LogUtils.debugLogE(TAG, "send failed: $errorCode")
            }
        }

    @JvmStatic
    fun sendMediaMessage(
        msg: Message,
        contentInNotification: String?,
        callback: IRongCallback.ISendMediaMessageCallback?
    ) {
        msg.content?.let { attachUserInfo(it) }
        IMCenter.getInstance().sendMediaMessage(msg, contentInNotification, null, callback)
    }

    @JvmStatic
    fun sendPrivateChatMessage(
        targetRcUserCode: String,
        messageContent: MessageContent,
        contentInNotification: String?,
        successCallback: ((Message) -> Unit)?
    ) {
        send(Conversation.ConversationType.PRIVATE, targetRcUserCode, messageContent, contentInNotification, successCallback)
    }

    @JvmStatic
    fun sendGroupChatMessage(
        targetRcUserCode: String,
        messageContent: MessageContent,
        contentInNotification: String?,
        successCallback: ((Message) -> Unit)?
    ) {
        send(Conversation.ConversationType.GROUP, targetRcUserCode, messageContent, contentInNotification, successCallback)
    }

    private fun send(
        type: Conversation.ConversationType,
        targetId: String,
        messageContent: MessageContent,
        contentInNotification: String?,
        successCallback: ((Message) -> Unit)?
    ) {
        attachUserInfo(messageContent)
        val message = Message.obtain(targetId, type, messageContent)
        IMCenter.getInstance().sendMessage(message, contentInNotification, null, callback(successCallback))
    }

    /** Inserts [messageContent] as received from [targetRcUserCode], read (1) or unread (0). */
    @JvmStatic
    fun insertPrivateChatMessageAtTheirSide(messageContent: MessageContent, targetRcUserCode: String, read: Int) {
        IMCenter.getInstance().insertIncomingMessage(
            Conversation.ConversationType.PRIVATE,
            targetRcUserCode,
            targetRcUserCode,
            Message.ReceivedStatus(read),
            messageContent,
            System.currentTimeMillis(),
            null
        )
    }

    /** Inserts [messageContent] as sent by the current user to [targetRcUserCode]. */
    @JvmStatic
    fun insertPrivateChatMessageAtMySide(targetRcUserCode: String, messageContent: MessageContent) {
        attachUserInfo(messageContent)
        IMCenter.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            targetRcUserCode,
            Message.SentStatus.SENT,
            messageContent,
            System.currentTimeMillis(),
            null
        )
    }
}
