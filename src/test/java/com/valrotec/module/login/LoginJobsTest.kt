package com.valrotec.module.login

import com.valrotec.android.start.signOut
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.umeng.umverify.UMVerifyHelper
import com.valrotec.android.start.StandIn
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.LogoutEvent
import com.valrotec.module.login.ui.AccountBanReminderActivity
import com.valrotec.module.login.ui.BindPhoneActivity
import com.valrotec.module.login.ui.SmsBindingActivity
import com.valrotec.module.login.ui.LoginByCodeActivity
import com.valrotec.module.login.ui.LoginByPwdActivity
import com.valrotec.module.login.ui.QuickLoginActivity
import com.valrotec.module.login.ui.dialog.LogoutDialog
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.login.util.LoginUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.ref.WeakReference

/** The login module's jobs: SMS, password and one-click login, a banned account, logging out. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    /**
     * A getter, so each use asks StandIn again instead of holding one instance.
     */
    private val server get() = StandIn.server()

    @Before
    fun loggedOut() {
        signOut()
        ConfigManager.isAgreePrivacyPolicy = true
        // Clearing the test token leaves one-click login without a carrier token unless a test
        // sets one.
        UMVerifyHelper.setTestToken(null)
        // EventBus hands MAIN-thread events from other threads to one main-looper message and
        // waits for it; a message dropped by the looper reset between tests would leave later
        // events queued for ever, so the poster is told it has nothing in flight
        val poster = EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }
            .get(EventBus.getDefault())
        // The safe calls skip the reset when the poster field holds null.
        poster?.javaClass?.getDeclaredField("handlerActive")?.apply { isAccessible = true }?.setBoolean(poster, false)
    }

    @After
    fun settle() {
        // Runs whatever work is still queued on the main looper, so posts from one test do not run
        // during the next.
        shadowOf(Looper.getMainLooper()).idle()
    }


    /** A user's pause between two taps (the login buttons drop a second tap within 500 ms). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

    /**
     * Removes and returns the oldest start from the queue, or null when the queue is empty.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The next activity the app starts, once it has started one. */
    private fun nextStarted(): Intent {
        // Peeking does not consume, so the wait ends once a start is queued and started() then
        // takes that same entry.
        waitFor(50) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return started()!!
    }

    private fun drainStarted() {
        // Consumes entries until the queue is empty.
        while (started() != null) Unit
    }

    /**
     * Builds a launch intent with LOGIN_CHECKED_PRIVACY set to true.
     */
    private fun withPrivacy(cls: Class<out Activity>) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("LOGIN_CHECKED_PRIVACY", true)

    @Test
    fun smsCodeLogsInAndAWrongCodeIsRefused() {
        val phone = "13800000001"
        val page = Robolectric.buildActivity(LoginByCodeActivity::class.java, withPrivacy(LoginByCodeActivity::class.java)).setup().get()
        page.mBinding.loginPrivacyView.setChecked(true)
        page.mBinding.etPhone.getEditText().setText(phone)
        // The option view on the code field asks for a code; the server records it in smsCodes
        // under the phone.
        page.mBinding.etCode.getOptionView().performClick()
        waitFor(50) { server.smsCodes[phone] != null }
        val code = server.smsCodes[phone]!!

        // Picks a code that cannot match: a server code of 000000 gives 000001, any other gives
        // 000000.
        page.mBinding.etCode.getEditText().setText(if (code == "000000") "000001" else "000000")
        page.mBinding.btnLogin.performClick()
        waitFor(50) { ShadowToast.getTextOfLatestToast() == "wrong code" }
        assertFalse(LoginViewModel.isLogin())

        // Drops starts left by the refused attempt, and the pause lets the second tap through.
        drainStarted()
        pause()
        page.mBinding.etCode.getEditText().setText(code)
        page.mBinding.btnLogin.performClick()
        waitFor(50) { LoginViewModel.isLogin() }
        // The stored login token must equal the tlToken the server holds for this user.
        assertEquals(server.users[phone]!!.get("tlToken").asString, ConfigManager.loginToken)
        val next = nextStarted()
        // a new account without gender and age goes on to fill in its profile
        assertEquals("com.valrotec.module.user.activity.InitUserInfoActivity", next.component!!.className)
    }

    @Test
    fun passwordLogsInAndAWrongPasswordIsRefused() {
        val phone = "13800000002"
        // Creates a server user with id 77 for this phone, adding a password and an rcUserToken to
        // its record.
        standInUser(77, phone, null, "rc77") { addProperty("password", "secret1"); addProperty("rcUserToken", "rt77") }
        val page = Robolectric.buildActivity(LoginByPwdActivity::class.java, withPrivacy(LoginByPwdActivity::class.java)).setup().get()
        page.mBinding.loginPrivacyView.setChecked(true)
        page.mBinding.etPhone.getEditText().setText(phone)
        page.mBinding.etPassword.getEditText().setText("nope")
        page.mBinding.btnLogin.performClick()
        waitFor(50) { ShadowToast.getTextOfLatestToast() == "wrong phone number or password" }
        assertFalse(LoginViewModel.isLogin())

        pause()
        page.mBinding.etPassword.getEditText().setText("secret1")
        page.mBinding.btnLogin.performClick()
        waitFor(50) { LoginViewModel.isLogin() }
        // The stored id is the 77 given to standInUser, as a string.
        assertEquals("77", ConfigManager.userId)
        assertEquals(server.users[phone]!!.get("tlToken").asString, ConfigManager.loginToken)
    }

    @Test
    fun oneClickFallsBackWithoutCarrierSignInAndLogsInWithIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        drainStarted()
        // No test token was set, so entry falls back to QuickLoginActivity and nothing logs in.
        LoginViewModel.enterLogin(WeakReference(host))
        val next = nextStarted()
        assertEquals(QuickLoginActivity::class.java.name, next.component!!.className)
        assertFalse(LoginViewModel.isLogin())

        // Waits past the 1.5 s guard so the second entry is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600))
        // Maps the carrier token to a phone, then lets the SDK wrapper hand out that token.
        server.carrierTokens["carrier-token-1"] = "13800000003"
        UMVerifyHelper.setTestToken("carrier-token-1")
        try {
            LoginViewModel.enterLogin(WeakReference(host))
            waitFor(50) { LoginViewModel.isLogin() }
            assertEquals(server.users["13800000003"]!!.get("tlToken").asString, ConfigManager.loginToken)
            // The login request body must name the carrier verification as its authType.
            assertEquals("UMENG_VERIFY", server.lastRequest("/login/v4.2.1/multiple")!!.json().get("authType").asString)
        } finally {
            // the SDK wrapper remembers a successful pre-fetch for the process: forget it so later
            // tests in this JVM start on a phone without carrier sign-in again
            UMVerifyHelper.setTestToken(null)
            // Reads the lazy delegate behind LoginUtils's mQuickLogin; taking its value
            // initialises it if needed.
            val quickLogin = LoginUtils::class.java.getDeclaredField("mQuickLogin\$delegate")
                .apply { isAccessible = true }.get(LoginUtils) as Lazy<*>
            (quickLogin.value as UMengQuickLogin).mIsSuccessFetchPhone = false
            // Requests the pre-fetch again now that no test token is set.
            LoginViewModel.prefetchMobileNumber(true)
            // and let the 1.5 s guard against a repeated login entry lapse
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600))
        }
    }

    @Test
    fun aBannedAccountSeesTheBanTheServerReported() {
        val phone = "13800000004"
        // Registers a ban for this phone with a time window, a remark and a time unit.
        server.bans[phone] = JsonObject().apply {
            addProperty("startTime", "2026-01-01"); addProperty("endTime", "2026-02-01")
            addProperty("banRemark", "spam"); addProperty("timeUnit", 1)
        }
        // Stores a code directly, so no code request is made.
        server.smsCodes[phone] = "123456"
        val page = Robolectric.buildActivity(LoginByCodeActivity::class.java, withPrivacy(LoginByCodeActivity::class.java)).setup().get()
        page.mBinding.loginPrivacyView.setChecked(true)
        page.mBinding.etPhone.getEditText().setText(phone)
        page.mBinding.etCode.getEditText().setText("123456")
        // Empties the queue so the next start read is the one caused by the click.
        drainStarted()
        page.mBinding.btnLogin.performClick()
        val next = nextStarted()
        assertEquals(AccountBanReminderActivity::class.java.name, next.component!!.className)
        assertFalse(LoginViewModel.isLogin())

        // Opens the ban screen with the very intent the login started, so it shows only what that
        // intent carries.
        val ban = Robolectric.buildActivity(AccountBanReminderActivity::class.java, next).setup().get()
        // The shown period is startTime and endTime joined by a tilde.
        assertEquals("2026-01-01~2026-02-01", ban.mBinding.tvBanTime.text.toString())
        assertEquals("spam", ban.mBinding.tvBanReason.text.toString())
    }

    /**
     * EventBus subscriber that keeps the last LogoutEvent it receives, so the test can read the
     * result of the logout.
     */
    class LogoutListener {
        var event: LogoutEvent? = null

        @Subscribe
        fun onLogout(event: LogoutEvent) {
            this.event = event
        }
    }

    @Test
    fun loggingOutClearsTheTokenOnBothSides() {
        val phone = "13800000005"
        server.smsCodes[phone] = "654321"
        val page = Robolectric.buildActivity(LoginByCodeActivity::class.java, withPrivacy(LoginByCodeActivity::class.java)).setup().get()
        page.mBinding.loginPrivacyView.setChecked(true)
        page.mBinding.etPhone.getEditText().setText(phone)
        page.mBinding.etCode.getEditText().setText("654321")
        page.mBinding.btnLogin.performClick()
        // The user must be logged in before the logout dialog can show anything to clear.
        waitFor(50) { LoginViewModel.isLogin() }

        val listener = LogoutListener()
        // Registered only after login, so any event it records comes from the logout below.
        EventBus.getDefault().register(listener)
        try {
            val dialog = LogoutDialog(page)
            dialog.show()
            dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
            waitFor(50) { listener.event != null }
            assertTrue(listener.event!!.success)
            assertFalse(LoginViewModel.isLogin())
            // Locally the token becomes an empty string; on the server the user's tlToken field is
            // removed.
            assertEquals("", ConfigManager.loginToken)
            assertNull(server.users[phone]!!.get("tlToken"))
            assertNotNull(server.lastRequest("/login/logout"))
        } finally {
            // The default EventBus is shared by the whole process, so the listener is removed even
            // when an assertion fails.
            EventBus.getDefault().unregister(listener)
        }
    }

    @Test
    fun aWechatAccountBindsAPhoneWithAnSmsCode() {
        val phone = "13800000006"
        // Opens the bind screen as a WeChat sign-in would, passing an open id and a token.
        val bindPage = Robolectric.buildActivity(BindPhoneActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity::class.java)
                .putExtra("LOGIN_QUICK_BIND_PHONE_WECHAT_OPEN_ID", "wx-open-6")
                .putExtra("LOGIN_QUICK_BIND_PHONE_WECHAT_TOKEN", "wx-token-6")).setup().get()
        drainStarted()
        bindPage.mBinding.checkboxAgree.isChecked = true
        bindPage.mBinding.btnConfirm.performClick()
        // Read without waiting, so the confirm click must start the next screen before it returns.
        val next = started()!!
        assertEquals(SmsBindingActivity::class.java.name, next.component!!.className)

        // The intent started by the bind screen is reused to build the SMS binding page.
        val page = Robolectric.buildActivity(SmsBindingActivity::class.java, next).setup().get()
        page.mBinding.loginPrivacyView.setChecked(true)
        page.mBinding.etPhone.getEditText().setText(phone)
        page.mBinding.etCode.getOptionView().performClick()
        waitFor(50) { server.smsCodes[phone] != null }
        page.mBinding.etCode.getEditText().setText(server.smsCodes[phone])
        page.mBinding.btnLogin.performClick()
        // Waits for both the login and the page finishing.
        waitFor(50) { LoginViewModel.isLogin() && page.isFinishing }
        // The server user for the phone now holds the WeChat open id passed in the first intent.
        assertEquals("wx-open-6", server.users[phone]!!.get("wxOpenid").asString)
        assertEquals(server.users[phone]!!.get("tlToken").asString, ConfigManager.loginToken)
        assertTrue(ConfigManager.wxRegister)
    }

    @Test
    fun aPhoneOfAnotherWechatAccountIsNotBoundAndItsShortNicknameIsShown() {
        val phone = "13800000016"
        // Creates user 7016 with nickname "A" whose phone is already tied to a different WeChat
        // open id.
        standInUser(7016, phone, "A") { addProperty("wxOpenid", "wx-open-other") }
        val page = Robolectric.buildActivity(SmsBindingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SmsBindingActivity::class.java)
                .putExtra("LOGIN_SMS_BINDING_WECHAT_OPEN_ID", "wx-open-16")
                .putExtra("LOGIN_SMS_BINDING_WECHAT_TOKEN", "wx-token-16")).setup().get()
        page.mBinding.loginPrivacyView.setChecked(true)
        page.mBinding.etPhone.getEditText().setText(phone)
        page.mBinding.etCode.getOptionView().performClick()
        waitFor(50) { server.smsCodes[phone] != null }
        page.mBinding.etCode.getEditText().setText(server.smsCodes[phone])
        page.mBinding.btnLogin.performClick()
        // Waits until the server refusal has put a dialog on screen.
        waitFor(50) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog text is the existing user's nickname, "A".
        assertEquals("A", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvBindText)!!.text.toString())
        assertFalse(LoginViewModel.isLogin())
        // The server record still holds the other account's open id.
        assertEquals("wx-open-other", server.users[phone]!!.get("wxOpenid").asString)
    }
}
