/*
 * Binds the group chat row for a removal notice. It accepts only GroupChatRemoveMsg content and
 * sets the time through handleTime. It then decodes the message's tlExtra JSON into
 * GroupChatExtraData and hands the sender's nickname and the other user's content text to
 * HandleViewManager.heightLineText.
 */
package com.valrotec.module.message.im.groupchat

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.GroupChatExtraData
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.HandleViewManager
import com.valrotec.module.imkit.custommsg.GroupChatRemoveMsg
import com.valrotec.module.message.R

/**
 * 移除消息
 */
class GroupChatRemoveTextProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int = R.layout.provider_group_chat_remove
    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        val content = item.message?.content
        // Any other content type returns before handleTime runs, leaving the row's time and text
        // untouched.
        val msgContent = if (content is GroupChatRemoveMsg) {
            content
        } else {
            null
        } ?: return
        handleTime(helper, item)
        val tvContent = helper.getView<TextView>(R.id.gc_tv_content)
        val extra = GsonHelper.fromJson(msgContent.tlExtra, GroupChatExtraData::class.java)
        // Only highlight when the sending user is known
        val user = extra?.data?.fromUserContent?.user ?: return
        // A missing nickname or content text falls back to an empty string.
        HandleViewManager.heightLineText(
            user.nickname ?: "",
            "#F4B100",
            extra.data?.otherUserContent?.content ?: "",
            tvContent
        )
    }

    override val itemViewType: Int get() {
        return 16
    }
}
