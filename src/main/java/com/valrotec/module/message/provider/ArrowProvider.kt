/*
 * Binds an arrow-style more-menu row. It uses view type 1 with the arrow layout and leaves all
 * binding to the base provider's convert.
 */
package com.valrotec.module.message.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.PrivateChatMoreItem

/**
 * 带箭头的
 */
class ArrowProvider : BasePrivateChatMoreProvider() {
    override fun convert(helper: BaseViewHolder, item: PrivateChatMoreItem) {
        super.convert(helper, item)
    }
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.private_more_item_arrow
    }
}
