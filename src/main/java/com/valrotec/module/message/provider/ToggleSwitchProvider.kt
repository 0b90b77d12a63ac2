/*
 * Binds a switch-style more-menu row of view type 2. After the base binding, it sets the row's
 * checkbox from the item.
 */
package com.valrotec.module.message.provider

import android.widget.CheckBox

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.PrivateChatMoreItem

/**
 * 带开关的类型
 */
class ToggleSwitchProvider : BasePrivateChatMoreProvider() {
    override fun convert(helper: BaseViewHolder, item: PrivateChatMoreItem) {
        super.convert(helper, item)
        // This is set on every bind, because a recycled row would otherwise keep the previous
        // item's checked state.
        helper.getView<CheckBox>(R.id.sw).isChecked = item.isSwitchChecked
    }

    override val layoutId: Int get() {
        return R.layout.private_more_item_toggle
    }

    override val itemViewType: Int get() {
        return 2
    }
}
