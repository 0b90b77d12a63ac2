/*
 * Binds a video message into the right-hand video row layout by running the base provider's
 * binding first and then reading a SightMessage from the wrapped message. It loads a rounded cover
 * image, opens a video preview when the cover is tapped, switches between a progress label and a
 * play icon, and finally shows the sent status. Rows whose content is not a SightMessage get only
 * the base binding.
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
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.adapter.TextRoomMsgType
import com.valrotec.module.textroom.adapter.provider.base.TextChatRoomBaseMsgProvider

import io.rong.message.SightMessage

/**
 *描述：视频
 */
class TextRoomVideoRightItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {
    override val itemViewType: Int = TextRoomMsgType.VIDEO_MSG_RIGHT
    override val layoutId: Int = R.layout.text_room_msg_item_video_right

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        super.convert(helper, item)
        // Non-video content returns here, so the cover, click handler and progress views stay as
        // the recycled holder left them.
        val videoMessage = item.message?.content as? SightMessage ?: return
        val ivVideoImage = helper.getView<AppCompatImageView>(R.id.ivVideoImage)
        setReCallMsg(ivVideoImage, item)
        var imageUrl = ""
        // The first non-null source wins, in the order localPath, mediaUrl, thumbUri; for example,
        // with localPath null and mediaUrl set, mediaUrl becomes the cover. If all three are null
        // the URL stays empty and the load below is skipped.
        if (videoMessage.localPath != null) {
            imageUrl = videoMessage.localPath.toString()
        } else if (videoMessage.mediaUrl != null) {
            imageUrl = videoMessage.mediaUrl.toString()
        } else if (videoMessage.thumbUri != null) {
            imageUrl = videoMessage.thumbUri.toString()
        }

        log("videoMessage.thumbUri:${videoMessage.thumbUri}")
        log("videoMessage.mediaUrl:${videoMessage.mediaUrl}")
        log("videoMessage.localPath:${videoMessage.localPath}")

        val videoCover = imageUrl

        if (!TextUtils.isEmpty(videoCover)) {
            ivVideoImage.loadRound(url = videoCover, radius = 10f)
        }

        // The listener uses the cover chosen above, but picks the video in the opposite order; if
        // both mediaUrl and localPath are null, a tap does nothing.
        ivVideoImage.setOnClickListener {
            // Prefer the remote video, fall back to the local file
            val url = if (videoMessage.mediaUrl != null) {
                videoMessage.mediaUrl.toString()
            } else if (videoMessage.localPath != null) {
                videoMessage.localPath.toString()
            } else {
                null
            }
            url?.apply {
                PageRouterManager.getIns()
                    .jumpPreViewVideoActivity(this, videoCover, item.message?.uId)
            }

        }
        val ivPlay = helper.getView<AppCompatImageView>(R.id.ivPlay)
        val llProgress = helper.getView<LinearLayout>(R.id.llProgress)
        // Progress shows only while the message has no uId (null or empty) and progress is below
        // 99; e.g. progress 42 shows "42%" and hides the play icon. Both branches set both views
        // because the holder is reused.
        if (TextUtils.isEmpty(item.message?.uId) && item.progress < 99) {
            val tvProgress = helper.getView<TextView>(R.id.tvProgress)
            llProgress.setVisibility(View.VISIBLE)
            ivPlay.setVisibility(View.GONE)
            tvProgress.setText(item.progress.toString() + "%")
        } else {
            llProgress.setVisibility(View.GONE)
            ivPlay.setVisibility(View.VISIBLE)
        }
        // Status is set only when sentStatus is non-null.
        item.message?.sentStatus?.let {
            setMsgStatus(helper, it)
        }


    }


}
