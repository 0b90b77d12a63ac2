/*
 * Shows the official notice confirming that a chat-circle report was submitted, together with a
 * fixed one-line summary for the conversation list. After the base bind runs, the body text is
 * rebuilt from beReportUserNickname so that it names the reported user.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import com.valrotec.module.imkit.custommsg.ChatCircleReportSubmitMsg
import com.valrotec.module.message.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * <p>
 * Description: 聊圈举报提交的消息
 */
class ChatCircleReportSubmitProvider : BaseOfficialMsgProvider<ChatCircleReportSubmitMsg>() {
    override fun getSummarySpannable(context: Context?, t: ChatCircleReportSubmitMsg): Spannable {
        return SpannableString("聊圈举报提交审核反馈")
    }

    /**
     * This provider is picked only for ChatCircleReportSubmitMsg content.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ChatCircleReportSubmitMsg
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: ChatCircleReportSubmitMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(holder, parentHolder, t, uiMessage, position, list, listener)
        // The sentence is written only when the holder, the message and the nickname are all
        // present; otherwise tvReason is not touched here.
        if(holder != null && t != null && !TextUtils.isEmpty(t.beReportUserNickname)){
            val text = "我们已收到您对【${t.beReportUserNickname}】的聊圈举报，我们将尽快核实处理，感谢反馈"
            holder.setText(R.id.tvReason, text)
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_chat_circle_report_submit
    }

}
