/*
 * Robolectric tests of the main page and the pages around it, run against StandIn.server(), whose
 * tables (users, rooms, follows, teen-prompt users, moments, read marks) the @Before clears before
 * it signs in a fresh user. Tests reach pages in three ways: main() builds MainActivity or hands
 * an intent to it, host() adds a routed fragment to a plain activity opened through pages, and
 * started() takes the next launch the app queued. Each test seeds server tables with user(),
 * room() and moment(), drives the UI with clicks and main-looper idles, then checks the views and
 * what the server received or stored. The @After closes the opened pages first, then the main
 * pages, and signs out last, so no page is still alive when the user is signed out.
 */
package com.valrotec.module.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.valrotec.android.start.OpenedPages
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.signedIn
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.internal.MMKVStore
import com.valrotec.android.tl.common.util.DynamicUploadUtils
import com.valrotec.android.tl.common.event.SwitchPageEvent
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.login.ui.viewmodel.JumpMainAction
import com.valrotec.module.main.ui.MainActivity
import com.valrotec.module.message.fragment.MessageListFragment
import com.valrotec.module.user.fragment.UserFragment
import com.valrotec.module.user.activity.CreateContentActivity
import com.valrotec.module.user.activity.SettingActivity
import com.valrotec.module.main.ui.activity.ConditionSelectorActivity
import com.valrotec.module.main.ui.adapter.PersonalInfoBannerAdapter
import com.valrotec.module.main.ui.adapter.PersonalInfoViewHolder
import com.valrotec.android.tl.common.bean.PrivateChatPersonalInfoBean
import com.youth.banner.Banner
import com.valrotec.module.main.ui.fragment.GroupFragment
import com.valrotec.module.main.ui.fragment.SubscribeRecommendFragment
import com.valrotec.module.main.ui.dialog.YoungTipDialog
import org.robolectric.shadows.ShadowDialog
import com.valrotec.standin.MainRoutes
import com.valrotec.standin.MomentRoutes
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.moment.fragment.MomentFragment
import com.valrotec.module.moment.fragment.RecommendMomentListFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import com.valrotec.android.tl_common.R as CR
import com.valrotec.module.moment.R as MR

/** The main page after a login, the recommended users to follow, the home tab's moment lists, the group tab's rooms and the condition selector. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * Calls StandIn.server() once before any test of the class runs and drops its result, so only
     * the call's effect matters.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    /**
     * These are getters, not stored values: every use calls StandIn.server() again, and
     * MainRoutes.of / MomentRoutes.of on its result.
     */
    private val server get() = StandIn.server()
    private val part get() = MainRoutes.of(server)
    private val moments get() = MomentRoutes.of(server)
    /**
     * Set afresh by loggedIn for each test; its "id" element keys the read marks checked in the
     * moment tests.
     */
    private lateinit var me: JsonObject

    /** A user on the stand-in server, signed in as a login leaves it: the user id and token in ConfigManager. */
    @Before
    fun loggedIn() {
        // Every table a test here seeds or checks is emptied before the user is made, so user ids
        // start from the same base in each test.
        server.users.clear()
        part.rooms.clear()
        part.follows.clear()
        part.teenModalUsers.clear()
        moments.moments.clear()
        moments.read.clear()
        // The user must exist on the server before signedIn stores its id and token.
        me = user("13900000000", "me")
        signedIn(me)
    }

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Controllers of the main pages main() built, newest last; only closeMains removes them.
     */
    private val mains = mutableListOf<ActivityController<MainActivity>>()

    /** The other pages a test opened. */
    private val pages = OpenedPages()

    /**
     * The main page [intent] starts, as the system starts it (Robolectric keeps no tasks): a
     * singleTask page already open takes the intent, any other launch mode makes a new page.
     */
    private fun main(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity {
        // Only the newest main page can take a later intent.
        val open = mains.lastOrNull()
        // The launch mode is read from the manifest entry of the intent's component, so the intent
        // must name an explicit component for the !! to pass.
        if (open != null && RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // newIntent delivers the intent to the page already open and returns that same
            // activity, so nothing is added to mains.
            return open.newIntent(intent).get()
        }
        // Otherwise a new page is built, taken through setup (create, start, resume, visible) and
        // recorded so closeMains destroys it.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { mains.add(it) }.get()
    }

    private fun closeMains() {
        // Each page goes through pause, stop and destroy in that order; clearing the list
        // afterwards keeps main() from handing an intent to a destroyed page.
        mains.forEach { it.pause().stop().destroy() }
        mains.clear()
    }

    private fun started(): Intent {
        // peek leaves the launch in the queue; nextStartedActivity then removes it, so each call
        // consumes exactly one launch.
        waitFor(50) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    @After
    fun loggedOut() {
        // Pages close before the main pages and before signOut, so none of them is still open
        // after the sign-out.
        pages.close()
        closeMains()
        signOut()
    }

    /**
     * The id is 5000 plus the number of users on the server; loggedIn empties that map first, so
     * the first user a test makes gets 5000.
     */
    private fun user(phone: String, nickname: String) = standInUser(5000 + server.users.size, phone, nickname)

    /**
     * The IM code is "rc" plus the id; type is passed through unchanged: the group tests use 0 for
     * the banner room and 3 for rooms shown as rows.
     */
    private fun room(id: String, name: String, type: Int) {
        val room = JsonObject()
        room.addProperty("id", id)
        room.addProperty("rcCode", "rc$id")
        room.addProperty("chatRoomName", name)
        room.addProperty("topic", "topic $id")
        room.addProperty("type", type)
        part.rooms.add(room)
    }

    /**
     * userId copies the author's id element; likes and createTime are the two values the home
     * lists order by in the tests below.
     */
    private fun moment(id: Long, author: JsonObject, content: String, createTime: String, likes: Int) {
        val moment = JsonObject()
        moment.addProperty("id", id)
        moment.add("userId", author.get("id"))
        moment.addProperty("content", content)
        moment.addProperty("createTime", createTime)
        moment.addProperty("likesNum", likes)
        moments.moments.add(moment)
    }

    /** A routed fragment, added to a plain activity as a page would hold it. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> host(path: String): F = host(ARouter.getInstance().build(path).navigation() as F)

    /**
     * commitNow adds the fragment at once; the main looper is then idled so work the fragment
     * posts (its first load, its adapter) runs before the test reads it.
     */
    private fun <F : Fragment> host(fragment: F): F {
        val activity = pages.open(AppCompatActivity::class.java)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * A RecyclerView creates its rows only when it is laid out: measuring and laying it out at
     * 1080x1920 makes the rows that fit, and rows without the id view are dropped by mapNotNull.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun afterLoginTheMainPageOpensWithItsTabsAndATapShowsThatPage() {
        // The key is "isClickRecommend" followed by the current user id; it is set to true before
        // JumpMainAction runs.
        MMKVStore.putBoolean("isClickRecommend" + ConfigManager.userId, true)
        JumpMainAction.invoke()
        // the router may start the page after a post to the main looper
        val started = started()
        assertEquals(MainActivity::class.java.name, started.component!!.className)

        // The page is built from the router's own intent, so that intent's extras reach the page.
        val main = main(started)
        shadowOf(Looper.getMainLooper()).idle()
        val vm = main.mViewModel
        assertEquals(View.VISIBLE, main.mBinding.bottomNavigationBar.visibility)
        // Four pages; the checks below reach each one through its INDEX_ constant.
        assertEquals(4, main.mBinding.mainViewPager.adapter!!.count)
        assertEquals(vm.INDEX_GROUP, main.mBinding.mainViewPager.currentItem)
        // The page the pager shows is the resumed one: after the switch to messages, the group
        // page is checked as no longer resumed.
        assertTrue(vm.fragmentList[vm.INDEX_GROUP].isResumed)

        // Each click is followed by an idle, so the pager's switch and the fragments' lifecycle
        // changes run before the checks.
        main.mBinding.radioBtnMsg.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(vm.INDEX_MESSAGE, main.mBinding.mainViewPager.currentItem)
        assertTrue(vm.fragmentList[vm.INDEX_MESSAGE] is MessageListFragment)
        assertTrue(vm.fragmentList[vm.INDEX_MESSAGE].isResumed)
        assertFalse(vm.fragmentList[vm.INDEX_GROUP].isResumed)

        main.mBinding.radioBtnMoment.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.fragmentList[vm.INDEX_MOMENT] is MomentFragment)
        assertTrue(vm.fragmentList[vm.INDEX_MOMENT].isResumed)

        main.mBinding.radioBtnMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.fragmentList[vm.INDEX_MINE] is UserFragment)
        assertTrue(vm.fragmentList[vm.INDEX_MINE].isResumed)
    }

    @Test
    fun recommendListShowsTheServersOtherUsersAndFollowingAllStoresTheFollows() {
        // Two users besides me, so the list should hold exactly two cards.
        user("13900000001", "Alice")
        user("13900000002", "Bob")
        val page = host<SubscribeRecommendFragment>(RouterPath.PAGE_SUBSCRIBE_RECOMMEND_FRAGMENT)
        val list = page.mBinding.rvRecyclerView
        // Two items: the other users only, never me.
        waitFor(50) { list.adapter!!.itemCount == 2 }
        // The names are sorted first, so the check does not depend on the order the server answers
        // in.
        assertEquals(listOf("Alice", "Bob"), page.mViewModel.adapter!!.data.mapNotNull { it.nickname }.sorted())
        // a card is a page wide: the first one is on screen
        assertEquals(listOf(page.mViewModel.adapter!!.data[0].nickname), texts(list, CR.id.tv_name))

        // Follow-all sends every listed user; the check waits until both ids are stored under my
        // id.
        page.mBinding.tvAllSubscribe.performClick()
        waitFor(50) { part.follows[ConfigManager.userId]?.size == 2 }
        // Every server user except me (compared by identity), as id strings, to match the stored
        // follow set.
        val ids = server.users.values.filter { it !== me }.map { it.get("id").asString }.toSet()
        assertEquals(ids, part.follows[ConfigManager.userId])
    }

    /**
     * An EventBus subscriber that records each SwitchPageEvent index in arrival order.
     */
    class PageSwitches {
        val indexes = mutableListOf<Int>()

        @Subscribe
        fun onSwitch(event: SwitchPageEvent) {
            indexes.add(event.index)
        }
    }

    @Test
    fun emptyRecommendListSwitchesToTheFollowedPageAndAsksNoMore() {
        val switches = PageSwitches()
        // Registered before the fragment loads, so a switch posted by its first load is caught;
        // the finally below unregisters it even when a check fails, so no subscriber is left on
        // the default bus.
        EventBus.getDefault().register(switches)
        try {
            val page = host<SubscribeRecommendFragment>(RouterPath.PAGE_SUBSCRIBE_RECOMMEND_FRAGMENT)
            waitFor(50) { switches.indexes.isNotEmpty() }
            // With no user but me, the first load posts exactly one switch, to index 1, and the
            // list stays empty.
            assertEquals(listOf(1), switches.indexes)
            assertEquals(0, page.mBinding.rvRecyclerView.adapter!!.itemCount)

            // Requests to the recommend route made so far; only a later one would change the
            // count.
            val asked = server.received().count { it.path == "/valrotec-user/user/getRecommendUserList" }
            page.mViewModel.refreshPage()
            // refreshPage makes no further request to the route, yet posts the switch once more,
            // giving [1, 1].
            assertEquals(asked, server.received().count { it.path == "/valrotec-user/user/getRecommendUserList" })
            assertEquals(listOf(1, 1), switches.indexes)
        } finally {
            EventBus.getDefault().unregister(switches)
        }
    }

    @Test
    fun homeRecommendMomentListShowsTheServersMomentsMostLikedFirst() {
        // Alice's moment has 9 likes and the earlier createTime, Bob's has 2 likes and the later
        // one, so ordering by likes and ordering by time give opposite lists.
        moment(1, user("13900000001", "Alice"), "Morning run", "2026-12-01 08:00:00", 9)
        moment(2, user("13900000002", "Bob"), "Coffee time", "2026-12-02 09:00:00", 2)
        // The fragment is made by PageRouterManager with the RECOMMEND ordinal and the tab name,
        // then hosted directly.
        val page = host(PageRouterManager.getIns().newRecommendMomentFragment(MomentPostBy.RECOMMEND.ordinal, "tab_dynamic") as RecommendMomentListFragment)
        val list = page.mBinding.rvMoments
        waitFor(50) { list.adapter!!.itemCount == 2 }
        // Alice comes first because 9 likes beats 2, even though her moment is the older one.
        assertEquals(listOf("Alice", "Bob"), texts(list, MR.id.tv_username))
        assertEquals(listOf("Morning run", "Coffee time"), texts(list, MR.id.tv_content))
    }

    @Test
    fun momentsOnScreenWhenTheListStopsAreReportedRead() {
        moment(1, user("13900000001", "Alice"), "Morning run", "2026-12-01 08:00:00", 9)
        moment(2, user("13900000002", "Bob"), "Coffee time", "2026-12-02 09:00:00", 2)
        val page = host(PageRouterManager.getIns().newMomentFragment(MomentPostBy.ALL.ordinal, "tab_dynamic") as MomentFragment)
        val list = page.mBinding.rvMoments
        waitFor(50) { list.adapter!!.itemCount == 2 }
        // Laying the list out puts both rows on screen, yet nothing is reported read: the list has
        // not scrolled and stopped.
        texts(list, MR.id.tv_content)
        assertEquals(null, moments.read[me.get("id").asString])

        // A one-pixel smooth scroll makes the list move and then settle; the rows on screen then
        // are reported.
        list.smoothScrollBy(0, 1)
        waitFor(50) { moments.read[me.get("id").asString]?.size == 2 } // the back end adds the ids one by one
        // Ids are reported as strings: both rows, "1" and "2".
        assertEquals(setOf("1", "2"), moments.read[me.get("id").asString])
    }

    @Test
    fun homeNewestMomentListIsEmptyWithNoMomentsAndShowsTheNewestFirstAfterARefresh() {
        // Requests to the list route made so far, so the wait below sees only this page's first
        // load.
        val asked = server.received().count { it.path == "/dynamic/v4.0.0/listUserDynamicPage" }
        val page = host(PageRouterManager.getIns().newMomentFragment(MomentPostBy.ALL.ordinal, "tab_dynamic") as MomentFragment)
        val list = page.mBinding.rvMoments
        val refresh = page.mBinding.smartRefreshLayout
        // The first load is over once a new request has reached the route and the refresh layout
        // is back at None.
        waitFor(50) { server.received().count { it.path == "/dynamic/v4.0.0/listUserDynamicPage" } > asked && refresh.state == RefreshState.None }
        // This list asks with sort "2".
        assertEquals("2", server.lastRequest("/dynamic/v4.0.0/listUserDynamicPage")!!.param("sort"))
        assertEquals(0, list.adapter!!.itemCount)
        // An empty answer that succeeded leaves the no-network tip hidden.
        assertEquals(View.GONE, page.mBinding.noNetTips.visibility)

        moment(1, user("13900000001", "Alice"), "Morning run", "2026-12-01 08:00:00", 9)
        moment(2, user("13900000002", "Bob"), "Coffee time", "2026-12-02 09:00:00", 2)
        // autoRefresh reloads the list from the server, which now holds both moments.
        refresh.autoRefresh()
        waitFor(50) { list.adapter!!.itemCount == 2 }
        // Coffee time comes first because its createTime is later, although it has fewer likes.
        assertEquals(listOf("Coffee time", "Morning run"), texts(list, MR.id.tv_content))
    }

    @Test
    fun groupTabShowsOfficialRoomsInTheBannerAndGeneralRoomsAsRows() {
        // Type 0 goes to the official banner, type 3 to the general rows.
        room("1", "Official", 0)
        room("2", "Night owls", 3)
        room("3", "Music", 3)
        val page = host<GroupFragment>(RouterPath.PAGE_GROUP_FRAGMENT)
        val list = page.mBinding.rvGroup
        // Three adapter items, the banner header plus two general rooms, and one official room in
        // the view model.
        waitFor(50) { list.adapter!!.itemCount == 3 && page.mViewModel.officialChatRoomList.value!!.size == 1 }
        // The header has no tv_group_detail, so texts() returns only the two general rooms, in
        // server order.
        assertEquals(listOf("Night owls", "Music"), texts(list, CR.id.tv_group_detail))
        val header = list.getChildAt(0)!!
        assertNotNull(header.findViewById<View>(CR.id.banner))
        // tv_empty is INVISIBLE rather than GONE while there are rooms.
        assertEquals(View.INVISIBLE, header.findViewById<View>(CR.id.tv_empty)!!.visibility)
        // The general room list asks for page "1" first.
        assertEquals("1", server.lastRequest("/valrotec-chatroom/chatRoom/room/V4_1/geGeneralChatRoomList")!!.param("currentPage"))
    }

    @Test
    fun groupTabWithNoRoomsShowsTheEmptyHeader() {
        val page = host<GroupFragment>(RouterPath.PAGE_GROUP_FRAGMENT)
        val list = page.mBinding.rvGroup
        // Waits for the first load to end; there are no rooms to wait for.
        waitFor(50) { page.mViewModel.loading.value == false }
        assertEquals(1, list.adapter!!.itemCount)
        // no official room: the first row is the adapter's empty item (type -1), not the banner
        assertEquals(-1, list.adapter!!.getItemViewType(0))
        // Called only to lay the list out, so that its single row exists.
        texts(list, CR.id.tv_empty)
        assertEquals(1, list.childCount)
        assertEquals(null, list.getChildAt(0)!!.findViewById<View>(CR.id.banner))
    }

    @Test
    fun conditionSelectorShowsTheGivenConditionsAndReturnsTheChosenOnes() {
        // The extras select the given choices: sex 2 shows female, ageRange 1 shows the 45 range
        // and friendsPurpose 1 shows the be-friend choice, as the next check confirms.
        val start = Intent(RuntimeEnvironment.getApplication(), ConditionSelectorActivity::class.java)
            .putExtra("sex", 2).putExtra("ageRange", 1).putExtra("friendsPurpose", 1)
        val selector = pages.open(ConditionSelectorActivity::class.java, start)
        val b = selector.mBinding
        assertTrue(b.llGenderFemale.isSelected && b.llAgeRange45.isSelected && b.llBeFriend.isSelected)

        b.llGenderMale.performClick()
        b.llAgeRange12.performClick()
        b.llBeCouple.performClick()
        // Each group is single-choice: picking one option clears the given one.
        assertFalse(b.llGenderFemale.isSelected || b.llAgeRange45.isSelected || b.llBeFriend.isSelected)
        b.tvSave.performClick()

        // Save finishes the page with result code 1 and the chosen values: male gives sex 1,
        // llAgeRange12 gives ageRange 4, couple gives friendsPurpose 0 (the -1 default shows that
        // the 0 was sent).
        assertTrue(selector.isFinishing)
        val result = shadowOf(selector)
        assertEquals(1, result.resultCode)
        assertEquals(1, result.resultIntent.getIntExtra("sex", 0))
        assertEquals(4, result.resultIntent.getIntExtra("ageRange", 0))
        assertEquals(0, result.resultIntent.getIntExtra("friendsPurpose", -1))
    }

    @Test
    fun theMineTabsMenuButtonOpensTheDrawerAndItsSettingsEntryOpensTheSettingsPage() {
        // A main page built from the default intent, not through the login jump.
        val page = main()
        page.mBinding.radioBtnMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (page.mViewModel.fragmentList[page.mViewModel.INDEX_MINE] as UserFragment).mBinding.idUserDrawerMenu.performClick()
        // Robolectric draws no frames, which move the drawer's slide on: the page is drawn here
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Each poll draws the decor view into a 1x1 bitmap, then checks whether the drawer is open
        // at the end side.
        waitFor(50) { page.window.decorView.draw(frame); page.mBinding.idDrawerDl.isDrawerOpen(Gravity.END) }
        // Empties the launch queue, so the next started() sees only the settings page.
        while (app.nextStartedActivity != null) Unit
        page.mBinding.drawerLr.idSettingLy.performClick()
        // The settings entry launches SettingActivity.
        assertEquals(SettingActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aPostPublishedWhileAMainPageIsOpenIsStoredOnce() {
        // Emptied first, because the wait after each post needs the upload queue to be empty.
        DynamicUploadUtils.uploadList.clear()
        // A single main page is open before the first post.
        main()
        // each post goes back to the main page, as the publish page does: a second main page would take the next post too
        for (text in listOf("今天早上沿着河边散步，看到了很多漂亮的花", "下午在公园里喝咖啡，阳光很好，风也很舒服")) {
            // The publish page is reached by its route path; its launch is then taken from the
            // queue.
            PageRouterManager.getIns().navigate("/user/CreateContentActivity")
            val create = pages.open(CreateContentActivity::class.java, started())
            create.mBinding.idContent.setText(text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
            create.mBinding.idReleaseText.performClick()
            // main() gives the intent to the open page when the manifest declares singleTask, and
            // builds another page otherwise.
            main(started())
            // A post is done when the upload queue is empty and the server holds its text.
            waitFor(50) { DynamicUploadUtils.uploadList.isEmpty() && moments.moments.any { it.get("content").asString == text } }
        }
        // Two posts make exactly two moments: neither post was stored twice.
        assertEquals(2, moments.moments.size)
    }

    @Test
    fun teenModePromptShowsAtTheMainPagesStartOnceADayAndItsConfirmClosesIt() {
        // Puts my id on the server's list of users who get the teen prompt.
        part.teenModalUsers.add(ConfigManager.userId)
        ConfigManager.teenModelDate = ""
        main()
        // The prompt is shown after the page starts, so the check waits for the latest dialog to
        // be a YoungTipDialog.
        waitFor(50) { ShadowDialog.getLatestDialog() is YoungTipDialog }
        val dialog = ShadowDialog.getLatestDialog() as YoungTipDialog
        assertTrue(dialog.isShowing)
        // Confirm hides the prompt.
        dialog.mBinding.tvConfirm.performClick()
        assertFalse(dialog.isShowing)

        // Requests to the prompt route made so far, so the check after reopening sees the new page
        // ask again.
        val asked = server.received().count { it.path == "/valrotec-user/user/detail/showTeenModelModal" }
        closeMains()
        // A new page, not an intent handed to the old one: closeMains has emptied mains.
        main()
        waitFor(50) { server.received().count { it.path == "/valrotec-user/user/detail/showTeenModelModal" } > asked }
        // Gives a dialog 200 ms to appear after the answer; the latest dialog is still the first
        // one, so no second prompt is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun aLiveStatusGoesToThePageOfThePersonItIsAbout() {
        // Every person is made with onlineStatus 1.
        fun person(id: Long, name: String) = PrivateChatPersonalInfoBean().apply { this.id = id; nickname = name; onlineStatus = 1 }
        // Alice at index 0, Bob at index 1.
        val adapter = PersonalInfoBannerAdapter(mutableListOf(person(1, "Alice"), person(2, "Bob")))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banner = Banner<PrivateChatPersonalInfoBean, PersonalInfoBannerAdapter>(host)
        host.setContentView(banner)
        banner.setAdapter(adapter)
        fun page(): PersonalInfoViewHolder {
            shadowOf(Looper.getMainLooper()).idle()
            // The first child of ViewPager2 is its inner RecyclerView; the holder at the current
            // item is the page shown.
            val pager = banner.viewPager2.getChildAt(0) as RecyclerView
            return pager.findViewHolderForAdapterPosition(banner.viewPager2.currentItem) as PersonalInfoViewHolder
        }
        assertEquals("Alice", page().tvNickname.text.toString())

        // Bob is in a room now, while Alice's page is shown
        adapter.updateLive(PrivateChatPersonalInfoBean().apply { id = 2; chatRoomCode = "room2" })
        // Alice's page is not touched: the update carries id 2 only.
        assertEquals(View.GONE, page().tvRoomChatting.visibility)
        // The data at index 1, Bob's, now carries the room code.
        assertEquals("room2", adapter.getData(1).chatRoomCode)
        // Moving one page on shows Bob, bound from the updated data.
        banner.viewPager2.currentItem = banner.viewPager2.currentItem + 1
        assertEquals("Bob", page().tvNickname.text.toString())
        // Bob's page shows the chatting label with its text and makes it visible.
        assertEquals("聊天中", page().tvRoomChatting.text.toString())
        assertEquals(View.VISIBLE, page().tvRoomChatting.visibility)
    }

    @Test
    fun conditionSelectorKeepsTheChosenAgeRangeWhenItComesBackToTheFront() {
        val start = Intent(RuntimeEnvironment.getApplication(), ConditionSelectorActivity::class.java)
            .putExtra("sex", 2).putExtra("ageRange", 1).putExtra("friendsPurpose", 1)
        val page = Robolectric.buildActivity(ConditionSelectorActivity::class.java, start).setup()
        val b = page.get().mBinding
        // The 12 range replaces the 45 range given by ageRange 1.
        b.llAgeRange12.performClick()
        // a window over the page takes the front for a moment and gives it back
        page.pause().resume()
        // The choice survives the pause and resume; the given range is not selected again.
        assertTrue(b.llAgeRange12.isSelected && !b.llAgeRange45.isSelected)

        b.tvSave.performClick()
        // Save still returns ageRange 4 for llAgeRange12.
        assertEquals(4, shadowOf(page.get()).resultIntent.getIntExtra("ageRange", 0))
        // This controller is neither in pages nor in mains, so the test destroys it itself.
        page.pause().stop().destroy()
    }
}
