/*
 * Binds gift entries to grid or list rows showing name, icon and price, and outlines the entry
 * whose isSelect flag is set; BaseQuickAdapter calls convert for each row it shows.
 */
package com.valrotec.module.message.im.message

import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.imkit.custommsg.data.PrivateChatSendGiftData
import com.valrotec.module.message.R

/**
@Description: 礼物列表适配器
 */
class GiftAdapter :
    BaseQuickAdapter<PrivateChatSendGiftData.GiftBean, BaseViewHolder>(R.layout.rv_private_chat_gift_send_gift) {
    override fun convert(holder: BaseViewHolder, item: PrivateChatSendGiftData.GiftBean) {
        holder.setText(R.id.tvGiftName, item.name)

        val giftIcon = holder.getView<ImageView>(R.id.ivGiftIcon)
        val llParent = holder.getView<LinearLayout>(R.id.llParent)
        giftIcon.load(item.imgPath)

        // toInt truncates liaoMoney, so 9.9 shows as "9币".
        holder.setText(R.id.tvPrice, "${item.liaoMoney.toInt()}币")

        // Both branches set the background, so a recycled row never keeps the ring from an earlier
        // selected gift.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.llParent, R.drawable.shape_rect_ffe60a_ring)
        } else llParent.background = null
    }
}
