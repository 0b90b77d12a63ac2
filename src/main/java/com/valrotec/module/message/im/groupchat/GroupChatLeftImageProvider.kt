/*
 * Renders an incoming image message in the group chat list, choosing a layout from the image's own
 * shape. convert first lets the base class fill the shared row parts. It then asks GlideWrapper
 * for the pixel size of the media URL, and only when that size arrives does it pick the tall or
 * the wide ImageView. disPlayH and disPlayW mirror each other: each shows one view, hides the
 * other, loads the URL with rounded corners and wires a tap that opens the full-screen preview.
 */
package com.valrotec.module.message.im.groupchat

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.module.message.R

import io.rong.message.ImageMessage

class GroupChatLeftImageProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int get() {
        return R.layout.provider_group_chat_left_image
    }

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val imageContent = item.message?.content
        // Any content other than ImageMessage, including a null message, leaves the row with only
        // the base binding.
        val msg = if (imageContent is ImageMessage) imageContent else null
        if (msg != null) {
            val imageUrl = msg.mediaUrl
            GlideWrapper.getSize(context, imageUrl.toString(), object : GlideWrapper.GlideCallback {
                override fun onGetSize(width: Int, height: Int) {
                    if (!isStillShowing(helper, item)) return
                    // Example: 600x800 goes to disPlayH, while 800x600 and a square 500x500 both
                    // go to disPlayW.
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
     * 竖向的图片
     */
    private fun disPlayH(helper: BaseViewHolder, imageUrl: String) {
        val imageViewH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val imageViewW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        // Both visibilities are set on every bind, so a row reused from a wide image does not keep
        // the wide view showing.
        imageViewH.visibility = View.VISIBLE
        imageViewW.visibility = View.GONE
        imageViewH.loadRound(
            imageUrl,
            errorImg = R.drawable.bg_gc_error,
            placeholderImg = R.drawable.bg_gc_placeholder
        )
        imageViewH.setOnClickListener {
            // The preview receives a one-item list holding this URL, and index 0 selects it.
            PreviewImageActivity.startPreviewImageActivity(
                context,
                ArrayList<String>().apply { add(imageUrl) },
                0,
                false
            )
        }
    }

    /**
     * 横向的图片
     */
    private fun disPlayW(helper: BaseViewHolder, imageUrl: String) {
        val imageViewH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val imageViewW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        imageViewW.visibility = View.VISIBLE
        imageViewH.visibility = View.GONE
        imageViewW.loadRound(
            imageUrl,
            errorImg = R.drawable.bg_gc_error,
            placeholderImg = R.drawable.bg_gc_placeholder
        )
        imageViewW.setOnClickListener {
            PreviewImageActivity.startPreviewImageActivity(
                context,
                ArrayList<String>().apply { add(imageUrl) },
                0,
                false
            )
        }


    }

    override val itemViewType: Int get() {
        return 6
    }
}
