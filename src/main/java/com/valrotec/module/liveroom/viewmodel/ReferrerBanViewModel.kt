/*
 * Loads the signed-in user's own room into mRoomLiveData, skipping the request when no user is
 * logged in.
 */
package com.valrotec.module.liveroom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository

class ReferrerBanViewModel : BaseViewModel() {
    override fun init() {

    }

    val mRoomLiveData = MutableLiveData<MyReferrerRoomResponse>()

    fun getMyChatRoomInfo() {
        if (!ConfigManager.isLogin) {
            return
        }
        ReferrerRepository.MYSELF.getMyReferrerRoom(object : MoreResponseCallback<MyReferrerRoomResponse> {

            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                // Any response with a non-null body is stored; a null body returns early and
                // leaves the LiveData unchanged instead of setting it to null.
                mRoomLiveData.value = response.data ?: return
            }
        })
    }
}
