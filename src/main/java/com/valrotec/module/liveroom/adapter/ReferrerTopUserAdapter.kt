/*
 * Shows avatars where each item is an image URL string, loaded as-is into ivAvatar with no style
 * appended.
 */
package com.valrotec.module.liveroom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R

class ReferrerTopUserAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_referrer_top_user_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.ivAvatar).load(item)
    }

}
