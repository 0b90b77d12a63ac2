/*
 * Runs the app's login flow as one process-wide singleton: quick login, WeChat authorization and
 * binding, an SMS-code fallback, saving the returned profile, and logout. Entry points such as
 * enterLogin, wechatAuth and jumpQuickBindPhonePage pass work to LoginUtils or a repository,
 * together with a listener or callback built by the factory methods at the bottom. State shared
 * across calls lives in the object itself: the re-entry guard mIsExecuteLogin, quickActivityRef,
 * the mFetchPhoneResultByTimer switch, a pending SMS-fallback Runnable on the shared handler, and
 * a phone-prefetch Timer. Outcomes leave as LoginEvent and LogoutEvent posts on the default
 * EventBus, and the session is stored in ConfigManager, which isLogin reads back.
 */
package com.valrotec.module.login.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.widget.CheckBox
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.internal.MMKVStore
import com.valrotec.android.tl.common.dialog.LoginFailedDialog
import com.valrotec.android.tl.common.event.LoginEvent
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository
import com.valrotec.android.tl.common.http.repository.LoginRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.LoginRegisterRequestBean
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.login.R
import com.valrotec.module.login.ui.dialog.AgreePrivacyDialog
import com.valrotec.module.login.ui.dialog.BindWechatDialog
import com.valrotec.module.login.ui.dialog.BindWechatFailDialog
import com.valrotec.module.login.util.LoginUtils
import com.valrotec.module.umeng.UMengHelper
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imkit.IMCenter
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

/**
 * A Kotlin object, so every field below exists once per process and is shared by all screens;
 * activities are held only through WeakReference or looked up from App.topActivity.
 */
@SuppressLint("StaticFieldLeak")
object LoginViewModel {
    //防止短时间内重复执行登录
    private var mIsExecuteLogin: Boolean = false

    internal const val TAG = "LoginViewModel"

    internal var quickActivityRef: WeakReference<Activity>? = null
    /**
     * Shared App handler that runs the 1.5 s re-entry reset, the SMS fallback task and nothing
     * else here; removeCallbacks on it cancels a pending fallback.
     */
    internal val mHandler = App.mainHandler

    /**
     * Holds the last dialog created by showRiskDialog; each call replaces it.
     */
    private var dialog: LoginFailedDialog? = null

    /**
     * Builds a quick-login request from the token and verify id and sends it through
     * LoginUtils.login; the same request bean is also handed to the callback.
     */
    internal fun handleQuickLoginTokenSuccess(
        activity: WeakReference<Activity>,
        umengToken: String,
        umengVerifyId: String
    ) {
        val requestBean = LoginRegisterRequestBean.buildQuickLoginRequestBean(
            umengToken, umengVerifyId
        )

        LoginUtils.login(requestBean, quickLoginTokenCallback(activity, requestBean))
    }

    internal fun handleQuickLoginUnregister(
        activity: WeakReference<Activity>,
        data: PersonInfoData,
        loginType: String
    ) {
        StatisticHelper.statistics("USER_REGISTER")
        // Requires a top activity: the !! throws NullPointerException when App.topActivity is null
        // or its referent is gone.
        val currentActivity = getCurrentActivity(activity)!!

        BindWechatDialog(currentActivity, bindWechatDialogListener(activity, data, loginType)).show()
    }

    internal fun handleQuickLoginBindWechat(
        activity: WeakReference<Activity>,
        data: PersonInfoData,
        bindWechatDialog: Dialog,
        loginType: String
    ) {
        // The callback carries the profile, dialog and loginType into the binding step.
        LoginUtils.wechatAuth(
            activity, quickLoginBindWechatCallback(data, activity, bindWechatDialog, loginType)
        )
    }

    internal fun handleQuickLoginBindWechatTokenSuccess(
        wechatToken: String?,
        wechatOpenId: String?,
        data: PersonInfoData,
        activity: WeakReference<Activity>,
        bindWechatDialog: Dialog,
        loginType: String
    ) {
        // Token and open id may be null; they are passed through to bindWechat unchanged.
        UserRepository.getIns().bindWechat(
            wechatToken, wechatOpenId, bindWechatCallback(bindWechatDialog, activity, data, loginType)
        )
    }

    /**
     * A call within 1.5 s of the last accepted one posts a failed LoginEvent and opens nothing.
     * Example: calls at 0 ms and 800 ms, and the second fails; a call at 1600 ms proceeds.
     */
    fun enterLogin(activity: WeakReference<Activity>) {
        // 判断是否正在执行登录
        if (mIsExecuteLogin) {
            postLoginResult(isSuccess = false)
            return
        }

        // Closes any open quick-login page before a new attempt starts.
        LoginUtils.closeQuickLoginPage()

        // 1.5秒后才允许再次登录
        mHandler.postDelayed({
            mIsExecuteLogin = false
        }, 1500)
        mIsExecuteLogin = true

        // 获取手机号码
        prefetchMobileNumber()
        // 跳转登录页面
        jumpLoginPage(activity)
    }

    /**
     * 微信登录
     */
    fun wechatAuth(activity: WeakReference<Activity>, delayOpenOtherPage: Long) {
        // Without WeChat installed, the bind-failed dialog opens with type 0 and authorization
        // never starts.
        if (!UMengHelper.checkInstallWechat()) {
            showBindWechatFailedDialog(activity, 0)
            return
        }
        LoginUtils.wechatAuth(activity, wechatAuthCallback(activity))
    }

    internal fun showRiskDialog(activity: Activity) {
        LoginFailedDialog(activity).also { dialog = it }.show()
    }

    internal fun toastUncheckPrivacy() {
        ToastUtils.show(R.string.toast_login_un_check_privacy)
    }

    fun showBindWechatFailedDialog(activity: WeakReference<Activity>, type: Int) {
        // Returns silently when there is no top activity.
        val currentActivity = getCurrentActivity(activity) ?: return

        BindWechatFailDialog(currentActivity, type, bindWechatFailClickListener()).show()
    }

    fun showAgreePrivacyDialog(
        activity: Activity?, showOperator: Boolean, confirmTask: Runnable? = null
    ) {
        // A null activity shows nothing, and confirmTask is not run.
        if (activity == null) {
            return
        }

        AgreePrivacyDialog(activity, showOperator, agreePrivacyListener(confirmTask)).show()
    }

    /**
     * Opens SMS-code login through the router, passing whether the privacy box is checked; the
     * activity argument is not read.
     */
    internal fun jumpLoginByCode(activity: WeakReference<Activity>) {
        PageRouterManager.getIns().jumpLoginByCode(isCheckBoxChecked())
    }

    /** 跳转登录页面(一键或sms)*/
    fun jumpLoginPage(activity: WeakReference<Activity>) {
        // True opens the SDK quick-login page with a two-minute SMS fallback; false navigates to
        // the app's own QuickLoginActivity.
        if (mFetchPhoneResultByTimer) {
            log("跳转sdk一键登录")
            jumpQuickLoginPage(activity)
        } else {
            log("跳转app一键登录")
            jumpQuickLoginInternal()
        }
    }

    private fun jumpQuickLoginPage(activity: WeakReference<Activity>) {
        //定时器处理跳转短信登录
        mHandler.removeCallbacks(mJumpSmsLoginTask)
        // The removeCallbacks just before keeps at most one fallback pending, so reopening
        // restarts the 120000 ms (2 × 60 × 1000) wait instead of stacking jumps.
        mHandler.postDelayed(mJumpSmsLoginTask, OPEN_BY_CODE_DELAY_TIME)

        LoginUtils.jumpQuickLoginPage(activity, quickLoginListener(activity))
    }

    /**
     * Acts only while quickActivityRef still points to a live activity: it closes the quick-login
     * page and opens SMS-code login. It does nothing when the reference or its referent is null.
     */
    internal val mJumpSmsLoginTask = Runnable {
        quickActivityRef?.get()?.run {
            LoginUtils.closeQuickLoginPage()
            jumpLoginByCode(quickActivityRef!!)
        }
    }

    /**
     * Navigates after 500 ms, passing phone under LOGIN_ON_KEY_LOGIN__PHONE in the extras.
     */
    internal fun jumpQuickLoginInternal(phone: String = "") {
        App.mainHandler.postDelayed({
            val extras = HashMap<String, Any>(8).apply {
                put("LOGIN_ON_KEY_LOGIN__PHONE", phone)
            }
            PageRouterManager.getIns().navigate("/login/QuickLoginActivity", extras)
        }, 500)
    }


    /**跳转一键绑定手机号页面 */
    fun jumpQuickBindPhonePage(
        activity: WeakReference<Activity>, openId: String, wechatToken: String, loginType: String
    ) {
        //定时器处理跳转短信登录
        mHandler.removeCallbacks(mJumpSmsLoginTask)
        // Same single pending fallback as in jumpQuickLoginPage; after two minutes it opens
        // SMS-code login unless it is cancelled first.
        mHandler.postDelayed(mJumpSmsLoginTask, OPEN_BY_CODE_DELAY_TIME)


        LoginUtils.jumpQuickBindPhonePage(
            activity, quickBindPhoneListener(openId, wechatToken, activity, loginType)
        )
    }

    /**
     * Opens BindPhoneActivity after 500 ms, with the WeChat open id and token in the extras.
     */
    internal fun jumpQuickBindPhoneInternal(openId: String, wechatToken: String) {
        App.mainHandler.postDelayed({
            val extras = HashMap<String, Any>(8).apply {
                put("LOGIN_QUICK_BIND_PHONE_WECHAT_OPEN_ID", openId)
                put("LOGIN_QUICK_BIND_PHONE_WECHAT_TOKEN", wechatToken)
            }
            PageRouterManager.getIns().navigate("/login/BindPhoneActivity", extras)
        }, 500)
    }

    /**
     * The result comes from App.topActivity only; the passed reference is not read, so callers get
     * whatever activity is on top, or null.
     */
    internal fun getCurrentActivity(activity: WeakReference<Activity>): Activity? {
        return App.topActivity?.get()
    }

    private fun getCheckBox(activity: WeakReference<Activity>): CheckBox? {
        return getCurrentActivity(activity)?.findViewById<CheckBox>(R.id.checkboxAgree)
    }

    /**
     * Reads the privacy agreement state from LoginUtils rather than from a view.
     */
    internal fun isCheckBoxChecked(): Boolean {
        return LoginUtils.isPrivateCheck()
    }

    /**
     * 是否登录过 判断用户ID和token是否为空
     * @return true 已登录过 false 未登录
     */
    fun isLogin(): Boolean {
        // Both values must be non-empty. userId "42" with an empty token counts as logged out, and
        // TextUtils.isEmpty treats null as empty too.
        return !TextUtils.isEmpty(ConfigManager.userId) && !TextUtils.isEmpty(ConfigManager.loginToken)

    }

    /** Property form of isLogin() for the Kotlin callers that read it as a property. */
    val isLogin: Boolean
        /**
         * JvmName avoids a JVM signature clash: the default getter of a property named isLogin
         * would be isLogin(), the same as the function above.
         */
        @JvmName("getIsLogin") get() = isLogin()

    /**
     * At most one Timer exists at a time, because startFetchPhoneTimer stops the old one before
     * creating a new one.
     */
    private var fetchPhoneTimer: Timer? = null

    /**
     * 120000 ms, used both as the SMS fallback delay and as the prefetch timer period.
     */
    private const val OPEN_BY_CODE_DELAY_TIME = 2 * 60 * 1000L

    private const val MSG_START_FETCH_PHONE_TIMER = 1

    /**
     * Selects the page jumpLoginPage opens: true for the SDK quick-login page, false for the app's
     * own page.
     */
    internal var mFetchPhoneResultByTimer = false

    /**
     * 预取手机号码
     */
    fun prefetchMobileNumber(forcePreFetch: Boolean = false) {
        // Skips prefetching for a logged-in user unless forcePreFetch is true.
        if (isLogin() && !forcePreFetch) {
            return
        }
        LoginUtils.prefetchMobileNumber(
            quickActivityRef, fetchMobileNumberListener()
        )
    }

    /**
     * 停止预取手机号码的定时器
     */
    fun stopFetchPhoneTimer() {
        Log.d(TAG, "stopFetchPhoneTimer")
        // Safe calls make this a no-op when no timer exists; cancel stops future runs, and purge
        // drops cancelled tasks from the queue.
        fetchPhoneTimer?.cancel()
        fetchPhoneTimer?.purge()
        fetchPhoneTimer = null
    }

    /**
     * 开始预取手机号码的定时器: prefetches at once, then again every OPEN_BY_CODE_DELAY_TIME until
     * stopped or logged in.
     */
    fun startFetchPhoneTimer() {
        Log.d(TAG, "startFetchPhoneTimer")
        stopFetchPhoneTimer()
        // Delay 0 runs the first task immediately, then again every 120000 ms on the Timer's own
        // background thread rather than the handler.
        fetchPhoneTimer = Timer().apply { schedule(FetchPhoneTask(), 0, OPEN_BY_CODE_DELAY_TIME) }
    }

    class FetchPhoneTask() : TimerTask() {
        /**
         * Stops doing work once logged in, but the timer keeps firing until stopFetchPhoneTimer
         * runs.
         */
        override fun run() {
            LogUtils.debugLogD("定时任务")
            if (isLogin()) {
                return
            }
            prefetchMobileNumber()
        }
    }

    /**
     * 处理登录 / 注册成功
     */
    fun handleLoginRegisterSuccess(
        activity: Activity?,
        responseData: PersonInfoData,
        loginType: String = "",
        isRegister: Boolean = false,
    ) {
        log(TAG, "登陆成功，登录类型：$loginType  isRegister:$isRegister")
        // Everything below is submitted as one task to ExecutorHelper's single executor, including
        // the saves, the navigation and the follow-up requests.
        ExecutorHelper.getSingleExecutor().execute {
            //是否实名认证
            responseData.personalApprove?.let {
                // Only personalApprove == 1 counts as verified; null leaves the stored value as it
                // was.
                ConfigManager.verifyResult = it == 1
            }

            //保存用户信息
            ConfigManager.userInfo = responseData
            // Stored as the string form of id, so id 42 becomes "42"; isLogin() later checks it
            // together with loginToken.
            ConfigManager.userId = "${responseData.id}"
            ConfigManager.loginToken = responseData.tlToken
            ConfigManager.isLogin = true
            ConfigManager.agoraUserId = responseData.agoraUid
            ConfigManager.rcUserToken = responseData.rcUserToken
            ConfigManager.isInputInviteCode = responseData.isHasInviteeRecord
            // Any non-empty WeChat open id marks the account as WeChat-registered; the register
            // page below receives this flag.
            ConfigManager.wxRegister = !TextUtils.isEmpty(responseData.wxOpenid)

            LogUtils.debugLogD("rcUserCode = ${responseData.rcUserCode}")
            //保存用户房间号
            responseData.chatRoomName?.let {
                ConfigManager.chatRoomName = it
            }

            // Set only for MALE or FEMALE with ageRange > 0. FEMALE with ageRange 0 or null leaves
            // the flag unchanged, since it is never set false here.
            if ((responseData.sex == GenderType.MALE || responseData.sex == GenderType.FEMALE) && responseData.ageRange != null && responseData.ageRange!! > 0) {
                ConfigManager.isInitUserInfo = true
            }

            if (!isRegister) {
                // Users who already set gender or age go to the main page once the friend-remarks
                // request calls back. Others get success posted at once and are sent to the next
                // registration page.
                if (ConfigManager.isSettingGenderOrAgeRange) {
                    // Success is posted from inside the remarks callback, so it can arrive after
                    // the steps at the end of this task.
                    getAllFriendRemarks {
                        postLoginResult(true)
                        PageRouterManager.getIns().jumpMain()
                        // Finishes the login screen 500 ms after navigation is requested; with a
                        // null activity the safe call does nothing.
                        App.mainHandler.postDelayed({
                            if (activity == null || !activity.isFinishing || !activity.isDestroyed) {
                                activity?.finish()
                            }
                        }, 500)
                    }
                } else {
                    postLoginResult(true)
                    PageRouterManager.getIns().jumpRegisterNextPage(
                        ConfigManager.wxRegister, null, null, loginType, true, false
                    )
                    App.mainHandler.postDelayed({
                        if (activity == null || !activity.isFinishing || !activity.isDestroyed) {
                            activity?.finish()
                        }
                    }, 500)
                }
            }


            // Registration posts success but does no navigation here; it also turns on the
            // message-list top chat tip.
            if (isRegister) {
                postLoginResult(true)

                ConfigManager.showMessageListTopChatTips = true
            }

            // Runs for both login and registration: stop phone prefetching, load chat room data,
            // then report the login to UMeng with the new userId.
            stopFetchPhoneTimer()

            getMyChatRoomInfo()

            UMengHelper.loginUmeng(ConfigManager.userId, loginType)
        }
    }

    internal fun getAllFriendRemarks(
        checkCallBack: () -> Unit
    ) {
        val list = ArrayList<String>()
        // Starts the friend-note request with a new empty list; checkCallBack is handed to the
        // callback object.
        UserRepository.getIns().getFriendNoteList(list, friendRemarksCallback(checkCallBack))
    }


    internal fun checkRecommendUserFollowList(
        checkCallBack: () -> Unit
    ) {
        // The key is per user, so userId "42" reads "isClickRecommend42". When it is true,
        // checkCallBack runs at once on the current thread; otherwise it goes to the
        // recommend-list request's callback.
        if (MMKVStore.getBoolean("isClickRecommend" + ConfigManager.userId)) {
            checkCallBack()
        } else {
            UserRepository.getIns().getRecommendUserFollowList(recommendFollowCallback(checkCallBack))
        }
    }

    /**
     * 获取个人聊天室信息
     */
    private fun getMyChatRoomInfo() {
        // Two independent requests; neither waits for the other.
        ReferrerRepository.MYSELF.getMyReferrerRoom(referrerRoomCallback())
        ChatRoomRepository.INS.getMyChatRoom(null, chatRoomCallback())
    }


    internal fun postLoginResult(isSuccess: Boolean, msg: String? = "") {
        // Every login outcome leaves this object as a LoginEvent on the default EventBus.
        EventBus.getDefault().post(LoginEvent(isSuccess, msg))
    }

    fun handleLoginFailed(msg: String? = "") {
        postLoginResult(false, msg)
        // A null message still posts the failure but shows no toast.
        if (msg != null) {
            ToastUtils.show(msg)
        }
    }

    /**
     * @param forceLogout 是否强制退出登录 true:不管服务器返回什么，本地直接退出登录
     */
    @Synchronized
    fun logout(forceLogout: Boolean = false) {
        // logout is @Synchronized on the object, so concurrent calls run one at a time. clearCache
        // resets the stored session fields and turns off teen mode in the IM SDK. It then posts a
        // successful LogoutEvent and restarts phone prefetching.
        val clearCache = Runnable {
            // 清空登录信息
            with(ConfigManager) {
                userInfo = null
                userId = ""
                loginToken = ""
                isLogin = false
                rcUserToken = ""
                chatRoomName = ""
                rcRoomCode = ""
                agoraChannelName = ""
                inviteAvatar = ""
                likeAvatar = ""
                giftAvatar = ""
                wxRegister = false
                voiceNotice = false
                vibrateNotice = false
                verifyResult = false
                isInitUserInfo = false
                roomUpperWheatTip = false
                hasImproveUserInfo = false
                //用户不完善缓存
                incompleteUserInfoTime = 0L
                roomIncompleteUserInfoTime = 0L
                startTeenModelTime = 0L
                isTeenModel = false
                IMCenter.getInstance().setTeenModel(false)
                isUploadAlbum = 0
                userAlbumData = ""
                myJujubeData = ""
            }
            handleLogout(success = true)
            startFetchPhoneTimer()
        }

        // With forceLogout, the local session is cleared at once, before the server call; the
        // request is sent in both cases.
        if (forceLogout) {
            clearCache.run()
        }

        // LogoutCallback receives both forceLogout and clearCache.
        LoginRepository.getIns().logout(logoutCallback(forceLogout, clearCache))
    }

    /**
     * Posts a LogoutEvent and then toasts msg.
     */
    internal fun handleLogout(success: Boolean, msg: String = "") {
        EventBus.getDefault().post(LogoutEvent(success, msg))
        ToastUtils.show(msg)
    }

    // The listeners and callbacks of the flows above live in their own files of this package;
    // these factories build them with the state each one needs.
    private fun quickLoginTokenCallback(activity: WeakReference<Activity>, requestBean: LoginRegisterRequestBean) =
        QuickLoginTokenSuccessCallback(activity, requestBean)

    /**
     * Each factory returns a new object per call, so no listener or callback instance is shared
     * between two attempts.
     */
    private fun bindWechatDialogListener(activity: WeakReference<Activity>, data: PersonInfoData, loginType: String) =
        QuickLoginUnregisterListener(activity, data, loginType)

    private fun quickLoginBindWechatCallback(
        data: PersonInfoData, activity: WeakReference<Activity>, bindWechatDialog: Dialog, loginType: String
    ) = HandleQuickLoginBindWechatCallback(data, activity, bindWechatDialog, loginType)

    private fun bindWechatCallback(
        bindWechatDialog: Dialog, activity: WeakReference<Activity>, data: PersonInfoData, loginType: String
    ) = HandleQuickLoginBindWechatTokenSuccessCallback(bindWechatDialog, activity, data, loginType)

    private fun wechatAuthCallback(activity: WeakReference<Activity>) = WechatAuthCallback(activity)

    private fun bindWechatFailClickListener() = BindWechatFailedListener()

    private fun agreePrivacyListener(confirmTask: Runnable?) = AgreePrivacyDialogListener(confirmTask)

    private fun quickLoginListener(activity: WeakReference<Activity>) = QuickLoginPageListener(activity)

    private fun quickBindPhoneListener(
        openId: String, wechatToken: String, activity: WeakReference<Activity>, loginType: String
    ) = QuickBindPhoneLoginListener(openId, wechatToken, activity, loginType)

    private fun fetchMobileNumberListener() = PrefetchMobileNumberListener()

    private fun friendRemarksCallback(checkCallBack: () -> Unit) = GetAllFriendRemarksCallback(checkCallBack)

    private fun recommendFollowCallback(checkCallBack: () -> Unit) =
        CheckRecommendUserFollowListCallback(checkCallBack)

    private fun referrerRoomCallback() = GetMyChatRoomInfoCallback()

    private fun chatRoomCallback() = MyChatRoomInfoSaveCallback()

    private fun logoutCallback(forceLogout: Boolean, clearCache: Runnable) = LogoutCallback(forceLogout, clearCache)
}
