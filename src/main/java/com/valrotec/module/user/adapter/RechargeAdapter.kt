/*
 * Binds coin recharge packages into a selectable list: price, coin amount formatted through
 * StringUtils.newText2, selection colors and background, and an optional bonus line. The bonus
 * comes from the running campaign when there is one, otherwise from the package's standing bonus.
 * Taps are passed as positions to mRechargeListener, which owns changing the selection; the
 * adapter only reads each bean's select flag.
 */
package com.valrotec.module.user.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.RechargeBean
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.module.user.R
import com.valrotec.module.user.listener.RechargeListener

/**
 * 充值Adapter
 * */

class RechargeAdapter(data: MutableList<RechargeBean>) :
    BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.list_item_recharge, data) {

    /**
     * Set by the host screen; while it is null, taps on rows do nothing.
     */
    var mRechargeListener: RechargeListener? = null

    override fun convert(holder: BaseViewHolder, item: RechargeBean) {
        holder.setText(R.id.id_recharge_num, item.rechargeRmb.toString())
        holder.setText(R.id.id_chat_coin_num, StringUtils.newText2(item.rechargeLiaoMoney.toString()))

        if (item.select) {
            holder.setTextColor(R.id.tvMoneyLogo, Color.parseColor("#F4B100"))
            holder.setTextColor(R.id.id_recharge_num, Color.parseColor("#F4B100"))
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_select)
        } else {
            holder.setTextColor(R.id.tvMoneyLogo, ResUtils.getColor(R.color.color_666769))
            holder.setTextColor(R.id.id_recharge_num, ResUtils.getColor(R.color.color_666769))
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_unselect)

        }

        //是否有活动
        if (item.activityStatus != null && item.activityStatus == 1) {
            // Only activityStatus 1 counts as a running campaign; null or any other value falls
            // back to giveLiaoMoney.
            holder.setVisible(R.id.tvActivityName, true)
            holder.setText(R.id.tvActivityName, item.activityName)
            // A bonus of 0 or less clears the text, so a recycled row never keeps an earlier row's
            // bonus.
            if (item.activityGiveLiaoMoney > 0) {
                holder.setText(R.id.tvGiveLiaoMoney, "加送${item.activityGiveLiaoMoney}币")
            } else {
                holder.setText(R.id.tvGiveLiaoMoney, "")
            }
        } else {
            holder.setVisible(R.id.tvActivityName, false)
            holder.setText(R.id.tvActivityName, "")
            if (item.giveLiaoMoney > 0) {
                holder.setText(R.id.tvGiveLiaoMoney, "加送${item.giveLiaoMoney}币")
            } else {
                holder.setText(R.id.tvGiveLiaoMoney, "")
            }
        }

        holder.itemView.setOnClickListener {
            // The position is resolved from the item when tapped, not fixed at bind time.
            mRechargeListener?.select(getItemPosition(item))
        }
    }

}
