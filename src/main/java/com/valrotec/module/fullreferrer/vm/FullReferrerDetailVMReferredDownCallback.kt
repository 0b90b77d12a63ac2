/*
 * Handles the reply to moving the seated referred user off the seat, and runs the callback only on
 * a success code.
 */
package com.valrotec.module.fullreferrer.vm

import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log

class FullReferrerDetailVMReferredDownCallback(private val callback: () -> Unit, private val viewModel: FullReferrerDetailVM) : MoreResponseCallback<Any> {
    override fun onSuccess(response: MoreResponse<Any>) {
        if (HttpCode.isSuccessCode(response.code)) {
            callback()
        }
        // This log runs on every reply, success included. It records the channel, the agoraUid of
        // the seat anchor and of the referred user, and the server message.
        log("getReferredDown", "在${viewModel.channelName} 主播：${viewModel.seatAnchor?.agoraUid}抱${viewModel.seatReferred?.agoraUid}下去失败${response.msg}")
    }

    override fun onFail(response: MoreResponse<Any>) {
        super.onFail(response)
        log("getReferredDown", response.msg)
    }
}
