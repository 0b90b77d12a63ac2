/*
 * Binds an image message from another user in the left-side layout. The image loads from mediaUrl
 * with 10f rounded corners, a tap opens a full-screen preview, and the sender info is set last.
 */
package com.valrotec.module.textroom.adapter.provider

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider

import io.rong.message.ImageMessage

class TextRoomImageLeftItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {
    override val itemViewType: Int =
        TextRoomMsgType.IMAGE_MSG_LEFT

    override val layoutId: Int =
        R.layout.text_room_msg_item_image_left

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        super.convert(helper, item)
        val message = item.message ?: return
        // A missing message, or content that is not an ImageMessage, returns after the base
        // binding, so sender info is not set either.
        val imageMessage = message.content as? ImageMessage ?: return

        val ivImage = helper.getView<AppCompatImageView>(R.id.ivImage)
        setReCallMsg(ivImage, item)
        // With a null mediaUrl, nothing is loaded and no click listener is attached, but the
        // sender info is still set.
        imageMessage.mediaUrl?.run {
            ivImage.loadRound(
                toString(), 10f
            )
            ivImage.setOnClickListener {
                // The preview gets a one-element list, start index 0 and the message uId, or an
                // empty string when the message is null at click time.
                PreviewImageActivity.startPreviewImageActivity(
                    context, arrayListOf(imageMessage.mediaUrl.toString()), 0, false, (item.message?.uId ?: "")
                )
            }
        }

        setMsgSendInfo(helper, item)
    }
}
