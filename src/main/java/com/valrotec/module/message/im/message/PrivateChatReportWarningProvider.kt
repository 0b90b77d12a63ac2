/*
 * Official-message provider for the private-chat violation warning. The summary is fixed text, the
 * layout comes from getItemLayout, and binding copies the message's own text into tvReason.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.valrotec.module.imkit.custommsg.PrivateChatReportWarningMsg
import com.valrotec.module.message.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PrivateChatReportWarningProvider : BaseOfficialMsgProvider<PrivateChatReportWarningMsg>() {

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatReportWarningMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatReportWarningMsg?
    ): Spannable? {
        return SpannableString("私聊消息违规警告")
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_private_chat_report_warning
    }

    /**
     * Unlike the report-submit provider, this binding does not call super, so tvReason is the only
     * view set here.
     */
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PrivateChatReportWarningMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        if (t != null) {
            // A null message leaves tvReason as it was. A null message field is passed straight to
            // setText.
            holder?.setText(R.id.tvReason, t.message)
        }
    }


}
