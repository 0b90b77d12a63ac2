/*
 * Shows the reward-remaining notice through TLNotificationMessageProvider. It supplies only the
 * matching message type, the layout and an empty summary, and leaves all binding to the base
 * class.
 */
package com.valrotec.module.message.im.message.private_

import android.content.Context

import com.valrotec.module.imkit.custommsg.privatechat.RemainMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.message.base.TLNotificationMessageProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class RemainProvider : TLNotificationMessageProvider<RemainMessage>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is RemainMessage
    }

    override fun getLayoutRes(): Int {
        return R.layout.provider_reply_to_get_reward_remain_msg
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        message: RemainMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<out UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Nothing is added after the super call, so every view in the layout is filled by the base
        // class or keeps its layout defaults.
        super.bindMessageContentViewHolder(holder, parentHolder, message, uiMessage, position, list, listener)
    }

    /**
     * The summary is an empty string for every message, whatever its content.
     */
    override fun getStringSummarySpannable(context: Context?, message: RemainMessage?): String {
        return ""
    }
}
