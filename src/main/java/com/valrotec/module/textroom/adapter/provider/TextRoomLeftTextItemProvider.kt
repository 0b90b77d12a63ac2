/*
 * Binds an incoming text message: white text via setTextContent, recall, sender and sensitive-flag
 * handling from the base class, then a bubble background picked from the sender's extra data. Rows
 * whose content is not a ChatroomTextMessage stop after the base binding.
 */
package com.valrotec.module.textroom.adapter.provider

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider

class TextRoomLeftTextItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {

    override val itemViewType: Int = TextRoomMsgType.TEXT_MSG_LEFT

    override val layoutId: Int = R.layout.text_room_msg_item_text_left

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        super.convert(helper, item)
        val chatroomTextMessage = item.message?.content as? ChatroomTextMessage
        chatroomTextMessage ?: return
        val tvContext = helper.getView<TextView>(R.id.tvContent)
        setTextContent(helper, chatroomTextMessage, context.getColor(R.color.white))
        setReCallMsg(tvContext, item)
        setMsgSendInfo(helper, item)
        setMsgSensitive(helper, chatroomTextMessage.hasSensitive)

        val extra = item.message?.content?.userInfo?.extra//设置背景气泡
        // The extra string is parsed as JSON into RcUserExtraInfo; with no extra, nothing is
        // parsed and the background stays as it was.
        val extraInfo = extra?.let { GsonHelper.fromJson(it, RcUserExtraInfo::class.java) }
        extraInfo?.let {
            // A sex of 1 selects text_room_msg_item_left; any other value, such as 0 or 2, selects
            // the _women drawable.
            if (it.sex == 1) {
                tvContext.background = context.getDrawable(com.valrotec.module.liveroom.R.drawable.text_room_msg_item_left)
            } else {
                tvContext.background = context.getDrawable(com.valrotec.module.liveroom.R.drawable.text_room_msg_item_left_women)
            }
        }

    }
}
