/*
 * Keeps one system conversation, under a fixed target id, that collects follow notifications
 * pushed as command messages. A follow push goes from onReceiveMessage to insertFriendFollow,
 * which reads the conversation's recent history and skips senders already present. For a new
 * sender it updates the cached summary, persists it and inserts an incoming follow message.
 * createConversationIfNeeded inserts a placeholder message when no such system conversation exists
 * yet, and seeds the summary from local storage. The summary lives in one mutable field and one
 * stored parcelable under a fixed key, which saveToLocal, readFromLocal and clear all share.
 */
package com.valrotec.module.message.business

import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.custommsg.privatechat.FriendFollowMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.PushFriendFollowBean
import com.valrotec.module.message.im.NewConversationListFragment
import io.rong.imkit.IMCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import java.util.Date
import kotlinx.coroutines.async

/**
 * 关注
 */
class FollowBusiness {

    companion object {
        /**
         * 统一分配一个targetId给关注
         */
        const val FRIEND_FOLLOW_RC_USER_CODE = "tl_friendTargetId"
    }

    /**
     * Cached summary of the latest follow push. It stays null until insertFriendFollow or create
     * assigns it, and convertToLastPushMessage only updates it in place.
     */
    private var mFriendFollowPushMessage: NewConversationListFragment.LastPushMessage? = null

    fun onReceiveMessage(message: Message) {
        val content = message.content
        if (content is CommandMessage) {
            val pushType = content.name
            val pushContent = content.data
            val senderRcUserCode = message.senderUserId
            // Only command messages named TL:USER_FOLLOW are handled; every other message is
            // ignored.
            if (TextUtils.equals(pushType, "TL:USER_FOLLOW")) {
                insertFriendFollow(pushContent, senderRcUserCode)
            }
        }
    }

    /**
     * Reads up to 100 of the newest follow messages on a background thread; an empty history
     * reaches the callback as an empty list, and the callback never runs on an error.
     */
    private fun getHistoryMessages(callback: ((List<Message>) -> Unit)? = null) {
        ExecutorHelper.getCacheExecutor().execute {
            RongIMClient.getInstance().getHistoryMessages(ConversationType.SYSTEM,
                    FRIEND_FOLLOW_RC_USER_CODE,
                    -1, 100, object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messageList: List<Message>?) {
                    callback?.invoke(messageList.orEmpty())
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }
            })
        }
    }

    /**
     * Builds a set of the senders in the history and checks membership; an empty history always
     * gives false.
     */
    private fun containThisSender(senderRcUserCode: String, messageList: List<Message>): Boolean {
        val senderSet = HashSet<String>()
        messageList.forEach {
            senderSet.add(it.senderUserId)
        }
        return senderSet.contains(senderRcUserCode)
    }

    /**
     * 插入关注用户数据
     */
    fun insertFriendFollow(pushContent: String?, senderRcUserCode: String) {
        // Everything below runs in the history callback. It therefore runs off the calling thread,
        // and not at all if the history read fails.
        getHistoryMessages {
            //此处做个拦截,防止同一发送者的关注被重复插入
            val containSender = containThisSender(senderRcUserCode, it)
            if (!containSender) {
                log("insertFriendFollow", pushContent)

                // When fromJson returns null, the fallback bean below carries the localized
                // default text and an empty nickname.
                val pushFriendFollowBean = GsonHelper.fromJson(pushContent, PushFriendFollowBean::class.java)
                //默认的推送消息
                val lastPushMessage = pushFriendFollowBean
                        ?: PushFriendFollowBean(content = ResUtils.getString(R.string.message_friend_follow_default), nickname = "")
                // Both branches leave the summary with the raw push string as content, the parsed
                // avatar as head URL, a count of 0 and the current time.
                if (mFriendFollowPushMessage == null) {
                    mFriendFollowPushMessage = NewConversationListFragment.LastPushMessage(pushContent, lastPushMessage.avatarImg,
                            0, Date().time, "")
                } else {
                    mFriendFollowPushMessage!!.content = pushContent
                    mFriendFollowPushMessage!!.headUrl = lastPushMessage.avatarImg
                    mFriendFollowPushMessage!!.count = 0
                    mFriendFollowPushMessage!!.time = Date().time
                }
                // The summary is persisted before the message insert, so readFromLocal returns it
                // from here on.
                saveToLocal(mFriendFollowPushMessage)
                // Inserted as an incoming message from the follower into the shared system
                // conversation. It has received status 0, while the placeholder in create uses
                // flag 1, which RongIM treats as read.
                IMCenter.getInstance().insertIncomingMessage(ConversationType.SYSTEM,
                        FRIEND_FOLLOW_RC_USER_CODE,
                        senderRcUserCode,
                        Message.ReceivedStatus(0),
                        FriendFollowMessage.obtain("0",
                                lastPushMessage.content, lastPushMessage.avatarImg,
                                lastPushMessage.sendTime,
                                lastPushMessage.fromUserId,
                                lastPushMessage.nickname),
                        Date().time, null)
            }
        }
    }

    /**
     * Overwrites the single stored summary under the TL:USER_FOLLOW key; clear passes null to drop
     * it.
     */
    fun saveToLocal(lastFriendFollow: NewConversationListFragment.LastPushMessage?) {
        DataStore.putParcelable("TL:USER_FOLLOW", lastFriendFollow)
    }

    /**
     * Copies count, time, content, head URL and sender from the given summary into the cached one.
     * It does nothing when either is null, never creates the cache and does not persist the
     * result.
     */
    fun convertToLastPushMessage(message: NewConversationListFragment.LastPushMessage?) {
        if (message == null) {
            return
        }
        if (mFriendFollowPushMessage != null) {
            mFriendFollowPushMessage!!.count = message.count
            mFriendFollowPushMessage!!.time = message.time
            mFriendFollowPushMessage!!.content = message.content
            mFriendFollowPushMessage!!.headUrl = message.headUrl
            mFriendFollowPushMessage!!.fromUserId = message.fromUserId
        }
    }

    /**
     * Returns the stored summary, which create uses to seed the cache.
     */
    fun readFromLocal(): NewConversationListFragment.LastPushMessage? {
        return DataStore.getParcelable("TL:USER_FOLLOW", NewConversationListFragment.LastPushMessage::class.java)
    }

    fun clear(){
        DataStore.putParcelable("TL:USER_FOLLOW", null)
    }

    /**
     * 本地没有关注会话时，插入一条消息来创建该会话
     */
    fun createConversationIfNeeded(lifecycleOwner: LifecycleOwner) {
        // The coroutine only issues the callback-based request; the conversation list arrives
        // later in the callback.
        lifecycleOwner.lifecycleScope.async {
            RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(conList: List<Conversation>?) {
                    // Only system conversations are counted, so a chat of another type with the
                    // same id does not count. A null list counts as empty and leads to create.
                    val containsTargetIds = HashSet<String>()
                    if (conList != null) {
                        conList.forEach {
                            if (it.conversationType == ConversationType.SYSTEM) {
                                containsTargetIds.add(it.targetId)
                            }
                        }
                    }
                    if (!containsTargetIds.contains(FollowBusiness.FRIEND_FOLLOW_RC_USER_CODE)) {
                        create()
                    }
                }

                // On error nothing is created, and a later call can check again.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {

                }

            })
        }
    }

    /**
     * Marks the follow conversation's messages as read; the null final argument passes no result
     * callback.
     */
    fun clearUnread() {
        IMCenter.getInstance().clearMessagesUnreadStatus(ConversationType.SYSTEM,
                FRIEND_FOLLOW_RC_USER_CODE,
                null)
    }

    /**
     * Reloads the cached summary from storage, which may be null, and writes it straight back. It
     * then inserts a placeholder follow message with the default text, sent as the current user,
     * whose code may be null when no user info is stored.
     */
    @WorkerThread
    private fun create() {
        mFriendFollowPushMessage = readFromLocal()
        val me = ConfigManager.userInfo
        val myTargetId = me?.rcUserCode
        saveToLocal(mFriendFollowPushMessage)

        IMCenter.getInstance().insertIncomingMessage(
                ConversationType.SYSTEM,
                FRIEND_FOLLOW_RC_USER_CODE,
                myTargetId,
                Message.ReceivedStatus(1),
                FriendFollowMessage.obtain("0", ResUtils.getString(R.string.message_friend_follow_default), "",
                        "", "", ""),
                Date().time, null)
    }

    /**
     * Identifies the follow conversation by its target id alone, whatever its conversation type.
     */
    fun isFollowConversation(baseUiConversation: BaseUiConversation): Boolean {
        return baseUiConversation.mCore.targetId == FRIEND_FOLLOW_RC_USER_CODE

    }
}
