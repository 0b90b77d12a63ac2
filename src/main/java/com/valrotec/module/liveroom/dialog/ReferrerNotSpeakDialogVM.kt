package com.valrotec.module.liveroom.dialog

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.toast

/**
 * Mutes targetUserId in the room of anchorId for one of the server's durations.
 */
class ReferrerNotSpeakDialogVM : BaseViewModel() {

    /**
     * true after a successful mute; null when the request failed or the server refused it.
     */
    val notSpeakResultLiveData = MutableLiveData<Boolean?>()

    override fun init() {
    }

    /**
     * @param bannedTime the server's duration code: -1 no end, 1 five minutes, 3 thirty minutes,
     * 4 one hour, 5 twenty-four hours.
     */
    fun addNotSpeak(anchorId: String, targetUserId: String, bannedTime: Int) {
        ReferrerRepository.MYSELF.addReferrerRoomBanned(anchorId, bannedTime, targetUserId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    toast("禁言成功")
                    notSpeakResultLiveData.postValue(true)
                } else {
                    toast(response.msg)
                    notSpeakResultLiveData.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
                notSpeakResultLiveData.postValue(null)
            }
        })
    }
}
