/*
 * Binds knapsack GiftItem rows like the gift-send list, but loads images through the shared load
 * extension and only for a non-empty URL. A selected row paints an overlay view and shows the
 * selected-price layout, and an unselected row clears the overlay. The adapter starts with no
 * data, so items are supplied through the base adapter later.
 */
package com.valrotec.module.callkit.callkit.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.imageloader.load
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.RvCallFragmentItemKnapsackItemBinding

class CallKnapsackItemAdapter:
        BaseQuickAdapter<GiftItem, BaseDataBindingHolder<RvCallFragmentItemKnapsackItemBinding>>(
        R.layout.rv_call_fragment_item_knapsack_item) {

    init {
        // The row id comes from the common module's resources rather than this module's.
        addChildClickViewIds(com.valrotec.android.tl_common.R.id.itemView)
        addChildClickViewIds(R.id.tvSend)
    }

    override fun convert(holder: BaseDataBindingHolder<RvCallFragmentItemKnapsackItemBinding>, item: GiftItem) {
        val binding = holder.dataBinding ?: return
        // With a null or empty URL the image view is not touched, so a recycled row keeps whatever
        // image it showed before.
        if (!TextUtils.isEmpty(item.imgUrl)){
            binding.ivGift.load(item.imgUrl)
        }
        binding.tvGiftName.text = item.giftName
        binding.tvPrice.text = item.price.toString() + "币"
        if (item.selected) {
            binding.vSelected.background = context.getDrawable(com.valrotec.android.tl_common.R.drawable.bg_common_send_gift_selected_item)
            binding.clSelectedView.visibility = View.VISIBLE
            binding.clUnselectedView.visibility = View.INVISIBLE
            binding.tvPriceSelected.text = item.price.toString() + "币"
        } else {
            // Clearing the overlay matters for recycled rows that were bound as selected earlier.
            binding.vSelected.background = null
            binding.clSelectedView.visibility = View.INVISIBLE
            binding.clUnselectedView.visibility = View.VISIBLE
        }
    }
}
