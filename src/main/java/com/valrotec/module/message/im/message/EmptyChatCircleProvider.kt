/*
 * Shows a reminder to publish a first chat-circle post as a notification-style row. Tapping the
 * whole item area, clItem, opens the content creation page. The row uses its own inflated layout,
 * ignores the message's fields when binding, and always summarises as the same fixed bracketed
 * text.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.imkit.custommsg.EmptyChatCircleMsg
import com.valrotec.module.message.R

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 未发布聊圈提醒
 */
class EmptyChatCircleProvider: BaseNotificationMessageItemProvider<EmptyChatCircleMsg>() {
    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        holder: ViewHolder?,
        content: EmptyChatCircleMsg?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The click listener is set again on every bind; each call replaces the previous listener
        // on the same view, so a recycled row holds a single listener.
        val clItem=viewHolder.getView(R.id.clItem) as ConstraintLayout
       clItem.setOnClickListener {
           PageRouterManager.getIns().navigate("/user/CreateContentActivity")
       }
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is EmptyChatCircleMsg
    }

    override fun getSummarySpannable(context: Context?, content: EmptyChatCircleMsg?): Spannable {
        return SpannableString("[发布聊圈提示]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(parent?.context, LayoutInflater.from(parent?.context).inflate(R.layout.rc_item_empty_chat_circle, parent))
    }
}
