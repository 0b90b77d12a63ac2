/*
 * Drives two Alipay purchases from the hosted user tab, and the H5 Alipay page, under Robolectric.
 * Each purchase runs from a button tap through payWithAlipay to PayTask, whose ORDERS list keeps
 * each order string handed to it, while answerNextPayWith sets the result of the next payment.
 * Each purchase test pays twice: the first payment, unanswered or answered "4000", leaves the page
 * unchanged, and the second, answered "9000", completes it, after which ORDERS holds two orders.
 */
package com.valrotec.module.friend

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.signedIn
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.pay.TLPayTypeSelectDialog
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.commom.business.guard.dialog.ReferredGuardDialog
import com.valrotec.module.commom.business.guard.fragment.ReferrerGuardCFragment
import com.valrotec.module.pay.activity.H5AliPayActivity
import com.valrotec.module.user.activity.PrivateMsgRightAuthActivity
import com.valrotec.module.user.fragment.UserFragment
import com.valrotec.standin.SocialRoutes
import com.valrotec.standin.UserRoutes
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

/** Paying through the Alipay stand-in: orders made on the server, answered "not paid" unless a test says otherwise. */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    private val server get() = StandIn.server()
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private lateinit var me: JsonObject
    private lateinit var tab: UserFragment

    /**
     * The order tables and PayTask.ORDERS are cleared so the counts checked below start from zero;
     * me is user 4000 with sex 1, and the user tab is built from its ARouter route and hosted.
     */
    @Before
    fun loggedIn() {
        server.users.clear()
        SocialRoutes.of(server).guardOrders.clear()
        UserRoutes.of(server).orders.clear()
        PayTask.ORDERS.clear()
        me = standInUser(4000, "13400000000", "me", "4000") { addProperty("sex", 1) }
        signedIn(me, profile = true, login = true)
        tab = host(ARouter.getInstance().build(RouterPath.PAGE_USER_FRAGMENT_PAGE).navigation() as UserFragment)
    }

    @After
    fun loggedOut() = signOut()

    /**
     * commitNow adds the fragment synchronously; idling the main looper runs what it posted while
     * starting.
     */
    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * Takes the started intent off the shadow queue, fails unless it names page, and builds that
     * class from the same intent.
     */
    private fun <A : Activity> opened(page: Class<A>): A {
        waitFor(50) { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(page.name, intent.component!!.className)
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    /** Picks Alipay in the pay-type choice the page shows. */
    private fun payWithAlipay() {
        // Waits for the pay-type dialog to be the latest one, then taps its llAliPay row; the !!
        // fails the test if the row is missing.
        waitFor(50) { ShadowDialog.getLatestDialog() is TLPayTypeSelectDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llAliPay)!!.performClick()
    }

    @Test
    fun theNetworkWideGuardIsOrderedOnTheServerAndOpenedOnlyWhenAlipayAnswersPaid() {
        // One pay setting of guard type 4: 980 coins, rmb "98", 30 days.
        val item = JsonObject().apply {
            addProperty("id", "w1"); addProperty("guardType", 4); addProperty("name", "1个月")
            addProperty("rmb", "98"); addProperty("liaoMoney", 980); addProperty("expirationDate", 30)
        }
        SocialRoutes.of(server).guardTypes[4] = JsonObject().apply {
            addProperty("guardType", 4)
            add("paySettings", JsonArray().apply { add(item) })
        }
        // The tap shows a ReferredGuardDialog whose ReferrerGuardCFragment is added to the tab's
        // activity.
        tab.mBinding.llGuardTypeC.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ReferredGuardDialog
        val activity = tab.requireActivity()
        waitFor(50) { activity.supportFragmentManager.fragments.any { it is ReferrerGuardCFragment && it.isResumed } }
        val panel = activity.supportFragmentManager.fragments.first { it is ReferrerGuardCFragment } as ReferrerGuardCFragment
        waitFor(50) { panel.mViewModel.paySettings.isNotEmpty() }

        panel.mBinding.btnGuard.performClick()
        payWithAlipay()
        waitFor(50) { PayTask.ORDERS.size == 1 }
        // The order string handed to Alipay is "out_trade_no=" followed by the server's guard
        // order key, so the order was made on the server first.
        assertEquals(SocialRoutes.of(server).guardOrders.keys.map { "out_trade_no=$it" }, PayTask.ORDERS)
        shadowOf(Looper.getMainLooper()).idle()
        // After the main looper idles the dialog is still open, since this payment was not
        // answered as paid.
        assertTrue(dialog.isShowing)

        PayTask.answerNextPayWith("9000")
        // With "9000" queued, the second tap makes a new order and the paid answer closes the
        // dialog.
        panel.mBinding.btnGuard.performClick()
        payWithAlipay()
        waitFor(50) { !dialog.isShowing }
        assertEquals(2, PayTask.ORDERS.size)
    }

    @Test
    fun theRealPersonPaymentReachesItsPageOnlyWhenAlipayAnswersPaid() {
        UserRoutes.of(server).rechargeSettings.add(JsonObject().apply {
            addProperty("id", 61); addProperty("rechargeRmb", 1); addProperty("rechargeLabel", 6)
        })
        // ConfigManager.userPrivilege is set from an empty JSON object before the page opens.
        ConfigManager.userPrivilege = GsonHelper.fromJson("{}", UserPrivilegeResponseData::class.java)
        tab.mBinding.llMsgRightAuth.performClick()
        val page = opened(PrivateMsgRightAuthActivity::class.java)

        PayTask.answerNextPayWith("4000")
        page.mBinding.tvConfirm.performClick()
        payWithAlipay()
        waitFor(50) { PayTask.ORDERS.size == 1 }
        // Unlike the guard order, the real-person order reaches Alipay as the server's order key
        // itself.
        assertEquals(UserRoutes.of(server).orders.keys.toList(), PayTask.ORDERS)
        shadowOf(Looper.getMainLooper()).idle()
        // The "4000" answer leaves the tip at "你尚未完成认证！".
        assertEquals("你尚未完成认证！", page.mBinding.tvTips1.text.toString())

        PayTask.answerNextPayWith("9000")
        page.mBinding.tvConfirm.performClick()
        payWithAlipay()
        waitFor(50) { page.mBinding.tvTips1.text.toString() == "你已完成认证！" }
        assertEquals(2, PayTask.ORDERS.size)
    }

    @Test
    fun theAlipayH5PageLoadsAnOrdinaryRedirectOfThePaymentPageAndStaysOpen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), H5AliPayActivity::class.java)
            .putExtra("UI_WEB_VIEW_URL", "https://pay.example.com/order")
        val page = Robolectric.buildActivity(H5AliPayActivity::class.java, intent).setup().get()
        val web = page.mBinding.webView
        // the payment page goes on to its next step, a URL the Alipay SDK does not take
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://pay.example.com/cashier")
        // The result of shouldOverrideUrlLoading is not checked; what counts is that the redirect
        // ends up loaded in the same WebView while the activity stays open.
        assertEquals("https://pay.example.com/cashier", shadowOf(web).lastLoadedUrl)
        assertFalse(page.isFinishing)
    }
}
