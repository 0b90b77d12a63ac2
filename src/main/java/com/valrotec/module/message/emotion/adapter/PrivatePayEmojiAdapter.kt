/*
 * Fills one item_private_chat_pay_emoji row for each paid emoji bean, showing its image loaded
 * from imgPath, its name and its liaoMoney price followed by a fixed unit label, each time
 * BaseQuickAdapter binds a row.
 */
package com.valrotec.module.message.emotion.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.PrivateChatGifPayBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

class PrivatePayEmojiAdapter(
    data: MutableList<PrivateChatGifPayBean>
) : BaseQuickAdapter<PrivateChatGifPayBean, BaseViewHolder>(
    R.layout.item_private_chat_pay_emoji,
    data
) {
    override fun convert(holder: BaseViewHolder, item: PrivateChatGifPayBean) {
        holder.getView<ImageView>(R.id.ivGif).load(item.imgPath)
        holder.setText(R.id.tvGifName, item.name)
        holder.setText(R.id.tvGifLiaoMoney, "${item.liaoMoney}聊币")
    }
}
