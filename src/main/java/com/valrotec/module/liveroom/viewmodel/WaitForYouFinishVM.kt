/*
 * Reads a room response and a call duration from the launching Intent, then uses the response's
 * userId to load that person's profile, check the follow relation and follow them. Call initIntent
 * first. Every lookup forces listResponseBean?.userId with !!, so a missing bean or userId throws.
 * Results go out through two LiveData fields with postValue, which may be called from any thread.
 */
package com.valrotec.module.liveroom.viewmodel

import android.content.Intent

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.event.chatroom.FollowEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.util.ToastUtils

import org.greenrobot.eventbus.EventBus

class WaitForYouFinishVM : BaseViewModel() {
    var listResponseBean: ReferrerRoomResponse? = null
    /**
     * Stored in milliseconds. The "callChatTime" extra is multiplied by 1000, so an extra of 90
     * becomes 90000, and a missing extra gives 0.
     */
    var callChatTime: Long = 0

    val getPersonInfoLiveData = MyMutableLiveData<PersonInfoData?> ()
    val getIsFollowLiveData = MyMutableLiveData<Boolean?> ()

    override fun init() {
    }

    fun initIntent(intent: Intent) {
        // The cast is to a nullable type, so a missing extra gives null, but an extra of another
        // type throws ClassCastException.
        listResponseBean = intent.getSerializableExtra("responseBean") as ReferrerRoomResponse?
        callChatTime = intent.getLongExtra("callChatTime", 0) * 1000
    }

    fun getUserInfo() {
        UserRepository.getIns().getOtherInfo(listResponseBean?.userId!!.toLong(), object :
            MoreResponseCallback<PersonInfoData> {
            // Data is posted only on a success code; any other response leaves
            // getPersonInfoLiveData unchanged.
            override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    getPersonInfoLiveData.postValue(response.data)
                }
            }
        })
    }

    fun getIsFollowUser() {
        FriendRepository.getIns().getRelationship(listResponseBean?.userId!!.toLong(),
            object : MoreResponseCallback<Int> {
                override fun onSuccess(response: MoreResponse<Int>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        // This method only ever posts false. When the status counts as followed,
                        // nothing is posted, so observers see no change in that case.
                        if (!isFollowed(response.data!!)) {
                            getIsFollowLiveData.postValue(false)
                        }
                    }
                }
            })
    }

    private fun isFollowed(status: Int): Boolean {
        // The relation counts as followed for the EACH_FOLLOW and FOLLOWED statuses; any other
        // status means not followed.
        return status == FollowStatus2.EACH_FOLLOW || status == FollowStatus2.FOLLOWED
    }

    fun addFollow() {
        FriendRepository.getIns().addUserFollow(listResponseBean?.userId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show("关注成功")
                        // A FollowEvent with the same userId goes out on the default EventBus so
                        // other subscribers can react. Then true is posted, which switches
                        // observers to the followed state.
                        EventBus.getDefault().post(FollowEvent(listResponseBean?.userId))
                        getIsFollowLiveData.postValue(true)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    // Shows a failure toast only; getIsFollowLiveData keeps its previous value.
                    ToastUtils.show("关注失败")
                }
            })
    }
}
