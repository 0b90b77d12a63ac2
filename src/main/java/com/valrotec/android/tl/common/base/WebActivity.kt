/*
 * Hosts a single web page in a WebView, with an optional status-bar spacer and top bar. Callers
 * launch it through startWebActivity, which packs the title, URL and isHideHear flag into intent
 * extras. init reads those extras back through initExtra before it touches any views, because the
 * visibility choice and the first title depend on them. The activity exposes itself to page
 * scripts as the "android" object. Through it a page can close the screen with callBack or record
 * analytics events with saveStatistics.
 */
package com.valrotec.android.tl.common.base

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrotec.android.tl.common.base.viewmodel.WebViewViewModel
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.ActivityWebViewBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

class WebActivity : BaseActivity<ActivityWebViewBinding, WebViewViewModel>() {
    private var mTitle: String? = null
    private var mUrl: String? = null
    private var isHideHear = false


    companion object {

        /**
         * The three extra keys must match the ones initExtra reads. If isHideHear is null, a null
         * value is stored and getBooleanExtra reads it back as the default false.
         */
        fun startWebActivity(context: Context, title: String, url: String, isHideHear: Boolean? = false) {
            val intent = Intent(context, WebActivity::class.java)
            intent.apply {
                putExtra("UI_WEB_VIEW_TITLE", title)
                putExtra("UI_WEB_VIEW_URL", url)
                putExtra("isHideHear", isHideHear)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun getBindingVariable(): Int {
        return BR.webViewViewModel
    }

    /**
     * initExtra must run first; otherwise isHideHear is still false and mTitle is still null when
     * the views are set up. The top bar is only initialised when it is shown. The JavaScript
     * interface is registered before the URL loads, so scripts on the first page can already call
     * it.
     */
    override fun init() {
        initExtra()
        mBinding.statusBarView.visibility = if (isHideHear) View.GONE else View.VISIBLE
        mBinding.includeTopBar.root.visibility = if (isHideHear) View.GONE else View.VISIBLE
        if (!isHideHear) {
            adaptStatusBarView(mBinding.statusBarView)
            //初始化头部
            initTopBar(mTitle)
        }
        mBinding.webView.addJavascriptInterface(this, "android")
        //加载URL
        WebViewUtils.loadData(mBinding.webView, mUrl)
    }

    private fun initExtra() {
        mTitle = intent.getStringExtra("UI_WEB_VIEW_TITLE")
        mUrl = intent.getStringExtra("UI_WEB_VIEW_URL")
        isHideHear = intent.getBooleanExtra("isHideHear", false)
        LogUtils.debugLogD(mUrl)
    }

    /**
     * Both callbacks push a non-empty page title into the top bar and replace the title that came
     * with the intent: the Chrome client does it as soon as the title arrives, and the view client
     * does it once the page has finished.
     */
    private fun initWebClient() {
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (!TextUtils.isEmpty(title)) {
                    initTopBar(title)
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                val title = view.title
                if (!TextUtils.isEmpty(title)) {
                    initTopBar(title)
                }
            }
        }
    }

    /**
     * Page script calls this on a WebView worker thread; it closes the activity and returns a
     * marker string to the script.
     */
    @JavascriptInterface
    fun callBack(): String {
        Log.d("onBackButtonClick", "onBackButtonClick");
        finish();
        return "onBackButtonClick";
    }

    /**
     * Parses jsonMap into a string-keyed map and copies every entry into the statistics event
     * named eventID. Gson turns JSON numbers into Double, so {"level":3} yields 3.0. Parsing and
     * reporting are guarded separately: if jsonMap is empty or malformed, resultMap stays null and
     * the event is still sent without properties.
     */
    @JavascriptInterface
    fun saveStatistics(eventID: String, jsonMap: String) {
        log("埋点数据 eventID ：" + eventID)
        log("埋点数据 jsonMap ：" + jsonMap)
        var resultMap: HashMap<String, Any>? = null
        try {
            if (!TextUtils.isEmpty(jsonMap)) {
                resultMap = Gson().fromJson<HashMap<String, Any>>(
                    jsonMap, object : TypeToken<HashMap<String, Any>?>() {}.type
                )
            }
        } catch (e: Exception) {
            log("埋点数据 异常：" + e)
        }
        try {
            StatisticHelper.statistics(eventID) {
                resultMap?.apply {
                    for ((key, value) in entries) {
                        it.put(key, value)
                    }
                }
            }
        } catch (e: Exception) {
            log("埋点数据 异常：" + e)
        }
    }
}
