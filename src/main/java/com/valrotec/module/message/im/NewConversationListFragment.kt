package com.valrotec.module.message.im

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.valrotec.android.tl.common.event.UnreadClearFinishedEvent
import com.valrotec.module.imkit.PushMessageDao
import com.valrotec.module.message.im.provider.FriendFollowConversationProvider
import com.valrotec.module.message.im.provider.GroupChatItemProvider
import com.valrotec.module.message.im.provider.MyPrivateConversationListItemProvider
import com.valrotec.module.message.im.provider.OfficialAssistantItemProvider
import io.rong.imkit.IMCenter
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus

/**
 * The message tab's conversation list: IMKit's list with the app's rows (private chats with reward
 * countdowns, group chats, the official assistant and the friend-follow summary) and the list
 * chores of the message tab (load more, clear unread, delete unanswered chats, logout).
 */
class NewConversationListFragment : ConversationListFragment() {

    /** Told when a load-more request has been answered. */
    interface MessageEvent {
        fun onLoadMoreSuccess()
    }

    /** The latest "someone followed you" push kept for the friend-follow row (stored in DataStore). */
    class LastPushMessage(
        var content: String?,
        var headUrl: String?,
        var count: Int,
        var time: Long,
        var fromUserId: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeString(headUrl)
            parcel.writeInt(count)
            parcel.writeLong(time)
            parcel.writeString(fromUserId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<LastPushMessage> {
            override fun createFromParcel(parcel: Parcel): LastPushMessage = LastPushMessage(parcel)

            override fun newArray(size: Int): Array<LastPushMessage?> = arrayOfNulls(size)
        }
    }

    /** IMKit's adapter with the app's conversation rows in front of the defaults. */
    private class TLConversationListAdapter : ConversationListAdapter() {
        init {
            mProviderManager.replaceProvider(PrivateConversationProvider::class.java, MyPrivateConversationListItemProvider())
            mProviderManager.addProvider(0, GroupChatItemProvider())
            mProviderManager.addProvider(0, OfficialAssistantItemProvider())
            mProviderManager.addProvider(0, FriendFollowConversationProvider())
        }
    }

    override fun onResolveAdapter(): ConversationListAdapter = TLConversationListAdapter()

    /** Reloads the first page of conversations. */
    fun getConversationList() {
        mConversationListViewModel?.getConversationList(false, false)
    }

    /** Loads the next page and tells [messageEvent] when done. */
    fun loadMore(messageEvent: MessageEvent?) {
        mConversationListViewModel?.getConversationList(true, true)
        messageEvent?.onLoadMoreSuccess()
    }

    /** Empties the list after logout. */
    fun handleLogout() {
        mAdapter?.setDataCollection(mutableListOf())
        updateEmptyView()
    }

    /** Marks every conversation read, then posts UnreadClearFinishedEvent. */
    fun clearAllUnreadMsg() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>?) {
                list?.filter { it.unreadMessageCount > 0 }?.forEach { conversation ->
                    IMCenter.getInstance().clearMessagesUnreadStatus(conversation.conversationType, conversation.targetId, null)
                }
                PushMessageDao.deleteAll()
                getConversationList()
                EventBus.getDefault().post(UnreadClearFinishedEvent())
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
            }
        })
    }

    /** Marks the interactive-message (push session) conversations read and clears their counters. */
    fun clearInteractiveUnread() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>?) {
                list?.filter { isInteractive(it.targetId) && it.unreadMessageCount > 0 }?.forEach { conversation ->
                    IMCenter.getInstance().clearMessagesUnreadStatus(conversation.conversationType, conversation.targetId, null)
                }
                PushMessageDao.deleteAll()
                getConversationList()
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
            }
        })
    }

    /** Removes the private chats whose latest message came from the other side (not answered). */
    fun deleteUnReplyConversation() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>?) {
                list?.filter {
                    it.conversationType == Conversation.ConversationType.PRIVATE &&
                        it.latestMessageDirection == Message.MessageDirection.RECEIVE
                }?.forEach { conversation ->
                    IMCenter.getInstance().removeConversation(conversation.conversationType, conversation.targetId, null)
                }
                getConversationList()
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
            }
        }, Conversation.ConversationType.PRIVATE)
    }

    private fun isInteractive(targetId: String?): Boolean =
        TextUtils.equals(targetId, "interactive") || targetId?.startsWith("push_session") == true
}
