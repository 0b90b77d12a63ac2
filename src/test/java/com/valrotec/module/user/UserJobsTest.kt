/*
 * Runs the user module's pages under Robolectric against the server that StandIn.server() returns.
 * Before each test it clears the server's user list and the UserRoutes and MainRoutes collections,
 * then makes and signs in a fresh user; after each test it closes the opened pages and signs out.
 * Tests reach pages the way the app does: through ARouter paths, PageRouterManager jumps or the
 * main page's drawer entries. started() takes the intent the app starts, and opened() checks its
 * class and builds the page from it through OpenedPages. Most tests seed the user's server JSON,
 * drive the page, then check both the page and that JSON; later() must separate repeated taps on
 * one button.
 */
package com.valrotec.module.user

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.valrotec.android.start.OpenedPages
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.logIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.signedIn
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.internal.MMKVStore
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.main.ui.MainActivity
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.user.activity.AboutUsActivity
import com.valrotec.module.user.activity.AccountAndSafetyActivity
import com.valrotec.module.user.activity.DestroyIntroduceActivity
import com.valrotec.module.user.activity.InitUserInfoActivity
import com.aliyun.aliyunface.api.ZIMFacade
import com.valrotec.module.user.activity.AddBankCardActivity
import com.valrotec.module.user.activity.AnchorRecruitActivity
import com.valrotec.module.user.activity.BillListActivity
import com.valrotec.module.user.activity.BindCardActivity
import com.valrotec.module.user.activity.CertificationActivity
import com.valrotec.module.user.activity.CertificationResultActivity
import com.valrotec.module.user.activity.EditTagActivity
import com.valrotec.module.user.activity.FeedbackActivity
import com.valrotec.module.user.activity.InputInviteCodeActivity
import com.valrotec.module.user.activity.LogoutConfirmActivity
import com.valrotec.module.user.activity.CreateContentActivity
import com.valrotec.module.user.activity.IncomeActivity
import com.valrotec.module.user.activity.MyIncomeActivity
import com.valrotec.module.user.activity.NotificationActivity
import com.valrotec.module.user.activity.RechargeActivity
import com.valrotec.module.user.activity.UserMyAuthActivity
import com.valrotec.module.user.fragment.BillFragment
import com.valrotec.android.tl.common.event.PublishMomentFinishEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.valrotec.module.user.activity.MyPrerogativeActivity
import com.valrotec.module.user.activity.PrivacySettingActivity
import com.valrotec.module.user.activity.PrivateMsgRightAuthActivity
import com.valrotec.android.tl.common.dialog.pay.TLPayTypeSelectDialog
import com.valrotec.module.user.activity.YoungForgetPwdActivity
import com.valrotec.module.user.activity.NoUserActivity
import com.valrotec.module.user.activity.PersonInfoActivity
import com.valrotec.module.user.activity.UserInfoActivity
import com.valrotec.module.user.activity.UserActivity
import com.valrotec.module.user.activity.TodayIncomeActivity
import com.valrotec.module.user.fragment.TagFragment
import com.valrotec.module.user.fragment.TaReferrerFragment
import com.valrotec.module.liveroom.activity.ReferrerTaActivity
import com.valrotec.module.user.activity.RechargeCoinActivity
import com.valrotec.module.user.activity.SettingActivity
import com.valrotec.module.user.activity.WalletActivity
import com.valrotec.module.user.activity.WithdrawActivity
import com.valrotec.module.user.activity.WithdrawalApplyActivity
import com.valrotec.module.user.activity.YoungIntroduceActivity
import com.valrotec.module.user.activity.YoungPwdOpenActivity
import com.valrotec.module.user.databinding.DrawerEndBinding
import com.valrotec.module.user.fragment.UserFragment
import com.valrotec.standin.MainRoutes
import com.valrotec.standin.UserRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import com.valrotec.android.tl_common.R as CR

/** The mine tab and the user pages it opens, run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    /**
     * StandIn.server() is called once before any test runs, ahead of the per-test getters that
     * call it again.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    /**
     * These are getters, not stored values, so each use asks StandIn.server() and UserRoutes.of
     * for the current object.
     */
    private val server get() = StandIn.server()
    private val part get() = UserRoutes.of(server)
    /**
     * The application's Robolectric shadow, used to read the activities the app starts and to
     * grant permissions.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * The signed-in user's JSON. Tests write fields into it to set server data, and read it back
     * to see what the app saved, so changes made by the app's requests show up here.
     */
    private lateinit var me: JsonObject

    @Before
    fun loggedIn() {
        // Every collection a test may fill is cleared first, so user numbers from user() and the
        // sizes of the order, card and withdrawal lists start from nothing in each test.
        server.users.clear()
        MainRoutes.of(server).follows.clear()
        part.rechargeSettings.clear()
        part.orders.clear()
        part.cards.clear()
        part.withdrawals.clear()
        part.destroyed.clear()
        part.bills.clear()
        // The user list was just cleared, so this user gets number 7000 from user().
        me = user("13700000000", "me")
        signedIn(me, login = true)
    }

    /**
     * Collects the activities opened through it so that loggedOut can close them all.
     */
    private val pages = OpenedPages()

    @After
    fun loggedOut() {
        pages.close()
        signOut()
    }

    private fun user(phone: String, nickname: String): JsonObject {
        // Numbers follow the server's user count: the first user is 7000 and the next 7001. Each
        // number is passed to standInUser and built into the rc and c strings, so no two users
        // share them.
        val n = 7000 + server.users.size
        return standInUser(n, phone, nickname, "rc$n") { addProperty("code", "c$n") }
    }

    private fun id(user: JsonObject) = user.get("id").asString

    /** The next page the app starts, as the system would hand it its intent. */
    private fun started(): Intent {
        // peekNextStartedActivity leaves the queue as it is, while nextStartedActivity removes the
        // intent it returns, so each call to started() uses up exactly one start.
        waitFor(50) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /**
     * Fails unless the next started page is of the class given; the page is built from that very
     * intent, so extras the caller put in reach it.
     */
    private fun <A : Activity> opened(page: Class<A>): A {
        val intent = started()
        assertEquals(page.name, intent.component!!.className)
        return pages.open(page, intent)
    }

    /** The page at a router path, opened as its callers open it. */
    private fun <A : Activity> open(path: String, page: Class<A>): A {
        // navigation() is given no context, and the start it causes is read from the queue like
        // any other.
        ARouter.getInstance().build(path).navigation()
        return opened(page)
    }

    /** The page a main page's drawer [entry] opens. */
    private fun <A : Activity> fromDrawer(page: Class<A>, entry: DrawerEndBinding.() -> View): A {
        // A full MainActivity is built and set up so that its drawer binding exists.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Drains every start the main page queued while setting up, so the next start read is the
        // one caused by the drawer tap.
        while (app.nextStartedActivity != null) Unit
        main.get().mBinding.drawerLr.entry().performClick()
        // The main page is torn down only after the target page has been taken from the queue.
        return opened(page).also { main.pause().stop().destroy() }
    }

    private fun <F : Fragment> host(fragment: F): F {
        // The host is a bare AppCompatActivity opened through pages, so loggedOut closes it too;
        // commitNow and the idle main looper let view setup and posted work run before the test
        // reads the fragment.
        val activity = pages.open(AppCompatActivity::class.java)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /** Lays a list out on a phone-sized screen so its rows exist. */
    private fun rows(list: RecyclerView): List<View> {
        // A RecyclerView has no child rows until it is measured and laid out. This lays it out
        // exactly 1080 by 1920 and returns only the rows that fit, in child order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Moves the clock past the taps a ClickListener ignores. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    @Test
    fun aNewAccountFillsInItsProfileAndGoesOnToTheMainPage() {
        // Stores true under isClickRecommend joined with the current ConfigManager.userId before
        // the page opens.
        MMKVStore.putBoolean("isClickRecommend" + ConfigManager.userId, true)
        val page = open(RouterPath.PAGE_INIT_USERINFO, InitUserInfoActivity::class.java)
        val views = page.mBinding
        // The name is emptied and no gender is chosen yet, so the first confirm must stop at the
        // tips_choose_gender toast.
        views.etName.setText("")
        views.btnConfirm.performClick()
        assertEquals(page.getString(CR.string.tips_choose_gender), ShadowToast.getTextOfLatestToast())

        views.llFemale.performClick()
        // Picks the first row of the page's list once it is laid out. With a gender chosen, the
        // confirm must still refuse the empty name, keep the page open and leave the server's
        // nickname at its old value.
        rows(views.mRecyclerView)[0].performClick()
        later()
        views.btnConfirm.performClick()
        waitFor(50) { ShadowToast.getTextOfLatestToast() == "昵称不能为空" }
        assertFalse(page.isFinishing)
        assertEquals("me", me.get("nickname").asString)

        views.etName.setText("Rose")
        later()
        // Only this third confirm, with a name, must reach the server: it starts MainActivity,
        // finishes the page, and writes the name, sex and age range checked below.
        views.btnConfirm.performClick()
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertEquals("Rose", me.get("nickname").asString)
        assertEquals(2, me.get("sex").asInt)
        assertEquals(5, me.get("ageRange").asInt)
        assertTrue(page.isFinishing)
        assertTrue(ConfigManager.isInitUserInfo)
    }

    @Test
    fun theMineTabShowsMyProfileAndMyCountsFromTheServer() {
        val fan = user("13700000001", "fan")
        val star = user("13700000002", "star")
        val follows = MainRoutes.of(server).follows
        // follows maps a follower's id to the set of ids that follower follows. Here fan follows
        // me, and me follows star and fan, so the tab must show 1 fan and 2 follows.
        follows[id(fan)] = ConcurrentHashMap.newKeySet<String>().apply { add(id(me)) }
        follows[id(me)] = ConcurrentHashMap.newKeySet<String>().apply { add(id(star)); add(id(fan)) }
        me.addProperty("signature", "hello there")

        // The tab is built from its router path and hosted through host(), with no main page
        // around it.
        val tab = host(ARouter.getInstance().build(RouterPath.PAGE_USER_FRAGMENT_PAGE).navigation() as UserFragment)
        val views = tab.mBinding
        waitFor(50) { views.idUserFanNum.text.toString() == "1" && views.idUserFollowNum.text.toString() == "2" }
        assertEquals("me", views.tvNickName.text.toString())
        assertEquals("hello there", views.tvSignature.text.toString())
        // 聊圈 (selected) and 赞过 read on the page's light background, the selected one told apart
        val titles = (0..1).map { ColorUtils.compositeColors(views.tabLayout.getTitleView(it).currentTextColor, Color.WHITE) }
        assertTrue(titles.all { ColorUtils.calculateContrast(it, Color.WHITE) > 3 } && titles[0] != titles[1])
    }

    @Test
    fun teenModeTurnsOnWithAPasswordAndOffOnlyWithThatPassword() {
        // With teen mode off, the drawer's idYoungMode entry opens the intro page; once the mode
        // is on, the same entry opens the password page directly.
        val intro = fromDrawer(YoungIntroduceActivity::class.java) { idYoungMode }
        intro.mBinding.tvConfirm.performClick()
        val on = opened(YoungPwdOpenActivity::class.java)
        waitFor(50) { on.mBinding.tvConfirm.visibility == View.VISIBLE }
        // The first confirm takes 1234. The second, 4321, does not match and must be refused with
        // teen_model_text6. The third repeats 1234 and finishes the page.
        on.mBinding.verifyCodeEditText.setText("1234")
        on.mBinding.tvConfirm.performClick()
        on.mBinding.verifyCodeEditText.setText("4321")
        later()
        on.mBinding.tvConfirm.performClick()
        assertEquals(on.getString(R.string.teen_model_text6), ShadowToast.getTextOfLatestToast())
        on.mBinding.verifyCodeEditText.setText("1234")
        later()
        on.mBinding.tvConfirm.performClick()
        waitFor(50) { on.isFinishing }
        // Turning the mode on must set both the server's teenModelOpen and
        // ConfigManager.isTeenModel.
        assertEquals(1, me.get("teenModelOpen").asInt)
        assertTrue(ConfigManager.isTeenModel)

        val off = fromDrawer(YoungPwdOpenActivity::class.java) { idYoungMode }
        waitFor(50) { off.mBinding.tvConfirm.visibility == View.VISIBLE }
        // A wrong password must keep the page open and the mode on; only the password set above
        // finishes the page and clears both flags.
        off.mBinding.verifyCodeEditText.setText("9999")
        off.mBinding.tvConfirm.performClick()
        waitFor(50) { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertFalse(off.isFinishing)
        assertTrue(ConfigManager.isTeenModel)
        off.mBinding.verifyCodeEditText.setText("1234")
        later()
        off.mBinding.tvConfirm.performClick()
        waitFor(50) { off.isFinishing }
        assertEquals(0, me.get("teenModelOpen").asInt)
        assertFalse(ConfigManager.isTeenModel)
    }

    @Test
    fun theWalletShowsTheServersAmountsAndAWithdrawalAboveTheIncomeIsRefused() {
        // A balance of 320 and an income of 100 feed the wallet's two amounts. A card is stored
        // for the user so the withdraw page has card info to wait for.
        me.addProperty("balance", 320)
        me.addProperty("income", 100)
        val card = JsonObject()
        card.addProperty("id", 11)
        card.addProperty("bankCardNum", "6222020200001234")
        card.addProperty("bankName", "Bank")
        part.cards[id(me)] = java.util.concurrent.CopyOnWriteArrayList(listOf(card))

        val wallet = open(RouterPath.PAGE_USER_WALLET, WalletActivity::class.java)
        // The income is shown as the decimal text 100.0, while the balance text only has to start
        // with 320.
        waitFor(50) { wallet.mBinding.idWithdrawNumText.text.toString() == "100.0" }
        assertTrue(wallet.mBinding.idRestNum.text.toString().startsWith("320"))

        wallet.mBinding.idWithdrawRl.performClick()
        val income = opened(MyIncomeActivity::class.java)
        assertEquals("100.0", income.mBinding.tvMoney.text.toString())
        income.mBinding.tvWithdrawal.performClick()
        val withdraw = opened(WithdrawActivity::class.java)
        waitFor(50) { withdraw.mViewModel.mCardInfoBean.value != null }
        withdraw.mBinding.withdrawEdit.setText("200")
        // 200 is above the income of 100, so the page refuses it with a toast and no withdrawal
        // request reaches the server.
        withdraw.mBinding.submit.performClick()
        assertEquals("已超出钱包可提现金额", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastRequest("/wallet/addWithdrawalRecord"))

        withdraw.mBinding.withdrawEdit.setText("50")
        later()
        // 50 is accepted. The server's income drops from 100 to 50.0 and one withdrawal is stored.
        // The apply page gets a json extra with applyRmbMoney 50.0, and the income page is already
        // finishing.
        withdraw.mBinding.submit.performClick()
        val apply = opened(WithdrawalApplyActivity::class.java)
        assertEquals(50.0, me.get("income").asDouble, 0.0)
        assertEquals(1, part.withdrawals[id(me)]!!.size)
        assertTrue(apply.intent.getStringExtra("json")!!.contains("\"applyRmbMoney\":50.0"))
        assertTrue(income.isFinishing)
    }

    @Test
    fun rechargeListsTheServersPricesAndAnUnpaidOrderLeavesTheBalance() {
        me.addProperty("balance", 5)
        // Two packages: id 1 at 6 and id 2 at 30, each with ten times its rechargeRmb as
        // rechargeLiaoMoney, so package 1 carries 60 and package 2 carries 300.
        for ((id, rmb) in listOf(1L to 6, 2L to 30)) {
            val price = JsonObject()
            price.addProperty("id", id)
            price.addProperty("rechargeRmb", rmb)
            price.addProperty("rechargeLiaoMoney", rmb * 10)
            part.rechargeSettings.add(price)
        }
        // The starting balance goes in as the restChatCoin extra, and the page's balance text must
        // show 5 next to two price rows.
        ARouter.getInstance().build(RouterPath.PAGE_USER_RECHARGE_COIN).withDouble("restChatCoin", 5.0).navigation()
        val page = opened(RechargeCoinActivity::class.java)
        waitFor(50) { page.mBinding.recyclerview.adapter!!.itemCount == 2 && page.mBinding.tvCoin.text.toString() == "余额：5币" }

        // The wechat pay tap must create exactly one order. After half a second of main looper
        // time the order must still be unpaid, the balance still 5 and the page still open.
        page.mBinding.clWechatPay.performClick()
        waitFor(50) { part.orders.size == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(part.orders.values.first().get("paid").asBoolean)
        assertEquals(5.0, me.get("balance").asDouble, 0.0)
        assertFalse(page.isFinishing)

        // the other recharge page pays the first package; the provider's paid notice credits it
        val other = open(RouterPath.PAGE_USER_RECHARGE, RechargeActivity::class.java)
        waitFor(50) { other.mBinding.recyclerview.adapter!!.itemCount == 2 }
        other.mBinding.confirmBtn.performClick()
        waitFor(50) { part.orders.size == 2 }
        assertEquals(5.0, me.get("balance").asDouble, 0.0)
        // Marking the first order paid on the server is what credits it: 5 plus package 1's 60
        // gives the 65 that a freshly opened recharge page must show.
        part.paid(server, part.orders.keys.first())
        val after = open(RouterPath.PAGE_USER_RECHARGE_COIN, RechargeCoinActivity::class.java)
        waitFor(50) { after.mBinding.tvCoin.text.toString() == "余额：65币" }
    }

    @Test
    fun notificationSwitchesAreKeptAndShownWhenThePageOpensAgain() {
        // The stored value starts false, yet the page opens with the box checked, and unchecking
        // it stores true. The box is the inverse of ConfigManager.voiceNotice, and a reopened page
        // must show it unchecked.
        ConfigManager.voiceNotice = false
        val page = open("/user/NotificationActivity", NotificationActivity::class.java)
        assertTrue(page.mBinding.cbVoiceNotice.isChecked)
        page.mBinding.cbVoiceNotice.isChecked = false
        assertTrue(ConfigManager.voiceNotice)
        val again = open("/user/NotificationActivity", NotificationActivity::class.java)
        assertFalse(again.mBinding.cbVoiceNotice.isChecked)
    }

    @Test
    fun settingsOpensItsPagesClearsTheCacheAndLogsOut() {
        val settings = fromDrawer(SettingActivity::class.java) { idSettingLy }
        // The list has 12 rows. Row 0 opens account and safety, row 9 about us, and row 10 clears
        // the cache. Row 11 logs out. Rows 10 and 11 each act only after the dialog's confirm.
        val entries = rows(settings.mBinding.rvSetting)
        val names = entries.map { it.findViewById<TextView>(R.id.tv_item_name)!!.text.toString() }
        assertEquals(12, names.size)
        entries[0].performClick()
        assertEquals(AccountAndSafetyActivity::class.java.name, started().component!!.className)
        // The about page must list five rows, and its first two must show exactly the website and
        // mail values set on the server here.
        part.about.addProperty("website", "www.example.org")
        part.about.addProperty("mail", "help@example.org")
        entries[9].performClick()
        val about = opened(AboutUsActivity::class.java)
        waitFor(50) { about.mBinding.rvAboutUs.adapter!!.itemCount == 5 }
        val contacts = rows(about.mBinding.rvAboutUs).map { it.findViewById<TextView>(R.id.tv_item_desc)!!.text.toString() }
        assertEquals(listOf("www.example.org", "help@example.org"), contacts.take(2))

        // A file is written into the page's cache directory, and the clear must delete it and show
        // its completion toast.
        val cached = java.io.File(settings.cacheDir, "picture.jpg").apply { writeText("cached") }
        entries[10].performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        waitFor(50) { !cached.exists() && ShadowToast.showedToast("清除完成") }

        entries[11].performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // Logging out must finish settings, remove tlToken from the server's user and leave
        // LoginViewModel logged out.
        waitFor(50) { settings.isFinishing && me.get("tlToken") == null && !LoginViewModel.isLogin() }
    }

    @Test
    fun theSettingsListScrolledToItsEndStylesItsLastRow() {
        val list = fromDrawer(SettingActivity::class.java) { idSettingLy }.mBinding.rvSetting
        // A 150 pixel high list shows only a few rows. Scrolling far past the end brings the last
        // adapter position, 11, into view, so its view holder exists, and that row's divider must
        // be hidden.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 150)
        list.scrollBy(0, 100000)
        val last = list.findViewHolderForAdapterPosition(11)!!.itemView
        assertEquals(View.GONE, last.findViewById<View>(R.id.viewDivider)!!.visibility)
    }

    @Test
    fun destroyingTheAccountNeedsTheNoticeAgreedAndAReasonThenEndsTheSession() {
        val settings = fromDrawer(SettingActivity::class.java) { idSettingLy }
        // Row 0 of settings, then row 4 of account and safety, lead to the destroy introduction.
        rows(settings.mBinding.rvSetting)[0].performClick()
        val safety = opened(AccountAndSafetyActivity::class.java)
        rows(safety.mBinding.rvAccountSafety)[4].performClick()
        val intro = opened(DestroyIntroduceActivity::class.java)
        // Confirming without agreeing must show cancel_account_text12. After the box is ticked and
        // later() has run, the confirm opens a dialog; both acknowledgements and then its confirm
        // are tapped.
        intro.mBinding.tvConfirm.performClick()
        assertEquals(intro.getString(R.string.cancel_account_text12), ShadowToast.getTextOfLatestToast())
        intro.mBinding.cbAgree.isChecked = true
        later()
        intro.mBinding.tvConfirm.performClick()
        val tips = ShadowDialog.getLatestDialog()
        tips.findViewById<View>(R.id.tvOk1)!!.performClick()
        tips.findViewById<View>(R.id.tvOk2)!!.performClick()
        tips.findViewById<View>(R.id.tvConfirm)!!.performClick()

        val reasons = opened(LogoutConfirmActivity::class.java)
        // The second reason is chosen, then the confirm dialog is accepted. Both pages must finish
        // and the session must end, and the server must store the text of logout_reason_2 as the
        // reason.
        reasons.mBinding.radioButton2.isChecked = true
        reasons.mBinding.tvConfirmLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitFor(100) { intro.isFinishing && reasons.isFinishing && me.get("tlToken") == null && !LoginViewModel.isLogin() }
        assertEquals(reasons.getString(R.string.logout_reason_2), part.destroyed[id(me)])
    }

    @Test
    fun myOwnAvatarOpensMyOwnPage() {
        PageRouterManager.getIns().jumpMinePage()
        val page = opened(UserActivity::class.java)
        // The first fragment is cast to a nullable UserFragment, so the wait goes on while it is
        // missing; a null text turns into the string null, which never equals the nickname.
        waitFor(50) { (page.supportFragmentManager.fragments.firstOrNull() as UserFragment?)?.mBinding?.tvNickName?.text.toString() == "me" }
    }

    @Test
    fun anAvatarOpensThatUsersHomePageAndAGoneUserOpensTheNoUserPage() {
        val rose = user("13700000003", "Rose")
        rose.addProperty("signature", "sunny days")
        // The id is passed with false, and the page must show the server's nickname and signature
        // for that user.
        PageRouterManager.getIns().jumpUserCenter(id(rose), false)
        val page = opened(UserInfoActivity::class.java)
        val ta = page.userFragment!!
        waitFor(50) { ta.mBinding.tvNickName.text.toString() == "Rose" }
        assertEquals("sunny days", ta.mBinding.tvSignature.text.toString())

        // a room's avatar opens the referrer version of the page
        PageRouterManager.getIns().jumpTaUserCenter(id(rose), false, 1)
        val referrer = opened(ReferrerTaActivity::class.java)
        val card = referrer.supportFragmentManager.fragments.first { it is TaReferrerFragment } as TaReferrerFragment
        waitFor(50) { card.mBinding.tvNickName.text.toString() == "Rose" }

        // Once the server marks the user destroyed, the same jump still starts UserInfoActivity.
        // That page must then start NoUserActivity and finish.
        part.destroyed[id(rose)] = "gone"
        PageRouterManager.getIns().jumpUserCenter(id(rose), false)
        val gone = opened(UserInfoActivity::class.java)
        assertEquals(NoUserActivity::class.java.name, started().component!!.className)
        assertTrue(gone.isFinishing)
    }

    @Test
    fun aNewAccountsNicknameEditedOnTheProfilePageIsSavedAndReadBack() {
        // an account as the login makes it, whose user never picked an avatar, past the fill-in page
        logIn("13700000009")
        // The user that logIn made is found by phone in the server's users. It is given the sex
        // and age range values the profile fill-in test produces.
        val me = server.users["13700000009"]!!.apply { addProperty("sex", 2); addProperty("ageRange", 5) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Drains the starts that MainActivity queued while setting up, so open() reads
        // PersonInfoActivity.
        while (app.nextStartedActivity != null) Unit
        val page = open(RouterPath.PAGE_USER_PERSON_INFO, PersonInfoActivity::class.java)
        waitFor(50) { page.mViewModel.mPersonInfoData.value != null }
        page.mBinding.nicknameRl.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // An empty nickname is refused on the dialog with a toast. The second save needs later()
        // between the taps.
        dialog.findViewById<EditText>(R.id.idEdit)!!.setText("")
        dialog.findViewById<View>(R.id.btnSave)!!.performClick()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.idEdit)!!.setText("Rosa Lee")
        later()
        dialog.findViewById<View>(R.id.btnSave)!!.performClick()
        // The server must store the nickname with its space removed.
        waitFor(50) { me.get("nickname").asString == "RosaLee" }
        // the page prefers the cached nickname, which the app updates from the save's answer and then closes the dialog
        waitFor(50) { !dialog.isShowing }
        // A page opened again must read the saved nickname back.
        val again = open(RouterPath.PAGE_USER_PERSON_INFO, PersonInfoActivity::class.java)
        waitFor(50) { again.mViewModel.mNickname.value == "RosaLee" }
        // The main page built at the start is torn down at the end.
        main.pause().stop().destroy()
    }

    @Test
    fun theProfilePageOfAUserWithANicknameButNoSexCountsTheProfileAsIncomplete() {
        // me has a nickname and no sex, which the page's loader allows
        val page = open(RouterPath.PAGE_USER_PERSON_INFO, PersonInfoActivity::class.java)
        waitFor(50) { page.mViewModel.mImproveInfoAndUploadPicState.value != null }
        // The and 1 keeps only the lowest bit of the state. For this user that bit must be 0, and
        // the page must stay open.
        assertEquals(0, page.mViewModel.mImproveInfoAndUploadPicState.value!! and 1)
        assertFalse(page.isFinishing)
    }

    @Test
    fun tagsChosenInTheTagEditorAreSavedAndShownNextTime() {
        val category = JsonObject()
        category.addProperty("userTagCategoryName", "Hobby")
        val tags = com.google.gson.JsonArray()
        // One category with two tags, ids 31 and 32. Child 1 of the labels view is the second tag,
        // 32, and tapping it must leave one tag selected.
        for ((id, name) in listOf("31" to "Music", "32" to "Hiking")) {
            val tag = JsonObject()
            tag.addProperty("id", id)
            tag.addProperty("userTagCategoryId", "3")
            tag.addProperty("name", name)
            tags.add(tag)
        }
        category.add("userTags", tags)
        part.tagTree.clear()
        part.tagTree.add(category)

        val editor = open(RouterPath.PAGE_USER_EDIT_TAG, EditTagActivity::class.java)
        // The tag fragment must be resumed before its labels are tapped.
        waitFor(50) { editor.supportFragmentManager.fragments.any { it is TagFragment && it.isResumed } }
        val hobbies = editor.supportFragmentManager.fragments.first { it is TagFragment } as TagFragment
        hobbies.mBinding.labelsView.getChildAt(1).performClick()
        assertEquals(1, editor.getSelectCount())
        editor.mBinding.idConfirmText.performClick()
        waitFor(50) { editor.isFinishing }
        // The server user's userInfoTagVOS must hold the chosen tag first, and a reopened editor
        // must preselect it by its userTagId, 32.
        assertEquals("Hiking", me.getAsJsonArray("userInfoTagVOS")[0].asJsonObject.get("name").asString)

        val again = open(RouterPath.PAGE_USER_EDIT_TAG, EditTagActivity::class.java)
        waitFor(50) { again.getSelectCount() == 1 }
        assertEquals("32", again.getSelectLabelDatas()[0].userTagId)
    }

    @Test
    fun feedbackNeedsAWrittenTextAndASentOneIsStored() {
        part.feedback.clear()
        val page = open(RouterPath.PAGE_USER_HELP_FEEDBACK, FeedbackActivity::class.java)
        // A tap with no content must be refused with a toast. After text and later(), the server
        // must store one feedback with that text and the signed-in user's id.
        page.mBinding.idReleaseText.performClick()
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast())
        page.mBinding.etContent.setText("The wallet page is slow")
        later()
        page.mBinding.idReleaseText.performClick()
        waitFor(50) { part.feedback.size == 1 }
        assertEquals("The wallet page is slow", part.feedback[0].get("content").asString)
        assertEquals(id(me), part.feedback[0].get("userId").asString)
        waitFor(50) { ShadowToast.getTextOfLatestToast() == "反馈意见已提交" }
    }

    @Test
    fun aWrongInviteCodeIsRefusedAndTheRightOneBindsTheInviter() {
        part.inviters.clear()
        val inviter = user("13700000004", "Inviter")
        // Only the inviter's code matches. A wrong code shows a toast and a dialog whose confirm
        // is tapped, and no binding is stored.
        inviter.addProperty("inviteCode", "ABC123")
        val page = fromDrawer(InputInviteCodeActivity::class.java) { idInputInviteCodeLy }
        page.mBinding.editText.setText("WRONG")
        page.mBinding.btnConfirm.performClick()
        waitFor(50) { ShadowToast.getTextOfLatestToast() == "邀请码不存在" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
        assertTrue(part.inviters.isEmpty())

        page.mBinding.editText.setText("ABC123")
        later()
        page.mBinding.btnConfirm.performClick()
        // The right code opens a dialog naming the inviter. Confirming it must store the inviter's
        // id under the signed-in user's id and finish the page.
        val dialog = ShadowDialog.getLatestDialog()
        waitFor(50) { dialog.findViewById<TextView>(R.id.tvMessage)!!.text.contains("Inviter") }
        dialog.findViewById<View>(R.id.btnConfirm)!!.performClick()
        waitFor(100) { page.isFinishing }
        assertEquals(id(inviter), part.inviters[id(me)])

        // the anchor-recruit page shares the signed-in user's own code
        me.addProperty("inviteCode", "ME7000")
        // The anchor recruit page must read the code set on the server user just before it opens.
        val recruit = fromDrawer(AnchorRecruitActivity::class.java) { idAnchorLy }
        waitFor(50) { recruit.mViewModel.inviteCodeLD.value == "ME7000" }
    }

    @Test
    fun certificationIsRefusedWithoutAFaceMatchAndTheResultPageShowsWhatTheServerHolds() {
        app.grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA)
        ConfigManager.verifyResult = false
        val wallet = open(RouterPath.PAGE_USER_WALLET, WalletActivity::class.java)
        waitFor(50) { wallet.mViewModel.mAuthInfo.value != null }
        wallet.mBinding.idRealNameRl.performClick()
        val page = opened(CertificationActivity::class.java)
        page.mBinding.etTrueName.setText("Li Hua")
        page.mBinding.etIdCard.setText("11010519491231002X")
        page.mBinding.cbAgree.isChecked = true
        // On the first confirm the face check's answer is left as it is, so the page must show
        // cert_fail and the server user must get no userPersonal.
        page.mBinding.confirmBtn.performClick()
        waitFor(50) { ShadowToast.getTextOfLatestToast() == page.getString(R.string.cert_fail) }
        assertNull(me.get("userPersonal"))

        // CODE_VERIFIED is set only around the second confirm and put back in finally, so the
        // answer is restored even when opened() fails.
        try {
            ZIMFacade.answer = ZIMFacade.CODE_VERIFIED
            later()
            page.mBinding.confirmBtn.performClick()
            opened(CertificationResultActivity::class.java)
        } finally {
            ZIMFacade.answer = ZIMFacade.CODE_NOT_VERIFIED
        }
        // The server user now holds userPersonal 1 and the real name. A reopened wallet then sees
        // userPersonal 1 and opens the result page, whose two lines show the stored name and id
        // number.
        assertEquals(1, me.get("userPersonal").asInt)
        assertEquals("Li Hua", me.get("realName").asString)

        val again = open(RouterPath.PAGE_USER_WALLET, WalletActivity::class.java)
        waitFor(50) { again.mViewModel.mAuthInfo.value?.userPersonal == 1 }
        again.mBinding.idRealNameRl.performClick()
        val result = opened(CertificationResultActivity::class.java)
        assertEquals("真实姓名：Li Hua", result.mBinding.tvNickName.text.toString())
        assertEquals("身份证号：11010519491231002X", result.mBinding.tvIdCard.text.toString())

        // The mine tab's auth entry opens the my-auth page, which must show the certified status.
        val tab = host(ARouter.getInstance().build(RouterPath.PAGE_USER_FRAGMENT_PAGE).navigation() as UserFragment)
        tab.mBinding.llMyAuth.performClick()
        val mine = opened(UserMyAuthActivity::class.java)
        waitFor(50) { mine.mBinding.tvAuth2Status.text.toString() == "已认证" }
    }

    @Test
    fun aBankCardNeedsTheSmsCodeSentToThePhoneAndThenShowsInTheCardList() {
        val bank = JsonObject()
        bank.addProperty("id", 1)
        bank.addProperty("name", "Bank")
        part.banks.clear()
        part.banks.add(bank)
        // userPersonal 1 is the same value the certification test checks for after a successful
        // check, and it is set before the wallet loads its auth info.
        me.addProperty("userPersonal", 1)
        val wallet = open(RouterPath.PAGE_USER_WALLET, WalletActivity::class.java)
        waitFor(50) { wallet.mViewModel.mAuthInfo.value != null }
        wallet.mBinding.idBindCardRl.performClick()
        val cards = opened(AddBankCardActivity::class.java)
        cards.mBinding.addCardLl.performClick()
        val bind = opened(BindCardActivity::class.java)
        waitFor(50) { bind.mViewModel.mDataList.isNotEmpty() }
        bind.mBinding.editHoster.setText("Li Hua")
        bind.mBinding.editBankType.setText("Bank")
        bind.mBinding.editCardNum.setText("6222020200001234")
        bind.mBinding.bankAddress.setText("Main Street")
        bind.mBinding.editPhone.setText("13700000000")
        // Asking for a code makes the server hold one for the typed phone. A code of six zeros
        // plus a letter can never match it, so it must be refused and no card stored.
        bind.mBinding.getCode.performClick()
        waitFor(50) { server.smsCodes["13700000000"] != null }
        bind.mBinding.editCode.setText("000000" + "x")
        bind.mBinding.confirm.performClick()
        waitFor(50) { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(part.cards[id(me)].isNullOrEmpty())

        // The server's own code is typed next. The card must then be stored and the card list must
        // read it back.
        bind.mBinding.editCode.setText(server.smsCodes["13700000000"])
        later()
        bind.mBinding.confirm.performClick()
        waitFor(50) { bind.isFinishing }
        assertEquals("6222020200001234", part.cards[id(me)]!![0].get("bankCardNum").asString)
        val again = open(RouterPath.PAGE_USER_ADD_CARD, AddBankCardActivity::class.java)
        waitFor(50) { again.mViewModel.mAdapter.data.size == 1 }
    }

    @Test
    fun theBillListShowsTheServersBillsByKind() {
        // Local builder: kind is left out when null, and the same name fills both flowName and
        // productName.
        fun bill(id: Long, kind: String?, name: String) = JsonObject().apply {
            addProperty("id", id)
            if (kind != null) addProperty("kind", kind)
            addProperty("flowName", name)
            addProperty("productName", name)
            addProperty("createTime", "2026-12-01 10:00:00")
        }
        // One RECHARGE bill and one with no kind. The first bill tab must list both in order, and
        // the second tab only the recharge.
        part.bills[id(me)] = java.util.concurrent.CopyOnWriteArrayList(listOf(bill(1, UserRoutes.RECHARGE, "充值"), bill(2, null, "礼物")))
        val wallet = open(RouterPath.PAGE_USER_WALLET, WalletActivity::class.java)
        wallet.mBinding.idBillDetailsRl.performClick()
        val bills = opened(BillListActivity::class.java)
        waitFor(50) { titles(bills.fragmentList[0]) == listOf("充值", "礼物") }
        bills.mBinding.radioButton2.performClick()
        waitFor(50) { titles(bills.fragmentList[1]) == listOf("充值") }

        // The wallet page is still alive, so its total and today income entries can be tapped.
        // Each of those pages must list both bills in its BillFragment.
        wallet.mBinding.idTotalShengLangRl.performClick()
        val income = opened(IncomeActivity::class.java)
        waitFor(50) { titles(income.supportFragmentManager.fragments.first { it is BillFragment } as BillFragment).size == 2 }
        wallet.mBinding.idTodayShengLangRl.performClick()
        val today = opened(TodayIncomeActivity::class.java)
        waitFor(50) { titles(today.supportFragmentManager.fragments.first { it is BillFragment } as BillFragment).size == 2 }
    }

    /** The titles of the rows a bill page draws (none before its list has the adapter). */
    private fun titles(page: BillFragment): List<String> {
        // Until the adapter is attached this gives an empty list, so the callers' waits keep going
        // instead of failing.
        val list = page.mViewModel.adapter.recyclerViewOrNull ?: return listOf()
        return rows(list).map { it.findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
    }

    @Test
    fun aForgottenTeenPasswordIsResetWithTheSmsCodeSentToThePhone() {
        // Teen mode is set on with password 1234 on both the server and ConfigManager, so the
        // drawer opens the password page, whose forgot link must be visible.
        me.addProperty("teenPassword", "1234")
        me.addProperty("teenModelOpen", 1)
        ConfigManager.isTeenModel = true
        val off = fromDrawer(YoungPwdOpenActivity::class.java) { idYoungMode }
        waitFor(50) { off.mBinding.linearForgetPwd.visibility == View.VISIBLE }
        off.mBinding.linearForgetPwd.performClick()
        val forget = opened(YoungForgetPwdActivity::class.java)
        // The server's code is set by the test. A wrong code must leave the password at 1234, and
        // the right one after later() must store the new 5678 and finish the page.
        server.smsCodes["13700000000"] = "246810"
        forget.mBinding.etPhone.getEditText().setText("13700000000")
        forget.mBinding.etCode.getEditText().setText("111111")
        forget.mBinding.verifyCodeEditText.setText("5678")
        forget.mBinding.tvConfirm.performClick()
        waitFor(50) { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("1234", me.get("teenPassword").asString)

        forget.mBinding.etCode.getEditText().setText("246810")
        later()
        forget.mBinding.tvConfirm.performClick()
        waitFor(50) { forget.isFinishing }
        assertEquals("5678", me.get("teenPassword").asString)
    }

    @Test
    fun myPrivilegesShowThePrivateCallPrivilegeTheServerHolds() {
        // With no privilege on the server the page shows the not-opened text. After
        // privateCallUntil is set, a new page must show that value as the expiry.
        val none = fromDrawer(MyPrerogativeActivity::class.java) { idPrerogative }
        waitFor(50) { none.mBinding.tvExpireDate.text.toString() == "待开通" }
        me.addProperty("privateCallUntil", "2099-01-31")
        val held = fromDrawer(MyPrerogativeActivity::class.java) { idPrerogative }
        waitFor(50) { held.mBinding.tvExpireDate.text.toString() == "有效期：2099-01-31" }
    }

    @Test
    fun theMineTabsRealPersonEntryOffersTheServersAuthPackage() {
        // One package with id 61, rechargeRmb 1 and rechargeLabel 6. The auth page must first show
        // the not-certified tip, and its confirm must open TLPayTypeSelectDialog.
        val price = JsonObject()
        price.addProperty("id", 61)
        price.addProperty("rechargeRmb", 1)
        price.addProperty("rechargeLabel", 6)
        part.rechargeSettings.add(price)
        val tab = host(ARouter.getInstance().build(RouterPath.PAGE_USER_FRAGMENT_PAGE).navigation() as UserFragment)
        tab.mBinding.llMsgRightAuth.performClick()
        val page = opened(PrivateMsgRightAuthActivity::class.java)
        assertEquals("你尚未完成认证！", page.mBinding.tvTips1.text.toString())
        page.mBinding.tvConfirm.performClick()
        waitFor(50) { ShadowDialog.getLatestDialog() is TLPayTypeSelectDialog }
    }

    class Published {
        val events = mutableListOf<PublishMomentFinishEvent>()

        @Subscribe
        fun onPublish(event: PublishMomentFinishEvent) {
            events.add(event)
        }
    }

    @Test
    fun createdContentIsCheckedForLengthAndHandedOnForPublishing() {
        // Registered only for this test; finally unregisters it even on failure, so it cannot
        // collect events from later tests.
        val published = Published()
        EventBus.getDefault().register(published)
        try {
            val page = open("/user/CreateContentActivity", CreateContentActivity::class.java)
            // A short text must show toast_content_to_short and post no event.
            page.mBinding.idContent.setText("太短了")
            page.mBinding.idReleaseText.performClick()
            assertEquals(page.getString(R.string.toast_content_to_short), ShadowToast.getTextOfLatestToast())
            assertTrue(published.events.isEmpty())

            page.mBinding.idContent.setText("今天早上沿着河边散步，看到了很多漂亮的花")
            later()
            // The event list is checked right after the tap with no wait. A longer text must post
            // exactly one event whose title is that text, then start MainActivity and finish the
            // page.
            page.mBinding.idReleaseText.performClick()
            assertEquals(listOf("今天早上沿着河边散步，看到了很多漂亮的花"), published.events.map { it.title })
            assertEquals(MainActivity::class.java.name, started().component!!.className)
            assertTrue(page.isFinishing)
        } finally {
            EventBus.getDefault().unregister(published)
        }
    }

    @Test
    fun theOnlineStatusChosenInPrivacySettingsIsKeptByTheServer() {
        val page = open("/user/PrivacySettingActivity", PrivacySettingActivity::class.java)
        // The status starts as shown. Picking rl_hide_online in the dialog must switch it and give
        // the server user userStealthType 1, which a reopened page must show.
        waitFor(50) { page.mBinding.tvOnlineStatus.text.toString() == "展示" }
        page.mBinding.rlOnlineStatus.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rl_hide_online)!!.performClick()
        waitFor(50) { page.mBinding.tvOnlineStatus.text.toString() == "隐身" }
        assertEquals(1, me.get("userStealthType").asInt)
        val again = open("/user/PrivacySettingActivity", PrivacySettingActivity::class.java)
        waitFor(50) { again.mBinding.tvOnlineStatus.text.toString() == "隐身" }
    }
}
