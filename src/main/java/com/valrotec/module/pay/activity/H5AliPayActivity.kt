/*
 * Runs an H5 Alipay payment page in a WebView. init first reads the extras, then installs a
 * WebViewClient, enables script, cookies and DOM storage, loads mUrl and shows a loading dialog.
 * Every navigation goes to shouldOverrideUrlLoading, which hands the URL to the Alipay PayTask
 * interceptor and posts the outcome as an H5PayResultEvent tagged with source. The shared flags
 * hasLoadSuccess and hasHandleError control the HTTP-error path, so it closes the page and posts a
 * failure at most once, and only before any URL has been intercepted. The methods marked with
 * JavascriptInterface handle sharing and opening a private chat.
 */
package com.valrotec.module.pay.activity

import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alipay.sdk.app.PayTask
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.base.WebActivity
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.event.H5PayResultEvent
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl_common.databinding.ActivityWebViewBinding
import com.valrotec.module.pay.BR
import com.valrotec.module.pay.R
import com.valrotec.module.pay.pay.TLPayManager
import com.valrotec.module.pay.viewmodel.WebViewViewModel

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * @Description 支付宝支付
 */
class H5AliPayActivity :
    BaseActivity<ActivityWebViewBinding, WebViewViewModel>()  {

    private var mTitle : String = ""
    private var mUrl : String = ""
    private var source: Int? = null
    private var orderId: Long = 0
    private var performanceUserId: Long? = 0
    private var sceneSourceType: Int = 0

    /**
     * Becomes true on the first intercepted navigation. After that, main-frame HTTP errors no
     * longer close the page.
     */
    private var hasLoadSuccess = false
    /**
     * Makes sure the HTTP-error failure is handled only once, even when several main-frame errors
     * arrive.
     */
    private var hasHandleError = false

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun getBindingVariable(): Int {
        return BR.h5WebView
    }

    //加载动画
    private val loadingDialog : LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun init() {
        // Must run first, because initTopBar and loadUrl read mTitle and mUrl, which it sets.
        initExtra()
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(mTitle)

        mBinding.webView.webViewClient = object : WebViewClient(){
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Dismissed for every HTTP error, sub-resources included, even when the page stays
                // open.
                loadingDialog.dismiss()
                // Only a main-frame HTTP error before any URL has been intercepted counts as a failed load;
                // "4000" is the result code posted for it.
                if (request?.isForMainFrame == true && !hasLoadSuccess && !hasHandleError) {
                    hasHandleError = true
                    finish()
                    EventBus.getDefault()
                        .post(
                            H5PayResultEvent("4000", source)
                        )
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            // A null url throws at the !! below. Returning true at every exit means the WebView
            // never follows a link by itself; pages load only through loadUrl calls.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                hasLoadSuccess = true
                // 非 http(s) 链接按支付失败处理
                if (!url!!.startsWith("http") && !url.startsWith("https")) {
                    loadingDialog.dismiss()
                    EventBus.getDefault()
                        .post(H5PayResultEvent("4000", source))
                    return true
                }
                // A new PayTask is created for each intercepted URL.
                val payTask = PayTask(this@H5AliPayActivity)
                val h5PayResultModel =
                    payTask.payInterceptorWithUrl(url, true) {
                        loadingDialog.dismiss()
                        val returnUrl = it.returnUrl
                        if (!TextUtils.isEmpty(returnUrl)) {
                            // The WebView is only touched on the UI thread, so loading the return
                            // URL is posted there, followed by finish. The else branch finishes
                            // directly.
                            this@H5AliPayActivity.runOnUiThread(Runnable {
                                view!!.loadUrl(returnUrl!!)
                                finish()
                            })
                        } else {
                            finish()
                        }
                        // Posted in both branches, carrying the SDK's result code.
                        EventBus.getDefault().post(
                            H5PayResultEvent(it.resultCode, source)
                        )
                    }
                // When the SDK does not take the URL, it is an ordinary redirect of the payment
                // page: it is loaded in this web view and the page stays open.
                if (!h5PayResultModel) {
                    loadingDialog.dismiss()
                    view!!.loadUrl(url)
                }
                return true
            }

        }
        // These settings are applied before the loadUrl below, so the first page load already uses
        // them.
        val settings = mBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true

        CookieManager.getInstance().setAcceptCookie(true)
        // setAcceptThirdPartyCookies exists only from Lollipop onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance()
                .setAcceptThirdPartyCookies(mBinding?.webView!!, true)
        }
        settings.domStorageEnabled = true
        mBinding.webView.setVerticalScrollbarOverlay(true)
        mBinding.webView.loadUrl(mUrl)
        // Shown after the load starts. It is dismissed on an intercepted URL or an HTTP error.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    /**
     * Native Alipay path using the ids from initExtra; success, failure and cancel all close the
     * activity.
     */
    private fun payInternal() {
        TLPayManager.myself
            .useAliPay()
            .pay(this, orderId,
                performanceUserId, sceneSourceType,
                doAfterPay = {
                    finish()
                },
                failedAfterPay = {
                    finish()
                }, cancelPay = {

                    finish()
                }
            )
    }

    private fun initExtra() {
        this.mTitle = intent.getStringExtra("UI_WEB_VIEW_TITLE") ?: ""
        this.mUrl = intent.getStringExtra("UI_WEB_VIEW_URL") ?: ""
        // A missing order id reads as 0; the other ids default to 0 the same way.
        orderId = intent?.getLongExtra("UI_WEB_VIEW_ORDER_ID", 0)!!
        performanceUserId = intent.getLongExtra("UI_WEB_VIEW_PERFORMANCE_USER_ID", 0)
        sceneSourceType = intent.getIntExtra("UI_WEB_VIEW_SCENE_SOURCE_TYPE", 0)
    }

    @JavascriptInterface
    fun shareAndroidBaseurl() {
        PageRouterManager.getIns().navigate("/VoiceRoom/SharePostersActivity")
    }

    @JavascriptInterface
    fun shareAndroidlink(share_title: String?, share_text: String?) {
        // Takes the text between "activityId=" and "&belongToId". For example,
        // "...?activityId=42&belongToId=7" gives "42". If "&belongToId" is absent, the end index
        // is -1 and substring throws StringIndexOutOfBoundsException.
        val activityId = mUrl.substring(
            mUrl.indexOf("activityId=") + "activityId=".length,
            mUrl.indexOf("&belongToId")
        )
        // A null share_text becomes the text "null" in front of the id, for example "null42".
        WebActivity.startWebActivity(this, share_title ?: "", share_text + activityId)
    }

    @JavascriptInterface
    fun anchorSign(msg: String?) {
        // msg must be a JSON object with string fields userId and rcUserCode. Any parse error or
        // missing key is caught, and no chat opens.
        try {
            val jsonObject = JSONObject(msg)
            val userId = jsonObject.getString("userId")
            val rcUserCode = jsonObject.getString("rcUserCode")
            log("anchorSign:userId: $userId")
            log("anchorSign:rcUserCode: $rcUserCode")
            PageRouterManager.getIns().jumpPrivateChat(userId, rcUserCode, "", -1)
        } catch (e: Exception) {

        }

    }
}
