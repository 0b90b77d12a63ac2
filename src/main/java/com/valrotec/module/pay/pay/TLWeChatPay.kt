/*
 * Runs a WeChat payment in two stages: the wallet repository asks the server for a prepay order,
 * and on a usable reply JPay launches the WeChat client with that data. Results go to the caller's
 * callbacks: success to doAfterPay, a client error or a request failure to failedAfterPay, a user
 * cancel to cancelPay, and a server-side rejection to failedApi with the response code.
 */
package com.valrotec.module.pay.pay

import android.app.Activity
import android.util.Log
import com.valrotec.android.tl.common.bean.WechatPayBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.pay.JPay

class TLWeChatPay : TLBasePayment() {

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

        // sceneSourceType goes in as the last argument, after the callback object.
        WalletRepository.getIns().doWechatPay2(
                orderId, performanceUserId,

                object : MoreResponseCallback<WechatPayBean> {
                    override fun onSuccess(response: MoreResponse<WechatPayBean>) {
                        Log.d("PayTag", "doWechatPay onSuccess ")
                        // Both a payload and code 200 are required; for example, code 200 with
                        // null data still takes the else branch and calls failedApi(200).
                        if (response.data != null && response.code == 200) {
                            JPay.getIntance(activity).toWxPay(
                                    response.data,
                                    object : JPay.JPayListener {
                                        override fun onPaySuccess() {
                                            Log.d("PayTag", "wechat onPaySuccess")
                                            doAfterPay()
                                        }

                                        override fun onPayError(error_code: Int, message: String?) {
                                            failedAfterPay()
                                            Log.d("PayTag", "wechat onPayError")
                                        }

                                        override fun onPayCancel() {
                                            cancelPay()
                                            Log.d("PayTag", "wechat onPayCancel")
                                        }

                                        // This path is only logged, and none of the caller's
                                        // callbacks fire here.
                                        override fun onUUPay(
                                                dataOrg: String?,
                                                sign: String?,
                                                mode: String?
                                        ) {
                                            Log.d("PayTag", "wechat onUUPay")
                                        }
                                    }
                            )
                        } else {
                            // The server message is shown only when present, but failedApi
                            // receives the code either way.
                            if (response.msg != null) ToastUtils.show(response.msg)
                            failedApi(response.code)
                        }
                    }

                    // A request failure is reported through failedAfterPay, not failedApi, so by
                    // callback alone it looks the same as a WeChat client error.
                    override fun onFail(response: MoreResponse<WechatPayBean>) {
                        Log.d("PayTag", "doWechatPay onFail ")
                        ToastUtils.show("网络请求失败")
                        failedAfterPay()
                    }
                },sceneSourceType
        )
    }
}
