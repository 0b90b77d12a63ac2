/*
 * Checks that a like response belongs to the requested user before publishing it to
 * likeResponseLiveData, and re-requests through the view model on a mismatch. vm.requestCount is
 * the retry counter shared across calls. An empty userId accepts any reply.
 */
package com.valrotec.module.multiinteract.viewmodel

import android.text.TextUtils

import com.valrotec.android.tl.common.bean.referrer.ReferrerLikeResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

class SeatSendGiftUserAvatarListCallback(
    private val userId: String,
    private val vm: MultiInteractDetailVM
) : MoreResponseCallback<ReferrerLikeResponse> {

    override fun onFail(response: MoreResponse<ReferrerLikeResponse>) {
        super.onFail(response)
    }

    override fun onSuccess(response: MoreResponse<ReferrerLikeResponse>) {
        if (HttpCode.isSuccessCode(response.code)) {
            // 返回的不是所请求用户的数据时重新请求，最多3次
            if ((!TextUtils.isEmpty(userId)) && userId != response.data?.userId) {
                // Starting from 0, the first two mismatches raise the count to 1 and 2 and
                // re-request each time. A third mismatch makes it 3 and stops. Only a matching
                // reply resets the count, so later mismatches also stop until one arrives.
                vm.requestCount += 1
                if (vm.requestCount < 3) {
                    vm.getSeatSendGiftUserAvatarList(userId)
                }
            } else {
                vm.requestCount = 0
                vm.likeResponseLiveData.value = response.data
            }
        }
    }
}
