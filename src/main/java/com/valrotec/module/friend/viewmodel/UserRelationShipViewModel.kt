/*
 * Backs a paged list of users for one relationship kind chosen by mType, plus follow, unfollow and
 * room lookups on list entries. refreshData picks one of four fetchers; each computes the page
 * from mIsRefreshing and sends its result to the shared handleSuccess or handleFail. Those
 * handlers replace or append rows in mFriendItemList, notify the adapter, set requestStatus and
 * clear both loading flags. Callers must set mIsRefreshing (and mType) before calling refreshData,
 * since that flag decides the page number and whether rows are replaced or appended.
 */
package com.valrotec.module.friend.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomInfoBean
import com.valrotec.android.tl.common.constant.RelationshipType
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.friend.adapter.FriendItemAdapter

class UserRelationShipViewModel : BaseViewModel() {

    /**
     * Optional; every list change is followed by a notify call on it when it is set.
     */
    var mFriendItemAdapter: FriendItemAdapter? = null

    // 数据
    var showPrivateChat = false
    /**
     * Must equal one of the four RelationshipType values compared in refreshData, otherwise no
     * request is sent.
     */
    var mType: String = ""
    var enableLoadMore: Boolean = true      // 是否可加载更多
    var enableRefresh: Boolean = true       // 是否可刷新

    /**
     * Mutated in place and never reassigned; positions passed to addFollow and deleteFollow index
     * into it.
     */
    val mFriendItemList = mutableListOf<FriendListItemData>()

    /**
     * Receives either a filled ReferrerRoomResponse or null, so observers must handle null.
     */
    var getRoomInfoLiveData = MutableLiveData<ReferrerRoomResponse>()

    // ************* 页面状态相关 **********************
    var mIsRefreshing = MutableLiveData(false)
    /**
     * Both flags are read with !!, so they must always hold a value; they start at false.
     */
    var mIsMoreLoading = MutableLiveData(false)
    var requestStatus = MutableLiveData<Int>()       // 1 - 失败或无数据, 2 - 成功且有数据
    var mCurrentPage = 1
    /**
     * Sent as the page size of every list request.
     */
    var mPageSize = 20

    /**
     * Marks the first load as a refresh, so the first fetch asks for page 1 and replaces the list.
     */
    override fun init() {
        mIsRefreshing.value = true
        mIsRefreshing.postValue(true)
    }

    /**
     * Appends 31 local rows (0..30) without clearing; followStatus cycles 0..3 and sex 0..2.
     */
    fun initTestData() {

        for (i in 0..30) {

            val data = FriendListItemData().apply {
                nickname = "nickname: $i"
                followStatus = i % 4
                sex = i % 3
                address = "广东.广州"
                constellationText = "金牛座"
                ageRangeText = "90后"
            }

            mFriendItemList.add(data)
        }
    }


    /**
     * 刷新
     */
    fun refreshData() {

        Log.d("Typeeeeeeeee", "type is ${mType}")

        // The branches compare mType against the four types in turn; no match leaves the list and
        // the flags unchanged.
        if(mType == RelationshipType.FOLLOW_TYPE) {
            getFollowData()
            Log.d("Typeeeeeeeee", "getFollowData ${mType}")
        } else if(mType ==  RelationshipType.FAN_TYPE) {
            getFanData()
            Log.d("Typeeeeeeeee", "getFanData ${mType}")
        } else if(mType ==  RelationshipType.MUTUAL_TYPE) {
            getMutualData()
            Log.d("Typeeeeeeeee", "getMutualData ${mType}")
        } else if(mType ==  RelationshipType.WHO_SEE_ME_TYPE) {
            getWhoSeeMe()
            Log.d("Typeeeeeeeee", "getWhoSeeMe ${mType}")
        }
    }

    /**
     * 获取关注数据
     */
    private fun getFollowData() {
        // A refresh resets to page 1, anything else advances a page: from page 3, a load-more asks
        // for 4 and a refresh asks for 1.
        mCurrentPage = if (!mIsRefreshing.value!!) mCurrentPage + 1 else 1
        FriendRepository.getIns().getMyFollow(
            mCurrentPage,
            mPageSize,
            object : MoreResponseCallback<List<FriendListItemData>> {
                override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                    handleSuccess(response)
                }

                override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                    handleFail(response)
                }
            })
    }

    /**
     * 获取粉丝数据
     */
    private fun getFanData() {
        // Same page rule as getFollowData; only the repository call differs.
        mCurrentPage = if (!mIsRefreshing.value!!) mCurrentPage + 1 else 1
        FriendRepository.getIns().getMyFans(
            mCurrentPage,
            mPageSize,
            object : MoreResponseCallback<List<FriendListItemData>> {
                override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                    handleSuccess(response)
                }

                override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                    handleFail(response)
                }
            })
    }

    /**
     * 获取互关数据
     */
    private fun getMutualData() {
        // Same page rule as getFollowData, for mutual follows.
        mCurrentPage = if (!mIsRefreshing.value!!) mCurrentPage + 1 else 1
        FriendRepository.getIns().getMyFollowBothSides(
            mCurrentPage,
            mPageSize,
            object : MoreResponseCallback<List<FriendListItemData>> {
                override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                    handleSuccess(response)
                }

                override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                    handleFail(response)
                }
            })
    }

    /**
     * 获取谁看过我的数据
     */
    private fun getWhoSeeMe() {
        // Same page rule as getFollowData, for viewers of the user.
        mCurrentPage = if (!mIsRefreshing.value!!) mCurrentPage + 1 else 1
        FriendRepository.getIns().getMyLookMessage(
            mCurrentPage,
            mPageSize,
            object : MoreResponseCallback<List<FriendListItemData>> {
                override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                    handleSuccess(response)
                }

                override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
                    handleFail(response)
                }
            })
    }

    /*
        处理数据
     */
    private fun handleSuccess(response: MoreResponse<List<FriendListItemData>>) {
        // A null body or a non-success code counts as failure, but unlike handleFail it does not
        // roll mCurrentPage back.
        if(response.data != null && HttpCode.isSuccessCode(response.code)) {
            // Checked before the flags are cleared below, so it still says whether this response
            // belongs to a refresh.
            if(mIsRefreshing.value!!) {
                mFriendItemList.clear()
                // Reads as (size ?: 0) > 0, so an empty page adds nothing.
                if(response.data?.size ?: 0 > 0) mFriendItemList.addAll(response.data!!)
                mFriendItemAdapter?.notifyDataSetChanged()
            } else {
                if(response.data?.size ?: 0 > 0) mFriendItemList.addAll(response.data!!)
                mFriendItemAdapter?.notifyDataSetChanged()
            }
            // Status depends on the whole list, not on this page: an empty load-more page after 20
            // rows still gives 2, while an empty refresh gives 1.
            requestStatus.value = 2
            if(mFriendItemList.size == 0) {
                requestStatus.value = 1
            }
        } else {
            requestStatus.value = 1
        }
        // The flags are cleared on every path, so the UI stops its refresh and load-more
        // indicators.
        mIsMoreLoading.value = false
        mIsRefreshing.value = false
        mIsMoreLoading.postValue(false)
        mIsRefreshing.postValue(false)
        Log.d("FriendTag", "handlerSuccess")
    }

    /**
     * 请求失败
     */
    private fun handleFail(response: MoreResponse<List<FriendListItemData>>) {
        // Undoes the advance made by the fetcher on a failed load-more: page 4 goes back to 3, so
        // the next attempt asks for 4 again. A failed refresh keeps page 1.
        if (!mIsRefreshing.value!! && mCurrentPage > 1) mCurrentPage--
        mIsMoreLoading.value = false
        mIsRefreshing.value = false
        mIsMoreLoading.postValue(false)
        mIsRefreshing.postValue(false)
        Log.d("FriendTag", "handlerSuccess")
        requestStatus.value = 1
    }

    /**
     * 添加关注
     */
    fun addFollow(ids: String, position: Int) {
        // The position must still point at the same user when the callback arrives, since the list
        // may be refreshed meanwhile.
        FriendRepository.getIns().addUserFollow(ids.toString(), object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // A successful follow raises followStatus by 2 (1 becomes 3); deleteFollow
                    // lowers it by the same amount.
                    mFriendItemList[position].followStatus += 2
                    mFriendItemAdapter?.notifyItemChanged(position)
                    ToastUtils.show("关注成功")
                } else
                    ToastUtils.show("关注失败")
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("关注失败")
            }
        })
    }

    /**
     * 删除关注
     */
    fun deleteFollow(beFollowedUserId: String, position: Int) {
        FriendRepository.getIns()
            .delUserFollow(beFollowedUserId.toString(), object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Mirrors addFollow: a status of 3 becomes 1, and only this row is
                        // redrawn.
                        mFriendItemList[position].followStatus -= 2
                        mFriendItemAdapter?.notifyItemChanged(position)
                        ToastUtils.show("取关成功")
                    } else
                        ToastUtils.show("取关失败")
                }

                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show("取关失败")
                }
            })
    }

    /**
     * 刷新
     */
    fun handleRefresh() {
        // Setting the flag and the page first makes the fetcher compute page 1 and makes
        // handleSuccess clear the list.
        mIsRefreshing.value = true

        mCurrentPage = 1

        refreshData()
    }

    fun getRoomInfo(item: FriendListItemData) {
        ReferrerRepository.MYSELF.getRoomInfo(item.id.toString(), object : MoreResponseCallback<RoomInfoBean> {
            override fun onSuccess(response: MoreResponse<RoomInfoBean>) {
                var isSuccess = false
                if (HttpCode.isSuccessCode(response.code) && null != response.data) {
                    // A room with roomType 5 is treated the same as a failed lookup.
                    if (response.data!!.roomType != 5) {
                        val referrerRoomResponse = ReferrerRoomResponse()
                        // Copies the room fields into the type posted to observers.
                        referrerRoomResponse.userId = response.data!!.userId
                        // A room field the server leaves null falls back to an empty string.
                        referrerRoomResponse.channelName = response.data!!.channelName ?: ""
                        referrerRoomResponse.avatarImgOfRoom = response.data!!.avatarImgOfRoom ?: ""
                        referrerRoomResponse.nicknameOfRoom = response.data!!.nicknameOfRoom ?: ""
                        referrerRoomResponse.objectType = response.data!!.objectType
                        referrerRoomResponse.roomType = response.data!!.roomType
                        getRoomInfoLiveData.postValue(referrerRoomResponse)
                        isSuccess = true
                    }
                }
                // On failure every row with the same id gets onlineStatus 0, then a toast is shown
                // and null is posted.
                if (!isSuccess) {
                    mFriendItemList?.let {
                        item.let { data ->
                            it.forEach { repData ->
                                if (repData.id == data.id) {
                                    repData.onlineStatus = 0
                                }
                            }
                        }

                    }
                    toast("直播已结束")
                    getRoomInfoLiveData.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<RoomInfoBean>) {
                // Runs the callback's default failure handling, then shows the server message.
                super.onFail(response)
                toast(response.msg)
            }
        })
    }
}
