/*
 * Shows the notice that a free call was rejected for PrivateMsgFreeCallWhenRejectMsg. The view
 * comes from its own inflated layout. A tap anywhere on the item opens the private chat manager
 * page through PageRouterManager. The summary text comes from the message when it carries one.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.custommsg.PrivateMsgFreeCallWhenRejectMsg
import com.valrotec.module.message.R

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 不接受私聊 - 免费通话 被拒绝
 */
class PrivateFreeCallRejectProvider :
    BaseNotificationMessageItemProvider<PrivateMsgFreeCallWhenRejectMsg>() {

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.private_msg_free_call_when_reject, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PrivateMsgFreeCallWhenRejectMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // The listener is set on the whole itemView, not on a child view, and it ignores the
        // message contents.
        holder?.itemView?.setOnClickListener {
            PageRouterManager.getIns().navigate("/message/PrivateChatManagerActivity")
        }
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is PrivateMsgFreeCallWhenRejectMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateMsgFreeCallWhenRejectMsg
    ): Spannable {
        // If textMessage or its content is null, the summary falls back to the
        // free_call_reject_msg string resource.
        val summary = t.textMessage?.content
            ?: ResUtils.getString(R.string.free_call_reject_msg)
        return SpannableString(summary)
    }

}
