/*
 * Appends live-room chat messages to a RecyclerView whose adapter is a BaseQuickAdapter and
 * decides whether the list should follow them. insertMessage adds the item, then scrolls to the
 * end if the item before it was the last one visible, or if the sender is the logged-in user;
 * otherwise it passes the message to showNewMessage. Both public paths end in the private
 * scrollToBottom, which jumps, then smooth-scrolls, then calls autoScrollToBottom. The list must
 * use a LinearLayoutManager, because atBottom casts to it.
 */
package com.valrotec.module.liveroom.manager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrotec.android.tl.common.datastore.ConfigManager

import io.rong.imlib.model.MessageContent

internal object TLReferrerMessageManager {

    /**
     * 插入消息
     */
    fun insertMessage(
        rvMessage: RecyclerView,
        messageContent: MessageContent,
        showNewMessage: ((messageContent: MessageContent) -> Unit)? = null,
        autoScrollToBottom: (() -> Unit)? = null
    ) {
        // When either is missing the message is dropped, not queued.
        if (rvMessage.layoutManager == null || rvMessage.adapter == null) {
            return
        }
        val adapter = rvMessage.adapter as BaseQuickAdapter<MessageContent, *>
        adapter.addData(messageContent)
        val messageLastPosition = adapter.itemCount - 1
        // Guards against an index of -1 when the adapter reports no items.
        if (messageLastPosition < 0) {
            return
        }
        if (atBottom(messageLastPosition, rvMessage.layoutManager!!) || isMyMessage(messageContent)) {
            scrollToBottom(rvMessage, messageLastPosition, autoScrollToBottom)
        } else {
            showNewMessage?.invoke(messageContent)
        }
    }

    /**
     * 是否在消息底部
     * @param currentBottom 当前底部角标
     */
    private fun atBottom(currentBottom: Int, layoutManager: RecyclerView.LayoutManager): Boolean {
        // For example, with 10 items after the insert, currentBottom is 9 and the list counts as
        // at bottom only when position 8 was the last visible one.
        return currentBottom - 1 == (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    }

    /**
     * 消息滚动至底部
     */
    fun scrollToBottom(rvMessage: RecyclerView, autoScrollToBottom: (() -> Unit)?) {
        if (rvMessage.adapter == null) {
            return
        }
        val messageLastPosition = (rvMessage.adapter!! as BaseQuickAdapter<*, *>).itemCount - 1
        if (messageLastPosition < 0) {
            return
        }
        scrollToBottom(rvMessage, messageLastPosition, autoScrollToBottom)
    }

    private fun scrollToBottom(rvMessage: RecyclerView, messageLastPosition: Int, autoScrollToBottom: (() -> Unit)?) {
        rvMessage.scrollToPosition(messageLastPosition)
        rvMessage.smoothScrollToPosition(messageLastPosition)
        // Runs as soon as the scroll is requested, not when it finishes.
        autoScrollToBottom?.invoke()
    }

    private fun isMyMessage(messageContent: MessageContent): Boolean {
        val userInfo = ConfigManager.userInfo
        // No sender info counts as another user's message, and a null ConfigManager.userInfo never
        // matches.
        val senderId = messageContent.userInfo?.userId ?: return false
        return userInfo?.rcUserCode == senderId
    }
}
