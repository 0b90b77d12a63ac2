/*
 * Audience-side wish list gift rows with the same price, image and progress display as the anchor
 * view. It adds a send button whose tap goes to the optional WishedGiftEvent callback. Without a
 * callback, the button does nothing.
 */
package com.valrotec.module.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishListGift
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

class WishedGiftAudienceAdapter(
    data: MutableList<PrivateWishListGift>,
    private val event : WishedGiftEvent? = null
) : BaseQuickAdapter<PrivateWishListGift, BaseViewHolder>(R.layout.rv_item_dialog_today_wished_gift_audience, data) {
    override fun convert(holder: BaseViewHolder, item: PrivateWishListGift) {
        // The price view is made visible on every bind, whatever state the layout or a recycled
        // row left it in.
        holder.getView<TextView>(R.id.tvPrice).apply {
            visibility = View.VISIBLE
            text = "${item.gift?.liaoMoney}聊币"
        }
        holder.setText(R.id.tvGiftName, item.gift?.name)
        holder.getView<ImageView>(R.id.ivGift).load(item.gift?.imgPath ?: "")
        val processBar = holder.getView<ProgressBar>(R.id.pbGiftFinishedProgress)
        // Same calculation as the anchor view: 1 of 4 finished gives 25.
        processBar.progress = (item.giftNumFinished.toFloat() / item.giftNum * 100).toInt()
        // The finish label follows the progress the bar reports, so it appears at 100 or more.
        if (processBar.progress >= 100) {
            holder.setVisible(R.id.tvFinish, true)
        } else {
            holder.setVisible(R.id.tvFinish, false)
        }
        holder.setText(R.id.tvGiftFinishedRate, "${item.giftNumFinished}/${item.giftNum}")

        // A new listener on each bind captures the current item, so taps on recycled rows report
        // the right gift.
        holder.getView<View>(R.id.tvSendGift).setOnClickListener {
            event?.onClickPresentGift(item)
        }
    }

    /**
     * Implemented by the host to handle a present-gift tap for a given wish list gift.
     */
    interface WishedGiftEvent {
        fun onClickPresentGift(item: PrivateWishListGift)
    }
}
