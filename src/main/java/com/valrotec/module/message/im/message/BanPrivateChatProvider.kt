/*
 * Shows the private-chat ban reminder in the official message list, with a fixed summary text and
 * its own layout. Binding runs the base provider's binding first and then fills the reason field
 * from the message text.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils

import com.valrotec.module.imkit.custommsg.BanPrivateChatMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class BanPrivateChatProvider : BaseOfficialMsgProvider<BanPrivateChatMsg>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is BanPrivateChatMsg
    }

    override fun getSummarySpannable(context: Context?, t: BanPrivateChatMsg?): Spannable {
        return SpannableString("账号禁用提醒")
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: BanPrivateChatMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The base binding runs first, so the reason text written below is the last change made to
        // the row.
        super.bindMessageContentViewHolder(
            holder,
            parentHolder,
            t,
            uiMessage,
            position,
            list,
            listener
        )
        // With a null message or empty text, nothing is written and the reason view keeps its
        // previous content.
        if (holder != null && t != null && !TextUtils.isEmpty(t.message)) {
            holder.setText(R.id.tvReason, t.message)
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_ban_private_chat
    }
}
