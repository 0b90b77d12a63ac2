/*
 * Binds an outgoing GIF message: it plays the animation from a local path or URL, opens a preview
 * dialog on tap, shows an upload percentage until the message has a uId, then applies recall and
 * send-status binding. Rows whose content is not a GIFMessage stop after the base binding.
 */
package com.valrotec.module.textroom.adapter.provider

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl.common.imageloader.loadGif
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider

import io.rong.message.GIFMessage

class TextRoomRightGifItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {

    override val itemViewType: Int = TextRoomMsgType.GIF_MSG_RIGHT

    override val layoutId: Int = R.layout.text_room_msg_item_gif_right

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        super.convert(helper, item)
        val message = item.message?.content as? GIFMessage
        message ?: return
        val ivImage = helper.getView<AppCompatImageView>(R.id.ivImage)
        message.let {
            // The local file wins so a GIF being sent plays from disk; mediaUrl is used only when
            // localPath is null.
            val localPath = it.localPath ?: it.mediaUrl
            ivImage.loadGif(localPath.toString())
            ivImage.setOnClickListener{
                // Here it is the tapped view; the dialog gets the same path string that was loaded
                // above.
                gifPreviewDialog(it, localPath.toString())
            }
        }
        //progressbar
        val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
        // An empty uId with progress 30 shows "30%"; a set uId or progress of 99 or more hides the
        // overlay.
        if (TextUtils.isEmpty(item.message?.uId) && item.progress < 99) {
            val tvProgress = helper.getView<TextView>(R.id.tvProgress)
            llProgress.visibility = View.VISIBLE
            tvProgress.text = "${item.progress}%"
        } else {
            llProgress.visibility = View.GONE
        }
        setReCallMsg(ivImage, item)
        item.message?.sentStatus?.let {
            setMsgStatus(helper, it)
        }
    }
}
