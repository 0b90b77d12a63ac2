/*
 * Hosts an H5 poster page in a WebView and lets that page trigger the native share dialog.
 * initExtra must run first, since init relies on the title, the title-bar flag and the
 * query-extended url it prepares. The page reaches native code through the JavaScript bridge named
 * "android", calling openShare with image data. BitmapDecoder turns that data into a bitmap, and
 * the dialog is posted back to the UI thread.
 */
package com.valrotec.module.commom.business.guard.recharge.activity

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.base.viewmodel.WebViewViewModel
import com.valrotec.android.tl.common.h5.DynamicH5TitleWebChromeClient
import com.valrotec.android.tl.common.util.BitmapDecoder
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.ActivityWebViewSharePosterBinding
import com.valrotec.module.commom.business.guard.recharge.dialog.SharePostersDialog

/**
 * 分享海报
 */
class WebViewSharePosterActivity : BaseActivity<ActivityWebViewSharePosterBinding, WebViewViewModel>() {

    /**
     * When this is empty, the page's own title is shown in the top bar through onReceivedTitle.
     */
    private var mTitle = ""        // 标题
    private var mUrl: String = ""
    private var mData: String = "" // 数据
    private var shareAvatar = ""//分享人头像
    private var shareNickName = ""//分享人昵称
    private var name=""
    private var code:String?=null

    private var sceneSourceType:Int=0//场景来源

    /**
     * This is the address actually loaded, built in initExtra from the "url" extra plus sharer
     * query parameters.
     */
    private var url=""//添加H5地址后参数
    private var showTitleBar = true//是否显示H5顶部标题栏

    override fun getLayoutId(): Int = R.layout.activity_web_view_share_poster

    override fun getBindingVariable(): Int = BR.webViewViewModel

    /**
     * initExtra must come first because every later step reads fields it fills.
     */
    override fun init() {
        initExtra()
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(mTitle)
        if(showTitleBar){
            mBinding.includeTopBar.root.visibility=View.VISIBLE
        }else{
            mBinding.includeTopBar.root.visibility=View.GONE
        }
        //js调用安卓
        mBinding.webView.addJavascriptInterface(this, "android")
        //webView显示
        mBinding.webView.apply {
            webChromeClient = DynamicH5TitleWebChromeClient {
                mBinding.includeTopBar.tvTitle.text = it
            }
        }

        // Assigning a new client replaces the DynamicH5TitleWebChromeClient set just above, so
        // only this client's callbacks run.
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A title extra always wins; the page title is used only when no extra title was
                // given and the page reports a non-empty one.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) { //不设置title
                    initTopBar(title)
                }
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url?.toString() ?: ""
                // Returning false lets the WebView open http and https links itself. Any other
                // scheme returns true and is not loaded, so "tel:123" is simply dropped.
                if (uri.startsWith("http") || uri.startsWith("https")) {
                    return false
                }
                return true
            }
        }
        WebViewUtils.loadData(mBinding.webView, url)
    }
    private fun initExtra() {
        mTitle = intent.getStringExtra("UI_WEB_VIEW_TITLE") ?: ""
        mUrl = intent.getStringExtra("UI_WEB_VIEW_URL") ?: ""
        mData = intent.getStringExtra("UI_WEB_VIEW_DATA") ?: ""
        shareAvatar=intent.getStringExtra("shareAvatar")?:""
        shareNickName =intent.getStringExtra("shareNickName")?:""
        name=intent.getStringExtra("name")?:""
        // The elvis fallback turns a missing code into "", so the query below gets "code=" rather
        // than "code=null".
        code=intent.getStringExtra("code")?:""
        showTitleBar=intent.getBooleanExtra("showNaviBar",true)
        sceneSourceType=intent.getIntExtra("sceneSourceType",0)//场景来源
        url=intent.getStringExtra("url")?:""
        url="$url?avatarImg=$shareAvatar&sceneSourceType=$sceneSourceType"

        url += "&code=$code"

        url += "&nickname=$shareNickName"


        // This logs the UI_WEB_VIEW_URL extra; the address loaded in init is url.
        LogUtils.debugLogD(mUrl)
    }

    /**
     * H5调用，生成海报并弹出分享
     */
    @JavascriptInterface
    fun openShare(data: String) {
        // JavascriptInterface methods are called on a WebView background thread, so the dialog is
        // shown through post on the UI thread. It appears only when onSuccess delivers a bitmap.
        BitmapDecoder.decodeFromH5(data, object : BitmapDecoder.DecodeCallback {
            override fun onSuccess(bitmap: Bitmap) {
                post {
                    SharePostersDialog(this@WebViewSharePosterActivity, bitmap).show()
                }
            }
        })
    }
}
