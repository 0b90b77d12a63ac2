/*
 * Shows an InformationNotificationMessage as a warning line. An img tag naming the warning
 * drawable's resource id is put in front of the message text, and Html.fromHtml renders the
 * result. The ImageGetter turns that id back into the drawable at 18dp square.
 */
package com.valrotec.module.message.im.groupchat

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.message.R
import io.rong.message.InformationNotificationMessage

class GroupChatWarnTipsProvider : BaseGroupChatItemProvider() {
    override val itemViewType: Int
        get() = 18
    override val layoutId: Int
        get() = R.layout.provider_group_chat_warn_tips

    /**
     * Unlike the other providers, this one does not call super.convert.
     */
    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        val messageContent = item.message?.content
        val msgContent = if (messageContent is InformationNotificationMessage) messageContent else null
        msgContent ?: return
        // The img src carries a drawable resource id
        val imageGetter = Html.ImageGetter { source ->
            if (source?.toIntOrNull() != R.drawable.ic_msg_warn_icon) {
                null
            } else {
                val drawable = ResUtils.getDrawable(R.drawable.ic_msg_warn_icon)
                drawable.setBounds(0, 0, DisplayHelper.dip2px(18), DisplayHelper.dip2px(18) - 0)
                drawable
            }
        }
        val imgTag = "<img src='${R.drawable.ic_msg_warn_icon}'/> "
        // The message text is parsed as HTML too, so any tags it contains are rendered, not shown
        // as plain text.
        helper.getView<TextView>(R.id.tvWarnTips).text = Html.fromHtml(imgTag + msgContent.message, imageGetter, null)
    }
}
