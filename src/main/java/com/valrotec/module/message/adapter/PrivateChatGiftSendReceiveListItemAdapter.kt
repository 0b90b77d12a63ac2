/*
 * Binds each gift entry of a private-chat sent/received gift list to a data-bound row. Glide loads
 * the gift image, and the row also shows the gift's name and count.
 */
package com.valrotec.module.message.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.PrivateChatGiftItem
import com.valrotec.module.message.databinding.RvPrivateChatGiftSendReceiveListItemBinding

class PrivateChatGiftSendReceiveListItemAdapter(
    list: MutableList<PrivateChatGiftItem>
) : BaseQuickAdapter<PrivateChatGiftItem, BaseDataBindingHolder<RvPrivateChatGiftSendReceiveListItemBinding>>(
    R.layout.rv_private_chat_gift_send_receive_list_item, list
) {
    override fun convert(
        holder: BaseDataBindingHolder<RvPrivateChatGiftSendReceiveListItemBinding>,
        item: PrivateChatGiftItem
    ) {
        // Rows without a data binding are skipped, and the view keeps whatever it last showed.
        val binding = holder.dataBinding ?: return
        Glide.with(context)
            .load(item.imgUrl)
            .into(binding.ivGift)
        binding.tvGiftName.text = item.giftName
        // The count is prefixed with x, so a giftCount of 3 shows as x3.
        binding.tvCount.text = "x${item.giftCount}"
    }
}
