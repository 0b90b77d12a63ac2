/*
 * Wraps the UMeng one-tap verification SDK behind the QuickLogin contract: it prefetches the
 * number, shows a login or phone-binding authorization page with a custom layout and privacy
 * dialog, and turns SDK token callbacks into QuickLoginListener calls. init must run first,
 * because every other method checks mUmVerifyHelper and returns or does nothing while it is null.
 * Each launch method stores its listener in quickLoginListener, registers the page and
 * privacy-dialog layouts, then on the main dispatcher applies a UI config and calls getLoginToken.
 * Results arrive in mTokenListener, which reads whichever listener was stored last, while
 * isPrivacyChecked is cached from SDK click callbacks and reset by closePage.
 */
package com.valrotec.module.login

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
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM
import android.widget.RelativeLayout.CENTER_HORIZONTAL
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.log.logE
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.view.LayerImageView
import com.valrotec.module.login.bean.UMengTokenResponse
import com.valrotec.module.login.constant.UMengLoginResultCode
import com.valrotec.module.login.constant.UMengUiClickCode
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class UMengQuickLogin(params: QuickLoginParams) : QuickLogin(params) {

    /**
     * Null until init; each method guards on it, so calls made before init do nothing.
     */
    private var mUmVerifyHelper: UMVerifyHelper? = null

    /**
     * Cached from SDK click callbacks rather than read from the SDK on demand; closePage sets it
     * back to false, which matches setPrivacyState(false) on the next page.
     */
    private var isPrivacyChecked = false

    /**
     * Replaced by each launchLoginPage or launchBindPage call, and the token callbacks always read
     * this field, so a page launched later takes over the results of an earlier one.
     */
    var quickLoginListener: QuickLoginListener? = null

    /**
     * Set true only by a successful prefetch and false by a failed one; while true, fetchNumber
     * answers at once without calling the SDK.
     */
    var mIsSuccessFetchPhone = false

    /**
     * Must be called before any other method. It registers mTokenListener as the one token
     * callback shared by both pages and the click listener that feeds isPrivacyChecked, then
     * applies the secret from params.
     */
    override fun init(context: Context) {
        log("初始化友盟一键登录")
        mUmVerifyHelper = UMVerifyHelper.getInstance(context, mTokenListener)
        mUmVerifyHelper?.setUIClickListener(mUmAuthUIControlClickListener)
        mUmVerifyHelper?.setAuthSDKInfo(params.umengQuickLoginSecret)
        mUmVerifyHelper?.setLoggerEnable(false)
        mUmVerifyHelper?.authPageUseDayLight = false
    }

    override fun fetchNumber(listener: FetchMobileNumberListener?) {
        mUmVerifyHelper ?: return
        // A prior success short-circuits: the listener hears success immediately and no new
        // prefetch is started.
        if (mIsSuccessFetchPhone) {
            log("友盟一键登录预取号成功(不需要重复获取)")
            listener?.onSuccess("", "")
            return
        }
        // The first argument is 24 * 3600 * 1000 = 86,400,000, which fits in Int (max
        // 2,147,483,647), so the product does not overflow.
        mUmVerifyHelper?.accelerateLoginPage(24 * 3600 * 1000, object : UMPreLoginResultListener {
            override fun onTokenSuccess(message: String) {
                log("友盟一键登录预取号成功：$message")
                listener?.onSuccess("", "")
                // The flag is set after the listener runs, so a fetchNumber call made from inside
                // onSuccess still sees false and starts another prefetch.
                mIsSuccessFetchPhone = true
            }

            override fun onTokenFailed(s: String, s1: String) {
                logE("友盟一键登录预取号失败：s = $s")
                logE("友盟一键登录预取号失败：s1 = $s1")
                mIsSuccessFetchPhone = false
                listener?.onFailed("")
            }
        })
    }

    /**
     * The page is built from three layers: the custom layout registered here, the privacy dialog
     * layout, and the UMAuthUIConfig built below; getLoginToken then opens it, and its outcome
     * arrives in mTokenListener.
     */
    override fun launchLoginPage(listener: QuickLoginListener?) {
        mUmVerifyHelper ?: return
        quickLoginListener = listener
        // Clears layouts registered by an earlier launch before adding this one, so repeated
        // launches or a switch from the bind page do not leave two layouts attached.
        mUmVerifyHelper?.removeAuthRegisterXmlConfig()
        mUmVerifyHelper?.addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.page_quick_login_ui, object : UMAbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    // The custom checkbox pushes its state into the SDK through changeCheckBox;
                    // isPrivacyChecked is updated separately, by the SDK click callback.
                    findViewById<CheckBox>(R.id.checkboxAgree).setOnCheckedChangeListener { _, isChecked ->
                        changeCheckBox(isChecked)
                    }
                    // These handlers capture the listener passed to this call, not
                    // quickLoginListener, so a later launch does not redirect them.
                    findViewById<View>(R.id.ivBack).setOnClickListener {
                        listener?.onClickClose()
                    }
                    findViewById<View>(R.id.tvHelp).setOnClickListener {
                        listener?.onClickHelp()
                    }
                    findViewById<View>(R.id.btnWechatLogin).setOnClickListener {
                        listener?.onClickWechatLogin()
                    }
                    findViewById<View>(R.id.btnAccountLogin).setOnClickListener {
                        listener?.onClickAccountLogin()
                    }
                    findViewById<View>(R.id.ivOtherPhone).setOnClickListener {
                        listener?.onClickOtherPhoneLogin()
                    }

                    val tvUserProtocol = findViewById<TextView>(R.id.tvUserProtocol)
                    tvUserProtocol.setOnClickListener {
                        // The title is the TextView's shown text; the URL lookup by type and the
                        // jump both run inside an IO-dispatcher coroutine.
                        CoroutineHelper.IO.launch {
                            val title = tvUserProtocol.text.toString()
                            val url = TempConfigUrl.getUrlFromSystemByType("user_agreement")
                            WebViewUtils.jump(title, url)
                        }
                    }

                    val tvPrivacyPolicy = findViewById<TextView>(R.id.tvPrivacyPolicy)
                    tvPrivacyPolicy.setOnClickListener {
                        CoroutineHelper.IO.launch {
                            val title = tvPrivacyPolicy.text.toString()
                            val url = TempConfigUrl.getUrlFromSystemByType("private_agreement")
                            WebViewUtils.jump(title, url)
                        }
                    }

                    // Fills the portrait row and chat count from ChattingManager once its data
                    // arrives.
                    initChattingData(view)
                }
            }).build())
        // Same remove-then-add order as above, for the privacy dialog the SDK shows when login is
        // tapped with the box unchecked.
        mUmVerifyHelper?.removePrivacyRegisterXmlConfig()
        mUmVerifyHelper?.addPrivacyRegisterXmlConfig(UMAuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.dialog_login_privacy_policy, object : UMAbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    findViewById<View>(R.id.cancel).setOnClickListener {
                        // Only the privacy dialog is closed; the login page stays open.
                        mUmVerifyHelper?.quitPrivacyPage()
                    }
                    val tvContent = findViewById<TextView>(R.id.content)
                    val privacyPolicyStart =
                        ResUtils.getString(com.valrotec.android.tl_common.R.string.privacy_policy_one)
                    val privacyPolicyEnd =
                        ResUtils.getString(com.valrotec.android.tl_common.R.string.privacy_policy_two)
                    // The resource text is shown first; setTvContent may then replace it
                    // asynchronously with configured text, so the dialog can briefly show the
                    // default.
                    formatPrivacyContent(privacyPolicyStart, privacyPolicyEnd, tvContent)
                    setTvContent(tvContent)
                }

            }).build())
        // The config is applied and getLoginToken is called in the same main-thread coroutine, so
        // the page is opened with this config; the helper is re-read here, and if it is null both
        // steps are skipped.
        CoroutineHelper.MAIN.launch {
            mUmVerifyHelper?.let { helper ->
                val corner = 10
                // Four equal radii of 10, passed to the privacy alert.
                val cornerRadius = intArrayOf(corner, corner, corner, corner)
                // Privacy starts unchecked with the privacy alert enabled, and that alert uses the
                // dialog layout registered above. The agreement URLs are looked up on every
                // launch, so each launch uses the values current at that moment.
                val builder = UMAuthUIConfig.Builder()
                    .setStatusBarHidden(false)
                    .setStatusBarColor(Color.WHITE)
                    .setLightColor(true)
                    .setNavHidden(true)
                    .setSloganTextColor(Color.parseColor("#FF6D6D6D"))
                    .setSloganHidden(false)
                    .setSloganOffsetY_B(280)
                    .setSloganTextSizeDp(12)
                    .setNumberColor(Color.parseColor("#000000"))
                    .setNumberSizeDp(28)
                    .setNumFieldOffsetY_B(300)
                    .setLogBtnOffsetY_B(200)
                    .setLogBtnTextColor(Color.parseColor("#000000"))
                    .setLogBtnBackgroundPath("shape_rect_ffe60a_r45")
                    .setLogBtnTextSizeDp(17)
                    .setLogBtnText("本机一键登录")
                    .setLogBtnHeight(48)
                    .setLogBtnWidth(DisplayHelper.px2dip(DisplayHelper.getScreenWidth()))
                    .setLogBtnMarginLeftAndRight(31)

                    .setSwitchAccHidden(true)

                    .setPrivacyTextSizeDp(11)
                    .setAppPrivacyColor(Color.GRAY, Color.parseColor("#000000"))
                    .setPrivacyState(false)
                    .setPrivacyBefore("登录即表明同意")
                    .setProtocolGravity(Gravity.CENTER_HORIZONTAL)
                    .setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setAppPrivacyOne("《用户协议》", TempConfigUrl.getUrlFromSystemByType("user_agreement"))
                    .setAppPrivacyTwo("《隐私政策》", TempConfigUrl.getUrlFromSystemByType("private_agreement"))
                    .setPrivacyMargin(50)
                    .setCheckedImgPath("ic_quick_login_privacy_checked")
                    .setUncheckedImgPath("ic_quick_login_privacy_un_checked")
                    .setCheckBoxWidth(15)
                    .setCheckBoxHeight(15)
                    .setPrivacyOffsetY_B(10)

                    .setLogBtnToastHidden(true)

                    .setPrivacyAlertIsNeedShow(true)
                    .setPrivacyAlertIsNeedAutoLogin(true)
                    .setTapPrivacyAlertMaskCloseAlert(false)
                    .setPrivacyAlertAlignment(Gravity.CENTER)
                    .setPrivacyAlertWidth(290)
                    .setPrivacyAlertHeight(356)
                    .setPrivacyAlertTitleTextSize(17)
                    .setPrivacyAlertTitleOffsetY(20)
                    .setPrivacyAlertTitleContent("天聊用户协议和隐私政策提示")
                    .setPrivacyAlertTitleColor(Color.WHITE)
                    .setPrivacyAlertContentBaseColor(Color.WHITE)
                    .setPrivacyAlertContentColor(Color.WHITE)
                    .setPrivacyAlertContentTextSize(15)
                    .setPrivacyAlertContentVerticalMargin(14)
                    .setPrivacyAlertContentHorizontalMargin(28)
                    .setPrivacyAlertBtnWidth(234)
                    .setPrivacyAlertBtnHeigth(48)
                    .setPrivacyAlertBtnTextSize(18)
                    .setPrivacyAlertBtnTextColor(Color.WHITE)
                    .setPrivacyAlertBtnGrivaty(intArrayOf(CENTER_HORIZONTAL, ALIGN_PARENT_BOTTOM))
                    .setPrivacyAlertBtnVerticalMargin(DisplayHelper.dip2px(58))
                    .setPrivacyAlertCloseBtnShow(false)
                    .setPrivacyAlertCornerRadiusArray(cornerRadius)
                    .setPrivacyAlertCloseImgWidth(13)
                    .setPrivacyAlertCloseImgHeight(13)
                    .setPrivacyAlertBtnBackgroundImgDrawable(
                        AppCompatResources.getDrawable(
                            App.context, R.drawable.selector_click_to_agree_color
                        )
                    )

                // Applied before getLoginToken below so the page is built with it.
                helper.setAuthUIConfig(builder.create())
            }
            // The second argument is 600000 here but 2000 in launchBindPage; otherwise the call is
            // the same.
            mUmVerifyHelper?.getLoginToken(App.context, 600000)
        }
    }

    /**
     * Replaces the dialog's default text with the configured "private_agreement_dialog" text when
     * there is any. Empty text leaves the default in place, and text without both titles is shown
     * plain, with no links.
     */
    private fun setTvContent(tvContent: TextView?) {
        CoroutineHelper.MAIN.launch {
            val privacyPolicy = "《用户协议》和《隐私政策》"
            val contentText =
                TempConfigUrl.getUrlFromSystemByType("private_agreement_dialog")
            log("contentText", contentText)
            if (TextUtils.isEmpty(contentText)) {
                return@launch
            }
            if (!contentText.contains(privacyPolicy)) {
                tvContent?.text = contentText
                return@launch
            }
            // Splits around the last occurrence of the titles: for "A《用户协议》和《隐私政策》B" the start is
            // "A" and the end is "B", and formatPrivacyContent re-inserts both titles as links
            // between them.
            val privacyPolicyStart =
                contentText.substring(0, contentText.lastIndexOf(privacyPolicy))
            val privacyPolicyEnd =
                contentText.substring(contentText.lastIndexOf(privacyPolicy) + privacyPolicy.length)
            formatPrivacyContent(privacyPolicyStart, privacyPolicyEnd, tvContent)
        }
    }

    /**
     * Builds the start text, then a user-agreement link, "和", a privacy-policy link, then the end
     * text. Curly-quoted titles inside the start text are also turned into links; a null TextView
     * means the text is built but shown nowhere.
     */
    internal fun formatPrivacyContent(
        privacyPolicyStart: String,
        privacyPolicyEnd: String,
        tvContent: TextView?
    ) {
        val privacyPolicyUser = ResUtils.getString(com.valrotec.android.tl_common.R.string.privacy_policy_user)
        val privacyPolicyPrivacy = ResUtils.getString(com.valrotec.android.tl_common.R.string.privacy_policy_privacy)

        val ssb = SpannableStringBuilder(privacyPolicyStart)
        val colorRes = Color.parseColor("#FF6599E7") // 字体颜色

        // Link for replacing a quoted title inside the start text: it is colored, has no
        // underline, and opens the user agreement page.
        val userClickableSpan = SpannableString(privacyPolicyUser).apply {
            setSpan(
                ForegroundColorSpan(colorRes),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    TempConfigUrl.showUrlWebView("用户协议", "user_agreement")
                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val privacyClickableSpan = SpannableString(privacyPolicyPrivacy).apply {
            setSpan(
                ForegroundColorSpan(colorRes),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    TempConfigUrl.showUrlWebView("隐私政策", "private_agreement")
                }
            }, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // These flags use curly quotes, unlike the 《》 titles that setTvContent splits on. A flag
        // is replaced only if at least one character follows it: in a 10-char text, the 6-char
        // user flag at index 4 ends at 10, which is not < 10, so it stays plain.
        val userFlag = "“用户协议”"
        val privacyFlag = "“隐私政策”"
        val userIndex = ssb.indexOf(userFlag)
        val privacyIndex = ssb.indexOf(privacyFlag)
        if (userIndex >= 0 && userIndex + userFlag.length < ssb.length) {
            ssb.delete(userIndex, userIndex + userFlag.length)
            ssb.insert(userIndex, userClickableSpan)
        }
        if (privacyIndex >= 0 && privacyIndex + privacyFlag.length < ssb.length) {
            ssb.delete(privacyIndex, privacyIndex + privacyFlag.length)
            ssb.insert(privacyIndex, privacyClickableSpan)
        }

        // A fresh SpannableString with its own span objects is built for each appended link. A
        // span object can cover only one range in a Spannable, so appending userClickableSpan
        // again would move its link off the inline title.
        val user2 = SpannableString(privacyPolicyUser).apply {
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    TempConfigUrl.showUrlWebView("用户协议", "user_agreement")
                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(colorRes),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Appended links always follow the start text, whether or not any inline flags were
        // replaced.
        ssb.append(user2)
        ssb.append("和")

        val privacy2 = SpannableString(privacyPolicyPrivacy).apply {
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    TempConfigUrl.showUrlWebView("隐私政策", "private_agreement")
                }
            }, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(colorRes),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        ssb.append(privacy2)
        ssb.append(privacyPolicyEnd)
        tvContent?.let {
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
            // are drawn but do nothing. highlightColor sets the color drawn behind a pressed link.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = ssb
            it.highlightColor = ContextCompat.getColor(App.app, com.valrotec.android.tl_common.R.color.alpha)
        }
    }

    /**
     * Looks up the portrait and count views in the page's custom layout and fills them from
     * ChattingManager's callback.
     */
    private fun initChattingData(view: View) {
        val rvUserPortrait = view.findViewById<LayerImageView>(R.id.rvUserPortrait)
        val tvChattingCount = view.findViewById<TextView>(R.id.tvChattingCount)
        ChattingManager.myself.loadData(object: ChattingManager.Callback {
            override fun onGetData(portraitList: ArrayList<String>, count: CharSequence) {
                // The count is made visible only when data arrives; until then it keeps the
                // layout's own visibility.
                tvChattingCount.visibility = View.VISIBLE
                tvChattingCount.text = count
                rvUserPortrait.updatePortrait(portraitList)
            }
        })
    }

    /**
     * Same flow as launchLoginPage. The bind layout has only a back button wired, its config sets
     * its own offsets, colors and checkbox images, and getLoginToken gets 2000.
     */
    override fun launchBindPage(listener: QuickLoginListener?) {
        mUmVerifyHelper ?: return
        quickLoginListener = listener
        mUmVerifyHelper?.removeAuthRegisterXmlConfig()
        mUmVerifyHelper?.addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.page_quick_bind_phone_ui, object : UMAbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    findViewById<View>(R.id.ivBack).setOnClickListener {
                        listener?.onClickClose()
                    }

                    // The operator privacy text in this layout is set to blank.
                    findViewById<TextView>(R.id.tvOperatorPrivacy).text = ""
                }
            }).build())
        mUmVerifyHelper?.removePrivacyRegisterXmlConfig()
        mUmVerifyHelper?.addPrivacyRegisterXmlConfig(UMAuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.dialog_login_privacy_policy, object : UMAbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    findViewById<View>(R.id.cancel).setOnClickListener {
                        mUmVerifyHelper?.quitPrivacyPage()
                    }
                    val tvContent = findViewById<TextView>(R.id.content)
                    val privacyPolicyStart =
                        ResUtils.getString(com.valrotec.android.tl_common.R.string.privacy_policy_one)
                    val privacyPolicyEnd =
                        ResUtils.getString(com.valrotec.android.tl_common.R.string.privacy_policy_two)
                    formatPrivacyContent(privacyPolicyStart, privacyPolicyEnd, tvContent)
                    // As on the login page, the resource text shows first and setTvContent may
                    // replace it with configured text.
                    setTvContent(tvContent)
                }

            }).build())
        CoroutineHelper.MAIN.launch {
            mUmVerifyHelper?.let { helper ->
                val corner = 10
                val cornerRadius = intArrayOf(corner, corner, corner, corner)
                // Unlike the login config, this one uses setSloganOffsetY and setNumFieldOffsetY
                // rather than the _B setters, colors the number and app links #ff6c1e, and uses
                // 18-size umeng_privacy_* checkbox images.
                val builder = UMAuthUIConfig.Builder()
                    .setStatusBarHidden(false)
                    .setStatusBarColor(Color.WHITE)
                    .setLightColor(true)
                    .setNavHidden(true)
                    .setSloganHidden(false)
                    .setSloganOffsetY(240)
                    .setSloganTextSizeDp(12)
                    .setNumberColor(Color.parseColor("#ff6c1e"))
                    .setNumberSizeDp(32)
                    .setNumFieldOffsetY(190)
                    .setLogBtnBackgroundPath("shape_rect_ffe60a_r45")
                    .setLogBtnTextSizeDp(17)
                    .setLogBtnText("本机一键绑定")
                    .setLogBtnHeight(48)
                    .setLogBtnWidth(DisplayHelper.px2dip(DisplayHelper.getScreenWidth()))
                    .setLogBtnMarginLeftAndRight(31)

                    .setSwitchAccHidden(true)

                    .setPrivacyTextSizeDp(11)
                    .setAppPrivacyColor(Color.BLACK, Color.parseColor("#ff6c1e"))
                    .setPrivacyState(false)
                    .setPrivacyBefore("登录即表明同意")
                    .setProtocolGravity(Gravity.CENTER_HORIZONTAL)
                    .setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setAppPrivacyOne("《用户协议》", TempConfigUrl.getUrlFromSystemByType("user_agreement"))
                    .setAppPrivacyTwo("《隐私政策》", TempConfigUrl.getUrlFromSystemByType("private_agreement"))
                    .setPrivacyMargin(50)
                    .setCheckedImgPath("umeng_privacy_checked")
                    .setUncheckedImgPath("umeng_privacy_un_checked")
                    .setCheckBoxWidth(18)
                    .setCheckBoxHeight(18)
                    .setPrivacyOffsetY_B(10)


                    .setLogBtnToastHidden(true)

                    .setPrivacyAlertIsNeedShow(true)
                    .setPrivacyAlertIsNeedAutoLogin(true)
                    .setTapPrivacyAlertMaskCloseAlert(false)
                    .setPrivacyAlertAlignment(Gravity.CENTER)
                    .setPrivacyAlertWidth(290)
                    .setPrivacyAlertHeight(356)
                    .setPrivacyAlertTitleTextSize(17)
                    .setPrivacyAlertTitleOffsetY(20)
                    .setPrivacyAlertTitleContent("天聊用户协议和隐私政策提示")
                    .setPrivacyAlertTitleColor(Color.WHITE)
                    .setPrivacyAlertContentBaseColor(Color.WHITE)
                    .setPrivacyAlertContentColor(Color.WHITE)
                    .setPrivacyAlertContentTextSize(15)
                    .setPrivacyAlertContentVerticalMargin(14)
                    .setPrivacyAlertContentHorizontalMargin(28)
                    .setPrivacyAlertBtnWidth(234)
                    .setPrivacyAlertBtnHeigth(48)
                    .setPrivacyAlertBtnTextSize(18)
                    .setPrivacyAlertBtnTextColor(Color.WHITE)
                    .setPrivacyAlertBtnGrivaty(intArrayOf(CENTER_HORIZONTAL, ALIGN_PARENT_BOTTOM))
                    .setPrivacyAlertBtnVerticalMargin(DisplayHelper.dip2px(58))
                    .setPrivacyAlertCloseBtnShow(false)
                    .setPrivacyAlertCornerRadiusArray(cornerRadius)
                    .setPrivacyAlertCloseImgWidth(13)
                    .setPrivacyAlertCloseImgHeight(13)
                    .setPrivacyAlertBtnBackgroundImgDrawable(
                        AppCompatResources.getDrawable(
                            App.context, R.drawable.selector_click_to_agree_color
                        )
                    )

                helper.setAuthUIConfig(builder.create())
            }
            // 2000 here versus 600000 on the login page.
            mUmVerifyHelper?.getLoginToken(App.context, 2000)
        }
    }

    /**
     * Resetting the cached checkbox state keeps isCheckBoxChecked in line with the unchecked state
     * the next page starts in.
     */
    override fun closePage() {
        mUmVerifyHelper?.quitLoginPage()
        isPrivacyChecked = false
    }

    /**
     * Called from both token callbacks.
     */
    override fun hideLoading() {
        mUmVerifyHelper?.hideLoginLoading()
    }

    /**
     * The single token callback for both pages. It parses the SDK's JSON message and routes it by
     * code to quickLoginListener.
     */
    private val mTokenListener = object : UMTokenResultListener {
        override fun onTokenSuccess(token: String) {
            log("UMTokenResultListener 友盟一键登录 回调成功：$token")
            // If fromJson yields null, the block below is skipped and no listener is called.
            var tokenResponse = GsonHelper.fromJson(token, UMengTokenResponse::class.java)
            tokenResponse?.also {
                val code = it.code
                log("友盟一键登录 ${it.code} -> ${it.msg}")
                if (code == UMengLoginResultCode.TOKEN_SUCCESS) {
                    // Loading is hidden only on token success; for codes other than the two
                    // handled below, the only effect is the log line above.
                    hideLoading()
                    log("友盟一键登录 获取token成功: ${it.code} -> ${it.token}")
                    // The verify id is read when the token arrives and is sent with the token in
                    // the same QuickLoginResult.
                    val verifyId = mUmVerifyHelper?.getVerifyId(App.context)
                    QuickLoginResult().apply {
                        umengToken = it.token
                        umengVerifyId = verifyId ?: ""
                        log("umeng token = $umengToken")
                        log("verifyID = $verifyId")
                        quickLoginListener?.onSuccess(this)
                    }
                }
                    else if (code == UMengLoginResultCode.AUTHORIZATION_PAGE_SUCCESS) {
                    // The SDK reports that the page was launched. After a 100 ms wait, the top
                    // activity's simple name is checked; if it does not contain
                    // "LoginAuthActivity", the listener is told the page did not actually show.
                    log("友盟一键登录 拉取授权页成功: ${it.code}")
                    CoroutineHelper.MAIN.launch {
                        delay(100)
                        // With no top activity, the name is empty and does not contain the marker,
                        // so this counts as the page not being shown.
                        val className = App.topActivity?.get()?.javaClass?.simpleName ?: ""
                        log("一键登录 topActivity = ${App.topActivity?.get()?.javaClass?.name}")
                        if (className.contains("LoginAuthActivity")) {
                            return@launch
                        } else {
                            log("一键登录 sdk提示拉取成功但没有启动登录页面")
                            quickLoginListener?.onSuccessButNotFetchLoginPage()
                        }
                    }
                }
            }
        }

        // Loading is hidden for every failure, before parsing, so it is also hidden when the
        // message cannot be parsed.
        override fun onTokenFailed(message: String) {
            logE("onTokenFailed 友盟一键登录 回调失败：$message")
            hideLoading()
            var tokenResponse = GsonHelper.fromJson(message, UMengTokenResponse::class.java)
            tokenResponse?.let {
                logE("友盟一键登录 ${it.code} -> ${it.msg}")
                // A cancel notifies no one. NOT_OPEN_MOBILE_DATA goes to
                // onSuccessButNotFetchLoginPage, the same callback used when the page fails to
                // appear. Any other code passes the SDK message to onFailed.
                if (it.code == UMengLoginResultCode.LOGIN_CANCEL) {
                }
                else if(it.code == UMengLoginResultCode.NOT_OPEN_MOBILE_DATA){
                    quickLoginListener?.onSuccessButNotFetchLoginPage()
                }
                else {
                    quickLoginListener?.onFailed(it.msg)
                }
            }
        }
    }

    /**
     * Held in a var, but init registers whatever instance is here at that time, so assigning a new
     * one later does not reach the helper.
     */
    private var mUmAuthUIControlClickListener =
        UMAuthUIControlClickListener{ code, context, jsonString ->
            log("友盟一键登录界面事件点击回调：$code -> $jsonString")
            // Only 700002 and 700003 carry the checkbox state in jsonString as JSON with an "isChecked"
            // field. A missing field keeps the last known state. Malformed JSON is caught and only
            // printed.
            if (code == UMengUiClickCode.CHECK_BOX_CODE || code == UMengUiClickCode.CHECK_LOGIN_CODE) {
                try {
                    val json = JSONObject(jsonString)
                    if (json.has("isChecked")) {
                        isPrivacyChecked = json.getBoolean("isChecked")
                    }
                    if (code == UMengUiClickCode.CHECK_LOGIN_CODE) {
                        val isChecked = isPrivacyChecked
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

    override fun getVerifyToken() {

    }

    /**
     * Returns the cached value from SDK click callbacks, not a fresh SDK query; it is false after
     * closePage until a callback reports otherwise.
     */
    override fun isCheckBoxChecked(): Boolean {
        return isPrivacyChecked
    }

    /**
     * Sets the SDK's protocol checkbox; before init this does nothing.
     */
    override fun changeCheckBox(state: Boolean) {
        mUmVerifyHelper?.setProtocolChecked(state)
    }

    override fun fetchOperatorName(): String {
        // Before init, this returns an empty string.
        return mUmVerifyHelper?.currentCarrierName ?:""
    }
}
