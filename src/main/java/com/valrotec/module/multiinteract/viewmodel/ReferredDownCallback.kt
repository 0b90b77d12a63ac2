/*
 * Runs the given callback only when the down request returns a success code. Success and error
 * replies are logged with the channel and both seat agora uids, and failed calls are logged with
 * the server message only.
 */
package com.valrotec.module.multiinteract.viewmodel

import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log

class ReferredDownCallback(private val callback: () -> Unit, private val vm: MultiInteractDetailVM) :
    MoreResponseCallback<Any> {
    override fun onSuccess(response: MoreResponse<Any>) {
        if (HttpCode.isSuccessCode(response.code)) {
            callback()
        }
        log("getReferredDown", "在${vm.channelName} 主播：${vm.seatAnchor?.agoraUid}抱${vm.seatReferred?.agoraUid}下去失败${response.msg}")
    }

    override fun onFail(response: MoreResponse<Any>) {
        super.onFail(response)
        log("getReferredDown", response.msg)
    }
}
