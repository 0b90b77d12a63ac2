/*
 * Binds image thumbnails: each item loads imgPath as a rounded image with a 5f radius and sends
 * taps on the root layout to itemClickListener, if one is set. A null path loads an empty string.
 */
package com.valrotec.module.friend.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.callback.ListItemListener
import com.valrotec.android.tl.common.http.response.ShowImageInfoBean
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.module.friend.R

import android.widget.ImageView

class ImageShowAdapter(data: MutableList<ShowImageInfoBean>) : BaseQuickAdapter<ShowImageInfoBean, BaseViewHolder>(R.layout.item_new_frient_images, data) {

    var itemClickListener: ListItemListener<ShowImageInfoBean>? = null
    override fun convert(holder: BaseViewHolder, item: ShowImageInfoBean) {
        holder.getView<ImageView>(R.id.iv_image).loadRound(url = item.imgPath ?: "", radius = 5f)
        holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener { itemClickListener?.clickItem(item) }
        // The play icon is hidden when uploadType is 0 and shown for any other value.
        holder.setGone(R.id.iv_play, item.uploadType == 0)
    }
}
