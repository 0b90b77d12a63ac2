/*
 * Shows the confirmation that a chat-room report was submitted. Binding first runs the base
 * provider's binding. Then, when a nickname is present, it overwrites the reason line with a
 * sentence naming the reported user. The summary is a fixed label, and the layout is the
 * report-submit one.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils

import com.valrotec.module.imkit.custommsg.TextChatroomReportSubmitMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * @Description: 聊天室举报提交
 */
class TextChatroomReportSubmitProvider : BaseOfficialMsgProvider<TextChatroomReportSubmitMsg>() {
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: TextChatroomReportSubmitMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The base binding runs before the override, so the reason text set below replaces
        // whatever the base wrote.
        super.bindMessageContentViewHolder(
            holder,
            parentHolder,
            t,
            uiMessage,
            position,
            list,
            listener
        )

        // A null holder, a null message, or a null or empty nickname skips the overwrite, leaving
        // tvReason as the base binding or the layout left it.
        if (holder != null && t != null && !TextUtils.isEmpty(t.beReportUserNickname)) {
            val msg =
                "我们已收到您对【${t.beReportUserNickname}】的聊天室举报，我们将尽快核实处理，感谢反馈"
            holder.setText(R.id.tvReason, msg)
        }
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is TextChatroomReportSubmitMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        t: TextChatroomReportSubmitMsg?
    ): Spannable {
        return SpannableString("聊天室-举报提交")
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_text_chatroom_report_submit
    }


}
