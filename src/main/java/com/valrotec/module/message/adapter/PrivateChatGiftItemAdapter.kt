/*
 * Shows each gift as an image only, loading item.imgUrl through GlideWrapper into the ivGift view
 * of each row; no click handling is added here.
 */
package com.valrotec.module.message.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.PrivateChatGiftItem

class PrivateChatGiftItemAdapter(list: MutableList<PrivateChatGiftItem>) : BaseQuickAdapter<PrivateChatGiftItem, BaseViewHolder>(
    R.layout.rv_private_chat_gift_list_item, list) {

    override fun convert(holder: BaseViewHolder, item: PrivateChatGiftItem) {
        GlideWrapper.load(item.imgUrl, holder.getView<ImageView>(R.id.ivGift))
    }

}
