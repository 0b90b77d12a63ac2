/*
 * Adapter that puts each quick-reply string into a data-bound list item.
 */
package com.valrotec.android.tl.common.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.RvQuickReplyItemBinding

class QuickReplyAdapter :
        BaseQuickAdapter<String, BaseDataBindingHolder<RvQuickReplyItemBinding>>(R.layout.rv_quick_reply_item) {
    override fun convert(
        holder: BaseDataBindingHolder<RvQuickReplyItemBinding>,
        item: String
    ) {
        // If the holder has no binding, the item is left unbound.
        val binding = holder.dataBinding ?: return
        binding.tvQuickReply.text = item
    }
}
