/*
 * Shows a recruitment web page in a WebView and links it to native sharing, image saving and
 * private chat. init wires the back and share buttons and loads the page URL, fetched from config
 * in a main-thread coroutine. It also asks the view model for a download URL and an invite code,
 * which observers copy into fields that showShareDialog and requestUMengTrackCode read later. The
 * page calls back through JSInterface, registered as "android", to close the screen, open a chat
 * or hand over a base64 poster. Long-pressing an image asks for confirmation, then for storage
 * permission, then downloads the file and adds it to the album.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.AnchorRecruitBean
import com.valrotec.android.tl.common.bean.ShareFunction
import com.valrotec.android.tl.common.bean.SharePosters
import com.valrotec.android.tl.common.bean.ShareToCircle
import com.valrotec.android.tl.common.bean.ShareToFriend
import com.valrotec.android.tl.common.callback.JsDownloadListener
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.dialog.CommonConfirmDialog
import com.valrotec.android.tl.common.dialog.CongratulateRedPacketSharingSuccessfullyDialog
import com.valrotec.android.tl.common.dialog.SavePostersDialog
import com.valrotec.android.tl.common.dialog.TLShareDialog
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.android.tl.common.util.BitmapDecoder
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.DownloadUtils
import com.valrotec.android.tl.common.util.SavePictureToAlbumUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.umeng.UMengHelper
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityAnchorRecruitBinding
import com.valrotec.module.user.viewmodel.AnchorRecruitViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.tracker.TrackerResultHandler

import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.coroutines.launch

@Route(path = RouterPath.PAGE_USER_ANCHOR_RECRUIT)
class AnchorRecruitActivity : BaseActivity<ActivityAnchorRecruitBinding, AnchorRecruitViewModel>() {

    /**
     * Only the observers in initObserver change these two fields. While either is still empty, the
     * share button does nothing, and requestUMengTrackCode returns early while downloadUrl is
     * empty.
     */
    private var downloadUrl: String = ""
    private var inviteCode: String = ""
    /**
     * title and desc are passed unchanged to TLShareDialog as the text of every share.
     */
    private val title = "聊天主播新职业，在家兼职，时间自由，收入次日提现。快来了解报名吧！【天聊】"
    private val desc = "纯净版的聊天社交软件，每天超过100,000,00人在这里组局聊天。在“天聊”，随时随地找自己喜欢的聊友想聊就聊..."
    /**
     * Only a successful result is reported to the view model; start, error and cancel are ignored.
     * The reported success comes back through sharingSuccessLiveData, which shows the
     * congratulation dialog.
     */
    private val shareCallback = object : UMengHelper.ShareListener {

        override fun onStart(media: SHARE_MEDIA) {

        }

        override fun onResult(media: SHARE_MEDIA) {
            //上报分享成功
            mViewModel.getRedPacketSharingSuccessfully()
        }

        override fun onError(media: SHARE_MEDIA) {

        }

        override fun onCancel(media: SHARE_MEDIA) {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_anchor_recruit
    }

    override fun getBindingVariable(): Int {
        return BR.anchorRecruitViewModel
    }

    /**
     * The observers are attached before the view model is asked for the download URL and invite
     * code at the end of init.
     */
    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initObserver()
        mBinding.ivBack.setOnClickListener(object : ClickListener() {

            override fun click(v: View?) {
                finish()
            }
        })
        mBinding.ivShare.setOnClickListener {
            showShareDialog()
        }
        // The page URL is looked up by type. A blank result leaves the WebView unloaded, with no
        // message to the user.
        CoroutineHelper.MAIN.launch {
            val url = TempConfigUrl.getUrlFromSystemByType("AnchorRecruitment")
            log("主播招募 url:$url")
            if (!url.isBlank()) {
                loadUrl(url)
            }
        }
        mBinding.webView.isLongClickable = true
        // Returning true consumes every long press, including presses that are not on an image, so
        // the WebView's own long-press handling never runs.
        mBinding.webView.setOnLongClickListener {
            val result = mBinding.webView.hitTestResult
            // Only plain images and images inside links qualify. extra holds the image URL, and a
            // null extra skips the dialog.
            if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                val pictureUrl = result.extra
                if (pictureUrl != null) {
                    val dialog = CommonConfirmDialog(mContext, "是否需要保存到手机相册")
                    dialog.onConfirmListener = { checkIsCanDownload(pictureUrl) }
                    dialog.show()
                }
            }
            true
        }
        mViewModel.getDownloadUrl()
        mViewModel.getInviteCode()
    }

    /**
     * Runs only when the poster option is picked in the share dialog.
     */
    private fun requestUMengTrackCode() {
        if (TextUtils.isEmpty(downloadUrl)) return
        UMengHelper.requestTrackCode(
            this,
            downloadUrl,
            object : TrackerResultHandler {
                override fun codeGenerateSuccess(trackCode: String?) {
                    var newUrl = "$downloadUrl?um_rtc=$trackCode"
                    val buffer = StringBuffer(newUrl)
                    if (!TextUtils.isEmpty(inviteCode)) {
                        buffer.append("&").append("invite_code").append("=").append(inviteCode)
                    }
                    newUrl = buffer.toString()
                    log("newUrl:$newUrl")
                    // escape for use inside a single-quoted JS string literal
                    val jsUrl = newUrl.replace("\\", "\\\\").replace("'", "\\'")
                    // WebView methods must be called on the UI thread, so the load is posted there
                    // whatever thread delivers the tracker callback.
                    runOnUiThread {
                        mBinding.webView.loadUrl("javascript:openPoster('$jsUrl')")
                    }
                }

                // The throwable's message is shown as a toast, with a fixed text when there is no
                // message.
                override fun codeGenerateFailed(throwable: Throwable?) {
                    val msg = throwable?.message ?: "获取trackCode失败"
                    toast(msg)
                }
            }
        )
    }

    /**
     * The invite code travels to the dialog as an extra share parameter. The statistics event
     * after show() counts each time the dialog opens.
     */
    private fun showShareDialog() {
        if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(inviteCode)) {
            val map: MutableMap<String, Any> = HashMap()
            map["invite_code"] = inviteCode
            TLShareDialog(
                this, downloadUrl, title, desc, "",
                params = map as HashMap<String, Any>, callback = shareCallback,
                shareListener = object : ShareFunction.ShareListener {
                    override fun onClick(function: ShareFunction) {
                        log("点击事件响应")
                        // Friend and moments shares only log the same event, told apart by
                        // shareType. The poster option logs no event and starts
                        // requestUMengTrackCode instead.
                        if (function is ShareToFriend) {
                            StatisticHelper.statistics("inviting_friends_register_share") {
                                it["shareType"] = "wxFriends"
                            }
                        } else if (function is ShareToCircle) {
                            StatisticHelper.statistics("inviting_friends_register_share") {
                                it["shareType"] = "wxMoments"
                            }
                        } else if (function is SharePosters) {
                            log("分享海报")
                            requestUMengTrackCode()
                        }
                    }
                }
            )
                .show()
            StatisticHelper.statistics("inviting_friends_register_immediatelyshare")
        }
    }

    /**
     * The observers are bound to this activity's lifecycle. A null sharing result is dropped, so
     * the dialog appears only for a non-null value.
     */
    private fun initObserver() {
        mViewModel.downloadUrlLD.observe(this, Observer { downloadUrl = it })
        mViewModel.inviteCodeLD.observe(this, Observer { inviteCode = it })
        mViewModel.sharingSuccessLiveData.observe(this, Observer {
            it ?: return@Observer
            CongratulateRedPacketSharingSuccessfullyDialog(this, it, this).show()
        })
    }

    /**
     * Only onAllGranted is handled here, so the download starts only after the write-storage
     * permission is granted.
     */
    internal fun checkIsCanDownload(picture: String) {
        PermissionHelper.requestPermission(object : PermissionListener {
            override fun onAllGranted() {
                downloadPicture(picture)
            }

        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Pictures go into a tlPicture folder inside the app's external Downloads directory. Each file
     * is named "tl<current millis>.png", so later saves get new names.
     */
    private fun downloadPicture(picture: String) {
        //应用外部存储下载目录
        val path = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/tlPicture"
        //创建tlPicture目录
        val f = File(path)
        if (!f.exists()) f.mkdir()
        val fileName = "tl" + System.currentTimeMillis() + ".png"
        val file = File("$path/", fileName)
        // The JsDownloadListener drives the loading indicator and, when the download finishes,
        // copies the file into the album. The Rx observer reacts only to errors, by sending
        // message 400 to mHandler.
        DownloadUtils("", object : JsDownloadListener {

            override fun onStartDownload(length: Long) {
                showLoading("正在下载")
            }

            override fun onProgress(progress: Int) {
            }

            override fun onFinishDownload() {
                dismissLoading()
                //保存图片到相册
                SavePictureToAlbumUtils().saveImgFileToAlbum(mContext, file)
            }

            override fun onFail(errorInfo: String?) {
                dismissLoading()
                toast("保存失败")
            }
        })
            .download(picture, file, object : io.reactivex.Observer<Any> {

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(value: Any) {
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    val message = Message.obtain()
                    message.what = 400
                    mHandler.sendMessage(message)
                }
            })
    }

    /**
     * pageUrl keeps the address the page was first opened with. Later navigation checks compare
     * against it, not against the page currently shown.
     */
    private fun loadUrl(url: String) {
        val pageUrl = url
        mBinding.webView.webViewClient = object : WebViewClient() {
            // The loading animation starts at each page start and is hidden once onProgressChanged
            // reports 100. Both clients are set before loadData, so the first load is covered too.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mBinding.animationView.visibility = View.VISIBLE
                mBinding.animationView.playAnimation()
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // tel: links are handed to the system dialer, because the WebView cannot open them
                // itself. Pages of the origin this page was opened on keep loading inside the
                // WebView, beside the "android" bridge; a link to another site opens in the browser.
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                return WebViewUtils.openOtherSiteOutside(this@AnchorRecruitActivity, pageUrl, url)
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    mBinding.animationView.cancelAnimation()
                    mBinding.animationView.visibility = View.GONE
                }
            }
        }
        // JSInterface is exposed to the page's JavaScript as window.android. Only its
        // @JavascriptInterface methods can be called from there.
        WebViewUtils.loadData(mBinding.webView, url, JSInterface(), "android")
    }

    /**
     * The page calls these methods on a WebView background thread, not on the main thread.
     */
    inner class JSInterface() {

        //h5的返回
        @JavascriptInterface
        fun callBack(): String {
            finish()
            return "onBackButtonClick"
        }

        //联系客服
        @JavascriptInterface
        fun contantService(str: String) {
            val anchorRecruitBean = GsonHelper.fromJson(str, AnchorRecruitBean::class.java)
            if (anchorRecruitBean == null) {
                toast("用户不存在")
            } else {
                PrivateMessageRouter.goPrivateMessage(anchorRecruitBean.rcUserCode)
            }
        }

        //h5传过来的图片base64
        @JavascriptInterface
        fun sendBaseurl(data: String) {
            BitmapDecoder.decodeFromH5(
                data,
                object : BitmapDecoder.DecodeCallback {

                    override fun onSuccess(bitmap: Bitmap) {
                        post {
                            SavePostersDialog(this@AnchorRecruitActivity, bitmap).show()
                        }
                    }
                }
            )
        }

    }
}
