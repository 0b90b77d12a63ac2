/*
 * Shows each gift entry as a row with its Glide-loaded image, name and price, and highlights the
 * row only while the entry is selected. Taps on the row's itemView child reach the adapter's
 * child-click listener.
 */
package com.valrotec.android.tl.common.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.bean.chatgroup.TwinkleListGiftSendItem
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.RvTwinkleListGiftSendItemBinding

class TwinkleListGiftSendItemAdapter(list: MutableList<TwinkleListGiftSendItem>) :
    BaseQuickAdapter<TwinkleListGiftSendItem, BaseDataBindingHolder<RvTwinkleListGiftSendItemBinding>>(
        R.layout.rv_twinkle_list_gift_send_item, list
    ) {

    init {

        // Without this registration, taps on itemView would not trigger the child-click listener.
        addChildClickViewIds(R.id.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvTwinkleListGiftSendItemBinding>,
        item: TwinkleListGiftSendItem
    ) {
        // If the holder has no binding, the row is left unchanged.
        val binding = holder.dataBinding ?: return
        Glide.with(context)
            .load(item.imgUrl)
            .into(binding.ivGift)
        binding.tvGiftName.text = item.giftName
        // For example, a price of 10 shows as "10币".
        binding.tvPrice.text = "${item.price}币"
        if (item.selected) {
            binding.vSelected.background = context.getDrawable(R.drawable.bg_twinkle_send_gift_selected_item)
        } else {
            // Rows are recycled, so clearing the background stops a reused row from keeping an
            // earlier item's highlight.
            binding.vSelected.background = null
        }
    }
}
