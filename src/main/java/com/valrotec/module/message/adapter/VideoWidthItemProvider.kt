/*
 * Provider for the video variant of received-like items. It reuses the base provider's binding and
 * adds the video cover image.
 */
package com.valrotec.module.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.LikeIReceivedItem
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.module.message.R

class VideoWidthItemProvider(fromMessage: Boolean = false) :
    BaseLikeIReceivedProvider<LikeIReceivedItem>(fromMessage) {
    override val itemViewType: Int get() {
        // Items whose type resolves to 2 on the multi-type adapter are routed to this provider, so
        // no other registered provider may use 2.
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.rv_like_received_video_item
    }

    override fun convert(helper: BaseViewHolder, item: LikeIReceivedItem) {
        super.convert(helper, item)
        // A null imgPath is passed as an empty string instead of skipping the load.
        GlideWrapper.load(
            item.imgPath ?: "",
            helper.getView<ImageView>(R.id.ivMomentVideo)
        )
    }
}
