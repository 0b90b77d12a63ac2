/*
 * Gives chat room notice messages a fixed top-line row: the layout is inflated under view type 12,
 * and nothing from the message itself is bound into it.
 */
package com.valrotec.module.liveroom.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import io.rong.imlib.model.MessageContent

class ChatroomTopLineProvider(val isFullReferrerRoom: Boolean? = false) :
    ChatroomBaseMsgProvider<MessageContent>() {

    override val layoutId: Int
        get() {

            return R.layout.rv_chat_room_top_line_message
        }

    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        // Content that is not a notice message returns here, leaving the inflated layout as it is.
        if (item !is ChatroomNoticeMessage) return
    }

    override val itemViewType: Int
        get() {
            return 12
        }
}
