package com.valrotec.module.rooms

import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.routeFromThisApp
import com.valrotec.android.start.signIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.fullreferrer.detail.FullReferrerDetailFragment
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.activity.LiveEndActivity
import com.valrotec.module.liveroom.activity.ReferrerActivity
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.textroom.fragment.detail.TextLiveRoomDetailFragment
import com.valrotec.standin.LiveRoutes
import com.valrotec.standin.MainRoutes
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * The rooms entered as the app enters them (a tapped room opens ReferrerActivity, whose pager holds
 * the room's own fragment): the text room, the full-screen room, and a room closed by its anchor.
 */
@RunWith(RobolectricTestRunner::class)
class RoomJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    private val server get() = StandIn.server()
    private val live get() = LiveRoutes.of(server)
    private lateinit var me: JsonObject
    private var room: ActivityController<ReferrerActivity>? = null

    @Before
    fun loggedIn() {
        server.users.clear()
        MainRoutes.of(server).rooms.clear()
        me = user("13900000200", "viewer")
        signIn("13900000200", me)
        ConfigManager.userInfo = Gson().fromJson(me, PersonInfoData::class.java)
        ConfigManager.agoraUserId = me.get("agoraUid").asInt
        ConfigManager.agoraChannelName = ""
        ConfigManager.isAgreePrivacyPolicy = true
        routeFromThisApp()
        RcImManager.getIns().connected(server.imToken(me.get("rcUserCode").asString))
    }

    @After
    fun loggedOut() {
        room?.pause()?.stop()?.destroy()
        signOut()
    }

    private fun user(phone: String, nickname: String): JsonObject {
        val id = 6100 + server.users.size
        val user = JsonObject()
        user.addProperty("id", id)
        user.addProperty("phone", phone)
        user.addProperty("nickname", nickname)
        user.addProperty("avatarImg", "")
        user.addProperty("rcUserCode", "$id")
        user.addProperty("rcUserToken", server.imToken("$id"))
        user.addProperty("agoraUid", id)
        user.addProperty("tlToken", "token$id")
        server.users[phone] = user
        return user
    }

    private val anchor by lazy { user("13800000201", "anchor") }

    /** Enters [opened] as a tapped room enters it and returns the room's page. */
    private inline fun <reified F> enter(opened: JsonObject): F {
        val channel = opened.get("channelName").asString
        PageRouterManager.getIns().goReferrerPage(false, channel, Gson().fromJson(opened, ReferrerRoomResponse::class.java), 0, true, "tab_valrotec_privatechat")
        var started: android.content.Intent? = null
        waitFor(50) { started != null || shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        room = Robolectric.buildActivity(ReferrerActivity::class.java, started).setup()
        val list = room!!.get().referrerListFragment!!
        waitFor(50) { list.getCurrentFragment() is F }
        waitFor(50) { live.online[channel]?.contains(me.get("id").asString) == true }
        return list.getCurrentFragment() as F
    }

    /** A request to the back end as [user] (another user's app), e.g. the anchor leaving the room. */
    private fun asUser(user: JsonObject, path: String) {
        val connection = URL(System.getProperty("api.base.url") + path.removePrefix("/")).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("tl_token", user.get("tlToken").asString)
        assertEquals(200, connection.responseCode)
        connection.inputStream.close()
    }

    @Test
    fun inATextRoomTextIsSentAndOthersMessagesShowButAnEmptyTextIsNot() {
        val opened = live.open(anchor, "text talk", 2, 1)
        val channel = opened.get("channelName").asString
        val page = enter<TextLiveRoomDetailFragment>(opened)
        val messages = page.messageFragment!!
        waitFor(50) { messages.mViewModel.joinRongImSuccess.value == true }

        val input = page.mBinding.viewFloatingInput!!
        input.findViewById<EditText>(R.id.etMessage)!!.setText("hello room")
        input.findViewById<View>(R.id.ivSend)!!.performClick()
        waitFor(50) { messages.msgAdapter!!.data.any { (it.message?.content as? ChatroomTextMessage)?.content == "hello room" } }

        val from = RongIMClient.deliverIncomingMessage(Conversation.ConversationType.CHATROOM, channel, anchor.get("rcUserCode").asString,
            ChatroomTextMessage.obtain().apply { content = "welcome" })
        waitFor(50) { messages.msgAdapter!!.data.any { it.message?.uId == from.uId } }

        val shown = messages.msgAdapter!!.data.size
        input.findViewById<EditText>(R.id.etMessage)!!.setText("  ")
        input.findViewById<View>(R.id.ivSend)!!.performClick()
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast())
        assertEquals(shown, messages.msgAdapter!!.data.size)
    }

    @Test
    fun aFullScreenRoomShowsItsAnchorAndClosesForTheViewerWhenTheAnchorEndsIt() {
        val opened = live.open(anchor, "full talk", 1, 1)
        val channel = opened.get("channelName").asString
        val page = enter<FullReferrerDetailFragment>(opened)
        waitFor(50) { page.mBinding.topBar.tvNickname.text.toString() == "anchor" }

        asUser(anchor, "/referrer/referrerRoom/exitRoom?channelName=$channel")
        var end: android.content.Intent? = null
        waitFor(50) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component?.className == LiveEndActivity::class.java.name) end = next
            end != null
        }
        assertTrue(room!!.get().isFinishing)
    }
}
