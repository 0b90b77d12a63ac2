/*
 * Shows a real-person verification tip through TLNotificationMessageProvider, which takes its
 * layout from getLayoutRes and its summary from getStringSummarySpannable. Binding lets the base
 * class bind first, then adds a click handler that posts ClickReSendWhenNoAuthenticationEvent on
 * EventBus, so the subscriber decides what happens next.
 */
package com.valrotec.module.message.im.message

import android.content.Context

import com.valrotec.android.tl.common.event.privatechat.ClickReSendWhenNoAuthenticationEvent
import com.valrotec.module.imkit.custommsg.RealPersonTipsMsg
import com.valrotec.module.message.R
import com.valrotec.module.message.im.message.base.TLNotificationMessageProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.greenrobot.eventbus.EventBus

class RealPersonTipsProvider : TLNotificationMessageProvider<RealPersonTipsMsg>() {

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is RealPersonTipsMsg
    }

    override fun bindViewHolder(
        holder: ViewHolder?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // The base class binds first; the click handler is added after that call.
        super.bindViewHolder(holder, uiMessage, position, list, listener)
        // holder must be non-null because of !!. The handler is attached to the
        // tvNoPrivateMemberRecharge view, but it posts the resend event, not a recharge action.
        holder!!.setOnClickListener(R.id.tvNoPrivateMemberRecharge) {
            EventBus.getDefault().post(ClickReSendWhenNoAuthenticationEvent())
        }
    }

    override fun getStringSummarySpannable(
        context: Context?,
        message: RealPersonTipsMsg?
    ): String {
        // The summary is fixed text returned as a plain String rather than a Spannable.
        return "[真人认证开通提示]"
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_private_message_real_person_tips
    }

}
