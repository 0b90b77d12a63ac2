/*
 * Shows LockPriceMessage as a notification row and as a summary. Both show the same sentence,
 * built around the message's liaoMoney value. The base binding runs first, and then tvLiaoMoney is
 * set when both the message and the holder exist.
 */
package com.valrotec.module.message.im.message.private_

import android.content.Context

import com.valrotec.module.imkit.custommsg.privatechat.LockPriceMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.message.base.TLNotificationMessageProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 锁定聊币金额
 */
class LockPriceProvider : TLNotificationMessageProvider<LockPriceMessage>() {

    override fun isMessageViewType(messageContent: MessageContent?): Boolean =
        messageContent is LockPriceMessage

    override fun getLayoutRes() = R.layout.provider_lock_price

    override fun getStringSummarySpannable(
        context: Context?,
        message: LockPriceMessage?
    ): String {
        // The same sentence is built again in bindMessageContentViewHolder; edit both together so
        // the summary and the row stay identical.
        return "你已锁定" + message?.liaoMoney + "聊币，若对方回消息会自动解锁到账"
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        message: LockPriceMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // Base binding runs before tvLiaoMoney is written.
        super.bindMessageContentViewHolder(
            holder,
            parentHolder,
            message,
            uiMessage,
            position,
            list,
            listener
        )
        // With a null message or holder, the row keeps only the base binding.
        if (message != null && holder != null) {
            holder.setText(
                R.id.tvLiaoMoney,
                "你已锁定" + message.liaoMoney + "聊币，若对方回消息会自动解锁到账"
            )
        }
    }
}
