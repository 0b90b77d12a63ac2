/*
 * Exercises the moment features end to end under Robolectric against the test server's moment
 * routes: posting text, pictures and video, liking, commenting and replying, one user's list,
 * enlarged photos with a view count, deleting and reporting, and a list whose loading fails.
 * Before each test the server's moments, likes and comments and the app's upload queue are
 * emptied, both users are stored again, and the current user is signed in. Tests seed moments
 * straight into the server's list. They host list fragments from the page router in a bare
 * activity, and after each navigation they take the next started intent through opened() to build
 * the activity it names. Rows are reached by laying the RecyclerView out at phone size and polling
 * until the view holder is bound.
 */
package com.valrotec.module.moment

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.signedIn
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DynamicUploadUtils
import com.valrotec.module.main.ui.MainActivity
import com.valrotec.module.moment.activity.ChatCircleDetailsActivity
import com.valrotec.module.moment.activity.CommentDialogActivity
import com.valrotec.module.moment.activity.ReportActivity
import com.valrotec.module.moment.dialog.CCOperationDialog
import com.valrotec.module.moment.fragment.ChatCircleDetailFragment
import com.valrotec.module.moment.fragment.MomentFragment
import com.valrotec.module.user.activity.CreateContentActivity
import com.valrotec.module.user.activity.UserInfoActivity
import com.valrotec.module.user.fragment.TaReferrerFragment
import com.valrotec.module.liveroom.activity.ReferrerTaActivity
import androidx.fragment.app.Fragment
import com.valrotec.standin.CommonUiRoutes
import com.valrotec.standin.MomentRoutes
import com.valrotec.standin.StandInServer
import com.youth.banner.Banner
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.time.Duration

/** Posting moments, my moments and my liked ones, likes, comments, the photos enlarged, deleting and reporting. */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }

        const val TEXT = "今天早上沿着河边散步，看到了很多漂亮的花"
    }

    /**
     * These are getters, so each use asks StandIn and MomentRoutes again rather than keeping a
     * value from when the test object was made.
     */
    private val server get() = StandIn.server()
    private val part get() = MomentRoutes.of(server)
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private lateinit var me: JsonObject
    private lateinit var other: JsonObject

    @Before
    fun loggedIn() {
        // Without this clearing, moments and likes left by an earlier test would break the
        // single() lookups and the part.moments[0] checks below.
        part.moments.clear()
        part.likes.clear()
        part.comments.clear()
        DynamicUploadUtils.uploadList.clear()
        other = user("13600000001", "Alice")
        me = user("13600000000", "me")
        signedIn(me, login = true)
    }

    /**
     * Signing out is the only teardown; users and server data are reset by loggedIn at the start
     * of the next test.
     */
    @After
    fun loggedOut() = signOut()

    // one id per phone: each test stores its users again
    private fun user(phone: String, nickname: String) = (6100 + phone.takeLast(2).toInt()).let { standInUser(it, phone, nickname, "8$it") }

    /**
     * Stores the moment in the server's list as a side effect and returns that same object, so
     * fields a caller adds afterwards, like uploadType or commentNumOfUser, are what the server
     * serves; it starts with 0 likes and uploadType 2.
     */
    private fun moment(id: Long, author: JsonObject, content: String) = JsonObject().apply {
        addProperty("id", id)
        add("userId", author.get("id"))
        addProperty("content", content)
        addProperty("createTime", "2026-12-01 08:00:00")
        addProperty("likesNum", 0)
        addProperty("uploadType", 2)
        part.moments.add(this)
    }

    private fun <A : Activity> opened(page: Class<A>): A {
        // Each navigation's intent is consumed here, so the next call waits for the next start;
        // the class check fails fast if a different page opened.
        waitFor(50) { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(page.name, intent.component!!.className)
        // Builds the page from the started intent itself, so its extras reach it, and takes it
        // through setup (create, start, resume).
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun list(postBy: MomentPostBy): MomentFragment {
        val fragment = PageRouterManager.getIns().newMomentFragment(postBy.ordinal, "tab_dynamic") as MomentFragment
        // Hosts the fragment under android.R.id.content of a throwaway activity; commitNow
        // attaches it at once, and idling the main looper lets its first load begin.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /** The list laid out on a phone-sized screen: the row at [position] if it is there. */
    private fun rowNow(list: RecyclerView, position: Int): View? {
        // Without a measure and layout pass the RecyclerView binds no view holders; at 1080×1920
        // only rows that fit the screen get one, and the others return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Polls because the list's data comes from the server asynchronously.
        waitFor(50) { rowNow(list, position) != null }
        return rowNow(list, position)!!
    }

    /**
     * Text of the like count on the first row, or null while that row is not laid out.
     */
    private fun likes(list: RecyclerView) = rowNow(list, 0)?.findViewById<TextView>(R.id.tv_star)?.text?.toString()

    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))

    /** Writes on the publish page, with [media] chosen from the album, and publishes. */
    private fun publish(vararg media: String) {
        ARouter.getInstance().build("/user/CreateContentActivity").navigation()
        val page = opened(CreateContentActivity::class.java)
        val chosen = page.mViewModel.mChooseImageList
        chosen.addAll(0, media.toList())
        if (media.any { it.endsWith(".mp4") }) chosen.remove("")
        page.mBinding.idContent.setText(TEXT)
        later()
        page.mBinding.idReleaseText.performClick()
        assertTrue(page.isFinishing)
    }

    /** The main page, whose upload queue takes posts on, and my moments as the mine tab shows them. */
    private fun mainWithMyMoments(): MomentFragment {
        // The main page is built only so its upload queue exists; the activity itself is not kept.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val mine = list(MomentPostBy.MINE)
        // Waits for the mine list's first data, which includes its head row. It then drains the
        // intents queued so far, so publish's opened() reads the publish page's intent.
        waitFor(50) { mine.mViewModel.momentAdapter.data.isNotEmpty() }
        while (app.nextStartedActivity != null) Unit
        return mine
    }

    private fun posted(): JsonObject {
        // Polls the server for the moment carrying TEXT; single() then fails if it was stored more
        // than once.
        waitFor(50) { part.moments.any { it.get("content").asString == TEXT } }
        return part.moments.single { it.get("content").asString == TEXT }
    }

    /**
     * A URL counts as stored when it ends with a stored file's key, so the host in front of the
     * path does not matter.
     */
    private fun stored(url: String) = CommonUiRoutes.files.keys.any { url.endsWith(it) }

    /** The posted moment becomes the first moment row of my list (the list's head row stays above it). */
    private fun topsMyMoments(mine: MomentFragment, moment: JsonObject) {
        fun rows() = mine.mViewModel.momentAdapter.data
        // Skips rows whose id is not positive, such as the head row, and waits until the first
        // real row is the posted moment.
        waitFor(50) { rows().firstOrNull { it.id > 0 }?.id == moment.get("id").asLong }
        assertEquals(TEXT, rows().first { it.id > 0 }.content)
    }

    @Test
    fun aMomentWithTextAndPicturesIsUploadedAndTopsMyMoments() {
        val mine = mainWithMyMoments()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "river.png")
        // Writes a real 40×30 PNG so the picture upload has decodable content.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        publish(picture.path)

        val moment = posted()
        // uploadType is 0 for this picture post, 1 for the video post below and 2 for the voice
        // post in the recording tests.
        assertEquals(0, moment.get("uploadType").asInt)
        assertTrue(stored(moment.get("imgPath").asString))
        // the title is read out by speech synthesis: its sound is the moment's voice
        assertTrue(CommonUiRoutes.files.keys.any { it.startsWith("/vod/audio/" + moment.get("onDemandId").asString) })
        topsMyMoments(mine, moment)
        // The upload queue empties once the post has gone through.
        assertTrue(DynamicUploadUtils.uploadList.isEmpty())
    }

    @Test
    fun aMomentWithAVideoIsUploadedAndTopsMyMomentsOnceItsCoverIsMade() {
        val mine = mainWithMyMoments()
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "river.mp4")
        // 4096 bytes counting 0 to 255 over and over: not a playable video, only content to
        // compare byte for byte with what the server stores.
        video.writeBytes(ByteArray(4096) { it.toByte() })
        publish(video.path)

        val moment = posted()
        assertEquals(1, moment.get("uploadType").asInt)
        val path = "/vod/video/" + moment.get("onDemandId").asString + "/river.mp4"
        assertEquals(video.readBytes().toList(), CommonUiRoutes.files[path]!!.toList())
        topsMyMoments(mine, moment)
        // The list row's cover path is the stored video's own URL.
        assertEquals(CommonUiRoutes.fileUrl(path), mine.mViewModel.momentAdapter.data.first { it.id > 0 }.snapshotPath)
    }

    @Test
    fun aMomentIsLikedAndUnlikedFromTheListAndTheLikedListHoldsIt() {
        moment(301, other, "Morning run")
        val all = list(MomentPostBy.ALL).mBinding.rvMoments
        row(all, 0).findViewById<View>(R.id.ll_click_star)!!.performClick()
        waitFor(50) { likes(all) == "1" }
        // Each like is stored as the set of liker ids per moment, so after one tap it holds only
        // my id.
        assertEquals(setOf(me.get("id").asString), part.likes["301"])

        val liked = list(MomentPostBy.MY_LIKE)
        // The liked tab, loaded separately, lists moment 301 too.
        waitFor(50) { liked.mViewModel.momentAdapter.data.any { it.id == 301L } }

        later()
        row(all, 0).findViewById<View>(R.id.ll_click_star)!!.performClick()
        waitFor(50) { part.likes["301"]!!.isEmpty() }
        waitFor(50) { likes(all) != "1" }
        // part.moments[0] is moment 301, the only one after loggedIn's clearing, and its count is
        // back to 0 after the second tap.
        assertEquals(0, part.moments[0].get("likesNum").asInt)
    }

    /** The moment's details page, as its list row's comment button opens it, and its comment panel. */
    private fun comments(id: Long): CommentDialogActivity {
        // Goes from the list row's comment button to the details page, then from the comment
        // button on the detail fragment's first row to the panel, and checks the panel belongs to
        // moment id.
        val all = list(MomentPostBy.ALL)
        row(all.mBinding.rvMoments, 0).findViewById<View>(R.id.ll_click_message)!!.performClick()
        val details = opened(ChatCircleDetailsActivity::class.java)
        // Takes the fragment the details pager is showing, not simply the first one.
        val detail = details.mViewModel.fragmentList[details.mBinding.detailsViewPager.currentItem] as ChatCircleDetailFragment
        row(detail.mBinding.recyclerView, 0).findViewById<View>(R.id.llComment)!!.performClick()
        val panel = opened(CommentDialogActivity::class.java)
        assertEquals(id, panel.userDynamicId)
        return panel
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Types [text] into the input bar the panel opens (on a tap of its input line unless [tap] is false) and sends it. */
    private fun say(panel: CommentDialogActivity, text: String, tap: Boolean = true) {
        if (tap) panel.mBinding.etMoment.performClick()
        // The input bar is a dialog, so its views come from the latest dialog's window; it must
        // hold exactly one EditText and a send button.
        val bar = views(ShadowDialog.getLatestDialog().window!!.decorView).toList()
        bar.filterIsInstance<EditText>().single().setText(text)
        bar.filterIsInstance<TextView>().first { it.text.toString() == "发送" }.performClick()
    }

    @Test
    fun aCommentIsSentAndCountedAndAnEmptyOneIsNot() {
        moment(302, other, "Morning run")
        val panel = comments(302)
        // Counts the comment requests made so far, so the check after the blank attempt can show
        // it sent none.
        val asked = server.received().count { it.path == "/user/dynamic/addUserDynamicComment" }
        // Only whitespace counts as empty: a toast and no request.
        say(panel, "   ")
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(asked, server.received().count { it.path == "/user/dynamic/addUserDynamicComment" })

        say(panel, "Lovely flowers")
        // The new comment is the second of the panel's two items, and the server's count for the
        // moment goes from 0 to 1.
        waitFor(50) { panel.mAdapter.data.size == 2 }
        assertEquals("Lovely flowers", panel.mAdapter.data[1].content)
        assertEquals(1, part.moments[0].get("commentNumOfUser").asInt)
        assertTrue(panel.mBinding.tvNumber.text.toString().startsWith("1"))
    }

    @Test
    fun aReplyToAnothersCommentIsStoredAndCounted() {
        // Seeded with one comment counted, comment 501 from the other user; parentId and
        // topParentId 0 mark it top-level.
        moment(303, other, "Morning run").addProperty("commentNumOfUser", 1)
        part.comments.add(JsonObject().apply {
            addProperty("id", 501); addProperty("userDynamicId", 303); add("dynamicUserId", other.get("id")); add("userId", other.get("id"))
            addProperty("content", "Come along"); addProperty("parentId", 0); addProperty("topParentId", 0)
        })
        val panel = comments(303)
        waitFor(50) { panel.mAdapter.data.size == 2 }
        // tapping another's comment asks the panel (ReplyCommentEvent) to open the input aimed at it
        row(panel.mBinding.recyclerView, 1).findViewById<View>(R.id.content)!!.performClick()
        // The input bar's hint is the replied-to author's nickname.
        assertEquals("Alice", panel.inputBarDialog!!.hintText)
        // tap is false because tapping the comment has already opened the bar.
        say(panel, "See you there", tap = false)
        // The reply nests under comment 501: its own counter becomes 1 and it lists the reply,
        // while the moment's total goes from 1 to 2.
        waitFor(50) { panel.mAdapter.data[1].commentNumOfUser == 1 }
        val reply = part.comments.single { it.get("parentId").asLong == 501L }
        assertEquals("See you there", reply.get("content").asString)
        assertEquals(2, part.moments[0].get("commentNumOfUser").asInt)
        assertEquals("See you there", panel.mAdapter.data[1].comments!!.single().content)
        assertTrue(panel.mBinding.tvNumber.text.toString().startsWith("2"))
    }

    @Test
    fun aUsersPageListsOnlyThatUsersMoments() {
        moment(307, other, "Theirs")
        moment(308, me, "Mine")
        // Ids of the real moments in the page's one attached MomentFragment, or null while that
        // fragment is missing or has no view.
        fun shown(page: Fragment) = page.childFragmentManager.fragments.filterIsInstance<MomentFragment>().singleOrNull()
            ?.takeIf { it.view != null }?.mViewModel?.momentAdapter?.data?.filter { it.id > 0 }?.map { it.id }
        PageRouterManager.getIns().jumpUserCenter(other.get("id").asString, false)
        val ta = opened(UserInfoActivity::class.java).userFragment!!
        // Only 307 is shown, though my moment 308 is also on the server.
        waitFor(50) { shown(ta) == listOf(307L) }
        // a room's avatar opens the referrer version of the page, with the same list
        PageRouterManager.getIns().jumpTaUserCenter(other.get("id").asString, false, 1)
        val card = opened(ReferrerTaActivity::class.java).supportFragmentManager.fragments.first { it is TaReferrerFragment }
        waitFor(50) { shown(card) == listOf(307L) }
    }

    @Test
    fun aPhotoTappedInTheListOpensEnlargedAtThatPhotoAndSwipesOn() {
        // Three photo URLs joined by commas, the form both image-path fields take.
        val urls = (1..3).joinToString(",") { CommonUiRoutes.fileUrl("/moment/p$it.png") }
        moment(306, other, "Three flowers").apply { addProperty("uploadType", 0); addProperty("imgPath", urls); addProperty("imgPathWithSuffix", urls) }
        val all = list(MomentPostBy.ALL).mBinding.rvMoments
        // Tapping the second photo opens the details page showing 2/3.
        row(all, 0).findViewById<View>(R.id.iv_moment_photo2)!!.performClick()
        val detail = opened(ChatCircleDetailsActivity::class.java).mViewModel.fragmentList[0] as ChatCircleDetailFragment
        val page = row(detail.mBinding.recyclerView, 0)
        val counter = page.findViewById<TextView>(R.id.tv_title)!!
        assertEquals("2/3", counter.text.toString())
        // Moving the banner's pager to item 3 shows the third photo, as the counter's 3/3
        // confirms.
        page.findViewById<Banner<*, *>>(R.id.banner)!!.viewPager2.currentItem = 3
        waitFor(50) { counter.text.toString() == "3/3" }
        // the opened moment's view is counted, and the list shows the count
        waitFor(50) { rowNow(all, 0)?.findViewById<TextView>(R.id.tv_browseNum)?.text.toString() == "10人浏览" }
        // The server's view count and the row's text both read 10.
        assertEquals(10, part.moments[0].get("browseNum").asInt)
    }

    /** Runs [block] while the server drops the connections asking for [path] unanswered, as a lost network does. */
    private fun offline(path: String, block: () -> Unit) {
        // Reads the server's private routes map by reflection to keep the current handler for
        // path; getValue fails if nothing is routed there.
        @Suppress("UNCHECKED_CAST")
        val routes = StandInServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server) as MutableMap<String, StandInServer.Handler>
        val answer = routes.getValue(path)
        // Every request to path now throws, so the connection drops with no answer.
        server.route(path) { throw IOException("connection lost") }
        try {
            block()
        } finally {
            // finally puts the handler back even when block fails, so later tests get answers.
            server.route(path, answer)
        }
    }

    @Test
    fun myMomentsThatCannotBeLoadedEndTheirLoading() = offline("/dynamic/v4.0.0/listMyPersonalDynamicPage") {
        val mine = list(MomentPostBy.MINE)
        // A failed load must still end the refresh (false) and then clear the loading flag once
        // the looper has run.
        waitFor(50) { mine.mViewModel.refreshStateLiveData.value == false }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, mine.mViewModel.loading.value)
    }

    @Test
    fun myOwnMomentIsDeletedFromTheServerAndAnothersIsReported() {
        moment(304, me, "Mine")
        val mine = list(MomentPostBy.MINE)
        waitFor(50) { mine.mViewModel.momentAdapter.data.any { it.id == 304L } }
        // The position is looked up because the mine list has a head row above the moments.
        val position = mine.mViewModel.momentAdapter.data.indexOfFirst { it.id == 304L }
        row(mine.mBinding.rvMoments, position).findViewById<View>(R.id.iv_more)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val delete = (ShadowDialog.getLatestDialog() as CCOperationDialog).mBinding.tvDelete
        // The delete entry is visible for my own moment.
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        // The delete reaches the server, which now holds no moments.
        waitFor(50) { part.moments.isEmpty() }
        // shown once the server answers; a later toast may cover it
        waitFor(50) { ShadowToast.showedToast("删除成功") }

        // A moment by the other user: its operation dialog's report entry opens ReportActivity
        // with the moment id passed as BE_REPORT_ID.
        moment(305, other, "Theirs")
        val all = list(MomentPostBy.ALL)
        row(all.mBinding.rvMoments, 0).findViewById<View>(R.id.iv_more)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as CCOperationDialog).mBinding.tvReport.performClick()
        val report = opened(ReportActivity::class.java)
        assertEquals("305", report.intent.getStringExtra("BE_REPORT_ID"))
    }
}
