/*
 * Checks free call time and then balance for a call to friendUserId before the chain may go on,
 * and only for a new call. intercept skips the check and calls startChain at once when a call
 * session already exists. Otherwise getFreeCallDuration asks CallRepository for the fee setting,
 * and when no free time is left it nests a second request for the balance. The chain continues
 * only from a success callback; the other handled branches stop it after a charge page, a toast or
 * nothing.
 */
package com.valrotec.module.callkit.callkit.interceptor

import com.valrotec.android.tl.common.bean.CallWalletBean
import com.valrotec.android.tl.common.bean.PrivateChatSetFeeBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.CallRepository
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.calllib.common.TLCallMediaType

/**
 * @description: 余额不足拦截器
 */
@Deprecated(message = "不再需要收费")
class EnoughBalanceInterceptor(private val enoughForCall: Boolean?,
                               private val friendUserId: String,
                               private val callMediaType: TLCallMediaType) : CallInterceptorImpl() {
    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)
        // A false isCallSessionNull means a call is already in progress, so the balance check is
        // skipped and the next interceptor decides.
        if (TLCallManager.myself.isCallSessionNull) {
            getFreeCallDuration(chain)
        } else {
            chain.startChain()
        }
    }

    private fun getFreeCallDuration(chain: CallInterceptChain) {
        val targetUserId = friendUserId.safeConvertToLong()
        // A -1 result returns without calling startChain, so no later interceptor runs and the
        // user sees nothing.
        if (targetUserId == -1L) return
        // Fee type is 2 for video and 1 for audio or any other media type, the same mapping as in
        // hasEnoughBalanceForCall.
        val type = if (callMediaType == TLCallMediaType.VIDEO) 2 else 1
        CallRepository.getIns().getMyCallFeeSetting(targetUserId, type, object : MoreResponseCallback<PrivateChatSetFeeBean> {
            override fun onSuccess(response: MoreResponse<PrivateChatSetFeeBean>) {
                // A non-success code or a null body falls through with no action, leaving the
                // chain stopped.
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    val privateChatSetFeeBean = response.data!!
                    // A null freeCallTime counts as 0, so only a value of 1 or more skips the
                    // balance request.
                    if ((privateChatSetFeeBean.freeCallTime ?: 0) >= 1) {
                        // 剩余免费通话，interceptor继续向下流动
                        chain.startChain()
                    } else {
                        // 无剩余免费通话，查询对方是否存在余额不足
                        CallRepository.getIns().hasEnoughBalanceForCall(targetUserId, 1, type, object : MoreResponseCallback<CallWalletBean?> {
                            override fun onSuccess(response: MoreResponse<CallWalletBean?>) {
                                // 1002 is tested before isSuccessCode, so it always opens the
                                // charge page and stops the chain.
                                if (response.code == 1002) {
                                    PageRouterManager.getIns().jumpChargePage()
                                } else if (HttpCode.isSuccessCode(response.code)) {
                                    chain.startChain()
                                } else {
                                    toast("网络不稳定，请稍后再试")
                                }
                            }
                        })
                    }
                }
            }

            // A failed fee request ends the check with no message and no startChain.
            override fun onFail(response: MoreResponse<PrivateChatSetFeeBean>) {
            }

        })
    }

    /**
     * Runs only the balance request from getFreeCallDuration, without the free-time step or the -1
     * id check, and it also toasts on onFail.
     */
    private fun hasEnoughBalanceForCall(chain: CallInterceptChain) {
        val type = if (callMediaType == TLCallMediaType.VIDEO) 2 else 1
        CallRepository.getIns().hasEnoughBalanceForCall(friendUserId.safeConvertToLong(), 1, type, object : MoreResponseCallback<CallWalletBean?> {
            override fun onSuccess(response: MoreResponse<CallWalletBean?>) {
                if (response.code == 1002) {
                    PageRouterManager.getIns().jumpChargePage()
                } else if (HttpCode.isSuccessCode(response.code)) {
                    chain.startChain()
                } else {
                    toast("网络不稳定，请稍后再试")
                }
            }

            override fun onFail(response: MoreResponse<CallWalletBean?>) {
                toast("网络不稳定，请稍后再试")
            }

        })
    }
}
