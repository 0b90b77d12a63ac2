/*
 * Shows an IllegalNicknameMsg, a notice that the user's nickname failed review, through the
 * official-message base. It uses the portrait-notice layout shared with the introduction and
 * portrait providers. Binding fills the type and reason views with fixed strings and reads nothing
 * from the message, and a tap opens the user's own page through PageRouterManager.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.imkit.custommsg.IllegalNicknameMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class IllegalNicknameMsgProvider : BaseOfficialMsgProvider<IllegalNicknameMsg>() {
    override fun getItemLayout(): Int = R.layout.official_msg_illegal_portrait

    override fun getSummarySpannable(
        context: Context?,
        t: IllegalNicknameMsg?
    ): Spannable {
        return SpannableString("[昵称修改不合格提醒]")
    }

    /**
     * viewHolder is non-null in this override, so the two setText calls run without safe calls;
     * each message of this type shows identical text.
     */
    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        parentHolder: ViewHolder?,
        content: IllegalNicknameMsg?,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        viewHolder.setText(R.id.tvMsgType, "昵称修改不合格")
        viewHolder.setText(R.id.tvReason, "你的昵称不合格，请及时修改")
    }

    /**
     * Returns true after jumping to the mine page, marking the tap as handled; t is declared
     * non-null here but is never read.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        t: IllegalNicknameMsg,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        PageRouterManager.getIns().jumpMinePage()
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is IllegalNicknameMsg
    }
}
