/*
 * Binds UnLockGiftItem rows, where the item's selected flag drives both the row view's selected
 * state and whether the send button shows. Taps on the send button and the row reach the
 * child-click listener.
 */
package com.valrotec.module.callkit.callkit.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.callkit.callkit.bean.UnLockGiftItem
import com.obmemex.module.callkit.R

class UnLockTipsGiftAdapter(data: MutableList<UnLockGiftItem>?)
    : BaseQuickAdapter<UnLockGiftItem, BaseViewHolder>(R.layout.rv_unlock_tips_gift_item, data) {

    init {
        addChildClickViewIds(R.id.tvSend)
        addChildClickViewIds(R.id.clItemView)
    }

    override fun convert(holder: BaseViewHolder, item: UnLockGiftItem) {
        holder.itemView.isSelected = item.selected
        // A null liaoMoney appears in the text as null followed by the suffix.
        holder.setText(R.id.tvPrice, "${item.liaoMoney}聊币")
        // Only a selected row shows its send button.
        holder.setVisible(R.id.tvSend, item.selected)
        holder.getView<ImageView>(R.id.ivGiftIcon).load(item.drawableRes)
    }
}
