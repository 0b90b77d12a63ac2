/*
 * Binds referrer text messages for view type 1, writing the message text into tvMsg of
 * item_provider_text.
 */
package com.valrotec.module.liveroom.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.model.TLReferrerShowMessage
import com.valrotec.module.liveroom.model.TextMessageContent

class TLReferrerTextMessageProvider : TLReferrerMessageContentProvider() {

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_provider_text

    override fun convert(helper: BaseViewHolder, item: TLReferrerShowMessage) {
        // The cast requires type-1 items to carry TextMessageContent; any other content throws
        // ClassCastException.
        val content = item.messageContent as TextMessageContent
        helper.setText(R.id.tvMsg, content.msg)
    }
}
