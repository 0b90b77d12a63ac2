/*
 * Lists room types by dictName with a selected or unselected check icon driven by each item's
 * isSelect flag. A change of the flag shows only after the item is rebound.
 */
package com.valrotec.module.liveroom.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.ReferrerRoomTypeBean
import com.valrotec.module.liveroom.R

class CreateRoomTypeAdapter : BaseQuickAdapter<ReferrerRoomTypeBean, BaseViewHolder>(
    R.layout.item_create_room_type
) {
    override fun convert(holder: BaseViewHolder, item: ReferrerRoomTypeBean) {
        val tvRoomTypeName = holder.getView<TextView>(R.id.tvRoomTypeName)
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        // Both branches set an image, so a recycled holder never keeps the previous item's state.
        ivSelect.setImageResource(if (item.isSelect) R.drawable.ic_apply_connect_select else R.drawable.ic_apply_connect_unselect)
        tvRoomTypeName.text = item.dictName
    }

}
