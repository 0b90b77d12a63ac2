/*
 * Renders a live-room report reminder. The conversation list shows a fixed bracketed label as the
 * summary. The chat bubble uses the report-referrer layout with its detail row visible, a fixed
 * line saying the live room was reported, and the report type name from the message.
 * isMessageViewType routes a message here when it is a ReferrerBeReportReminderMsg.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.ReferrerBeReportReminderMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ReferrerBeReportReminderMsgProvider : BaseOfficialMsgProvider<ReferrerBeReportReminderMsg>() {
    override fun getItemLayout(): Int {
        return R.layout.official_msg_report_referrer
    }

    override fun getSummarySpannable(
        context: Context?,
        t: ReferrerBeReportReminderMsg?
    ): Spannable {
        return SpannableString("[直播间-被举报提醒]")
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        t: ReferrerBeReportReminderMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The same layout is used by ReferrerReportMsgProvider, which hides this row, so
        // visibility is set explicitly on every bind.
        holder.setVisible(R.id.linearView, true)
        holder.setText(R.id.tvReason, "您的直播间被举报")
        // reportTypeName is read with a safe call, so a null message passes null to the view
        // instead of throwing.
        holder.setText(R.id.tvReportType, t?.reportTypeName)

    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ReferrerBeReportReminderMsg
    }
}
