/*
 * Sends text, image and short-video messages into a chat room through the RongCloud SDK and relays
 * chat room traffic to the rest of the app over EventBus. Received chat room messages are posted
 * as a type 1 ChatroomMessageEvent, while the result of a sent text message is posted as type 2.
 * Image and video sends only log their progress. Leaving a room also detaches the receive
 * listener.
 */
package com.valrotec.module.textroom.manager

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.event.referrer.ChatroomMessageEvent
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.toast
import io.rong.common.FileUtils
import io.rong.imkit.RongIM
import io.rong.imkit.feature.destruct.DestructManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus

class TextChatRoomManager {

    /**
     * Posts only chat room messages to EventBus; messages from other conversation types are just
     * logged. It returns true for every message.
     */
    private class OnReceiveMessageListener : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            "SDK收到聊天室消息：$message".log()
            if (message.conversationType == Conversation.ConversationType.CHATROOM) {
                EventBus.getDefault().post(ChatroomMessageEvent(ChatroomMessageEvent.ReferrerWrapperMessage(message), 1))
            }
            return true
        }
    }

    private val onReceiveMessageListener = OnReceiveMessageListener()

    companion object {
        val myself: TextChatRoomManager by lazy { TextChatRoomManager() }
    }

    /**
     * Asks the SDK to leave the room and, without waiting for the result, removes the receive
     * listener. Both quit callbacks are empty, so the listener is detached even if leaving fails.
     */
    fun quitChatroom(chatroomId: String?) {
        RongChatRoomClient.getInstance().quitChatRoom(chatroomId, object : IRongCoreCallback.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
            }

        })
        RongIM.removeOnReceiveMessageListener(onReceiveMessageListener)
    }

    /**
     * Refuses clips over durationLimit minutes with a toast. With the limit of 5 the cap is 5 * 60
     * * 1000 = 300000 ms, so 300001 ms is refused while exactly 300000 ms passes. An empty URI
     * string, or a URI whose file does not exist, returns without sending anything.
     */
    fun sendVideoMessage(ctx: Context, mediaUri: Uri, duration: Long, chatRoomId: String) {
        val targetId: String? = chatRoomId
        val conversationType: ConversationType? = ConversationType.CHATROOM
        // 时长上限单位为分钟，duration 为毫秒
        if (duration > durationLimit * 60 * 1000) {
            "暂不支持，超${durationLimit}分钟的视频".toast()
            return
        }
        if (!TextUtils.isEmpty(mediaUri.toString())) {
            if (!FileUtils.isFileExistsWithUri(ctx, mediaUri)) {
                return
            }
            // Duration is passed in whole seconds, truncated, so 125400 ms becomes 125. The limit
            // check above keeps the value small enough for toInt.
            val sightMessage: SightMessage? = SightMessage.obtain(
                ctx,
                mediaUri, duration.toInt() / 1000
            )
            // While the SDK's burn-after-reading mode is active, the video is flagged to
            // self-destruct after the SDK's sight destruct time.
            if (DestructManager.isActive()) {
                sightMessage!!.isDestruct = true
                sightMessage.destructTime = DestructManager.SIGHT_DESTRUCT_TIME.toLong()
            }
            sightMessage?.userInfo = GlobalObj.getSendUserInfo()
            sendMediaMessage(
                Message.obtain(
                    targetId,
                    conversationType, sightMessage
                )
            )
        }
    }

    /**
     * Wraps the path as a URI in an ImageMessage that carries the sender info and hands it to
     * sendMediaMessage. Unlike the video path, it makes no existence or size check.
     */
    fun sendImageMessage(path: String, chatRoomId: String) {
        val targetId: String? = chatRoomId
        val conversationType: ConversationType? = ConversationType.CHATROOM
        val imgUri: Uri? = Uri.parse(path)
        val imageMessage = ImageMessage.obtain(imgUri, true)
        imageMessage.userInfo = GlobalObj.getSendUserInfo()
        sendMediaMessage(Message.obtain(targetId, conversationType, imageMessage))
    }


    /**
     * 发送媒体消息。
     * @param message 发送的消息实体。
     */
    fun sendMediaMessage(message: Message?) {
        // Every callback only writes a log line, so no EventBus event is posted for images or
        // videos and callers learn nothing of the outcome.
        RongIMClient.getInstance().sendMediaMessage(message, null, null,
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onProgress(message: Message, progress: Int) {
                    "sendImgMsg: onProgress ;}".log()
                }

                override fun onCanceled(message: Message) {
                    "sendImgMsg: onCanceled ;}".log()
                }

                override fun onAttached(message: Message) {
                    "sendImgMsg: onAttached ;}".log()
                }

                override fun onSuccess(message: Message) {
                    "sendImgMsg: onSuccess".log()
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    "sendImgMsg: onError ;$errorCode".log()
                }
            })
    }

    /**
     * Reports the result as a type 2 ChatroomMessageEvent on both success and failure. Subscribers
     * tell the two apart by sentStatus, which is set to FAILED before the error is posted.
     */
    fun sendTextChatTextMessage(chatRoomId: String, content: String) {
        // 定义消息内容
        val textMessage = TextMessage.obtain(content)


        //添加头像
        textMessage.userInfo = GlobalObj.getSendUserInfo()

        val message =
            Message.obtain(chatRoomId, ConversationType.CHATROOM, textMessage)


        // 调用 RongIMClient 的 sendMessage 方法进行发送。
        RongIMClient.getInstance().sendMessage(message, null, null,
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onProgress(message: Message, progress: Int) {
                    "sendImgMsg: onProgress ;}".log()
                }

                override fun onCanceled(message: Message) {
                    "sendImgMsg: onCanceled ;}".log()
                }

                override fun onAttached(message: Message) {
                    "sendImgMsg: onAttached ;}".log()
                }

                override fun onSuccess(message: Message) {
                    "sendImgMsg: onSuccess".log()
                    EventBus.getDefault().post(ChatroomMessageEvent(ChatroomMessageEvent.ReferrerWrapperMessage(message), 2))
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    "sendImgMsg: onError ;$errorCode".log()
                    // Marking the status before posting lets subscribers see FAILED on the same
                    // event type used for success.
                    if (message.content is TextMessage) {
                        message.sentStatus = Message.SentStatus.FAILED
                        EventBus.getDefault().post(ChatroomMessageEvent(ChatroomMessageEvent.ReferrerWrapperMessage(message), 2))
                    }
                }
            })
    }


    /**
     * Maximum video length in minutes, read by sendVideoMessage. It is set when the instance is
     * built, so it is ready before any send.
     */
    private val durationLimit = 5;

}
