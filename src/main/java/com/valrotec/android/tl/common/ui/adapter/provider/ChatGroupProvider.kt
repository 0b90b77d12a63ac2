/*
 * Base provider for the chat-group list whose convert and onItemChildClick do nothing, so
 * subclasses override only what they need.
 */
package com.valrotec.android.tl.common.ui.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ChatGroupProvider<T> : BaseItemProvider<T>() {
    override fun convert(helper: BaseViewHolder, item: T) {

    }

    open fun onItemChildClick(item: T, position: Int) {

    }
}
