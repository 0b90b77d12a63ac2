/*
 * Draws one of the current user's own video messages in the group chat list. The avatar always
 * comes from the stored user info. When the content is a SightMessage with a media URL,
 * GlideWrapper measures that media asynchronously, and its callback routes the row to disPlayH or
 * disPlayW. Those two helpers share one layout that holds two ImageViews: the chosen one is shown
 * and loaded, the other is hidden, and a click opens the video preview.
 */
package com.valrotec.module.message.im.groupchat

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.message.R
import de.hdodenhof.circleimageview.CircleImageView
import io.rong.message.SightMessage

class GroupChatRightVideoProvider : BaseGroupChatItemProvider() {
    override val itemViewType: Int
        get() = 9
    override val layoutId: Int
        get() = R.layout.provider_group_chat_right_video

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val message = item.message
        val content = message?.content
        // Stays null for any content that is not a SightMessage, so such rows get only the avatar
        // and then return early.
        var messageContent: SightMessage? = null
        if (content is SightMessage) {
            messageContent = content
        }
        val ivAvatar = helper.getView<CircleImageView>(R.id.gc_ci_avatar)
        ivAvatar.load(ConfigManager.userInfo?.avatarImg.orEmpty())
        val videoMessage = messageContent ?: return
        videoMessage.let {
            val imageUrl = it.mediaUrl
            // The thumbnail is passed on only to the preview screen; the list itself loads the
            // media URL.
            val thumbnail = it.thumbUri.toString()
            if (imageUrl != null) {
                // Portrait and landscape videos use different image views
                GlideWrapper.getSize(context, imageUrl.toString(),
                        object : GlideWrapper.GlideCallback {
                            override fun onGetSize(width: Int, height: Int) {
                                if (!isStillShowing(helper, item)) {
                                    return
                                }
                                // Only a strictly taller size counts as portrait: 720x1280 goes to
                                // disPlayH, while 1280x720 and a square 500x500 both go to
                                // disPlayW.
                                if (width < height) {
                                    // Results for a holder already rebound to another item are
                                    // ignored above, so a recycled row is not drawn into.
                                    disPlayH(helper, imageUrl.toString(), thumbnail)
                                } else {
                                    disPlayW(helper, imageUrl.toString(), thumbnail)
                                }
                            }

                        })
            }
        }
    }

    /**
     * Portrait variant; disPlayW is its mirror for landscape, and only the view that is shown
     * differs.
     */
    private fun disPlayH(helper: BaseViewHolder, imageUrl: String, thumbnail: String) {
        val ivH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val ivW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        // Both visibilities are set explicitly because recycled holders may still show the other
        // orientation from a previous item.
        ivH.visibility = View.VISIBLE
        ivW.visibility = View.GONE
        // The media URL itself is loaded into the rounded view, with the group-chat placeholder
        // and error drawables.
        ivH.loadRound(
                imageUrl,
                placeholderImg = R.drawable.bg_gc_placeholder,
                errorImg = R.drawable.bg_gc_error
        )
        // Rebinding replaces the listener, so a tap always previews this row's URL and thumbnail.
        ivH.setOnClickListener {
            PageRouterManager.getIns().jumpPreViewVideoActivity(imageUrl, thumbnail)
        }
    }

    private fun disPlayW(helper: BaseViewHolder, imageUrl: String, thumbnail: String) {
        val ivH = helper.getView<ImageView>(R.id.gc_iv_image_h)
        val ivW = helper.getView<ImageView>(R.id.gc_iv_image_w)
        ivW.visibility = View.VISIBLE
        ivH.visibility = View.GONE
        ivW.loadRound(
                imageUrl,
                placeholderImg = R.drawable.bg_gc_placeholder,
                errorImg = R.drawable.bg_gc_error
        )
        ivW.setOnClickListener {
            PageRouterManager.getIns().jumpPreViewVideoActivity(imageUrl, thumbnail)
        }
    }
}
