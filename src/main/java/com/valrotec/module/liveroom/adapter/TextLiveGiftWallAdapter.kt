/*
 * Binds gift wall rows from UltraGiftBean items. Each row shows the image, the count as "x" plus
 * the number, the name, and a value built from liaoMoney.
 */
package com.valrotec.module.liveroom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.UltraGiftBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R

/**
 * 语聊房 礼物墙
 */
open class TextLiveGiftWallAdapter(data: MutableList<UltraGiftBean>) :
    BaseQuickAdapter<UltraGiftBean, BaseViewHolder>(R.layout.rv_chat_group_gift_wall_item, data) {
    override fun convert(holder: BaseViewHolder, item: UltraGiftBean) {
        holder.getView<ImageView>(R.id.ivGift).load(item.giftImg)
        holder.setText(R.id.tvGiftCount, "x" + item.giftNum)
        // liaoMoney is converted with toInt before 声浪 is appended, so the value shows as a whole
        // number.
        val liaoMoneyText = "${item.liaoMoney.toInt()}声浪"
        holder.setText(R.id.tvGiftValue, liaoMoneyText)
        holder.setText(R.id.tvGiftName, item.giftName)
    }
}
