/*
 * Renders private-chat income notification messages in the conversation list on top of
 * TLNotificationMessageProvider, which inflates the layout named by getLayoutRes. Each bind lets
 * the base class bind first, then gives the details RecyclerView a horizontal layout manager. The
 * list summary is a fixed Chinese label, whatever the message holds.
 */
package com.valrotec.module.message.im.message.private_

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatIncomeMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.message.base.TLNotificationMessageProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PrivateChatIncomeProvider :
    TLNotificationMessageProvider<PrivateChatIncomeMessage>() {

    /**
     * Only PrivateChatIncomeMessage content is routed to this provider; any other content type is
     * left to other providers.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatIncomeMessage
    }

    override fun getLayoutRes() = R.layout.private_chat_message_item_income

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        message: PrivateChatIncomeMessage,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<out UiMessage>,
        listener: IViewProviderListener<UiMessage>,
    ) {
        super.bindMessageContentViewHolder(holder, parentHolder, message, uiMessage, position, list, listener)
        // A new horizontal LinearLayoutManager is built on every bind and replaces the one the
        // recycled view had; no adapter is set here.
        holder.getView<RecyclerView>(R.id.rvDetails).layoutManager =
            LinearLayoutManager(
                holder.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
    }

    /**
     * Both arguments are ignored, so the summary is the same even when message is null.
     */
    override fun getStringSummarySpannable(context: Context?, message: PrivateChatIncomeMessage?): String {
        return "私聊收入"
    }

    private class DetailsItem
}
