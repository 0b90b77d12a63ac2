/*
 * Renders GuardPayItem rows from the c_pay layout as a name label styled by isSelect, using the
 * same colors and drawables as ReferrerGuardAPayAdapter.
 */
package com.valrotec.module.commom.business.guard.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.module.commom.business.R

class ReferrerGuardCPayAdapter(val mData: MutableList<GuardPayItem>) :
    BaseQuickAdapter<GuardPayItem, BaseViewHolder>(
        R.layout.item_referrer_guard_c_pay, mData
    ) {
    override fun convert(holder: BaseViewHolder, item: GuardPayItem) {
        val payText = holder.getView<TextView>(R.id.tvPay)
        payText.setText(item.name.toString())
        // Each branch sets both the text color and the background, so rebinding a recycled holder
        // fully replaces the previous item's selected or unselected styling.
        if (item.isSelect) {
            payText.setTextColor(context.resources.getColor(R.color.color_fadab2))
            payText.setBackgroundResource(R.drawable.bg_common_referrer_guard_a_pay_item)
        } else {
            payText.setTextColor(context.resources.getColor(R.color.color_white_22))
            payText.setBackgroundResource(R.drawable.bg_common_referrer_guard_a_pay_item_normal)
        }
    }
}
