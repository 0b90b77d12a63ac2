/*
 * Shows a received GIF in a group chat. It first asks GlideWrapper for the image's size. In the
 * callback it picks the portrait image view or the landscape one, hides the other, loads the GIF
 * into the chosen view, and makes a tap open a full-screen preview of that single image.
 */
package com.valrotec.module.message.im.groupchat

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.imageloader.loadGif
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.module.message.R

import io.rong.message.GIFMessage

class GroupChatLeftGifProvider : BaseGroupChatItemProvider() {
    override val itemViewType: Int get() = 12

    override val layoutId: Int get() = R.layout.provider_group_chat_left_gif

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val gifMsg = item.message?.content as? GIFMessage
        gifMsg?.let {
            // The downloaded local file is preferred. If both paths are null, toString gives the
            // text "null" as the URL.
            val imageUrl = it.localPath ?: it.mediaUrl
            // The size arrives asynchronously; if the holder is rebound meanwhile, the callback
            // leaves it untouched.
            GlideWrapper.getSize(context,imageUrl.toString(),object :GlideWrapper.GlideCallback{
                override fun onGetSize(width: Int, height: Int) {
                    if (!isStillShowing(helper, item)) return
                    // Only strictly taller images use the portrait view: 200x400 goes to disPlayH,
                    // while 300x300 and 400x200 go to disPlayW.
                    if (width < height) {
                        disPlayH(helper, imageUrl.toString())
                    } else {
                        disPlayW(helper, imageUrl.toString())
                    }
                }

            })
        }
    }

    /**
     * Both views are toggled explicitly because the holder may have shown the other orientation
     * for an earlier message.
     */
    private fun disPlayH(helper: BaseViewHolder, imageUrl: String) {
        val ivImageH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val ivImageW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        ivImageH.visibility = View.VISIBLE
        ivImageW.visibility = View.GONE
        ivImageH.loadGif(imageUrl)
        // The preview receives a one-item list, starting at index 0, with false as its last
        // argument.
        ivImageH.setOnClickListener {
            PreviewImageActivity.startPreviewImageActivity(
                context,
                java.util.ArrayList<String>().apply {
                    add(imageUrl)
                },
                0,
                false
            )
        }
    }

    /**
     * Mirror of disPlayH for images at least as wide as they are tall.
     */
    private fun disPlayW(helper: BaseViewHolder, imageUrl: String) {
        val ivImageH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val ivImageW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        ivImageW.visibility = View.VISIBLE
        ivImageH.visibility = View.GONE

        ivImageW.loadGif(imageUrl)
        ivImageW.setOnClickListener {
            PreviewImageActivity.startPreviewImageActivity(
                context,
                java.util.ArrayList<String>().apply {
                    add(imageUrl)
                },
                0,
                false
            )
        }
    }
}
