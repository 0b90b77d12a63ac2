/*
 * Shows a real-name verification review reminder as an official message through
 * BaseOfficialMsgProvider, using the official_msg_re_identify layout. Binding sets no fields, and
 * the summary is fixed text. A click opens the certification page and then returns whatever the
 * base class onItemClick returns.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.imkit.custommsg.ReIdentifyMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ReIdentifyMsgProvider : BaseOfficialMsgProvider<ReIdentifyMsg>() {

    /**
     * The holder parameter is non-null here, unlike in the other providers. The body is empty, so
     * the layout shows as inflated.
     */
    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        t: ReIdentifyMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_re_identify
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ReIdentifyMsg
    }

    override fun getSummarySpannable(context: Context?, t: ReIdentifyMsg?): Spannable {
        return SpannableString("实名认证审核提醒")
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: ReIdentifyMsg,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        //跳转到实名认证界面
        PageRouterManager.getIns().navigate("/user/CertificationActivity")
        // Navigation happens first. The base class result then decides whether the click counts as
        // handled.
        return super.onItemClick(holder, t, uiMessage, position, list, listener)
    }
}
