/*
 * Binds recharge price options: price, validity text and optional attached text. The item's select
 * flag drives the content text colour, the check icon and the card background. Each branch sets
 * both states because holders are recycled.
 */
package com.valrotec.module.message.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.message.R

class MsgVipRechargeAdapter(data: MutableList<PayFeeListBean>) :
    BaseQuickAdapter<PayFeeListBean, BaseViewHolder>(R.layout.item_msg_vip_recharge, data) {

    override fun convert(holder: BaseViewHolder, item: PayFeeListBean) {
        val lp =
            holder.getView<LinearLayout>(R.id.llPayFee).layoutParams as ConstraintLayout.LayoutParams

        // Only the first option gets a 14dp left margin; the others are reset to 0 so a recycled
        // first-row holder does not keep the margin.
        if (holder.adapterPosition == 0) {
            lp.leftMargin = UiUtils.dp2px(14f)
        } else {
            lp.leftMargin = UiUtils.dp2px(0f)
        }

        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvDes = holder.getView<TextView>(R.id.tvDes)
        tvPrice.text = item.rechargeRMBStr.toString()
        tvContent.text = item.rechargeValidText.toString()
        if (!TextUtils.isEmpty(item.attachText)) {
            tvDes.text = item.attachText.toString()
            tvDes.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the description's space, so cards with and without
            // it stay the same height.
            tvDes.visibility = View.INVISIBLE
        }
        if (item.select) {
            tvContent.setTextColor(Color.parseColor("#000000"))
        } else {
            // An unselected option uses black at CC alpha (204 of 255), so it is slightly faded
            // against the selected one.
            tvContent.setTextColor(Color.parseColor("#CC000000"))
        }
        holder.getView<View>(R.id.ivSelect).visibility =
            if (item.select) View.VISIBLE else View.GONE

        val accountDrawable =
            if (item.select) R.drawable.bg_msg_vip_recharge_select_true else R.drawable.bg_msg_vip_recharge_select_false
        holder.getView<LinearLayout>(R.id.llPayFee).background =
            context.getDrawable(accountDrawable)
    }
}
