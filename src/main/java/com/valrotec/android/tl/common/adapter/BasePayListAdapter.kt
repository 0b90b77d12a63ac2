/*
 * Base adapter for pay-fee option lists; it makes each whole row clickable. Subclasses supply the
 * layout and must call super.convert to keep the click.
 */
package com.valrotec.android.tl.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.PayFeeListBean

abstract class BasePayListAdapter(
    data: List<PayFeeListBean>, private val layoutResId: Int
) : BaseQuickAdapter<PayFeeListBean, BaseViewHolder>(layoutResId, data as MutableList<PayFeeListBean>) {

    /**
     * Set by the host; while null, row taps do nothing.
     */
    var onClickItemListener: ((item: PayFeeListBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PayFeeListBean) {
        holder.itemView.setOnClickListener {
            onClickItemListener?.invoke(item)
        }
    }
}
