/*
 * Binds wished-gift rows for audience members: like the anchor rows it shows name, image and
 * completion progress, and it also shows the gift's coin price and a send button that reports the
 * tapped item to an optional WishedGiftEvent.
 */
package com.valrotec.module.base.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.WishedGiftPushBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R

/**
 * 心愿礼物 对应的观众
 */
class WishedGiftAudienceAdapter(
    data: MutableList<WishedGiftPushBean>,
    private val event: WishedGiftEvent? = null
) :
    BaseQuickAdapter<WishedGiftPushBean, BaseViewHolder>(
        R.layout.rv_item_dialog_today_wished_gift_audience,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: WishedGiftPushBean) {
        holder.getView<TextView>(R.id.tvPrice).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tvPrice).text = "${item.gift?.liaoMoney}聊币"
        holder.setText(R.id.tvGiftName, item.gift?.name)
        holder.getView<ImageView>(R.id.ivGift).load(item.gift?.imgPath ?: "")

        val progressBar = holder.getView<ProgressBar>(R.id.pbGiftFinishedProgress)
        // Same truncated percentage as the anchor list, e.g. 1 of 3 gives 33.
        progressBar.progress = (item.giftNumFinished / item.giftNum.toFloat() * 100).toInt()
        holder.setVisible(R.id.tvFinish, progressBar.progress >= 100)
        holder.setText(R.id.tvGiftFinishedRate, "${item.giftNumFinished}/${item.giftNum}")

        // The listener is replaced on every bind so a recycled row reports its current item; with
        // no event supplied the tap does nothing.
        holder.getView<View>(R.id.tvSendGift).setOnClickListener {
            event?.onClickPresentGift(item)
        }
    }

    /**
     * Implemented by the host to act when the send button of a given wished gift is tapped.
     */
    interface WishedGiftEvent {
        fun onClickPresentGift(item: WishedGiftPushBean)
    }
}
