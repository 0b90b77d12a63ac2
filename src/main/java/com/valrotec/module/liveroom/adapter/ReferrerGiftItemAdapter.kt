/*
 * Binds gift items through data binding. A red-packet entry always gets a fixed icon, fixed texts
 * and the unselected look. An ordinary gift shows its image, name and price, and switches between
 * the selected look (highlight background and price) and the unselected look according to
 * item.selected. Taps on the whole item and on the send button arrive as child clicks.
 */
package com.valrotec.module.liveroom.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.RvReferrerGiftItemBinding

/**
 * 礼物列表适配器
 */
class ReferrerGiftItemAdapter :
    BaseQuickAdapter<GiftItem, BaseDataBindingHolder<RvReferrerGiftItemBinding>>
        (R.layout.rv_referrer_gift_item) {

    /**
     * Both the item root and tvSend are registered, so the item-child click listener can tell a
     * selection tap from a send tap by view id.
     */
    init {
        addChildClickViewIds(com.valrotec.android.tl_common.R.id.itemView)
        addChildClickViewIds(R.id.tvSend)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvReferrerGiftItemBinding>,
        item: GiftItem
    ) {
        holder.dataBinding?.apply {
            if (item.isSendRedpacket) {
                ivGift.load(R.drawable.ic_referrer_gift_send_redpacket)
                tvGiftName.text = "发红包"
                tvPrice.text = "土豪专属"
                clSelectedView.visibility = View.INVISIBLE
                clUnselectedView.visibility = View.VISIBLE
            } else {
                // An empty imgUrl skips loading, so a recycled view keeps its earlier image.
                if (!TextUtils.isEmpty(item.imgUrl)) {
                    ivGift.load(item.imgUrl)
                }
                tvGiftName.text = item.giftName
                tvPrice.text = "${item.price}币"
                // The two state views swap between VISIBLE and INVISIBLE, so both keep their space
                // and the cell size stays the same when selection changes.
                if (item.selected) {
                    vSelected.background =
                        context.getDrawable(com.valrotec.android.tl_common.R.drawable.bg_common_send_gift_selected_item)
                    clSelectedView.visibility = View.VISIBLE
                    clUnselectedView.visibility = View.INVISIBLE
                    tvPriceSelected.text = "${item.price}币"
                } else {
                    // The background is cleared because a recycled holder may still carry the
                    // selected highlight.
                    vSelected.background = null
                    clSelectedView.visibility = View.INVISIBLE
                    clUnselectedView.visibility = View.VISIBLE
                }
            }
        }
    }
}
