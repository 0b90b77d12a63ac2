/*
 * Searches the user's followed chat friends by keyword and lets the user follow or unfollow rows
 * in the results. search replaces the contents of mFriendItemList with the response data and
 * notifies mFriendItemAdapter, which the caller sets. mIsSearching is reset to false after every
 * search response. addFollow and deleteFollow add 2 to or subtract 2 from followStatus at position
 * on a success code, then refresh only that row.
 */
package com.valrotec.module.friend.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.friend.adapter.FriendItemAdapter

//搜索关注列表的
class SearchFriendViewModel : BaseViewModel() {
    /**
     * Set from outside; while it is null, every refresh call here is skipped and the list changes
     * without any redraw.
     */
    var mFriendItemAdapter: FriendItemAdapter? = null
    val mFriendItemList = mutableListOf<FriendListItemData>()

    /**
     * Every search outcome sets this to false; nothing here sets it to true.
     */
    var mIsSearching = MutableLiveData(false)

    override fun init() {

    }

    /**
     * 开始搜索关注用户
     */
    fun search(key: String) {
        FriendRepository.getIns().searchMyChatFriends(key, object : MoreResponseCallback<List<FriendListItemData>> {
            override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                // The list is replaced only when data is non-null and the code is a success;
                // otherwise the old results stay and a failure toast shows.
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    // Clearing first makes each search replace the earlier results instead of
                    // adding to them.
                    mFriendItemList.clear()
                    mFriendItemList.addAll(response.data as MutableList<FriendListItemData>)
                    mFriendItemAdapter?.notifyDataSetChanged()
                } else {
                    ToastUtils.show("搜索失败")
                }
                mIsSearching.postValue(false)
            }

            override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                mIsSearching.postValue(false)
                ToastUtils.show("搜索失败")
            }

        })
    }

    fun addFollow(ids: String, position: Int) {
        FriendRepository.getIns().addUserFollow(ids, object : MoreResponseCallback<Any> {

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // followStatus moves by 2, so 0 becomes 2 here and deleteFollow turns it back
                    // to 0; position must still point to the same row as when the request was
                    // sent.
                    mFriendItemList[position].followStatus += 2
                    mFriendItemAdapter?.notifyItemChanged(position)
                    ToastUtils.show("关注成功")
                } else {
                    ToastUtils.show("关注失败")
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("关注失败")
            }
        })
    }

    fun deleteFollow(beFollowedUserId: String, position: Int) {
        FriendRepository.getIns().delUserFollow(beFollowedUserId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    mFriendItemList[position].followStatus -= 2
                    mFriendItemAdapter?.notifyItemChanged(position)
                    ToastUtils.show("取关成功")
                } else {
                    ToastUtils.show("取关失败")
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("取关失败")
            }
        })
    }
}
