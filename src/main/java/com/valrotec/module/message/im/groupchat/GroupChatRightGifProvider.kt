/*
 * Binds a GIF message sent by the current user. After the parent binding, it loads the user's own
 * avatar, then asks GlideWrapper for the GIF's size. The callback shows exactly one of two image
 * views: the tall view when width is less than height, the wide view otherwise. The chosen view
 * plays the GIF and opens a one-image preview on tap.
 */
package com.valrotec.module.message.im.groupchat

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadGif
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.module.message.R

import io.rong.message.GIFMessage

/**
 * 右边自己发送的GIF消息
 */
class GroupChatRightGifProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int = R.layout.provider_group_chat_right_gif
    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val gifMessage = item.message?.content as? GIFMessage
        val ciAvatar = helper.getView<ImageView>(R.id.gc_ci_avatar)
        ciAvatar.load(ConfigManager.userInfo?.avatarImg ?: "")
        if (gifMessage != null) {
            // A local file takes precedence over the remote URL, so a GIF still on the device is
            // sized and shown from disk.
            val imageUrl = gifMessage.localPath ?: gifMessage.mediaUrl
            // The size is measured asynchronously, so the view may be rebound to another item
            // before onGetSize fires; a result for an item the row no longer shows is dropped.
            GlideWrapper.getSize(
                context,
                imageUrl.toString(),
                object : GlideWrapper.GlideCallback {
                    override fun onGetSize(width: Int, height: Int) {
                        if (!isStillShowing(helper, item)) return
                        // Example: 300x500 goes to disPlayH; 500x300 and a square 400x400 both go
                        // to disPlayW.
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
     * Makes the tall view visible and hides the wide one, so a recycled row never shows both; the
     * click listener passes a single-item list at index 0.
     */
    private fun disPlayH(helper: BaseViewHolder, imageUrl: String) {
        val ivH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val ivW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        ivH.visibility = View.VISIBLE
        ivW.visibility = View.GONE
        ivH.loadGif(
            imageUrl
        )
        ivH.setOnClickListener {
            PreviewImageActivity.startPreviewImageActivity(
                context, arrayListOf(imageUrl), 0, false
            )
        }
    }


    /**
     * Mirror of disPlayH with the views swapped, used for wide or square GIFs.
     */
    private fun disPlayW(helper: BaseViewHolder, imageUrl: String) {
        val ivH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val ivW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        ivW.visibility = View.VISIBLE
        ivH.visibility = View.GONE
        ivW.loadGif(
            imageUrl
        )
        ivW.setOnClickListener {
            PreviewImageActivity.startPreviewImageActivity(
                context, arrayListOf(imageUrl), 0, false
            )
        }
    }

    override val itemViewType: Int get() {
        return 13
    }
}
