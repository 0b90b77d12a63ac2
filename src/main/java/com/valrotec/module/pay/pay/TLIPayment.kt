/*
 * Declares the single pay entry point; its defaults let callers omit the performance user, the
 * scene type (0) and every callback.
 */
package com.valrotec.module.pay.pay

import android.app.Activity

interface TLIPayment {

    fun pay(activity: Activity, orderId: Long, performanceUserId: Long? = null, doAfterPay: () -> Unit = {}, sceneSourceType: Int = 0, failedAfterPay: () -> Unit = {}, failedApi: Int.() -> Unit = {}, cancelPay: () -> Unit = {})
}
