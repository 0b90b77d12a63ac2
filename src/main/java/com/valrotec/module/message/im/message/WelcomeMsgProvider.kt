/*
 * Renders welcome messages directly on top of TLMsgProvider, so it inherits that class's layout
 * inflation and swallowed clicks rather than the official-message base. The bubble shows the
 * content of the wrapped text message, and WelcomeMsgController builds the summary.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable

import com.valrotec.module.imkit.custommsg.WelcomeMsg
import com.valrotec.module.message.R
import com.valrotec.module.message.im.WelcomeMsgController

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class WelcomeMsgProvider : TLMsgProvider<WelcomeMsg>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is WelcomeMsg
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: WelcomeMsg,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // A null text message, null content or missing holder returns before binding, so
        // tvWelcomeMsg is left unset instead of showing null.
        if (t.textMessage == null || t.textMessage.content == null || holder == null) {
            return
        }
        holder.setText(R.id.tvWelcomeMsg, t.textMessage.content)
    }

    override fun getSummarySpannable(context: Context?, t: WelcomeMsg): Spannable {
        return WelcomeMsgController.getSummarySpannable(t)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_welcome_msg
    }
}
