/*
 * Drives the live-room flows under Robolectric through the app's router, pages and repositories
 * against the server from StandIn.server() and its LiveRoutes, MainRoutes, MomentRoutes and
 * CommonUiRoutes tables. Before each test the users, rooms, online and quit records are cleared
 * and "viewer" is signed in; rooms entered through pages are closed again after it. Helpers model
 * how the app reaches a page: anchorRoom opens a room under a new anchor, nextStarted takes
 * intents off the shadow application's queue, enter follows a tapped room into ReferrerActivity
 * until its chat room is joined, and withCameras adds two cameras. Tests assert on views, on
 * LiveRoomManager, RtcEngine and RongCoreClient, and on the server's records.
 */
package com.valrotec.module.liveroom

import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valrotec.android.start.OpenedPages
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.signIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.signedIn
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.svgaFile
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.base.activity.MainAddActivity
import com.valrotec.module.base.dialog.LiveRoomPrivateChatDialog
import com.valrotec.module.base.fragment.LiveRoomPrivateChatFragment
import com.valrotec.module.base.fragment.LaunchLiveFragment
import com.valrotec.module.base.fragment.CreateContentFragment
import com.valrotec.module.live.ReferrerPreviewListFragment
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.activity.CreateReferrerActivity
import com.valrotec.module.liveroom.activity.LiveEndActivity
import com.valrotec.module.liveroom.activity.ReferrerAnchorFinishActivity
import com.valrotec.module.liveroom.activity.ReferrerAnchorInfoActivity
import com.valrotec.module.liveroom.activity.ReferrerAnchorInfoDetailActivity
import com.valrotec.module.liveroom.dialog.ReferrerRedPacketDialog
import com.valrotec.module.liveroom.dialog.SendRedPacketDialog
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent
import com.valrotec.module.liveroom.fragment.ReferrerFinishFragment
import com.valrotec.module.liveroom.activity.ReferrerActivity
import com.valrotec.module.liveroom.activity.ReferrerBanActivity
import com.valrotec.module.liveroom.activity.ReferrerTaActivity
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.user.fragment.TaReferrerFragment
import io.agora.rtc2.RtcEngine
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import com.opensource.svgaplayer.SVGAImageView
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.module.base.manager.RoomGiftManager
import com.valrotec.standin.CommonUiRoutes
import com.valrotec.standin.LiveRoutes
import com.valrotec.standin.MomentRoutes
import com.valrotec.standin.MainRoutes
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.module.fullreferrer.detail.FullReferrerDetailFragment
import com.valrotec.module.fullreferrer.detail.FullReferrerDetailTopFragment
import com.valrotec.module.liveroom.bean.BaseMsgExtraDataBean
import com.valrotec.module.liveroom.bean.EnterBean
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import android.widget.TextView
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo
import org.greenrobot.eventbus.EventBus
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast

/**
 * The live rooms' lists, entering and leaving a room, creating one and going live, the ban page, the
 * anchor pages and end pages, red packets, a user's page and private chats over a room, gift effects.
 */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {
    /**
     * Calls StandIn.server() once before the class's first test, before any setup clears its
     * tables.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    /**
     * Getters: each read calls StandIn.server() and LiveRoutes.of again.
     */
    private val server get() = StandIn.server()
    private val live get() = LiveRoutes.of(server)
    private lateinit var me: JsonObject

    /**
     * Users are cleared before user() runs because user() derives ids from server.users.size, so
     * me, the "viewer", is id 6000 in every test.
     */
    @Before
    fun loggedIn() {
        server.users.clear()
        MainRoutes.of(server).rooms.clear()
        live.online.clear()
        live.quits.clear()
        me = user("13900000100", "viewer")
        signedIn(me, profile = true)
    }

    /** The rooms a test entered (their dialogs close before the next test). */
    private val pages = OpenedPages()

    /**
     * Closes this test's rooms before signing out; pages is an instance field and JUnit makes a
     * new instance per test, so it holds only this test's rooms.
     */
    @After
    fun loggedOut() {
        pages.close()
        signOut()
    }

    /**
     * The id is 6000 plus the count of users on the server; its string is the last standInUser
     * argument, and the same number is the user's agoraUid, the uid later joined to RtcEngine as a
     * remote user.
     */
    private fun user(phone: String, nickname: String): JsonObject {
        val id = 6000 + server.users.size
        return standInUser(id, phone, nickname, "$id") { addProperty("avatarImg", ""); addProperty("agoraUid", id) }
    }

    /** A room an anchor has opened on the server. */
    private fun anchorRoom(nickname: String, roomType: Int): JsonObject =
        live.open(user("1380000" + (1000 + server.users.size), nickname), "$nickname's live", 1, roomType)

    /**
     * A fragment added to a plain activity as a page would hold it; an activity that is not [shown]
     * is never laid out, so a room list there creates no room pages (the rooms' own fragments).
     */
    private fun <F : Fragment> host(fragment: F, shown: Boolean = true): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // setup() runs the activity up to visible; the other branch stops at resume(), the state
        // the doc above calls not shown.
        val activity = (if (shown) controller.setup() else controller.create().start().resume()).get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * Takes the next started intent of any class.
     */
    private fun nextStarted(): Intent {
        waitFor(50) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** The next page of [page]'s class started, past the other intents started on the way. */
    private fun nextStarted(page: Class<*>): Intent {
        // found is kept between passes of the wait: each pass drains the queue, dropping intents
        // of other classes, and breaks when the queue is empty so a later pass can look again.
        // With [A, ReferrerActivity] queued, A is dropped and the ReferrerActivity intent is
        // returned.
        var found: Intent? = null
        waitFor(50) {
            while (found == null) {
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                if (next.component?.className == page.name) found = next
            }
            found != null
        }
        return found!!
    }

    /** [room] entered as a tapped room enters it, joined at the server and in its chat room. */
    private fun enter(room: JsonObject): Pair<ReferrerActivity, FullReferrerDetailFragment> {
        // Connects the IM as me's rcUserCode first, since the wait below needs me in the room's
        // chat room.
        RcImManager.getIns().connected(server.imToken(me.get("rcUserCode").asString))
        val channel = room.get("channelName").asString
        // The server's room JSON parsed as ReferrerRoomResponse, the type a listed room has, is
        // what goReferrerPage is handed.
        val tapped = Gson().fromJson(room, ReferrerRoomResponse::class.java)
        PageRouterManager.getIns().goReferrerPage(false, channel, tapped, 0, true, "tab_valrotec_privatechat")
        val activity = pages.open(ReferrerActivity::class.java, nextStarted(ReferrerActivity::class.java))
        val list = activity.referrerListFragment!!
        // Both waits must pass before the current fragment is returned, cast to
        // FullReferrerDetailFragment.
        waitFor(50) { list.getCurrentFragment() != null }
        waitFor(50) { RongCoreClient.getInstance().isInChatRoom(channel) }
        return activity to list.getCurrentFragment() as FullReferrerDetailFragment
    }

    /** A device with a back and a front camera. */
    private fun withCameras() {
        // Cameras "0" and "1" are added to the shadow CameraManager with default characteristics.
        val cameras = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        cameras.addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    /** The text of the room's entrance banner, or null while none is shown. */
    private fun banner(room: FullReferrerDetailFragment): TextView? = room.mBinding.enterView.findViewById(R.id.tvNickname)

    @Test
    fun theRoomListShowsTheServersRoomsWithTheirAnchorsAndASwipeMovesToTheNextRoom() {
        val first = anchorRoom("anchor one", 1)
        val second = anchorRoom("anchor two", 4)

        // Hosted without being shown, so the list builds no room pages and only its adapter's data
        // is checked.
        val list = host(ReferrerPreviewListFragment(), shown = false)
        waitFor(50) { list.mLivePagerAdapter?.liveData?.size == 2 }
        val rooms = list.mLivePagerAdapter!!.liveData
        // The adapter keeps the rooms in the order they were opened on the server, each with its
        // anchor's nickname.
        assertEquals(listOf(first, second).map { it.get("channelName").asString }, rooms.map { it.channelName })
        assertEquals(listOf("anchor one", "anchor two"), rooms.map { it.nicknameOfRoom })
        assertEquals(View.GONE, list.mBinding.roomEmptyView.visibility)

        // Moving the pager to item 1 updates currentPagePosition, which then indexes the second
        // room.
        list.mBinding.vpChatroomPreview.currentItem = 1
        waitFor(50) { list.currentPagePosition == 1 }
        assertEquals(second.get("channelName").asString, rooms[list.currentPagePosition].channelName)

        // the room closed by its anchor leaves the list, as the room reports it
        EventBus.getDefault().post(NotifyListToScrollEvent(second.get("channelName").asString))
        // Checked with no wait, so the event is handled while post runs and the closed room is
        // removed at once.
        assertEquals(listOf(first.get("channelName").asString), list.mLivePagerAdapter!!.liveData.map { it.channelName })
        assertEquals("直播已结束，已为您切换到下一个直播间", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyRoomListShowsTheEmptyState() {
        // Hosted and shown, with no rooms on the server.
        val list = host(ReferrerPreviewListFragment())
        waitFor(50) { list.mBinding.roomEmptyView.visibility == View.VISIBLE }
        assertEquals(0, list.mLivePagerAdapter!!.itemCount)
    }

    @Test
    fun tappingARoomEntersItAndBackLeavesIt() {
        // The IM is connected before the tap so the room can join its chat room.
        RcImManager.getIns().connected(server.imToken(me.get("rcUserCode").asString))
        val room = anchorRoom("anchor", 1)
        val channel = room.get("channelName").asString
        val tapped = Gson().fromJson(room, ReferrerRoomResponse::class.java)
        // as a room tapped in a user's page enters it
        PageRouterManager.getIns().goReferrerPage(false, channel, tapped, 0, true, "tab_valrotec_privatechat")
        // goReferrerPage starts ReferrerActivity, and the intent's extras reach the activity that
        // pages.open builds from it.
        val started = nextStarted()
        assertEquals(ReferrerActivity::class.java.name, started.component!!.className)

        val activity = pages.open(ReferrerActivity::class.java, started)
        val list = activity.referrerListFragment!!
        waitFor(50) { list.getCurrentFragment() != null }
        assertEquals(channel, list.getCurrentFragment()!!.channelName)
        assertEquals("FullReferrerDetailFragment", list.getCurrentFragment()!!.javaClass.simpleName)
        // The server's online set for the channel gains me's id, and LiveRoomManager takes the
        // room as current.
        waitFor(50) { live.online[channel]?.contains(me.get("id").asString) == true }
        waitFor(50) { LiveRoomManager.mCurrentRoom?.referrerRoom?.channelName == channel }
        // in the room's RTC channel, and (after the join's onJoinChannelSuccess) in its chat room
        waitFor(50) { RtcEngine.usersIn(channel).isNotEmpty() && RongCoreClient.getInstance().isInChatRoom(channel) }

        // A back key-down makes the room quit: the server records "channel:id" in quits, the
        // current room clears, the activity finishes, and both the RTC channel and the chat room
        // are left.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitFor(50) { live.quits.contains(channel + ":" + me.get("id").asString) }
        waitFor(50) { LiveRoomManager.mCurrentRoom == null && activity.isFinishing }
        waitFor(50) { RtcEngine.usersIn(channel).isEmpty() && !RongCoreClient.getInstance().isInChatRoom(channel) }
    }

    @Test
    fun anAnchorCreatesARoomWithATitleAndGoesLiveInIt() {
        // as the main page's add tab opens it
        PageRouterManager.getIns().navigate(RouterPath.PAGE_CREATE_REFERRER)
        val started = nextStarted()
        val create = Robolectric.buildActivity(CreateReferrerActivity::class.java, started).setup().get()

        // Without a topic the tap only shows a toast, and no room exists under
        // ConfigManager.agoraChannelName.
        create.mBinding.btnConfirm.performClick()
        assertEquals("请输入开播主题", ShadowToast.getTextOfLatestToast())
        assertNull(live.room(ConfigManager.agoraChannelName))

        create.mBinding.etTopic.setText("evening talk")
        create.mBinding.btnConfirm.performClick()
        // With a topic, the tap creates the room on the server with me as userId and the topic as
        // theme, puts me online in it and starts ReferrerActivity.
        val room = nextStarted()
        assertEquals(ReferrerActivity::class.java.name, room.component!!.className)
        val created = live.room(ConfigManager.agoraChannelName)!!
        assertEquals(me.get("id").asString, created.get("userId").asString)
        assertEquals("evening talk", created.get("theme").asString)
        assertTrue(live.online[ConfigManager.agoraChannelName]!!.contains(me.get("id").asString))
        waitFor(50) { create.isFinishing }
    }

    @Test
    fun anAnchorWhoseRoomIsBannedMeetsTheBanPageWithItsTimeOnGoingLive() {
        // The room is opened for me on the server and banned until two days from now; going live
        // again then meets the ban page.
        ConfigManager.isLogin = true
        live.roomBans[live.open(me, "my talk", 1, 1).get("channelName").asString] = Instant.now().plus(Duration.ofDays(2))
        // as the main page's add tab opens it
        PageRouterManager.getIns().navigate(RouterPath.PAGE_CREATE_REFERRER)
        val create = Robolectric.buildActivity(CreateReferrerActivity::class.java, nextStarted()).setup().get()
        create.mBinding.etTopic.setText("evening talk")
        create.mBinding.btnConfirm.performClick()
        // nextStarted(ReferrerBanActivity) skips any other page started on the way.
        val ban = Robolectric.buildActivity(ReferrerBanActivity::class.java, nextStarted(ReferrerBanActivity::class.java)).setup().get()
        assertEquals("viewer", ban.mBinding.tvNickname.text.toString())
        assertEquals("您的直播间被封禁", ban.mBinding.tvFinish.text.toString())
        // The remaining ban time of two days is shown as "距离解封时间还有2天"; the wait lets the text be
        // set after the page opens.
        waitFor(50) { ban.mBinding.tvBanTime.text.toString() == "距离解封时间还有2天" }
    }

    @Test
    fun aRedPacketSentToARoomIsGrabbedOnceByEachUser() {
        val channel = anchorRoom("anchor", 1).get("channelName").asString
        // One template: 100 coins shared by 2 users. me has 150, so sending leaves 150 - 100 = 50,
        // and each grab pays 100 / 2 = 50.
        live.redPacketTemplates.add(JsonObject().apply { addProperty("liaoMoney", 100); addProperty("userNum", 2) })
        me.addProperty("balance", 150)
        // A plain activity whose fragment manager shows the dialogs.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // the sender picks the offered packet in the room's send dialog
        val send = SendRedPacketDialog(channel)
        var sent: ToSendReferrerRedPacketMessageEvent? = null
        send.onSendRedPacketListener = object : SendRedPacketDialog.OnSendRedPacketListener {
            override fun onSuccess(event: ToSendReferrerRedPacketMessageEvent) {
                sent = event
            }
        }
        send.show(activity.supportFragmentManager)
        // the button shows from the start; the templates are listed once they arrive
        waitFor(50) { send.adapter?.data?.isNotEmpty() == true }
        send.requestBinding()!!.tvSendRedPacket.performClick()
        waitFor(50) { sent != null }
        // The listener's event carries the room's channel, and the 100 coins leave me's balance.
        assertEquals(channel, sent!!.channelName)
        assertEquals(50, me.get("balance").asInt)

        // another user in the room gets the room's red packet and grabs it
        val grabber = user("13900000101", "grabber")
        // Signs in as grabber and sets ConfigManager.userInfo from the same JSON, so the requests
        // below run as the second user.
        signIn("13900000101", grabber)
        ConfigManager.userInfo = Gson().fromJson(grabber, PersonInfoData::class.java)
        var packet: ReferrerRedPacketInfoBean? = null
        // The room's packet is fetched through the repository, as a room receiving it would.
        ReferrerRepository.MYSELF.getReferrerRedPacketInfo(channel, object : MoreResponseCallback<ReferrerRedPacketInfoBean> {
            override fun onSuccess(response: MoreResponse<ReferrerRedPacketInfoBean>) {
                packet = response.data
            }
        })
        waitFor { packet != null }
        val grab = ReferrerRedPacketDialog(0, "", packet!!)
        grab.show(activity.supportFragmentManager)
        waitFor(50) { grab.requestBinding()?.tvBtn?.visibility == View.VISIBLE }
        grab.requestBinding()!!.tvBtn.performClick()
        // The grab pays one share: the dialog shows "+50聊币" and the grabber's balance is 50.
        waitFor(100) { grab.requestBinding()!!.tvSuccessCoin.visibility == View.VISIBLE }
        assertEquals("+50聊币", grab.requestBinding()!!.tvSuccessCoin.text.toString())
        assertEquals(50, grabber.get("balance").asInt)
        // The first dialog is dismissed and the looper idled before a second one is shown for the
        // same packet.
        grab.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()

        // a second grab by the same user is refused and pays nothing
        val again = ReferrerRedPacketDialog(0, "", packet!!)
        again.show(activity.supportFragmentManager)
        waitFor(50) { again.requestBinding()?.tvBtn?.visibility == View.VISIBLE }
        again.requestBinding()!!.tvBtn.performClick()
        // The same user grabbing again sees ivFail, and the balance stays 50.
        waitFor(100) { again.requestBinding()!!.ivFail.visibility == View.VISIBLE }
        assertEquals(50, grabber.get("balance").asInt)
    }

    @Test
    fun theAnchorCenterShowsTheServersTotalsAndALivesDetail() {
        val room = live.open(me, "my talk", 1, 1)
        val channel = room.get("channelName").asString
        // Three visitors and 30 earned, which the anchor center shows as "3" and "30".
        live.visited[channel] = mutableSetOf("1", "2", "3")
        room.addProperty("shengMoney", 30)

        // as the mine tab's drawer opens it
        ARouter.getInstance().build("/referrer/ReferrerAnchorInfoActivity").navigation()
        // The ARouter path starts the anchor center, which is rebuilt from that intent.
        val center = Robolectric.buildActivity(ReferrerAnchorInfoActivity::class.java, nextStarted()).setup().get()
        waitFor(50) { center.mBinding.tvAudienceNumCurrentText.text.toString() == "3" }
        assertEquals("30", center.mBinding.tvShengMoneyText.text.toString())

        val lives = center.mBinding.rvLiveData
        waitFor(50) { (lives.adapter?.itemCount ?: 0) >= 2 }
        // The RecyclerView is measured and laid out at 1080 x 1920 so its view holders exist;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
        lives.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        lives.layout(0, 0, 1080, 1920)
        lives.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The live row opens its detail page, which shows the same 30 and 3 from the server.
        val detail = Robolectric.buildActivity(ReferrerAnchorInfoDetailActivity::class.java, nextStarted()).setup().get()
        waitFor(50) { detail.mBinding.tvShengMoneyText.text.toString() == "30" }
        assertEquals("3", detail.mBinding.tvAudienceNumCurrentText.text.toString())
    }

    @Test
    fun endingALiveShowsTheServersTotals() {
        val room = live.open(me, "my talk", 1, 1)
        val channel = room.get("channelName").asString
        // Two visitors and 20 earned, read back on both end pages.
        live.visited[channel] = mutableSetOf("1", "2")
        room.addProperty("shengMoney", 20)
        // the anchor's room reports the quit and opens the finish page with the server's answer
        var ended: ReferrerRoomResponse? = null
        // quitRoom marks the room ENDED on the server and answers with the room, which is handed
        // to the finish page.
        ReferrerRepository.MYSELF.quitRoom(channel, object : MoreResponseCallback<ReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                ended = response.data
            }
        })
        waitFor { ended != null }
        assertEquals(LiveRoutes.ENDED, live.room(channel)!!.get("status").asInt)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ReferrerAnchorFinishActivity.startActivity(activity, ended, false, "", "me", "", channel, me.get("id").asString)
        val finish = Robolectric.buildActivity(ReferrerAnchorFinishActivity::class.java, nextStarted()).setup().get()
        assertEquals("您已结束直播", finish.mBinding.tvFinish.text.toString())
        assertEquals("20", finish.mBinding.tvShengMoneyText.text.toString())
        assertEquals("2", finish.mBinding.tvAudienceNumCurrentText.text.toString())

        // a viewer's end page asks the server for the room
        PageRouterManager.getIns().jumpLiveEnd(false, "", "anchor", "", channel, "someone else")
        // jumpLiveEnd for a viewer starts LiveEndActivity, whose first fragment asks the server
        // for the room and shows its two visitors.
        val end = Robolectric.buildActivity(LiveEndActivity::class.java, nextStarted()).setup().get()
        val page = end.supportFragmentManager.fragments.first() as ReferrerFinishFragment
        waitFor(50) { page.mBinding.tvVisited.text.toString() == "2人看过" }
    }

    @Test
    fun goingLiveFromTheAddPageNeedsATitleAndOpensTheAnchorsOwnRoom() {
        // verifyResult is set and the device gets two cameras before the add page opens.
        ConfigManager.verifyResult = true
        withCameras()
        // as the main page's "+" tab opens it
        PageRouterManager.getIns().navigate(RouterPath.PAGE_HOME_ADD)
        val add = Robolectric.buildActivity(MainAddActivity::class.java, nextStarted()).setup().get()
        // Selects the launch page by its index LaunchLiveFragment.myIndex and waits for its view.
        add.mBinding.viewPager.currentItem = LaunchLiveFragment.myIndex
        waitFor(50) { add.supportFragmentManager.fragments.any { it is LaunchLiveFragment && it.view != null } }
        val launch = add.supportFragmentManager.fragments.first { it is LaunchLiveFragment } as LaunchLiveFragment
        // the camera was not granted: no preview
        assertNull(launch.mSurfaceView)

        launch.mBinding.typeVideoLive.btnConfirm.performClick()
        // The toast is awaited rather than read at once, and no room is created without a topic.
        waitFor(50) { ShadowToast.getTextOfLatestToast() == "请输入开播主题" }
        assertNull(live.room(ConfigManager.agoraChannelName))

        launch.mBinding.typeVideoLive.etTopic.setText("night live")
        launch.mBinding.typeVideoLive.btnConfirm.performClick()
        // The ReferrerActivity intent is taken past other started pages; the room was created on
        // the server under ConfigManager.agoraChannelName with me and the topic.
        val entered = nextStarted(ReferrerActivity::class.java)
        val created = live.room(ConfigManager.agoraChannelName)!!
        assertEquals(me.get("id").asString, created.get("userId").asString)
        assertEquals("night live", created.get("theme").asString)
        val room = pages.open(ReferrerActivity::class.java, entered)
        // The opened room page shows the anchor's own channel, and LiveRoomManager takes it as the
        // current room.
        assertEquals(ConfigManager.agoraChannelName, room.fullReferrerDetailFragment!!.channelName)
        // the anchor's own room is joined
        waitFor(50) { LiveRoomManager.mCurrentRoom?.referrerRoom?.channelName == created.get("channelName").asString }
    }

    @Test
    fun theAddPageRecreatedComesBackWithItsTwoPagesAndTheRoomsTheme() {
        // An open room of mine with the theme "my talk", which the launch page fills into its
        // topic after recreation.
        live.open(me, "my talk", 1, 1)
        // as the main page's "+" tab opens it
        PageRouterManager.getIns().navigate(RouterPath.PAGE_HOME_ADD)
        // The controller is kept so recreate() can rebuild the same activity.
        val add = Robolectric.buildActivity(MainAddActivity::class.java, nextStarted()).setup()
        waitFor(50) { add.get().supportFragmentManager.fragments.any { it is CreateContentFragment && it.view != null } }

        // the system recreates the page (a configuration change) with its two pages in it
        val again = add.recreate().get()
        waitFor(50) { again.supportFragmentManager.fragments.any { it is CreateContentFragment && it.view != null } }
        // The recreated pager still has two pages and holds exactly one LaunchLiveFragment;
        // single() fails on none or several.
        assertEquals(2, again.mBinding.viewPager.adapter!!.itemCount)
        val launch = again.supportFragmentManager.fragments.filterIsInstance<LaunchLiveFragment>().single()
        waitFor(50) { launch.view != null && launch.mBinding.typeVideoLive.etTopic.text.toString() == "my talk" }
    }

    @Test
    fun aUsersCardInARoomOpensTheirPageOverTheRoom() {
        val anchor = user("13800000999", "anchor")
        // as a room opens the page of a user tapped on a seat
        PageRouterManager.getIns().jumpTaUserCenter(anchor.get("id").asString, false, 1)
        // jumpTaUserCenter starts ReferrerTaActivity, whose fragmentContainer holds a
        // TaReferrerFragment.
        val started = nextStarted()
        assertEquals(ReferrerTaActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(ReferrerTaActivity::class.java, started).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is TaReferrerFragment)
    }

    @Test
    fun privateChatsInARoomListTheirSendersAndAMessageWhileHiddenReachesTheRoom() {
        RcImManager.getIns().connected(server.imToken(me.get("rcUserCode").asString))
        val friend = user("13900000102", "friend").get("rcUserCode").asString
        val another = user("13900000103", "another friend").get("rcUserCode").asString
        // This message arrives before the dialog and its listener exist, so arrived gets only the
        // later one.
        RongIMClient.deliverIncomingMessage(friend, TextMessage.obtain("hello"))
        val arrived = mutableListOf<Message>()
        // as the room's bottom bar keeps it
        val chats = LiveRoomPrivateChatDialog(object : LiveRoomPrivateChatFragment.NewMessageListener {
            override fun onNewMessage(list: ArrayList<Message>) {
                arrived.addAll(list)
            }
        })
        // Delivered after the dialog is made, this one reaches the NewMessageListener, and arrived
        // holds exactly one message.
        RongIMClient.deliverIncomingMessage(another, TextMessage.obtain("are you there"))
        waitFor { arrived.size == 1 }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        chats.show(activity.supportFragmentManager)
        waitFor(50) { activity.supportFragmentManager.fragments.isNotEmpty() }
        val list = chats.childFragmentManager.fragments.filterIsInstance<LiveRoomPrivateChatFragment>().single()
        // The shown dialog's list holds two rows for the two senders, including the message that
        // came before the dialog.
        waitFor(50) { list.mAdapter?.itemCount == 2 }
    }

    @Test
    fun aGiftGivenInARoomPlaysItsEffectAndCountsToTheRoom() {
        val room = anchorRoom("anchor", 1)
        val channel = room.get("channelName").asString
        val anchorId = room.get("userId").asString
        // The car's SVGA file is served at /gift/car.svga, and the server knows gift 21 at 30
        // coins.
        CommonUiRoutes.files["/gift/car.svga"] = svgaFile()
        MomentRoutes.of(server).gifts.add(JsonObject().apply { addProperty("id", 21); addProperty("name", "car"); addProperty("liaoMoney", 30) })
        // A balance of 40 covers one car, leaving 40 - 30 = 10, which the second send cannot
        // cover.
        me.addProperty("balance", 40)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val effect = SVGAImageView(activity)
        // The gift as a panel holds it, selected, with specialEffects 1 and the served file as
        // svgaUrl.
        val car = GiftItem().apply {
            giftId = 21
            giftName = "car"
            price = 30
            svgaUrl = CommonUiRoutes.fileUrl("/gift/car.svga")
            specialEffects = 1
            selected = true
        }
        // The callback records the gift name on success and "no money" when the balance is short.
        val given = mutableListOf<String>()
        val callback = object : RoomGiftManager.RoomSendGiftCallback {
            override fun sendBefore(giftItem: GiftItem) {}
            override fun onSuccess(giftItem: GiftItem) {
                given.add(giftItem.giftName)
            }
            override fun onBalanceNotEnough() {
                given.add("no money")
            }
        }
        val listed = Gson().fromJson(room, ReferrerRoomResponse::class.java)
        // as a room's gift panel gives the chosen gift to its anchor
        RoomGiftManager.sendRoomGift(listed, listOf(car), "", "anchor", channel, anchorId, anchorId, 3, 0, callback,
            mutableListOf(), effect, false, null)
        waitFor(10) { given.isNotEmpty() }
        assertEquals(listOf("car"), given)
        // the player is handed the gift's effect to play once
        assertEquals(View.VISIBLE, effect.visibility)
        assertEquals(1, effect.loops)
        assertNotNull(effect.callback)
        assertEquals(10, me.get("balance").asInt)
        // The room's shengMoney grows by the car's 30 coins.
        assertEquals(30, live.room(channel)!!.get("shengMoney").asInt)

        // a second one the balance does not cover is refused and plays nothing
        val other = SVGAImageView(activity)
        // The second send uses a fresh view, so a null callback on it shows nothing was played,
        // and the room stays at 30.
        RoomGiftManager.sendRoomGift(listed, listOf(car), "", "anchor", channel, anchorId, anchorId, 3, 0, callback,
            mutableListOf(), other, false, null)
        waitFor(10) { given.size == 2 }
        assertEquals("no money", given[1])
        assertNull(other.callback)
        assertEquals(30, live.room(channel)!!.get("shengMoney").asInt)
    }

    @Test
    fun aViewerEnteringTheAnchorsRoomShowsThere() {
        RcImManager.getIns().connected(server.imToken(me.get("rcUserCode").asString))
        withCameras()
        // the anchor goes live as the add tab's create page does it
        PageRouterManager.getIns().navigate(RouterPath.PAGE_CREATE_REFERRER)
        val create = Robolectric.buildActivity(CreateReferrerActivity::class.java, nextStarted()).setup().get()
        create.mBinding.etTopic.setText("evening talk")
        create.mBinding.btnConfirm.performClick()
        val activity = pages.open(ReferrerActivity::class.java, nextStarted(ReferrerActivity::class.java))
        // ConfigManager.agoraChannelName holds the channel of the room just created.
        val channel = ConfigManager.agoraChannelName
        val room = activity.fullReferrerDetailFragment!!
        // The anchor's room is in its chat room before the viewer arrives.
        waitFor(50) { RongCoreClient.getInstance().isInChatRoom(channel) }

        // a viewer who has given a gift here enters: at the server, in the channel, with the chat room's join message
        val viewer = user("13900000104", "guest")
        val viewerRc = viewer.get("rcUserCode").asString
        // The viewer is listed as a gift sender in this room, joins it on the server and enters
        // the RTC channel with their agoraUid.
        live.giftSenders[channel] = mutableSetOf(viewer.get("id").asString)
        live.join(live.room(channel)!!, viewer)
        RtcEngine.joinAsRemoteUser(channel, viewer.get("agoraUid").asInt)
        // The enter message carries an EnterBean in its extra JSON and the viewer's rcUserCode and
        // nickname as userInfo, and is delivered to the channel's chat room.
        val enter = ChatroomEnterMessage.obtain()
        enter.extraContent = Gson().toJson(BaseMsgExtraDataBean(EnterBean(1, "来了")))
        enter.userInfo = UserInfo(viewerRc, "guest", null)
        RongIMClient.deliverIncomingMessage(Conversation.ConversationType.CHATROOM, channel, viewerRc, enter)

        // The banner names the viewer as "@guest 进入直播间", and the room's message list holds the
        // enter message from the viewer's rcUserCode.
        waitFor(50) { banner(room)?.text?.toString() == "@guest 进入直播间" }
        val messages = (room.messageFragment.mBinding.rvMessage.adapter as com.valrotec.module.liveroom.provider.ChatroomMessageAdapter).data
        assertTrue(messages.any { it is ChatroomEnterMessage && it.userInfo.userId == viewerRc })
    }

    @Test
    fun aViewersEntranceEffectPlaysAsTheyEnter() {
        val room = anchorRoom("anchor", 1)
        val id = me.get("id").asString
        // a viewer who has given a gift in the room, wearing an entrance effect
        live.giftSenders[room.get("channelName").asString] = mutableSetOf(id)
        CommonUiRoutes.files["/effect/enter.svga"] = svgaFile()
        // The entrance effect me wears is stored under "$id:2", with its decorationInfo.svgPath
        // pointing at the served file.
        live.worn["$id:2"] = Gson().toJsonTree(mapOf("decorationInfo" to mapOf("svgPath" to CommonUiRoutes.fileUrl("/effect/enter.svga")))).asJsonObject

        val (_, detail) = enter(room)
        // For me entering, the banner reads "欢迎 viewer 进入直播间", and the effect view gets a video
        // item once the file is loaded.
        waitFor(50) { banner(detail)?.text?.toString() == "欢迎 viewer 进入直播间" }
        val effect = detail.mBinding.enterView.findViewById<SVGAImageView>(R.id.ivBg)!!
        waitFor(50) { effect.videoItem != null }
        assertEquals(View.VISIBLE, effect.visibility)
    }

    @Test
    fun aRedPacketSentToTheRoomShowsThereAndIsGrabbedFromIt() {
        val room = anchorRoom("anchor", 1)
        val channel = room.get("channelName").asString
        val (_, detail) = enter(room)
        // The room's top fragment, whose red-packet entry is hidden until a packet is sent.
        val top = detail.multiInteractTopFragment as FullReferrerDetailTopFragment
        assertEquals(View.GONE, top.mBinding.clRedPacketIn.visibility)

        // another user in the room sends a red packet of 100 in 2 shares
        val sender = user("13900000105", "sender").apply { addProperty("balance", 100) }
        signIn("13900000105", sender)
        var sent = false
        // Sent while signed in as sender: 100 coins in 2 shares; me is signed in again before the
        // room is checked.
        ReferrerRepository.MYSELF.getReferrerRedPacketAdd(channel, 100, 2, 1, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                sent = true
            }
        })
        waitFor { sent }
        signIn("13900000100", me)

        // The entry's count reads "2" once the room learns of the packet.
        waitFor(50) { top.mBinding.tvRedPacketCount.text.toString() == "2" }
        assertEquals(View.VISIBLE, top.mBinding.clRedPacketIn.visibility)
        top.mBinding.clRedPacketIn.performClick()
        // Tapping the entry shows a ReferrerRedPacketDialog among the room fragment's children;
        // its grab pays me one share, 100 / 2 = 50, with no balance set for me before.
        waitFor(50) { detail.childFragmentManager.fragments.any { it is ReferrerRedPacketDialog && it.requestBinding()?.tvBtn?.visibility == View.VISIBLE } }
        val grab = detail.childFragmentManager.fragments.filterIsInstance<ReferrerRedPacketDialog>().single()
        grab.requestBinding()!!.tvBtn.performClick()
        waitFor(100) { grab.requestBinding()!!.tvSuccessCoin.visibility == View.VISIBLE }
        assertEquals(50, me.get("balance").asInt)
    }

    @Test
    fun aPrivateMessageWhileInARoomShowsOnItsBottomBar() {
        val (_, detail) = enter(anchorRoom("anchor", 1))
        // The room's bottom bar; its civDot is not visible until a private message arrives while
        // in the room.
        val bar = detail.bottomFragment!!.requestBinding()!!
        assertTrue(bar.civDot.visibility != View.VISIBLE)
        RongIMClient.deliverIncomingMessage(user("13900000106", "friend").get("rcUserCode").asString, TextMessage.obtain("hi"))
        waitFor(50) { bar.civDot.visibility == View.VISIBLE }
    }
}
