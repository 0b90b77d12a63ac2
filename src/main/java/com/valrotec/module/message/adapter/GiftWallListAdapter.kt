/*
 * Binds the same PrivateChatGiftBean fields as GiftWallAdapter (image, x-prefixed count, name,
 * value) but into the rv_private_gift_wall_list_item layout.
 */
package com.valrotec.module.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.PrivateChatGiftBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

open class GiftWallListAdapter(data: MutableList<PrivateChatGiftBean>) :
    BaseQuickAdapter<PrivateChatGiftBean, BaseViewHolder>(R.layout.rv_private_gift_wall_list_item, data) {

    override fun convert(holder: BaseViewHolder, item: PrivateChatGiftBean) {
        holder.getView<ImageView>(R.id.ivGift).load(item.giftImg)
        holder.setText(R.id.tvGiftCount, "x" + item.giftNum)

        // The fractional part is cut off by toInt, so 8.99 displays as 8 plus the unit suffix.
        val giftReward = item.liaoMoney.toInt().toString() + "声浪"
        holder.setText(R.id.tvGiftValue, giftReward)
        holder.setText(R.id.tvGiftName, item.giftName)
    }
}
