/*
 * Binds recharge options: the RMB amount, the coin amount formatted by StringUtils.newText2, and a
 * background chosen by the item's select flag.
 */
package com.valrotec.android.tl.common.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl_common.R

class CallRechargeAdapter(data: List<PayFeeListBean>) :
    BasePayListAdapter(data, R.layout.list_item_recharge) {

    override fun convert(holder: BaseViewHolder, item: PayFeeListBean) {
        // Keeps the row-click wiring from the base adapter.
        super.convert(holder, item)
        holder.setText(R.id.id_recharge_num, item.rechargeRmb.toString())
        holder.setText(
            R.id.id_chat_coin_num, StringUtils.newText2(
                item.rechargeLiaoMoney.toString()
            )
        )
        // Selection lives in the bean, so callers must set select and rebind to move the
        // highlight.
        if (item.select) {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_select)

        } else {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_unselect)
        }
    }
}
