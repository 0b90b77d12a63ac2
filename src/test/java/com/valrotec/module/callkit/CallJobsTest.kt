/*
 * Drives the call module through its real pages under Robolectric and plays the other side itself.
 * Outgoing calls start from the chat's plugin board, and incoming calls are seeded by `invites`.
 * The other party's answers, busy signals and hang-ups arrive as IM messages delivered through
 * `RongIMClient`, and its presence in a call is set by joining or leaving `RtcEngine` channels.
 * Results are read from the messages the app sent, from the server's call, follow, gift and
 * blacklist state, from the call records in the chat history, and from the fragments and texts on
 * screen. Activities built here are kept in `pages`, so `loggedOut` can hang up a live call, wait
 * for `TLCallManager` to drop its session and destroy the pages before signing out, leaving the
 * shared call engine idle for the next test.
 */
package com.valrotec.module.callkit

import android.Manifest
import android.app.Activity
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.signedIn
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.module.callkit.callkit.TLCallManager
import com.obmemex.module.callkit.R
import com.valrotec.module.callkit.callkit.activity.CallingActivity
import com.valrotec.module.callkit.callkit.activity.RingingActivity
import com.valrotec.module.callkit.callkit.fragment.AudioOutGoingTopFragment
import com.valrotec.module.callkit.callkit.fragment.VideoConnectedInteractionFragment
import com.valrotec.module.callkit.callkit.fragment.VideoConnectedTopFragment
import com.valrotec.module.callkit.callkit.fragment.VideoOutGoingInteractionFragment
import com.valrotec.module.callkit.callkit.fragment.VideoOutGoingTopFragment
import com.valrotec.module.calllib.callmessage.TLCallBusyMessage
import com.valrotec.module.calllib.common.CallInfo
import com.valrotec.module.calllib.common.StateMachine
import com.valrotec.module.calllib.common.TLLibCallManager
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.imkit.custommsg.CallMsg
import com.valrotec.module.imkit.plugin.VoiceCallPlugin
import com.valrotec.standin.CallRoutes
import com.valrotec.standin.MessageRoutes
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import com.valrotec.module.callkit.callkit.dialog.CallGiftDialog
import com.valrotec.module.callkit.callkit.fragment.CallGiftSendFragment
import com.valrotec.module.callkit.callkit.fragment.CallGiftWallFragment
import com.valrotec.module.callkit.callkit.fragment.CallKnapsackFragment
import com.flyco.tablayout.SlidingTabLayout
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.user.activity.RechargeCoinActivity
import com.yhao.floatwindow.FloatWindow
import java.time.Duration
import com.valrotec.module.calllib.callmessage.TLCallAcceptMessage2
import com.valrotec.module.calllib.callmessage.TLCallHangUpMessage
import com.valrotec.module.calllib.callmessage.TLCallInviteMessage2
import com.valrotec.module.imkit.plugin.VideoCallPlugin
import com.valrotec.module.main.ui.MainActivity
import com.valrotec.module.message.activity.PrivateMessageActivity
import com.valrotec.standin.MainRoutes
import io.agora.rtc2.RtcEngine
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.util.concurrent.ConcurrentHashMap

/** The call part's jobs: outgoing and incoming voice and video calls, with the other side played through the IM and RTC stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    /**
     * Runs `StandIn.server()` once before the first test of the class, so any setup it does
     * happens before the tests' own calls.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    /**
     * A getter, so each use calls `StandIn.server()` again rather than keeping a value from
     * construction time.
     */
    private val server get() = StandIn.server()
    /**
     * The signed-in user, set by `loggedIn`, which every test calls first; most helpers read its
     * id, and tests read `balance` and `income` from it after the app's requests.
     */
    private lateinit var me: JsonObject

    /**
     * Example: id 7601 gives phone "1397601", "87601" as the fourth argument and `agoraUid` 7601,
     * so a user's RTC uid equals its id; that is why tests look for plain ids such as 7621 in
     * `RtcEngine.usersIn`.
     */
    private fun user(id: Int, nickname: String) = standInUser(id, "139$id", nickname, "8$id", imToken = true) { addProperty("agoraUid", id) }

    /**
     * The IM code of a user: the target id for deliveries, sent messages and chat history.
     */
    private fun rc(user: JsonObject) = user.get("rcUserCode").asString

    /** Signed in and connected, on a device with cameras whose call permissions are granted. */
    private fun loggedIn(id: Int) {
        // Creates the signed-in user with nickname "me" plus the id, e.g. "me7600".
        me = user(id, "me$id")
        signedIn(me, profile = true)
        // Makes the RTC uid the app joins with equal the user id, which `accepts` and the
        // incoming-call tests wait for in the channel.
        ConfigManager.agoraUserId = id
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so the call pages find these permissions already given.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        // Registers cameras "0" and "1" with default characteristics, so the video pages find
        // cameras on the device.
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        cameras.addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    /** [friend] follows me, so the back end lets me call him. */
    private fun followedBy(friend: JsonObject) {
        // `follows` maps a follower's id to the ids they follow, so my id is added under the
        // friend's id; `computeIfAbsent` creates the set on first use, and adding twice changes
        // nothing.
        MainRoutes.of(server).follows.computeIfAbsent(friend.get("id").asString) { ConcurrentHashMap.newKeySet() }.add(me.get("id").asString)
    }

    /**
     * Controllers of the activities built in a test, in build order; `loggedOut` closes them
     * newest first, and `ended` and the minimize test destroy some earlier.
     */
    private val pages = mutableListOf<ActivityController<*>>()

    /** A call still running is hung up through the app, so the next test finds the call engine idle. */
    @After
    fun loggedOut() {
        // Hangs up only when a session exists, so a test whose call already ended adds no second
        // hang-up.
        if (!TLCallManager.myself.isCallSessionNull) TLCallManager.myself.hangUp()
        // Both checks are needed: the session flag and the session object are read separately, and
        // the next test starts only once both are clear.
        waitFor(100) { TLCallManager.myself.isCallSessionNull && TLCallManager.myself.callSession == null }
        // Newest pages close first, so a page is never torn down while one started over it still
        // runs; pages already destroyed are skipped.
        pages.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        signOut()
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock; delayed tasks wait
     * for `idleFor`.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The page of [type] the app started last, created and shown (a background relaunch of the page beneath may come first). */
    private fun <A : Activity> started(type: Class<A>): A {
        // The application's shadow holds the queue of intents the app started.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor(50) {
            // Discards started intents for other pages at the head of the queue, e.g. a relaunch
            // of `MainActivity` queued before the `CallingActivity`; `waitFor` keeps polling until
            // an intent for `type` is at the head.
            while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().component?.className != type.name) app.nextStartedActivity
            app.peekNextStartedActivity() != null
        }
        // Builds the page from the app's own intent so its extras arrive, tracks it for
        // `loggedOut`, and `setup` takes it through create, start and resume.
        val activity = Robolectric.buildActivity(type, app.nextStartedActivity).also { pages.add(it) }.setup().get()
        idle()
        return activity
    }

    private fun history(targetId: String): List<Message> {
        // The list starts empty, and `onError` leaves it so.
        var stored: List<Message> = emptyList()
        // Asks for the newest 50 messages of the private chat; the list is read as soon as the
        // call returns, so callers such as `records` poll with `waitFor` until the expected record
        // shows.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 50,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    stored = t
                }

                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        return stored
    }

    /** What the app sent [friend] through the IM (the call's invitation, answers and hang-ups are kept in no conversation). */
    private fun sent(friend: JsonObject) = RongIMClient.sentMessages().filter { it.targetId == rc(friend) }.map { it.content }

    /**
     * Collects the text of each visible `TextView` in the tree, depth first, in child order; only
     * a view's own visibility is checked, so a visible label inside a hidden parent is still
     * listed.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the fragments added to the page's own manager; child fragments nested inside them are
     * not listed.
     */
    private fun fragments(page: FragmentActivity): List<Fragment> = page.supportFragmentManager.fragments

    /** The chat with [friend], opened from the main page. */
    private fun chat(friend: JsonObject): PrivateMessageActivity {
        // The main page is built first, so the chat is started over it; `started` skips any
        // relaunch of it that is queued.
        Robolectric.buildActivity(MainActivity::class.java).also { pages.add(it) }.setup()
        PrivateMessageRouter.goPrivateMessage(rc(friend))
        val chat = started(PrivateMessageActivity::class.java)
        // Waits until the chat has loaded the friend's info before a test taps anything.
        waitFor { chat.mViewModel.friendInfoLiveData.value != null }
        return chat
    }

    /** The chat's '+' panel's [plugin] tapped: the calling page it opens. */
    private fun call(chat: PrivateMessageActivity, plugin: Class<*>): CallingActivity {
        // The plugin board of the chat fragment's input extension; `getFragment()` must already
        // hold the fragment, or `!!` throws.
        val plugins = chat.mViewModel.getFragment()!!.rongExtension.pluginBoard
        // Taps the board position of the first module of the plugin's class; with no such module
        // `indexOfFirst` gives -1 and `performClick` receives that.
        plugins.performClick(plugins.pluginModules.indexOfFirst { plugin.isInstance(it) })
        return started(CallingActivity::class.java)
    }

    /** The call page closed once the call ended and the app let go of the call. */
    private fun ended(page: Activity) {
        // Needs both the page finishing and the manager's session gone, so a test does not move on
        // while the app still holds the call.
        waitFor(50) { page.isFinishing && TLCallManager.myself.callSession == null }
        // Destroys the page's controller so `loggedOut` skips it; a page not tracked in `pages` is
        // left as it is.
        pages.find { it.get() === page }?.pause()?.stop()?.destroy()
    }

    /** The invitation the app sent [friend] last (after the call [before]'s). */
    private fun invitation(friend: JsonObject, before: String? = null): TLCallInviteMessage2 {
        // A lambda, so each poll reads the sent messages afresh.
        val last = { sent(friend).filterIsInstance<TLCallInviteMessage2>().lastOrNull() }
        // With `before` set, only an invitation with a new call id passes, so a second call from
        // the same chat is not mistaken for the first; with `before` null any invitation passes.
        waitFor { last()?.callId.let { it != null && it != before } }
        return last()!!
    }

    /** The call records the app wrote into the chat with [friend]. */
    private fun records(friend: JsonObject) = history(rc(friend)).mapNotNull { (it.content as? CallMsg)?.textMessage?.content }

    private fun click(page: Activity, id: Int) {
        // Waits for the view to exist, since the call pages add fragments, and so their views,
        // after the activity is set up.
        waitFor(50) { page.findViewById<View>(id) != null }
        page.findViewById<View>(id)!!.performClick()
        // Runs the work the click posted to the main looper before the test checks its effects.
        idle()
    }

    /** The other side of [invite] answers: the callee accepts and joins its channel. */
    private fun accepts(friend: JsonObject, invite: TLCallInviteMessage2) {
        // Same call id and media type as the invitation, so the app matches the answer to its
        // call.
        RongIMClient.deliverIncomingMessage(rc(friend), TLCallAcceptMessage2.obtain().apply { callId = invite.callId; mediaType = invite.mediaType })
        // The app must have joined the channel under my id first; only then does the friend join,
        // as a callee would.
        waitFor(50) { RtcEngine.usersIn(invite.callId).contains(me.get("id").asInt) }
        RtcEngine.joinAsRemoteUser(invite.callId, friend.get("id").asInt)
        // The call counts as connected only after the remote user is in the channel.
        waitFor(50) { TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED }
        idle()
    }

    /** The recharge page the app opened last, for the call with [friend]. */
    private fun rechargeOpenedFor(friend: JsonObject) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor(50) {
            // Same skipping as `started`, but for the recharge page: that page is not built, only
            // its intent is checked and taken off the queue.
            while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().component?.className != RechargeCoinActivity::class.java.name) app.nextStartedActivity
            app.peekNextStartedActivity() != null
        }
        // The recharge page must carry the friend's id as its `anchorUserId` extra.
        assertEquals(friend.get("id").asString, app.nextStartedActivity.getStringExtra("anchorUserId"))
    }

    private fun hangUpFrom(friend: JsonObject, callId: String, reason: TLCallDisconnectedReason) {
        // The reason picks how the app closes the call: `REJECT` for a declined call, `HANGUP` for
        // one ended normally.
        RongIMClient.deliverIncomingMessage(rc(friend), TLCallHangUpMessage.obtain().apply { this.callId = callId; hangupReason = reason })
    }

    @Test
    fun anOutgoingVideoCallFromTheChatConnectsWhenAcceptedAndHangingUpEndsItOnBothSides() {
        // Each test signs in under its own ids, so calls, channels and records never overlap
        // between tests.
        loggedIn(7600)
        val ann = user(7601, "ann")
        followedBy(ann)
        val calling = call(chat(ann), VideoCallPlugin::class.java)
        // The assertion message is the page's text list, shown on failure.
        assertTrue(texts(calling.window.decorView).toString(), texts(calling.window.decorView).contains("ann"))
        assertTrue(fragments(calling).any { it is VideoOutGoingTopFragment } && fragments(calling).any { it is VideoOutGoingInteractionFragment })
        val invite = invitation(ann)
        assertEquals(TLCallMediaType.VIDEO, invite.mediaType)
        // The server keeps the call under its call id, and the invitee recorded there is the
        // friend.
        assertEquals("7601", CallRoutes.of(server).calls[invite.callId]!!.get("inviteeUserId").asString)

        accepts(ann, invite)
        waitFor(50) { fragments(calling).any { it is VideoConnectedTopFragment } && fragments(calling).any { it is VideoConnectedInteractionFragment } }

        click(calling, R.id.ivVideoHangUp)
        ended(calling)
        assertTrue(sent(ann).any { (it as? TLCallHangUpMessage)?.callId == invite.callId })
        // After my hang-up only ann's uid 7601 is left in the channel, so the app left it.
        assertEquals(listOf(7601), RtcEngine.usersIn(invite.callId))
        // The record written for a finished call starts with this text.
        waitFor(50) { records(ann).any { it.startsWith("通话时长") } }
        // Ann leaves too, so the channel is empty afterwards.
        RtcEngine.leaveAsRemoteUser(invite.callId, 7601)
    }

    @Test
    fun anOutgoingVoiceCallClosesWithTheCodesWordWhenTheCalleeIsBusyDeclinesOrDoesNotAnswer() {
        loggedIn(7610)
        val ann = user(7611, "ann")
        followedBy(ann)
        // All three calls start from this one chat.
        val chat = chat(ann)
        // busy
        var calling = call(chat, VoiceCallPlugin::class.java)
        assertTrue(fragments(calling).any { it is AudioOutGoingTopFragment })
        var invite = invitation(ann)
        assertEquals(TLCallMediaType.AUDIO, invite.mediaType)
        // The busy answer carries no call id; the app closes the pending call on it.
        RongIMClient.deliverIncomingMessage(rc(ann), TLCallBusyMessage.obtain())
        ended(calling)
        waitFor(50) { records(ann).contains("对方忙线中") }

        // declined
        calling = call(chat, VoiceCallPlugin::class.java)
        // Passing the previous call id makes `invitation` wait for this call's own invitation.
        invite = invitation(ann, invite.callId)
        hangUpFrom(ann, invite.callId, TLCallDisconnectedReason.REJECT)
        ended(calling)
        waitFor(50) { records(ann).contains("对方已拒绝") }

        // no answer within the time-out: the app hangs up
        calling = call(chat, VoiceCallPlugin::class.java)
        invite = invitation(ann, invite.callId)
        // Moves the main looper's clock forward 61 seconds, so the app's delayed no-answer
        // handling runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        ended(calling)
        waitFor(50) { records(ann).contains("对方无应答") }
        // Pairs each hang-up's call id with its reason, so the check below needs both to match.
        val hangUps = sent(ann).filterIsInstance<TLCallHangUpMessage>().map { it.callId to it.hangupReason }
        assertTrue("$hangUps ${invite.callId}", hangUps.contains(invite.callId to TLCallDisconnectedReason.REMOTE_NO_RESPONSE))
    }

    /** [caller] calls me on a channel the back end keeps for the two of us. */
    private fun invites(caller: JsonObject, type: TLCallMediaType, unlockGift: Int = -1, channel: String = "call" + caller.get("id").asString): String {
        val call = JsonObject()
        call.addProperty("roomId", channel)
        call.addProperty("inviterUserId", caller.get("id").asLong)
        call.addProperty("inviteeUserId", me.get("id").asLong)
        // The server's call record is stored before the invitation arrives, keyed by the same
        // channel the invitation carries as its call id.
        CallRoutes.of(server).calls[channel] = call
        RongIMClient.deliverIncomingMessage(rc(caller), TLCallInviteMessage2.obtain().apply {
            callId = channel
            mediaType = type
            // The caller's whole JSON travels as the invitation's extra, and his id as the caller
            // id.
            tlExtra = caller.toString()
            tlCallerUserId = caller.get("id").asString
            unlockPackageIndex = unlockGift
        })
        return channel
    }

    @Test
    fun anIncomingVideoCallRingsAndAcceptingConnectsItUntilTheCallerHangsUp() {
        loggedIn(7620)
        val bob = user(7621, "bob")
        // A main page is running, so the ringing page is started over it.
        Robolectric.buildActivity(MainActivity::class.java).also { pages.add(it) }.setup()
        // bob unlocked the call with the first unlock gift (58 coins): after a minute of the call I am given it
        val grant = JsonObject()
        // Bob (7621) paid 58 coins for a call with me (7620); the app should turn this grant to
        // "rewarded" during the call.
        listOf("fromUserId" to "7621", "targetUserId" to "7620", "audioAndVideo" to "2", "giftValue" to "58", "state" to "paid").forEach { grant.addProperty(it.first, it.second) }
        CallRoutes.of(server).grants.add(grant)
        // Unlock package index 1: the call is marked as unlocked with the first unlock gift.
        val channel = invites(bob, TLCallMediaType.VIDEO, 1)
        val ringing = started(RingingActivity::class.java)
        assertTrue(texts(ringing.window.decorView).toString(), texts(ringing.window.decorView).contains("bob"))

        click(ringing, R.id.ivAccept)
        waitFor(50) { sent(bob).any { (it as? TLCallAcceptMessage2)?.callId == channel } }
        waitFor(50) { RtcEngine.usersIn(channel).contains(7620) }
        RtcEngine.joinAsRemoteUser(channel, 7621)
        waitFor(50) { TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_CONNECTED }
        waitFor(50) { fragments(ringing).any { it is VideoConnectedTopFragment } }
        // Waits for the grant to be marked rewarded, then checks my income rose by the gift's 58
        // coins.
        waitFor(250) { grant.get("state").asString == "rewarded" }
        assertEquals(58.0, me.get("income").asDouble, 0.0)

        hangUpFrom(bob, channel, TLCallDisconnectedReason.HANGUP)
        // Both the IM hang-up and bob leaving the channel are needed to end the call as the
        // caller's side would.
        RtcEngine.leaveAsRemoteUser(channel, 7621)
        ended(ringing)
        waitFor(50) { records(bob).any { it.startsWith("通话时长") } }
        assertTrue(RtcEngine.usersIn(channel).isEmpty())
    }

    @Test
    fun decliningAnIncomingVoiceCallSendsTheRejectAnswerAndCloses() {
        loggedIn(7630)
        val bob = user(7631, "bob")
        Robolectric.buildActivity(MainActivity::class.java).also { pages.add(it) }.setup()
        val channel = invites(bob, TLCallMediaType.AUDIO)
        val ringing = started(RingingActivity::class.java)
        // On the ringing page the hang-up button declines the call.
        click(ringing, R.id.ivHangUp)
        ended(ringing)
        // `single` also demands exactly one hang-up for this call, with the reject reason.
        assertEquals(TLCallDisconnectedReason.REJECT,
            sent(bob).filterIsInstance<TLCallHangUpMessage>().single { it.callId == channel }.hangupReason)
        waitFor(50) { records(bob).contains("已拒绝") }
    }

    @Test
    fun aCallRingingWithinASecondOfTheLastOneEndingKeepsRinging() {
        loggedIn(7690)
        val bob = user(7691, "bob")
        Robolectric.buildActivity(MainActivity::class.java).also { pages.add(it) }.setup()
        invites(bob, TLCallMediaType.AUDIO)
        click(started(RingingActivity::class.java), R.id.ivHangUp)
        // Waits only for the disconnected state, not for the session to be dropped, so the second
        // invitation arrives while the app is still letting go of the first call.
        waitFor { TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_DISCONNECTED }
        // bob calls again before the second the app takes to let go of the declined call
        invites(bob, TLCallMediaType.AUDIO, channel = "call7691again")
        waitFor { TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING }
        val ringing = started(RingingActivity::class.java)
        // Moves the clock three seconds, so delayed work from the first call runs; the ringing
        // page must stay open and keep bob's call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(!ringing.isFinishing)
        assertEquals("bob", TLCallManager.myself.callSession?.caller?.nickname)
    }

    @Test
    fun hangingUpAnOutgoingCallWhileTheImIsDisconnectedEndsItHere() {
        loggedIn(7700)
        val ann = user(7701, "ann")
        followedBy(ann)
        val calling = call(chat(ann), VideoCallPlugin::class.java)
        invitation(ann)
        // The IM is cut after the invitation went out; the hang-up must still close the call on
        // this device.
        RongIMClient.getInstance().disconnect()
        click(calling, R.id.ivVideoHangUp)
        ended(calling)
    }

    @Test
    fun aCallToAFriendOnEitherBlackListIsRefusedWithTheServersWord() {
        loggedIn(7640)
        val ann = user(7641, "ann")
        followedBy(ann)
        MessageRoutes.of(server).blackLists.computeIfAbsent("7640") { ConcurrentHashMap.newKeySet() }.add("7641")
        val plugins = chat(ann).mViewModel.getFragment()!!.rongExtension.pluginBoard
        // Tapped directly instead of through `call`, since no calling page is expected to start.
        plugins.performClick(plugins.pluginModules.indexOfFirst { it is VideoCallPlugin })
        waitFor(50) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog shows the server's refusal text, and no invitation or call session is made.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("你已拉黑对方，请解除黑名单再视频通话"))
        assertTrue(sent(ann).none { it is TLCallInviteMessage2 })
        assertTrue(TLCallManager.myself.isCallSessionNull)
    }

    @Test
    fun aCallerWithoutThePrivilegeUnlocksTheCallWithAGiftPaidFromTheBalanceAndGetsItBackWhenCancelling() {
        loggedIn(7650)
        // 10 coins: too few for the unlock gift.
        me.addProperty("balance", 10)
        val ann = user(7651, "ann")
        // the call engine as a fresh process has it: the CallInfo it made at its start, which no call has filled
        StateMachine::class.java.getDeclaredField("callInfo").apply { isAccessible = true }.set(TLLibCallManager.myself, CallInfo())
        val calling = call(chat(ann), VideoCallPlugin::class.java)
        // Without the privilege the page shows the unlock tips and waits, and no invitation is
        // sent.
        waitFor(50) { texts(calling.window.decorView).contains("等待解锁视频通话...") }
        assertEquals(View.VISIBLE, calling.findViewById<View>(R.id.includeUnLockTips)!!.visibility)
        assertTrue(sent(ann).none { it is TLCallInviteMessage2 })

        // no view of the tree offers the unlock gifts: the manager's calls that the tips would make
        TLCallManager.myself.friendSetting!!.getUnLockGifts()
        TLCallManager.myself.unLockCall()
        // With 10 coins the unlock opens recharge for the call with ann, and the balance stays 10.
        rechargeOpenedFor(ann)
        assertEquals(10.0, me.get("balance").asDouble, 0.0)
        assertTrue(sent(ann).none { it is TLCallInviteMessage2 })

        // With 100 coins the unlock goes through: 100 minus the first unlock gift's 58 coins
        // leaves 42, and the invitation carries package index 1.
        me.addProperty("balance", 100)
        TLCallManager.myself.unLockCall()
        val invite = invitation(ann)
        assertEquals(1, invite.unlockPackageIndex)
        assertEquals(42.0, me.get("balance").asDouble, 0.0)
        waitFor(50) { TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING }
        waitFor(50) { calling.findViewById<View>(R.id.includeUnLockSuccess)!!.visibility == View.VISIBLE }

        click(calling, R.id.ivVideoHangUp)
        ended(calling)
        // Cancelling the unlocked call returns the 58 coins: the balance goes back to 100.
        waitFor(50) { me.get("balance").asDouble == 100.0 }
    }

    @Test
    fun aGiftGivenDuringACallIsPaidAndSentToTheOtherSideAndOneTheBalanceDoesNotCoverOpensRecharge() {
        loggedIn(7660)
        // 15 coins covers one 10-coin rose but not two.
        me.addProperty("balance", 15)
        val ann = user(7661, "ann")
        followedBy(ann)
        val rose = JsonObject()
        listOf("id" to 41, "liaoMoney" to 10, "specialEffects" to 1).forEach { rose.addProperty(it.first, it.second) }
        listOf("name" to "rose", "imgPath" to "", "svgPath" to "").forEach { rose.addProperty(it.first, it.second) }
        // Clears the server's gift list so the rose is the only gift offered.
        MessageRoutes.of(server).gifts.apply { clear(); add(rose) }
        val calling = call(chat(ann), VideoCallPlugin::class.java)
        accepts(ann, invitation(ann))
        val send = {
            click(calling, R.id.llGift)
            val panel = ShadowDialog.getLatestDialog() as CallGiftDialog
            waitFor(50) { panel.findViewById<View>(R.id.tvSend) != null && ConfigManager.userInfo!!.balance == me.get("balance").asFloat }
            panel.findViewById<View>(R.id.tvSend)!!.performClick()
        }
        send()
        waitFor(50) { sent(ann).any { (it as? GiftMessage)?.name == "rose" } }
        // First send: 15 − 10 = 5 coins left, and the server records exactly one gift from me to
        // ann.
        assertEquals(5.0, me.get("balance").asDouble, 0.0)
        assertEquals(rc(ann), MessageRoutes.of(server).given.single { it.get("fromUserCode").asString == rc(me) }.get("toUserCode").asString)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        send()
        // Second send: 5 coins do not cover 10, so recharge opens for ann and the balance stays 5.
        rechargeOpenedFor(ann)
        assertEquals(5.0, me.get("balance").asDouble, 0.0)
    }

    @Test
    fun leavingAConnectedCallForTheFloatingWindowAndTappingItReturnsToTheCall() {
        loggedIn(7670)
        val ann = user(7671, "ann")
        followedBy(ann)
        // Lets the app draw over other apps, so the floating window can show.
        ShadowSettings.setCanDrawOverlays(true)
        val calling = call(chat(ann), VideoCallPlugin::class.java)
        accepts(ann, invitation(ann))
        click(calling, R.id.ivMinimize)
        waitFor(50) { calling.isFinishing }
        // The finished call page is destroyed, leaving the floating window as the only view of the
        // call.
        pages.find { it.get() === calling }!!.pause().stop().destroy()
        val mini = FloatWindow.get("com.valrotec.module.callkit.callkit.dialog.MinimizeVideoWindow")
        assertTrue(mini.isShowing)

        // Tapping the floating window starts the calling page again; it comes back connected, the
        // window hides, and the call state stays connected.
        mini.view.performClick()
        val back = started(CallingActivity::class.java)
        waitFor(50) { fragments(back).any { it is VideoConnectedTopFragment } }
        assertTrue(!mini.isShowing)
        assertEquals(TLCallManager.CALL_STATE_CONNECTED, TLCallManager.myself.currentCallState)
    }

    @Test
    fun aBeautyLevelSetOnTheOutgoingVideoPageIsPassedToTheEngine() {
        loggedIn(7680)
        val ann = user(7681, "ann")
        followedBy(ann)
        val calling = call(chat(ann), VideoCallPlugin::class.java)
        click(calling, R.id.llBeauty)
        val beauty = ShadowDialog.getLatestDialog()
        beauty.findViewById<View>(R.id.llSetSmoothness)!!.performClick()
        // Progress 80 on the smoothness slider reaches the engine as 0.8, i.e. progress divided by
        // 100.
        beauty.findViewById<android.widget.SeekBar>(R.id.seekBar)!!.progress = 80
        assertEquals(0.8f, RtcEngine.beautyOptionsSet()!!.smoothnessLevel, 0.001f)
        // Dismissed here, so its window is closed before `loggedOut` destroys the page.
        beauty.dismiss()
    }

    @Test
    fun aConnectedIncomingVideoCallNamesTheCallerWhosePictureItShowsLarge() {
        loggedIn(7710)
        val bob = user(7711, "bob")
        Robolectric.buildActivity(MainActivity::class.java).also { pages.add(it) }.setup()
        val channel = invites(bob, TLCallMediaType.VIDEO)
        val ringing = started(RingingActivity::class.java)
        click(ringing, R.id.ivAccept)
        waitFor(50) { RtcEngine.usersIn(channel).contains(7710) }
        RtcEngine.joinAsRemoteUser(channel, 7711)
        // More than one connected top fragment may be listed; only one with a view can show the
        // caller's name.
        waitFor(50) { fragments(ringing).any { it is VideoConnectedTopFragment && it.view != null } }
        val top = fragments(ringing).first { it is VideoConnectedTopFragment && it.view != null }
        assertTrue(texts(top.requireView()).toString(), texts(top.requireView()).contains("bob"))

        hangUpFrom(bob, channel, TLCallDisconnectedReason.HANGUP)
        RtcEngine.leaveAsRemoteUser(channel, 7711)
        ended(ringing)
    }

    @Test
    fun theCallPageRecreatedWhileItsGiftPanelIsOpenComesBackWithThePanelsReceiver() {
        loggedIn(7720)
        // This balance is what the knapsack tab should show after the page is recreated.
        me.addProperty("balance", 30)
        val ann = user(7721, "ann")
        followedBy(ann)
        val calling = call(chat(ann), VideoCallPlugin::class.java)
        accepts(ann, invitation(ann))
        click(calling, R.id.llGift)
        waitFor(50) { fragments(calling).any { it is CallGiftSendFragment && it.view != null } }
        // its gift wall and knapsack tabs opened too
        val panel = ShadowDialog.getLatestDialog() as CallGiftDialog
        // Title 1 of the tab strip opens the gift wall; the knapsack button then adds the knapsack
        // page.
        panel.findViewById<SlidingTabLayout>(R.id.tabLayout)!!.getTitleView(1).performClick()
        waitFor(50) { fragments(calling).any { it is CallGiftWallFragment && it.view != null } }
        panel.findViewById<View>(R.id.tvKnapsack)!!.performClick()
        waitFor(50) { fragments(calling).any { it is CallKnapsackFragment && it.view != null } }

        // the system recreates the page (a configuration change) with the panel's pages in it
        val again = pages.find { it.get() === calling }!!.recreate().get() as FragmentActivity
        idle()
        assertEquals(rc(ann), fragments(again).filterIsInstance<CallGiftSendFragment>().single().toRcUserCode)
        assertEquals(rc(ann), fragments(again).filterIsInstance<CallGiftWallFragment>().single().friendRcUserCode)
        val knapsack = fragments(again).filterIsInstance<CallKnapsackFragment>().single()
        waitFor(50) { knapsack.view?.findViewById<TextView>(R.id.tvBalance)?.text == "30" }
        waitFor(50) { fragments(again).any { it is VideoConnectedTopFragment } }
    }
}
