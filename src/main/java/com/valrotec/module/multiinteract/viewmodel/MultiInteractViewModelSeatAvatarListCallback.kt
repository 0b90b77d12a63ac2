/*
 * Publishes the seat avatar list reply through likeResponseLiveData only when the reply belongs to
 * the requested userId. A reply for another user sends a new request, and the view model's
 * requestCount counts these retries.
 */
package com.valrotec.module.multiinteract.viewmodel

import android.text.TextUtils
import com.valrotec.android.tl.common.bean.referrer.ReferrerLikeResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

class MultiInteractViewModelSeatAvatarListCallback(private val userId: String, private val viewModel: MultiInteractViewModel): MoreResponseCallback<ReferrerLikeResponse> {
    override fun onSuccess(response: MoreResponse<ReferrerLikeResponse>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    /**
                     * 返回数据不属于指定 userId 时重新请求，最多尝试 3 次
                     * userId 为空时直接使用返回数据
                     */

                    if (!TextUtils.isEmpty(userId) && userId != response.data?.userId) {
                        //并且最新的数据没有到
                        viewModel.requestCount = viewModel.requestCount + 1
                        // Starting from 0, the first two mismatches raise the count to 1 and 2 and
                        // each sends a new request. The third raises it to 3 and stops, so no more
                        // than three requests go out. Only an accepted reply resets the count, so
                        // later mismatches do not retry until one arrives.
                        if (viewModel.requestCount < 3) {
                            viewModel.getSeatSendGiftUserAvatarList(userId)
                        }
                    } else {
                        viewModel.requestCount = 0
                        viewModel.likeResponseLiveData.value = response.data
                    }

                }

            }

}
