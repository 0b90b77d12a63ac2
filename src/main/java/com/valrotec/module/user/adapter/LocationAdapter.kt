/*
 * Lists location names and reports each tap to locationListener with the tapped item's index in
 * the data, so the listener can look the PositionBean up by position.
 */
package com.valrotec.module.user.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.PositionBean
import com.valrotec.module.user.R
import com.valrotec.module.user.listener.LocationListener

class LocationAdapter(data: MutableList<PositionBean>, context: Context) : BaseQuickAdapter<PositionBean, BaseViewHolder>(R.layout.list_item_location, data) {

    var locationListener: LocationListener? = null

    override fun convert(holder: BaseViewHolder, item: PositionBean) {
        holder.setText(R.id.location_text, item.name)

        holder.itemView.setOnClickListener {
            // getItemPosition looks the item up at tap time, so the index matches the list as it
            // is then; nothing is reported while no listener is set.
            locationListener?.onclickPosition(this.getItemPosition(item))
        }

    }
}
