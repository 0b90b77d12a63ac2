package com.valrotec.module.friend.adapter.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.valrotec.android.tl.common.base.BaseViewHolder
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.module.friend.R

/**
 * Rows from 2 on of FriendAdapter (item_recommend_user_item): one friend with avatar, name (the
 * note first when one is set) and number. The row reports its click with type 0, the avatar with
 * type 1 and the follow button with type 2.
 */
class FriendItemViewHolder(view: View, context: Context) : BaseViewHolder(view, context) {

    override fun onBindViewHolder(`object`: Any?) {
        val item = `object` as? FriendListItemData ?: return
        if (!TextUtils.isEmpty(item.friendNotes)) {
            setText(R.id.tvNickname, item.friendNotes)
            setGone(R.id.tvNickname2, false)
            setText(R.id.tvNickname2, "昵称：" + item.nickname)
        } else {
            setText(R.id.tvNickname, item.nickname)
            setGone(R.id.tvNickname2, true)
        }
        setText(R.id.tvUserInfo, "天聊号：" + item.code)
        Glide.with(context)
            .load(item.avatarImg ?: "")
            .placeholder(R.drawable.ic_default_profile_photo)
            .into(getView<ImageView>(R.id.ivHead))
        getView<View>(R.id.tvTime).visibility = View.GONE
        onItemClick(item)
        onItemClick(item, R.id.ivHead, 1)
        onItemClick(item, R.id.tvFollowStatus, 2)
    }
}
