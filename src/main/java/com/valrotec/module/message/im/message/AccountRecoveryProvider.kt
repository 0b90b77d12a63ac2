/*
 * Shows the account-recovery reminder in the official message list, using the recovery layout and
 * a fixed summary text. Binding first lets the base provider do its work, then writes the message
 * text into the reason field when there is any.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils

import com.valrotec.module.imkit.custommsg.AccountRecoveryMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class AccountRecoveryProvider : BaseOfficialMsgProvider<AccountRecoveryMsg>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is AccountRecoveryMsg
    }

    override fun getSummarySpannable(context: Context?, t: AccountRecoveryMsg?): Spannable {
        return SpannableString("账号恢复提醒")
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: AccountRecoveryMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Runs the shared binding in BaseOfficialMsgProvider before the reason text is set, so
        // this row's own text is written last.
        super.bindMessageContentViewHolder(
            holder,
            parentHolder,
            t,
            uiMessage,
            position,
            list,
            listener
        )
        // Holder, message and text are all checked. When the message is null or its text is empty,
        // the reason view keeps whatever the layout or an earlier bind put there.
        if (holder != null && t != null && !TextUtils.isEmpty(t.message)) {
            holder.setText(R.id.tvReason, t.message)
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_account_recovery
    }

}
