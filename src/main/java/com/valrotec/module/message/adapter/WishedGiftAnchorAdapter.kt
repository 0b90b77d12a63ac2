/*
 * Shows the anchor's wish list gifts. Each row has the gift's name, price and image, a progress
 * bar, and a finished/total count, plus a finish label once progress reaches 100.
 */
package com.valrotec.module.message.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishListGift
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

class WishedGiftAnchorAdapter(data: MutableList<PrivateWishListGift>) :
    BaseQuickAdapter<PrivateWishListGift, BaseViewHolder>(R.layout.rv_item_dialog_today_wished_gift_anchor, data) {
    override fun convert(holder: BaseViewHolder, item: PrivateWishListGift) {
        holder.setText(R.id.tvGiftName, item.gift?.name)
        // Price text gets a 聊币 suffix; a missing gift makes it read null聊币.
        holder.getView<TextView>(R.id.tvPrice).text = "${item.gift?.liaoMoney}聊币"
        holder.getView<ImageView>(R.id.ivGift).load(item.gift?.imgPath ?: "")
        val processBar = holder.getView<ProgressBar>(R.id.pbGiftFinishedProgress)
        // Float division keeps the fraction before scaling: 2 of 3 finished gives 66.67, stored as
        // 66.
        processBar.progress = (item.giftNumFinished.toFloat() / item.giftNum * 100).toInt()
        // The check reads the value back from the bar, after the bar has applied its own range,
        // rather than the raw ratio.
        if (processBar.progress >= 100) {
            holder.setVisible(R.id.tvFinish, true)
        } else {
            holder.setVisible(R.id.tvFinish, false)
        }
        // The rate text shows raw counts, for example 2/3.
        holder.setText(R.id.tvGiftFinishedRate, "${item.giftNumFinished}/${item.giftNum}")
    }

}
