/*
 * Picks a row layout per item by returning its uploadType as the view type, which selects between
 * the photo and video providers registered at construction.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrotec.android.tl.common.bean.FriendInfoCardBean

class PrivateChatFriendInfoCardAdapter : BaseProviderMultiAdapter<FriendInfoCardBean.ImgVOS>() {

    /**
     * Registering the providers here ties view types 0 and 1 to their itemViewType values before
     * any item is bound.
     */
    init {
        addItemProvider(PrivateChatFriendCardPhoto())
        addItemProvider(PrivateChatFriendCardVideo())
    }

    override fun getItemType(data: List<FriendInfoCardBean.ImgVOS>, position: Int): Int {
        return data[position].uploadType
    }
}
