/*
 * Draws a row of indicator dots: a true item gets the solid ring background and a false item the
 * translucent one.
 */
package com.valrotec.module.moment.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.moment.R

class IndicatorAdapter(data: MutableList<Boolean>) :
    BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.list_item_indicator, data) {
    override fun convert(holder: BaseViewHolder, item: Boolean) {
        if (item) holder.getView<View>(R.id.root)
            .setBackgroundResource(R.drawable.bg_ffffffff_ring)
        else holder.getView<View>(R.id.root)
            .setBackgroundResource(R.drawable.bg_4dffffff_ring)
    }
}
