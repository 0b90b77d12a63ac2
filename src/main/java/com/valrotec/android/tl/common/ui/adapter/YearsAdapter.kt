/*
 * Binds age-range values to check boxes, with the label text taken from AgeRangeType. Only the row
 * at selectPosition is checked, and ageRange returns that row's value.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl_common.R

class YearsAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.rv_grid_years) {
    /**
     * -1 means nothing is selected. Changing this value does not rebind any rows by itself.
     */
    var selectPosition = -1


    override fun convert(holder: BaseViewHolder, item: Int) {
        val cb = holder.getView<CheckBox>(R.id.cbText)
        cb.text = AgeRangeType.getAgeRangeText(item)
        cb.isChecked = selectPosition == holder.layoutPosition
    }

    /**
     * Returns null when nothing is selected or the list is empty.
     */
    val ageRange: Int?
        get() = if (selectPosition == -1 || itemCount == 0) null else getItem(selectPosition)
}
