/*
 * Hosts a web page in a WebView and lets the page call back into the app through a JavaScript
 * bridge named "android". init first reads the intent extras into fields and the view model, then
 * sets up the optional header, the bridge and the web clients, and only then loads the URL, so
 * every later step sees the extras. The bridge methods lead to sharing, paid gift packs, the
 * recharge page, private messages, closing the screen and statistics. Those that show dialogs
 * build them inside post. sceneSourceType is kept in the view model and read again when the share
 * route is built.
 */
package com.valrotec.module.commom.business.guard.recharge.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.base.WebActivity
import com.valrotec.android.tl.common.bean.referrer.RechargeBigGiftPackPayBean
import com.valrotec.android.tl.common.dialog.pay.TLPayTypeSelectDialog
import com.valrotec.android.tl.common.h5.DynamicH5TitleWebChromeClient
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.android.tl.common.util.BitmapDecoder
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.commom.business.BR
import com.valrotec.module.commom.business.R
import com.valrotec.module.commom.business.databinding.ActivityRechargeActiveWebViewBinding
import com.valrotec.module.commom.business.guard.recharge.dialog.SharePostersDialog
import com.valrotec.module.commom.business.guard.recharge.vm.RechargeWebViewVM
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.json.JSONObject

import java.io.Serializable

class RechargeWebViewActivity :
    BaseActivity<ActivityRechargeActiveWebViewBinding, RechargeWebViewVM>() {
    /**
     * Address to load, and also the first argument to openOtherSiteOutside for each link the page
     * follows; empty when the extra is missing.
     */
    private var mUrl: String = ""
    /**
     * Title from the extras; while it is empty, the page's own title fills the top bar in
     * onReceivedTitle.
     */
    private var mTitle: String = ""

    /**
     * Set from the extras and forwarded unchanged to the poster page in shareAndroidBaseurl.
     */
    var shareAvatar: String = ""

    var shareNickName: String = ""

    /**
     * When true, the status bar view and the top bar are gone, and neither adaptStatusBarView nor
     * initTopBar runs; read from the isHideHear extra, false by default.
     */
    private var isHideHear: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_active_web_view
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        // Extras must be read before the header is set up, because visibility and the title depend
        // on isHideHear and mTitle.
        initExtra()

        mBinding.statusBarView.visibility =
            if (isHideHear) {
                View.GONE
            } else {
                View.VISIBLE
            }
        mBinding.includeTopBar.root.visibility =
            if (isHideHear) {
                View.GONE
            } else {
                View.VISIBLE
            }
        if (!isHideHear) {
            adaptStatusBarView(mBinding.statusBarView)
            initTopBar(mTitle)
        }
        //打开原生支持js交互
        mBinding.webView.addJavascriptInterface(this, "android")
        mBinding.webView.webChromeClient = DynamicH5TitleWebChromeClient(callback = { resultOS ->
            // 页面 title 变更且未保留回显:
            mBinding.includeTopBar.tvTitle.text = resultOS
        })
        mBinding.webView.webViewClient = object : WebViewClient() {
            /**
             * Only pages of the origin this page was opened on stay in this web view, beside the
             * "android" bridge; a link to another site opens in the system's browser.
             */
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return WebViewUtils.openOtherSiteOutside(this@RechargeWebViewActivity, mUrl, url)
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {//监听WebView的加载进度
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {//从WebView接收标题
                super.onReceivedTitle(view, title)
                // Example: with no title extra and a page title of "Gift", the top bar shows
                // "Gift"; a title passed in the extras always wins.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                    if (!isHideHear) {
                        initTopBar(title)
                    }

                }


            }
        }
        //启动Android WebView
        WebViewUtils.loadData(mBinding.webView, mUrl)
    }

    private fun initExtra() {
        mTitle = intent.getStringExtra("UI_WEB_VIEW_TITLE") ?: ""
        mUrl = intent.getStringExtra("UI_WEB_VIEW_URL") ?: ""
        shareAvatar = intent.getStringExtra("shareAvatar") ?: ""
        shareNickName = intent.getStringExtra("shareNickName") ?: ""

        isHideHear = intent.getBooleanExtra("isHideHear", false)
        // Example: "1024" becomes 1024L; a non-numeric value throws NumberFormatException, which
        // is swallowed, and performanceUserId keeps whatever the view model already held.
        val userId = intent.getStringExtra("performanceUserId")
        if (userId != null) {
            try {
                mViewModel.performanceUserId = userId.toLong()
            } catch (_: Exception) {
            }
        }
        // A missing extra gives 0.
        mViewModel.sceneSourceType = intent.getIntExtra("sceneSourceType", 0)
        LogUtils.debugLogD(mUrl)
    }


    /**
     * Opens the poster page through the router with the scene type and the sharer's avatar and
     * nickname.
     */
    @JavascriptInterface
    fun shareAndroidBaseurl() {

        val params: MutableMap<String, Any?> = mutableMapOf()

        params["sceneSourceType"] = mViewModel.sceneSourceType
        params["shareAvatar"] = shareAvatar
        params["shareNickName"] = shareNickName
        PageRouterManager.getIns()
            .navigate(
                "/CommonBusiness/LaborDaySharePosterActivity",
                params,
            )

    }

    /**
     * data is handed to BitmapDecoder, and a SharePostersDialog appears only on success; it is
     * built inside post because bridge calls arrive on a WebView thread rather than the main
     * thread.
     */
    @JavascriptInterface
    fun openShare(data: String) {
        BitmapDecoder.decodeFromH5(data,
            object : BitmapDecoder.DecodeCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    post {
                        SharePostersDialog(this@RechargeWebViewActivity, bitmap).show()
                    }
                }
            }
        )

    }

    /**
     * A null url does nothing; a null name becomes an empty title, and the opened page always
     * hides its header.
     */
    @JavascriptInterface
    fun shareAndroidlink(name: String?, url: String?) {
        if (url != null) {
            startWebActivity(this, name ?: "", url, true)
        }
    }

    /**
     * Starts WebActivity with the same extra keys this activity reads, so the title, URL and
     * header flag carry over.
     */
    fun startWebActivity(
        context: Context,
        title: String,
        url: String,
        isHideHear: Boolean? = false
    ) {
        context.startActivity(
            Intent(context, WebActivity::class.java)
                .putExtra("UI_WEB_VIEW_TITLE", title)
                .putExtra("UI_WEB_VIEW_URL", url)
                .putExtra("isHideHear", isHideHear as Serializable?)
        )
    }

    /**
     * Empty input, a null bean or an empty rechargeRmb returns without showing any dialog.
     */
    @JavascriptInterface
    fun giftPacksPay(json: String?) {

        if (TextUtils.isEmpty(json)) {
            return
        }
        val rechargeBigGiftPackPayBean =
            GsonHelper.fromJson(json, RechargeBigGiftPackPayBean::class.java)
        if (rechargeBigGiftPackPayBean == null
            || TextUtils.isEmpty(rechargeBigGiftPackPayBean.getRechargeRmb())
        ) {
            return
        }
        post {
        // The dialog shows the amount from rechargeRmb, and the chosen method forwards this same
        // bean to the view model's WeChat or Alipay call.
        val tlPayTypeSelectDialog = TLPayTypeSelectDialog(
            mContext as AppCompatActivity,
            rechargeBigGiftPackPayBean.getRechargeRmb()!!,
            "聊币充值 送大礼包"
        )
        tlPayTypeSelectDialog.setOnPayListener(object : TLPayTypeSelectDialog.OnPayTypeSelectListener {
            override fun onWeChatPay() {
                mViewModel.onWeChatPay(mContext as Activity, rechargeBigGiftPackPayBean)
            }

            override fun onAliPay() {
                mViewModel.onAliPay(mContext as Activity, rechargeBigGiftPackPayBean)
            }
        })
        tlPayTypeSelectDialog.show()
        }
    }

    @JavascriptInterface
    fun showRechargePanel() {
        // Opens the recharge page and records a recharge event tagged as coming from the rebate
        // activity with an unknown scene.
        PageRouterManager.getIns().jumpChargePage(null, 0)
        StatisticHelper.statistics("recharge") {
            it["fromView"] = "rebate_activities"
            it["rechargeScene"] = "unknown"
        }
    }

    /**
     * Expects JSON with the string fields userId and rcUserCode; only rcUserCode opens the private
     * chat, and userId is just logged. Malformed JSON or a missing key is caught, and nothing
     * opens.
     */
    @JavascriptInterface
    fun anchorSign(json: String?) {
        try {
            val obj = JSONObject(json)
            val userId = obj.getString("userId")
            val rcUserCode = obj.getString("rcUserCode")
            log("anchorSign:userId: $userId")
            log("anchorSign:rcUserCode: $rcUserCode")
            PrivateMessageRouter.goPrivateMessage(rcUserCode)
        } catch (e: Exception) {

        }
    }

    /**
     * Closes the screen and returns a fixed string to the calling script.
     */
    @JavascriptInterface
    fun callBack(): String {
        Log.d("onBackButtonClick", "onBackButtonClick")
        finish()
        return "onBackButtonClick"
    }

    @JavascriptInterface
    fun sharePoster(
        name: String,
        url: String,
        showNaviBar: Boolean,
        avatarImg: String,
        nickname: String,
        sceneSourceType: Int,
        code: Int
    ) {


    }

    /**
     * Parses jsonMap into a map and sends its entries as the parameters of the event named
     * eventID.
     */
    @JavascriptInterface
    fun saveStatistics(eventID: String, jsonMap: String) {
        log("埋点数据 eventID ：$eventID")
        log("埋点数据 jsonMap ：$jsonMap")
        // Stays null when jsonMap is empty or fails to parse; the event is then still sent, just
        // without parameters.
        var mapData: MutableMap<String?, Any>? = null
        try {
            if (!TextUtils.isEmpty(jsonMap)) {
                val gson = Gson()
                // Example: {"level":3} maps level to the Double 3.0, since Gson reads untyped JSON
                // numbers as Double.
                mapData = gson.fromJson(
                    jsonMap,
                    object : TypeToken<HashMap<String?, Any?>?>() {}.type
                )

            }
        } catch (e: Exception) {
            log("埋点数据 异常：$e")
        }

        try {
            // Errors while sending are logged the same way and never reach the page.
            StatisticHelper.statistics(eventID) {
                mapData?.let { mapNew ->
                    mapNew.forEach { (key, value) ->
                        it[key!!] = value
                    }
                }

            }
        } catch (e: Exception) {
            log("埋点数据 异常：$e")
        }
    }

}
