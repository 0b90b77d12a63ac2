/*
 * Drives the live rooms through their pages the way a viewer would. Each test opens rooms on the
 * back end with live.open and enters one through InARoom.enter, or hosts
 * ReferrerPreviewListFragment in a bare AppCompatActivity. It then taps views and polls with
 * waitFor until the page, the back end's records or the RTC engine show the result. Other users
 * act through their own requests via asUser, or through incoming IM messages via
 * RongIMClient.deliverIncomingMessage. The signed-in viewer, the lazily made anchor and the room
 * controller come from InARoom, which leaves the room and signs out after each test.
 */
package com.valrotec.module.rooms

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.google.gson.Gson
import com.valrotec.android.tl.common.bean.SendUserInfo
import io.rong.imlib.model.UserInfo
import com.google.gson.JsonObject
import com.valrotec.android.start.fragments
import com.valrotec.android.start.waitFor
import com.valrotec.module.fullreferrer.detail.FullAnchorDetailsFragment
import com.valrotec.module.fullreferrer.detail.FullReferrerDetailFragment
import com.valrotec.module.fullreferrer.preview.FullAnchorPreviewFragment
import com.valrotec.module.fullreferrer.preview.FullReferrerPreviewFragment
import com.valrotec.module.fullreferrer.fragment.FullReferrerFollowFragment
import com.valrotec.module.live.ReferrerListFragment
import com.valrotec.module.live.ReferrerPreviewListFragment
import com.valrotec.module.liveroom.databinding.FragmentReferrerListBinding
import com.valrotec.module.liveroom.viewmodel.TLReferrerListViewModel
import androidx.fragment.app.Fragment
import com.valrotec.module.multiinteract.fragment.MultiInteractPreviewSeatPhotosFragment
import com.valrotec.module.ovo.Referrer1V1RoomFragment
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.activity.LiveEndActivity
import com.valrotec.module.liveroom.activity.ReferrerActivity
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.textroom.fragment.detail.TextLiveRoomDetailFragment
import org.robolectric.shadows.ShadowDialog
import com.valrotec.standin.SeatRoutes
import io.agora.rtc2.Constants
import io.rong.imlib.RongCoreClient
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import io.agora.rtc2.RtcEngine
import com.valrotec.standin.MainRoutes
import com.valrotec.standin.MomentRoutes
import com.valrotec.standin.RoomRoutes
import com.valrotec.module.textroom.dialog.TextLiveGiftDialog
import com.valrotec.module.liveroom.fragment.ReferrerDialogGiftSendFragment
import com.valrotec.module.liveroom.dialog.ReferrerGiftDialog
import com.valrotec.module.liveroom.fragment.FragmentGift
import com.valrotec.module.liveroom.fragment.FragmentKnapsack
import com.valrotec.standin.CommonUiRoutes
import com.valrotec.android.start.svgaFile
import com.opensource.svgaplayer.SVGAImageView
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.user.activity.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The rooms entered as the app enters them (a tapped room opens ReferrerActivity, whose pager holds
 * the room's own fragment): the text room, the full-screen room (also entered from a living anchor's
 * user page), and a room closed by its anchor.
 */
@RunWith(RobolectricTestRunner::class)
class RoomJobsTest : InARoom() {

    @Test
    fun inATextRoomTextIsSentAndOthersMessagesShowButAnEmptyTextIsNot() {
        val opened = live.open(anchor, "text talk", 2, 1)
        val channel = opened.get("channelName").asString
        val page = enter<TextLiveRoomDetailFragment>(opened)
        val messages = page.messageFragment!!
        // Sending waits until the message view model reports that its IM chatroom join succeeded,
        // so the send does not race the join.
        waitFor(50) { messages.mViewModel.joinRongImSuccess.value == true }

        val input = page.mBinding.viewFloatingInput!!
        input.findViewById<EditText>(R.id.etMessage)!!.setText("hello room")
        input.findViewById<View>(R.id.ivSend)!!.performClick()
        // The sent text is matched in the adapter's data rather than in drawn views, so this check
        // passes as soon as the message is added.
        waitFor(50) { messages.msgAdapter!!.data.any { (it.message?.content as? ChatroomTextMessage)?.content == "hello room" } }

        // The message is pushed as if it came from the anchor's IM user code, and its returned uId
        // is then used to find exactly that message in the list.
        val from = RongIMClient.deliverIncomingMessage(Conversation.ConversationType.CHATROOM, channel, anchor.get("rcUserCode").asString,
            ChatroomTextMessage.obtain().apply { content = "welcome" })
        waitFor(50) { messages.msgAdapter!!.data.any { it.message?.uId == from.uId } }

        // The count is taken before the blank send so the final assertion can show that nothing
        // was added.
        val shown = messages.msgAdapter!!.data.size
        // A text of only spaces must be refused: the page shows the toast and the list keeps its
        // size.
        input.findViewById<EditText>(R.id.etMessage)!!.setText("  ")
        input.findViewById<View>(R.id.ivSend)!!.performClick()
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast())
        assertEquals(shown, messages.msgAdapter!!.data.size)
    }

    @Test
    fun aGiftChosenInTheTextRoomsPanelIsPaidFromTheBalanceAndReachesTheRoom() {
        anchor.apply { addProperty("sex", 2); addProperty("ageRange", 2); addProperty("constellation", 3) }
        // The gift list is emptied and given a single gift worth 30, so the only cell in the panel
        // is that gift.
        MomentRoutes.of(server).gifts.apply { clear(); add(JsonObject().apply { addProperty("id", 31); addProperty("name", "rose"); addProperty("liaoMoney", 30) }) }
        // With a balance of 40 and a gift of 30, one send should leave 10, which is asserted at
        // the end.
        me.addProperty("balance", 40)
        val opened = live.open(anchor, "text talk", 2, 1)
        val page = enter<TextLiveRoomDetailFragment>(opened)
        waitFor(50) { page.mViewModel.textChatRoomInfoBean != null }
        // In the text room, tapping the top bar's rlFollow view opens the TextLiveGiftDialog that
        // is waited for next.
        page.mBinding.topBar.rlFollow.performClick()
        waitFor(50) { ShadowDialog.getShownDialogs().any { it is TextLiveGiftDialog } }
        // single fails if more than one gift dialog is showing, so exactly one panel is used.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<TextLiveGiftDialog>().single()
        fun cell(id: Int): View? = dialog.window!!.decorView.findViewById(id)
        waitFor(50) { cell(R.id.itemView) != null }
        cell(R.id.itemView)!!.performClick()
        // the tap re-binds the list (notifyDataSetChanged): its cells take taps again once it is laid out
        waitFor(50) { !dialog.window!!.decorView.isLayoutRequested }
        cell(R.id.tvSend)!!.performClick()
        // the back end counts the gift to the room after it takes the payment
        waitFor(50) { opened.get("shengMoney").asInt == 30 }
        // 40 minus the rose's 30 leaves 10.
        assertEquals(10, me.get("balance").asInt)
    }

    @Test
    fun aGiftFromTheFullScreenRoomsPanelIsPaidCountedAndPlaysThenOneTheBalanceNoLongerCoversIsRefused() {
        // The car's effect file is hosted at the path its svgPath points to, so the page can load
        // and play it.
        CommonUiRoutes.files["/gift/car.svga"] = svgaFile()
        // The car (25, with an effect) is added before the yacht (200), so grid positions 0 and 1
        // are the car and the yacht.
        MomentRoutes.of(server).gifts.apply {
            clear()
            add(JsonObject().apply { addProperty("id", 41); addProperty("name", "car"); addProperty("liaoMoney", 25)
                addProperty("specialEffects", 1); addProperty("svgPath", CommonUiRoutes.fileUrl("/gift/car.svga")) })
            add(JsonObject().apply { addProperty("id", 42); addProperty("name", "yacht"); addProperty("liaoMoney", 200) })
        }
        // A balance of 60 pays for the car and leaves 35, which is below the yacht's 200.
        me.addProperty("balance", 60)
        val opened = live.open(anchor, "full gift", 1, 1)
        val page = enter<FullReferrerDetailFragment>(opened)
        waitFor(50) { page.mViewModel.roomInfoLiveData.value != null && page.bottomFragment?.view != null }
        // the panel shown (the bottom bar's gift button opens it) and a cell of its gift grid
        fun panel() = fragments(page.childFragmentManager).filterIsInstance<ReferrerGiftDialog>().lastOrNull { it.dialog?.isShowing == true }
        fun cell(at: Int, id: Int): View? {
            // Takes the first gift grid page whose view exists, since the panel's child manager
            // may also hold pages without views.
            val grid = panel()?.let { fragments(it.childFragmentManager) }?.filterIsInstance<ReferrerDialogGiftSendFragment>()?.firstOrNull { it.view != null }
            // findViewHolderForAdapterPosition returns null until the row is laid out, so cell
            // returns null and callers keep polling.
            return grid?.mBinding?.recyclerView?.findViewHolderForAdapterPosition(at)?.itemView?.findViewById(id)
        }
        fun give(at: Int) {
            // the button ignores a tap within a second of the last: tapped until the panel shows
            waitFor(50) { panel() != null || false.also { page.bottomFragment!!.mBinding.ivGift.performClick() } }
            waitFor(50) { cell(at, R.id.itemView) != null }
            cell(at, R.id.itemView)!!.performClick()
            // the tap re-binds the list (notifyDataSetChanged): its cells take taps again once it is laid out
            waitFor(50) { cell(at, R.id.tvSend)?.rootView?.isLayoutRequested == false }
            cell(at, R.id.tvSend)!!.performClick()
        }

        // the car is paid, counted to the room and played
        give(0)
        // The room's count rises by the car's 25.
        waitFor(50) { opened.get("shengMoney").asInt == 25 }
        // 60 minus 25 leaves 35.
        assertEquals(35, me.get("balance").asInt)
        val effect = page.mBinding.giftPlayerView.findViewById<SVGAImageView>(com.valrotec.android.tl_common.R.id.svgImageView)!!
        // A callback set on the effect view is taken as the sign that playback was set up.
        waitFor(50) { effect.callback != null }
        assertEquals(View.VISIBLE, effect.visibility)

        // the yacht now costs more than the balance: refused, and the recharge page opens
        give(1)
        // this.opened calls InARoom's opened(name); a bare opened here would refer to the local
        // JsonObject of the same name.
        this.opened("RechargeCoinActivity")
        // The refused yacht leaves the balance at 35.
        assertEquals(35, me.get("balance").asInt)
    }

    @Test
    fun theFullScreenRoomRecreatedWhileItsGiftPanelIsOpenComesBackWithThePanel() {
        val opened = live.open(anchor, "full gift", 1, 1)
        val page = enter<FullReferrerDetailFragment>(opened)
        waitFor(50) { page.mViewModel.roomInfoLiveData.value != null && page.bottomFragment?.view != null }
        // the button ignores a tap within a second of the last: tapped until the panel shows
        waitFor(50) { fragments(page.childFragmentManager).any { it is ReferrerGiftDialog } || false.also { page.bottomFragment!!.mBinding.ivGift.performClick() } }

        // the system recreates the room page (a configuration change) with the panel open in it
        room = room!!.recreate()
        // After recreation the panel is looked up in the activity's supportFragmentManager rather
        // than in the page's child manager.
        waitFor(50) { fragments(room!!.get().supportFragmentManager).filterIsInstance<ReferrerGiftDialog>().any { it.dialog?.isShowing == true } }
        val panel = fragments(room!!.get().supportFragmentManager).filterIsInstance<ReferrerGiftDialog>().single()
        assertEquals(1, panel.roomType)
        // its two pages come back once each
        waitFor(50) { panel.childFragmentManager.fragments.any { it is FragmentGift && it.view != null } }
        // Exactly FragmentGift and then FragmentKnapsack must be present, so a page restored and
        // also added again would fail here.
        assertEquals(listOf(FragmentGift::class.java, FragmentKnapsack::class.java), panel.childFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun aFullScreenRoomSwipedAwayAndBackFeedsItsOneAnchorSeat() {
        val opened = live.open(anchor, "full swipe", 1, 1)
        (1..7).forEach { live.open(user("1370000022$it", "host$it"), "room $it", 1, 1) }
        enter<FullReferrerDetailFragment>(opened)
        val list = room!!.get().referrerListFragment!!
        // the anchor seats that show in the first room, each fed the room by the room's page
        firstPageSwipedAwayAndBackFeedsItsOneSeat(list) { page ->
            fragments(page.childFragmentManager).filterIsInstance<FullAnchorDetailsFragment>().filter { it.view != null }.map { it.mViewModel.listRoomResponse != null }
        }
    }

    @Test
    fun aFullScreenRoomShowsItsAnchorAndClosesForTheViewerWhenTheAnchorEndsIt() {
        val opened = live.open(anchor, "full talk", 1, 1)
        val channel = opened.get("channelName").asString
        val page = enter<FullReferrerDetailFragment>(opened)
        // the name shows from the tapped room before the join; the end is sent once the viewer is in the room
        waitFor(50) { page.mBinding.topBar.tvNickname.text.toString() == "anchor" && page.mViewModel.isJoinSuccess }

        // The exit is sent as the anchor's own request to the back end, not from this viewer's
        // app.
        asUser(anchor, "/referrer/referrerRoom/exitRoom?channelName=$channel")
        // opened matches with endsWith, so the full class name of LiveEndActivity matches as well.
        opened(LiveEndActivity::class.java.name)
        assertTrue(room!!.get().isFinishing)
    }

    @Test
    fun aLivingAnchorsAvatarOnTheirUserPageEntersTheirRoom() {
        val opened = live.open(anchor, "full talk", 1, 1)
        // The tap replaces the default goReferrerPage call: it opens the anchor's user page from
        // the intent just started, and the room is entered from there.
        val page = enter<FullReferrerDetailFragment>(opened) {
            PageRouterManager.getIns().jumpUserCenter(anchor.get("id").asString, false)
            val ta = Robolectric.buildActivity(UserInfoActivity::class.java, started()).setup().get().userFragment!!
            // the page shows the anchor in a room, and the avatar enters it
            waitFor(50) { ta.mBinding.tvRoomChatting.visibility == View.VISIBLE }
            ta.mBinding.ivAvatar.performClick()
        }
        // The room entered from the avatar has the same channel as the room the anchor opened.
        assertEquals(opened.get("channelName").asString, page.mViewModel.channelName)
    }

    @Test
    fun theFullScreenRoomsChatShowsWhatIsSentFromTheBottomBarAndOthersMessages() {
        val opened = live.open(anchor, "full chat", 1, 1)
        val page = enter<FullReferrerDetailFragment>(opened)
        // the rows' texts as the laid-out list draws them
        val shown = { page.messageFragment.mBinding.rvMessage.children.mapNotNull { it.findViewById<TextView>(R.id.tvContent)?.text?.toString() }.toList() }

        // Sending waits for both the bottom bar's view and the chatroom membership.
        waitFor(50) { page.bottomFragment?.view != null && RongCoreClient.getInstance().isInChatRoom(opened.get("channelName").asString) }
        // Tapping tvMessage brings up the floating input whose text and send button are used next.
        page.bottomFragment!!.mBinding.tvMessage.performClick()
        page.mBinding.viewFloatingInput.findViewById<EditText>(R.id.etMessage)!!.setText("hello full room")
        page.mBinding.viewFloatingInput.findViewById<View>(R.id.ivSend)!!.performClick()
        waitFor(50) { shown().any { "hello full room" in it } }

        // as the anchor's app sends it: with its user (TLChatroomManager)
        val from = anchor.get("rcUserCode").asString
        // The message carries a UserInfo whose extra is SendUserInfo JSON with the anchor's
        // valrotecUserId, the form the anchor's app sends.
        RongIMClient.deliverIncomingMessage(Conversation.ConversationType.CHATROOM, opened.get("channelName").asString, from,
            ChatroomTextMessage.obtain().apply { content = "welcome"; userInfo = UserInfo(from, "anchor", null).apply {
                extra = Gson().toJson(SendUserInfo().apply { valrotecUserId = anchor.get("id").asString }) } })
        waitFor(50) { shown().any { "welcome" in it } }
    }

    @Test
    fun aViewerFollowsTheAnchorAndTheUserOnASeatFromTheFullScreenRoom() {
        val guest = user("13700000202", "guest")
        val guestId = guest.get("id").asString
        val opened = live.open(anchor, "full follow", 1, 1)
        val page = enter<FullReferrerDetailFragment>(opened)
        waitFor(50) { page.mViewModel.roomInfoLiveData.value != null }
        // Returns the set of users this viewer follows on the back end, or an empty set before any
        // follow.
        val follows = { MainRoutes.of(server).follows[me.get("id").asString] ?: setOf<String>() }

        page.mBinding.topBar.tvFollow.performClick()
        waitFor(50) { anchor.get("id").asString in follows() }

        // the seat's follow fragment follows the user the anchor took onto the seat
        asUser(guest, "/referrer/referrerRoom/joinRoom?channelName=${opened.get("channelName").asString}")
        asUser(guest, "/referrer/applySeat/addApply?channelName=${opened.get("channelName").asString}")
        asUser(anchor, "/referrer/applySeat/onSeat?userIdOfSeat=$guestId")
        var seat: FullReferrerFollowFragment? = null
        // Polls for the follow fragment whose seat holds the guest, keeping it in seat for the
        // tap.
        waitFor(50) {
            seat = fragments(page.childFragmentManager).filterIsInstance<FullReferrerFollowFragment>()
                .firstOrNull { it.view != null && it.seatBean?.userId?.toString() == guestId }
            seat != null
        }
        seat!!.mBinding.tvFollow.performClick()
        waitFor(50) { guestId in follows() }
    }

    @Test
    fun thePreviewListCreatesTheFullScreenRoomsPreviewPagesShowingTheirAnchors() {
        live.open(anchor, "full preview", 1, 1)
        live.open(user("13700000203", "second"), "second preview", 1, 1)
        // A bare AppCompatActivity hosts the preview list outside ReferrerActivity; commitNow adds
        // it synchronously so its views exist before polling.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        val list = ReferrerPreviewListFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // True once the page at that position is a FullReferrerPreviewFragment with a view whose
        // anchor name reads "@" plus the given name.
        val shows = { at: Int, name: String -> (list.mLivePagerAdapter?.getFragment(at) as? FullReferrerPreviewFragment)?.view != null &&
            (list.mLivePagerAdapter!!.getFragment(at) as FullReferrerPreviewFragment).mBinding.tvAnchorName.text.toString() == "@$name" }
        waitFor(50) { shows(0, "anchor") }
        // Moving the pager to its second item makes the second room's preview page.
        list.mBinding.vpChatroomPreview.currentItem = 1
        waitFor(50) { shows(1, "second") }
        // The host is torn down here because InARoom's teardown only handles room.
        host.pause().stop().destroy()
    }

    @Test
    fun aFullScreenRoomsPreviewPageSwipedAwayAndBackFeedsItsOneAnchorSeat() {
        live.open(anchor, "full preview", 1, 1)
        (1..7).forEach { live.open(user("1370000021$it", "host$it"), "preview $it", 1, 1) }
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        val list = ReferrerPreviewListFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // the anchor seats that show on the first preview page, each fed the room by the page
        firstPageSwipedAwayAndBackFeedsItsOneSeat(list) { page ->
            fragments(page.childFragmentManager).filterIsInstance<FullAnchorPreviewFragment>().filter { it.view != null }.map { it.mViewModel.listRoomResponse != null }
        }
        host.pause().stop().destroy()
    }

    /**
     * Swipes [list] far on (it loads more), so that its first page is let go with its state kept, and back, so
     * that the page is made from that state; [seatsFed] answers, for each anchor seat showing on a page, whether
     * it has the room. The page made again shows one seat, and that one has the room.
     */
    private fun firstPageSwipedAwayAndBackFeedsItsOneSeat(
        list: ReferrerListFragment<FragmentReferrerListBinding, TLReferrerListViewModel>,
        seatsFed: (Fragment) -> List<Boolean>
    ) {
        // The fragment at position 0 is looked up on every call, since the adapter drops it and
        // makes it again during the swipe.
        val page = { list.mLivePagerAdapter?.getFragment(0) }
        // First the page must show at least one seat that has the room.
        waitFor(50) { page()?.view != null && seatsFed(page()!!).any { it } }
        // Jumps to the current last item on each poll (more pages may load meanwhile) until the
        // adapter has let go of position 0.
        waitFor(50) { page() == null || false.also { list.mBinding.vpChatroomPreview.setCurrentItem(list.mLivePagerAdapter!!.itemCount - 1, false) } }
        // Jumping back without smooth scrolling makes page 0 again from its saved state.
        list.mBinding.vpChatroomPreview.setCurrentItem(0, false)
        // Every seat on the remade page must have the room, and at least one seat must show.
        waitFor(50) { page()?.view != null && seatsFed(page()!!).let { it.isNotEmpty() && it.all { fed -> fed } } }
        // Exactly one seat shows on the remade page.
        assertEquals(1, seatsFed(page()!!).size)
    }

    @Test
    fun thePreviewListCreatesThe1v1RoomsPreviewPageWithItsSeat() {
        live.open(anchor, "1v1 preview", 1, 4)
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        val list = ReferrerPreviewListFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // Page 0 must be a Referrer1V1RoomFragment whose child manager holds a
        // MultiInteractPreviewSeatPhotosFragment with a view.
        waitFor(50) { (list.mLivePagerAdapter?.getFragment(0) as? Referrer1V1RoomFragment)?.let { page ->
            fragments(page.childFragmentManager).any { it is MultiInteractPreviewSeatPhotosFragment && it.view != null } } == true }
        host.pause().stop().destroy()
    }

    @Test
    fun aViewerAsksForAFullScreenRoomsSeatGoesUpWhenTheAnchorTakesThemAndDownWhenTheAnchorTakesThemDown() {
        val opened = live.open(anchor, "full seats", 1, 1)
        val channel = opened.get("channelName").asString
        val myId = me.get("id").asString
        val page = enter<FullReferrerDetailFragment>(opened)
        waitFor(50) { page.mViewModel.roomInfoLiveData.value != null }

        page.bottomFragment!!.mBinding.ivApplyLink.performClick()
        // The apply button shows a confirm dialog; its tvSure sends the apply, which the back end
        // records under the channel.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure)!!.performClick()
        waitFor(50) { SeatRoutes.of(server).applies[channel]?.contains(myId) == true }

        asUser(anchor, "/referrer/applySeat/onSeat?userIdOfSeat=$myId")
        // Going up is checked both in the page's view model and in the RTC engine's client role.
        waitFor(50) { page.mViewModel.amIRoomReferred() && engine().clientRole == Constants.CLIENT_ROLE_BROADCASTER }

        asUser(anchor, "/referrer/applySeat/downSeat?userIdOfSeat=$myId")
        // Going down must return the engine to the audience role.
        waitFor(50) { !page.mViewModel.amIRoomReferred() && engine().clientRole == Constants.CLIENT_ROLE_AUDIENCE }
    }

    @Test
    fun aViewerOnTheThirdSeatKeepsPresentingWhenTheFirstSeatIsTakenAgain() {
        val one = user("13700000206", "one")
        val two = user("13700000207", "two")
        val opened = live.open(anchor, "full three seats", 1, 1)
        val channel = opened.get("channelName").asString
        val page = enter<FullReferrerDetailFragment>(opened)
        waitFor(50) { page.mViewModel.roomInfoLiveData.value != null }
        // The two guests join and are put on seats in order before this viewer, so this viewer
        // takes the third seat.
        for (guest in listOf(one, two)) {
            asUser(guest, "/referrer/referrerRoom/joinRoom?channelName=$channel")
            asUser(anchor, "/referrer/applySeat/onSeat?userIdOfSeat=${guest.get("id").asString}")
        }
        asUser(anchor, "/referrer/applySeat/onSeat?userIdOfSeat=${me.get("id").asString}")
        waitFor(50) { page.mViewModel.amISeat3() && engine().clientRole == Constants.CLIENT_ROLE_BROADCASTER }

        // the first seat's user goes down and up again while this viewer stays on the third seat
        val oneId = one.get("id").asString
        asUser(anchor, "/referrer/applySeat/downSeat?userIdOfSeat=$oneId")
        // referredLiveData empties when the first seat's user goes down, and fills again with that
        // user's id when they go back up.
        waitFor(50) { page.mViewModel.referredLiveData.value == null }
        asUser(anchor, "/referrer/applySeat/onSeat?userIdOfSeat=$oneId")
        waitFor(50) { page.mViewModel.referredLiveData.value?.userId?.toString() == oneId }
        // The third seat and the broadcaster role must both survive the first seat changing.
        assertTrue(page.mViewModel.amISeat3())
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, engine().clientRole)
    }

    @Test
    fun loggingOutInAFullScreenRoomLeavesIt() {
        val opened = live.open(anchor, "full logout", 1, 1)
        val channel = opened.get("channelName").asString
        enter<FullReferrerDetailFragment>(opened)
        // Logout is only tested once the viewer is in both the RTC channel and the IM chatroom.
        waitFor(50) { RtcEngine.usersIn(channel).isNotEmpty() && RongCoreClient.getInstance().isInChatRoom(channel) }

        LoginViewModel.logout()
        waitFor(50) { RtcEngine.usersIn(channel).isEmpty() && !RongCoreClient.getInstance().isInChatRoom(channel) }
        // the quit went out after the session ended: the back end refused it
        assertTrue(live.online[channel]!!.contains(me.get("id").asString))
    }

    @Test
    fun theTextRoomsGiftWallShowsTheAnchorsGiftsWithTheirValue() {
        anchor.apply { addProperty("sex", 2); addProperty("ageRange", 2); addProperty("constellation", 3) }
        // the panel's first page lists the gifts; a rose worth 30 was given to the anchor in a text room
        val rose = JsonObject().apply { addProperty("id", 31); addProperty("name", "rose"); addProperty("liaoMoney", 30) }
        MomentRoutes.of(server).gifts.apply { clear(); add(rose) }
        // A text-room gift record worth 30, with the anchor's rcUserCode as receiver, so it
        // belongs on the anchor's gift wall.
        RoomRoutes.of(server).textRoomGifts.add(JsonObject().apply {
            addProperty("giftName", "rose"); addProperty("giftImg", ""); addProperty("giftNum", 1); addProperty("liaoMoney", 30)
            addProperty("receiveUserRcCode", anchor.get("rcUserCode").asString)
        })
        val page = enter<TextLiveRoomDetailFragment>(live.open(anchor, "text talk", 2, 1))
        waitFor(50) { page.mViewModel.textChatRoomInfoBean != null }
        page.mBinding.topBar.rlFollow.performClick()
        waitFor(50) { ShadowDialog.getShownDialogs().any { it is TextLiveGiftDialog } }
        val panel = ShadowDialog.getShownDialogs().filterIsInstance<TextLiveGiftDialog>().single()
        // the panel's second page: the gifts the anchor was given, each with its value
        panel.mBinding.vpList.currentItem = 1
        // The value cell shows the gift's 30 followed by the unit text.
        waitFor(50) { panel.window!!.decorView.findViewById<TextView>(R.id.tvGiftValue)?.text?.toString() == "30声浪" }
    }
}
