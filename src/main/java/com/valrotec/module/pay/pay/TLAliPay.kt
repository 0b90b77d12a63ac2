/*
 * Pays an order with Alipay. doAliPay2 fetches an order string for orderId, and JPay.toAliPay runs
 * it and maps the SDK outcome onto the caller's lambdas. A successful payment calls doAfterPay, an
 * SDK error or a network failure calls failedAfterPay, and a cancel calls cancelPay. A response
 * with null data or a non-200 code shows its msg and calls failedApi with that code.
 */
package com.valrotec.module.pay.pay

import android.app.Activity
import android.util.Log

import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.pay.JPay

class TLAliPay : TLBasePayment() {

    override fun pay(
        activity: Activity,
        orderId: Long,
        performanceUserId: Long?,
        doAfterPay: () -> Unit,
        sceneSourceType: Int,
        failedAfterPay: () -> Unit,
        failedApi: (Int) -> Unit,
        cancelPay: () -> Unit
    ) {


        WalletRepository.getIns().doAliPay2(
            orderId,
            performanceUserId,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    // Both checks must pass; for example, code 500 with data present goes to the
                    // else branch, which shows msg and calls failedApi(500).
                    if (response.data != null && response.code == 200) {
                        // response.data is passed as its toString() form to toAliPay.
                        JPay.getIntance(activity).toAliPay(
                            response.data.toString(),
                            object : JPay.JPayListener {
                                override fun onPaySuccess() {
                                    Log.d("PayTag", "alipay onPaySuccess")
                                    doAfterPay.invoke()
                                }

                                override fun onPayError(error_code: Int, message: String?) {
                                    failedAfterPay.invoke()
                                    Log.d("PayTag", "alipay onPayError")
                                }

                                override fun onPayCancel() {
                                    cancelPay.invoke()
                                    Log.d("PayTag", "alipay onPayCancel")
                                }

                                // No caller lambda runs here, only a log line.
                                override fun onUUPay(tn: String?, id: String?, mode: String?) {
                                    Log.d("PayTag", "alipay onUUPay")
                                }
                            })
                    } else {
                        response.msg?.let { ToastUtils.show(it) }
                        failedApi.invoke(response.code)
                    }
                }

                // A transport failure is reported as a failed payment through failedAfterPay, not
                // failedApi, so no code reaches the caller.
                override fun onFail(response: MoreResponse<Any>) {
                    ToastUtils.show("网络请求失败")
                    failedAfterPay.invoke()
                }
            },
            sceneSourceType
        )
    }


}
