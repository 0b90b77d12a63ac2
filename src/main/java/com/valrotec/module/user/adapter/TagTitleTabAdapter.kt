/*
 * Draws a row of string tabs in which the tab at selectPositon is black, bold and underlined by
 * viewLine, and every other tab is grey and normal weight.
 */
package com.valrotec.module.user.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.user.R

/**
 * 外层tab
 */
class TagTitleTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_item_tag_tab) {

    /**
     * -1 means no tab is selected, since no adapter position matches it.
     */
    var selectPositon: Int = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.setText(item)
        if (holder.adapterPosition == selectPositon) {
            tvTitle.setTextColor(Color.BLACK)
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.setVisible(R.id.viewLine, true)
        } else {
            tvTitle.setTextColor(Color.parseColor("#999A9C"))
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.setVisible(R.id.viewLine, false)
        }
    }

    fun setChecked(position: Int) {
        selectPositon = position
        // Rebinds every row, so the old tab loses its styling as the new one gains it.
        notifyDataSetChanged()
    }
}
