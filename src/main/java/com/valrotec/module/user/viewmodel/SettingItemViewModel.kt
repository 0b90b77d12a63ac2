/*
 * Models one row of a settings list as a bindable item and turns a click on it into the matching
 * screen, dialog or action. Each instance holds an observable label, label color and trailing
 * icon, plus a plain description, description color and icon, and a list of child rows. The
 * SettingItem chosen at construction decides which branch onItemClick takes. Some branches stop
 * early while ConfigManager.amIsWaitForYouRooming is true. The WeChat branch runs an
 * authorization, then a server bind call, then a local profile update, and finally posts a
 * BindWechatEvent.
 */
package com.valrotec.module.user.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.BindWechatEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.login.ui.dialog.BindWechatFailDialog
import com.valrotec.module.login.ui.dialog.LogoutDialog
import com.valrotec.module.login.util.LoginUtils
import com.valrotec.module.umeng.UMengHelper
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.R
import com.valrotec.module.user.dialog.ClearCacheDialog
import com.valrotec.module.user.enum_.SettingItem
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class SettingItemViewModel : BaseViewModel {
    var textColor = ObservableField(Color.BLACK)
    var itemName : ObservableField<String> = ObservableField()
    /**
     * Every constructor sets this to the right-arrow drawable.
     */
    var itemIcon : ObservableField<Int> = ObservableField()
    /**
     * No constructor here adds to this list, so it starts empty.
     */
    var childItem: MutableList<SettingItemViewModel> = mutableListOf()
    var description = ""
    var descTextColor = Color.BLACK
    var settingItem: SettingItem? = null
    var descIcon = 0
    /**
     * A call with only a name and a SettingItem resolves to this constructor, because Kotlin
     * prefers the overload that needs no default arguments. The description stays empty,
     * descTextColor stays black and descIcon stays 0.
     */
    constructor(itemName: String, settingItem: SettingItem) {
        this.itemName.set(itemName)
        this.settingItem = settingItem
        textColor.set(Color.BLACK)
        itemIcon.set(R.drawable.ic_right_arrow)
    }

    /**
     * Fills the description fields. Label color and arrow icon are set just as in the two-argument
     * constructor.
     */
    constructor(itemName: String, settingItem: SettingItem, description: String = "", descTextColor :Int= Color.BLACK, descIcon: Int = 0) {
        this.itemName.set(itemName)
        this.settingItem = settingItem
        this.description = description
        this.descTextColor = descTextColor
        this.descIcon = descIcon
        textColor.set(Color.BLACK)
        itemIcon.set(R.drawable.ic_right_arrow)
    }
    /**
     * Delegates first and then overrides the label color, so passing Color.RED gives a red label
     * with the arrow icon.
     */
    constructor(@ColorInt color: Int, itemName: String, settingItem: SettingItem) : this(itemName, settingItem) {
        textColor.set(color)
        this.itemName.set(itemName)
    }

    /**
     * Nothing to prepare; all state comes from the constructors.
     */
    override fun init() {
    }

    /**
     * Branches on the passed item's settingItem, not this instance's. A null settingItem, or any
     * value not listed, reaches else and does nothing.
     */
    fun onItemClick(item: SettingItemViewModel) {
        when(item.settingItem) {
            SettingItem.ACCOUNT_SAFETY -> PageRouterManager.getIns().navigate("/user/AccountAndSafetyActivity")
            SettingItem.MSG_NOTIFICATION -> PageRouterManager.getIns().navigate("/user/NotificationActivity")
            // Logs the call-setting event with fromView set to "setting" before navigating.
            SettingItem.AUDIO_VIDEO_FEE -> {
                // 【埋点】, 进入通话设置
                StatisticHelper.statistics("to_call_setting") { param ->
                    param["fromView"] = "setting"
                }
                PageRouterManager.getIns().navigate("/message/PrivateChatSetActivity")
            }
            SettingItem.BEAUTY_SET -> {
                // Returning here skips the camera permission request entirely and only shows the
                // toast.
                if (ConfigManager.amIsWaitForYouRooming) {
                    toast("你需要结束私聊候席室，才能操作")
                    return
                }
                // Navigation happens only in onAllGranted. No other callback is overridden, so a
                // denial leaves the user on this screen.
                PermissionHelper.requestPermission(object : PermissionListener{
                    override fun onAllGranted() {
                        PageRouterManager.getIns().navigate("/referrer/BeautySetActivity")
                    }
                }, Manifest.permission.CAMERA)
            }
            SettingItem.PRIVATE_SETTING -> PageRouterManager.getIns().navigate("/user/PrivacySettingActivity")
            SettingItem.HELP_FEEDBACK -> PageRouterManager.getIns().navigate("/user/FeedbackActivity")
            SettingItem.USER_AGREEMENT -> {
                // The row's label becomes the web page title; a null label shows nothing.
                item.itemName.get()?.run {
                    TempConfigUrl.showUrlWebView(this, "user_agreement")
                }
            }
            SettingItem.PRIVACY_POLICY -> {
                // The URL lookup runs inside a coroutine on CoroutineHelper.IO, and the jump is
                // made from that same coroutine with the row label as title.
                CoroutineHelper.IO.launch {
                    val privateAgreement = TempConfigUrl.getUrlFromSystemByType("private_agreement")
                    WebViewUtils.jump(item.itemName.get(), privateAgreement)
                }
            }
            SettingItem.ABOUT_US -> PageRouterManager.getIns().navigate("/user/AboutUsActivity")
            // The dialog needs the top activity; if there is none, the click is ignored.
            SettingItem.CLEAR_CACHE -> ActivityHelper.getTopActivity()?.run {
                ClearCacheDialog(this).show()
            }
            SettingItem.ACCOUNT_LOGOUT -> {
                // The same waiting-room check as the beauty branch, applied before logout.
                if (ConfigManager.amIsWaitForYouRooming) {
                    toast("你需要结束私聊候席室，才能退出")
                    return
                }
                ActivityHelper.getTopActivity()?.run {
                    LogoutDialog(this).show()
                }
            }
            SettingItem.PASSWORD_LOGIN -> {
                PageRouterManager.getIns().navigate("/user/ModifyPasswordActivity")
            }
            SettingItem.NAME_IDENTIFY -> {
                // Already verified users get a toast; everyone else is sent to certification.
                if (ConfigManager.verifyResult) {
                    ToastUtils.show("已实名认证！")
                } else {
                    ARouter.getInstance().build("/user/CertificationActivity").navigation()
                }
            }
            SettingItem.BIND_WECHAT -> bindWechat()
            SettingItem.ACCOUNT_UNREGISTER -> destroyAccount()
            else -> {}
        }
    }

    /**
     * Returns at once when the stored user already has a WeChat openid, so binding only runs for
     * unbound accounts.
     */
    private fun bindWechat() {
        val userInfo = ConfigManager.userInfo
        if (!TextUtils.isEmpty(userInfo?.wxOpenid)) return
        // Without a top activity there is nothing to host the dialogs or the authorization, so the
        // method stops.
        val activity: Activity = ActivityHelper.getTopActivity() ?: return
        // The authorization call and the fail dialog both receive the activity through this weak
        // reference.
        val weakReference = WeakReference(activity)
        // 检查有没有安装微信
        if (!UMengHelper.checkInstallWechat()) {
            BindWechatFailDialog(weakReference.get()!!, 0, object : BindWechatFailDialog.ClickListener {
                override fun onClickConfirm(dialog: Dialog) {
                    dialog.dismiss()
                }
            }).show()
            return
        }
        // 调用微信授权登录
        LoginUtils.wechatAuth(
            weakReference,
            object : LoginUtils.WechatAuthListener {
                override fun onFailed(msg: String) {
                    ToastUtils.show(com.valrotec.android.tl_common.R.string.toast_login_wechat_auth_failed)
                }

                // Cancelling is silent: no toast and no bind call.
                override fun onCancel() {}

                override fun onSuccess(openId: String, token: String) {
                    // 绑定微信
                    UserRepository.getIns().bindWechat(token, openId, object : MoreResponseCallback<PersonInfoData?> {
                        override fun onSuccess(response: MoreResponse<PersonInfoData?>) {
                            // A reply that arrives but carries a non-success code is treated like
                            // onFail and shows the server message.
                            if (HttpCode.isSuccessCode(response.code)) {
                                val userInfo = ConfigManager.userInfo
                                // Copies the three WeChat fields from the reply; a null data
                                // object sets all three to null.
                                userInfo?.run {
                                    wxNickname = response.data?.wxNickname
                                    wxOpenid = response.data?.wxOpenid
                                    wxUnionid = response.data?.wxUnionid
                                }
                                ConfigManager.userInfo = userInfo
                                // Stores the updated profile and then persists it. The !! throws
                                // if no user info was stored, and in that case the event is not
                                // posted.
                                ConfigManager.updateUserInfo(userInfo!!)
                                // Tells subscribers that binding succeeded.
                                EventBus.getDefault().post(BindWechatEvent(true))
                            } else {
                                ToastUtils.show(response.msg)
                            }
                        }
                        override fun onFail(response: MoreResponse<PersonInfoData?>) {
                            ToastUtils.show(response.msg)
                        }
                    })
                }
            })
    }

    /**
     * Only opens the introduction screen; no account data is removed here.
     */
    private fun destroyAccount() {
        ARouter.getInstance().build("/user/DestroyIntroduceActivity").navigation()
    }
}
