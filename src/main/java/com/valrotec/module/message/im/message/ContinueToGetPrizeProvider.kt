/*
 * Displays a ContinueToGetPrizeMsg as a notification-style row in the chat list, inflating its own
 * layout and filling one text view. The row and the summary both read textMessage.content. Each
 * falls back to the same fixed sentence when the message, its textMessage or that text is null, so
 * the two copies of the sentence must be changed together.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.valrotec.module.imkit.custommsg.ContinueToGetPrizeMsg
import com.valrotec.module.message.R

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ContinueToGetPrizeProvider : BaseNotificationMessageItemProvider<ContinueToGetPrizeMsg>() {
    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because the list adapter attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.private_chat_continue_to_get_prize, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        holder: ViewHolder?,
        content: ContinueToGetPrizeMsg?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        viewHolder.setText(
            R.id.tvContinueToGetPrize,
            content?.textMessage?.content ?: "你们有了很好的开始，继续互动，还有意外惊喜哦"
        )
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is ContinueToGetPrizeMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        content: ContinueToGetPrizeMsg?
    ): Spannable {
        // The text, real or fallback, is wrapped in square brackets and then passed through
        // AndroidEmoji.ensure before it becomes the summary.
        return SpannableString(
            AndroidEmoji.ensure(
                "[" + (content?.textMessage?.content
                    ?: "你们有了很好的开始，继续互动，还有意外惊喜哦") + "]"
            )
        )
    }
}
