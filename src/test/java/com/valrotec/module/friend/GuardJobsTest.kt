/*
 * Drives the guard-group screens under Robolectric against the server from StandIn.server(), whose
 * users and guard tables are reset before each test, with "me" signed in holding a balance of 50.
 * guardPanel follows a profile page's route: router navigation, then the started activity rebuilt
 * by opened, then a pull-to-refresh, then a tap on the guard button, ending at the dialog's
 * ReferrerGuardAFragment with the pay settings of guardTypes[1]. The tests buy a guard the balance
 * covers and one it does not, list both directions of guarding, and check which links the recharge
 * web pages keep.
 */
package com.valrotec.module.friend

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.signedIn
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.commom.business.guard.activity.RechargeWebViewActivity
import com.valrotec.module.commom.business.guard.activity.ReferrerMyGuardGroupActivity
import com.valrotec.module.commom.business.guard.activity.ReferrerTaGuardGroupActivity
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardDialog
import com.valrotec.module.commom.business.guard.fragment.ReferrerGuardAFragment
import com.valrotec.module.commom.business.guard.fragment.ReferrerGuardGroupListFragment
import com.valrotec.module.commom.business.guard.fragment.ReferrerMyGuardListFragment
import com.valrotec.module.commom.business.guard.recharge.activity.RechargeWebViewActivity as ActiveRechargeWebViewActivity
import com.valrotec.module.user.activity.RechargeCoinActivity
import com.valrotec.module.user.fragment.UserFragment
import com.valrotec.standin.SocialRoutes
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Guard groups: joining one from the balance, and the guard lists, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GuardJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    /**
     * Getters, not stored fields: each read calls StandIn.server() and shadowOf again.
     */
    private val server get() = StandIn.server()
    private val part get() = SocialRoutes.of(server)
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private lateinit var me: JsonObject
    private lateinit var anchor: JsonObject

    /**
     * Users are cleared before user() runs because user() derives ids from server.users.size, so
     * ids start again from 5000; mGuardSettingList is cleared so no guard settings from an earlier
     * test remain in ConfigManager.
     */
    @Before
    fun loggedIn() {
        server.users.clear()
        part.guards.clear()
        part.guardTypes.clear()
        ConfigManager.mGuardSettingList.clear()
        // m1 costs 30 coins for 30 days and m3 costs 80 coins for 90 days; with the balance of 50
        // set below, m1 fits (50 - 30 = 20) and m3 does not.
        part.guardTypes[1] = kind(1, item("m1", 1, 30, 30), item("m3", 1, 80, 90))
        me = user("13500000000", "me")
        anchor = user("13500000001", "anchor")
        me.addProperty("balance", 50)
        signedIn(me, profile = true, login = true)
    }

    @After
    fun loggedOut() = signOut()

    private fun user(phone: String, nickname: String) = (5000 + server.users.size).let { standInUser(it, phone, nickname, "$it") }

    /**
     * liaoMoney is the coin price charged against the balance; name is "$days 天", so days 30 gives
     * "30 天", which the guard button shows as "点亮（30 天）".
     */
    private fun item(id: String, type: Int, coins: Int, days: Int) = JsonObject().apply {
        addProperty("id", id)
        addProperty("guardType", type)
        addProperty("name", "$days 天")
        addProperty("liaoMoney", coins)
        addProperty("rmb", "$coins")
        addProperty("expirationDate", days)
    }

    private fun kind(type: Int, vararg items: JsonObject) = JsonObject().apply {
        addProperty("guardType", type)
        add("paySettings", JsonArray().apply { items.forEach { add(it) } })
    }

    private fun id(user: JsonObject) = user.get("id").asString

    /**
     * Takes the started intent off the shadow application's queue, fails unless it names page, and
     * builds that class from the same intent so its extras arrive.
     */
    private fun <A : Activity> opened(page: Class<A>): A {
        waitFor(50) { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(page.name, intent.component!!.className)
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    /**
     * F is reified so the is-check works at runtime; the wait also needs the match to be resumed,
     * and the default predicate accepts any F.
     */
    private inline fun <reified F : Fragment> shown(activity: FragmentActivity, crossinline which: (F) -> Boolean = { true }): F {
        waitFor(50) { activity.supportFragmentManager.fragments.any { it is F && which(it) && it.isResumed } }
        return activity.supportFragmentManager.fragments.first { it is F && which(it) } as F
    }

    /** Pulls a list down to refresh it, as the user does once the page shows. */
    private fun pull(refresh: SmartRefreshLayout) {
        // Starts from RefreshState.None, the idle state, so no refresh is asked for while an
        // earlier one is still running.
        waitFor(50) { refresh.state == RefreshState.None }
        refresh.autoRefresh()
    }

    /** Opens the anchor's guard group as the profile page does and taps "guard Ta". */
    private fun guardPanel(): Pair<ReferrerTaGuardGroupActivity, ReferrerGuardAFragment> {
        PageRouterManager.getIns().navigate(RouterPath.REFERRER_TA_GUARD_GROUP, mutableMapOf<String, Any>(
            "userId" to id(anchor), "avatar" to "", "nickname" to "anchor", "sceneSourceType" to 0,
            "channelName" to "", "fromView" to "to_ta_main"))
        val group = opened(ReferrerTaGuardGroupActivity::class.java)
        pull(group.mBinding.refreshView)
        // Waits until the grantExclusiveGuardship request has reached the server and the refresh
        // is idle again, so the group's load is done before the tap.
        waitFor(50) { server.lastRequest("/valrotec-referrer/guardPayRecord/grantExclusiveGuardship") != null && group.mBinding.refreshView.state == RefreshState.None }
        group.mBinding.tvGuard.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ReferredGuardDialog
        assertTrue(dialog.isShowing)
        val panel = shown<ReferrerGuardAFragment>(group)
        waitFor(50) { panel.mViewModel.paySettings.size == 2 }
        return group to panel
    }

    @Test
    fun joiningAnAnchorsGuardGroupPaysFromTheBalanceAndTheGroupThenShowsMe() {
        val (group, panel) = guardPanel()
        assertTrue(group.mViewModel.mData.isEmpty())
        assertEquals("点亮（30 天）", panel.mBinding.btnGuard.text.toString())

        panel.mBinding.btnGuard.performClick()
        // The list refreshes to hold only me, charged m1's 30 coins: 50 - 30 = 20.
        waitFor(50) { group.mViewModel.mData.map { it.nickname } == listOf("me") }
        assertEquals(20.0, me.get("balance").asDouble, 0.0)
        assertTrue(group.mViewModel.imIsGuardTa)
        assertEquals(View.GONE, group.mBinding.llBottom.visibility)
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aGuardTheBalanceDoesNotCoverIsRefusedAndSendsMeToRecharge() {
        val (group, panel) = guardPanel()
        // Calls the adapter's own item-click listener for position 1, as a tap on the second row
        // would, selecting m3.
        panel.mAdapter!!.getOnItemClickListener()!!.onItemClick(panel.mAdapter!!, panel.mBinding.rvGuardPay, 1)
        assertEquals("点亮（90 天）", panel.mBinding.btnGuard.text.toString())

        // 80 coins exceed the balance of 50, so RechargeCoinActivity starts and the balance, guard
        // rows and group list stay unchanged.
        panel.mBinding.btnGuard.performClick()
        waitFor(50) { app.peekNextStartedActivity() != null }
        assertEquals(RechargeCoinActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(50.0, me.get("balance").asDouble, 0.0)
        assertTrue(part.guards.isEmpty())
        assertTrue(group.mViewModel.mData.isEmpty())
    }

    @Test
    fun myGuardPagesListWhoGuardsMeAndWhomIGuard() {
        // fan guards me and me guards the anchor, so each of my two lists holds one name.
        val fan = user("13500000002", "fan")
        part.guards.add(guard(fan, me))
        part.guards.add(guard(me, anchor))
        val tab = host(ARouter.getInstance().build(RouterPath.PAGE_USER_FRAGMENT_PAGE).navigation() as UserFragment)
        tab.mBinding.llGuardTa.performClick()
        val page = opened(ReferrerMyGuardGroupActivity::class.java)

        val guardingMe = shown<ReferrerGuardGroupListFragment>(page) { it.arguments?.getInt("guardType") == 1 }
        pull(guardingMe.mBinding!!.refreshView)
        waitFor(50) { guardingMe.mViewModel.mData.map { it.nickname } == listOf("fan") }
        page.mBinding.viewPager2.currentItem = 1
        val iGuard = shown<ReferrerMyGuardListFragment>(page) { it.arguments?.getInt("guardType") == 1 }
        pull(iGuard.mBinding!!.refreshView)
        waitFor(50) { iGuard.mViewModel.mData.map { it.nickname } == listOf("anchor") }
    }

    /**
     * userId is the guard and beGuardedUserId the guarded user; the bought time is the current
     * time in milliseconds.
     */
    private fun guard(who: JsonObject, whom: JsonObject) = JsonObject().apply {
        addProperty("userId", id(who))
        addProperty("beGuardedUserId", id(whom))
        addProperty("guardType", 1)
        addProperty("days", 30)
        addProperty("bought", System.currentTimeMillis())
    }

    /**
     * commitNow adds the fragment synchronously, and idling the main looper runs what it posted
     * while starting.
     */
    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun rechargePagesKeepOnlyTheSiteTheyOpenInTheirWebView() {
        val site = "https://h5.example/recharge/index.html"
        val guardPage = Robolectric.buildActivity(RechargeWebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RechargeWebViewActivity::class.java).putExtra("UI_WEB_VIEW_URL", site)).setup().get()
        val activePage = Robolectric.buildActivity(ActiveRechargeWebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActiveRechargeWebViewActivity::class.java).putExtra("UI_WEB_VIEW_URL", site)).setup().get()
        for (webView in listOf(guardPage.mBinding.webView, activePage.mBinding.webView)) {
            assertEquals(site, shadowOf(webView).lastLoadedUrl)
            val client = shadowOf(webView).webViewClient
            // A same-site link returns false, so the WebView loads it; another site returns true
            // and starts an ACTION_VIEW intent with that URL.
            assertFalse(client.shouldOverrideUrlLoading(webView, "https://h5.example/recharge/rules.html"))
            assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.example/"))
            // nextStartedActivity removes the intent, so each loop pass reads the browser intent
            // of its own page.
            val browser = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https://other.example/", browser.dataString)
        }
    }
}
