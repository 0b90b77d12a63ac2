/*
 * Handles the reply to taking a seated user down. A success code invokes callback, while a failed
 * request only logs the message and does not call it.
 */
package com.valrotec.module.multiinteract.viewmodel

import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log

class MultiInteractViewModelReferredDownCallback(
    private val callback: () -> Unit,
    private val viewModel: MultiInteractViewModel
) : MoreResponseCallback<Any> {
    override fun onSuccess(response: MoreResponse<Any>) {
        response.let {
            if (HttpCode.isSuccessCode(it.code)) {
                callback.invoke()
            }
            // This log runs for every reply code, after the callback on success. A null seatAnchor
            // or seatReferred prints null for its uid.
            log("getReferredDown", "在${viewModel.channelName} 主播：${viewModel.seatAnchor?.agoraUid}抱${viewModel.seatReferred?.agoraUid}下去失败${it.msg}")
        }

    }

    override fun onFail(response: MoreResponse<Any>) {
        super.onFail(response)
        log("getReferredDown", response.msg)
    }
}
