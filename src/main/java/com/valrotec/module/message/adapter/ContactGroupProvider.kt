/*
 * Renders group-header rows, view type 1. The item's data must be a String name, otherwise the row
 * is left unbound.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.message.R

/**
 * Description: 好友分组
 */

class ContactGroupProvider : BaseItemProvider<ContactItem>() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.rv_contact_group_item

    override fun convert(helper: BaseViewHolder, item: ContactItem) {
        val groupName = item.data as? String ?: return
        helper.setText(R.id.tvGroupName, groupName)
    }
}
