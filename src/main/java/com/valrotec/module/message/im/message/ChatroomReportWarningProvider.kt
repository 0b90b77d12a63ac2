/*
 * Shows the official chat-room violation warning, with a fixed summary line and the warning text
 * copied from the message into tvReason.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.valrotec.module.imkit.custommsg.ChatroomReportWarningMsg
import com.valrotec.module.message.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ChatroomReportWarningProvider : BaseOfficialMsgProvider<ChatroomReportWarningMsg>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ChatroomReportWarningMsg
    }

    override fun getSummarySpannable(context: Context?, t: ChatroomReportWarningMsg): Spannable {
        return SpannableString("聊天室违规警告")
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_chatroom_report_warning
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: ChatroomReportWarningMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {

        // Unlike the recovery and submit providers, this provider does not call the base bind and
        // writes the message without an empty check, so an empty message clears tvReason.
        if (t != null && holder != null){
            holder.setText(R.id.tvReason, t.message)
        }
    }
}
