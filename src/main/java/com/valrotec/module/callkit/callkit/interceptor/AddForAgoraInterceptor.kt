/*
 * Call-chain step that asks CallRepository for an Agora room for the receiver and stores the
 * returned roomId as TLCallManager.myself.callId. The chain moves on only from the success
 * callback. A failed request, a non-success code or missing data each end with a toast and no
 * further step, and so does an unusable id.
 */
package com.valrotec.module.callkit.callkit.interceptor

import com.valrotec.android.tl.common.bean.privatechat.AgoraCallBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.CallRepository
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.callkit.callkit.TLCallManager

/**
 * 添加声网roomId
 */
class AddForAgoraInterceptor(val callType: TLCallMediaType, val receiverUserId: String) : CallInterceptorImpl() {
    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)

        // AUDIO maps to 1, and any other media type, such as VIDEO, maps to 2.
        val audioOrVideo = if (callType == TLCallMediaType.AUDIO) 1 else 2

        val receiverUserId = receiverUserId.safeConvertToLong()

        // A converted value of -1 is treated as an unusable id, so no request is made.
        if (receiverUserId != -1L) {
            CallRepository.getIns().addForAgora(
                    receiverUserId,
                    audioOrVideo,
                    object : MoreResponseCallback<AgoraCallBean> {

                        override fun onSuccess(response: MoreResponse<AgoraCallBean>) {
                            val bean = response.data
                            if (HttpCode.isSuccessCode(response.code) && bean != null) {
                                // callId is set before startChain(), so later steps already see
                                // the new room id.
                                TLCallManager.myself.callId = bean.roomId
                                chain.startChain()
                            } else {
                                "网络异常".toast()
                            }
                        }

                        override fun onFail(response: MoreResponse<AgoraCallBean>) {
                            super.onFail(response)
                            "网络异常".toast()
                        }
                    }
            )
        } else {
            "用户不存在".toast()
        }
    }
}
