/*
 * Plugs IllegalChatroomNoticeMsg into BaseOfficialMsgProvider by supplying only a type check, a
 * fixed list preview text and the item layout id. How that layout is inflated and bound, and how
 * taps are handled, is decided by the base class.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.IllegalChatroomNoticeMsg
import com.valrotec.module.message.R

import io.rong.imlib.model.MessageContent

class IllegalChatroomNoticeProvider : BaseOfficialMsgProvider<IllegalChatroomNoticeMsg>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is IllegalChatroomNoticeMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        t: IllegalChatroomNoticeMsg?
    ): Spannable {
        return SpannableString("聊天室公告违规告示")
    }

    override fun getItemLayout(): Int = R.layout.official_msg_illegal_chatroom_notice
}
