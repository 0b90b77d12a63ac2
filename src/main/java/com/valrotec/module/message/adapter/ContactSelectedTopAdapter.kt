/*
 * Shows only the avatar of each selected friend, bound through data binding on the row layout.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.bean.SelectFriendItem
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.RvSelectedFriendTopItemBinding

/**
 * Description: 选中好友
 */

class ContactSelectedTopAdapter :
    BaseQuickAdapter<SelectFriendItem, BaseDataBindingHolder<RvSelectedFriendTopItemBinding>>(
        R.layout.rv_selected_friend_top_item
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<RvSelectedFriendTopItemBinding>,
        item: SelectFriendItem
    ) {
        // If the holder has no data binding, the row is left without an avatar.
        val ivAvatar = holder.dataBinding?.ivAvatar ?: return
        ivAvatar.load(item.avatar)
    }
}
