/*
 * Sends the current user's media and gift messages into the group whose id is read from
 * FlashChatActivity.mTargetId, so that id must be set first. sendMediaMessage classifies a path by
 * JudgeFileTypeUtils type code and hands it to the matching sender. Each sender attaches the
 * sender's user info, wraps the content in a GROUP Message and sends it with push text built from
 * a shortened nickname and a bracketed type tag. On success the returned Message is posted on
 * EventBus as a GroupChatMessageEvent. Every other callback only logs or does nothing.
 */
package com.valrotec.module.message.im.groupchat

import android.net.Uri
import android.util.Log
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.GroupChatMessageEvent
import com.valrotec.android.tl.common.util.JudgeFileTypeUtils
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.message.activity.FlashChatActivity
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

object GroupChatSendManager {

    fun sendMediaMessage(url: String) {
        // 0: video, 1: image, 2: gif
        when (JudgeFileTypeUtils.getType(url)) {
            // Type codes other than the three handled fall through and nothing is sent.
            0 -> {
                sendVideoMessage(url)
            }
            1 -> {
                sendImageMessage(url)
            }
            2 -> {
                sendGifMessage(url)
            }
        }
    }

    /**
     * 发送视频
     */
    private fun sendVideoMessage(url: String) {
        val mPath = if (!url.startsWith("content://") && !url.startsWith("file://")) {
            "file://$url"
        } else {
            url
        }
        val uri = Uri.parse(mPath)

        // Duration is read from the raw url, not the prefixed one, and rounded up, so a fractional
        // 12.3 becomes 13.
        val duration = ceil(JudgeFileTypeUtils.getLocalVideoDuration(url).toDouble()).toInt()
        val obtain = SightMessage.obtain(App.context, uri, duration)
        // Uses the Rong current user when available, and otherwise builds one from the locally
        // stored ConfigManager profile.
        val userInfo = RongUserInfoManager.getInstance().currentUserInfo
                ?: RcImManager.getIns().obtainRcUserInfo(ConfigManager.userInfo)
        obtain.userInfo = userInfo
        var message = Message.obtain(FlashChatActivity.mTargetId.toString(), Conversation.ConversationType.GROUP, null, obtain)
        // The push text is the shortened nickname followed by a video tag, for example
        // abcde...:[视频].
        RongCoreClient.getInstance().sendMediaMessage(message, formatNicknameLessThan5(obtain.userInfo.name) + ":[视频]", null, object : IRongCoreCallback.ISendMediaMessageCallback {
            override fun onAttached(msg: Message?) {
                Log.d("GroupChatSend", "message onAttached")
            }

            // Subscribers learn of the sent message only here, after the server accepts it.
            override fun onSuccess(msg: Message?) {
                Log.d("GroupChatSend", "message onSuccess")
                val groupChatMessageEvent = msg?.let { GroupChatMessageEvent(it) }
                // If msg is null, null is posted, which subscribers receive as no event.
                EventBus.getDefault().post(groupChatMessageEvent)
            }

            override fun onError(msg: Message?, errorCode: IRongCoreEnum.CoreErrorCode?) {
                Log.d("GroupChatSend", "message onError")
            }

            // Upload progress is logged only; nothing in the UI is updated.
            override fun onProgress(msg: Message?, progress: Int) {
                Log.d("GroupChatSend", "message onProgress: $progress")
            }

            override fun onCanceled(msg: Message?) {
                Log.d("GroupChatSend", "message onCanceled")
            }

        })
    }

    /**
     * 发送图片
     */
    private fun sendImageMessage(url: String) {
        val mPath = if (!url.startsWith("content://") && !url.startsWith("file://")) {
            "file://$url"
        } else {
            url
        }
        val uri = Uri.parse(mPath)
        // The same Uri is given as both image sources.
        var obtain = ImageMessage.obtain(uri, uri, true)
        val userInfo = RongUserInfoManager.getInstance().currentUserInfo
                ?: RcImManager.getIns().obtainRcUserInfo(ConfigManager.userInfo)
        obtain.userInfo = userInfo
        var message = Message.obtain(FlashChatActivity.mTargetId.toString(), Conversation.ConversationType.GROUP, null, obtain)
        RongCoreClient.getInstance().sendMediaMessage(message, formatNicknameLessThan5(obtain.userInfo.name) + ":[图片]", null, object : IRongCoreCallback.ISendMediaMessageCallback {
            override fun onAttached(msg: Message?) {
                Log.d("GroupChatSend", "message onAttached")
            }

            override fun onSuccess(msg: Message?) {
                Log.d("GroupChatSend", "message onSuccess")
                val groupChatMessageEvent = msg?.let { GroupChatMessageEvent(it) }
                EventBus.getDefault().post(groupChatMessageEvent)
            }

            override fun onError(msg: Message?, errorCode: IRongCoreEnum.CoreErrorCode?) {
                Log.d("GroupChatSend", "message onError")
            }

            override fun onProgress(msg: Message?, progress: Int) {
                Log.d("GroupChatSend", "message onProgress: $progress")
            }

            override fun onCanceled(msg: Message?) {
                Log.d("GroupChatSend", "message onCanceled")
            }

        })
    }

    /**
     * 发送 GIF
     */
    private fun sendGifMessage(url: String){

    }

    /**
     * Names over five characters keep their first five plus an ellipsis, so abcdefgh becomes
     * abcde..., while abcde stays as it is.
     */
    private fun formatNicknameLessThan5(name: String): String {
        var nickname = name
        if (nickname.length > 5) {
            nickname = nickname.substring(0, 5) + "..."
        }
        return nickname
    }

    /**
     * Unlike the media senders, this takes ready-made content and sends it through
     * TLIMMessageViewModel.myself using the IMLib callback interface. The push tag marks it as an
     * animated sticker.
     */
    fun sendGiftMessage(msgContent: MessageContent) {

        val userInfo = RongUserInfoManager.getInstance().currentUserInfo
                ?: RcImManager.getIns().obtainRcUserInfo(ConfigManager.userInfo)
        msgContent.userInfo = userInfo
        val message = Message.obtain(FlashChatActivity.mTargetId.toString(), Conversation.ConversationType.GROUP, null, msgContent)
        TLIMMessageViewModel.myself.sendMediaMessage(message, formatNicknameLessThan5(msgContent.userInfo.name) + ":[动画表情]", object : IRongCallback.ISendMediaMessageCallback {
            override fun onAttached(message: Message) {

            }

            // As with the media senders, success is the only outcome that reaches EventBus;
            // errors, progress and cancellation are ignored.
            override fun onSuccess(msg: Message?) {
                val groupChatMessageEvent = msg?.let { GroupChatMessageEvent(it) }
                EventBus.getDefault().post(groupChatMessageEvent)
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
            }

            override fun onCanceled(message: Message) {
            }

            override fun onProgress(message: Message, progress: Int) {
            }
        })
    }
}
