/*
 * Lists bill types as text rows. The row at selectPosition gets the first color and every other
 * row gets the gray one. setSelectPositon moves the highlight and redraws the whole list.
 */
package com.valrotec.module.user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.user.BillTypeBean
import com.valrotec.module.user.R

class BillTypeAdapter : BaseQuickAdapter<BillTypeBean, BaseViewHolder>(R.layout.rv_item_bill_type) {

    /**
     * Index of the highlighted row, compared against each holder's layoutPosition during bind; it
     * starts at the first row.
     */
    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: BillTypeBean) {
        holder.setText(R.id.tvContent, item.name)
        holder.setTextColor(
            R.id.tvContent,
            if (selectPosition == holder.layoutPosition) Color.parseColor("#FF6C1E") else Color.parseColor(
                "#474747"
            )
        )
    }

    fun setSelectPositon(index: Int) {
        this.selectPosition = index
        notifyDataSetChanged()
    }
}
