package com.valrotec.android.tl.common

import com.valrotec.android.start.waitFor
import android.os.Looper
import com.umeng.analytics.MobclickAgent
import com.valrotec.android.start.StandIn
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.event.ReLoginEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.ActiveDeviceRequestBean
import com.valrotec.module.umeng.statistics.CommonEvent
import com.valrotec.module.umeng.statistics.MessageEventIDV4
import com.valrotec.standin.StandInServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shared library's data side as the App sets it up: store, database, http, statistics. */
@RunWith(RobolectricTestRunner::class)
class SharedServicesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }


    @Test
    fun aStoredSettingIsReadBackAfterTheStartUpRunsAgain() {
        ConfigManager.loginToken = "token-1"
        ConfigManager.isAgreePrivacyPolicy = true
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertEquals("token-1", ConfigManager.loginToken)
        assertTrue(ConfigManager.isAgreePrivacyPolicy)
    }

    @Test
    fun aSavedRecordIsFoundByItsKeyAndAnUnknownKeyFindsNothing() {
        // A like is keyed by user and id together, so changing either one finds nothing.
        DBHelper.saveChatCircleLike("u1", 42L)
        assertTrue(DBHelper.hadLikeTheChatCircle("u1", 42L))
        assertFalse(DBHelper.hadLikeTheChatCircle("u1", 43L))
        assertFalse(DBHelper.hadLikeTheChatCircle("u2", 42L))
    }

    @Test
    fun aRequestCarriesTheAppHeadersAndItsResultComesBack() {
        ConfigManager.loginToken = "token-2"
        var result: MoreResponse<Any?>? = null
        UserRepository.getIns().activeDevice(ActiveDeviceRequestBean(androidId = "a1", eventType = "active"),
            object : MoreResponseCallback<Any?> {
                override fun onSuccess(response: MoreResponse<Any?>) {
                    result = response
                }
            })
        // The callback comes back asynchronously, so it is awaited.
        waitFor { result != null }
        assertTrue(HttpCode.isSuccessCode(result!!.code))
        val request = StandIn.server().lastRequest("/user/operate/active")!!
        // Each test's App start registers the interceptors again in this JVM: the header may repeat.
        assertEquals(listOf("token-2"), request.headers["tl_token"]!!.split(",").distinct())
        assertNotNull(request.headers["client-version"])
        // The body is read as JSON, and it carries the bean's androidId.
        assertEquals("a1", request.json().get("androidId").asString)
    }

    class ReLoginListener {
        /**
         * Keeps only the first event, since later events come from interceptors stacked by other
         * tests.
         */
        var event: ReLoginEvent? = null

        @Subscribe
        fun onReLogin(event: ReLoginEvent) {
            // the first event comes from the interceptor nearest the server (App starts of other
            // tests in this JVM stack more of them around it)
            if (this.event == null) this.event = event
        }
    }

    @Test
    fun anExpiredTokenReachesTheCallerAndAsksForLoginAgain() {
        val server = StandIn.server()
        // Every request to this path now answers with the expired-token code and its message.
        server.route("/user/operate/active") { throw StandInServer.ApiError(HttpCode.TOKEN_OUT_DATE, "token expired") }
        val listener = ReLoginListener()
        EventBus.getDefault().register(listener)
        try {
            var result: MoreResponse<Any?>? = null
            UserRepository.getIns().activeDevice(ActiveDeviceRequestBean(androidId = "a2"),
                object : MoreResponseCallback<Any?> {
                    override fun onSuccess(response: MoreResponse<Any?>) {
                        result = response
                    }
                })
            waitFor { result != null }
            // The failure still reaches onSuccess, carrying the server's code.
            assertEquals(HttpCode.TOKEN_OUT_DATE, result!!.code)
            assertFalse(HttpCode.isSuccessCode(result!!.code))
            // The re-login event carries the server's message.
            assertEquals("token expired", listener.event?.msg)
        } finally {
            EventBus.getDefault().unregister(listener)
            // The route gets a handler returning null in place of the throwing one, so later
            // requests do not get the expired-token answer.
            server.route("/user/operate/active") { null }
        }
    }

    @Test
    fun anEventReachesTheAnalyticsWithItsParameters() {
        // Recorded events are kept across tests, so they are cleared first and single() then sees
        // only this event.
        MobclickAgent.clearRecordedEvents()
        CommonEvent.toPrivateChat("home")
        waitFor { MobclickAgent.getRecordedEvents().isNotEmpty() }
        val event = MobclickAgent.getRecordedEvents().single()
        assertEquals(MessageEventIDV4.TO_PRIVATE_CHAT, event.eventId)
        // The source passed in arrives as the "from" parameter.
        assertEquals("home", event.params["from"])
    }
}
