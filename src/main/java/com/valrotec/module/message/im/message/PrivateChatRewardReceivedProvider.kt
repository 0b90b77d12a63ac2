/*
 * Supplies the chat-list item for PrivateChatRewardReceivedMsg as a subclass of TLMsgProvider. The
 * base class inflates the layout returned by getItemLayout, isMessageViewType matches this message
 * type, and the summary is a fixed text.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.PrivateChatRewardReceivedMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PrivateChatRewardReceivedProvider :
    TLMsgProvider<PrivateChatRewardReceivedMsg>() {

    /**
     * The body is empty, so no message fields are bound and the item shows the layout from
     * getItemLayout unchanged.
     */
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PrivateChatRewardReceivedMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {

    }

    override fun getItemLayout(): Int {
        return R.layout.private_chat_reward_received
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatRewardReceivedMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatRewardReceivedMsg?
    ): Spannable {
        // The summary text is the same for every message and does not read any field of t.
        return SpannableString("私聊奖励已到账")
    }
}
