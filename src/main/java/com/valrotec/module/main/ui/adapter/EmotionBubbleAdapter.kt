/*
 * Shows emotion bubbles in a multi-type list, where each item's own type value picks which
 * registered provider draws the row, the receive provider or the send provider.
 */
package com.valrotec.module.main.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrotec.module.main.ui.adapter.bean.EmotionBubbleItem
import com.valrotec.module.main.ui.adapter.provider.EmotionBubbleItemReceiveProvider
import com.valrotec.module.main.ui.adapter.provider.EmotionBubbleItemSendProvider

/**
 * @description 表情包气泡Adapter
 *
 */
class EmotionBubbleAdapter : BaseProviderMultiAdapter<EmotionBubbleItem>() {

    init {
        addItemProvider(EmotionBubbleItemReceiveProvider());
        addItemProvider(EmotionBubbleItemSendProvider());
    }

    /**
     * The item's stored type is passed on unchanged, so it must equal the item type that one of
     * the two providers reports.
     */
    override fun getItemType(data: List<EmotionBubbleItem>, position: Int): Int {
        return data[position].type
    }
}
