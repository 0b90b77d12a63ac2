/*
 * Shows the chat-room ban reminder as an official message row, with a fixed summary text, the
 * ban-chatroom layout, and the message text in the reason field.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.BanChatroomMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class BanChatroomProvider : BaseOfficialMsgProvider<BanChatroomMsg>() {

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is BanChatroomMsg
    }

    override fun getSummarySpannable(context: Context?, t: BanChatroomMsg?): Spannable {
        return SpannableString("聊天室封禁提醒")
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_ban_chatroom
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder?, parentHolder: ViewHolder?, t: BanChatroomMsg?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?) {
        // Unlike the recovery and private-chat rows, this bind does not call the base
        // implementation, and it writes the message even when the text is empty.
        if (t != null && holder != null) {
            holder.setText(R.id.tvReason, t.message)
        }
    }
}
