/*
 * Backs a list of BillBean rows inflated from item_bill_details, takes its initial list in the
 * constructor and exposes a ListItemListener field.
 */
package com.valrotec.module.user.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.BillBean
import com.valrotec.module.user.R
import com.valrotec.module.user.listener.ListItemListener

class BillDetailsAdapter(data: MutableList<BillBean>, context: Context) :
    BaseQuickAdapter<BillBean, BaseViewHolder>(R.layout.item_bill_details, data) {
    /**
     * Nullable and unset by default, so a host must assign it after construction.
     */
    var mListItemListener: ListItemListener? = null
    override fun convert(holder: BaseViewHolder, item: BillBean) {
    }
}
