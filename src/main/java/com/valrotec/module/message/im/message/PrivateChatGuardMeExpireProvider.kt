/*
 * Shows a notification-style item for an expired guard badge. The layout's own text is used
 * unchanged, and the only binding is a click listener on tvPresentGift that posts a
 * ShowGuardDialogEvent to the default EventBus. The summary is fixed text, and isMessageViewType
 * accepts only PrivateChatGuardMeExpireMessage.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrotec.android.tl.common.event.ShowGuardDialogEvent
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatGuardMeExpireMessage
import com.valrotec.module.message.R
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.greenrobot.eventbus.EventBus

class PrivateChatGuardMeExpireProvider :
    BaseNotificationMessageItemProvider<PrivateChatGuardMeExpireMessage>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatGuardMeExpireMessage
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatGuardMeExpireMessage?
    ): Spannable? {
        return SpannableString(AndroidEmoji.ensure("你的守护灯牌已经暗了，记得点亮哦"))
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_private_chat_item_expire, parent, false)
        )
    }


    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PrivateChatGuardMeExpireMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // A null holder binds nothing. The message, uiMessage and list are never read, so every
        // expiry item renders the same.
        holder?.setOnClickListener(R.id.tvPresentGift){
            // This tag string differs from the one PrivateChatGuardMeProvider posts, which lets
            // the two entry points be told apart by the event's receiver.
            EventBus.getDefault().post(ShowGuardDialogEvent("privatechat_IlluminateGuardianLightBoard"))
        }
    }

}
