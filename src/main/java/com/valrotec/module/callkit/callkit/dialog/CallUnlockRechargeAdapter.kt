/*
 * Binds fee options to list rows, marking the selected one by its background and passing taps to
 * onItemClick.
 */
package com.valrotec.module.callkit.callkit.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.obmemex.module.callkit.R
import java.text.DecimalFormat

class CallUnlockRechargeAdapter(data: MutableList<PayFeeListBean>) :
    BaseQuickAdapter<PayFeeListBean, BaseViewHolder>(layoutResId = R.layout.list_item_call_unlock,data) {
    var onItemClick: ((PayFeeListBean) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: PayFeeListBean) {
        // The listener is set again on each bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener {   onItemClick?.invoke(item) }
        if (item.select) {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_select,)
        }else{
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_unselect)
        }
        // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 30.0 shows as
        // 30 and 12.50 shows as 12.5.
        val df =  DecimalFormat("#.##");
        holder.setText(R.id.tvUnlockDuration, "/${item.rechargeValidText}")
        holder.setText(R.id.tvGive,"${item.giveLiaoMoney.toInt()}")
        holder.setText(R.id.id_chat_coin_num,df.format(item.rechargeRmb))
    }

}
