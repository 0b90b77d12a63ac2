/*
 * Shows chat circle gifts with name, price in whole coins and image, and reports row taps through
 * listItemListener. While no listener is set, taps do nothing.
 */
package com.valrotec.module.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

class ChatCircleGiftAdapter(data: MutableList<ChatCircleGiftResponse>) :
    BaseQuickAdapter<ChatCircleGiftResponse, BaseViewHolder>(
        R.layout.list_item_chat_circle_gift2, data
    ) {
    var listItemListener: ListItemListener<ChatCircleGiftResponse>? = null

    override fun convert(holder: BaseViewHolder, item: ChatCircleGiftResponse) {
        holder.setText(R.id.tv_gift_name, item.name)
        // toInt truncates the fractional part, so a price of 9.9 is shown as "9币".
        holder.setText(R.id.tv_gift, item.liaoMoney.toInt().toString() + "币")
        val img = holder.getView<ImageView>(R.id.im_gift)
        img.load(item.imgPath)
        holder.itemView.setOnClickListener {
            listItemListener?.clickItem(item)
        }
    }
}
