/*
 * Shows a bottom-anchored, full-width consent dialog whose text carries clickable user agreement
 * and privacy policy links, and records the user's choice. The constructor wires the views first,
 * then the listeners, then a locally built text. It then starts a main-thread coroutine that may
 * replace that text with remotely configured content. Both text paths go through
 * formatPrivacyContent, which turns a start string and an end string into one spanned text with
 * the two links between them. Confirm marks consent, starts the analytics and crash SDKs, posts an
 * event, schedules a device activation two seconds later, then notifies and dismisses; cancel only
 * dismisses and notifies.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.crash.CrashHelper
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.AgreePrivacyPolicyEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.ActiveDeviceRequestBean
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.DeviceHelper
import com.valrotec.android.tl.common.util.DeviceUtils
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.UMengHelper

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * All setup runs in the second constructor, which the first delegates to with theme id 0.
 */
class PrivacyPolicyDialog : Dialog {

    private var rContext: WeakReference<Context>? = null
    /**
     * Optional; when it is null, both buttons still dismiss the dialog but nobody is notified.
     */
    private var callback: Callback? = null

    private var cancel: TextView? = null
    private var confirm: TextView? = null
    /**
     * Receives the spanned consent text; its movement method must be LinkMovementMethod for the
     * link spans to react to taps.
     */
    private var content: TextView? = null

    constructor(context: Context, callback: Callback? = null) : this(context, 0, callback)

    /**
     * The theme always comes from R.style.dialog in the super call.
     */
    constructor(context: Context, themeResId: Int, callback: Callback? = null) : super(
        context,
        R.style.dialog
    ) {
        // The layout must be set before initView, because findViewById only finds the views once
        // the content is inflated.
        setContentView(R.layout.dialog_privacy_policy)
        window?.let {
            it.setGravity(Gravity.BOTTOM) //这里可以设置dialog显示的位置
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) //这里是设置窗口宽度，是占满全屏
        }
        rContext = WeakReference(context)
        this.callback = callback
        // Order matters: initView fills the view fields that initListener and formatPrivacyContent
        // use through safe calls, so running those earlier would silently skip the listeners and
        // the text.
        initView()
        initListener()
        initData()
        // Runs last, so its remote text, if any, overwrites the local text from initData once the
        // coroutine runs.
        initNetData()
    }

    /**
     * Builds the default text from two string resources, which stays in place unless usable remote
     * content arrives.
     */
    private fun initData() {
        val privacyStartText = ResUtils.getString(R.string.privacy_policy_one)
        val privacyEndText = ResUtils.getString(R.string.privacy_policy_two)
        formatPrivacyContent(privacyStartText, privacyEndText)
    }

    private fun initNetData() {
        CoroutineHelper.MAIN.launch {
            // Marker phrase the remote text must contain for links to be inserted; the two link
            // labels are rebuilt in its place.
            val splitPrivacyPolicy = "《用户协议》和《隐私政策》"
            var contentText = TempConfigUrl.getUrlFromSystemByType("private_agreement_dialog")
            Log.d("contentText", contentText)
            // An empty config value leaves the local text from initData untouched.
            if (TextUtils.isEmpty(contentText)) return@launch
            if (!contentText.contains(splitPrivacyPolicy)) {
                //没有这段文字的话就直接写上去
                content?.text = contentText
                return@launch
            }

            // Splits around the last occurrence of the marker. For "请阅读《用户协议》和《隐私政策》后同意" the start
            // is "请阅读" and the end is "后同意"; the marker itself is dropped, and
            // formatPrivacyContent appends the two links between the parts.
            val privacyStartText = contentText.substring(0, contentText.lastIndexOf(splitPrivacyPolicy))
            val privacyEndText = contentText.substring(contentText.lastIndexOf(splitPrivacyPolicy) + splitPrivacyPolicy.length)

            formatPrivacyContent(privacyStartText, privacyEndText)
        }
    }

    /**
     * Joins the start text, the user agreement link, 和, the privacy policy link and the end text
     * in one SpannableStringBuilder. Each link is a SpannableString with a colour span and a
     * ClickableSpan that opens a web view by config type and turns underlining off. Before
     * appending, a quoted “用户协议” or “隐私政策” inside the start text is also swapped for a link.
     */
    private fun formatPrivacyContent(privacyPolicyStart: String, privacyPolicyEnd: String) {
        val uAgreement = ResUtils.getString(R.string.privacy_policy_user)
        val pPolicy = ResUtils.getString(R.string.privacy_policy_privacy)
        val spannableStringBuilder = SpannableStringBuilder(privacyPolicyStart)
        // One colour shared by every link span.
        val linkColor = Color.parseColor("#FF6599E7")

        val uAgreementSpanStr = SpannableString(uAgreement)

        //这段代码是处理用户协议span点击
        run{
            uAgreementSpanStr.setSpan(
                ForegroundColorSpan(linkColor),
                0,
                uAgreementSpanStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            uAgreementSpanStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    TempConfigUrl.showUrlWebView("用户协议", "user_agreement")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, uAgreementSpanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val pPolicySpanStr = SpannableString(pPolicy)

        //这段代码处理隐私政策span点击
        run {
            pPolicySpanStr.setSpan(
                ForegroundColorSpan(linkColor),
                0,
                pPolicySpanStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            pPolicySpanStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    TempConfigUrl.showUrlWebView("隐私政策", "private_agreement")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, pPolicySpanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Both indexes are taken before either replacement; each quoted label is 6 characters long
        // (two quote marks plus four characters), hence the +6 below.
        val findIndexUser = spannableStringBuilder.indexOf("“用户协议”")
        val findIndexPrivacy = spannableStringBuilder.indexOf("“隐私政策”")

        val endUser = findIndexUser + 6
        val endPrivacy = findIndexPrivacy + 6

        //替换，先查找"“用户协议”"/"“隐私政策”"字符串索引，然后将这个字符串替换为可点击的链接文字
        if (findIndexUser >= 0 && endUser < spannableStringBuilder.length) {
            spannableStringBuilder.delete(findIndexUser, endUser)
            spannableStringBuilder.insert(findIndexUser, uAgreementSpanStr)
        }
        if (findIndexPrivacy >= 0 && endPrivacy < spannableStringBuilder.length) {
            spannableStringBuilder.delete(findIndexPrivacy, endPrivacy)
            spannableStringBuilder.insert(findIndexPrivacy, pPolicySpanStr)
        }

        // These links are always appended after the start text, whether or not an inline label was
        // replaced, so the text ends with both links followed by the end text.
        val outUSpanStr = SpannableString(uAgreement)
        outUSpanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                TempConfigUrl.showUrlWebView("用户协议", "user_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, outUSpanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        outUSpanStr.setSpan(
            ForegroundColorSpan(linkColor),
            0,
            outUSpanStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(outUSpanStr)
        spannableStringBuilder.append("和")
        val outPSpanStr = SpannableString(pPolicy)
        outPSpanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                TempConfigUrl.showUrlWebView("隐私政策", "private_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, outPSpanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        outPSpanStr.setSpan(
            ForegroundColorSpan(linkColor),
            0,
            outPSpanStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(outPSpanStr)
        spannableStringBuilder.append(privacyPolicyEnd)
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        content?.movementMethod = LinkMovementMethod.getInstance()
        content?.text = spannableStringBuilder
        content?.highlightColor = ContextCompat.getColor(App.app, R.color.alpha) // 去除长按后的闪烁背景

    }

    /**
     * Cancel dismisses before notifying; confirm does its setup and notifies before dismissing.
     */
    private fun initListener() {
        cancel?.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
                if (callback != null) {
                    callback!!.onClickCancel()
                }
            }
        })
        confirm?.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Stored first, so the flag is already set when AgreePrivacyPolicyEvent is posted
                // below.
                ConfigManager.isAgreePrivacyPolicy = true
                UMengHelper.init(context, ConfigManager.umAppKey,
                        "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET",
                        "YOUR_WECHAT_MINI_PROGRAM_ID",
                        "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY"
                )
                CrashHelper.init(App.context, ConfigManager.buglyAppId)
                EventBus.getDefault().post(AgreePrivacyPolicyEvent())

                // DeviceHelper is initialised here but only queried inside the delayed block, two
                // seconds later.
                DeviceHelper.init()
                App.mainHandler.postDelayed({
                    // The calls with true fill the imei and oaid slots of the request; the later
                    // calls without arguments fill the separate newest IMEI and newest OAID slots.
                    val uniqueId = DeviceHelper.getAndroidId(true)
                    val imei = DeviceHelper.getIMEI(true)
                    val oaid = DeviceHelper.getOaId(true)
                    val model = DeviceUtils.getModel()

                    val appChannel = ConfigManager.channel
                    val newestIMEI = DeviceHelper.getIMEI()
                    val newestOAID = DeviceHelper.getOaId()
                    val bean = ActiveDeviceRequestBean(
                            uniqueId,
                            "active",
                            null,
                            imei,
                            oaid,
                            null,
                            model,
                            appChannel,
                            newestIMEI,
                            newestOAID
                    )
                    DeviceHelper.logDevieInfo(App.context)

                    // ConfigManager.activeDevice is set only when the response carries a success
                    // code; failures are ignored, so the flag keeps its previous value.
                    UserRepository.getIns().activeDevice(bean, object : MoreResponseCallback<Any?> {
                        override fun onSuccess(response: MoreResponse<Any?>) {
                            if (HttpCode.isSuccessCode(response.code)) {
                                LogUtils.debugLogD("激活成功")
                                ConfigManager.activeDevice = true
                            }
                        }

                        override fun onFail(response: MoreResponse<Any?>) {
                        }
                    })
                }, 2 * 1000.toLong()) //延时2秒后激活设备



                // The callback and dismiss run right away without waiting for the delayed
                // activation, which still runs after the dialog has closed.
                if (callback != null) {
                    callback!!.onClickConfirm()
                }
                dismiss()
            }
        })
    }

    fun initView() {
        cancel = findViewById(R.id.cancel)
        confirm = findViewById(R.id.confirm)
        content = findViewById(R.id.content)

        // With both turned off, the back key and outside touches do not close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }

    /**
     * onClickCancel has an empty default body, so implementers only have to provide
     * onClickConfirm.
     */
    interface Callback {
        fun onClickConfirm()
        fun onClickCancel() {}
    }
}
