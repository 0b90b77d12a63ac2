/*
 * Renders a row of quality icons from a list of booleans, one icon per entry. true shows the hot
 * drawable and false shows the bad one.
 */
package com.valrotec.android.tl.common.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl_common.R

class QualityAdapter(list:MutableList<Boolean>) : BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.list_item_quality,list) {
    override fun convert(holder: BaseViewHolder, item: Boolean) {
        if (item){
            holder.getView<ImageView>(R.id.quality_img).setImageResource(R.drawable.ic_chat_circle_v4_hot)
        }else{
            holder.getView<ImageView>(R.id.quality_img).setImageResource(R.drawable.ic_chat_circle_v4_bad)
        }
    }
}
