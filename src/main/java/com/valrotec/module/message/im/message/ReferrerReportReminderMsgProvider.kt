/*
 * Displays a live-room report reminder. The list summary is a fixed bracketed label. The bubble
 * uses the report-referrer layout with the detail row visible, a fixed line saying the live room
 * was reported, and the message's report type name. Binding matches
 * ReferrerBeReportReminderMsgProvider line for line; only the message class and the summary label
 * differ.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.ReferrerReportReminderMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ReferrerReportReminderMsgProvider :
    BaseOfficialMsgProvider<ReferrerReportReminderMsg>() {
    override fun getItemLayout(): Int {
        return R.layout.official_msg_report_referrer
    }

    override fun getSummarySpannable(
        context: Context?,
        t: ReferrerReportReminderMsg?
    ): Spannable {
        return SpannableString("[直播间-举报提醒]")
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        t: ReferrerReportReminderMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        holder.setVisible(R.id.linearView, true)
        holder.setText(R.id.tvReason, "您的直播间被举报")
        holder.setText(R.id.tvReportType, t?.reportTypeName)

    }

    /**
     * Instances of ReferrerReportReminderMsg or its subclasses are routed to this provider.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ReferrerReportReminderMsg
    }
}
