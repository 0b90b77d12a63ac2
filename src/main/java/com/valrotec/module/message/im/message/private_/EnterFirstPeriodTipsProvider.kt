/*
 * Registers a notification-style row with a fixed layout for EnterFirstPeriodTipsMessage. Binding
 * adds nothing to the base class, and the summary is an empty string. What the row shows therefore
 * comes only from the layout resource and the base provider.
 */
package com.valrotec.module.message.im.message.private_

import android.content.Context

import com.valrotec.module.imkit.custommsg.privatechat.EnterFirstPeriodTipsMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.message.base.TLNotificationMessageProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class EnterFirstPeriodTipsProvider : TLNotificationMessageProvider<EnterFirstPeriodTipsMessage>() {

    override fun isMessageViewType(messageContent: MessageContent?): Boolean =
        messageContent is EnterFirstPeriodTipsMessage

    override fun getLayoutRes() = R.layout.provider_enter_first_period_tips

    override fun getStringSummarySpannable(
        context: Context?,
        message: EnterFirstPeriodTipsMessage?
    ): String {
        // The summary is always empty, whatever the message holds.
        return ""
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        message: EnterFirstPeriodTipsMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // Only delegates; no view of provider_enter_first_period_tips is filled here.
        super.bindMessageContentViewHolder(
            holder,
            parentHolder,
            message,
            uiMessage,
            position,
            list,
            listener
        )
    }
}
