/*
 * Binds an incoming GIF message: it plays the animation from the remote URL, opens a preview
 * dialog on tap, and adds the base recall and sender-info binding. Rows whose content is not a
 * GIFMessage stop after the base binding.
 */
package com.valrotec.module.textroom.adapter.provider

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl.common.imageloader.loadGif
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider

import io.rong.message.GIFMessage

class TextRoomLeftGifItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {

    override val itemViewType: Int = TextRoomMsgType.GIF_MSG_LEFT

    override val layoutId: Int = R.layout.text_room_msg_item_gif_left

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        super.convert(helper, item)
        val message = item.message?.content as? GIFMessage
        message ?: return
        val ivImage = helper.getView<AppCompatImageView>(R.id.ivImage)
        // With no mediaUrl, neither the GIF nor the click listener is set here.
        message.mediaUrl?.let {
            ivImage.loadGif(it.toString())
           ivImage.setOnClickListener{
               // Inside the listener, it is the tapped view, not the URL; the dialog gets the URL
               // as a string.
               gifPreviewDialog(it, message.mediaUrl.toString())
           }
        }
        setReCallMsg(ivImage, item)
        setMsgSendInfo(helper, item)
    }
}
