/*
 * Lists POI address results, showing each address text with a check mark where isChoose is set.
 * Taps are reported by position to mListItemListener, leaving the choice logic to the host.
 */
package com.valrotec.module.user.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.PoiAddressBean
import com.valrotec.module.user.R
import com.valrotec.module.user.listener.ListItemListener

class SearchLocationAdapter(data: MutableList<PoiAddressBean>, context: Context) :
    BaseQuickAdapter<PoiAddressBean, BaseViewHolder>(R.layout.item_location, data) {
    /**
     * While null, taps are ignored.
     */
    var mListItemListener: ListItemListener? = null
    override fun convert(holder: BaseViewHolder, item: PoiAddressBean) {
        holder.setText(R.id.tv_address, item.text)
        holder.setVisible(R.id.im_hook, item.isChoose)
        holder.itemView.setOnClickListener {
            mListItemListener?.clickItem(getItemPosition(item))
        }
    }
}
