/*
 * Displays how many pairs of users are currently chatting. After the base class binds, it fills
 * tvCount from the message's count. The summary is empty.
 */
package com.valrotec.module.message.im.message.private_

import android.content.Context

import com.valrotec.module.imkit.custommsg.privatechat.UserChattingCountMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.message.base.TLNotificationMessageProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * @Description 当前有XX对 聊友正在热聊中
 */
class UserChattingCountProvider : TLNotificationMessageProvider<UserChattingCountMessage>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is UserChattingCountMessage
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_private_chat_user_chatting_count
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        message: UserChattingCountMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<out UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(holder, parentHolder, message, uiMessage, position, list, listener)

        // With a null message, tvCount keeps whatever it showed before, which may be a value left
        // over from a recycled row.
        message?.let {
            // Example: a count of 12 puts " 12对 " into the fixed sentence; the count is shown as
            // is, with no formatting.
            holder?.setText(R.id.tvCount, "当前有 ${it.count}对 聊友正在热聊中...赶快和Ta打声招呼吧")
        }
    }

    /**
     * The conversation summary is always an empty string here.
     */
    override fun getStringSummarySpannable(context: Context?, message: UserChattingCountMessage?): String {
        return ""
    }
}
