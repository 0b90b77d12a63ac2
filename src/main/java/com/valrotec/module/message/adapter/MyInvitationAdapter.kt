/*
 * Adapter for invitation items on the shared common user row layout; convert binds nothing, so
 * rows show the layout as it is.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl_common.R
import com.valrotec.module.message.bean.MyInvitationItem

class MyInvitationAdapter(data: MutableList<MyInvitationItem>) : BaseQuickAdapter<MyInvitationItem, BaseViewHolder>(
    R.layout.rv_common_user_item, data
) {
    override fun convert(holder: BaseViewHolder, item: MyInvitationItem) {
    }
}
