/*
 * Holds one shared TLIMMessageViewModel that forwards private, group and media message sends to
 * IMMessageSender. It also routes a send event either to a local insert on one side of a private
 * chat or to a real private send. It keeps no state of its own; every method passes its arguments
 * straight through.
 */
package com.valrotec.module.imkit

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.tlactivityhelper.TLActivityHelper
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import kotlin.LazyThreadSafetyMode

class TLIMMessageViewModel private constructor() : BaseViewModel() {

    companion object{
        /**
         * Read states handed to IMMessageSender when a message is inserted on the other side of a
         * chat.
         */
        const val UNREAD = 0
        const val READ = 1

        /**
         * The private constructor leaves this lazily built, lock-guarded instance as the only way
         * to get the view model.
         */
        val myself by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TLIMMessageViewModel() }
    }

    override fun init() {
    }

    fun sendMediaMessage(
        msg: Message,
        contentInNotification: String?,
        callback: IRongCallback.ISendMediaMessageCallback? = null
    ) {
        IMMessageSender.sendMediaMessage(msg, contentInNotification, callback)
    }

    fun sendPrivateChatMessage(
        targetRcUserCode: String,
        messageContent: MessageContent,
        contentInNotification: String? = null,
        successCallback: ((Message) -> Unit)? = null
    ) {
        IMMessageSender.sendPrivateChatMessage(
            targetRcUserCode,
            messageContent,
            contentInNotification,
            successCallback
        )
    }

    fun sendGroupChatMessage(
        targetRcUserCode: String,
        messageContent: MessageContent,
        contentInNotification: String?,
        successCallback: ((Message) -> Unit)? = null
    ) {
        IMMessageSender.sendGroupChatMessage(
            targetRcUserCode,
            messageContent,
            contentInNotification,
            successCallback
        )
    }

    fun insertAtTheirSide(messageContent: MessageContent, targetRcUserCode: String) {
        // The inserted message counts as READ only if the text chat screen is on top; otherwise it
        // stays UNREAD.
        IMMessageSender.insertPrivateChatMessageAtTheirSide(
            messageContent,
            targetRcUserCode,
            if (TLActivityHelper.isTextChatActivityAtTop()) READ else UNREAD
        )
    }

    fun insertAtMySide(messageContent: MessageContent, targetRcUserCode: String) {
        // The sender takes the user code before the content here, the reverse of the argument
        // order in the other-side insert.
        IMMessageSender.insertPrivateChatMessageAtMySide(targetRcUserCode, messageContent)
    }

    fun handleSendMsgEvent(
        messageContent: MessageContent,
        targetRcUserCode: String,
        localOnly: Boolean,
        read: Int,
        atMySide: Boolean,
        contentInNotification: String?
    ) {
        // localOnly picks a local insert on the side that atMySide names; otherwise the content
        // goes out as a private chat message with no success callback.
        if (localOnly) {
            if (atMySide) {
                insertAtMySide(messageContent, targetRcUserCode)
            } else {
                insertAtTheirSide(messageContent, targetRcUserCode)
            }
        } else {
            sendPrivateChatMessage(targetRcUserCode, messageContent, contentInNotification)
        }
    }
}
