/*
 * Loads a paged list of followed users into a list adapter, follows or unfollows single users,
 * follows back in bulk, and looks up room details for a chosen user. refreshFollowFriend fetches
 * page 1 and replaces the adapter's rows. loadMoreFriendFollow fetches the next page, drops users
 * already shown and appends the rest. Both clear the loading LiveData flags in their callbacks.
 * Room lookups post a ReferrerRoomResponse on getRoomInfoLiveData, or null after marking the user
 * offline.
 */
package com.valrotec.module.message.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomInfoBean
import com.valrotec.android.tl.common.bean.user.MessageFriendFollowBean
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.message.adapter.NewMessageFriendItemAdapter

class NewMessageFriendViewModel : BaseViewModel() {

    var showPrivateChat: Boolean = false

    var mType: String = ""

    var mFriendItemAdapter: NewMessageFriendItemAdapter? = null

    var enableLoadMore: Boolean = true
    var enableRefresh: Boolean = true

    /**
     * addFollow, deleteFollow and the room lookups read and edit these rows by index or id;
     * handleSuccess fills the list, clearing it first while mIsRefreshing is true.
     */
    val mFriendItemList = mutableListOf<MessageFriendFollowBean>()
    var mIsRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    var mIsMoreLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set to 1 when a load fails or leaves no rows, and to 2 when rows are present.
     */
    var requestStatus: MutableLiveData<Int> = MutableLiveData()
    var mCurrentPage = 1
    var mPageSize = 20
    val getRoomInfoLiveData = MutableLiveData<ReferrerRoomResponse?>()
    val oneKeyFollowBackLiveData = MutableLiveData<Any?>()

    /**
     * setValue needs the main thread and changes the flag at once; postValue queues the same value
     * for later delivery.
     */
    override fun init() {
        mIsRefreshing.value = true
        mIsRefreshing.postValue(true)
    }

    /**
     * mType is only logged; the request is the same for every type.
     */
    fun refreshData() {
        Log.d("Typeeeeeeeee", "type is $mType")
        refreshFollowFriend()
    }


    /**
     * Replaces the rows on a refresh and appends them otherwise, then sets requestStatus. Example:
     * with 3 rows kept and mIsRefreshing false, a response of 2 gives 5 rows and status 2; with
     * mIsRefreshing true and an empty response, the list ends empty and status is 1.
     */
    private fun handleSuccess(response: MoreResponse<List<MessageFriendFollowBean>>) {
        if (response.data == null || !HttpCode.isSuccessCode(response.code)) {
            requestStatus.value = 1
        } else {
            // Reads the flag as it stands now, so a postValue that has not yet been delivered is
            // not seen here.
            if (mIsRefreshing.value!!) {
                mFriendItemList.clear()
                if ((response.data?.size ?: 0) > 0) {
                    mFriendItemList.addAll(response.data!!)
                }
                mFriendItemAdapter?.notifyDataSetChanged()
            } else {
                if ((response.data?.size ?: 0) > 0) {
                    mFriendItemList.addAll(response.data!!)
                }
                mFriendItemAdapter?.notifyDataSetChanged()
            }
            // Set to 2 first and then overwritten with 1 if the list ended up empty, so observers
            // active during setValue see both values in turn.
            requestStatus.value = 2
            if (mFriendItemList.size == 0) {
                requestStatus.value = 1
            }
        }
        mIsMoreLoading.value = false
        mIsRefreshing.value = false
        mIsMoreLoading.postValue(false)
        mIsRefreshing.postValue(false)
        Log.d("FriendTag", "handlerSuccess")
    }

    private fun getWhoSeeMe() {}

    private fun getFollowData() {}

    private fun getFanData() {}

    private fun getMutualData() {}

    private fun handleFail(response: MoreResponse<List<FriendListItemData>>) {
        mIsMoreLoading.value = false
        mIsRefreshing.value = false
        mIsMoreLoading.postValue(false)
        mIsRefreshing.postValue(false)
        Log.d("FriendTag", "handlerSuccess")
        requestStatus.value = 1
    }

    /**
     * The network paging uses this counter and page size. currentPage counts the last page loaded,
     * so load-more asks for currentPage + 1.
     */
    private var currentPage = 1
    private val pageSize = 15

    /**
     * position must be a valid index into mFriendItemList, or the success callback throws
     * IndexOutOfBoundsException.
     */
    fun addFollow(ids: String, position: Int) {
        FriendRepository.getIns().addUserFollow(ids, object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // Adds 2 to the row's status, so 0 becomes 2; deleteFollow subtracts the same
                    // 2.
                    mFriendItemList[position].followStatus = mFriendItemList[position].followStatus + 2
                    mFriendItemAdapter?.notifyItemChanged(position)
                    ToastUtils.show("关注成功")
                } else {
                    ToastUtils.show("关注失败")
                }
            }

            override fun onFail(response: MoreResponse<Any?>) {
                ToastUtils.show("关注失败")
            }
        })
    }

    /**
     * 刷新会员关注
     */
    fun refreshFollowFriend() {
        // Always asks for page 1. currentPage resets only on a success code, while mIsRefreshing
        // is cleared whatever the outcome.
        UserRepository.getIns().getRelationshipFollow(1, pageSize, object : MoreResponseCallback<List<MessageFriendFollowBean>> {
            override fun onSuccess(response: MoreResponse<List<MessageFriendFollowBean>>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    currentPage = 1
                    mFriendItemAdapter?.setList(response.data)
                }
                mIsRefreshing.postValue(false)
            }

            override fun onFail(response: MoreResponse<List<MessageFriendFollowBean>>) {
                super.onFail(response)
                mIsRefreshing.postValue(false)
            }
        })

    }

    fun loadMoreFriendFollow() {
        UserRepository.getIns().getRelationshipFollow(currentPage + 1, pageSize, object : MoreResponseCallback<List<MessageFriendFollowBean>> {
            override fun onSuccess(response: MoreResponse<List<MessageFriendFollowBean>>) {
                //获取原本的列表
                val data: List<MessageFriendFollowBean>? = mFriendItemAdapter?.data
                //获取新的数据
                var list: MutableList<MessageFriendFollowBean>? = response.data as? MutableList<MessageFriendFollowBean>
                //处理重复数据
                if (data != null && list != null) {
                    // The safe cast keeps the same list object as response.data, so removing
                    // duplicates here also removes them from what addData appends below. Every
                    // shown row is compared by id with every new row.
                    var toDel: MutableList<MessageFriendFollowBean> = mutableListOf()
                    for (messageFriendFollowBean in data) {
                        for (messageManagerItemBean in list) {
                            if (messageManagerItemBean.id == messageFriendFollowBean.id) {
                                toDel.add(messageManagerItemBean)
                            }
                        }
                    }
                    if (toDel.isNotEmpty()) {
                        list.removeAll(toDel)
                    }
                }
                // The page counter moves on only if something new remains. If page 2 holds only
                // ids already shown, currentPage stays 1 and the next call asks for page 2 again.
                if (HttpCode.isSuccessCode(response.code) && list!=null && !list.isEmpty()) {
                    currentPage++
                    mFriendItemAdapter?.addData(response.data!!)
                }
                mIsMoreLoading.postValue(false)
            }

            // Only the load-more flag is cleared here; currentPage is unchanged, so the same page
            // is requested next time.
            override fun onFail(response: MoreResponse<List<MessageFriendFollowBean>>) {
                super.onFail(response)
                mIsMoreLoading.postValue(false)
            }
        })

    }


    fun initTestData() {
    }

    /**
     * The same index rule applies as in addFollow; success subtracts 2 from the status, so 2
     * becomes 0.
     */
    fun deleteFollow(beFollowedUserId: String, position: Int) {
        FriendRepository.getIns().delUserFollow(beFollowedUserId,object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                if(HttpCode.isSuccessCode(response.code)){
                    mFriendItemList[position].followStatus = mFriendItemList[position].followStatus - 2
                    mFriendItemAdapter?.notifyItemChanged(position)
                    ToastUtils.show("取关成功")
                }else{
                    ToastUtils.show("取关失败")
                }
            }

            override fun onFail(response: MoreResponse<Any?>) {
                ToastUtils.show("取关失败")
            }
        })
    }

    /**
     * mCurrentPage is reset here, but request paging is driven by currentPage, which
     * refreshFollowFriend resets on success.
     */
    fun handleRefresh() {
        mIsRefreshing.value = true
        mCurrentPage = 1
        refreshData()
    }

    /**
     * A null channelName is sent as an empty string. A failure code or missing data marks every
     * row with the same id offline (onlineStatus 0), shows a toast and posts null. A network
     * failure posts nothing.
     */
    fun getBaseRoomInfo(item: MessageFriendFollowBean) {
        ReferrerRepository.MYSELF.getBaseInfo2(
            item.channelName ?: "", object : MoreResponseCallback<ReferrerRoomResponse> {

                override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                    var success = false
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        success = true
                        getRoomInfoLiveData.postValue(response.data)
                    }
                    if (!success) {
                        mFriendItemList.filter { it.id == item.id }
                            .forEach { bean -> bean.onlineStatus = 0 }

                        toast("直播已结束")
                        getRoomInfoLiveData.postValue(null)
                    }
                }

            }
        )

    }

    fun getRoomInfo(item: MessageFriendFollowBean) {
        ReferrerRepository.MYSELF.getRoomInfo(item.id.toString(), object : MoreResponseCallback<RoomInfoBean> {
            override fun onSuccess(response: MoreResponse<RoomInfoBean>) {
                var success = false
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    // A room of type 5 is handled like a failed lookup: the user is marked offline
                    // and null is posted.
                    if (response.data!!.roomType != 5) {
                        success = true
                        // Copies only these fields into a new ReferrerRoomResponse, so observers
                        // of getRoomInfoLiveData receive the same type from both room lookups.
                        val roomResponse = ReferrerRoomResponse()
                        roomResponse.userId = response.data!!.userId
                        // A room response without a channel name, avatar or nickname gives an
                        // empty string for it.
                        roomResponse.channelName = response.data!!.channelName ?: ""
                        roomResponse.avatarImgOfRoom = response.data!!.avatarImgOfRoom ?: ""
                        roomResponse.nicknameOfRoom = response.data!!.nicknameOfRoom ?: ""
                        roomResponse.objectType = response.data!!.objectType
                        roomResponse.roomType = response.data!!.roomType
                        getRoomInfoLiveData.postValue(roomResponse)
                    }

                }
                if (!success) {
                    mFriendItemList.filter { it.id == item.id }
                        .forEach { bean -> bean.onlineStatus = 0 }

                    toast("直播已结束")
                    getRoomInfoLiveData.postValue(null)
                }
            }

            // Shows the server message but posts nothing, so observers keep their last value.
            override fun onFail(response: MoreResponse<RoomInfoBean>) {
                super.onFail(response)
                toast(response.msg)
            }
        })

    }

    private val oneKeyFollowLoading = MutableLiveData<Any?>()

    fun getOneKeyFollowLoading(): MutableLiveData<Any?> {
        return oneKeyFollowLoading
    }

    /**
     * Sends the ids of all rows the adapter holds, in one request.
     */
    fun followAllNeededFollowBack() {
        val ids = ids
        UserRepository.getIns().followAllNeededFollowBack(ids,object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                // true is posted on both the success and the failure path; the response data
                // reaches oneKeyFollowBackLiveData only with a success code.
                getOneKeyFollowLoading().postValue(true)
                if (HttpCode.isSuccessCode(response.code)) {
                    oneKeyFollowBackLiveData.postValue(response.data)
                }else{
                    ToastUtils.show("关注失败")
                }
            }

            override fun onFail(response: MoreResponse<Any?>) {
                super.onFail(response)
                getOneKeyFollowLoading().postValue(true)
                ToastUtils.show("关注失败")
            }
        })
    }

    /**
     * Joins row ids with commas and strips the trailing comma, so ids 7 and 9 give "7,9," and then
     * "7,9".
     */
    private val ids: String
        private get() {
            val data = mFriendItemAdapter?.data
            val buffer = StringBuffer()
            if (data != null) {
                for (item in data) {
                    buffer.append(item.id)
                    buffer.append(",")
                }
            }
            if (buffer.length > 0 && TextUtils.equals(String(charArrayOf(buffer[buffer.length - 1])), ",")) {
                buffer.delete(buffer.length - 1, buffer.length)
            }
            return buffer.toString()
        }

    /**
     * Turns every RE_FOLLOW row in the adapter into FOLLOWED and redraws all rows; rows in other
     * states are left alone.
     */
    fun setFollowed() {
        val data = mFriendItemAdapter?.data
        if (data != null) {
            for (item in data) {
                if (item.followStatus == FollowStatus2.RE_FOLLOW) {
                    item.followStatus = FollowStatus2.FOLLOWED
                }
            }
            if (mFriendItemAdapter != null) {
                mFriendItemAdapter!!.notifyDataSetChanged()
            }
        }
    }
}
