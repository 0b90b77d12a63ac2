/*
 * Binds announcement history rows: it reformats broadcastTime from a full timestamp to month-day
 * hour-minute form, shows the subject and toggles spacer views by position.
 */
package com.valrotec.module.user.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.AdvanceNoticeBean
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.module.user.R

class AdvanceNoticeListAdapter :
    BaseQuickAdapter<AdvanceNoticeBean, BaseViewHolder>(R.layout.item_advance_notice_history) {

    override fun convert(holder: BaseViewHolder, item: AdvanceNoticeBean) {
        holder.setText(
            R.id.tvTime,
            TimeUtils.formatTime(item.broadcastTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm")
        )
        holder.setText(R.id.tvContent, item.broadcastSubject)
        // Only the first row shows viewSpace1 and only the last shows viewSpace2; in a one-item
        // list both show, since 0 equals itemCount - 1.
        holder.getView<View>(R.id.viewSpace1).visibility =
            if (0 == holder.layoutPosition) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.viewSpace2).visibility =
            if (itemCount - 1 == holder.layoutPosition) View.VISIBLE else View.GONE
    }
}
