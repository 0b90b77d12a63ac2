package com.valrotec.module.message.activity

import android.Manifest
import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.SendGiftEvent
import com.valrotec.android.tl.common.event.SendGiftItemEvent
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.BitmapDecoder
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.SavePictureToAlbumUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.commom.business.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ActivityGroupCpWebViewBinding
import com.valrotec.module.message.dialog.PrivateChatGiftDialog
import com.valrotec.module.message.viewmodel.GroupCpWebViewViewModel

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupCpWebViewActivity :
    BaseActivity<ActivityGroupCpWebViewBinding, GroupCpWebViewViewModel>(),
    GiftPlayerView.PlayListener {

    private var mUrl: String = ""
    private var mTitle: String = ""
    private var toRcUserCode = ""
    private var toNickname = ""
    private var toUserId = ""

    private var giftDialog: PrivateChatGiftDialog? = null

    private var isHideHear = false

    override fun getLayoutId() = R.layout.activity_group_cp_web_view

    override fun getBindingVariable() = BR.mViewModel

    override fun init() {
        initExtra()
        mBinding.giftPlayerView.setPlayListener(this)
        mBinding.statusBarView.isVisible = !isHideHear
        mBinding.includeTopBar.root.isGone = isHideHear
        if (!isHideHear) {
            adaptStatusBarView(mBinding.statusBarView)
            initTopBar(mTitle)
        }
        mBinding.webView.addJavascriptInterface(this, "android")
        mBinding.webView.webViewClient = object : WebViewClient() {
            /**
             * Only pages of the origin this page was opened on stay in this web view, beside the
             * "android" bridge; a link to another site opens in the system's browser.
             */
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return WebViewUtils.openOtherSiteOutside(this@GroupCpWebViewActivity, mUrl, url)
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                if (!TextUtils.equals(title, "天聊") &&
                    !TextUtils.isEmpty(title) && !isHideHear
                ) {
                    initTopBar(title)
                }
            }
        }
        WebViewUtils.loadData(mBinding.webView, mUrl)
    }


    private fun initExtra() {
        mTitle = intent.getStringExtra("UI_WEB_VIEW_TITLE") ?: ""
        mUrl = intent.getStringExtra("UI_WEB_VIEW_URL") ?: ""
        isHideHear = intent.getBooleanExtra("isHideHear", false)
        toRcUserCode = intent.getStringExtra("toRcUserCode") ?: ""
        toNickname = intent.getStringExtra("toNickname") ?: ""
        toUserId = intent.getStringExtra("toUserId") ?: ""
    }

    /**
     * cp礼物
     */
    @JavascriptInterface
    fun cpSendGift(giftId: String?) {
        LogUtils.debugLogD(
            "cpSendGift",
            "cpSendGift is called: $toRcUserCode $toNickname $toUserId  thread:${
                Thread.currentThread().name
            }"
        )
        showPrivateChatGiftDialog(giftId)
    }

    @JavascriptInterface
    fun headerBeatSendGift(giftId: String?) {
        showPrivateChatGiftDialog(giftId)
    }

    @JavascriptInterface
    fun shareCpBaseurl(data: String?) {
        data?.let {
            BitmapDecoder.decodeFromH5(data, object : BitmapDecoder.DecodeCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    post {
                        savePic(bitmap)
                    }
                }
            })
        }
    }

    private fun savePic(bitmap: Bitmap?) {
        bitmap?.let {
            PermissionHelper.requestPermission(
                object : PermissionListener {
                    override fun onAllGranted() {
                        CoroutineHelper.IO.launch {
                            SavePictureToAlbumUtils().saveImgFileToAlbum(
                                this@GroupCpWebViewActivity,
                                it
                            )
                        }
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    private fun showPrivateChatGiftDialog(giftId: String?) {
        mBinding.statusBarView.post {
            ConfigManager.userInfo?.rcUserCode?.let { userCode ->
                giftDialog = PrivateChatGiftDialog(
                    this,
                    userCode,
                    toRcUserCode,
                    toNickname,
                    toUserId,
                    2,
                    giftId
                )
                giftDialog?.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSendGiftEvent(event: SendGiftEvent) {
        if (event.success) {
            giftDialog?.dismiss()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftItemEvent(event: SendGiftItemEvent) {
        with(event.giftItem) {
            if (cpGiftTag == 1) {

            } else if (cpGiftTag == 2) {
                log("onSendGiftItemEvent", "调用js的心动礼物方法刷新界面")
                mBinding.webView.loadUrl("javascript:HeadersSendGiftSuccess('$giftId')")
            }
            val data = GiftPlayData().also {
                it.svgPath = svgaUrl
                it.mp4Path = mp4Path
                it.mp4Alpha = mp4Alpha
                it.mp4Show = mp4Show
                it.mp4Width = mp4Width
                it.mp4High = mp4High
                it.specialEffects = specialEffects
                it.giftId = this.giftId
                it.cpGiftTag = cpGiftTag
            }
            addGiftPlayQueue(data)
        }
    }

    private fun addGiftPlayQueue(giftPlayData: GiftPlayData) {
        mBinding.giftPlayerView.addGiftPlayQueue(giftPlayData)
    }

    override fun onStop() {
        super.onStop()
        log("GroupCpWebViewActivity onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        log("GroupCpWebViewActivity onDestroy")
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack())
            mBinding.webView.goBack()
        else super.onBackPressed()
    }

    override fun onFinish(giftPlayData: GiftPlayData?) {
        giftPlayData?.let { giftData ->
            if (giftData.cpGiftTag == 1) {
                log("onSendGiftItemEvent", "调用js的cp礼物方法刷新界面")
                mBinding.webView.loadUrl("javascript:cpSendGiftSuccess('${giftData.giftId}')")
            }
        }
    }
}
