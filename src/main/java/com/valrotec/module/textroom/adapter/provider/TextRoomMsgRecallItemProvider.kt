/*
 * Registers the row layout for messages of type RECALL_MSG; convert binds nothing, not even the
 * base binding, so the row shows the layout exactly as inflated.
 */
package com.valrotec.module.textroom.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider

class TextRoomMsgRecallItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {

    override val itemViewType: Int = TextRoomMsgType.RECALL_MSG

    override val layoutId: Int = R.layout.text_live_room_msg_recall_item

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
    }
}
