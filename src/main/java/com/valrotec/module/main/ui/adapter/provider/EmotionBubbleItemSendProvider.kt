/*
 * Binds the user's own bubble row for items of view type TYPE_SEND, filling only the avatar and
 * text; unlike the receive provider it sets no background or click handler, so the layout's
 * defaults stand.
 */
package com.valrotec.module.main.ui.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.main.R
import com.valrotec.module.main.ui.adapter.bean.EmotionBubbleItem

/**
 * @description 自己的气泡
 */
class EmotionBubbleItemSendProvider : BaseItemProvider<EmotionBubbleItem>() {
    override val layoutId: Int
        get() {
            return R.layout.rv_item_emotion_pop_send
        }
    override val itemViewType: Int
        get() {
            return EmotionBubbleItem.TYPE_SEND
        }

    /**
     * Views are looked up on each bind, so a recycled holder is rewritten with this item's avatar
     * and content.
     */
    override fun convert(helper: BaseViewHolder, item: EmotionBubbleItem) {
        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        ivAvatar.load(item.avatar)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        tvContent.text = item.content
    }
}
