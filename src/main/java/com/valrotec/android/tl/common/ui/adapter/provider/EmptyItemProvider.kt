/*
 * Provider for view type -1 that supplies only the empty-state layout and binds no data, keeping
 * the inherited no-op convert.
 */
package com.valrotec.android.tl.common.ui.adapter.provider

import com.valrotec.android.tl.common.ui.adapter.bean.ChatGroupItemBean
import com.valrotec.android.tl_common.R

class EmptyItemProvider : ChatGroupProvider<ChatGroupItemBean>() {

    override val itemViewType: Int
        get() = -1

    override val layoutId: Int
        get() = R.layout.item_empty_chat_group
}
