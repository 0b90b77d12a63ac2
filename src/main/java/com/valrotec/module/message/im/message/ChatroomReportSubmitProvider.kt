/*
 * Shows the official notice that a chat-room report was accepted for review. After the base bind
 * runs, tvReason receives a sentence naming the reported user from beReportUserNickname, while the
 * summary line stays fixed.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import com.valrotec.module.imkit.custommsg.ChatroomReportSubmitMsg
import com.valrotec.module.message.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ChatroomReportSubmitProvider : BaseOfficialMsgProvider<ChatroomReportSubmitMsg>() {
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: ChatroomReportSubmitMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(holder, parentHolder, t, uiMessage, position, list, listener)

        // The guard mirrors the chat-circle report notice but uses chat-room wording; if the
        // holder, the message or the nickname is missing, tvReason is not touched.
        if (holder != null && t != null && !TextUtils.isEmpty(t.beReportUserNickname)){
            val text = "我们已收到您对【${t.beReportUserNickname}】的聊天室举报，我们将尽快核实处理，感谢反馈"
            holder.setText(R.id.tvReason, text)
        }
    }

    /**
     * The summary ignores the message, so every ChatroomReportSubmitMsg previews with the same
     * text.
     */
    override fun getSummarySpannable(context: Context?, t: ChatroomReportSubmitMsg): Spannable {
        return SpannableString("聊天室举报提交受理通知")
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ChatroomReportSubmitMsg
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_chatroom_report_submit
    }

}
