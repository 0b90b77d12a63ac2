/*
 * Binds each MoreDialogFunc to one item cell, showing the icon from getDrawableRes() and the label
 * from getName(), and routes taps on the cell root to the child-click listener.
 */
package com.valrotec.module.textroom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.liveroom.R
import com.valrotec.module.textroom.bean.bottombarmore.MoreDialogFunc

class MoreDialogAdapter(data: MutableList<MoreDialogFunc>) :
    BaseQuickAdapter<MoreDialogFunc, BaseViewHolder>(
        R.layout.item_dialog_text_chat_room_more,
        data
    ) {

    init {
        // Because clRoot is registered here, a tap anywhere on the cell reaches the adapter's
        // item-child click listener.
        addChildClickViewIds(R.id.clRoot)
    }

    override fun convert(holder: BaseViewHolder, item: MoreDialogFunc) {
        item.run {
            holder.setImageResource(R.id.civFuncIcon, getDrawableRes())
            holder.setText(R.id.tvFuncName, getName())
        }
    }

}
