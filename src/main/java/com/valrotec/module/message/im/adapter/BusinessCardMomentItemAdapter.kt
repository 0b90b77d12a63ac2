/*
 * Loads each string in the list as an image into the ivImg view of one business-card moment row.
 */
package com.valrotec.module.message.im.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.module.message.R

class BusinessCardMomentItemAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_private_chat_business_card_moment_item, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideWrapper.load(item, holder.getView<ImageView>(R.id.ivImg))
    }
}
