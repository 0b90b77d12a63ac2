/*
 * Renders an information notification as a line of message text together with its time.
 */
package com.valrotec.module.message.im.groupchat

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.message.R

import io.rong.message.InformationNotificationMessage

class GroupChatNotificationTextProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int get() {
        return R.layout.provider_group_chat_notification
    }

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        // Unlike the other providers here, convert does not call super.convert but calls
        // handleTime directly, so only the time and text are bound, and only for
        // InformationNotificationMessage content.
        val informationContent = item.message?.content
        val msg = if (informationContent is InformationNotificationMessage) {
            informationContent
        } else {
            null
        }
        if (msg != null) {
            handleTime(helper, item)
            helper.getView<TextView>(R.id.gc_tv_content).text = msg.message
        }

    }

    override val itemViewType: Int get() {
        return 17
    }
}
