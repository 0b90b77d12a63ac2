/*
 * Most tests open a room as the anchor with live.open and enter it as the signed-in viewer through
 * enter. They act as other users through asUser requests to the server's routes, then check the
 * room's view model, the RtcEngine channel's uids and the Rong chat room. applyFor, loggingOutIn
 * and findGrid are steps the tests share. The seat test waits for the chat-room join before it
 * calls any seat route. The multi-interact test instead hosts its seat fragment in a bare
 * AppCompatActivity and calls its methods directly.
 */
package com.valrotec.module.rooms

import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valrotec.android.start.fragments
import com.valrotec.android.start.waitFor
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.activity.LiveEndActivity
import com.valrotec.module.liveroom.activity.ReferrerActivity
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.multiinteract.fragment.MultiInteractSeatPhotosFragment
import com.valrotec.module.ovo.Referrer1V1FollowFragment
import com.valrotec.module.ovo.Referrer1V1RoomFragment
import com.valrotec.module.textroom.fragment.EmojiFragment
import com.valrotec.module.textroom.fragment.GifFragment
import com.valrotec.module.textroom.fragment.detail.TextLiveRoomDetailFragment
import com.valrotec.standin.CommonUiRoutes
import com.valrotec.standin.MessageRoutes
import com.valrotec.standin.SeatRoutes
import io.agora.rtc2.RtcEngine
import io.rong.imlib.RongCoreClient
import io.rong.message.GIFMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The 1v1 room's seat, its end by the anchor, logging out in the 1v1 and text rooms, and the text
 * room's emoji and GIF panels, the rooms entered as RoomJobsTest
 * enters them (a tapped room opens ReferrerActivity, whose pager holds the room's own fragment).
 */
@RunWith(RobolectricTestRunner::class)
class SeatRoomJobsTest : InARoom() {

    /** The viewer taps the bottom bar's apply and confirms the apply dialog. */
    private fun applyFor(page: Referrer1V1RoomFragment) {
        // The apply control lives in the room's bottom fragment, so that fragment and its view
        // must exist; the !! calls fail the test at once otherwise.
        page.bottomFragment!!.requireView().findViewById<View>(R.id.ivApplyLink)!!.performClick()
        // The confirm button is looked up on the latest dialog, so the wait for a showing dialog
        // has to come first; without it the lookup could hit an older dialog or none.
        waitFor(50) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure)!!.performClick()
    }

    @Test
    fun aViewerIsRefusedTheTakenSeatThenAppliesAndTheAnchorsAnswerPutsThemInTheCallUntilTheyLeave() {
        // The returned object carries the channel name that the routes, RtcEngine and the Rong
        // chat room are all keyed by.
        val opened = live.open(anchor, "1v1 talk", 1, 4)
        val channel = opened.get("channelName").asString
        val anchorUid = anchor.get("agoraUid").asInt
        // The anchor is put into the RTC channel before the viewer enters, which is why the later
        // uid list expects the anchor's uid first.
        RtcEngine.joinAsRemoteUser(channel, anchorUid)
        val page = enter<Referrer1V1RoomFragment>(opened)
        val vm = page.mViewModel
        // the seat changes reach the room once it is in its chat room
        waitFor(50) { vm.joinRcImSuccessLiveData.value == true }

        // A second user takes the seat through the same three requests a viewer makes: join the
        // room, apply, then the anchor's onSeat with that user's id.
        val rival = user("13900000302", "rival")
        asUser(rival, "/referrer/referrerRoom/joinRoom?channelName=$channel")
        asUser(rival, "/referrer/applySeat/addApply?channelName=$channel&anonymous=0")
        asUser(anchor, "/referrer/applySeat/onSeat?userIdOfSeat=${rival.get("id").asString}")
        waitFor(50) { vm.userIdOfSeat == rival.get("id").asString }
        // With the rival seated, the viewer's apply must be answered by the full-seat toast and
        // must not put the viewer in the apply list.
        applyFor(page)
        waitFor(50) { ShadowToast.getTextOfLatestToast() == "麦位已满" }
        assertFalse(vm.amIInApplyList())

        // The rival leaving frees the seat; waiting for seatReferred to become null keeps the
        // second apply from running before the room has seen the seat empty.
        asUser(rival, "/referrer/referrerRoom/exitRoom?channelName=$channel")
        waitFor(50) { vm.seatReferred == null }
        applyFor(page)
        waitFor(50) { vm.amIInApplyList() }

        // Seating the viewer must make the view model count the viewer as seated, set the engine's
        // client role to 1 and add the viewer's uid after the anchor's, giving two uids.
        asUser(anchor, "/referrer/applySeat/onSeat?userIdOfSeat=${me.get("id").asString}")
        waitFor(50) { vm.amIRoomReferred() && engine().clientRole == 1 && RtcEngine.usersIn(channel).size == 2 }
        assertEquals(listOf(anchorUid, me.get("agoraUid").asInt), RtcEngine.usersIn(channel))

        // Leaving by the back button must both empty the channel's seat list on the server and
        // take only the viewer out of the RTC channel, leaving the anchor's uid alone.
        page.mBinding.topBar.ivBack.performClick()
        waitFor(50) { SeatRoutes.of(server).seats[channel].isNullOrEmpty() && RtcEngine.usersIn(channel) == listOf(anchorUid) }
        // Undoes the anchor's join from the start of the test.
        RtcEngine.leaveAsRemoteUser(channel, anchorUid)
    }

    @Test
    fun aViewerEnteringA1v1RoomWhoseSeatIsHeldSeesTheHolder() {
        // The seat is filled before the viewer enters, so the holder can only reach the page
        // through the room's first load, not through a later seat change.
        val opened = live.open(anchor, "1v1 held", 1, 4)
        val channel = opened.get("channelName").asString
        val holder = user("13900000303", "holder")
        asUser(holder, "/referrer/referrerRoom/joinRoom?channelName=$channel")
        asUser(holder, "/referrer/applySeat/addApply?channelName=$channel&anonymous=0")
        asUser(anchor, "/referrer/applySeat/onSeat?userIdOfSeat=${holder.get("id").asString}")

        val page = enter<Referrer1V1RoomFragment>(opened)
        // The check looks through the page's child fragments for a Referrer1V1FollowFragment whose
        // view exists and whose nickname text is the holder's.
        waitFor(50) { fragments(page.childFragmentManager).any { it is Referrer1V1FollowFragment && it.view != null && it.mBinding.tvNickname.text.toString() == "holder" } }
    }

    @Test
    fun inATextRoomAnEmojiAndAGifFromTheInputPanelShowInTheMessageList() {
        // the back end hands out its GIFs from its file host, as remote addresses
        val gif = CommonUiRoutes.fileUrl("/gif/wave.gif")
        // The bytes are stored under the same path that fileUrl was given, so the GIF's remote
        // address resolves to them.
        CommonUiRoutes.files["/gif/wave.gif"] = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4, 1, 0, 0, 0, 0,
            44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)
        // Both server lists are cleared and refilled: one GIF type with id 1, and one GIF of that
        // type whose url is the address above.
        MessageRoutes.of(server).gifTypes.apply {
            clear()
            add(Gson().fromJson("""{"id":1,"name":"动图"}""", JsonObject::class.java))
        }
        MessageRoutes.of(server).gifs.apply {
            clear()
            add(Gson().fromJson("""{"id":11,"typeId":1,"name":"wave","url":"$gif"}""", JsonObject::class.java))
        }
        com.valrotec.module.liveroom.util.GlobalGiftObj.gifTypeList.clear() // the types an earlier text room fetched
        // The message fragment must have joined its Rong chat room before anything is sent, or the
        // sends would not reach the list.
        val page = enter<TextLiveRoomDetailFragment>(live.open(anchor, "text talk", 2, 1))
        val messages = page.messageFragment!!
        waitFor(50) { messages.mViewModel.joinRongImSuccess.value == true }
        val input = page.mBinding.viewFloatingInput!!
        // Two types are expected in GlobalGiftObj although the server route was given one; the
        // clear above keeps an earlier test's types out of that count.
        waitFor(50) { com.valrotec.module.liveroom.util.GlobalGiftObj.gifTypeList.size == 2 }
        // One tap on the emoji button must attach both the emoji and the GIF fragments, and they
        // are looked up in the activity's fragment manager rather than the page's child manager.
        input.findViewById<View>(R.id.ivEmoji)!!.performClick()
        val fragments = room!!.get().supportFragmentManager
        waitFor(50) { fragments.fragments.any { it is EmojiFragment && it.view != null } && fragments.fragments.any { it is GifFragment && it.view != null } }

        // findGrid walks the emoji fragment's view tree for its first GridView; clicking item 0
        // must put exactly that one emoji into the input.
        val board = fragments.fragments.first { it is EmojiFragment }.requireView().let { findGrid(it) }!!
        board.performItemClick(null, 0, 0)
        assertEquals("\uD83D\uDE00", input.findViewById<EditText>(R.id.etMessage)!!.text.toString())
        input.findViewById<View>(R.id.ivSend)!!.performClick()
        // The sent emoji is found by matching the content of the adapter's ChatroomTextMessage
        // items, so other messages in the list do not disturb the check.
        waitFor(50) { messages.msgAdapter!!.data.any { (it.message?.content as? ChatroomTextMessage)?.content == "\uD83D\uDE00" } }

        input.findViewById<View>(R.id.ivEmoji)!!.performClick()
        val grid = (fragments.fragments.first { it is GifFragment } as GifFragment).mBinding.mRecyclerView
        // The wait requires the first rivGif view to have a click listener before it is clicked,
        // so the click is not lost on a row that is still binding.
        waitFor(50) { grid.findViewById<View>(R.id.rivGif)?.hasOnClickListeners() == true }
        grid.findViewById<View>(R.id.rivGif)!!.performClick()
        // The GIF message is matched by its remote address, which must equal the fileUrl the
        // server was given, so the app sends the server's url as it stands.
        waitFor(50) { messages.msgAdapter!!.data.any { (it.message?.content as? GIFMessage)?.remoteUri?.toString() == gif } }
    }

    @Test
    fun a1v1RoomClosesForTheViewerWithTheEndPageWhenTheAnchorEndsIt() {
        val opened = live.open(anchor, "1v1 end", 1, 4)
        val page = enter<Referrer1V1RoomFragment>(opened)
        // The room info must have loaded before the anchor leaves, so the exit reaches a room that
        // is fully set up.
        waitFor(50) { page.mViewModel.roomInfoLiveData.value != null }

        // The anchor's exitRoom request alone is what ends the room for the viewer.
        asUser(anchor, "/referrer/referrerRoom/exitRoom?channelName=${opened.get("channelName").asString}")
        // opened checks that the next started page is LiveEndActivity; the room's activity must
        // then be finishing.
        opened(LiveEndActivity::class.java.name)
        assertTrue(room!!.get().isFinishing)
    }

    /** Logging out in a room of [type] and [roomType] leaves its chat room and RTC channel. */
    private inline fun <reified F> loggingOutIn(type: Int, roomType: Int) {
        val opened = live.open(anchor, "logout", type, roomType)
        val channel = opened.get("channelName").asString
        enter<F>(opened)
        // Both the channel and the chat room must be joined first; otherwise the empty checks
        // after logout would pass without the logout doing anything.
        waitFor(50) { RtcEngine.usersIn(channel).isNotEmpty() && RongCoreClient.getInstance().isInChatRoom(channel) }
        // logout is called directly on LoginViewModel, with no page tapped, so the room has to
        // react to the logout by itself.
        LoginViewModel.logout()
        waitFor(50) { RtcEngine.usersIn(channel).isEmpty() && !RongCoreClient.getInstance().isInChatRoom(channel) }
    }

    /** The 1v1 room leaves on its own onLogoutEvent (and the room list's, ReferrerListFragment.onLoginEvent). */
    @Test
    fun loggingOutInA1v1RoomLeavesIt() {
        loggingOutIn<Referrer1V1RoomFragment>(1, 4)
    }

    /** The text room has no onLogoutEvent: the room list's leaves it. */
    @Test
    fun loggingOutInATextRoomLeavesIt() {
        loggingOutIn<TextLiveRoomDetailFragment>(2, 1)
    }

    /** A multi-interact seat (no page here makes its room) as its top fragment drives it: mic on, anonymous, speaking reported twice. */
    @Test
    fun anAnonymousMultiInteractSeatsWaveKeepsRunningWhileItsUserSpeaks() {
        // The fragment is added to android.R.id.content with commitNow, so its view and binding
        // exist before its methods are called.
        val seat = MultiInteractSeatPhotosFragment.getInstance("seat wave", false)
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, seat).commitNow()
        seat.setMicStatus(true)
        seat.blurSeatPhotos()
        // The second call is the case under check: the wave must still be running after it.
        seat.startWaveIfNeeded(true)
        seat.startWaveIfNeeded(true)
        assertTrue(seat.mBinding.waveSpeaking.isRunning())
    }

    /**
     * Depth-first search: a GridView is returned as it is, a ViewGroup's children are searched in
     * order with the first match winning, and any other view gives null.
     */
    private fun findGrid(view: View): GridView? = when (view) {
        is GridView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findGrid(view.getChildAt(it)) }
        else -> null
    }
}
