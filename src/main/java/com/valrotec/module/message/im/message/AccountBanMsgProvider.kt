/*
 * Renders the account-ban notice in the official message list. The bound row shows the ban remark
 * with its start and end times. The conversation summary puts a fixed label in front of the
 * remark, and only AccountBanMsg content is claimed by this provider.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.AccountBanMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class AccountBanMsgProvider : BaseOfficialMsgProvider<AccountBanMsg>() {
    override fun getItemLayout(): Int = R.layout.official_msg_ban_account

    override fun getSummarySpannable(context: Context?, t: AccountBanMsg?): Spannable {
        // With a null message, t?.banRemark is null, and string concatenation appends the four
        // letters null after the label.
        return SpannableString("[账号封禁]" + t?.banRemark)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        t: AccountBanMsg,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        holder.setText(R.id.tvReason, t.banRemark)
        holder.setText(R.id.tvStartTime, t.startTime)
        holder.setText(R.id.tvEndTime, t.endTime)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is AccountBanMsg
    }
}
