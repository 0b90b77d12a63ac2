package com.valrotec.module.textroom.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider

/**
 * Supplies a row type and layout for unknown messages; convert binds nothing and skips the base
 * binding, so only the layout's own static content appears.
 */
class UnKnowTextItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {


    override val itemViewType: Int = TextRoomMsgType.UNKNOWN_MSG
    override val layoutId: Int = R.layout.referrer_msg_rv_item_unknow

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {

    }

}
