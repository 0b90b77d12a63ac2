/*
 * Binds each GuardPayItem to a single name label whose text color and background switch on the
 * item's isSelect flag.
 */
package com.valrotec.module.commom.business.guard.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.module.commom.business.R

class ReferrerGuardAPayAdapter(val mData: MutableList<GuardPayItem>) :
    BaseQuickAdapter<GuardPayItem, BaseViewHolder>(
        R.layout.item_referrer_guard_a_pay, mData
    ) {
    override fun convert(holder: BaseViewHolder, item: GuardPayItem) {
        val payText = holder.getView<TextView>(R.id.tvPay)
        payText.setText(item.name.toString())
        // Both branches set color and background, so a recycled row never keeps the other state's
        // look. isSelect is read only here, so a changed flag shows nothing until this row is
        // bound again.
        if (item.isSelect) {
            payText.setTextColor(context.resources.getColor(R.color.color_fadab2))
            payText.setBackgroundResource(R.drawable.bg_common_referrer_guard_a_pay_item)
        } else {
            payText.setTextColor(context.resources.getColor(R.color.color_white_22))
            payText.setBackgroundResource(R.drawable.bg_common_referrer_guard_a_pay_item_normal)
        }
    }
}
