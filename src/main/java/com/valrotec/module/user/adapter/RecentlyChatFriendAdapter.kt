/*
 * Binds recently chatted friends into a pickable list showing avatar, nickname and a check mark.
 */
package com.valrotec.module.user.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.ChatFriend
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.user.R

//最近聊天好友列表
class RecentlyChatFriendAdapter : BaseQuickAdapter<ChatFriend, BaseViewHolder>(R.layout.item_recently_chat_friend) {

    /**
     * Only selected == 1 counts as checked; 0 or any other value shows the unchecked state, and
     * toggling needs the flag changed and the row rebound.
     */
    override fun convert(holder: BaseViewHolder, item: ChatFriend) {
        holder.getView<ImageView>(R.id.riv_head).load(item.avatarImg)
        holder.setText(R.id.tv_nickname, item.nickname)

        // 设置选中状态
        holder.getView<View>(R.id.iv_checked).isSelected = item.selected == 1

    }

}
