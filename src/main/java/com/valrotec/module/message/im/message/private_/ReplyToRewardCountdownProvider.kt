/*
 * Shows the reply-to-get-reward countdown notice. On bind it sets a fixed prompt and installs a
 * callback on the message object. Each tick passes a time value, which is posted to the item view
 * and written into tvCountdown.
 */
package com.valrotec.module.message.im.message.private_

import android.app.Activity
import android.content.Context

import com.valrotec.module.imkit.custommsg.privatechat.ReplyToRewardCountdownMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.message.base.TLNotificationMessageProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 回消息，即可获得奖励 倒计时
 */
class ReplyToRewardCountdownProvider : TLNotificationMessageProvider<ReplyToRewardCountdownMessage>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ReplyToRewardCountdownMessage
    }

    override fun getLayoutRes(): Int {
        return R.layout.footer_reply_to_get_reward_countdown
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        message: ReplyToRewardCountdownMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<out UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(holder, parentHolder, message, uiMessage, position, list, listener)

        message?.let {
            holder?.setText(R.id.tvLiaoMoney, "回消息，即可获得奖励")
            // Assigning replaces any earlier callback, so a message updates only the holder it was
            // most recently bound to.
            it.listener = { timeLeft ->
                // 页面已销毁时不再刷新倒计时
                if (holder?.context != null && (holder.context as? Activity)?.isDestroyed != true) {
                    // View.post queues the update on the UI thread, so ticks delivered from any
                    // thread can safely set the TextView.
                    holder.convertView?.post {
                        // The tick value timeLeft is shown as received, e.g. "05:00" displays
                        // "(05:00后奖励失效)".
                        holder.setText(R.id.tvCountdown, "(${timeLeft}后奖励失效)")
                    }
                }
            }
        }
    }

    /**
     * An empty summary is returned for every countdown message.
     */
    override fun getStringSummarySpannable(context: Context?, message: ReplyToRewardCountdownMessage?): String {
        return ""
    }
}
