/*
 * Renders a received-like item that carries pictures, reusing the base provider's binding and then
 * showing only the first entry of the comma-separated imgPath.
 */
package com.valrotec.module.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.LikeIReceivedItem
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.module.message.R

class Img1ItemProvider(
    fromMessage: Boolean = false
) : BaseLikeIReceivedProvider<LikeIReceivedItem>(fromMessage) {
    override val layoutId: Int
        get() = R.layout.rv_like_received_pic_item

    override fun convert(helper: BaseViewHolder, item: LikeIReceivedItem) {
        super.convert(helper, item)
        initMomentPic(helper, item)
    }

    /**
     * LikeIReceivedAdapter routes an item here when its itemType equals 1.
     */
    override val itemViewType: Int
        get() = 1

    private fun initMomentPic(holder: BaseViewHolder, item: LikeIReceivedItem) {
        // For "a.jpg,b.jpg" only "a.jpg" is loaded; a null imgPath passes an empty string to
        // GlideWrapper.
        val imgList = item.imgPath?.split(",")
        val firstImg = if (imgList.isNullOrEmpty().not()) {
            imgList!![0]
        } else {
            ""
        }
        val ivMomentPic = holder.getView<ImageView>(R.id.ivMomentPic)
        GlideWrapper.load(firstImg, ivMomentPic)
    }


}
