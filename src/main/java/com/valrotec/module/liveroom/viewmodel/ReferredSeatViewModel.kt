/*
 * Supports a seat view by showing the current user's own nickname as "我" and by loading like and
 * follow counts for a channel into LiveData.
 */
package com.valrotec.module.liveroom.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository

class ReferredSeatViewModel : BaseViewModel() {

    override fun init() {
    }

    fun adaptName(nickname: String): String {
        if (isMe(nickname)) {
            return "我"
        } else {
            return nickname
        }
    }

    private fun isMe(name: String): Boolean {
        val userInfo = ConfigManager.userInfo
        // TextUtils.equals tolerates null, so with no stored user info the result is false and
        // adaptName returns the nickname unchanged.
        return TextUtils.equals(userInfo?.nickname, name)
    }

    val followListDataLiveData = MutableLiveData<RoomLikeFollowNumBean>()

    fun followList(userId: String, channelName: String) {
        ReferrerRepository.MYSELF.getRoomLikeFollowNum(channelName, userId, object :
                MoreResponseCallback<RoomLikeFollowNumBean> {
            override fun onSuccess(response: MoreResponse<RoomLikeFollowNumBean>) {
                // Only a success code updates the LiveData; failures are dropped silently and
                // observers keep the previous counts.
                if (HttpCode.isSuccessCode(response.code)) {
                    followListDataLiveData.value = response.data
                }
            }
        })
    }
}
