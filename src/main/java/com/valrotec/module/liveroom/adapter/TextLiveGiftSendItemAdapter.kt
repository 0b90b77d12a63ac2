/*
 * Lists gifts that can be sent, bound through data binding. Each row shows an image, a name and a
 * price suffixed with 币. A selected row shows a highlighted background and a second view that
 * repeats the price. Taps on itemView and tvSend are registered as child clicks, so the host
 * reacts through the adapter's child click listener.
 */
package com.valrotec.module.liveroom.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.TextLiveGiftSendItem
import com.valrotec.module.liveroom.databinding.RvTextLiveGiftSendItemBinding

class TextLiveGiftSendItemAdapter(list: MutableList<TextLiveGiftSendItem>) :
    BaseQuickAdapter<TextLiveGiftSendItem, BaseDataBindingHolder<RvTextLiveGiftSendItemBinding>>(
        R.layout.rv_text_live_gift_send_item, list
    ) {

    init {
        addChildClickViewIds(R.id.itemView)
        addChildClickViewIds(R.id.tvSend)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvTextLiveGiftSendItemBinding>,
        item: TextLiveGiftSendItem
    ) {
        // With no binding the row is left unbound.
        val dataBind = holder.dataBinding ?: return
        // An empty imgUrl skips the load call entirely.
        if (!TextUtils.isEmpty(item.imgUrl)) {
            dataBind.ivGift.load(item.imgUrl)
        }
        dataBind.tvGiftName.text = item.giftName
        dataBind.tvPrice.text = ("${item.price}币")
        // Every branch sets the background and both visibilities, so recycled holders are reset.
        // INVISIBLE keeps both views' space, which keeps the row size fixed when selection
        // changes.
        if (item.selected) {
            dataBind.vSelected.background =
                context.getDrawable(com.valrotec.android.tl_common.R.drawable.bg_common_send_gift_selected_item)
            dataBind.clSelectedView.visibility = View.VISIBLE
            dataBind.clUnselectedView.visibility = View.INVISIBLE
            dataBind.tvPriceSelected.text = ("${item.price}币")
        } else {
            dataBind.vSelected.background = null
            dataBind.clSelectedView.visibility = View.INVISIBLE
            dataBind.clUnselectedView.visibility = View.VISIBLE
        }
    }
}
