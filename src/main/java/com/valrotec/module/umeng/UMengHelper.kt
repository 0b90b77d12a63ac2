/*
 * Wraps the Umeng SDK for analytics sign-in, custom crash logs, WeChat and QQ platform setup,
 * social sharing and install-link invite codes behind one singleton. preInit and init store the
 * app key and the mini-program id in shared fields. requestTrackCode and shareWechatMiniApp later
 * read those fields, so init should run before any tracked share. Most share methods first check
 * that WeChat is installed, then request a track code for the url. Only in the success callback do
 * they build the final link and pass it to setShareMedia, which wraps it as a web card and relays
 * the SDK's share events to an optional ShareListener.
 */
package com.valrotec.module.umeng

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.util.SystemHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.tracker.TrackerManager
import com.umeng.socialize.tracker.TrackerResultHandler
import com.umeng.umcrash.UMCrash
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import java.lang.ref.WeakReference

object UMengHelper {
    internal const val TAG = "UMengHelper"

    const val TYPE_NOT_CONNECT_RONG_CLOUD = "TYPE_NOT_CONNECT_RONG_CLOUD"
    private const val EXCEPTION_RUN_TIME = "RuntimeException"

    /**
     * Holds the last non-empty key given to preInit or init; it starts empty, and requestTrackCode
     * sends whatever is stored here.
     */
    private var mUmengKey = ""
    /**
     * Set by init even when the value is empty, and read as the mini-program user name when
     * shareWechatMiniApp builds its card.
     */
    internal var mWechatMiniAppId = ""

    /**
     * Receives the invite code that getInviteCode extracts from the install link.
     */
    interface InviteCodeListener {
        fun onGetInviteCode(inviteCode: String)
    }

    /**
     * Platform-level share events relayed by setShareMedia; each one receives the platform the SDK
     * reported.
     */
    interface ShareListener {
        fun onStart(media: SHARE_MEDIA)

        fun onResult(media: SHARE_MEDIA)

        fun onError(media: SHARE_MEDIA)

        fun onCancel(media: SHARE_MEDIA)
    }

    /**
     * An empty umengKey keeps the stored key, so calling this with an empty string before init
     * passes the initial empty key to the SDK. The channel is read from manifest metadata on every
     * call.
     */
    fun preInit(context: Context, umengKey: String) {
        if (!TextUtils.isEmpty(umengKey)) mUmengKey = umengKey
        val channelName = getChannelName()
        UMConfigure.preInit(context, mUmengKey, channelName)
    }

    fun init(
        context: Context,
        umengKey: String,
        wechatAppId: String,
        wechatAppKey: String,
        wechatMiniAppId: String,
        qqAppId: String,
        qqAppKey: String
    ) {
        // Same rule as preInit: an empty key leaves the earlier key in place, while the
        // mini-program id is always overwritten.
        if (!TextUtils.isEmpty(umengKey)) mUmengKey = umengKey
        mWechatMiniAppId = wechatMiniAppId

        UMConfigure.setLogEnabled(false)
        val channelName = getChannelName()
        Log.d(TAG, "渠道值：$channelName")
        UMConfigure.init(context, mUmengKey, channelName, UMConfigure.DEVICE_TYPE_PHONE, null)
        //微信平台 AppID/AppKey 及文件提供者
        PlatformConfig.setWeixin(wechatAppId, wechatAppKey)
        PlatformConfig.setWXFileProvider("com.valrotec.android.FileProvider")
        //QQ平台 AppID/AppKey 及文件提供者
        PlatformConfig.setQQZone(qqAppId, qqAppKey)
        PlatformConfig.setQQFileProvider("com.valrotec.android.FileProvider")
    }

    fun getChannelName(): String {
        // Reads the UMENG_CHANNEL manifest metadata through App.context, so it needs the
        // application context to be available; both preInit and init call it.
        return SystemHelper.getManifestDataByKey(App.context, "UMENG_CHANNEL")
    }

    /**
     * 用户登录/注册
     */
    fun loginUmeng(userId: String, loginType: String) {
        //友盟登录
        MobclickAgent.onProfileSignIn(loginType, userId)
    }

    /**
     * 用户退出登录
     */
    fun logoutUmeng() {
        //友盟退出登录
        MobclickAgent.onProfileSignOff()
    }

    /**
     * 错误上传。
     */
    fun uploadException(exception: String, type: String) {
        UMCrash.generateCustomLog(exception, type)
    }

    /**
     * 错误上传。
     */
    fun uploadException(throwable: Throwable, type: String) {
        UMCrash.generateCustomLog(throwable, type)
    }

    /**
     * 错误上传。
     */
    fun uploadRuntimeException(throwable: Throwable) {
        // Tags the throwable with the fixed type RuntimeException, whatever its real class is.
        uploadException(throwable, EXCEPTION_RUN_TIME)
    }

    /**
     * 检查手机是否安装微信
     *
     * @param context 要校验的Activity，为空时取栈顶Activity
     * @return true 安装了微信，false 没有微信
     */
    fun checkInstallWechat(context: Activity? = null): Boolean {
        // Without an argument, the top activity from ActivityHelper is used, with App.topActivity
        // as the fallback when that yields null. The WeakReference is read back at once, so it
        // only passes the value through.
        var activity = context
        if (activity == null)
            activity = WeakReference(ActivityHelper.getTopActivity()).get() ?: App.topActivity?.get()
        val isInstalled =
            UMShareAPI.get(App.context).isInstall(activity, SHARE_MEDIA.WEIXIN)
        if (!isInstalled)
            // The toast is posted to the main handler so that this check can be called off the
            // main thread.
            App.mainHandler.post {
                Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show()
            }
        return isInstalled
    }

    /**
     * 仅分享给好友
     */
    fun shareToFriend(url: String, title: String, desc: String, avatarImage: Bitmap) {
        // Unlike the tracked variants, this overload requests no track code and shares the url
        // unchanged; the WeChat install check happens inside setShareMedia.
        val image: UMImage = UMImage(ActivityHelper.getTopActivity(), avatarImage)
        setShareMedia(url, title, desc, SHARE_MEDIA.WEIXIN, image)
    }

    /**
     * 仅分享给好友
     */
    @Deprecated("主要用于带邀请码的分享，不通用。")
    fun shareToFriend(
        ctx: Context, url: String, title: String, desc: String, avatarUrl: String, inviteCode: String
    ) {
        // Returns early when WeChat is missing, so no track code is requested and no callback
        // runs.
        if (!checkInstallWechat()) return
        requestTrackCode(ctx, url, object : TrackerResultHandler {
            override fun codeGenerateSuccess(trackCode: String?) {
                Log.d("onTrackCode", "codeGenerateSuccess")
                // Joins with '&', so url is expected to already contain a query. For url x?a=1,
                // trackCode t and inviteCode c this gives x?a=1&um_rtc=t&invite_code=c. A null
                // trackCode is written as the text null.
                val URL = "$url&um_rtc=$trackCode&invite_code=$inviteCode"
                val image: UMImage = UMImage(ActivityHelper.getTopActivity(), avatarUrl)
                setShareMedia(URL, title, desc, SHARE_MEDIA.WEIXIN, image)
            }

            // On failure nothing is shared and the caller is not told; only a debug line is
            // logged.
            override fun codeGenerateFailed(throwable: Throwable?) {
                Log.d("onTrackCode", "codeGenerateFailed")
            }
        })
    }

    /**
     * 仅分享给好友
     */
    @Deprecated("主要用于带邀请码的分享，不通用。")
    fun shareToFriend(
        ctx: Context,
        url: String,
        title: String,
        desc: String,
        avatarDrawableId: Int,
        inviteCode: String
    ) {
        if (!checkInstallWechat()) return

        requestTrackCode(ctx, url, object : TrackerResultHandler {
            override fun codeGenerateSuccess(trackCode: String?) {
                Log.d("onTrackCode", "codeGenerateSuccess")
                val URL = "$url&um_rtc=$trackCode&invite_code=$inviteCode"
                // The image is built when the code arrives, so it uses whatever activity is on top
                // at that moment.
                val image: UMImage = UMImage(ActivityHelper.getTopActivity(), avatarDrawableId)
                setShareMedia(URL, title, desc, SHARE_MEDIA.WEIXIN, image)
            }

            override fun codeGenerateFailed(throwable: Throwable?) {
                Log.d("onTrackCode", "codeGenerateFailed")
            }
        })
    }


    /**
     * 仅分享给朋友圈
     */
    @Deprecated("主要用于带邀请码的分享，不通用。")
    fun shareToCircle(
        ctx: Context,
        url: String,
        title: String,
        desc: String,
        avatarDrawableId: Int,
        inviteCode: String
    ) {
        if (!checkInstallWechat()) return

        // Here the image is built before the request, against the activity on top at call time,
        // and the callback captures it.
        val image: UMImage = UMImage(ActivityHelper.getTopActivity(), avatarDrawableId)
        requestTrackCode(ctx, url, object : TrackerResultHandler {
            override fun codeGenerateSuccess(trackCode: String?) {
                Log.d("onTrackCode", "codeGenerateSuccess")
                val URL = "$url&um_rtc=$trackCode&invite_code=$inviteCode"
                setShareMedia(URL, title, desc, SHARE_MEDIA.WEIXIN_CIRCLE, image)
            }

            override fun codeGenerateFailed(throwable: Throwable?) {
                Log.d("onTrackCode", "codeGenerateFailed")
            }
        })
    }

    /**
     * 仅分享给朋友圈
     */
    @Deprecated("主要用于带邀请码的分享，不通用。")
    fun shareToCircle(
        ctx: Context, url: String, title: String, desc: String, avatarUrl: String, inviteCode: String
    ) {
        if (!checkInstallWechat()) return

        val image: UMImage = UMImage(ActivityHelper.getTopActivity(), avatarUrl)
        requestTrackCode(ctx, url, object : TrackerResultHandler {
            override fun codeGenerateSuccess(trackCode: String?) {
                Log.d("onTrackCode", "codeGenerateSuccess")
                val URL = "$url&um_rtc=$trackCode&invite_code=$inviteCode"
                setShareMedia(URL, title, desc, SHARE_MEDIA.WEIXIN_CIRCLE, image)
            }

            override fun codeGenerateFailed(throwable: Throwable?) {
                Log.d("onTrackCode", "codeGenerateFailed")
            }
        })
    }


    /**
     * 仅分享给朋友圈
     */
    fun shareToCircle(
        ctx: Context,
        url: String,
        title: String,
        desc: String,
        avatarUrl: String,
        params: HashMap<String, Any>?,
        callback: ShareListener? = null
    ) {
        if (!checkInstallWechat()) return

        val image: UMImage = UMImage(ActivityHelper.getTopActivity(), avatarUrl)
        requestTrackCode(ctx, url, object : TrackerResultHandler {
            override fun codeGenerateSuccess(trackCode: String?) {
                // Starts the query with '?', so url should have no query yet. Empty keys are
                // skipped, and values are appended through toString with no encoding. For url h/p,
                // trackCode t and params {a=1, ""=2} the result is h/p?um_rtc=t&a=1. Key order
                // follows HashMap iteration and is not fixed.
                val URL = "$url?um_rtc=$trackCode"
                val stringBuffer = StringBuffer(URL)
                params?.run {
                    for (key in keys) {
                        if (TextUtils.isEmpty(key)) continue
                        stringBuffer.append("&").append(key).append("=").append(get(key))
                    }
                }
                setShareMedia(stringBuffer.toString(), title, desc, SHARE_MEDIA.WEIXIN_CIRCLE, image, callback)
            }

            override fun codeGenerateFailed(throwable: Throwable?) {
                Log.d("onTrackCode", "codeGenerateFailed")
                // Unlike the deprecated overloads, a failed code request is reported to the caller
                // as an error on the target platform.
                callback?.onError(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        })
    }

    /**
     * 仅分享给朋友圈
     */
    fun shareToCircle(
        ctx: Context,
        url: String,
        title: String,
        desc: String,
        avatarDrawableId: Int,
        params: HashMap<String, Any>?,
        callback: ShareListener? = null
    ) {
        if (!checkInstallWechat()) return

        val image: UMImage = UMImage(ActivityHelper.getTopActivity(), avatarDrawableId)
        requestTrackCode(ctx, url, object : TrackerResultHandler {
            override fun codeGenerateSuccess(trackCode: String?) {
                val URL = "$url?um_rtc=$trackCode"
                val stringBuffer = StringBuffer(URL)
                params?.run {
                    for (key in keys) {
                        if (TextUtils.isEmpty(key)) continue
                        stringBuffer.append("&").append(key).append("=").append(get(key))
                    }
                }
                setShareMedia(stringBuffer.toString(), title, desc, SHARE_MEDIA.WEIXIN_CIRCLE, image, callback)
            }

            override fun codeGenerateFailed(throwable: Throwable?) {
                Log.d("onTrackCode", "codeGenerateFailed")
                callback?.onError(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        })
    }


    /**
     * 好友
     */
    fun shareToFriend(
        ctx: Context,
        url: String,
        title: String,
        desc: String,
        avatarDrawableId: Int,
        params: HashMap<String, Any>?,
        callback: ShareListener? = null
    ) {
        if (!checkInstallWechat()) return

        // Same flow as the drawable shareToCircle overload, but it targets a WeChat chat instead
        // of the moments feed.
        val image: UMImage = UMImage(ActivityHelper.getTopActivity(), avatarDrawableId)
        requestTrackCode(ctx, url, object : TrackerResultHandler {
            override fun codeGenerateSuccess(trackCode: String?) {
                val URL = "$url?um_rtc=$trackCode"
                val stringBuffer = StringBuffer(URL)
                params?.run {
                    for (key in keys) {
                        if (TextUtils.isEmpty(key)) continue
                        stringBuffer.append("&").append(key).append("=").append(get(key))
                    }
                }
                setShareMedia(stringBuffer.toString(), title, desc, SHARE_MEDIA.WEIXIN, image, callback)
            }

            override fun codeGenerateFailed(throwable: Throwable?) {
                Log.d("onTrackCode", "codeGenerateFailed")
                callback?.onError(SHARE_MEDIA.WEIXIN)
            }
        })
    }

    /**
     * 好友
     */
    fun shareToFriend(
        ctx: Context, url: String, title: String, desc: String, avatarUrl: String, params: HashMap<String, Any>?, callback: ShareListener? = null
    ) {
        if (!checkInstallWechat()) return

        val image: UMImage = UMImage(ActivityHelper.getTopActivity(), avatarUrl)
        requestTrackCode(ctx, url, object : TrackerResultHandler {
            override fun codeGenerateSuccess(trackCode: String?) {
                val URL = "$url?um_rtc=$trackCode"
                val stringBuffer = StringBuffer(URL)
                params?.run {
                    for (key in keys) {
                        if (TextUtils.isEmpty(key)) continue
                        stringBuffer.append("&").append(key).append("=").append(get(key))
                    }
                }
                setShareMedia(stringBuffer.toString(), title, desc, SHARE_MEDIA.WEIXIN, image, callback)
            }

            override fun codeGenerateFailed(throwable: Throwable?) {
                Log.d("onTrackCode", "codeGenerateFailed")
                callback?.onError(SHARE_MEDIA.WEIXIN)
            }
        })
    }

    /**
     * 分享微信小程序
     */
    fun shareWechatMiniApp(
        activity: Activity,
        url: String,
        path: String,
        title: String,
        desc: String,
        coverImage: String,
        successCallback: (() -> Unit)? = null
    ) {
        if (!checkInstallWechat()) return

        // The activity passed in is used both for the tracker request and as the share host,
        // rather than the top activity.
        requestTrackCode(activity, url, object : TrackerResultHandler {
            override fun codeGenerateSuccess(trackCode: String?) {
                val image: UMImage = UMImage(activity, coverImage)
                Log.d(TAG, "微信小程序: codeGenerateSuccess: ")

                val minProgram = UMMin(url) // 兼容低版本的网页链接
                minProgram.setThumb(image)
                minProgram.title = title
                minProgram.description = desc
                minProgram.path = path //小程序页面路径
                minProgram.userName = mWechatMiniAppId // 小程序原始ID
                ShareAction(activity)
                    .withMedia(minProgram)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(object : UMShareListener {
                        override fun onStart(platform: SHARE_MEDIA?) {
                            Log.d(TAG, "分享小程序 onStart: ")
                        }

                        // Only success triggers the toast and successCallback; errors and cancels
                        // are logged and never reported to the caller.
                        override fun onResult(platform: SHARE_MEDIA?) {
                            Log.d(TAG, "分享小程序 onResult: ")
                            toast()
                            successCallback?.invoke()
                        }

                        override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                            Log.d(TAG, "分享小程序 onError: ")
                        }

                        override fun onCancel(platform: SHARE_MEDIA?) {
                            Log.d(TAG, "分享小程序 onCancel: ")
                        }

                    })
                    .share()
            }

            override fun codeGenerateFailed(throwable: Throwable?) {
                // A failed code request ends the flow without calling successCallback.
                Log.e(TAG, "微信小程序: codeGenerateFailed: ")
            }
        })
    }

    fun setShareMedia(
        url: String,
        title: String,
        desc: String,
        shareMedia: SHARE_MEDIA,
        umImage: UMImage,
        shareListener: ShareListener? = null
    ) {
        // Repeats the install check, so direct callers of this public method get the same early
        // return; tracked shares therefore check twice.
        if (!checkInstallWechat()) return
        val web = UMWeb(url)
        web.title = title // 标题
        web.description = desc // 描述
        web.setThumb(umImage) // 缩略图
        ShareAction(ActivityHelper.getTopActivity())
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                    shareListener?.onStart(platform!!)
                }

                // Each SDK event is relayed with the platform the SDK reports; on success the
                // listener runs before the shared success toast.
                override fun onResult(platform: SHARE_MEDIA?) {
                    shareListener?.onResult(platform!!)
                    toast()
                }

                override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                    shareListener?.onError(platform!!)
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    shareListener?.onCancel(platform!!)
                }
            })
            .setPlatform(shareMedia)
            .withMedia(web)
            .share()
    }

    /**
     * Shows the success toast on the current top activity; setShareMedia and shareWechatMiniApp
     * call it after a successful share.
     */
    internal fun toast() {
        Toast.makeText(ActivityHelper.getTopActivity(), "分享成功", Toast.LENGTH_SHORT).show()
    }

    private fun getListener() = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }

    /**
     * Resolves an invite code in two stages. getInstallParams yields the install link uri, and
     * handleUMLinkURI then parses that uri and delivers its path and query to the inner onLink.
     * The listener is never called on errors.
     */
    fun getInviteCode(getInviteCodeListener: InviteCodeListener) {
        MobclickLink.getInstallParams(ActivityHelper.getTopActivity(), true, object : UMLinkListener {

            // Link callbacks on this outer listener are only logged; the invite code is read only
            // through the install flow.
            override fun onLink(path: String?, queryParams: HashMap<String, String>?) {
                Log.d("getInviteCode", "getInviteCode")
            }

            // 拿到安装参数后，再解析其中的链接获取邀请码
            override fun onInstall(queryParams: HashMap<String, String>?, uri: Uri?) {
                MobclickLink.handleUMLinkURI(
                    ActivityHelper.getTopActivity(),
                    uri,
                    object : UMLinkListener {
                        // 邀请码可能带引号，取引号之间的内容
                        override fun onLink(path: String?, queryParams: HashMap<String, String>?) {
                            // An empty path ends here without calling the listener, even if an
                            // inviteCode parameter is present.
                            if (path.isNullOrEmpty()) {
                                return
                            }
                            val rawInviteCode = queryParams?.get("inviteCode") ?: ""
                            val firstQuote = rawInviteCode.indexOf("\"")
                            val lastQuote = rawInviteCode.lastIndexOf("\"")
                            // For "AB12" with its quotes, the quotes sit at 0 and 5, giving AB12.
                            // A value with no quotes or a single quote is passed on unchanged, and
                            // a missing parameter yields an empty string.
                            val inviteCode = if (firstQuote >= 0 && lastQuote > firstQuote) rawInviteCode.substring(firstQuote + 1, lastQuote) else rawInviteCode
                            getInviteCodeListener.onGetInviteCode(inviteCode)
                        }

                        override fun onInstall(
                            queryParams: HashMap<String, String>?, uri: Uri?
                        ) {
                            Log.d("getInviteCode", "getInviteCode")
                        }

                        override fun onError(msg: String?) {
                            Log.d("getInviteCode", "getInviteCode")
                        }
                    })
            }

            //返回错误信息
            override fun onError(msg: String?) {
                Log.d("getInviteCode", "getInviteCode")
            }
        })
    }

    /**
     * Sends mUmengKey, so preInit or init with a real key must run first; the device umid is
     * fetched on each call. The result arrives through resultHandler, whose success callback every
     * tracked share uses to build its final link.
     */
    fun requestTrackCode(ctx: Context, url: String, resultHandler: TrackerResultHandler) {
        //获取umid
        val umid = TrackerManager.getUMID(ctx)
        // 获取TrackerCode
        TrackerManager.requestTrackerCode(ctx, mUmengKey, umid, url, null, null, resultHandler)
    }

    /**
     * Shares a raw image to any platform, using the same bitmap as both the image and its
     * thumbnail. It skips the WeChat check and reports no result.
     */
    fun shareBitmapToFriend(shareMedia: SHARE_MEDIA, bitmap: Bitmap) {
        var umImage = UMImage(ActivityHelper.getTopActivity(), bitmap)
        umImage.setThumb(UMImage(ActivityHelper.getTopActivity(), bitmap))
        ShareAction(ActivityHelper.getTopActivity())
            .setPlatform(shareMedia)
            .withMedia(umImage)
            .share()
    }
}
