/*
 * Fetches a channel's base info for the anchor info dialog and publishes it through
 * audienceLiveData.
 */
package com.valrotec.module.liveroom.dialog

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository

class ReferrerAnchorInfoDialogViewModel : BaseViewModel() {
    val audienceLiveData = MutableLiveData<RoomBaseInfoBean>()
    fun getBaseInfo(channelName: String?) {
        // A null channel name sends no request, so the observer never fires.
        channelName?.let { channel ->
            ReferrerRepository.MYSELF.getBaseInfo(channel, object : MoreResponseCallback<RoomBaseInfoBean> {
                // Failures publish nothing, so the dialog keeps its layout's default values.
                override fun onFail(response: MoreResponse<RoomBaseInfoBean>) {
                    super.onFail(response)
                }
                override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                    // Only a success code with non-null data is published; postValue lets the
                    // callback deliver from any thread.
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            audienceLiveData.postValue(it)
                        }
                    }
                }
            })
        }
    }

    override fun init() {
    }
}
