package com.valrotec.module.friend.listener

import com.valrotec.android.tl.common.http.response.FriendListItemData

/**
 * Row callbacks of the friend lists. Each callback gets the item and its current adapter position.
 */
interface OnFollowListener {
    fun onClickFollow(item: FriendListItemData, position: Int)
    fun onClickImage(item: FriendListItemData, position: Int)
    fun onClickItem(item: FriendListItemData, position: Int)
}
