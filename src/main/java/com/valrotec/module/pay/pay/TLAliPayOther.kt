/*
 * Runs an Alipay payment through a hidden WebView page, and falls back to a wrapped payment when
 * that path fails. pay passes a failure callback that calls the wrapped payment's pay with the
 * same arguments. The private startOtherPayment looks up a configured order URL on an IO
 * coroutine, appends query parameters and hands off to the internal overload. That overload stores
 * the three callbacks in fields, registers on EventBus and builds the WebView on the main handler.
 * The result comes later as an H5PayResultEvent, which runs one stored callback; a second call on
 * the same instance replaces the first call's callbacks.
 */
package com.valrotec.module.pay.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.AliPayH5RequestBody
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.event.H5PayResultEvent
import com.valrotec.android.tl.common.http.internal.HttpConfig
import com.valrotec.android.tl.common.util.CoroutineHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 支付宝所有第三方支付
 */
class TLAliPayOther(
        private val payment: TLBasePayment,
        val userCode: String = "",
        val money: String = "",
        val orderType: Int
): TLBasePayment() {
    private var otherUrl = "${HttpConfig.baseUrl}pay/alipay/pay/h5"

    private var data = ""

    /**
     * retrofit
     */
    val retrofit = Retrofit.Builder()
        .baseUrl(HttpConfig.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /** 回掉函数：H5支付 */
    private var failedAfterPay: (() -> Unit)? = null
    /**
     * Set only by the internal startOtherPayment and read by onReceivedPayResultEvent; while still
     * null, a result event runs nothing.
     */
    private var cancelPay: (() -> Unit)? = null
    private var doAfterPay: (() -> Unit)? = null

    /**
     * Delivered on the main thread, so the callbacks may touch UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedPayResultEvent(event: H5PayResultEvent) {
        // "6001" runs cancel and "9000" runs success; any other code, including a null one, runs
        // the failure callback.
        if (TextUtils.equals(event.resultCode, "6001")) {
            cancelPay?.invoke()
        } else if (TextUtils.equals(event.resultCode, "9000")) {
            doAfterPay?.invoke()
        } else {
            failedAfterPay?.invoke()
        }
        // Unregistering after the first result stops later events from re-running these callbacks;
        // the next startOtherPayment registers again.
        EventBus.getDefault().unregister(this)
    }

    override fun pay(
        activity: Activity,
        orderId: Long,
        performanceUserId: Long?,
        doAfterPay: () -> Unit,
        sceneSourceType: Int,
        failedAfterPay: () -> Unit,
        failedApi: Int.() -> Unit,
        cancelPay: () -> Unit,
    ) {
        // Failure here means retrying through the wrapped payment with the original arguments,
        // while success and cancel go straight to the caller; failedApi reaches only that
        // fallback.
        startOtherPayment(activity, orderId, performanceUserId, doAfterPay, sceneSourceType, {
            payment.pay(
                activity,
                orderId,
                performanceUserId,
                doAfterPay,
                sceneSourceType,
                failedAfterPay,
                failedApi,
                cancelPay
            )
        }, cancelPay)
    }

    private fun createRetrofit() {
        Retrofit.Builder()
            .baseUrl("${HttpConfig.baseUrl}pay/alipay/pay/h5")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * 需要添加参数：
     * 1.userCode
     * 2.rechargeSettingId
     * 3.sceneSourceType
     * 4.orderType
     * 5.money
     * 6.performanceUserId（非必选）
     */
    private fun startOtherPayment(
        activity: Activity,
        orderId: Long,
        performanceUserId: Long?,
        doAfterPay: () -> Unit,
        sceneSourceType: Int,
        failedAfterPay: () -> Unit,
        cancelPay: () -> Unit
    ) {
        val content = AliPayH5RequestBody(userCode, performanceUserId, orderId, sceneSourceType, orderType, money)

        // The config lookup runs on CoroutineHelper.IO, and the WebView work later moves to the
        // main handler.
        CoroutineHelper.IO.launch {
            val url = TempConfigUrl.getUrlFromSystemByType("third_pay_company_alipay_h5_place_order")
            // With no usable URL, the fallback payment runs at once and no WebView is created.
            if (url.isNullOrBlank()) {
                failedAfterPay()
            } else {
                var realUrl = StringBuffer(url)
                // "?" is appended unconditionally, so the configured URL must carry no query yet;
                // e.g. userCode "u1", orderId 42, scene 0, orderType 1, money "10" gives
                // "?userCode=u1&rechargeSettingId=42&sceneSourceType=0&orderType=1&money=10".
                realUrl.append("?userCode=$userCode&rechargeSettingId=$orderId&sceneSourceType=$sceneSourceType&orderType=$orderType&money=$money")
                // performanceUserId is optional and is left out of the query when null.
                if (performanceUserId != null) {
                    realUrl.append("&performanceUserId=${performanceUserId}")
                }
                startOtherPayment(activity, realUrl.toString(), "", failedAfterPay, orderId, performanceUserId, sceneSourceType, cancelPay, doAfterPay)
            }
        }
        }

    /**
     * Always returns true, because the page loads asynchronously after the post; the outcome
     * arrives only through the stored callbacks.
     */
    internal fun startOtherPayment(
        activity: Activity,
        url: String, data: String,
        failedAfterPay: () -> Unit,
        orderId: Long,
        performanceUserId: Long?,
        sceneSourceType: Int,
        cancelPay: () -> Unit,
        doAfterPay: () -> Unit
    ): Boolean {
        this.cancelPay = cancelPay
        this.doAfterPay = doAfterPay
        this.failedAfterPay = failedAfterPay
        // EventBus throws if the same subscriber registers twice, so repeated payments check
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // A WebView must be created and used on the main thread, and this method may be called
        // from the IO coroutine.
        App.mainHandler.post {
            var dialog = LoadingDialog(activity)
            @SuppressLint("JavascriptInterface")
            var mWebView = WebView(activity)

            var settings = mWebView.settings
            settings.javaScriptEnabled = true // 允许加载js
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setDatabaseEnabled(true)

            settings.domStorageEnabled = true

            val webSettings = CookieManager.getInstance()
            webSettings.setAcceptCookie(true)
            webSettings.setAcceptThirdPartyCookies(mWebView, true)

            settings.domStorageEnabled = true;
            mWebView.setVerticalScrollbarOverlay(true);

            var mWebViewClient = H5AliPayWebViewClient(dialog, activity)

            mWebView.webViewClient = mWebViewClient

            // The WebView is never added to a layout here; only the loading dialog is visible to
            // the user.
            mWebView.visibility = View.INVISIBLE

            if (!dialog.isShowing) {
                dialog.show()
            }

            // Loading goes through the client, which also holds the dialog and the activity.
            mWebViewClient.loadUrl(mWebView, url)
        }

        return true
    }

    private class RequestBody(
        val userCode: String,
        val performanceUserId: Long?,
        val rechargeSettingId: Long? = null,
        val sceneSourceType: Int = 0,
        val orderType: Int,
        val money: String
    )

    private interface GetRequest_Interface {
        @POST("/pay/alipay/pay/h5")
        fun updateRoomSetting(@Body requestBody: RequestBody): Call<Any>
    }

}
