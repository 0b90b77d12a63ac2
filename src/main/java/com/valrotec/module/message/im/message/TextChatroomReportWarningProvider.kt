/*
 * Displays a chat-room report warning in the report-warning layout. The label view shows the
 * message's own text, and the reason view shows the report type after a fixed prefix. The
 * conversation list summary is a fixed label, the same word for word as in
 * TextChatroomReportWarningRProvider.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.TextChatroomReportWarningMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * @Description: 聊天室举报警告
 */
class TextChatroomReportWarningProvider : BaseOfficialMsgProvider<TextChatroomReportWarningMsg>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is TextChatroomReportWarningMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        t: TextChatroomReportWarningMsg?
    ): Spannable {
        return SpannableString("聊天室-举报提醒")
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_text_chatroom_report_warning
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: TextChatroomReportWarningMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Both views are set only when the message is non-null; with a null holder, each safe-call
        // setText does nothing.
        if (t != null) {
            holder?.setText(R.id.tvLabel, t.message)
            holder?.setText(R.id.tvReason, "举报类型：${t.reportType}")
        }
    }

}
