/*
 * Shows an IllegalIntroductionMsg, a notice that the user's profile introduction failed review,
 * through the official-message base. It uses the same portrait-notice layout as the nickname and
 * portrait providers. Binding writes two fixed strings and reads nothing from the message, and a
 * tap opens the user's own page through PageRouterManager.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.imkit.custommsg.IllegalIntroductionMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class IllegalIntroductionMsgProvider :
    BaseOfficialMsgProvider<IllegalIntroductionMsg>() {
    override fun getItemLayout(): Int = R.layout.official_msg_illegal_portrait

    override fun getSummarySpannable(
        context: Context?,
        t: IllegalIntroductionMsg?
    ): Spannable {
        return SpannableString("[个人简介修改不合格提醒]")
    }

    /**
     * viewHolder is declared non-null in this override, so the setText calls need no safe call;
     * only the tvMsgType and tvReason views of the shared layout are filled.
     */
    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        parentHolder: ViewHolder?,
        content: IllegalIntroductionMsg?,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        viewHolder.setText(R.id.tvMsgType, "个人简介修改不合格")
        viewHolder.setText(R.id.tvReason, "你的个人简介不合格，请及时修改")
    }

    /**
     * Returns true after jumping to the mine page, marking the tap as handled; t is declared
     * non-null here but is never read.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        t: IllegalIntroductionMsg,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        PageRouterManager.getIns().jumpMinePage()
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is IllegalIntroductionMsg
    }
}
