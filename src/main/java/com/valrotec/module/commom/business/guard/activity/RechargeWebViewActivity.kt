/*
 * Hosts an H5 recharge or activity page in a web view and exposes this activity to the page's
 * scripts as the "android" bridge. init reads the intent extras first, because the header
 * visibility, the top-bar title and the URL to load all come from them; it then sets up the web
 * view clients and loads the page. Page script calls the @JavascriptInterface methods to open
 * pages, show a share poster, start a gift-pack payment through the view model, open a private
 * chat, close the page or record statistics. WebView runs these bridge calls on a background
 * thread, so the methods that show dialogs hand that work to the UI thread.
 */
package com.valrotec.module.commom.business.guard.activity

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

class RechargeWebViewActivity : BaseActivity<ActivityRechargeActiveWebViewBinding, RechargeWebViewVM>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_active_web_view
    }

    override fun getBindingVariable(): Int = com.valrotec.module.commom.business.BR.mViewModel

    /**
     * When true, the status-bar spacer and the top bar are hidden, and titles the page reports are
     * not shown; it is read from the "isHideHear" extra and defaults to false.
     */
    private var isHideHear = false

    private var mUrl: String = ""

    private var mTitle: String = ""

    /**
     * Read from the intent and passed on unchanged to the poster page that shareAndroidBaseurl
     * opens.
     */
    var shareAvatar: String = ""
    var shareNickName: String = ""

    override fun init() {
        // Must run first: the visibility checks below, the top-bar title and the URL passed to
        // loadData all read fields that initExtra fills.
        initExtra()
        mBinding.statusBarView.visibility = if (isHideHear) View.GONE else View.VISIBLE
        mBinding.includeTopBar.root.visibility = if (isHideHear) View.GONE else View.VISIBLE
        if (!isHideHear){
            adaptStatusBarView(mBinding.statusBarView)
            initTopBar(mTitle)
        }

        // Every @JavascriptInterface method of this activity becomes callable from page script as
        // window.android, for example android.callBack().
        mBinding.webView.addJavascriptInterface(this, "android")

        val mWebTitleChromeClient = DynamicH5TitleWebChromeClient {
            mBinding.includeTopBar.tvTitle.text = it
        }
        mBinding.webView.webChromeClient = mWebTitleChromeClient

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
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // The page title fills the top bar only when the intent gave no title and the header
            // is shown. With an empty "UI_WEB_VIEW_TITLE" and a page titled "Recharge", the bar
            // shows "Recharge"; if the intent gave "Gift", the page's title is ignored.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (TextUtils.isEmpty(mTitle)){
                    if (!TextUtils.isEmpty(title)&&!isHideHear){
                        initTopBar(title)
                    }
                }
            }
        }

        WebViewUtils.loadData(mBinding.webView, mUrl)
    }

    /**
     * 初始化数据
     */
    private fun initExtra(){
        // Missing string extras become empty strings, so later code never sees null here.
        mTitle = intent.getStringExtra("UI_WEB_VIEW_TITLE") ?: ""
        mUrl = intent.getStringExtra("UI_WEB_VIEW_URL") ?: ""
        shareAvatar = intent.getStringExtra("shareAvatar") ?: ""
        shareNickName = intent.getStringExtra("shareNickName") ?: ""
        isHideHear = intent.getBooleanExtra("isHideHear",false)

        val performanceUserId = intent.getStringExtra("performanceUserId")
        // A value that is not a whole number, such as "abc", makes toLong throw; the exception is
        // swallowed and the view model keeps its previous performanceUserId.
        if (performanceUserId != null) {
            try {
                mViewModel.performanceUserId = performanceUserId.toLong()
            }catch (e :Exception){

            }
        }
        // Defaults to 0 when the extra is absent; shareAndroidBaseurl later forwards this value to
        // the poster page.
        mViewModel.sceneSourceType = intent.getIntExtra("sceneSourceType",0)
        LogUtils.debugLogD(mUrl)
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
     * 打开分享海报页
     */
    @JavascriptInterface
    fun shareAndroidBaseurl(){
        // The route parameters carry the scene type and the sharer's avatar and nickname from this
        // page's intent to the poster page.
        val hashMap = mutableMapOf<String, Any>()
        hashMap["sceneSourceType"] = mViewModel.sceneSourceType
        hashMap["shareAvatar"] = shareAvatar
        hashMap["shareNickName"] = shareNickName
        PageRouterManager.getIns().navigate("/CommonBusiness/LaborDaySharePosterActivity", hashMap)
    }

    /**
     * 解码H5传来的图片并弹出分享海报弹窗
     */
    @JavascriptInterface
    fun openShare(data: String) {
        // The decode callback may arrive on any thread, so the dialog is posted to the UI thread
        // before it is shown.
        BitmapDecoder.decodeFromH5(data, object : BitmapDecoder.DecodeCallback {
            override fun onSuccess(bitmap: Bitmap) {//成功回调（可以在任意子线程中执行，
                post {
                    SharePostersDialog(this@RechargeWebViewActivity, bitmap).show()
                }
            }
        })
    }

    /**
     * 在新的网页中打开链接
     */
    @JavascriptInterface
    fun shareAndroidlink(name: String?, url: String?) {
        // A null URL does nothing; a null name becomes an empty title. The new page is always
        // opened with its header hidden.
        if (url == null) {
            return
        }
        startWebActivity(this, name ?: "", url, true)
    }

    //打开webview
    fun startWebActivity(
        context: Context,
        title: String,
        url: String,
        isHideHear : Boolean? = false
    ) {
        // The extra keys match the ones initExtra reads, so the same title, URL and header flag
        // are passed to WebActivity.
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("UI_WEB_VIEW_TITLE", title)
        intent.putExtra("UI_WEB_VIEW_URL", url)
        intent.putExtra("isHideHear",isHideHear)
        context.startActivity(intent)
    }

    //大礼包支付
    @JavascriptInterface
    fun giftPacksPay(json: String?) {
        // Returns silently at each step when the JSON is empty, cannot be parsed into a bean, or
        // has an empty rechargeRmb. That means the !! below runs only on a non-empty amount.
        if (TextUtils.isEmpty(json)) {
            return
        }
        val giftPackPayBean = GsonHelper.fromJson(json, RechargeBigGiftPackPayBean::class.java)
        giftPackPayBean ?: return
        if (TextUtils.isEmpty(giftPackPayBean.rechargeRmb)) {
            return
        }
        val rechargeRmb = giftPackPayBean.rechargeRmb!!
        // The bridge call runs off the UI thread, so the pay-type dialog is built and shown inside
        // runOnUiThread. The chosen method, WeChat or Alipay, goes to the matching view model call
        // with the same parsed bean.
        runOnUiThread { TLPayTypeSelectDialog(
            mContext as AppCompatActivity,
            rechargeRmb,
            "聊币充值 送大礼包"
        ).apply {
            setOnPayListener(object : TLPayTypeSelectDialog.OnPayTypeSelectListener {
                override fun onWeChatPay() {
                    mViewModel.onWeChatPay(mContext as Activity, giftPackPayBean)
                }

                override fun onAliPay() {
                    mViewModel.onAliPay(mContext as Activity, giftPackPayBean)
                }
            })

        }.show() }
    }

    @JavascriptInterface
    fun showRechargePanel() {
        // Opens the charge page, then records a "recharge" event with fixed fromView and
        // rechargeScene values, because the page sends no details.
        PageRouterManager.getIns().jumpChargePage(null, 0)
        StatisticHelper.statistics("recharge") { indexMap ->
            indexMap["fromView"] = "rebate_activities"
            indexMap["rechargeScene"] = "unknown"
        }
    }

    @JavascriptInterface
    fun anchorSign(json: String?) {
        // Malformed text or a missing userId or rcUserCode key throws; the catch swallows it, so
        // no private chat opens and nothing is reported to the page.
        try {
            val json = JSONObject(json)
            val userId = json.getString("userId")
            val rcUserCode = json.getString("rcUserCode")
            log("anchorSign:userId: $userId")
            log("anchorSign:rcUserCode: $rcUserCode")
            PrivateMessageRouter.goPrivateMessage(rcUserCode)
        } catch (e: Exception) {
        }
    }

    /**
     * js回调，关闭当前页面
     */
    @JavascriptInterface
    fun callBack(): String {
        // The returned string goes back to the calling script as the call's result after finish()
        // has been requested.
        Log.d("onBackButtonClick", "onBackButtonClick")
        finish()
        return "onBackButtonClick"
    }

    /**
     * 保存埋点数据
     * @param eventID 事件ID
     * @param jsonMap 埋点的其他数据的params，json字符串
     */
    @JavascriptInterface
    fun saveStatistics(eventID: String,jsonMap: String){
        log(
            "埋点数据 eventID ："+ eventID
        )
        log(
            "埋点数据 jsonMap ："+ jsonMap
        )

        // map stays null when jsonMap is empty or is not valid JSON; the event is then still
        // recorded, but with no extra params.
        var map: Map<String, Any>? = null
        try {
            if (!TextUtils.isEmpty(jsonMap)){
                // Gson reads numbers into a Map<String, Any> as Double, so {"count":1} arrives in
                // the statistics as 1.0.
                map = Gson().fromJson(
                    jsonMap,
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
            }
        }catch (e: Exception){
            log(
                "埋点数据 异常："+ e
            )
        }

        // Each parsed key and value is copied into the event's index map, so the event's params
        // are exactly what the page sent.
        try {
            StatisticHelper.statistics(eventID) { indexMap ->
                map?.let {
                    for ((key,value) in it){
                        indexMap[key] = value
                    }
                }
            }
        }catch (e: Exception){
            log(
                "埋点数据 异常："+ e
            )
        }
    }
}
