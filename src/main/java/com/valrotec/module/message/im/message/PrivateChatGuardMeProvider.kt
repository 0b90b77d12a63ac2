/*
 * Renders the guard-invite notification, whose wording depends on who the invite concerns. Both
 * the summary and the bound label compare a user id with ConfigManager.userInfo's rcUserCode and
 * choose first-person wording on a match, or "Ta" wording otherwise. The summary compares the
 * message's attached userInfo, while binding compares the UiMessage's sender, so the two texts can
 * use different wordings for the same message. The button posts a ShowGuardDialogEvent to the
 * default EventBus.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.ShowGuardDialogEvent
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatGuardMeMessage
import com.valrotec.module.message.R
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import org.greenrobot.eventbus.EventBus

class PrivateChatGuardMeProvider :
    BaseNotificationMessageItemProvider<PrivateChatGuardMeMessage>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatGuardMeMessage
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatGuardMeMessage?
    ): Spannable? {
        // A message without userInfo skips the comparison and falls through to the neutral wording
        // below, which names neither party.
        var userInfo = t?.userInfo
        if (userInfo != null) {
            return SpannableString(
                AndroidEmoji.ensure(
                    if (TextUtils.equals(
                            userInfo.userId,
                            ConfigManager.userInfo!!.rcUserCode
                        )
                    ) "立即成为我的守护天使，获得“前往注定”关系，守护至爱" else "立即成为Ta的守护天使，获得“前往注定”关系，守护至爱"
                )
            )
        }
        return SpannableString(
            AndroidEmoji.ensure(
                "立即成为守护天使，获得“前往注定”关系，守护至爱"
            )
        )
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_private_chat_item_light_up2, parent, false)
        )
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PrivateChatGuardMeMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The label strings carry an embedded newline, so the line break falls at a fixed point
        // instead of being chosen by width. If the current user sent the invite, the first-person
        // text is shown; otherwise the "Ta" text is shown.
        holder?.setText(
            R.id.tvLabel,
            if (TextUtils.equals(
                    uiMessage!!.senderUserId,
                    ConfigManager.userInfo!!.rcUserCode
                )
            ) "立即成为我的守护天使，获得“前往注\n定”关系，守护至爱" else "立即成为Ta的守护天使，获得“前往注\n定”关系，守护至爱")

        holder?.setOnClickListener(R.id.tvPresentGift) {
            // The tag here differs from the one the expiry provider posts for the same event type.
            EventBus.getDefault()
                .post(ShowGuardDialogEvent("privatechat_Invite_Guardians"))
        }
    }
}
