package com.valrotec.module.callkit.callkit.interceptor

import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.constant.CallType
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.CallRepository
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.module.calllib.common.TLCallMediaType

/**
 * Checks the callee's fee settings over the network and continues the chain only when
 * do-not-disturb is off.
 */
class DoNotDisturbCallInterceptor(val friendUserId: String, val callMediaType: TLCallMediaType) :
    CallInterceptorImpl() {
    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)
        // AUDIO maps to a voice call, and every other media type is treated as a video call.
        val callType = if (callMediaType == TLCallMediaType.AUDIO) {
            CallType.CALL_TYPE_VOICE_CALL
        } else {
            CallType.CALL_TYPE_VIDEO_CALL
        }
        CallRepository.getIns().getCallFeeSetting(
            friendUserId.safeConvertToLong(),
            callType,
            object : MoreResponseCallback<FeeListBean> {
                override fun onSuccess(response: MoreResponse<FeeListBean>) {
                    // The response needs both a success code and data. Otherwise the network toast
                    // is shown and the chain does not continue.
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        val feeBean = response.data!!
                        // When do-not-disturb is on, a toast is shown and the chain is left
                        // unfinished, so the final target never runs.
                        if (feeBean.doNotDisturb()) {
                            ToastUtils.show("对方设置了免打扰，暂不能通话")
                        } else {
                            chain.startChain()
                        }
                    } else {
                        ToastUtils.show("网络不佳")
                    }
                }

                // A failed request also shows the network toast and leaves the chain where it is.
                override fun onFail(response: MoreResponse<FeeListBean>) {
                    super.onFail(response)
                    ToastUtils.show("网络不佳")
                }
            })
    }

}
