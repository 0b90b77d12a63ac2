/*
 * Handles the reply listing avatars of users who sent gifts on a seat. A success response is
 * published to likeResponseLiveData only when userId is empty or matches the returned userId.
 * Otherwise the view model's requestCount goes up and the request is repeated while the count
 * stays under 3.
 */
package com.valrotec.module.liveroom.viewmodel

import android.text.TextUtils
import com.valrotec.android.tl.common.bean.referrer.ReferrerLikeResponse
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

class TLReferrerSeatGiftAvatarCallback(
    private val userId: String,
    private val viewModel: TLReferrerViewModel
) : MoreResponseCallback<ReferrerLikeResponse> {

    override fun onSuccess(response: MoreResponse<ReferrerLikeResponse>) {
        if (HttpCode.isSuccessCode(response.code)) {
            if (!TextUtils.isEmpty(userId)) {
                if (userId != response.data?.userId) {
                    viewModel.requestCount += 1
                    // Starting from 0, the first two mismatches (counts 1 and 2) each trigger a
                    // retry; the third mismatch makes the count 3 and stops without publishing.
                    if (viewModel.requestCount < 3) {
                        viewModel.getSeatSendGiftUserAvatarList(userId)
                    }
                    return
                }
            }
            viewModel.requestCount = 0
            viewModel.likeResponseLiveData.value = response.data
        }
    }
}
