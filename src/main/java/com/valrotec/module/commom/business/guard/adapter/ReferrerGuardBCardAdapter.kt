/*
 * Shows each GuardPayItem as a card image loaded from imgPath, and hides the image view when the
 * path is null or empty.
 */
package com.valrotec.module.commom.business.guard.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.GuardPayItem
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.commom.business.R

class ReferrerGuardBCardAdapter(val mData: MutableList<GuardPayItem>) :
    BaseQuickAdapter<GuardPayItem, BaseViewHolder>(
        R.layout.item_referrer_guard_b_card,
        mData
    ) {
    override fun convert(holder: BaseViewHolder, item: GuardPayItem) {
        var bgView = holder.getView<ImageView>(R.id.ivBg)
        // load only runs for a non-null path, and the old image is not cleared otherwise; the
        // visibility call below keeps a recycled image from showing.
        item.imgPath?.let {
            bgView.load(it)
        }
        // Set on every bind, so a holder reused from an item with an image hides again when this
        // item has none.
        holder.setVisible(R.id.ivBg, !TextUtils.isEmpty(item.imgPath))
    }
}
