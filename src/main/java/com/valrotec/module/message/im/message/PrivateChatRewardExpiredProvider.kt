/*
 * Notification item for a reward that expired because no reply came in time. It inflates a fixed
 * layout and binds nothing, so every such message shows only the layout's own content. The summary
 * is a fixed bracketed string, and isMessageViewType accepts only PrivateChatRewardExpiredMsg.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrotec.module.imkit.custommsg.PrivateChatRewardExpiredMsg
import com.valrotec.module.message.R
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PrivateChatRewardExpiredProvider :
    BaseNotificationMessageItemProvider<PrivateChatRewardExpiredMsg>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatRewardExpiredMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatRewardExpiredMsg?
    ): Spannable? {
        return SpannableString("[未及时回复，奖励已失效，下次别错过哦]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.context, LayoutInflater.from(parent.context).inflate(
                R.layout.item_private_chat_reward_expired, parent, false
            )
        )
    }

    /**
     * The empty body reads no part of the message, uiMessage or list. Every holder of this layout
     * therefore shows identical static content, and no click listener is set here.
     */
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PrivateChatRewardExpiredMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
    }


}
