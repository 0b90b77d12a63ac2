/*
 * Renders each VIP recharge option as a card with a price, validity text, an optional note and a
 * selected state. Each bean's select flag drives both the check icon and the card background, so a
 * selection change shows only after the beans are updated and the rows rebound.
 */
package com.valrotec.module.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.module.user.R

class MainMsgVipRechargeAdapter(data: MutableList<PayFeeListBean>) :
    BaseQuickAdapter<PayFeeListBean, BaseViewHolder>(R.layout.item_main_msg_vip_recharge, data) {
    override fun convert(holder: BaseViewHolder, item: PayFeeListBean) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvDes = holder.getView<TextView>(R.id.tvDes)
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        // The price string is shown as it is after the ￥ prefix; no number formatting happens
        // here.
        tvPrice.text = "￥${item.rechargeRMBStr}"
        tvContent.text = item.rechargeValidText.toString()
        if (!TextUtils.isEmpty(item.attachText)) {
            tvDes.text = item.attachText.toString()
            tvDes.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the note's layout space reserved, unlike the GONE used for the check
            // icon below.
            tvDes.visibility = View.INVISIBLE
        }
        ivSelect.visibility = if (item.select) View.VISIBLE else View.GONE
        holder.getView<ConstraintLayout>(R.id.llPayFee).background = context.getDrawable(
            if (item.select) R.drawable.bg_main_msg_vip_recharge_select_true else R.drawable.bg_main_msg_vip_recharge_select_false
        )
    }
}
