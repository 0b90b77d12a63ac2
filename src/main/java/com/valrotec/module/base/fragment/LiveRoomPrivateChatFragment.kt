/*
 * Shows the RongCloud conversation list limited to private chats, with a custom adapter and
 * pull-to-refresh turned off. Each instance registers a global receive listener when constructed.
 * Live private messages that arrive while the fragment is hidden are handed to the optional
 * NewMessageListener. subscribeUi replaces the base wiring. It creates the list ViewModel, maps
 * refresh events to finishing the refresh layout and requests the conversations. It then keeps
 * only PRIVATE conversations before passing them to the adapter.
 */
package com.valrotec.module.base.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valrotec.module.base.adapter.LiveRoomPrivateChatAdapter
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import io.rong.imkit.event.Event
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile

class LiveRoomPrivateChatFragment(private val listener: NewMessageListener? = null) : ConversationListFragment() {

    private val receivedMessageListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            // Offline messages, non-private conversations and a null profile are all dropped
            // without notifying.
            if (message != null && message.conversationType == Conversation.ConversationType.PRIVATE && profile != null && !profile.isOffline) {
                // While visible, the list itself shows the new message, so the host is only told
                // when the fragment is hidden.
                if (!isVisible) {
                    listener?.onNewMessage(arrayListOf(message))
                }
            }
        }
    }

    init {
        // Removing first keeps this object from ever being registered twice with the client.
        RongIMClient.removeOnReceiveMessageListener(receivedMessageListener)
        RongIMClient.addOnReceiveMessageListener(receivedMessageListener)
    }

    override fun onResolveAdapter(): ConversationListAdapter = LiveRoomPrivateChatAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRefreshLayout.setEnableRefresh(false)
    }

    override fun subscribeUi() {
        mConversationListViewModel = ViewModelProvider(this).get(ConversationListViewModel::class.java)
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment survives.
        mConversationListViewModel.refreshEventLiveData.observe(viewLifecycleOwner) { event: Event.RefreshEvent ->
            if (event.state == RefreshState.LoadFinish) {
                mRefreshLayout.finishLoadMore()
            } else if (event.state == RefreshState.RefreshFinish) {
                mRefreshLayout.finishRefresh()
            }
        }
        // Requested after the refresh observer is attached, so the finish events of this load are
        // caught.
        mConversationListViewModel.getConversationList(false, false)
        mConversationListViewModel.conversationListLiveData.observe(viewLifecycleOwner) {
            val list = ArrayList<BaseUiConversation>()
            it?.forEach { conversation ->
                if (conversation.mCore.conversationType == Conversation.ConversationType.PRIVATE) {
                    list.add(conversation)
                }
            }
            // An empty filtered result leaves the rows already in the adapter in place instead of
            // clearing them.
            if (list.isNotEmpty()) {
                mAdapter.setDataCollection(list)
            }
        }
    }

    /**
     * Receives each message wrapped in a one-element list.
     */
    interface NewMessageListener {
        fun onNewMessage(list: ArrayList<Message>)
    }
}
