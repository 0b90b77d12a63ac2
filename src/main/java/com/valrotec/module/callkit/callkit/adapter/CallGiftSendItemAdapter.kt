/*
 * Binds GiftItem rows for a gift-sending list, loading each image with Glide and switching between
 * selected and unselected layouts by the item's selected flag. Taps on the row and on its send
 * button reach the base adapter's child-click listener.
 */
package com.valrotec.module.callkit.callkit.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.bean.GiftItem
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.RvCallGiftSendItemBinding

class CallGiftSendItemAdapter(list: MutableList<GiftItem>): BaseQuickAdapter<GiftItem, BaseDataBindingHolder<RvCallGiftSendItemBinding>>(
    R.layout.rv_call_gift_send_item, list){

    init {
        // Both ids are registered so the child-click listener can tell a row tap from a send tap
        // by view id.
        addChildClickViewIds(R.id.itemView)
        addChildClickViewIds(R.id.tvSend)
    }

    override fun convert(holder: BaseDataBindingHolder<RvCallGiftSendItemBinding>, item: GiftItem) {
        // Binding is skipped when the holder has no data binding.
        val binding = holder.dataBinding ?: return
        Glide.with(context).load(item.imgUrl).into(binding.ivGift)
        binding.tvGiftName.text = item.giftName
        binding.tvPrice.text = item.price.toString() + "币"
        if (item.selected) {
            binding.clBg.background = context.getDrawable(R.drawable.bg_common_send_gift_selected_item)
            binding.clSelectedView.visibility = View.VISIBLE
            binding.clUnselectedView.visibility = View.INVISIBLE
            binding.tvPriceSelected.text = item.price.toString() + "币"
        } else {
            // The background is cleared explicitly because a recycled holder may still carry the
            // selected drawable.
            binding.clBg.background = null
            binding.clSelectedView.visibility = View.INVISIBLE
            binding.clUnselectedView.visibility = View.VISIBLE
        }
    }
}
