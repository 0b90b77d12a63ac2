package com.valrotec.module.message.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.PrivateChatMoreItem

/**
 * Row of the private chat "more" page: shows the item's name; subclasses give the layout, the
 * view type and what else the row shows.
 */
abstract class BasePrivateChatMoreProvider : BaseItemProvider<PrivateChatMoreItem>() {
    override fun convert(helper: BaseViewHolder, item: PrivateChatMoreItem) {
        helper.setText(R.id.tvName, item.name)
    }
}
