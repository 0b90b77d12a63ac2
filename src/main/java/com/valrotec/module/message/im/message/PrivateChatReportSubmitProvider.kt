/*
 * Official-message provider for the private-chat report confirmation. It inherits its item
 * structure from BaseOfficialMsgProvider, supplies its layout through getItemLayout, and returns
 * fixed summary text. After the base binding runs, tvReason is filled with a sentence that quotes
 * the reported user's nickname in brackets.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import com.valrotec.module.imkit.custommsg.PrivateChatReportSubmitMsg
import com.valrotec.module.message.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PrivateChatReportSubmitProvider : BaseOfficialMsgProvider<PrivateChatReportSubmitMsg>() {

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatReportSubmitMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatReportSubmitMsg?
    ): Spannable? {
        return SpannableString("私聊举报提交")
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PrivateChatReportSubmitMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // The base binding runs before tvReason is set here, so this text is what remains in the
        // view.
        super.bindMessageContentViewHolder(
            holder,
            parentHolder,
            t,
            uiMessage,
            position,
            list,
            listener
        )
        if (holder != null) {
            // A null message or an empty nickname returns early and leaves tvReason as the layout
            // or a previous bind left it. With the nickname "A", the text contains "【A】".
            if (t == null || TextUtils.isEmpty(t.beReportUserNickname))
                return
            holder.setText(
                R.id.tvReason, "我们已收到您对【${t.beReportUserNickname}】的私聊举报，我们将尽快核实处理，感谢反馈"
            )
        }

    }

    override fun getItemLayout(): Int {
        // Returned to the base provider as the layout for these official-message items.
        return R.layout.official_msg_private_chat_report_submit
    }

}
