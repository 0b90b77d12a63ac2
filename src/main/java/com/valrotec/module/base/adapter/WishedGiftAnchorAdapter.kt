/*
 * Binds wished-gift rows for the anchor's view: gift name and image, price hidden, and a progress
 * bar with a finished/total label.
 */
package com.valrotec.module.base.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R

/**
 * 心愿礼物 对应的主播
 */
class WishedGiftAnchorAdapter(data: MutableList<WishedGiftPushBean>) :
    BaseQuickAdapter<WishedGiftPushBean, BaseViewHolder>(
        R.layout.rv_item_dialog_today_wished_gift_anchor,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: WishedGiftPushBean) {
        holder.setText(R.id.tvGiftName, item.gift?.name)
        holder.getView<View>(R.id.tvPrice).visibility = View.GONE
        holder.getView<ImageView>(R.id.ivGift).load(item.gift?.imgPath ?: "")

        val progressBar = holder.getView<ProgressBar>(R.id.pbGiftFinishedProgress)
        // Progress is the finished/total percentage truncated to an integer, e.g. 3 of 4 gives 75
        // and 2 of 3 gives 66.
        progressBar.progress = (item.giftNumFinished / item.giftNum.toFloat() * 100).toInt()
        // The finish marker shows only once progress reaches 100, such as 4 of 4; it is set on
        // every bind so a recycled row does not keep it.
        holder.setVisible(R.id.tvFinish, progressBar.progress >= 100)
        holder.setText(R.id.tvGiftFinishedRate, "${item.giftNumFinished}/${item.giftNum}")
    }
}
