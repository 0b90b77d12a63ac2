/*
 * A multi-type chat-group list with three registered item providers, one of which is exposed as
 * headerItemProvider. getItemType decides each row's view type from its position and, for the
 * first row, from whether that row has banner data.
 */
package com.valrotec.android.tl.common.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrotec.android.tl.common.ui.adapter.bean.ChatGroupItemBean
import com.valrotec.android.tl.common.ui.adapter.provider.BodyItemProvider
import com.valrotec.android.tl.common.ui.adapter.provider.EmptyItemProvider
import com.valrotec.android.tl.common.ui.adapter.provider.HeadItemProvider

/**
 * 各类型对应的item指向 provider，有唯一的 viewType
 */
class ChatGroupAdapter(data: ArrayList<ChatGroupItemBean>) :
    BaseProviderMultiAdapter<ChatGroupItemBean>() {

    val headerItemProvider = HeadItemProvider()

    /**
     * The providers are registered before the data is assigned, so every view type is already
     * known when the first rows are bound.
     */
    init {
        addItemProvider(EmptyItemProvider())
        addItemProvider(headerItemProvider)
        addItemProvider(BodyItemProvider())
        this.data = data
    }

    /**
     * 根据数据项的位置或内容返回数据项的类型
     */
    override fun getItemType(data: List<ChatGroupItemBean>, position: Int): Int {
        // Example: if data[0] has a non-empty bannerData, row 0 gets type 0, otherwise -1; every
        // later row gets 1. Each returned value must match the item type of one registered
        // provider.
        return when (position) {
            0 -> {
                if (!data.isNullOrEmpty() && !data[0].bannerData.isNullOrEmpty()) {
                    0
                } else {
                    -1
                }
            }

            else -> {
                1
            }
        }
    }
}
