/*
 * Binds a gift notification sent by the current user in the right-side layout. After
 * super.convert, the receiver avatar, receiver name, gift name, count and gift image come from a
 * GiftBean parsed out of the message extra data. Unlike the left variant, this provider does not
 * call setMsgSendInfo.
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

class GiftRightSendItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {
    override val itemViewType: Int = TextRoomMsgType.GIFT_MSG_RIGHT
    override val layoutId: Int = R.layout.text_live_msg_right_item_send_gift

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        super.convert(helper, item)
        // Content that is not a VoiceRoomGiftMessage leaves only the base binding.
        val voiceRoomGiftMessage = item.message?.content as? VoiceRoomGiftMessage ?: return

        // When parsing yields null, none of the gift views are touched.
        MsgExtraUtil.convert(
            voiceRoomGiftMessage,
            GiftBean::class.java
        )?.let { giftBean ->
            helper.getView<ImageView>(R.id.ci_receiver).load(
                giftBean.receiverAvatar ?: ""
            )

            helper.getView<TextView>(R.id.tv_receiver_name).text = giftBean.receiverName
            helper.getView<TextView>(R.id.tv_gift_name).text = giftBean.giftName
            // For example, a giftCount of 12 displays as "x12".
            helper.getView<TextView>(R.id.tv_gift_number).text = "x${giftBean.giftCount}"
            helper.getView<ImageView>(R.id.iv_gift).load(
                giftBean.imgPath
            )
        }

    }
}
