/*
 * Binds an outgoing text message: black text via setTextContent, then recall, send-status and
 * sensitive-flag handling from the base class. Rows whose content is not a ChatroomTextMessage
 * stop after the base binding.
 */
package com.valrotec.module.textroom.adapter.provider

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider

class TextRoomRightTextItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {

    override val itemViewType: Int = TextRoomMsgType.TEXT_MSG_RIGHT

    override val layoutId: Int = R.layout.text_room_msg_item_text_right

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        super.convert(helper, item)
        val chatroomTextMessage = item.message?.content as? ChatroomTextMessage
        chatroomTextMessage ?: return
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        setTextContent(helper, chatroomTextMessage, context.getColor(R.color.black))
        setReCallMsg(tvContent, item)
        // Send status is set only when the message carries one; unlike the incoming row, no sender
        // info or bubble choice is applied.
        item.message?.sentStatus?.let {
            setMsgStatus(helper, it)
        }
        setMsgSensitive(helper, chatroomTextMessage.hasSensitive)
    }
}
