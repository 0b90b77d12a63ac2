/*
 * Reads any push payload from the launching intent into ConfigManager, then, once the user has
 * agreed to the privacy policy, sends them to login or, through a profile fetch, onward. Consent
 * gates most of the flow: without it, init shows the privacy dialog and stops, and handleUMLinkURI
 * and checkFirstInstall return early. Every link lookup reports to the shared mUMLinkListener,
 * which stores invite and channel codes in ConfigManager. The two callback classes navigate and
 * then finish this activity.
 */
package com.valrotec.android

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.valrotec.android.databinding.ActivitySplashBinding
import com.valrotec.android.push.PushReceiver
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.bean.RcPushBean
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.dialog.PrivacyPolicyDialog
import com.valrotec.android.tl.common.event.AgreePrivacyPolicyEvent
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.liveroom.viewmodel.ReferrerViewModel
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {
    companion object {
        const val TAG = "SplashActivity"

        /**
         * Delay in milliseconds, used by checkFirstInstall and again in init after the first 500
         * ms wait, so with consent routing begins about 2500 ms after init.
         */
        const val LAUNCH_TIME: Long = 2000
    }

    override fun isDarkMode(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle hook sends a trace with its page label; only the onResume trace passes
        // false.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        // Push parsing runs before super.onCreate, and any exception is caught and printed, so a
        // malformed payload does not stop startup.
        try {
            intent.extras?.let {
                // 获取推送内容
                val rcPushBean = if (it.containsKey("rc")) {
                    val pushString = it.getString("rc")
                    Gson().fromJson(pushString, RcPushBean::class.java)
                } else if(it.containsKey("pushData")){
                    it.getParcelable<RcPushBean?>("pushData")
                }else {
                    // vivo 推送处理
                    val pushString = it.toString()
                    val strippedPushString = pushString.replaceFirst("\"", "")
                    Log.d(TAG, "vivo推送消息: $strippedPushString")
                    PushReceiver.getPushData("{\"rc\":$strippedPushString}")
                }
                // The chosen branch's result replaces any earlier rcPushBean; an intent without
                // extras leaves it unchanged.
                ConfigManager.rcPushBean = rcPushBean
                val jsonRcPushStr = Gson().toJson(ConfigManager.rcPushBean)
                Log.d(TAG, "收到推送消息: $jsonRcPushStr")
            }
        }catch (e: Exception){
            println("收到推送消息失败$e")
        }

        super.onCreate(savedInstanceState)

        DataStore.getBoolean("isShow448VersionFirst")

        val randomInt = (0..1).shuffled().first()
        if (randomInt == 0) {
            mBinding.ivTopLogo.setImageResource(R.mipmap.ic_splash_title_a)
        } else {
            mBinding.ivTopLogo.setImageResource(R.mipmap.ic_splash_title_a)
        }

        // With consent stored, the intent's deep link is handled and the delayed install lookup is
        // queued; otherwise only the install lookup runs later, from
        // onReceiveAgreePrivacyPolicyEvent.
        if (ConfigManager.isAgreePrivacyPolicy) {
            // 已同意用户隐私政策
            handleUMLinkURI(intent)
            checkFirstInstall()
        }
        // These two calls run whether or not consent has been given.
        mViewModel.activeDevice()
        TempConfigUrl.getAllConfigValues()
    }

    override fun onBackPressed() {
        // 此页面禁止返回
    }


    // 检测首次安装
    private fun checkFirstInstall() {
        if (ConfigManager.isAgreePrivacyPolicy.not()) {
            // 没有同意用户隐私政策，不给回调参数通过友盟获取数据
            return
        }
        // Posted on App.mainHandler rather than lifecycleScope, the lookup runs LAUNCH_TIME ms
        // later.
        App.mainHandler.postDelayed({
            MobclickLink.getInstallParams(this, mUMLinkListener)
        }, LAUNCH_TIME)
    }

    // 用户点击同意
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAgreePrivacyPolicyEvent(event: AgreePrivacyPolicyEvent) {
        // Runs the lookup at once without rechecking consent, since the event marks agreement;
        // delivery depends on enableEventBus returning true.
        MobclickLink.getInstallParams(this, mUMLinkListener)
    }

    @SuppressLint("CheckResult")
    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        super.onStart()
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        LaunchManager.onTracePage(this, "page_onResume", false)
        super.onResume()
    }

    @SuppressLint("CheckResult")
    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        log(TAG, "onDestroy is called")
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun init() {
        log(TAG, "init is called")
        // 移动数据预拉去
        if (ConfigManager.isAgreePrivacyPolicy) {
            LoginViewModel.startFetchPhoneTimer()
        }
        mViewModel.getHomeTabIndex()

        // Tied to lifecycleScope, so destroying the activity during any delay cancels the
        // navigation.
        lifecycleScope.launch {
            delay(500)
            // The coroutine ends here; SplashPrivacyCallback then finishes the activity or opens
            // login.
            if (ConfigManager.isAgreePrivacyPolicy.not()) {
                // 弹出隐私政策弹窗
                PrivacyPolicyDialog(
                    this@SplashActivity, SplashPrivacyCallback(
                        this@SplashActivity
                    )
                ).show()
                return@launch
            }
            delay(LAUNCH_TIME)
            // A logged-in user gets a profile fetch whose callback navigates and finishes;
            // otherwise login opens and this activity finishes 1000 ms later.
            if (LoginViewModel.isLogin()) {
                ReferrerViewModel.updateAgoraUid()
                UserRepository.getIns().getPersonInfo(SplashPersonInfoCallback(this@SplashActivity))
            } else {
                log(TAG, "进入登录页")
                LoginViewModel.enterLogin(WeakReference(this@SplashActivity))
                delay(1000)
                finish()
            }
        }
        // Runs immediately, because launch returns without waiting for the delays above.
        mViewModel.getChatRoomGuestInfo()
    }

    /**
     * True only for sex 1 or 2 with ageRange above zero; a null field gives false. Sex 2 with
     * ageRange 0 gives false, sex 1 with ageRange 3 gives true.
     */
    fun checkEnter(personInfoData: PersonInfoData): Boolean {
        if (personInfoData.sex == null || (null == personInfoData.ageRange)) return false
        if (!(personInfoData.sex == 1 || personInfoData.sex == 2)) {
            return false
        }
        return personInfoData.ageRange!! > 0
    }

    var mUMLinkListener: UMLinkListener = object : UMLinkListener {
        override fun onLink(path: String?, query_params: HashMap<String, String>?) {
            Log.d(TAG, "onLink: $path${Gson().toJson(query_params)}")
            if (!query_params.isNullOrEmpty()) {
                var inviteCode = query_params["inviteCode"]
                if (!inviteCode.isNullOrEmpty()) {
                    // Quotes and square brackets are removed, so ["AB12"] becomes AB12.
                    inviteCode =
                        inviteCode.replace("\"", "").replace("[", "").replace("]", "")
                    ConfigManager.installInviteCode = inviteCode
                }
                Log.d(TAG, "inviteCode: $inviteCode")
                // 友盟参数
                var channelCode = query_params["channelCode"]
                Log.d(TAG, "友盟链接渠道 = $channelCode")
                // An empty or missing channelCode leaves installChannelCode unchanged.
                if (TextUtils.isEmpty(channelCode)) {
                    Log.d(TAG, "没有渠道")
                } else {
                    channelCode = channelCode?.replace("\"", "")?.replace("[", "")?.replace("]", "") ?: ""
                    Log.d(TAG, "有渠道 = $channelCode")
                    ConfigManager.installChannelCode = channelCode
                }
            }
        }

        override fun onInstall(install_params: HashMap<String, String>?, uri: Uri?) {
            Log.d(TAG, "onInstall: ${Gson().toJson(install_params)}$uri")
            Log.d(TAG, "onInstall: uri = ${uri?.toString()}")
            if (uri.toString().isNotEmpty().not()) {
                return
            }
            // Passing the install uri back with this listener lets onLink extract its codes.
            MobclickLink.handleUMLinkURI(this@SplashActivity, uri, this)
        }

        override fun onError(error: String?) {
            Log.d(TAG, "onError: $error")
        }
    }

    /**
     * Handles deep links delivered to an already running splash, again only after consent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 已同意用户隐私政策
        if (ConfigManager.isAgreePrivacyPolicy.not()) {
            return
        }
        handleUMLinkURI(intent)
    }

    private fun handleUMLinkURI(intent: Intent?) {
        // 已同意用户隐私政策
        if (ConfigManager.isAgreePrivacyPolicy.not()) {
            return
        }
        MobclickLink.handleUMLinkURI(this, intent?.data, mUMLinkListener)
    }

    override fun getBindingVariable() = 88

    override fun getLayoutId() = R.layout.activity_splash
}
