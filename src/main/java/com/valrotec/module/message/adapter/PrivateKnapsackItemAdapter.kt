/*
 * Binds knapsack gifts to data-bound rows, switching each row between a selected layout and an
 * unselected layout. Taps on the item view and the send button are reported as child clicks. The
 * host handles them and must update the selected flag and rebind for the look to change.
 */
package com.valrotec.module.message.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.RvPrivateFragmentItemKnapsackItemBinding

class PrivateKnapsackItemAdapter :
    BaseQuickAdapter<GiftItem, BaseDataBindingHolder<RvPrivateFragmentItemKnapsackItemBinding>>(R.layout.rv_private_fragment_item_knapsack_item) {
    init {
        // This itemView id comes from the common module's resources, not this module's R.
        addChildClickViewIds(com.valrotec.android.tl_common.R.id.itemView)
        addChildClickViewIds(R.id.tvSend)
    }
    override fun convert(
        holder: BaseDataBindingHolder<RvPrivateFragmentItemKnapsackItemBinding>,
        item: GiftItem
    ) {
        val binding = holder.dataBinding ?: return
        // Loading is only attempted when imgUrl has text.
        if(!item.imgUrl.isNullOrEmpty()){
            binding.ivGift.load(item.imgUrl)
        }
        binding.tvGiftName.text = item.giftName
        // The price shows with a 币 suffix, so 10 becomes 10币.
        binding.tvPrice.text = "${item.price}币"
        if (item.selected) {
            binding.vSelected.background =
                context.getDrawable(com.valrotec.android.tl_common.R.drawable.bg_common_send_gift_selected_item)
            binding.clSelectedView.visibility = View.VISIBLE
            binding.clUnselectedView.visibility = View.INVISIBLE
            // The selected layout repeats the price in its own text view. The other branch leaves
            // this view alone because it is hidden.
            binding.tvPriceSelected.text = "${item.price}币"
        } else {
            binding.vSelected.background = null
            // INVISIBLE rather than GONE keeps each hidden layout's space reserved.
            binding.clSelectedView.visibility = View.INVISIBLE
            binding.clUnselectedView.visibility = View.VISIBLE
        }
    }

}
