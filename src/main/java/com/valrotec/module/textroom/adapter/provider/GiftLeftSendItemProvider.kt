/*
 * Shows a gift notification sent by another user in the left-side layout. After the base provider
 * binds its common views, the sender info is set. The receiver avatar, receiver name, gift name,
 * count and gift image then come from a GiftBean that MsgExtraUtil parses out of the gift
 * message's extra data.
 */
package com.valrotec.module.textroom.adapter.provider

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider

class GiftLeftSendItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {
    override val itemViewType: Int = TextRoomMsgType.GIFT_MSG_LEFT
    override val layoutId: Int = R.layout.text_live_msg_left_item_send_gift

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        super.convert(helper, item)
        // If the content is not a VoiceRoomGiftMessage, only the base binding from super.convert
        // applies and the sender and gift views are not set.
        val voiceRoomGiftMessage = item.message?.content as? VoiceRoomGiftMessage ?: return

        setMsgSendInfo(helper, item)

        // A null result from the conversion skips every gift view below, though the sender info is
        // already set.
        MsgExtraUtil.convert(
            voiceRoomGiftMessage,
            GiftBean::class.java
        )?.let { giftBean ->
            helper.getView<ImageView>(R.id.ci_receiver).load(
                giftBean.receiverAvatar ?: ""
            )

            helper.getView<TextView>(R.id.tv_receiver_name).text = giftBean.receiverName
            helper.getView<TextView>(R.id.tv_gift_name).text = giftBean.giftName
            // The count is prefixed with "x", so a giftCount of 3 displays as "x3".
            helper.getView<TextView>(R.id.tv_gift_number).text = "x${giftBean.giftCount}"
            helper.getView<ImageView>(R.id.iv_gift).load(
                giftBean.imgPath
            )
        }

    }
}
