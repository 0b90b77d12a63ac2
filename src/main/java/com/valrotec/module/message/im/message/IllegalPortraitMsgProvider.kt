/*
 * Shows an IllegalPortraitMsg, a notice that the user's avatar failed review, through the
 * official-message base. It uses the portrait-notice layout that the nickname and introduction
 * providers also use. Binding fills the type and reason views with fixed strings and reads nothing
 * from the message, and a tap opens the user's own page through PageRouterManager.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.imkit.custommsg.IllegalPortraitMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class IllegalPortraitMsgProvider : BaseOfficialMsgProvider<IllegalPortraitMsg>() {
    override fun getItemLayout(): Int = R.layout.official_msg_illegal_portrait

    override fun getSummarySpannable(
        context: Context?,
        t: IllegalPortraitMsg?
    ): Spannable {
        return SpannableString("[头像修改不合格提醒]")
    }

    /**
     * viewHolder is non-null in this override, so the two setText calls run without safe calls;
     * each message of this type shows identical text.
     */
    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        parentHolder: ViewHolder?,
        content: IllegalPortraitMsg?,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        viewHolder.setText(R.id.tvMsgType, "头像修改不合格")
        viewHolder.setText(R.id.tvReason, "你的头像不合格，请及时修改")
    }

    /**
     * Returns true after jumping to the mine page, marking the tap as handled; t is declared
     * non-null here but is never read.
     */
    override fun onItemClick(
        holder: ViewHolder?,
        t: IllegalPortraitMsg,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        PageRouterManager.getIns().jumpMinePage()
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is IllegalPortraitMsg
    }
}
