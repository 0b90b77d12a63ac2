/*
 * Lists gifts, each with its image and a label of name, a dot separator, price and the coin
 * character. A tapped gift is handed to itemClick.
 */
package com.valrotec.android.tl.common.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.callback.ListItemListener
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl_common.R

class RewardAdapter(dataList : MutableList<ChatCircleGiftResponse>) : BaseQuickAdapter<ChatCircleGiftResponse, BaseViewHolder>(R.layout.list_item_reward,dataList){

    /**
     * Set by the host. While it is null, taps on a gift are ignored.
     */
    var itemClick : ListItemListener<ChatCircleGiftResponse>? = null
    override fun convert(holder: BaseViewHolder, item: ChatCircleGiftResponse) {

        holder.getView<ImageView>(R.id.iv_gift_image).load(item.imgPath)
        // For example, name "Rose" with liaoMoney 10 gives "Rose·10币".
        holder.setText(R.id.tv_gift_name,item.name+"·" + item.liaoMoney+"币")

        holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            itemClick?.clickItem(item)
        }

    }

}
