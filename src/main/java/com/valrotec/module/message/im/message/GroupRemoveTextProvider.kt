/*
 * Displays a GroupChatRemoveMsg as a fixed notice that the user was removed from a chat group,
 * both in the conversation and in the conversation list preview. None of the message's fields are
 * read. Binding hides the time view and writes a constant string, so every message of this type
 * looks the same.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.valrotec.module.imkit.custommsg.GroupChatRemoveMsg
import com.valrotec.module.message.R

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class GroupRemoveTextProvider : BaseNotificationMessageItemProvider<GroupChatRemoveMsg>() {

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder = ViewHolder(
        parent!!.context,
        LayoutInflater.from(parent.context).inflate(R.layout.provider_group_chat_remove, parent, false)
    )

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        parentHolder: ViewHolder?,
        message: GroupChatRemoveMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Hides the time label on every bind; the content text is the same literal that
        // getSummarySpannable returns, so changing the wording means changing both places.
        viewHolder?.setVisible(R.id.gc_tv_time, false)
        (viewHolder?.getView<TextView?>(R.id.gc_tv_content))?.text = "你已被移除出闪聊群"
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is GroupChatRemoveMsg
    }

    override fun getSummarySpannable(context: Context?, msg: GroupChatRemoveMsg?): Spannable {
        return SpannableString("你已被移除出闪聊群")
    }

}
