/*
 * Tests the friend pages against the server: each test empties its users and follows, signs in
 * "me", seeds users and follow relations, then reaches a page through ARouter, `PageRouterManager`
 * or a tapped view. `opened` takes the intent the app started and builds that page from it, and
 * `host` places a bare fragment in a plain activity. Results are checked in the pages' view models
 * and adapters and in `follows`, which maps each follower's id to the set of ids they follow.
 * Users get ids from `user`, which numbers them from 6000 by the server's current user count, so
 * clearing the users first gives each test the same ids.
 */
package com.valrotec.module.friend

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.signedIn
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.friend.activity.FriendAddActivity
import com.valrotec.module.friend.activity.FriendCategoryActivity
import com.valrotec.module.friend.activity.FriendMyFriendActivity
import com.valrotec.module.friend.activity.FriendRecommendFriendActivity
import com.valrotec.module.friend.activity.RecommendUserActivity
import com.valrotec.module.friend.fragment.UserRelationshipListFragment
import com.valrotec.module.user.fragment.UserFragment
import com.valrotec.standin.MainRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ConcurrentHashMap

/** The friend pages (search, follow lists, recommended users) run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FriendJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            // Runs `StandIn.server()` once before the first test of the class.
            StandIn.server()
        }
    }

    private val server get() = StandIn.server()
    /**
     * Getters: each use reads the server's current state afresh.
     */
    private val follows get() = MainRoutes.of(server).follows
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private lateinit var me: JsonObject

    @Before
    fun loggedIn() {
        // Cleared before `me` is made, so `me` gets 6000, the first id, in every test.
        server.users.clear()
        follows.clear()
        me = user("13600000000", "me")
        signedIn(me, login = true)
    }

    @After
    fun loggedOut() = signOut()

    /**
     * Example: with three users already stored, the next one gets id 6003 and code "c6003".
     */
    private fun user(phone: String, nickname: String): JsonObject {
        val n = 6000 + server.users.size
        return standInUser(n, phone, nickname, "$n") { addProperty("code", "c$n") }
    }

    private fun id(user: JsonObject) = user.get("id").asString

    private fun follow(who: JsonObject, vararg whom: JsonObject) {
        // Adds every id in `whom` to `who`'s follow set, creating the set on first use.
        follows.getOrPut(id(who)) { ConcurrentHashMap.newKeySet() }.addAll(whom.map { id(it) })
    }

    private fun <A : Activity> opened(page: Class<A>): A {
        // Unlike the call tests' `started`, nothing is skipped: the next started intent must be
        // for `page`, or the assertion fails.
        waitFor(50) { app.peekNextStartedActivity() != null }
        val intent: Intent = app.nextStartedActivity
        assertEquals(page.name, intent.component!!.className)
        // Built from the app's intent so its extras reach the page; these pages are not destroyed
        // after the test.
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun <F : Fragment> host(fragment: F): F {
        // A bare activity with nothing in it; the fragment goes into its content view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // `commitNow` attaches the fragment before returning, so its binding is usable straight
        // away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /** Lays a list out on a phone-sized screen so its rows exist. */
    private fun rows(list: RecyclerView): List<View> {
        // A `RecyclerView` makes no rows until it is measured and laid out; 1080 by 1920 gives
        // room for the few rows these tests need, and only rows on that screen are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun relationList(page: FriendCategoryActivity): UserRelationshipListFragment {
        // Waits for the page to add its list fragment to the container.
        waitFor(50) { page.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        return page.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as UserRelationshipListFragment
    }

    private fun names(list: UserRelationshipListFragment) = list.mViewModel.mFriendItemList.map { it.nickname }

    @Test
    fun theMineTabOpensTheFanAndFollowListsAsTheServerHoldsThemAndUnfollowingLeavesTheList() {
        val fan = user("13600000001", "fan")
        val star = user("13600000002", "star")
        val both = user("13600000003", "both")
        follow(fan, me)
        follow(both, me)
        follow(me, star, both)
        val tab = host(ARouter.getInstance().build(RouterPath.PAGE_USER_FRAGMENT_PAGE).navigation() as UserFragment)

        tab.mBinding.idFanLl.performClick()
        val fans = relationList(opened(FriendCategoryActivity::class.java))
        // Fans in the order the list shows them: fan, then both.
        waitFor(50) { names(fans) == listOf("fan", "both") }
        assertEquals(listOf(1, 3), fans.mViewModel.mFriendItemList.map { it.followStatus })

        tab.mBinding.idFollowLl.performClick()
        val followed = relationList(opened(FriendCategoryActivity::class.java))
        waitFor(50) { names(followed) == listOf("star", "both") }
        // The first row of the follow list is star; tapping its follow button unfollows her, so
        // only `both` is left in my follow set.
        rows(followed.mBinding.recyclerView)[0].findViewById<View>(R.id.tvFollowStatus)!!.performClick()
        waitFor(50) { followed.mViewModel.mFriendItemList[0].followStatus == 0 }
        assertEquals(setOf(id(both)), follows[id(me)])

        tab.mBinding.idFollowLl.performClick()
        // Reopening the list reloads it from the server, which now holds only `both`.
        val again = relationList(opened(FriendCategoryActivity::class.java))
        waitFor(50) { names(again) == listOf("both") }
    }

    @Test
    fun searchingFromTheMainPageFindsUsersByNicknameOrNumberAndFollowsThem() {
        val rose = user("13600000004", "Rose")
        user("13600000005", "Lily")
        ARouter.getInstance().build("/friend/FriendAddActivity").withBoolean("isSearchRoom", false).navigation()
        val page = opened(FriendAddActivity::class.java)
        val adapter = page.mViewModel.mFriendItemAdapter!!

        // "Ros" matches Rose's nickname but not Lily's.
        page.mBinding.etSearch.setText("Ros")
        page.mBinding.tvSeach.performClick()
        waitFor(50) { adapter.data.map { it.nickname } == listOf("Rose") }
        val row = rows(page.mBinding.refreshRecyclerView.recyclerView)[0]
        row.findViewById<View>(R.id.tvFollowStatus)!!.performClick()
        waitFor(50) { follows[id(me)] == setOf(id(rose)) }
        waitFor(50) { adapter.data[0].followStatus == 2 }

        // Searching by Rose's code "c" plus her id finds her again, still followed.
        page.mBinding.etSearch.setText("c" + id(rose))
        page.mBinding.tvSeach.performClick()
        waitFor(50) { adapter.data.size == 1 && adapter.data[0].followStatus == 2 }
        assertEquals("Rose", adapter.data[0].nickname)

        page.mBinding.etSearch.setText("nobody")
        page.mBinding.tvSeach.performClick()
        waitFor(50) { adapter.data.isEmpty() }
        // A search with no match shows the adapter's empty view.
        assertTrue(adapter.hasEmptyView())
        // The search history lists the newest search first.
        assertEquals(listOf("nobody", "c" + id(rose), "Ros"), page.mViewModel.mSearchHistoryAdapter.data)
    }

    @Test
    fun aNewUserIsOfferedTheUsersToFollowAndFollowsThemAll() {
        val rose = user("13600000006", "Rose")
        val lily = user("13600000007", "Lily")
        follow(me, lily)
        // `jumpMain` opens the recommended-users page here, showing only Rose, since Lily is
        // followed already.
        PageRouterManager.getIns().jumpMain()
        val page = opened(RecommendUserActivity::class.java)
        waitFor(50) { page.mViewModel.friendItemList.map { it.nickname } == listOf("Rose") }

        // Following all adds Rose to my set next to Lily and closes the page.
        page.mBinding.btnOneKeyFollow.performClick()
        waitFor(50) { page.isFinishing }
        assertEquals(setOf(id(rose), id(lily)), follows[id(me)])
    }

    @Test
    fun myChatFriendsAreTheMutualFollowsAndTheRecommendPageFollowsOthers() {
        val both = user("13600000008", "both")
        val other = user("13600000009", "other")
        follow(me, both)
        follow(both, me)
        ARouter.getInstance().build(RouterPath.PAGE_MY_FRIEND).navigation()
        val page = opened(FriendMyFriendActivity::class.java)
        // Only `both` follows me back, so only `both` is listed as a friend and `other` is
        // recommended.
        waitFor(50) { page.mViewModel.mFriendItemList.map { it.nickname } == listOf("both") }
        waitFor(50) { page.mViewModel.mRecommendItemList.map { it.nickname } == listOf("other") }

        // The first row's more-recommendations link opens the recommend page.
        rows(page.mBinding.myFriendRecyclerView)[0].findViewById<View>(R.id.my_friend_more_recommend)!!.performClick()
        val recommend = opened(FriendRecommendFriendActivity::class.java)
        waitFor(50) { recommend.mViewModel.mFriendItemList.map { it.nickname } == listOf("other") }
        rows(recommend.mBinding.recyclerView)[0].findViewById<View>(R.id.tvFollowStatus)!!.performClick()
        // Following `other` there leaves both users in my follow set.
        waitFor(50) { follows[id(me)] == setOf(id(both), id(other)) }
    }

    @Test
    fun aRecommendedUserWhoseCityIsOneCharacterShowsThatCity() {
        user("13600000010", "Rose").apply {
            addProperty("province", "广东省")
            addProperty("city", "深")
        }
        PageRouterManager.getIns().jumpMain()
        val page = opened(RecommendUserActivity::class.java)
        // The location joins province and city with a dot, and a one-character city is kept whole.
        waitFor(50) { page.mViewModel.friendItemList.map { it.location } == listOf("广东省.深") }
        val row = rows(page.mBinding.recyclerViewRecommendUser)[0]
        assertTrue(row.findViewById<TextView>(R.id.tvUserInfo)!!.text.contains("深"))
    }
}
