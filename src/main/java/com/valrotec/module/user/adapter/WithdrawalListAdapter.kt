/*
 * Binds each withdrawal application to a row showing its creation time, the applied amount as a
 * negative yuan value, the remaining income balance and its status text.
 */
package com.valrotec.module.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.WithdrawalApplyBean
import com.valrotec.module.user.R

class WithdrawalListAdapter :
    BaseQuickAdapter<WithdrawalApplyBean, BaseViewHolder>(R.layout.rv_item_withdrawal_list) {
    override fun convert(holder: BaseViewHolder, item: WithdrawalApplyBean) {
        holder.setText(R.id.tvCreateDate, item.createTime)
        // For example, an applyRmbMoney of 50 is shown as "-50元".
        holder.setText(R.id.tvWithdrawalNum, "-${item.applyRmbMoney}元")
        holder.setText(R.id.tvBalanceRmbMoney, "收入余额 ${item.balanceRmbMoney}元")
        holder.setText(R.id.tvStatusText, item.statusText)
    }
}
