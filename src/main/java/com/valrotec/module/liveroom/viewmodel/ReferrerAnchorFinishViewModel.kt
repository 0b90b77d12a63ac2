/*
 * Shows a finished room's base info and lets the user follow the room's owner. getBaseInfo posts
 * the room info and then chains a query for the follow status of the room's user.
 * followReferrerRoom reads the stored room info, so it does nothing until getBaseInfo has
 * delivered a value with both id and userId.
 */
package com.valrotec.module.liveroom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowBean
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.request.ReferrerRoomFollowRequestBean
import com.valrotec.android.tl.common.util.toast

class ReferrerAnchorFinishViewModel : BaseViewModel() {
    override fun init() {

    }

    val baseInfoLiveData = MutableLiveData<RoomBaseInfoBean>()

    fun getBaseInfo(channelName: String) {
        ReferrerRepository.MYSELF.getBaseInfo(channelName, object : MoreResponseCallback<RoomBaseInfoBean> {

            override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // Null data or a failure code posts nothing and also skips the follow-status
                    // query.
                    if (response.data != null) {
                        baseInfoLiveData.postValue(response.data)
                        response.data?.userId?.let { isRoomFollow(it) }
                    }
                }
            }
        })
    }

    val followLiveData = MutableLiveData<Boolean>()

    private fun isRoomFollow(userIdOfRoom: String) {
        ReferrerRepository.MYSELF.referrerRoomFollow(userIdOfRoom, object : MoreResponseCallback<ReferrerFollowBean> {
            override fun onSuccess(response: MoreResponse<ReferrerFollowBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // A null body sets followLiveData to null rather than false.
                    this@ReferrerAnchorFinishViewModel.followLiveData.value = response.data?.followStatus
                }
            }
        })
    }

    fun followReferrerRoom() {
        val bean = ReferrerRoomFollowRequestBean()
        // Either id or userId being null ends the call before any request is sent.
        baseInfoLiveData.value?.id?.let {
            bean.roomId = it
        } ?: return
        baseInfoLiveData.value?.userId?.let {
            bean.userIdOfRoom = it
        } ?: return
        ReferrerRepository.MYSELF.followReferrerRoom(bean, object : MoreResponseCallback<Any> {

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    toast("关注成功")
                    // After a successful follow the state is set to true locally, without querying
                    // the follow status again.
                    this@ReferrerAnchorFinishViewModel.followLiveData.value = true
                }
            }
        })
    }
}
