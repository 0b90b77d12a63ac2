/*
 * Shows the notice that the user was put on a chat room's blacklist. The conversation list gets a
 * fixed summary label. The bubble's reason line names the user whose chat room it is, and that
 * nickname is taken from the message's JSON extra content.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.android.tl.common.bean.bean.BalckBean
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.module.imkit.custommsg.TextLiveBlackMessage2Msg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class TextChatroomBlackProvider : BaseOfficialMsgProvider<TextLiveBlackMessage2Msg>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is TextLiveBlackMessage2Msg
    }

    override fun getSummarySpannable(
        context: Context?, t: TextLiveBlackMessage2Msg?
    ): Spannable {
        return SpannableString("聊天室-拉入黑名单")
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_text_chat_room_black
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: TextLiveBlackMessage2Msg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        if (t != null) {
            // extraContent is parsed with GsonHelper into BalckBean, and the nickname sits one
            // level down, under data.
            val data = GsonHelper.fromJson(t.extraContent, BalckBean::class.java)
            // Safe calls through data and data.data mean a null parse result or missing data still
            // sets the text, with null interpolated where the nickname would go. A null message
            // leaves the view untouched.
            holder?.setText(
                R.id.tvReason,
                "【${data?.data?.nickname}】的聊天室把你拉入黑名单，你暂时无法进入该聊天室"
            )
        }
    }
}
