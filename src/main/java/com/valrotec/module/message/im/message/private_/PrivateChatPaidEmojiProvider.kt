/*
 * Shows paid emoji messages as a GIF inside a bubble whose background depends on whether the
 * message was sent or received. onCreateMessageContentViewHolder inflates the item layout.
 * bindMessageContentViewHolder loads message.svgPath into ivEmoji and picks the bubble drawable.
 * getSummarySpannable builds the conversation-list text from a fixed bracketed prefix plus
 * imagName, and taps are passed on to the base class's long-click handling.
 */
package com.valrotec.module.message.im.message.private_

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.valrotec.android.tl.common.imageloader.loadGif
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatPaidEmojiMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.provider.BaseMessageItemProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class PrivateChatPaidEmojiProvider :
    BaseMessageItemProvider<PrivateChatPaidEmojiMessage>() {
    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // A null parent throws at the !! before inflation; attachToRoot is false, so the list
        // attaches the view itself.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.private_chat_message_item_paid_emoji, parent, false)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        message: PrivateChatPaidEmojiMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<out UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(holder, parentHolder, message, uiMessage, position, list, listener)
        // A null svgPath still calls loadGif with an empty string rather than skipping the call,
        // so the image loader decides what an empty path shows.
        if (message != null && holder != null) {
            // 渲染图片
            holder.getView<ImageView>(R.id.ivEmoji)?.loadGif(message.svgPath ?: "")
        }
        // 按消息方向设置气泡背景
        val my = uiMessage!!.message.messageDirection == Message.MessageDirection.SEND
        // Only MessageDirection.SEND selects the "my" text bubble; every other direction,
        // including RECEIVE, gets the other-party bubble.
        holder!!.setBackgroundRes(
            R.id.llPaidBg,
            if (my) R.drawable.bg_private_chat_my_text_bubble else R.drawable.bg_private_chat_their_bubble
        )
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: PrivateChatPaidEmojiMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<out UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // A plain click is handed to the base class's long-click routine, so tapping the item runs
        // the same path as long-pressing it.
        return super.onItemLongClick(holder, t, uiMessage, position, list, listener)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatPaidEmojiMessage
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatPaidEmojiMessage?
    ): Spannable? {
        // When t or its imagName is null, the string template inserts the text "null" after the
        // prefix.
        return SpannableString("[付费表情]${t?.imagName}")
    }
}
