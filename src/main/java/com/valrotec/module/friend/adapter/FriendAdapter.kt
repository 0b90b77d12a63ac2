/*
 * Lays out the friend screen as one RecyclerView whose row kind is fixed by position alone.
 * Position 0 is the icon row, position 1 is the text-and-button row, and every later position is a
 * user item. getItemViewType produces the type, onBindLayout turns it into a layout, and
 * onCreateHolder turns it into the matching holder.
 */
package com.valrotec.module.friend.adapter

import android.content.Context
import android.util.Log
import android.view.View

import com.valrotec.android.tl.common.base.BaseAdapter
import com.valrotec.android.tl.common.base.BaseViewHolder
import com.valrotec.android.tl.common.http.response.BaseFriendData
import com.valrotec.module.friend.R
import com.valrotec.module.friend.adapter.viewholder.FriendIconViewHolder
import com.valrotec.module.friend.adapter.viewholder.FriendItemViewHolder
import com.valrotec.module.friend.adapter.viewholder.FriendTextButtunViewHolder

class FriendAdapter(context: Context) : BaseAdapter<BaseFriendData, BaseViewHolder>(context) {
    private val TAG = "FriendAdapter"

    /**
     * Only the list reference is swapped and nothing is notified, so the caller must trigger a
     * refresh afterwards.
     */
    fun setListData(listItemData: ArrayList<BaseFriendData>) {
        mList = listItemData;
    }

    /**
     * Types outside 0 to 2 get layout 0 here, and onCreateHolder throws for them, but
     * getItemViewType only returns 0, 1 or 2.
     */
    override fun onBindLayout(type: Int): Int {
        return when (type) {
            0 ->
                return R.layout.item_friend_icon_view_layout

            1 ->
                return R.layout.item_friend_text_buttun_layout

            2 ->
                return R.layout.item_recommend_user_item

            else ->
                return 0
        }
    }

    override fun onCreateHolder(view: View, viewType: Int): BaseViewHolder {
        Log.i(TAG, "onCreateHolder: $viewType");
        return when (viewType) {
            0 -> FriendIconViewHolder(view, mContext)
            1 -> FriendTextButtunViewHolder(view, mContext)
            2 -> FriendItemViewHolder(view, mContext)
            else -> throw IllegalArgumentException("unknown viewType $viewType")
        }
    }

    /**
     * Item data is not consulted; for example, position 5 gives type 2 and is bound by
     * FriendItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }

    /**
     * 退出登录时刷新第0项和第3项
     */
    fun resetLogout() {
        // Position 3 falls in the user-item range, so it is rebound as a FriendItemViewHolder.
        notifyItemChanged(0);
        notifyItemChanged(3);
    }
}
