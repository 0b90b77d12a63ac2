/*
 * Shows OrganizeGroupTipsMsg as a notification-style row from the item_organize_group layout.
 * Tapping the row's clItem view posts an InviteFriendToGroupClickEvent carrying the UiMessage on
 * the default EventBus, leaving the handling to whatever subscribes to it. The conversation
 * summary is fixed text that does not depend on the message.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.valrotec.android.tl.common.event.InviteFriendToGroupClickEvent
import com.valrotec.module.imkit.custommsg.OrganizeGroupTipsMsg
import com.valrotec.module.message.R

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.greenrobot.eventbus.EventBus

class OrganizeGroupTipsMsgProvider : BaseNotificationMessageItemProvider<OrganizeGroupTipsMsg>() {

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        t: OrganizeGroupTipsMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The listener is set again on every bind, so after recycling it captures the current
        // row's uiMessage.
        holder.getView<ConstraintLayout>(R.id.clItem).setOnClickListener {
            EventBus.getDefault().post(InviteFriendToGroupClickEvent(uiMessage))
        }
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is OrganizeGroupTipsMsg
    }

    override fun getSummarySpannable(context: Context?, t: OrganizeGroupTipsMsg?): Spannable {
        // The same fixed summary text is returned for every message, whatever it holds.
        return SpannableString("邀请拉群提示")
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder {
        val holder = ViewHolder.createViewHolder(
            parent?.context, LayoutInflater.from(parent?.context).inflate(
                R.layout.item_organize_group, parent
            )
        )
        return holder
    }

}
