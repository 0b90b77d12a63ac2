/*
 * Loads the user's chat friends page by page into a list shown through an adapter, loads
 * recommended users into a second list, and follows or unfollows entries in the friend list.
 * getData sends mCurrentPage, mPageIndexTag and mPageSize, and its callback either replaces the
 * friend list (when mIsRefreshing is true) or appends to it, keeping the server's page tag for the
 * next call. Both callback paths end by clearing mIsRefreshing and mIsMoreLoading. On the first
 * response only, an empty list or a failure posts FriendChangeViewPageFragmentEvent on the default
 * EventBus. The adapters are assigned from outside; while they are null, list changes are made
 * without notifying any view.
 */
package com.valrotec.module.friend.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.event.FriendChangeViewPageFragmentEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.http.response.FriendMyFriendData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.friend.adapter.FriendItemAdapter
import com.valrotec.module.friend.adapter.RecommendHItemAdapter

import org.greenrobot.eventbus.EventBus

class FriendMyFriendViewModel : BaseViewModel() {

    var mFriendItemAdapter: FriendItemAdapter? = null
    var mRecommendItemAdapter: RecommendHItemAdapter? = null
    /**
     * True means the next getData response replaces mFriendItemList instead of appending to it;
     * the callback resets it to false.
     */
    var mIsRefreshing = MutableLiveData(false)
    /**
     * Posted true by the callback when a page holds fewer than mPageSize items, for example 12 of
     * 20, and false for a full page.
     */
    var mIsMoreLoading = MutableLiveData(false)
    /**
     * Sent with each request; in this class it is only ever lowered, after an unsuccessful
     * response.
     */
    var mCurrentPage = 1
    var mPageSize = 20
    val mFriendItemList: MutableList<FriendListItemData> = ArrayList()
    /**
     * Limits the empty-list event to the first response, success or failure.
     */
    var mIsFirst = true
    /**
     * Paging tag returned by the server; it is sent with the next request and replaced after each
     * successful response.
     */
    var mPageIndexTag: String? = ""

    override fun init() {
    }

    /**
     * Requests one page; results arrive only through the callback below, which changes the shared
     * friend list.
     */
    fun getData() {
        FriendRepository.getIns().getMyChatFriends(
            mCurrentPage,
            mPageIndexTag,
            mPageSize,
            object : MoreResponseCallback<FriendMyFriendData> {
                override fun onSuccess(response: MoreResponse<FriendMyFriendData>) {
                    // A missing body or a non-success code goes to the else branch, which leaves
                    // the list unchanged.
                    if (response?.data != null && HttpCode.isSuccessCode(response.code)) {
                        mPageIndexTag = response?.data?.getPageIndexTag()
                        // Refresh path: an empty page keeps the old entries instead of clearing
                        // them.
                        if (mIsRefreshing.value!!) {
                            if ((response.data?.getUserInfoVos()?.size ?: 0) > 0) {
                                mFriendItemList.clear()
                                mFriendItemList.addAll(response.data!!.userInfoVos)
                                mFriendItemAdapter?.notifyDataSetChanged()
                            }
                            // postValue is applied on the main thread later, so this value arrives
                            // after the direct assignment at the end of this callback.
                            if ((response.data?.getUserInfoVos()?.size ?: 0) < mPageSize) mIsMoreLoading.postValue(
                                true
                            ) else mIsMoreLoading.postValue(
                                false
                            )
                        } else {
                            // Append path: a null list skips both the append and the paging flag.
                            if (response.data?.userInfoVos != null) {
                                val list = response.data?.userInfoVos
                                if (list!!.size > 0) {
                                    mFriendItemList.addAll(list)
                                    mFriendItemAdapter?.notifyDataSetChanged()
                                }
                                if (list!!.size < mPageSize) mIsMoreLoading.postValue(true) else mIsMoreLoading.postValue(
                                    false
                                )
                            }
                        }
                        Log.d("EventBusVVVV", "200")
                    } else {
                        // Lowers the page number sent with the next request.
                        --mCurrentPage
                        Log.d("EventBusVVVV", "!200")
                    }
                    // If the list is still empty after the first response, for example when the
                    // first page was empty or unsuccessful, the event is posted once.
                    if (mIsFirst) {
                        if (mFriendItemList.size == 0) {
                            EventBus.getDefault().post(
                                FriendChangeViewPageFragmentEvent()
                            )
                            Log.d("EventBusVVVV", "FriendChangeViewPageFragmentEvent")
                        }
                        mIsFirst = false
                    }
                    // Both flags are assigned directly and refreshing is posted again, so
                    // observers see loading end on every success path.
                    mIsMoreLoading.value = false
                    mIsRefreshing.value = false
                    mIsRefreshing.postValue(false)
                    Log.d("EventBusVVVV", "get myfriend onSuccess")
                }

                // A failed first request posts the event whatever the list holds.
                override fun onFail(response: MoreResponse<FriendMyFriendData>) {
                    if (mIsFirst) {
                        EventBus.getDefault().post(
                            FriendChangeViewPageFragmentEvent()
                        )
                        mIsFirst = false
                    }
                    --mCurrentPage
                    Log.d("EventBusVVVV", "get myfriend onFail")
                    mIsMoreLoading.value = false
                    mIsRefreshing.value = false
                    mIsMoreLoading.postValue(false)
                    mIsRefreshing.postValue(false)
                }
            })

    }

    /**
     * Replaces mRecommendItemList with the server result on success; a failure leaves the list as
     * it was.
     */
    fun getRecommendFan() {
        FriendRepository.getIns().getRecommendFollowUser(object : MoreResponseCallback<List<FriendListItemData>> {
            override fun onSuccess(response: MoreResponse<List<FriendListItemData>>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    mRecommendItemList.clear()
                    mRecommendItemList.addAll(response.data as MutableList<FriendListItemData>)
                    mRecommendItemAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFail(response: MoreResponse<List<FriendListItemData>>) {
            }
        })
    }

    /**
     * Initialised during construction, before any callback can run, even though it is declared
     * after the methods.
     */
    val mRecommendItemList: MutableList<FriendListItemData> = ArrayList()

    /**
     * position must still index the same entry of mFriendItemList when the response arrives.
     */
    fun addFollow(ids: String, position: Int){
        FriendRepository.getIns().addUserFollow(ids, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // Adds 2 to followStatus, for example 1 becomes 3; deleteFollow subtracts the
                    // same 2.
                    mFriendItemList[position].followStatus = mFriendItemList[position].followStatus + 2
                    mFriendItemAdapter?.notifyDataSetChanged()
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
                    mFriendItemList[position].followStatus = mFriendItemList[position].followStatus - 2
                    // The entry is removed after its status changes, so every later position
                    // shifts down by one.
                    mFriendItemList.remove(mFriendItemList[position])
                    mFriendItemAdapter?.notifyDataSetChanged()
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
