/*
 * Binds red packet options, one per row. Each row shows the recipient count as "x" plus the
 * number, the coin amount, and a text saying how many people can claim it.
 */
package com.valrotec.module.liveroom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.ReferrerSendRedPacketItem
import com.valrotec.module.liveroom.R

class ReferrerSendRedPacketAdapter : BaseQuickAdapter<ReferrerSendRedPacketItem, BaseViewHolder>(R.layout.item_referrer_send_red_packet) {
    override fun convert(holder: BaseViewHolder, item: ReferrerSendRedPacketItem) {
        holder.setText(R.id.tvCount,"x${item.userNum}")
        holder.setText(R.id.tvCoin,"${item.liaoMoney}")
        holder.setText(R.id.tvDes,"${item.userNum}人可领")
        // Both branches set the background. Without that, a recycled row would keep the selected
        // drawable from a previously bound item.
        if(item.isSelect){
            holder.setBackgroundResource(R.id.clSendRedPacket,R.drawable.shape_bg_send_red_packet_item_true)
        }else{
            holder.setBackgroundResource(R.id.clSendRedPacket,R.drawable.shape_bg_send_red_packet_item_notmal)
        }
    }
}
