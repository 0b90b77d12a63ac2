/*
 * Binds a recharge option row. After the base class binds, it swaps the background for the
 * selected state and fills in the validity, bonus and price.
 */
package com.valrotec.android.tl.common.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl_common.R

import java.text.DecimalFormat

class PayListAdapter(data: MutableList<PayFeeListBean>) : BasePayListAdapter(data, R.layout.list_item_call_unlock) {

    override fun convert(holder: BaseViewHolder, item: PayFeeListBean) {
        super.convert(holder, item)
        if (item.select) {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_select)
        } else {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_unselect)
        }
        // "#.##" prints at most two decimals and drops trailing zeros, so 6.0 shows "6" and 6.456
        // shows "6.46".
        val pattern = DecimalFormat("#.##")
        holder.setText(R.id.tvUnlockDuration, "/${item.rechargeValidText}")
        // If the bonus is fractional, toInt drops the fraction toward zero, so 10.9 shows "10".
        holder.setText(R.id.tvGive, item.giveLiaoMoney.toInt().toString())
        holder.setText(R.id.id_chat_coin_num, pattern.format(item.rechargeRmb))
    }
}
