/*
 * Renders a single-choice list of selector items, each showing its name, a selected mark and a
 * highlighted background when checked. Clicking a row publishes that item through itemTypeLD and
 * marks it as the only checked item in the backing list. It then triggers a full rebind, so
 * convert redraws every row from the updated flags.
 */
package com.valrotec.module.main.ui.adapter

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.SelectorItemType
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.main.R

class PrivateChatAdapter(data: MutableList<SelectorItemType>) :
    BaseQuickAdapter<SelectorItemType, BaseViewHolder>(R.layout.rv_private_chat_selector_item, data) {

    /**
     * Observers receive the clicked item; it is set on every click, even when the same item is
     * clicked again.
     */
    var itemTypeLD: MutableLiveData<SelectorItemType> = MutableLiveData()
    override fun convert(holder: BaseViewHolder, item: SelectorItemType) {
        holder.setText(R.id.tv_desc, item.iName)
        initChecked(holder, item)
        initItemClickListener(holder, item)
    }

    private fun initItemClickListener(holder: BaseViewHolder, item: SelectorItemType) {
        holder.itemView.setOnClickListener {
            itemTypeLD.value = item
            data.forEach {
                // Identity comparison, so only the clicked object becomes checked even if another
                // item is equal to it.
                it.iChecked = it === item
                it.colorInt = ResUtils.getColor(R.color.color_FEFBE9)
                if (it == item) {
                    it.colorInt = ResUtils.getColor(R.color.color_FEFBE9)
                }
            }
            holder.itemView.setBackgroundColor(ResUtils.getColor(R.color.color_FEFBE9))
            // Rebinding every row lets initChecked reapply the mark and background from the new
            // iChecked flags, which also clears the previously selected row.
            notifyDataSetChanged()
        }
    }

    private fun initChecked(holder: BaseViewHolder, item: SelectorItemType) {
        holder.setVisible(R.id.iv_selected, item.iChecked)
        // Both branches set a background because a recycled row view keeps the color from its
        // previous item.
        if (item.iChecked){
            holder.itemView.setBackgroundColor(ResUtils.getColor(R.color.color_FEFBE9))
        }else{
            holder.itemView.setBackgroundColor(ResUtils.getColor(R.color.white))
        }
    }


}
