/*
 * Renders the recharge options of a private-chat recharge dialog. It adds the amount, bonus, price
 * and selected state on top of the shared pay list binding.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.adapter.BasePayListAdapter
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.module.message.R
import java.text.DecimalFormat

class PrivateChatRechargeAdapter(data: MutableList<PayFeeListBean>) :
    BasePayListAdapter(data, R.layout.item_private_chat_recharge_dialog) {

    override fun convert(holder: BaseViewHolder, item: PayFeeListBean) {
        super.convert(holder, item)

        // Selection is set again on every bind, so a recycled row never keeps a stale highlight.
        holder.itemView.isSelected = item.select

        // toInt truncates, so 9.9 shows as 9.
        holder.setText(R.id.tvValue, item.rechargeLiaoMoney.toInt().toString())
        holder.setText(R.id.tvGive, "赠送${item.giveLiaoMoney.toInt()}聊币")

        // The pattern #.## keeps at most two decimals and drops trailing zeros: 6.0 shows as ￥6
        // and 6.5 shows as ￥6.5.
        val df = DecimalFormat("#.##")
        holder.setText(R.id.tvRecharge, "￥${df.format(item.rechargeRmb)}")
    }
}
