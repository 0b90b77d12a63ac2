/*
 * Binds red-packet records. Each row shows a title naming the room owner, or a generic title when
 * the nickname is empty, plus a grabbed-of-total count, the creation time reformatted to month-day
 * hour:minute, the coin total, a status sentence and the coins left over.
 */
package com.valrotec.module.liveroom.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketRecordItem
import com.valrotec.module.liveroom.R
import java.text.SimpleDateFormat

class RedPacketRecordAdapter :
    BaseQuickAdapter<ReferrerRedPacketRecordItem, BaseViewHolder>(R.layout.item_red_packet_record) {

    override fun convert(holder: BaseViewHolder, item: ReferrerRedPacketRecordItem) {
        val titleStr =
            if (!TextUtils.isEmpty(item.nicknameOfRoom)) {
                "${item.nicknameOfRoom}的直播间"
            } else {
                "直播间"
            }
        holder.getView<TextView>(R.id.tvTitle).text = titleStr

        // The grabbed count is total minus leftover: 10 packets with 3 left display as "7/10".
        val countGrabbedInt = item.redPacketTotalNumber - item.redPacketLeftoverNumber
        holder.getView<TextView>(R.id.tvCount).text =
            "$countGrabbedInt/${item.redPacketTotalNumber} 已领"

        // createTime must match the pattern "yyyy-MM-dd HH:mm:ss". A ParseException is not caught
        // here, and both formatters use the default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val displayFormat = SimpleDateFormat("MM-dd HH:mm")
        val dateStr = displayFormat.format(sdf.parse(item.createTime))
        holder.getView<TextView>(R.id.tvTime).text = dateStr

        holder.getView<TextView>(R.id.tvTotalMoney).text = "发红包：${item.redPacketLiaoMoney}聊币"

        // Status codes 1, 2 and 3 map to the in-progress, all-grabbed and expired texts, and any
        // other code leaves the status empty.
        val statusStr = when (item.status) {
            1 -> "红包正在抢，剩余未领取"
            2 -> "红包已被抢完"
            3 -> "红包已过期，未领取的已返还账户"
            else -> ""
        }
        holder.getView<TextView>(R.id.tvStatus).text = statusStr

        holder.getView<TextView>(R.id.tvLastMoney).text =
            item.redPacketLeftoverLiaoMoney.toString()
    }
}
