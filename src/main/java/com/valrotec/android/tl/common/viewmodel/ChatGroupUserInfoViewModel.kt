/*
 * Tracks whether the current user follows another user and exposes the answer as followUserStatus.
 * getFollowStatus sets the starting value from the server. followOrUnFollow reads that value and
 * calls deleteFollow or followUser, and each of those posts the new state when it finishes.
 * Because every update goes through postValue, reading value straight after a call can still
 * return the old state.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.util.ToastUtils

class ChatGroupUserInfoViewModel : BaseViewModel() {

    val followUserStatus = MutableLiveData<Boolean>()

    override fun init() {

    }

    fun getFollowStatus(friendUserId: String) {
        FriendRepository.getIns()
            .getFollowStatus(friendUserId, object : MoreResponseCallback<Int> {
                override fun onSuccess(response: MoreResponse<Int>) {
                    if (!HttpCode.isSuccessCode(response.code) || response.data == null) return
                    // Only the UNFOLLOW and FOLLOWED codes update the status. Any other value
                    // leaves it as it was.
                    when (response.data) {
                        FollowStatus2.UNFOLLOW -> {
                            followUserStatus.postValue(false)
                        }
                        FollowStatus2.FOLLOWED -> {
                            followUserStatus.postValue(true)
                        }
                    }
                }

                override fun onFail(response: MoreResponse<Int>) {

                }
            })
    }

    /**
     * 关注或取关
     */
    fun followOrUnFollow(friendUserId: String) {
        // A null value means the status has not loaded yet. It is treated as not followed, so a
        // follow request is sent.
        if (followUserStatus.value == true) {
            deleteFollow(friendUserId)
        } else {
            followUser(friendUserId)
        }
    }


    fun deleteFollow(beFollowedUserId: String) {
        FriendRepository.getIns()
            .delUserFollow(
                beFollowedUserId,
                object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        // Any other code leaves the status unchanged and shows no message.
                        if (HttpCode.isSuccessCode(response.code)) {
                            followUserStatus.postValue(false)
                        }
                    }

                    // On transport failure the status is kept and a fixed unfollow-failed message
                    // is shown.
                    override fun onFail(response: MoreResponse<Any>) {
                        ToastUtils.show("取关失败")
                    }
                })
    }

    fun followUser(friendUserId: String) {
        FriendRepository.getIns()
            .addUserFollow(
                friendUserId,
                object : MoreResponseCallback<Any> {
                    // On failure the server message is shown and the status is forced to not
                    // followed.
                    override fun onFail(response: MoreResponse<Any>) {
                        ToastUtils.show(response.msg)
                        followUserStatus.postValue(false)
                    }

                    override fun onSuccess(response: MoreResponse<Any>) {
                        // A response that arrives but carries a non-success code is handled the
                        // same way as onFail.
                        if (!HttpCode.isSuccessCode(response.code)) {
                            followUserStatus.postValue(false)
                            ToastUtils.show(response.msg)
                            return
                        }
                        followUserStatus.postValue(true)
                    }
                })
    }
}
