/*
 * Supplies the text-only layout and view type 4 for like-received items, and leaves all binding to
 * BaseLikeIReceivedProvider.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.LikeIReceivedItem
import com.valrotec.module.message.R

/**
 * 谁赞过我-- 只有文本 Provider
 */
class OnlyTextProvider(
    // 是否消息中心跳转
    fromMessage: Boolean = false
) :
    BaseLikeIReceivedProvider<LikeIReceivedItem>(fromMessage) {
    override val layoutId: Int get() {
        return R.layout.rv_like_received_text_only_item
    }

    override val itemViewType: Int get() {
        // Rows whose type is 4 are given this provider's layout.
        return 4
    }

    override fun convert(helper: BaseViewHolder, item: LikeIReceivedItem) {
        super.convert(helper, item)
    }
}
