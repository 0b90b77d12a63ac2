/*
 * Runs an Alipay H5 payment page in a WebView and reports each outcome as an H5PayResultEvent on
 * EventBus. loadUrl arms a five-second timeout on mainHandler that closes loadingDialog and posts
 * "4000"; any error callback or URL override cancels it first. A main-frame load or HTTP error
 * that comes before any override posts "4000" once, with hasHandleError and hasLoadSuccess as the
 * guards. shouldOverrideUrlLoading hands each URL to PayTask's interceptor, which posts the SDK's
 * own result code.
 */
package com.valrotec.module.pay.pay

import android.app.Activity
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alipay.sdk.app.PayTask
import com.valrotec.android.tl.common.App.Companion.mainHandler
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.event.H5PayResultEvent
import com.valrotec.android.tl.common.log.log

import org.greenrobot.eventbus.EventBus

class H5AliPayWebViewClient(private val loadingDialog: LoadingDialog, private val activity: Activity) : WebViewClient() {


    /**
     * Fires 5000 ms after loadUrl (1000L * 5) unless a callback removes it first.
     */
    private val runnable = Runnable {
        loadingDialog.dismiss()
        EventBus.getDefault().post(H5PayResultEvent("4000"))
    }

    /**
     * Set by the first reported main-frame error, so any later error posts no second event.
     */
    private var hasHandleError = false

    /**
     * Set by the first URL override; after that, page errors post nothing because the payment flow
     * has moved on.
     */
    private var hasLoadSuccess = false


    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A failed icon or other sub-resource says nothing about the payment page itself.
        if (request?.isForMainFrame != true) return
        mainHandler.removeCallbacks(runnable)
        loadingDialog.dismiss()
        if (!hasLoadSuccess && !hasHandleError) {
            hasHandleError = true
            EventBus.getDefault().post(H5PayResultEvent("4000"))
        }
    }

    /**
     * This callback only cancels the timeout: no event is posted and the dialog is left open.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        mainHandler.removeCallbacks(runnable)
    }

    /**
     * This legacy error callback likewise only cancels the timeout, with no event and no dismiss.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        mainHandler.removeCallbacks(runnable)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.isForMainFrame != true) return
        loadingDialog.dismiss()
        mainHandler.removeCallbacks(runnable)
        //404之类的错误，和真正的订单支付结果无关
        if (!hasLoadSuccess && !hasHandleError) {
            hasHandleError = true
            EventBus.getDefault().post(H5PayResultEvent("4000"))
        }
    }

    /**
     * Each navigation marks the page as loaded. If PayTask intercepts the URL, its callback closes
     * the dialog, loads any returnUrl through runOnUiThread and posts result.resultCode. If it
     * does not intercept, the WebView loads the URL itself. The method returns true on every path.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        mainHandler.removeCallbacks(runnable)
        hasLoadSuccess = true

        //非http链接视为支付失败
        if (!url!!.startsWith("http") && !url.startsWith("https")) {
            loadingDialog.dismiss()
            EventBus.getDefault().post(H5PayResultEvent("4000"))
            return true
        }
        val payTask = PayTask(activity)
        val isIntercepted = payTask.payInterceptorWithUrl(url, true) { result ->
            loadingDialog.dismiss()
            val loadurl = result.returnUrl
            if (!TextUtils.isEmpty(loadurl)) {
                activity.runOnUiThread { view!!.loadUrl(loadurl!!) }
            }
            EventBus.getDefault().post(H5PayResultEvent(result.resultCode))
        }
        if (!isIntercepted) {
            loadingDialog.dismiss()
            view!!.loadUrl(url)
        }
        return true
    }

    /**
     * Pages must be opened through this method rather than webview.loadUrl so that the timeout is
     * armed before loading starts.
     */
    fun loadUrl(webview: WebView, url: String) {
        log("loadUrl", "url:" + url)
        mainHandler.postDelayed(runnable, 1000L * 5)
        webview.loadUrl(url)
    }


}
