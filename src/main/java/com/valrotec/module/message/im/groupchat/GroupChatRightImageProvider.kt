/*
 * Binds an image message sent by the current user. It loads the user's own avatar, then, only when
 * the ImageMessage has a mediaUrl, measures the image through GlideWrapper. Once the size arrives
 * and the row still shows this item, it picks the tall or the wide image view by aspect ratio.
 * Images load with rounded corners, placeholder and error drawables, and a tap opens a one-image
 * preview.
 */
package com.valrotec.module.message.im.groupchat

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.module.message.R

import io.rong.message.ImageMessage

/**
 * 右边自己发送的图片消息
 */
class GroupChatRightImageProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int = R.layout.provider_group_chat_right_image
    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val imgMsg = item.message?.content as? ImageMessage
        val ciAvatar = helper.getView<ImageView>(R.id.gc_ci_avatar)
        ciAvatar.load(ConfigManager.userInfo?.avatarImg ?: "")
        // Only the remote URL is used; with no mediaUrl, or with non-image content, this call
        // touches neither image view.
        val imageUrl = imgMsg?.mediaUrl
        if (imageUrl != null) {
            GlideWrapper.getSize(
                context,
                imageUrl.toString(),
                object : GlideWrapper.GlideCallback {
                    override fun onGetSize(width: Int, height: Int) {
                        if (!isStillShowing(helper, item)) return
                        // Example: 600x800 shows in the tall view; 800x600 or 700x700 shows in the
                        // wide view.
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
     * Shows the tall view and hides the wide one so only one is visible per row, loading the
     * rounded image with the shared placeholder and error drawables.
     */
    private fun disPlayH(helper: BaseViewHolder, imageUrl: String) {
        val ivH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val ivW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        ivH.visibility = View.VISIBLE
        ivW.visibility = View.GONE
        ivH.loadRound(
            imageUrl,
            errorImg = R.drawable.bg_gc_error,
            placeholderImg = R.drawable.bg_gc_placeholder
        )
        ivH.setOnClickListener {
            PreviewImageActivity.startPreviewImageActivity(
                context, arrayListOf(imageUrl), 0, false
            )
        }
    }


    /**
     * Same as disPlayH with the views swapped, for wide or square images.
     */
    private fun disPlayW(helper: BaseViewHolder, imageUrl: String) {
        val ivH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val ivW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        ivW.visibility = View.VISIBLE
        ivH.visibility = View.GONE
        ivW.loadRound(
            imageUrl,
            errorImg = R.drawable.bg_gc_error,
            placeholderImg = R.drawable.bg_gc_placeholder
        )
        ivW.setOnClickListener {
            PreviewImageActivity.startPreviewImageActivity(
                context, arrayListOf(imageUrl), 0, false
            )
        }
    }

    override val itemViewType: Int get() {
        return 7
    }
}
