/*
 * Shows profile photos that come from local drawable resources.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.ProfilePhotoItem

class ProfilePhotoAdapter(data: MutableList<ProfilePhotoItem>) :
    BaseQuickAdapter<ProfilePhotoItem, BaseViewHolder>(R.layout.rv_profile_photo_item, data) {
    override fun convert(holder: BaseViewHolder, item: ProfilePhotoItem) {
        // Items with a null drawableId set nothing, so the image view keeps its earlier image.
        item.drawableId?.let {
            holder.setImageResource(R.id.civ_profile_photo, it)
        }
    }
}
