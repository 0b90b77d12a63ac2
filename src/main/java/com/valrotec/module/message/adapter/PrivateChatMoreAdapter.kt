/*
 * Builds a multi-type settings list for a private chat, where each item's itemType selects which
 * of the two registered row providers renders it.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.PrivateChatMoreItem
import com.valrotec.module.message.provider.ArrowProvider
import com.valrotec.module.message.provider.ToggleSwitchProvider

class PrivateChatMoreAdapter(data: MutableList<PrivateChatMoreItem>) :
    BaseProviderMultiAdapter<PrivateChatMoreItem>(data) {
    init {
        addItemProvider(ArrowProvider())
        addItemProvider(ToggleSwitchProvider())
        // Registering the switch id sends taps on the toggle to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.sw)
    }

    override fun getItemType(data: List<PrivateChatMoreItem>, position: Int): Int =
        data[position].itemType
}
