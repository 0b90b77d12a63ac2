/*
 * Supplies the chat-room row for recharge-success messages, registered as view type 10 with its
 * own layout. convert only tests the item's type and sets no view content, so the row shows the
 * layout as inflated.
 */
package com.valrotec.module.liveroom.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomRechargeSuccessMessage

import io.rong.imlib.model.MessageContent

class ChatroomRechargeSuccessProvider(val isFullReferrerRoom: Boolean? = false) : ChatroomBaseMsgProvider<MessageContent>() {
    override val itemViewType: Int get() {
        return 10
    }
    override val layoutId: Int get() {
        return R.layout.rv_chat_room_recharge_success_message
    }


    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        (item as? ChatroomRechargeSuccessMessage)?.apply {

        }


    }

}
