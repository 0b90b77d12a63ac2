/*
 * Shows one IM group conversation in a list built in code, with a text input row under it.
 * onViewCreated registers the receive listener, clears the group's unread state, resets paging,
 * empties the adapter and loads the newest history page. Scrolling to the top loads older pages,
 * keyed by oldMessageId and guarded by loading and noMoreHistory. Received and sent messages are
 * posted to the main looper and appended at the bottom. onDestroyView unregisters the listener and
 * drops pending posts.
 */
package com.valrotec.module.message.im

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.message.im.groupchat.CustomMessage
import com.valrotec.module.message.im.groupchat.GroupChatMultiAdapter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * 闪聊群聊会话页: the group's messages (each drawn by the group chat providers of
 * [GroupChatMultiAdapter]) above a text input. History is read page by page, older pages when the
 * list is scrolled to its top; messages that arrive for the group are appended.
 *
 * @param groupId the IM group id (the conversation's target id)
 * @param tlGroupId the app's own id of the group
 */
class GroupChatConversationFragment(
    private val groupId: String = "",
    val tlGroupId: String = ""
) : Fragment() {

    /**
     * Holds the shown messages oldest first, so index 0 is the oldest. It is a field of the
     * fragment, so it outlives each view.
     */
    private val adapter = GroupChatMultiAdapter()
    private var recyclerView: RecyclerView? = null
    /**
     * Received and sent messages are posted here before they touch the adapter. onDestroyView
     * clears its queue, so no append is left pending after the view is gone.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The oldest message id shown; -1 reads from the newest message. */
    private var oldMessageId = -1
    /**
     * True while a history request is out, so repeated scroll events at the top send only one
     * request.
     */
    private var loading = false
    /**
     * Set when a page comes back shorter than PAGE_SIZE. It stops further loads until
     * resetOldMessageId clears it.
     */
    private var noMoreHistory = false

    /**
     * Only messages for this group pass the filter, and each one clears the group's unread state
     * because the conversation is on screen.
     */
    private val receiveListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            if (message.conversationType == Conversation.ConversationType.GROUP && message.targetId == groupId) {
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, groupId, null)
                mainHandler.post { appendMessage(message) }
            }
            return false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val list = RecyclerView(context)
        // The list fills from the bottom, so a short conversation sits right above the input row.
        list.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reaching the top of the list reads the next older page.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    loadHistory()
                }
            }
        })
        recyclerView = list
        // Height 0 with weight 1 gives the list all the height the input row leaves free.
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        val inputRow = LinearLayout(context)
        inputRow.orientation = LinearLayout.HORIZONTAL
        val input = EditText(context)
        val send = Button(context)
        send.text = "发送"
        send.setOnClickListener {
            // Input that is empty after trimming sends nothing, and the text stays in the box.
            val text = input.text?.toString()?.trim() ?: ""
            if (text.isNotEmpty()) {
                sendText(text)
                input.setText("")
            }
        }
        inputRow.addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        inputRow.addView(send, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(inputRow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and removed in onDestroyView, so each view lifetime has exactly one
        // registration.
        RongIMClient.addOnReceiveMessageListener(receiveListener)
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, groupId, null)
        // Paging restarts and the kept adapter is emptied, so a recreated view loads from the
        // newest message instead of adding to the old items.
        resetOldMessageId()
        adapter.setList(null)
        loadHistory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RongIMClient.removeOnReceiveMessageListener(receiveListener)
        mainHandler.removeCallbacksAndMessages(null)
        recyclerView = null
    }

    /** The next history page starts again from the newest message. */
    fun resetOldMessageId() {
        oldMessageId = -1
        noMoreHistory = false
    }

    private fun loadHistory() {
        // A request already running, a finished history or an empty group id all skip the load.
        if (loading || noMoreHistory || TextUtils.isEmpty(groupId)) return
        loading = true
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.GROUP, groupId, oldMessageId, PAGE_SIZE,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>?) {
                    loading = false
                    val page = messages ?: emptyList()
                    // With PAGE_SIZE 20, a page of 7 ends the history. A full page of 20 allows
                    // one more request, and if that request returns empty it stops at the next
                    // line.
                    if (page.size < PAGE_SIZE) noMoreHistory = true
                    if (page.isEmpty()) return
                    // The page comes newest first, so its last entry is the oldest, and the next
                    // request starts before it.
                    oldMessageId = page.last().messageId
                    // The page comes newest first; the list shows oldest first.
                    val first = oldMessageId == -1 || adapter.data.isEmpty()
                    // The reversed page goes in at index 0, above what is shown. For example, a
                    // page [m40…m21] becomes [m21…m40] and lands ahead of m41.
                    adapter.addData(0, page.reversed().map { CustomMessage.obtain(it) })
                    // Only a load into an empty list jumps to the bottom. Older pages leave the
                    // scroll position alone.
                    if (first) scrollToBottom()
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                    loading = false
                }
            })
    }

    private fun sendText(text: String) {
        val content = TextMessage.obtain(text)
        content.userInfo = RongUserInfoManager.getInstance().currentUserInfo
            ?: RcImManager.getIns().obtainRcUserInfo(ConfigManager.userInfo)
        val message = Message.obtain(groupId, Conversation.ConversationType.GROUP, content)
        RongIMClient.getInstance().sendMessage(message, text, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {}

            override fun onSuccess(message: Message?) {
                // Only a successful send is appended. A failed send shows nothing.
                message?.let { mainHandler.post { appendMessage(it) } }
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {}
        })
    }

    private fun appendMessage(message: Message) {
        // A message whose positive id is already listed is skipped. A message with an id of 0 or
        // less is always appended.
        if (adapter.data.any { it.message?.messageId == message.messageId && message.messageId > 0 }) return
        adapter.addData(CustomMessage.obtain(message))
        scrollToBottom()
    }

    private fun scrollToBottom() {
        val count = adapter.itemCount
        // Does nothing on an empty list, or when the view is gone and recyclerView is null.
        if (count > 0) recyclerView?.scrollToPosition(count - 1)
    }

    companion object {
        /**
         * The number of messages each history request asks for, and the size below which a page
         * ends the history.
         */
        private const val PAGE_SIZE = 20
    }
}
