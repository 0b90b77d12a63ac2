/*
 * Shows a GroupCPSuccessTipsMsg as a notification-style item holding the message's text, and turns
 * a tap on that item into an EventBus event that carries the message's gift id. isMessageViewType
 * routes only this message class here. onCreateMessageContentViewHolder inflates the item once,
 * and bindMessageContentViewHolder fills it for each position. The conversation list preview
 * reuses the same content text, with an empty string when it is missing.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valrotec.android.tl.common.event.privatechat.ClickGroupCPSuccessTipsEvent
import com.valrotec.module.imkit.custommsg.privatechat.GroupCPSuccessTipsMsg
import com.valrotec.module.message.R

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.greenrobot.eventbus.EventBus

/**
 * cp成功提示
 */
class GroupCPSuccessTipsMsgProvider : BaseNotificationMessageItemProvider<GroupCPSuccessTipsMsg>() {
    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder = ViewHolder(parent!!.context, LayoutInflater.from(parent.context).inflate(R.layout.item_group_cp_success_tips, parent, false))

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is GroupCPSuccessTipsMsg
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder?, parentHolder: ViewHolder?, content: GroupCPSuccessTipsMsg?, message: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?) {
        // A new listener is set on every bind, replacing the one left by the view's previous
        // message, so each tap posts the gift id of the message now shown; a missing giftId is
        // posted as an empty string, so subscribers always get a non-null id.
        holder?.getView<View>(R.id.rl_item)?.setOnClickListener {
            EventBus.getDefault().post(ClickGroupCPSuccessTipsEvent(content?.giftId ?: ""))
        }
        holder?.setText(R.id.tv_content, content?.content ?: "")
    }

    override fun getSummarySpannable(context: Context?, content: GroupCPSuccessTipsMsg?): Spannable = SpannableString(content?.content ?: "")
}
