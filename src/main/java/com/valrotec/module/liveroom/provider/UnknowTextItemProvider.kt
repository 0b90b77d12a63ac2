/*
 * Registers a placeholder layout for MessageContent under view type 1. convert binds nothing, so
 * the row shows only what the layout itself contains.
 */
package com.valrotec.module.liveroom.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.liveroom.R
import io.rong.imlib.model.MessageContent

class UnknowTextItemProvider : ChatroomBaseMsgProvider<MessageContent>(){

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.referrer_msg_rv_item_unknow

    override fun convert(helper: BaseViewHolder, item: MessageContent) {
    }
}
