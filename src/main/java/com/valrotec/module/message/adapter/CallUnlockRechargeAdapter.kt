/*
 * Renders call-unlock recharge options and forwards taps to onItemClick. The adapter only reads
 * each item's select flag, so changing the selection means updating those flags and rebinding the
 * rows.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.module.message.R
import java.text.DecimalFormat

class CallUnlockRechargeAdapter(data: MutableList<PayFeeListBean>) :
    BaseQuickAdapter<PayFeeListBean, BaseViewHolder>(R.layout.list_item_call_unlock, data) {

    var onItemClick: ((PayFeeListBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PayFeeListBean) {
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
        if (item.select) {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_select)
        } else {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_unselect)
        }
        // "#.##" keeps at most two decimals and drops trailing zeros: 6.0 shows "6", 12.5 shows
        // "12.5", 9.999 rounds to "10".
        val decimalFormat = DecimalFormat("#.##")
        holder.setText(R.id.tvUnlockDuration, "/" + item.rechargeValidText)
        // toInt truncates, so a bonus of 3.9 shows "3".
        holder.setText(R.id.tvGive, item.giveLiaoMoney.toInt().toString())
        holder.setText(R.id.id_chat_coin_num, decimalFormat.format(item.rechargeRmb))
    }
}
