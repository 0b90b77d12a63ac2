package com.valrotec.module.friend.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.base.BaseViewHolder
import com.valrotec.android.tl.common.http.response.FriendUnReadData
import com.valrotec.module.friend.R

/**
 * Row 0 of FriendAdapter (item_friend_icon_view_layout): the follow, mutual, my-friend and
 * who-saw-me entries. Unread counts come from FriendUnReadData; a count of 0 hides its text.
 * Each entry reports its click with its own type: 0 follow, 1 mutual, 2 my friends, 3 who saw me.
 */
class FriendIconViewHolder(view: View, context: Context) : BaseViewHolder(view, context) {

    override fun onBindViewHolder(`object`: Any?) {
        if (`object` is FriendUnReadData) {
            showCount(R.id.id_friend_follow_num_text, `object`.myFansUnReadNum)
            showCount(R.id.id_friend_who_see_me_num_text, `object`.myLookMessageUnReadNum)
        }
        val data = `object` ?: return
        onItemClick(data, R.id.idFriendFollowRl, 0)
        onItemClick(data, R.id.idFriendMutualRl, 1)
        onItemClick(data, R.id.idFriendMyFriendRl, 2)
        onItemClick(data, R.id.idFriendWhoSeeMeRl, 3)
    }

    private fun showCount(viewId: Int, count: Int) {
        val textView = getViewOrNull<TextView>(viewId) ?: return
        textView.visibility = if (count > 0) View.VISIBLE else View.GONE
        textView.text = if (count > 99) "99+" else count.toString()
    }
}
