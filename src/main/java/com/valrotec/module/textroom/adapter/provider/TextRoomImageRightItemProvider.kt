/*
 * Binds an outgoing image message into its row: after the shared base binding it loads a rounded
 * thumbnail, opens a full-screen preview on tap, and shows an upload percentage until the message
 * is done. Rows whose content is not an ImageMessage stop after the base binding.
 */
package com.valrotec.module.textroom.adapter.provider

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider

import io.rong.message.ImageMessage

class TextRoomImageRightItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {

    override val itemViewType: Int = TextRoomMsgType.IMAGE_MSG_RIGHT

    override val layoutId: Int = R.layout.text_room_msg_item_image_right

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        super.convert(helper, item)
        val imageMessage = item.message?.content as? ImageMessage
        imageMessage ?: return
        val ivImage = helper.getView<AppCompatImageView>(R.id.ivImage)
        setReCallMsg(ivImage, item)
        // The local file wins over the remote URL, so a just-sent image shows from disk; with
        // neither set the string is empty.
        val thumbUri = if (imageMessage.localPath != null) {
            imageMessage.localPath?.toString() ?: ""
        } else {
            imageMessage.mediaUrl?.toString() ?: ""
        }
        ivImage.loadRound(thumbUri, 10f)
        ivImage.setOnClickListener {
            // The preview gets a one-item list opened at index 0, and an empty id when the message
            // has no uId.
            PreviewImageActivity.startPreviewImageActivity(context, arrayListOf(thumbUri), 0, false, (item.message?.uId ?: ""))
        }
        //progressbar
        val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
        // The overlay shows only while uId is empty and progress is below 99: an empty uId at 42
        // shows "42%", while any uId, or progress of 99, hides it.
        if (TextUtils.isEmpty(item.message?.uId) && item.progress < 99) {
            val tvProgress = helper.getView<TextView>(R.id.tvProgress)
            llProgress.visibility = View.VISIBLE
            tvProgress.text = "${item.progress}%"
        } else {
            llProgress.visibility = View.GONE
        }
        item.message?.sentStatus?.let {
            setMsgStatus(helper, it)
        }
    }
}
