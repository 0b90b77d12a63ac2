/*
 * Shows a web page in a WebView and exposes the activity to page scripts as "android". Through it
 * a page can open the share-poster screen, a share link, the recharge panel or a private chat,
 * record analytics events, or close the screen. Title, URL and isHideHear come from the same
 * intent extras that WebActivity.startWebActivity writes. When no title is supplied and the header
 * is visible, the page's own document title fills the top bar. Both strings default to empty
 * rather than null, so the string work on mUrl later needs no null checks.
 */
package com.valrotec.android.tl.common.base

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
import com.valrotec.android.tl.common.bean.AnchorRecruitBean
import com.valrotec.android.tl.common.h5.DynamicH5TitleWebChromeClient
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.ActivityWebViewBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.json.JSONObject

/**
 * 有title显示title，无title获取H5的title
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding, WebViewViewModel>() {
    private var mUrl: String = ""
    private var mTitle: String = ""
    private var isHideHear = false

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun getBindingVariable(): Int {
        return BR.webViewViewModel
    }

    /**
     * initExtra must run first so that the header visibility and the initial title reflect the
     * intent.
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

        mBinding.webView.webChromeClient = DynamicH5TitleWebChromeClient(callback = {
            mBinding.includeTopBar.tvTitle.text = it
        })

        // An empty WebViewClient is still needed: once a client is set, links clicked in the page
        // load inside this WebView instead of being handed to an external browser.
        mBinding.webView.webViewClient = object : WebViewClient() {

        }

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)

                // 如果标题为空并且 title 不为空，并且没有设置了全屏的状态，则强制设置标题
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title) && !isHideHear) {
                    initTopBar(title)
                }
            }

        }
        //加载URL
        WebViewUtils.loadData(mBinding.webView, mUrl)
    }

    /**
     * Missing extras become empty strings, and the flag defaults to false, which keeps the header
     * visible.
     */
    private fun initExtra() {
        mTitle = intent.getStringExtra("UI_WEB_VIEW_TITLE") ?: ""
        mUrl = intent.getStringExtra("UI_WEB_VIEW_URL") ?: ""
        isHideHear = intent.getBooleanExtra("isHideHear", false)
        LogUtils.debugLogD("WebViewActivity", mUrl)
    }

    @JavascriptInterface
    fun shareAndroidBaseurl() {
        PageRouterManager.getIns().navigate("/VoiceRoom/SharePostersActivity")
    }


    /**
     * Takes the activityId value out of this screen's own URL and appends it to the url sent by
     * the page. Example: if mUrl contains "activityId=42&belongToId=7", letterIndex points at "a"
     * and +11 skips the eleven characters of "activityId=". The substring up to "&belongToId" is
     * then "42", so the url "share?id=" becomes "share?id=42". The WebActivity opened here hides
     * its header because true is passed.
     */
    @JavascriptInterface
    fun shareAndroidlink(name: String?, url: String?) {
        val letterIndex = mUrl.indexOf("activityId=")
        val endIndex = mUrl.indexOf("&belongToId")
        val activityId = mUrl.substring(letterIndex + 11, endIndex)
        val buffer = StringBuffer()
        buffer.append(url)
        buffer.append(activityId)
        WebActivity.startWebActivity(this, name ?: "", buffer.toString(), true)
    }


    /**
     * Opens the recharge page, then logs a "recharge" event whose source is the rebate activity
     * and whose scene is unknown.
     */
    @JavascriptInterface
    fun showRechargePanel() {
        //跳转充值弹窗
        PageRouterManager.getIns().jumpChargePage(null, 0)
        StatisticHelper.statistics("recharge") {
            it["fromView"] = "rebate_activities"//事件来源
            it["rechargeScene"] = "unknown"//充值场景 未知
        }
    }

    /**
     * Expects a JSON object with the string fields userId and rcUserCode; both are logged, but
     * only rcUserCode is used to open the private chat. Null or malformed JSON, or a missing
     * field, throws inside the try, and the call then does nothing.
     */
    @JavascriptInterface
    fun anchorSign(json: String?) {
        try {
            val jsonBean = JSONObject(json)
            val userId = jsonBean.getString("userId")
            val rcUserCode = jsonBean.getString("rcUserCode")
            log("anchorSign:userId: $userId")
            log("anchorSign:rcUserCode: $rcUserCode")
            PrivateMessageRouter.goPrivateMessage(rcUserCode)
        } catch (error: Exception) {
        }
    }

    /**
     * Closes the screen when page script asks for it and returns a marker string to the script.
     */
    @JavascriptInterface
    fun callBack(): String? {
        Log.d("onBackButtonClick", "onBackButtonClick")
        finish()
        return "onBackButtonClick"
    }


    /**
     * Parses str into AnchorRecruitBean with GsonHelper. A null result shows a "user does not
     * exist" toast and stops; otherwise a private chat opens with the bean's rcUserCode.
     */
    @JavascriptInterface
    fun contantService(str: String) {
        val fromJson = GsonHelper.fromJson(str, AnchorRecruitBean::class.java)
        if (fromJson == null) {
            toast("用户不存在")
            return
        }
        PrivateMessageRouter.goPrivateMessage(fromJson.rcUserCode)
    }

    /**
     * Works like WebActivity.saveStatistics. A non-empty jsonMap is parsed into a map whose
     * entries become properties of the eventID event; if parsing fails, the event is still sent
     * without properties.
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
