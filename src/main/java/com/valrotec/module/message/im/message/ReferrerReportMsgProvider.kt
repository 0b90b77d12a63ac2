/*
 * Shows the confirmation that a live-room report was submitted. It uses the same report-referrer
 * layout as the reminder providers, but with its detail row hidden. The summary is a fixed
 * bracketed label, and the bubble's reason line names the reported user's nickname.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.ReferrerReportMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ReferrerReportMsgProvider : BaseOfficialMsgProvider<ReferrerReportMsg>() {
    override fun getItemLayout(): Int {
        return R.layout.official_msg_report_referrer
    }

    override fun getSummarySpannable(context: Context?, t: ReferrerReportMsg?): Spannable {
        return SpannableString("[直播间-举报提交]")
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        t: ReferrerReportMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        holder.setVisible(R.id.linearView, false)
        // If the message or its nickname is null, the safe call yields null and Kotlin's string
        // template puts the text null between the brackets rather than skipping the line.
        holder.setText(R.id.tvReason, "我们已收到您对【${t?.beReportUserNickname}】的直播间举报，我们将尽快核实处理，感谢反馈。")
        holder.setVisible(R.id.linearView, false)

    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ReferrerReportMsg
    }
}
