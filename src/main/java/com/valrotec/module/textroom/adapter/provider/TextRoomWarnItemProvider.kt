/*
 * Binds a warning row by writing the warnContent of a TextChatRoomWarnMessage into the
 * tv_room_warn text view. Unlike the video provider, it does not call the base convert, and any
 * other content type leaves the row unchanged.
 */
package com.valrotec.module.textroom.adapter.provider

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider
import com.valrotec.module.textroom.message.TextChatRoomWarnMessage

class TextRoomWarnItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {
    override val itemViewType: Int = TextRoomMsgType.WARN_MSG
    override val layoutId: Int = R.layout.text_live_room_msg_item_warn

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        val warnMessage = item.message?.content as? TextChatRoomWarnMessage ?: return
        val tvContent = helper.getView<TextView>(R.id.tv_room_warn)
        tvContent.setText(warnMessage.warnContent)
    }

}
