/*
 * Holds the recommended users for one screen, filled by initData from the recommend endpoint, and
 * follows or unfollows entries in place. Follow changes shift followStatus by 2 and rebind only
 * the changed row; entries are never removed. initTestData fills the same list with six local
 * entries.
 */
package com.valrotec.module.friend.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.friend.adapter.FriendItemAdapter

class FriendRecommendFriendViewModel : BaseViewModel() {

    var mFriendItemAdapter: FriendItemAdapter? = null
    val mFriendItemList: MutableList<FriendListItemData> = ArrayList()

    override fun init() {
    }

    fun initData(){
        getRecommendFan()
    }

    /**
     * Appends six entries for i from 0 to 5: followStatus runs 0,1,2,3,0,1 and sex 0,1,2,0,1,2.
     */
    fun initTestData() {
        for (i in 0..5) {
            val friendListItemData = FriendListItemData()
            friendListItemData.nickname = "nickname: $i"
            friendListItemData.followStatus = i % 4
            friendListItemData.sex = i % 3
            friendListItemData.address = "广东.广州"
            friendListItemData.constellationText = "金牛座"
            friendListItemData.ageRangeText = "90后"
            mFriendItemList.add(friendListItemData)
        }
    }

    /**
     * Replaces the list only on success; a failure keeps the current entries, including any test
     * data.
     */
    private fun getRecommendFan() {
        FriendRepository.getIns().getRecommendFollowUser(object : MoreResponseCallback<List<FriendListItemData>> {
            override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    mFriendItemList.clear()
                    mFriendItemList.addAll(response.data as MutableList<FriendListItemData>)
                    mFriendItemAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
            }
        })
    }

    /**
     * ids is passed on unchanged; position must still index the same entry when the response
     * arrives.
     */
    fun addFollow(ids: String, position: Int){
        FriendRepository.getIns().addUserFollow(ids, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {

                    // Adds 2, for example 0 becomes 2; deleteFollow subtracts it again.
                    mFriendItemList[position].followStatus = mFriendItemList[position].followStatus + 2
                    // Only the row at position is rebound, which holds because the list length
                    // does not change here.
                    mFriendItemAdapter?.notifyItemChanged(position)
                    ToastUtils.show("关注成功")
                }else{
                    ToastUtils.show("关注失败")
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("关注失败")
            }
        })
    }

    fun deleteFollow(beFollowedUserId: String, position: Int){
        FriendRepository.getIns().delUserFollow(beFollowedUserId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // Unlike the friend-list view model, the entry stays in the list with its
                    // lowered status.
                    mFriendItemList[position].followStatus = mFriendItemList[position].followStatus - 2
                    mFriendItemAdapter?.notifyItemChanged(position)
                    ToastUtils.show("取关成功")
                }else{
                    ToastUtils.show("取关失败")
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("取关失败")
            }
        })
    }

}
