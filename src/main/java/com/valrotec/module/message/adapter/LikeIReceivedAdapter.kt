/*
 * Multi-type list of received likes: three providers are registered, each given fromMessage, and
 * each row goes to the provider whose itemViewType equals the item's itemType.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrotec.android.tl.common.bean.LikeIReceivedItem

class LikeIReceivedAdapter(val fromMessage: Boolean = false) :
    BaseProviderMultiAdapter<LikeIReceivedItem>() {
    init {
        addItemProvider(OnlyTextProvider(fromMessage))
        addItemProvider(Img1ItemProvider(fromMessage))
        addItemProvider(VideoWidthItemProvider(fromMessage))
    }

    override fun getItemType(data: List<LikeIReceivedItem>, position: Int): Int {
        return data[position].itemType
    }
}
