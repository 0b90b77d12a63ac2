/*
 * Tests RcImManager and the code around it against RongCloud's IM client: connecting with the
 * token from login, sending through TLIMMessageViewModel.myself, receiving into the main page's
 * unread badge, and the black list. An Events object registered on the default EventBus for each
 * test records the ConnectIMEvent and NewMsgReceivedEvent posts, and results are read back through
 * RongIMClient and RcImManager. Each test connects itself, either through getRcToken or through
 * RcImManager.connected with a token from the server's imToken.
 */
package com.valrotec.module.imkit

import com.valrotec.android.start.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.logIn
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.ConnectIMEvent
import com.valrotec.android.tl.common.event.NewMsgReceivedEvent
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.main.R
import com.valrotec.module.main.ui.MainActivity
import com.valrotec.module.main.ui.viewmodel.MainViewModel
import com.valrotec.module.message.bean.RemoveBlackListFunction
import com.valrotec.module.message.privatechatreport.PrivateChatReportManager
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The IM jobs: connecting after a login, sending, receiving with the unread badge, the black list. */
@RunWith(RobolectricTestRunner::class)
class ImJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    /**
     * Subscriber for the default EventBus; each handler appends its event, so the lists keep the
     * posts in arrival order.
     */
    class Events {
        val connected = mutableListOf<ConnectIMEvent>()
        val received = mutableListOf<NewMsgReceivedEvent>()

        @Subscribe
        fun on(event: ConnectIMEvent) {
            connected.add(event)
        }

        @Subscribe
        fun on(event: NewMsgReceivedEvent) {
            received.add(event)
        }
    }

    /**
     * JUnit makes a new test instance for each test, so each test registers a fresh Events with
     * empty lists.
     */
    private val events = Events()

    @Before
    fun start() {
        EventBus.getDefault().register(events)
    }

    @org.junit.After
    fun stop() {
        // Unregistering is needed because the default bus is shared by the whole process and would
        // otherwise keep feeding this test's lists.
        EventBus.getDefault().unregister(events)
    }

    @Test
    fun afterALoginTheAppConnectsToTheImWithTheTokenTheBackEndGave() {
        val user = logIn("13900000001")
        // The token the server stored for the user, keyed by phone, is what the app must end up
        // connecting with.
        val backEndToken = StandIn.server().users["13900000001"]!!.get("rcUserToken").asString

        MainViewModel().getRcToken()

        waitFor { events.connected.isNotEmpty() }
        assertTrue(RcImManager.getIns().isConnected)
        assertEquals(backEndToken, ConfigManager.userInfo!!.rcUserToken)
        assertEquals(user.rcUserCode, RongIMClient.getInstance().currentUserId)
        assertEquals(user.rcUserCode, RcImManager.getIns().obtainRcUserInfo().userId)

        // After a disconnect, calling connected with a token that came from neither login nor
        // imToken leaves the client disconnected and posts no second ConnectIMEvent.
        IMCenter.getInstance().disconnect()
        RcImManager.getIns().connected("rc-made-up")
        assertFalse(RcImManager.getIns().isConnected)
        assertEquals(1, events.connected.size)
    }

    @Test
    fun aTextAndAGiftAreStoredAndReportedSentButNotWhileDisconnected() {
        RcImManager.getIns().connected(StandIn.server().imToken("me2"))
        val sent = mutableListOf<Message>()
        val chat = TLIMMessageViewModel.myself
        chat.sendPrivateChatMessage("friend2", TextMessage.obtain("hello")) { sent.add(it) }
        val gift = GiftMessage.obtain()
        gift.name = "rose"
        gift.count = 2
        chat.sendPrivateChatMessage("friend2", gift) { sent.add(it) }

        // Checked right after the calls without waiting, so both send callbacks ran before
        // sendPrivateChatMessage returned.
        assertEquals(2, sent.size)
        var stored: List<Message> = emptyList()
        // The callback sets stored before the assertion below reads it; the history comes newest
        // first, so the gift sent second is listed first.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "friend2", -1, 10,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    stored = t
                }

                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        assertEquals(listOf("rose", "hello"), stored.map { (it.content as? GiftMessage)?.name ?: (it.content as TextMessage).content })
        assertTrue(stored.all { it.sentStatus == Message.SentStatus.SENT && it.senderUserId == "me2" })

        // While disconnected the send callback is not called, so sent stays at 2, and the newest
        // stored message, the one asked for with count 1, is marked FAILED.
        IMCenter.getInstance().disconnect()
        chat.sendPrivateChatMessage("friend2", TextMessage.obtain("lost")) { sent.add(it) }
        assertEquals(2, sent.size)
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "friend2", -1, 1,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    stored = t
                }

                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        assertEquals(Message.SentStatus.FAILED, stored.single().sentStatus)
    }

    @Test
    fun anArrivingMessageReachesTheListenersAndRaisesTheMainPageUnreadCount() {
        RcImManager.getIns().connected(StandIn.server().imToken("me3"))
        // MainActivity is created and started, and its tvMessageMsgCount badge is read before and
        // after a message arrives.
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().get()
        val badge = main.findViewById<TextView>(R.id.tvMessageMsgCount)!!
        assertEquals(View.GONE, badge.visibility)

        RongIMClient.deliverIncomingMessage("friend3", TextMessage.obtain("hi"))
        // Idling the main looper runs the work the delivery posted to it before the badge is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("hi", (events.received.single().msg.content as TextMessage).content)
        assertEquals(1, RcImManager.getIns().unreadCount)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("1", main.mViewModel.messageMsgCountLiveData.value)
    }

    @Test
    fun aBlackListedUserIsFoundThereUntilRemoved() {
        RcImManager.getIns().connected(StandIn.server().imToken("me4"))
        val manager = RcImManager.getIns()
        val answers = mutableListOf<Int>()
        var changes = 0
        // Counts the add and the remove that succeed; changes ends at 2.
        val counted = object : RcImManager.BlackListInterface {
            override fun onSuccess() {
                changes++
            }

            override fun onFail() {}
        }

        manager.addToBlackList("bad4", counted)
        manager.isTargetInBlackListWithCallback("bad4") { answers.add(it) }
        // While bad4 is blocked the report options include RemoveBlackListFunction; after removal
        // they do not.
        assertTrue(PrivateChatReportManager.getList().any { it is RemoveBlackListFunction })
        manager.removeFromBlackList("bad4", counted)
        manager.isTargetInBlackListWithCallback("bad4") { answers.add(it) }
        assertFalse(PrivateChatReportManager.getList().any { it is RemoveBlackListFunction })
        // An empty target id answers BLACK_LIST_QUERY_FAILED; the three answers are checked in
        // call order without waiting, so each callback ran inside its call.
        manager.isTargetInBlackListWithCallback("") { answers.add(it) }

        assertEquals(2, changes)
        assertEquals(listOf(RcImManager.BLACK_LIST_IN, RcImManager.BLACK_LIST_NOT_IN, RcImManager.BLACK_LIST_QUERY_FAILED), answers)
    }
}

