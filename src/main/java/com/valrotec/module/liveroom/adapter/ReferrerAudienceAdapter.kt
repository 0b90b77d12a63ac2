/*
 * Loads each audience member's avatar URL, with a 100px-wide JPEG resize style appended, into the
 * row's image view through Coil's shared image loader.
 */
package com.valrotec.module.liveroom.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.util.ImageStyle.appendStyle
import com.valrotec.module.liveroom.R

/**
 * 推荐官观众列表适配器
 */
class ReferrerAudienceAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_referrer_online_people) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.mAvatar).let {
            val avatarUrl = appendStyle(item, "resize_w100px_jpg")
            it.context.imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(avatarUrl)
                    .target(it)
                    .build()
            )
        }
    }
}
