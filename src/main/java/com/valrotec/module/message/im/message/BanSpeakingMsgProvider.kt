/*
 * Shows the speaking-ban reminder. The summary is a fixed text, and the row holds a sentence
 * naming the anchor who issued the ban, with that name highlighted in a color resource.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.custommsg.BanSpeakingMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class BanSpeakingMsgProvider : BaseOfficialMsgProvider<BanSpeakingMsg>() {
    override fun getItemLayout(): Int = R.layout.official_msg_ban_speaking

    override fun getSummarySpannable(context: Context?, t: BanSpeakingMsg?): Spannable {
        return SpannableString("[禁言提醒]")
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: BanSpeakingMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {

        // A null message or nickname puts the text null into the sentence, since the string
        // template prints null values that way.
        val con = "由于你在聊天室内存在违规行为，已被主播@${t?.anchorNickname}进行了禁言，请文明互动聊天"
        val str: Spannable = SpannableString(con)
        val clickBan = ForegroundColorSpan(ResUtils.getColor(R.color.color_FFE60A))
        // The span starts at the first @, which is the one the template places before the
        // nickname, and ends one past the nickname length. For a nickname Ann it covers @Ann; with
        // a null nickname it covers only the @.
        str.setSpan(
            clickBan, con.indexOf("@"),
            con.indexOf("@") + (t?.anchorNickname?.length ?: 0) + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        holder?.setText(R.id.tvReason, str)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is BanSpeakingMsg
    }
}
