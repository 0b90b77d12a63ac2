/*
 * Handles a second chat-room report warning type, with the same layout and summary label as
 * TextChatroomReportWarningProvider, but binds only the message text, into the reason view.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.TextChatroomReportWarningRMessage
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class TextChatroomReportWarningRProvider : BaseOfficialMsgProvider<TextChatroomReportWarningRMessage>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is TextChatroomReportWarningRMessage
    }

    override fun getSummarySpannable(
        context: Context?,
        t: TextChatroomReportWarningRMessage?
    ): Spannable {
        return SpannableString("聊天室-举报提醒")
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_text_chatroom_report_warning
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: TextChatroomReportWarningRMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Unlike the other warning provider, this one never sets tvLabel, so that view shows
        // whatever it already holds. A null message or holder changes nothing.
        if (t != null) {
            holder?.setText(R.id.tvReason, t.message)
        }
    }

}
