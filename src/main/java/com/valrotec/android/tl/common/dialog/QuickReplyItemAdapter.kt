/*
 * Binds each quick-reply string to a row's tvContent and marks the row's send button as a child
 * click target.
 */
package com.valrotec.android.tl.common.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.RvItemQuickReplyDialogBinding

class QuickReplyItemAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseDataBindingHolder<RvItemQuickReplyDialogBinding>>(
    R.layout.rv_item_quick_reply_dialog,
    list
) {

    init {
        // Without this registration, QuickReplyDialog's child click listener would never receive
        // btnSend taps.
        addChildClickViewIds(R.id.btnSend)
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemQuickReplyDialogBinding>, item: String) {
        holder.dataBinding?.run {
            tvContent.text = item
        }
    }
}
