/*
 * Binds backpack gift cells through data binding. It registers the cell container and the send
 * button as child click targets, so the host receives those taps. Each cell shows the icon, name
 * and price. It then switches between a selected view with a highlighted background and an
 * unselected view, based on item.selected.
 */
package com.valrotec.module.liveroom.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.RvFragmentItemKnapsackItemBinding

class KnapsackItemAdapter : BaseQuickAdapter<GiftItem, BaseDataBindingHolder<RvFragmentItemKnapsackItemBinding>>(
    R.layout.rv_fragment_item_knapsack_item
) {

    init {
        // The itemView id comes from the shared common module's resources, not this module's R.
        addChildClickViewIds(com.valrotec.android.tl_common.R.id.itemView)
        addChildClickViewIds(R.id.tvSend)
    }


    override fun convert(
        holder: BaseDataBindingHolder<RvFragmentItemKnapsackItemBinding>,
        item: GiftItem
    ) {
        // Skips the whole bind when the holder has no binding attached.
        val dataBinding = holder.dataBinding ?: return
        // 显示礼物图标
        if (!TextUtils.isEmpty(item.imgUrl)) {
            dataBinding.ivGift.load(item.imgUrl)
        }

        // 显示礼物名称
        dataBinding.tvGiftName.text = item.giftName

        // 显示礼物价格
        dataBinding.tvPrice.text = "${item.price}币"

        // 根据是否选中显示不同样式
        if (item.selected) {
            // 设置选中样式
            dataBinding.vSelected.background = context.getDrawable(com.valrotec.android.tl_common.R.drawable.bg_common_send_gift_selected_item)
            // Each state sets the background and both visibilities, so a recycled cell never shows
            // a mix of states.
            dataBinding.clSelectedView.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden view's space, so the cell keeps its size
            // in both states.
            dataBinding.clUnselectedView.visibility = View.INVISIBLE
            dataBinding.tvPriceSelected.text = "${item.price}币"
        } else {
            // 设置未选中样式
            dataBinding.vSelected.background = null
            dataBinding.clSelectedView.visibility = View.INVISIBLE
            dataBinding.clUnselectedView.visibility = View.VISIBLE
        }

    }


}
