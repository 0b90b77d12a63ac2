package com.valrotec.module.friend.adapter.viewholder

import android.content.Context
import android.view.View

import com.valrotec.android.tl.common.base.BaseViewHolder

/**
 * Row 1 of FriendAdapter (item_friend_text_buttun_layout): a single text button; the whole row
 * reports its click with type 0.
 */
class FriendTextButtunViewHolder(view: View, context: Context) : BaseViewHolder(view, context) {

    override fun onBindViewHolder(`object`: Any?) {
        val data = `object` ?: return
        onItemClick(data)
    }
}
