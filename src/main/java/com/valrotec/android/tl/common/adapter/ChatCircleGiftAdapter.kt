/*
 * Lists chat-circle gifts, each with a whole-number price and an image loaded by Glide. Every row
 * except the last draws a divider, and row taps go to listItemListener.clickItem.
 */
package com.valrotec.android.tl.common.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.callback.ListItemListener
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R

class ChatCircleGiftAdapter : BaseQuickAdapter<ChatCircleGiftResponse, BaseViewHolder> {
    var listItemListener: ListItemListener<ChatCircleGiftResponse>? = null


    constructor(data: List<ChatCircleGiftResponse>) : super(
        R.layout.list_item_chat_circle_gift,
        data as MutableList<ChatCircleGiftResponse>
    )


    override fun convert(holder: BaseViewHolder, item: ChatCircleGiftResponse) {

        // toInt drops the fraction, so 9.9 shows as 9 followed by the unit.
        holder.setText(R.id.tv_gift, "${item.liaoMoney.toInt()}币")
        Glide.with(context).load(item.imgPath).into(holder.getView<ImageView>(R.id.im_gift))

        // With 3 items, positions 0 and 1 show the divider and position 2 hides it.
        holder.setVisible(R.id.vi_split, getItemPosition(item) < data.size - 1)

        holder.itemView.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                listItemListener?.clickItem(item)
            }
        })
    }


}
