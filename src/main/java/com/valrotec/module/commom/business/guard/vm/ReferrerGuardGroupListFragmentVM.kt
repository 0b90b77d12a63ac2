/*
 * Loads, pages and holds the current user's guard list for a list screen, and checks whether a
 * listed user's live room can be entered. getBundle fills guardType, isLiveRoom and fromView from
 * the screen's arguments. getMyGuardList then fetches pages of pageSize items into mData and
 * signals each result through getGroupLiveData. getRoomInfo either posts a ReferrerRoomResponse
 * for a joinable room or hands off to liveEnd, which marks that user offline in mData and posts
 * null.
 */
package com.valrotec.module.commom.business.guard.vm

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.GuardGroupUserInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.toast

class ReferrerGuardGroupListFragmentVM : BaseViewModel() {

    /**
     * 来源页面
     */
    var fromView: String? = null

    //上传类型
    var guardType: Int = 2
    /**
     * Shared list the screen displays. It is changed in place by paging and by liveEnd, so
     * observers must re-read it after each signal.
     */
    val mData: MutableList<GuardGroupUserInfoBean> = mutableListOf()

    /**
     * Carries true after a refresh, false after a load-more and null after a failed request.
     */
    val getGroupLiveData: MyMutableLiveData<Boolean?> = MyMutableLiveData()

    val pageSize = 20
    /**
     * Last page loaded successfully. It changes only inside the success callback, so a failed
     * load-more retries the same page.
     */
    var mCurrentPage = 1
    var isCanLoadMore = true

    var isLiveRoom = true

    override fun init() {

    }

    /**
     * Missing keys fall back to the Bundle defaults: 0, false and null.
     */
    fun getBundle(bundle: Bundle) {
        guardType = bundle.getInt("guardType")
        isLiveRoom = bundle.getBoolean("isLiveRoom")
        fromView = bundle.getString("fromView")
    }

    /**
     * @param isRefresh true 下拉刷新 / false 上拉加载
     */
    fun getMyGuardList(isRefresh: Boolean) {
        // Example: after a refresh mCurrentPage is 1, so a load-more requests page 2, and success
        // then sets mCurrentPage to 2.
        val currentPage = if (isRefresh) 1 else (mCurrentPage + 1)
        ReferrerRepository.MYSELF.getMyGuardList(
            ConfigManager.userId,
            guardType,
            currentPage, pageSize,
            object : MoreResponseCallback<List<GuardGroupUserInfoBean>> {
                override fun onSuccess(response: MoreResponse<List<GuardGroupUserInfoBean>>) {
                    if (isRefresh) {
                        mCurrentPage = 1
                        mData.clear()
                    }else{
                        mCurrentPage += 1
                    }
                    // Reset first so that an empty or null page stops further loading. A full page
                    // of 20 items keeps loading on, while a page of 13 turns it off.
                    isCanLoadMore = false
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            isCanLoadMore = it.size >= pageSize
                            mData.addAll(it)
                        }
                    }
                    getGroupLiveData.postValue(isRefresh)
                }

                override fun onFail(response: MoreResponse<List<GuardGroupUserInfoBean>>) {
                    super.onFail(response)
                    getGroupLiveData.postValue(null)
                }
            })
    }

    /**
     * 直播间信息
     */
    var getRoomInfoLiveData: MutableLiveData<ReferrerRoomResponse> = MutableLiveData()
    fun getRoomInfo(_userId: String) {
        ReferrerRepository.MYSELF.getRoomInfo(_userId, object : MoreResponseCallback<RoomInfoBean> {
            override fun onSuccess(response: MoreResponse<RoomInfoBean>) {
                var isIn = false
                // Only a success code with non-null data whose roomType is not 5 counts as
                // joinable. Every other case, including a non-success code, goes to liveEnd.
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data == null) { // 说明没在直播间返回null
                    } else if (response.data!!.roomType == 5) { // 类型5不进入直播间
                    } else {
                        // 正常判断能否加入直播间
                        isIn = true
                        val bean = ReferrerRoomResponse().apply {
                            userId = response.data!!.userId
                            // A null one of these fields falls back to an empty string.
                            channelName = response.data!!.channelName ?: ""
                            avatarImgOfRoom = response.data!!.avatarImgOfRoom ?: ""
                            nicknameOfRoom = response.data!!.nicknameOfRoom ?: ""
                            objectType = response.data!!.objectType
                            roomType = response.data!!.roomType
                        }
                        getRoomInfoLiveData.postValue(bean)
                    }
                }
                if (!isIn) {
                    liveEnd(_userId)
                }
            }

            // A failed request only shows the message. It neither calls liveEnd nor posts to
            // getRoomInfoLiveData.
            override fun onFail(response: MoreResponse<RoomInfoBean>) {
                super.onFail(response)
                toast(response.msg)
            }
        })
    }

    /**
     * 直播已结束
     */
    fun liveEnd(userId: String) {
        // Every entry with a matching userId is updated, duplicates included. Posting null tells
        // the observer there is no room to enter.
        mData.forEach {
            if (it.userId == userId) {
                it.onlineStatus = 0
            }
        }
        toast("直播已结束")
        getRoomInfoLiveData.postValue(null)
    }

}
