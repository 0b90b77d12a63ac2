/*
 * Binds an incoming video message: it shows a rounded cover, logs the three media URIs, routes a
 * tap to the video preview page and applies the base recall and sender-info binding. Rows whose
 * content is not a SightMessage stop after the base binding.
 */
package com.valrotec.module.textroom.adapter.provider

import android.text.TextUtils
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

class TextRoomVideoLeftItemProvider : TextChatRoomBaseMsgProvider<WrapperMessage>() {

    override val itemViewType: Int = TextRoomMsgType.VIDEO_MSG_LEFT

    override val layoutId: Int = R.layout.text_room_msg_item_video_left

    override fun convert(helper: BaseViewHolder, item: WrapperMessage) {
        super.convert(helper, item)
        val videoMessage = item.message?.content as? SightMessage
        videoMessage ?: return
        val ivVideoImage = helper.getView<AppCompatImageView>(R.id.ivVideoImage)
        setReCallMsg(ivVideoImage, item)
        // The cover source falls back from localPath to mediaUrl to thumbUri, and ends as the
        // empty string, which skips the load below.
        val videoCover =
            videoMessage.localPath?.toString()
                ?: (videoMessage.mediaUrl?.toString() ?: (videoMessage.thumbUri?.toString() ?: ""))
        log("videoMessage.thumbUri:${videoMessage.thumbUri}")
        log("videoMessage.mediaUrl:${videoMessage.mediaUrl}")
        log("videoMessage.localPath:${videoMessage.localPath}")
        if (!TextUtils.isEmpty(videoCover)) {
            ivVideoImage.loadRound(videoCover, 10f)
        }

        ivVideoImage.setOnClickListener {
            // Playback prefers mediaUrl and uses localPath only when mediaUrl is null; with both
            // null the tap does nothing. The cover and the message uId go along either way.
            videoMessage.mediaUrl?.toString()?.let {
                PageRouterManager.getIns().jumpPreViewVideoActivity(it, videoCover,item.message?.uId)
            } ?: videoMessage.localPath?.toString()?.let {
                PageRouterManager.getIns().jumpPreViewVideoActivity(it, videoCover,item.message?.uId)
            }
        }
        setMsgSendInfo(helper, item)
    }
}
