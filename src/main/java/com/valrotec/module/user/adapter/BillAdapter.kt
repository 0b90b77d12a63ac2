/*
 * Binds bill rows, and the dataType given at construction decides which BillBean fields fill the
 * title, icon, amount and amount colour. Order, withdrawal and charge types use fixed signs and
 * units. Flow and income types choose income or expense by incomeOrExpense.
 */
package com.valrotec.module.user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.BillBean
import com.valrotec.module.user.R

/**
 * dataType is mutable, and a new value applies only to rows bound afterwards.
 */
class BillAdapter(var dataType: Int) :
    BaseQuickAdapter<BillBean, BaseViewHolder>(R.layout.rv_item_user_bill) {

    companion object {
        const val BILL_FLOW = 0
        const val BILL_ORDER = 1
        const val BILL_WITHDRAWAL = 2
        const val BILL_TODAY_INCOME = 3
        const val BILL_TOTAL_INCOME = 4
        const val BILL_TOTAL_CHARGE = 5
    }

    override fun convert(holder: BaseViewHolder, item: BillBean) {
        holder.setText(R.id.tvDate, item.createTime)
        // A dataType outside 0 to 5 sets only the date, so the other views keep their layout
        // defaults or content from a recycled row.
        when (dataType) {
            BILL_ORDER -> {
                holder.setText(R.id.tvTitle, item.productName)
                holder.setImageResource(R.id.ivLogo, R.mipmap.user_bill_order_icon)
                // Orders are shown as spending: an rmbMoney of 30 becomes -30元 in orange.
                holder.setText(R.id.tvValue, "-" + item.rmbMoney + "元")
                holder.setTextColor(R.id.tvValue, Color.parseColor("#FF7B21"))
            }
            BILL_WITHDRAWAL -> {
                holder.setText(R.id.tvTitle, item.withdrawalTypeName)
                holder.setImageResource(R.id.ivLogo, R.mipmap.user_bill_withdrawal_icon)
                // Withdrawals are shown with a plus sign, in the same orange as orders.
                holder.setText(R.id.tvValue, "+" + item.rmbMoney + "元")
                holder.setTextColor(R.id.tvValue, Color.parseColor("#FF7B21"))
            }
            BILL_FLOW, BILL_TODAY_INCOME, BILL_TOTAL_INCOME -> {
                holder.setText(R.id.tvTitle, item.flowName)
                // Only the value 1 counts as income; any other value, including 0, is shown as an
                // expense, for example -50 plus the type text in black.
                when (item.incomeOrExpense) {
                    1 -> {
                        holder.setImageResource(R.id.ivLogo, R.mipmap.user_income_icon)
                        holder.setText(R.id.tvValue, "+" + item.platformMoney + item.platformMoneyTypeText)
                        holder.setTextColor(R.id.tvValue, Color.parseColor("#FF7B21"))
                    }
                    else -> {
                        holder.setImageResource(R.id.ivLogo, R.mipmap.user_pay_coin_icon)
                        holder.setText(R.id.tvValue, "-" + item.platformMoney + item.platformMoneyTypeText)
                        holder.setTextColor(R.id.tvValue, Color.BLACK)
                    }
                }
            }
            BILL_TOTAL_CHARGE -> {
                holder.setText(R.id.tvTitle, item.productName)
                holder.setImageResource(R.id.ivLogo, R.mipmap.user_pay_coin_icon)
                // Charges show liaoMoney with the fixed 聊币 unit instead of the platform money
                // fields.
                holder.setText(R.id.tvValue, "+" + item.liaoMoney + "聊币")
                holder.setTextColor(R.id.tvValue, Color.parseColor("#FF7B21"))
            }
        }
    }
}
