/*
 * Binds followed-anchor rows from a data-binding layout, loading the avatar, setting the nickname
 * and colouring the avatar border by the anchor's sex. A row whose room code is empty is drawn as
 * the add-more cell instead, with only the more container visible.
 */
package com.valrotec.module.main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.RvMyFollowAnchorItemBinding
import com.valrotec.module.main.ui.adapter.bean.MyFollowAnchorItem

class MyFollowAnchorItemAdapter(list: MutableList<MyFollowAnchorItem>) :
    BaseQuickAdapter<MyFollowAnchorItem, BaseDataBindingHolder<RvMyFollowAnchorItemBinding>>(
        R.layout.rv_my_follow_anchor_item,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<RvMyFollowAnchorItemBinding>,
        item: MyFollowAnchorItem
    ) {
        val itemBinding = holder.dataBinding
        // When the holder has no binding, the row is left as it was.
        itemBinding?.let {
            GlideWrapper.load(item.avatar, it.ivAvatar)
            it.tvNickname.text = item.nickname
            it.ivAvatar.setBorderColor(GenderType.getGenderColor(item.sex))
            // For example, an item with a blank roomCode shows only moreContainer, and any
            // non-empty code shows the avatar and nickname and hides the container.
            val isAddMore = item.roomCode.isEmpty()
            holder.setVisible(it.moreContainer.id, isAddMore)
            holder.setVisible(it.ivAvatar.id, !isAddMore)
            holder.setVisible(it.tvNickname.id, !isAddMore)
        }
    }
}
