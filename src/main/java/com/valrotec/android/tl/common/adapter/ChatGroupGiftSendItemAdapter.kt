/*
 * Binds group gift-send items through data binding: a Glide image, the name, the price with its
 * unit and a highlight when selected. Clicks are registered as child clicks on R.id.itemView, so
 * hosts listen through the adapter's child-click listener rather than a row click listener.
 */
package com.valrotec.android.tl.common.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.bean.ChatGroupGiftSendItem
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.RvChatGroupGiftSendItemBinding

class ChatGroupGiftSendItemAdapter(list: List<ChatGroupGiftSendItem>) :
    BaseQuickAdapter<ChatGroupGiftSendItem, BaseDataBindingHolder<RvChatGroupGiftSendItemBinding>>
        (
        R.layout.rv_chat_group_gift_send_item,
        list as MutableList<ChatGroupGiftSendItem>
    ) {
    init {
        //本来需要添加的是点击view的id
        addChildClickViewIds(R.id.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvChatGroupGiftSendItemBinding>,
        item: ChatGroupGiftSendItem
    ) {
        // Without a binding there is nothing to fill, so the row is left unbound.
        val digBinding = holder.dataBinding ?: return
        Glide.with(context).load(item.imgUrl)
            .into(digBinding.ivGift)
        digBinding.tvGiftName.text = item.giftName
        digBinding.tvPrice.text = "${item.price}币"
        if (item.isSelected) {
            digBinding.itemView.background = context.getDrawable(R.drawable.send_gift_selected_item_bg)
        }else {
            // Holders are recycled, so clearing the background stops a reused row from keeping an
            // earlier highlight.
            digBinding.itemView.background = null
        }
    }
}
