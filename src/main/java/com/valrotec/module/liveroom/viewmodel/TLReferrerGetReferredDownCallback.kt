/*
 * Handles the reply to a request that takes the referred user off the seat. The callback runs only
 * when the response carries a success code. The result is logged with the view model's channel
 * name and the agoraUid of both the seat anchor and the referred user.
 */
package com.valrotec.module.liveroom.viewmodel

import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log

class TLReferrerGetReferredDownCallback constructor(
    private val callback: () -> Unit,
    private val viewModel: TLReferrerViewModel
) : MoreResponseCallback<Any> {
    override fun onSuccess(response: MoreResponse<Any>) {
        if (HttpCode.isSuccessCode(response.code)) {
            callback.invoke()
        }
        log("getReferredDown",
            "在" + viewModel.channelName + " 主播："
                    + viewModel.seatAnchor?.agoraUid
                    + "抱" + viewModel.seatReferred?.agoraUid + "下去失败"
                    + response.msg
        )
    }

    override fun onFail(response: MoreResponse<Any>) {
        // On failure the callback never runs; there is only the base handling and a log of the
        // message.
        super.onFail(response)
        log("getReferredDown", response.msg)
    }
}
