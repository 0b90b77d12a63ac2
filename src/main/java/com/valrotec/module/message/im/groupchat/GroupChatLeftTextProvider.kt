/*
 * Binds an incoming plain text message: after the base row is filled, the text goes into
 * gc_tv_content and sensitiveWordTip runs with the same holder and item.
 */
package com.valrotec.module.message.im.groupchat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.message.R

import io.rong.message.TextMessage

class GroupChatLeftTextProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int get() {
        return R.layout.provider_group_chat_left_text
    }

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val textMsgContent = item.message?.content
        // Non-text content returns here, after super.convert, so neither the text nor the tip is
        // set.
        val textMsg = if (textMsgContent !is TextMessage) return else textMsgContent
        helper.setText(R.id.gc_tv_content, textMsg.content)
        sensitiveWordTip(helper, item)

    }

    override val itemViewType: Int get() {
        return 0
    }
}
