/*
 * Shows a ban notice as an official message through BaseOfficialMsgProvider, using the
 * official_msg_ban_referrer layout. Binding copies the ban reason, start time and end time from
 * the message into three text views exactly as received, with no formatting. The summary is a
 * fixed bracketed label.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.ReferrerBanMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ReferrerBanMsgProvider : BaseOfficialMsgProvider<ReferrerBanMsg>() {

    override fun getItemLayout(): Int {
        return R.layout.official_msg_ban_referrer
    }

    override fun getSummarySpannable(
        context: Context?,
        t: ReferrerBanMsg?
    ): Spannable {
        return SpannableString("[荐绍直播封禁]")
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ReferrerBanMsg
    }

    /**
     * t is declared non-null, so the three fields are read directly.
     */
    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        t: ReferrerBanMsg,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // The values are shown as they arrive, with no date parsing or fallback text.
        holder.setText(R.id.tvReason,t.banReason)
        holder.setText(R.id.tvStartTime,t.banStartTime)
        holder.setText(R.id.tvEndTime,t.banEndTime)
    }
}
