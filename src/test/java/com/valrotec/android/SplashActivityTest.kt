package com.valrotec.android

import android.content.Intent
import android.os.Looper
import android.view.View
import com.valrotec.android.start.StandIn
import com.google.gson.JsonObject
import com.valrotec.android.start.routeFromThisApp
import com.valrotec.android.start.signIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.internal.MMKVStore
import com.valrotec.android.tl.common.dialog.PrivacyPolicyDialog
import com.valrotec.module.login.ui.QuickLoginActivity
import com.valrotec.module.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start: the splash, its privacy dialog, its routing and its push payload. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    @Before
    fun loggedOut() = signOut()

    /**
     * Advances the paused main looper's clock by millis, running every task due by then.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Takes the next start from the application's record, so a second call sees the one after it;
     * returns null when nothing was started.
     */
    private fun nextStartedClass(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchAsksForConsentAndAgreeingGoesToLogin() {
        ConfigManager.isAgreePrivacyPolicy = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The dialog is not shown at once; it must appear within the 600 ms idled below.
        assertNull(ShadowDialog.getLatestDialog())
        idle(600)
        val dialog = ShadowDialog.getLatestDialog() as PrivacyPolicyDialog
        assertTrue(dialog.isShowing)

        // The confirm and cancel buttons are looked up by their ids in the common module's
        // resources.
        dialog.findViewById<View>(com.valrotec.android.tl_common.R.id.confirm)!!.performClick()
        assertTrue(ConfigManager.isAgreePrivacyPolicy)
        idle(2100)
        assertEquals(QuickLoginActivity::class.java.name, nextStartedClass())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningTheConsentClosesTheSplash() {
        ConfigManager.isAgreePrivacyPolicy = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(600)
        val dialog = ShadowDialog.getLatestDialog() as PrivacyPolicyDialog
        dialog.findViewById<View>(com.valrotec.android.tl_common.R.id.cancel)!!.performClick()
        idle(300)
        assertFalse(ConfigManager.isAgreePrivacyPolicy)
        assertTrue(splash.isFinishing)
        // Declining starts nothing at all, not even the login page.
        assertNull(nextStartedClass())
    }

    @Test
    fun consentGivenAndNobodyLoggedInGoesToLogin() {
        ConfigManager.isAgreePrivacyPolicy = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 2.5 s of splash, then the in-app one-click login page opens 0.5 s later
        idle(3100)
        // With consent already given, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(QuickLoginActivity::class.java.name, nextStartedClass())
        // Finishing comes after the start, so the clock is moved a further 1.1 s.
        idle(1100)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun consentGivenAndAUserLoggedInWithGenderAndAgeGoesToTheMainPage() {
        // Routing goes through ARouter, which must use this test's App to start MainActivity.
        routeFromThisApp()
        val me = JsonObject().apply {
            addProperty("id", 4100)
            addProperty("sex", 2)
            addProperty("ageRange", 2)
        }
        signIn("13700000000", me)
        ConfigManager.isAgreePrivacyPolicy = true
        // a user who has been past the recommend page before
        MMKVStore.putBoolean("isClickRecommend" + ConfigManager.userId, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(2600)
        // peekNextStartedActivity leaves the start in place, so nextStartedClass below can still
        // take it; each round moves the clock 50 ms.
        waitFor(50) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, nextStartedClass())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun pushPayloadInTheLaunchIntentIsStoredAndABadOneIsIgnored() {
        ConfigManager.isAgreePrivacyPolicy = true
        val push = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("rc", """{"targetId":"u42","pushContent":"hello","pushId":"p1"}""")
        // The rc extra is parsed as JSON into ConfigManager.rcPushBean.
        Robolectric.buildActivity(SplashActivity::class.java, push).setup()
        val stored = ConfigManager.rcPushBean
        assertNotNull(stored)
        assertEquals("u42", stored!!.targetId)
        assertEquals("hello", stored.pushContent)

        val bad = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("rc", "{not json")
        // Malformed JSON must not finish the splash; its logo still being set shows the layout was
        // built.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, bad).setup().get()
        assertFalse(splash.isFinishing)
        assertNotNull(splash.mBinding.ivTopLogo.drawable)
    }

    @Test
    fun startUpRequestsReachTheBackEndAndTheGuestAccountIsStored() {
        ConfigManager.isAgreePrivacyPolicy = true
        // Emptied first so the wait below only ends once a new guest account has been stored.
        ConfigManager.guestRcCode = ""
        StandIn.server().appTabKey = 3
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // the answers come back over the network: the main looper runs until both have landed
        waitFor(10) { GlobalObj.TAB_TL_KEY == 3 && ConfigManager.guestRcCode.isNotEmpty() }
        assertNotNull(StandIn.server().lastRequest("/valrotec-system/system/appTabShow/getSingle"))
        assertEquals(3, GlobalObj.TAB_TL_KEY)
        assertTrue(ConfigManager.guestRcCode.startsWith("guest"))
        assertEquals(StandIn.server().guestTokens[ConfigManager.guestRcCode], ConfigManager.guestRcToken)
    }
}
