/*
 * Binds the gift choices of a send list with image, name and price, and marks the selected choice
 * with a highlight background and a separate overlay that repeats the price. The host changes
 * item.selected and rebinds; this adapter only reflects that flag.
 */
package com.valrotec.module.message.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.PrivateChatGiftSendItem
import com.valrotec.module.message.databinding.RvPrivateChatGiftSendItemBinding

class PrivateChatGiftSendItemAdapter(list: MutableList<PrivateChatGiftSendItem>) :
    BaseQuickAdapter<PrivateChatGiftSendItem, BaseDataBindingHolder<RvPrivateChatGiftSendItemBinding>>(
        R.layout.rv_private_chat_gift_send_item, list
    ) {


    /**
     * Registering these ids lets the host's child-click listener tell a tap on the whole item from
     * a tap on the send button.
     */
    init {
        addChildClickViewIds(R.id.itemView)
        addChildClickViewIds(R.id.tvSend)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvPrivateChatGiftSendItemBinding>,
        item: PrivateChatGiftSendItem
    ) {
        // Without a binding the row is left unbound instead of failing.
        val binding = holder.dataBinding ?: return
        Glide.with(context).load(item.imgUrl).into(binding.ivGift)
        binding.tvGiftName.text = item.giftName
        // The price is shown with a fixed unit suffix, so a price of 10 displays as 10 followed by
        // that suffix.
        binding.tvPrice.text = "${item.price}币"
        // Each branch sets the background and both overlays, so a recycled row never keeps the
        // previous row's selected look.
        if (item.selected) {
            binding.clBg.background = context.getDrawable(R.drawable.bg_common_send_gift_selected_item)
            binding.clSelectedView.visibility = View.VISIBLE
            binding.clUnselectedView.visibility = View.INVISIBLE
            binding.tvPriceSelected.text = "${item.price}币"
        }else {
            // tvPriceSelected is not cleared here because its container is hidden while the row is
            // unselected.
            binding.clBg.background = null
            binding.clSelectedView.visibility = View.INVISIBLE
            binding.clUnselectedView.visibility = View.VISIBLE
        }

    }
}
