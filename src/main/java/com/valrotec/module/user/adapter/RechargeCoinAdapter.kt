/*
 * Shows recharge packages with their own layout: price, coin amount with a fixed suffix, an
 * optional attach note and the campaign name, and it swaps the card background by each bean's
 * select flag. Unlike RechargeAdapter, it shows no bonus amount. Taps report the item's current
 * position to mRechargeListener, which decides the new selection.
 */
package com.valrotec.module.user.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.RechargeBean
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.module.user.R
import com.valrotec.module.user.listener.RechargeListener

class RechargeCoinAdapter(data: MutableList<RechargeBean>) :
    BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.list_item_recharge_coin, data) {

    var mRechargeListener: RechargeListener? = null

    override fun convert(holder: BaseViewHolder, item: RechargeBean) {
        holder.setText(R.id.id_recharge_num, item.rechargeRmb.toString())
        holder.setText(R.id.id_chat_coin_num, StringUtils.newText2(item.rechargeLiaoMoney.toString()) + "聊币")

        if (item.select) {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_coin_select)
        } else {
            holder.setBackgroundResource(R.id.root, R.drawable.bg_recharge_coin_unselect)
        }

        //是否有附加文本
        if (!TextUtils.isEmpty(item.attachText)) {
            // Empty or null attachText clears the view, so a recycled row does not show an old
            // note.
            holder.setText(R.id.tvAttachText, item.attachText)
        } else {
            holder.setText(R.id.tvAttachText, "")
        }

        //是否有活动
        if (item.activityStatus != null && item.activityStatus == 1) {
            // Only activityStatus 1 shows the campaign name; null and other values hide and clear
            // it.
            holder.setVisible(R.id.tvActivityName, true)
            holder.setText(R.id.tvActivityName, item.activityName)
        } else {
            holder.setVisible(R.id.tvActivityName, false)
            holder.setText(R.id.tvActivityName, "")
        }

        holder.itemView.setOnClickListener {
            mRechargeListener?.select(getItemPosition(item))
        }
    }
}
