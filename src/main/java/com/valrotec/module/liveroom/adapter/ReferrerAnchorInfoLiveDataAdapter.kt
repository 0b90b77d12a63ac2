/*
 * Shows the anchor's live sessions as a two-type list. Type 0 rows are group titles with a
 * top-rounded background. Type 1 rows show a start~end time range and a duration. A row flagged
 * isGroupLast gets a bottom-rounded background and no divider, so each title and its rows look
 * like one card. The view type comes from the itemType of the list passed to the constructor.
 */
package com.valrotec.module.liveroom.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.textchat.ReferrerAnchorInfoBean
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.module.liveroom.R

class ReferrerAnchorInfoLiveDataAdapter(val mData: MutableList<ReferrerAnchorInfoBean>) :
    BaseMultiItemQuickAdapter<ReferrerAnchorInfoBean, BaseViewHolder>(mData) {

    init {
        // 0: 标题, 1: 直播数据
        addItemType(
            0,
            R.layout.item_referrer_anchor_live_data_title
        )
        addItemType(
            1,
            R.layout.item_referrer_anchor_live_data
        )
    }

    override fun convert(holder: BaseViewHolder, item: ReferrerAnchorInfoBean) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tvTitle, item.title)
                holder.setBackgroundResource(R.id.clParent, R.drawable.bg_c_fff_a_8_r5_top)
            }
            1 -> {
                // Any exception while formatting skips setting tvContent, so the view keeps
                // whatever text it already held.
                try {
                    val startTime =
                        TimeUtils.parseTimeString2(item.startTime)
                    val endTime =
                        TimeUtils.parseTimeString2(item.endTime)
                    // broadcastTime is divided by 60 in integer division before "分钟" is appended,
                    // so 125 shows as 2.
                    val content =
                        startTime + "~" + endTime + " 共" + item.broadcastTime?.div(60) + "分钟"
                    holder.getView<TextView>(R.id.tvContent).text = content
                } catch (e: Exception) {
                }
                // The last row of a group hides its divider, and its rounded-bottom background
                // closes the card.
                holder.setGone(R.id.divider, item.isGroupLast)
                if (item.isGroupLast) {
                    holder.setBackgroundResource(R.id.clParent, R.drawable.bg_c_fff_a_8_r5_bottom)
                } else {
                    holder.setBackgroundResource(R.id.clParent, R.drawable.bg_c_fff_a_8)
                }
            }
        }
    }

    /**
     * Reads itemType from mData, which must stay the same list the adapter displays, or positions
     * will not line up.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].itemType
    }
}
