/*
 * Renders an incoming short video message with the same tall-or-wide choice as the image rows,
 * plus a play icon over the frame. convert reads mediaUrl and thumbUri from the SightMessage,
 * waits for the asynchronous size lookup, and then calls disPlayH or disPlayW. Each of these shows
 * its own frame and play icon pair and hides the other pair. It then loads mediaUrl into the
 * visible view with rounded corners and sends a tap to the video preview page with both the media
 * URL and the thumbnail.
 */
package com.valrotec.module.message.im.groupchat

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.message.R

import io.rong.message.SightMessage

class GroupChatLeftVideoProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int get() {
        return R.layout.provider_group_chat_left_video
    }

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val imageContent = item.message?.content
        // Content that is not a SightMessage leaves the row with only the base binding.
        val msg = if (imageContent is SightMessage) imageContent else null
        if (msg != null) {
            val imageUrl = msg.mediaUrl
            val thumbnail = msg.thumbUri
            // The size is fetched for mediaUrl. A square video (equal sides) takes the wide
            // layout; a result for an item the row no longer shows is dropped.
            GlideWrapper.getSize(context, imageUrl.toString(), object : GlideWrapper.GlideCallback {
                override fun onGetSize(width: Int, height: Int) {
                    if (!isStillShowing(helper, item)) return
                    // Example: a 720x1280 video takes the tall pair, while 1280x720 takes the wide
                    // pair.
                    if (width < height) {
                        disPlayH(helper, imageUrl.toString(), thumbnail.toString())
                    } else {
                        disPlayW(helper, imageUrl.toString(), thumbnail.toString())
                    }
                }
            })
        }

    }

    /**
     * 竖向的图片
     */
    private fun disPlayH(helper: BaseViewHolder, imageUrl: String, thumbnail: String) {
        val imageViewH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val imageViewW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        val playW = helper.getView<ImageView>(R.id.gc_iv_play_w)
        val playH = helper.getView<ImageView>(R.id.gc_iv_play_h)
        // All four visibilities are set on each call, so a row reused from a wide video does not
        // keep the wide frame or its play icon visible.
        imageViewH.visibility = View.VISIBLE
        playH.visibility = View.VISIBLE
        imageViewW.visibility = View.GONE
        playW.visibility = View.GONE
        imageViewH.loadRound(
            imageUrl,
            errorImg = R.drawable.bg_gc_error,
            placeholderImg = R.drawable.bg_gc_placeholder
        )
        imageViewH.setOnClickListener {
            // The tap passes mediaUrl first and the thumbnail second, both as the strings captured
            // when convert ran.
            PageRouterManager.getIns().jumpPreViewVideoActivity(imageUrl, thumbnail)
        }
    }

    /**
     * 横向的图片
     */
    private fun disPlayW(helper: BaseViewHolder, imageUrl: String, thumbnail: String) {
        val imageViewH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val imageViewW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        val playW = helper.getView<ImageView>(R.id.gc_iv_play_w)
        val playH = helper.getView<ImageView>(R.id.gc_iv_play_h)
        imageViewW.visibility = View.VISIBLE
        playW.visibility = View.VISIBLE
        imageViewH.visibility = View.GONE
        playH.visibility = View.GONE


        imageViewW.loadRound(
            imageUrl,
            errorImg = R.drawable.bg_gc_error,
            placeholderImg = R.drawable.bg_gc_placeholder
        )
        imageViewW.setOnClickListener {
            PageRouterManager.getIns().jumpPreViewVideoActivity(imageUrl, thumbnail)
        }

    }

    override val itemViewType: Int get() {
        return 8
    }
}
