package com.valrotec.module.rooms

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.signedIn
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.signOut
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.liveroom.activity.ReferrerActivity
import com.valrotec.standin.LiveRoutes
import com.valrotec.standin.MainRoutes
import io.agora.rtc2.RtcEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

/**
 * The rooms tests' set-up: a signed-in viewer connected to the IM, an anchor, and a room entered as
 * the app enters it (a tapped room opens ReferrerActivity, whose pager holds the room's own fragment).
 */
abstract class InARoom {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    protected val server get() = StandIn.server()
    protected val live get() = LiveRoutes.of(server)
    protected lateinit var me: JsonObject
    protected var room: ActivityController<ReferrerActivity>? = null

    @Before
    fun loggedIn() {
        server.users.clear()
        MainRoutes.of(server).rooms.clear()
        me = user("13900000200", "viewer")
        signedIn(me, profile = true)
        ConfigManager.agoraUserId = me.get("agoraUid").asInt
    }

    @After
    fun loggedOut() {
        // destroying the page leaves no room: it is left first as the list leaves a page, and its quit answered
        room?.get()?.referrerListFragment?.getCurrentFragment()?.onUnSelected()
        room?.pause()?.stop()?.destroy()
        waitFor(50) { LiveRoomManager.mCurrentRoom == null }
        signOut()
    }

    protected fun user(phone: String, nickname: String): JsonObject {
        val id = 6100 + server.users.size
        return standInUser(id, phone, nickname, "$id", imToken = true) { addProperty("avatarImg", ""); addProperty("agoraUid", id); addProperty("tlToken", "token$id") }
    }

    protected val anchor by lazy { user("13800000201", "anchor") }

    /** Enters [opened] as a tapped room enters it (or as [tap] enters it) and returns the room's page. */
    protected inline fun <reified F> enter(opened: JsonObject, noinline tap: (() -> Unit)? = null): F = enter(opened, F::class.java, tap)

    protected fun <F> enter(opened: JsonObject, page: Class<F>, tap: (() -> Unit)? = null): F {
        val channel = opened.get("channelName").asString
        if (tap != null) tap() else PageRouterManager.getIns().goReferrerPage(false, channel, Gson().fromJson(opened, ReferrerRoomResponse::class.java), 0, true, "tab_valrotec_privatechat")
        room = Robolectric.buildActivity(ReferrerActivity::class.java, started()).setup()
        val list = room!!.get().referrerListFragment!!
        waitFor(50) { page.isInstance(list.getCurrentFragment()) }
        waitFor(50) { live.online[channel]?.contains(me.get("id").asString) == true }
        return page.cast(list.getCurrentFragment())
    }

    /** The next page started. */
    protected fun started(): android.content.Intent {
        var started: android.content.Intent? = null
        waitFor(50) { started != null || shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /** Waits for a page whose class name ends with [name] to be started. */
    protected fun opened(name: String) {
        var found = false
        waitFor(50) {
            while (!found) found = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className?.endsWith(name) ?: break
            found
        }
    }

    /** This app's RTC engine (the stand-in's). */
    protected fun engine() = RtcEngine::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null) as RtcEngine

    /** A request to the back end as [user] (another user's app), e.g. the anchor's answer to an apply. */
    protected fun asUser(user: JsonObject, path: String) {
        val connection = URL(System.getProperty("api.base.url") + path.removePrefix("/")).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("tl_token", user.get("tlToken").asString)
        assertEquals(200, connection.responseCode)
        connection.inputStream.close()
    }
}
