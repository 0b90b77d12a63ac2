/*
 * Loads a page by handing the URL and a body string, the UI_WEB_VIEW_DATA extra, to
 * WebViewUtils.postData, and always shows the status-bar spacer and top bar. The activity exposes
 * itself to page scripts as "android", so a page can open share screens or a private chat with an
 * anchor. Inside the view, only links whose URL starts with "http" load; links with other schemes
 * are dropped. The intent title takes precedence, and the page title is used only when none was
 * given.
 */
package com.valrotec.android.tl.common.base

import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.valrotec.android.tl.common.base.viewmodel.WebViewViewModel
import com.valrotec.android.tl.common.h5.DynamicH5TitleWebChromeClient
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.ActivityWebViewBinding

import org.json.JSONObject

/**
 * 有title显示title，无title获取H5的title
 */
class WebViewPostActivity : BaseActivity<ActivityWebViewBinding, WebViewViewModel>() {
    private var mUrl: String = ""
    private var mTitle: String = ""
    private var mData: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun getBindingVariable(): Int {
        return BR.webViewViewModel
    }

    override fun init() {
        initExtra()
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(mTitle)

        mBinding.webView.addJavascriptInterface(this, "android")

        mBinding.webView.webChromeClient = DynamicH5TitleWebChromeClient(callback = {
            mBinding.includeTopBar.tvTitle.text = it
        })

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // The document title fills the top bar only when the intent supplied no title.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) initTopBar(title)
            }
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load the link itself; returning true cancels the
            // load. So "http" and "https" links load in place, while a link such as "tel:123", or
            // a null request that gives an empty url, is dropped without being opened.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString() ?: ""

                if (url.startsWith("http") || url.startsWith("https")) {
                    return false
                }
                return true
            }
        }
        //加载URL
        WebViewUtils.postData(mBinding.webView, mUrl, mData)
    }

    /**
     * All three extras default to empty strings; mData is the body passed to postData.
     */
    private fun initExtra() {
        mTitle = intent.getStringExtra("UI_WEB_VIEW_TITLE") ?: ""
        mUrl = intent.getStringExtra("UI_WEB_VIEW_URL") ?: ""
        mData = intent.getStringExtra("UI_WEB_VIEW_DATA") ?: ""
        LogUtils.debugLogD(mUrl)
    }

    @JavascriptInterface
    fun shareAndroidBaseurl() {
        PageRouterManager.getIns().navigate("/VoiceRoom/SharePostersActivity")
    }


    /**
     * Extracts activityId the same way as WebViewActivity: the text between "activityId=" and
     * "&belongToId" in mUrl is appended to url. Unlike there, the launched WebActivity keeps its
     * header, because isHideHear is left at its default of false.
     */
    @JavascriptInterface
    fun shareAndroidlink(name: String?, url: String?) {
        val letterIndex = mUrl.indexOf("activityId=")
        val endIndex = mUrl.indexOf("&belongToId")
        val activityId = mUrl.substring(letterIndex + 11, endIndex)
        WebActivity.startWebActivity(this, name ?: "", url + activityId)
    }

    /**
     * Reads userId and rcUserCode from the JSON and opens a private chat with both, passing an
     * empty string and -1 for the remaining arguments. A parse error or a missing field ends the
     * call silently.
     */
    @JavascriptInterface
    fun anchorSign(json: String?) {
        try {
            val jsonBean = JSONObject(json)
            val userId = jsonBean.getString("userId")
            val rcUserCode = jsonBean.getString("rcUserCode")
            log("anchorSign:userId: $userId")
            log("anchorSign:rcUserCode: $rcUserCode")
            PageRouterManager.getIns().jumpPrivateChat(userId, rcUserCode, "", -1)
        } catch (error: Exception) {
        }
    }
}
