/*
 * Renders a CommonSystemMsg as an official-message card. The base provider binds first, and then
 * the message's title and body text go into the card. The conversation-list summary joins the same
 * two fields as a bracketed title followed by the body.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.CommonSystemMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class CommonSystemMsgProvider : BaseOfficialMsgProvider<CommonSystemMsg>() {
    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        holder: ViewHolder?,
        content: CommonSystemMsg?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(
            viewHolder,
            holder,
            content,
            message,
            position,
            list,
            listener
        )
        // Null content or null fields become an empty string, so a recycled row shows blanks
        // rather than the previous message's text.
        viewHolder?.setText(R.id.tvReason, content?.content ?: "")
        viewHolder?.setText(R.id.tvMsgType, content?.title ?: "")
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_common_system
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is CommonSystemMsg
    }

    override fun getSummarySpannable(context: Context?, content: CommonSystemMsg?): Spannable {
        // For example, title Notice and content Hi give [Notice]Hi; only the content part has an
        // empty-string fallback.
        return SpannableString("[" + content?.title + "]" + (content?.content ?: ""))
    }
}
