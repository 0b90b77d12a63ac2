/*
 * Fills gift wall rows with the gift image, the count, the price cut to a whole number with its
 * unit, and the gift name. The class is open so it can be subclassed.
 */
package com.valrotec.android.tl.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.PrivateChatGiftBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl_common.R

open class GiftWallAdapter constructor(
    data: List<PrivateChatGiftBean>
) : BaseQuickAdapter<PrivateChatGiftBean, BaseViewHolder>(
    R.layout.rv_chat_group_gift_wall_item,
    data as MutableList<PrivateChatGiftBean>
) {
    override fun convert(holder: BaseViewHolder, item: PrivateChatGiftBean) {
        holder.getView<ImageView>(R.id.ivGift).load(item.giftImg)
        // A giftNum of 3 renders as "x3".
        holder.setText(R.id.tvGiftCount, "x" + item.giftNum)
        val price = "${item.liaoMoney.toInt()}声浪"
        holder.setText(R.id.tvGiftValue, price)
        holder.setText(R.id.tvGiftName, item.giftName)
    }
}
