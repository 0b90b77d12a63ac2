/*
 * Supplies the layout and a fixed summary line for chat-room report notices. The bind override is
 * empty and does not call the base bind, so the row shows only the layout's own content and reads
 * nothing from the ChatroomReportMsg.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import com.valrotec.module.imkit.custommsg.ChatroomReportMsg
import com.valrotec.module.message.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ChatroomReportMsgProvider : BaseOfficialMsgProvider<ChatroomReportMsg>() {

    override fun getItemLayout(): Int {
        return R.layout.official_msg_chatroom_reported
    }

    /**
     * The summary is the same bracketed text for every ChatroomReportMsg, whatever the message
     * contains.
     */
    override fun getSummarySpannable(context: Context?, t: ChatroomReportMsg): Spannable {
        return SpannableString("[聊天室举报提醒]")
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ChatroomReportMsg
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: ChatroomReportMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
    }
}
