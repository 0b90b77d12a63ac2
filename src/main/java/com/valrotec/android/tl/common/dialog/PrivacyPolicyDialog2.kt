/*
 * Shows a non-cancelable dialog asking the user to accept the user agreement and privacy policy,
 * with both names rendered as blue links that open web pages. The init block binds the views
 * first, then wires the buttons, then fills the text from local string resources, and finally
 * starts a coroutine that may replace that text with server-provided wording. Confirming records
 * consent, starts the analytics and crash SDKs, posts an AgreePrivacyPolicyEvent and schedules a
 * device activation request two seconds later. Either button dismisses the dialog and reports the
 * choice through Callback.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * 隐私政策签署
 *
 */
class PrivacyPolicyDialog2(context: Context, themeResId: Int, private val callback: Callback? = null) :
    Dialog(context, R.style.dialog) {

    /**
     * Set in init but not read anywhere in this class.
     */
    private var rContext: WeakReference<Context>? = null
    private var cancel: TextView? = null
    private var confirm: TextView? = null
    private var content: TextView? = null

    constructor(context: Context, callback: Callback? = null) : this(context, 0, callback)

    init {
        // The layout must be set before initView, because the findViewById calls there return null
        // without it.
        setContentView(R.layout.dialog_privacy_policy2)

        window?.setGravity(Gravity.CENTER)
        // -1 is MATCH_PARENT, so the dialog spans the window width and sizes its height to the
        // content.
        window?.setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT)

        rContext = WeakReference(context)
        // Order matters: initListener and initData read the fields that initView assigns, and the
        // later server text from initNetData overwrites the local text shown by initData.
        initView()
        initListener()
        initData()
        initNetData()
    }

    private fun initData() {
        val privacyPolicyStart = ResUtils.getString(R.string.privacy_policy_one)
        val privacyPolicyEnd = ResUtils.getString(R.string.privacy_policy_two)
        formatPrivacyContent(privacyPolicyStart, privacyPolicyEnd)
    }

    /**
     * If the server text is empty, the local text stays. If it lacks the marker, it is shown as
     * plain text with no links. Otherwise it is split around the last marker and rebuilt with
     * clickable links, e.g. "A《用户协议》和《隐私政策》B" gives start "A" and end "B", the 13-character marker
     * being dropped.
     */
    private fun initNetData() {
        CoroutineHelper.MAIN.launch {
            val symbol = "《用户协议》和《隐私政策》"
            val content = TempConfigUrl.getUrlFromSystemByType("private_agreement_dialog")
            if (TextUtils.isEmpty(content)) {
                return@launch
            }

            if (!content.contains(symbol)) {
                this@PrivacyPolicyDialog2.content?.text = content
            } else {
                val privacyPolicyStart = content.substring(0, content.lastIndexOf(symbol))
                val privacyPolicyEnd = content.substring(content.lastIndexOf(symbol) + symbol.length)
                formatPrivacyContent(privacyPolicyStart, privacyPolicyEnd)
            }
        }
    }

    /**
     * Builds start + user-agreement link + "和" + privacy-policy link + end. Before appending
     * those, any “用户协议” or “隐私政策” already inside the start text is replaced in place by its own
     * styled link.
     */
    private fun formatPrivacyContent(privacyPolicyStart: String, privacyPolicyEnd: String) {
        val userAgreementText = ResUtils.getString(R.string.privacy_policy_user)
        val privacyPolicyText = ResUtils.getString(R.string.privacy_policy_privacy)
        val spannableStringBuilder = SpannableStringBuilder(privacyPolicyStart)

        //蓝色
        val color = Color.parseColor("#FF6599E7")

        val spannableString2 = SpannableString(userAgreementText)
        spannableString2.setSpan(ForegroundColorSpan(color), 0, spannableString2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString2.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                TempConfigUrl.showUrlWebView("用户协议", "user_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the ClickableSpan default link colour and underline are
                // not applied; the colour comes only from the ForegroundColorSpan.
                ds.isUnderlineText = false
            }
        }, 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val spannableString4 = SpannableString(privacyPolicyText)
        spannableString4.setSpan(ForegroundColorSpan(color), 0, spannableString4.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString4.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                TempConfigUrl.showUrlWebView("隐私政策", "private_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, spannableString4.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Both indices are taken before any edit, and each quoted term is 6 characters long (two
        // quote marks plus four characters), which gives the +6 below.
        val index1 = spannableStringBuilder.indexOf("“用户协议”")
        val index2 = spannableStringBuilder.indexOf("“隐私政策”")
        // The term is replaced only when at least one character follows it, e.g. at index 10 in a
        // 20-character text, characters 10 to 16 are deleted and the link is inserted at 10.
        if (index1 >= 0 && index1 + 6 < spannableStringBuilder.length) {
            spannableStringBuilder.delete(index1, index1 + 6)
            spannableStringBuilder.insert(index1, spannableString2)
        }
        if (index2 >= 0 && index2 + 6 < spannableStringBuilder.length) {
            spannableStringBuilder.delete(index2, index2 + 6)
            spannableStringBuilder.insert(index2, spannableString4)
        }

        val spannableString5 = SpannableString(userAgreementText)
        spannableString5.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                TempConfigUrl.showUrlWebView("用户协议", "user_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, spannableString5.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString5.setSpan(ForegroundColorSpan(color), 0, spannableString5.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString5)
        spannableStringBuilder.append("和")

        val spannableString6 = SpannableString(privacyPolicyText)
        spannableString6.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                TempConfigUrl.showUrlWebView("隐私政策", "private_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, spannableString6.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString6.setSpan(ForegroundColorSpan(color), 0, spannableString6.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString6)

        spannableStringBuilder.append(privacyPolicyEnd)
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        content?.movementMethod = LinkMovementMethod.getInstance()
        content?.text = spannableStringBuilder
        content?.highlightColor = ContextCompat.getColor(App.getApp(), R.color.alpha)
    }

    private fun initListener() {
        // Dismisses before notifying, so the callback runs with the dialog already closed.
        cancel?.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
                callback?.onClickCancel()
            }
        })

        confirm?.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {

                // The consent flag is stored before any SDK is started.
                ConfigManager.isAgreePrivacyPolicy = true

                UMengHelper.init(context, ConfigManager.umAppKey,
                    "YOUR_WX_APP_ID",
                    "YOUR_WX_APP_SECRET",
                    "YOUR_MINI_PROGRAM_ORIGINAL_ID",
                    "YOUR_QQ_APP_ID",
                    "YOUR_QQ_APP_KEY")

                CrashHelper.init(App.getContext(), ConfigManager.buglyAppId)

                EventBus.getDefault().post(AgreePrivacyPolicyEvent())

                DeviceHelper.init()

                //延时2秒去激活设备
                App.mainHandler
                        .postDelayed({

                            val callback: MoreResponseCallback<Any> = object : MoreResponseCallback<Any> {
                                override fun onSuccess(response: MoreResponse<Any>) {
                                    // Only a success code sets activeDevice; a failure or a
                                    // non-success code leaves it unchanged.
                                    if (HttpCode.isSuccessCode(response.code)) {
                                        LogUtils.debugLogD("激活成功")
                                        ConfigManager.activeDevice = true
                                    }
                                }

                                override fun onFail(response: MoreResponse<Any>) {
                                }
                            }
                            // The true-argument and no-argument calls of getIMEI and getOaId fill
                            // different fields of the request body.
                            val androidId: String = DeviceHelper.getAndroidId(true)
                            val gId = DeviceHelper.getIMEI(true)
                            val oaId = DeviceHelper.getOaId(true)
                            val model: String = DeviceUtils.getModel()
                            val channel: String = ConfigManager.channel
                            val mIMEI: String = DeviceHelper.getIMEI()
                            val mOaId: String = DeviceHelper.getOaId()
                            val body = ActiveDeviceRequestBean(
                                androidId, "active", null, gId, oaId, null, model, channel,
                                    mIMEI, mOaId)

                            DeviceHelper.logDevieInfo(App.getContext())

                            UserRepository.getIns()
                                .activeDevice(body, callback)
                        }, 2000)

                // The confirm callback runs before dismiss, while the activation request is still
                // pending.
                callback?.onClickConfirm()

                dismiss()
            }
        })
    }


    /**
     * Only onClickConfirm must be implemented; onClickCancel defaults to doing nothing.
     */
    interface Callback {

        fun onClickConfirm()
        fun onClickCancel() {}
    }

    fun initView() {
        cancel = findViewById(R.id.cancel)

        confirm = findViewById(R.id.confirm)

        content = findViewById(R.id.content)

        // Back presses and touches outside do not close the dialog, so only the two buttons can
        // close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
