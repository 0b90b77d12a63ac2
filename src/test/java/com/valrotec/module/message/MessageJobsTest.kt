/*
 * Robolectric tests of the message module: the message tab's conversation list, private and group
 * chats, chat settings, emoji, GIF and gift sending, official notices and the interactive-message
 * pages. Each test signs in a user with its own id, seeds tables of the StandIn server
 * (MessageRoutes, UserRoutes, MainRoutes, MomentRoutes) and delivers IM messages through
 * RongIMClient.deliverIncomingMessage. Pages the app launches are taken from the application's
 * launch queue, either by started(), which opens them through pages, or by startedController(),
 * which keeps the controller so the test can recreate the page. The checks read rows of laid-out
 * RecyclerViews through laidOut and texts, the IM history and unread counts, and what the server
 * tables now hold. The @After destroys the kept controllers newest first, then closes the other
 * pages and signs out.
 */
package com.valrotec.module.message

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.valrotec.android.start.OpenedPages
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.signedIn
import com.valrotec.android.start.standInUser
import com.valrotec.android.start.fragments
import com.valrotec.android.start.logIn
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.router.PrivateMessageRouter
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.imkit.custommsg.AnchorNoticeMsg
import com.valrotec.module.imkit.custommsg.CommonSystemMsg
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.imkit.plugin.GiftPlugin
import com.valrotec.module.message.activity.BanSpeakingActivity
import com.valrotec.module.message.activity.CloseAccountActivity
import com.valrotec.module.message.activity.FlashChatActivity
import com.valrotec.module.message.activity.InteractiveMessageActivity
import com.valrotec.module.message.fragment.FragmentSendToMe
import com.valrotec.module.message.activity.PrivateChatMoreActivity
import com.valrotec.module.message.im.GroupChatConversationFragment
import com.valrotec.module.message.im.groupchat.CustomMessage
import com.valrotec.module.message.im.groupchat.GroupChatMultiAdapter
import com.valrotec.module.message.bean.PrivateChatMoreItem
import com.valrotec.module.message.dialog.PrivateChatGiftDialog
import com.valrotec.module.moment.activity.ReportActivity
import com.valrotec.module.user.activity.RechargeCoinActivity
import com.valrotec.standin.MessageRoutes
import com.valrotec.standin.UserRoutes
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.main.ui.MainActivity
import com.valrotec.module.message.activity.PrivateMessageActivity
import com.valrotec.module.message.activity.XiaoTianActivity
import com.valrotec.module.message.fragment.MessageListFragment
import com.valrotec.module.message.im.NewConversationListFragment
import com.valrotec.module.message.im.conversationfragment.PrivateMessageConversationFragment
import com.valrotec.module.message.im.conversationfragment.XiaoTianConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.valrotec.module.imkit.custommsg.PrivateMsgFreeCallWhenRejectMsg
import com.valrotec.module.imkit.plugin.TLImagePlugin
import com.valrotec.module.message.activity.PrivateChatManagerActivity
import com.valrotec.module.message.activity.PrivateChatSetActivity
import io.rong.message.GIFMessage
import io.rong.message.ImageMessage
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatPaidEmojiMessage
import com.valrotec.standin.CommonUiRoutes
import com.valrotec.standin.MomentRoutes
import com.valrotec.standin.MainRoutes
import com.valrotec.module.message.emotion.GifFragment
import com.valrotec.module.message.activity.SelectFriendsActivity
import com.valrotec.module.imkit.rcmsg.ContactMessage
import com.valrotec.module.message.activity.MessageFriendActivity
import com.valrotec.module.message.fragment.NewMessageFriendFragment
import com.valrotec.module.message.activity.LikeIReceivedFragment
import com.valrotec.module.message.fragment.FragmentCommentOnMe
import java.io.ByteArrayOutputStream
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.message.dialog.PrivateWishListDialog
import com.valrotec.module.message.fragment.FragmentPrivateMyWishList
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The message part's jobs: the message tab's conversation list, private chat, its settings. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    /**
     * Runs once for the class: the GIF type and the GIF are added before any test opens an emoji
     * board.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            // the emoji board's GIF types, which the app reads once a run
            MessageRoutes.of(StandIn.server()).gifTypes.add(JsonObject().apply { addProperty("id", 5); addProperty("name", "热门") })
            // and a GIF of that type, a real one on the file host
            CommonUiRoutes.files["/gif/wave.gif"] = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "gif", it) }.toByteArray()
            // typeId 5 ties the GIF to the type added above; its url is the file host's url for
            // the same path, so the test can compare the downloaded bytes with the stored ones.
            MessageRoutes.of(StandIn.server()).gifs.add(JsonObject().apply {
                addProperty("id", 51); addProperty("typeId", 5); addProperty("name", "wave"); addProperty("url", CommonUiRoutes.fileUrl("/gif/wave.gif"))
            })
        }
    }

    /**
     * A getter: every use calls StandIn.server() again.
     */
    private val server get() = StandIn.server()
    private lateinit var me: JsonObject

    /** A user of the back end with a digit IM id (as the app's IM ids are) and the IM token issued for it. */
    private fun user(id: Int, nickname: String) = standInUser(id, "139$id", nickname, "8$id", imToken = true)

    /**
     * The user's IM id, read from its rcUserCode element.
     */
    private fun rc(user: JsonObject) = user.get("rcUserCode").asString

    /** Each test its own user (the IM stand-in keeps each user's conversations for the JVM's life), signed in and connected. */
    private fun loggedIn(id: Int) {
        // The user is created before signedIn, which is called with profile = true.
        me = user(id, "me$id")
        signedIn(me, profile = true)
    }

    private val pages = OpenedPages()

    /** Pages a test started as controllers, to recreate them; closed with the others. */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun loggedOut() {
        // Newest first, skipping any page the test already destroyed; this runs before pages close
        // and before signOut.
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        pages.close()
        signOut()
    }

    private fun mainPage(): MainActivity = pages.open(MainActivity::class.java)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The conversation list of the main page's message tab, opened by its button. */
    private fun messageTab(): NewConversationListFragment {
        val main = mainPage()
        // The click and the idle let the pager switch to the message tab before its fragments are
        // read.
        main.mBinding.radioBtnMsg.performClick()
        idle()
        val tab = main.mViewModel.fragmentList[main.mViewModel.INDEX_MESSAGE] as MessageListFragment
        // single() fails unless the tab holds exactly one conversation list.
        return tab.childFragmentManager.fragments.filterIsInstance<NewConversationListFragment>().single()
    }

    /** The page the app's last navigation started, created and shown. */
    private fun <A : Activity> started(type: Class<A>): A {
        // peek leaves the launch in the queue; nextStartedActivity then removes it, so each call
        // consumes exactly one launch.
        waitFor(50) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A launch of the wrong page fails here rather than later in the test.
        assertEquals(type.name, intent.component!!.className)
        val activity = pages.open(type, intent)
        idle()
        return activity
    }

    /** The page the app's last navigation started, as its controller (for a recreate). */
    private fun <A : Activity> startedController(type: Class<A>): ActivityController<A> {
        waitFor(50) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Built and set up directly rather than through pages, and recorded in controllers so the
        // @After destroys it.
        val page = Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup()
        idle()
        return page
    }

    /**
     * Rows exist only once the list is laid out: measuring and laying it out at 1080x1920 makes
     * the rows that fit, which are returned in order.
     */
    private fun laidOut(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Every text shown in a view and its children. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns what onSuccess stored before getHistoryMessages returned, with -1 as the oldest
     * message id and at most 50 messages; after an error, or an answer that comes later, the list
     * is empty.
     */
    private fun history(targetId: String): List<Message> {
        var stored: List<Message> = emptyList()
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 50,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    stored = t
                }

                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        return stored
    }

    /**
     * Starts at -1, so -1 comes back when onSuccess has not run before the call returns; a
     * conversation with nothing unread gives 0.
     */
    private fun unread(targetId: String, type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE): Int {
        var count = -1
        RongIMClient.getInstance().getUnreadCount(type, targetId,
            object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(t: Int) {
                    count = t
                }

                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        return count
    }

    @Test
    fun theMessageTabListsConversationsNewestFirstByNameAndOpeningOrDeletingOneActsOnIt() {
        loggedIn(7100)
        val ann = user(7101, "ann")
        val bob = user(7102, "bob")
        // One RECHARGE bill for user 7102, so bob's row shows the recharge label and ann's does
        // not.
        UserRoutes.of(server).bills["7102"] = listOf(JsonObject().apply { addProperty("kind", UserRoutes.RECHARGE) })
        // Group 7110, named flash; its IM group code is the same digits.
        MessageRoutes.of(server).groups.add(JsonObject().apply { addProperty("id", 7110); addProperty("rcGroupCode", "7110"); addProperty("groupName", "flash"); addProperty("effectiveTime", "2099-01-01 00:00:00") })
        RongIMClient.deliverIncomingMessage(Conversation.ConversationType.GROUP, "7110", rc(ann), TextMessage.obtain("hello group"))
        // Waits until the clock has moved past the group message, so ann's message is strictly
        // newer and the order of the rows is fixed.
        val groupTime = System.currentTimeMillis()
        waitFor { System.currentTimeMillis() > groupTime }
        RongIMClient.deliverIncomingMessage(rc(ann), TextMessage.obtain("hello from ann"))
        val annTime = System.currentTimeMillis()
        waitFor { System.currentTimeMillis() > annTime }
        // Bob's two messages are the newest, so the rows go bob, ann, flash.
        RongIMClient.deliverIncomingMessage(rc(bob), TextMessage.obtain("hi 1"))
        RongIMClient.deliverIncomingMessage(rc(bob), TextMessage.obtain("hi 2"))

        val conversations = messageTab()
        // the rows ask the back end who each IM id and group is; once known, the list shows them by name
        waitFor { laidOut(conversations.mList).map { texts(it) }.zip(listOf("bob", "ann", "flash")).all { (row, name) -> name in row } }
        // Rows are read again after each action, because the list rebinds them.
        var rows = laidOut(conversations.mList)
        assertEquals(3, rows.size)
        assertTrue(texts(rows[0]).contains("hi 2"))
        // Bob has 2 unread messages, ann 1.
        assertEquals("2", rows[0].findViewById<TextView>(R.id.rc_conversation_unread_count)!!.text.toString())
        assertTrue(texts(rows[1]).contains("hello from ann"))
        assertEquals("1", rows[1].findViewById<TextView>(R.id.rc_conversation_unread_count)!!.text.toString())
        // their labels: bob has recharged, ann has not
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.take(2).map { it.findViewById<View>(R.id.ivRecharge)!!.visibility })

        // bob's avatar opens his chat, which reads his messages
        rows[0].findViewById<View>(R.id.rc_conversation_portrait)!!.performClick()
        // The avatar opens PrivateMessageActivity for bob's IM id.
        val chat = started(PrivateMessageActivity::class.java)
        assertEquals(rc(bob), chat.mViewModel.friendRcUserCode)
        // Opening the chat leaves bob's conversation with 0 unread.
        assertEquals(0, unread(rc(bob)))
        // After the finish and an idle, bob's row is drawn again with its unread badge gone.
        chat.finish()
        idle()
        rows = laidOut(conversations.mList)
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.rc_conversation_unread)!!.visibility)

        // deleting ann's conversation takes it off the list
        rows[1].findViewById<View>(R.id.tvDelete)!!.performClick()
        idle()
        rows = laidOut(conversations.mList)
        assertEquals(2, rows.size)
        assertTrue(texts(rows[0]).contains("hi 2"))

        // the group's picture opens the group chat
        rows[1].findViewById<View>(R.id.rc_conversation_portrait)!!.performClick()
        // The group chat is opened for the group id 7110, from the conversation's target "7110".
        assertEquals(7110L, started(FlashChatActivity::class.java).mViewModel.groupId)
    }

    @Test
    fun theOpenMessageTabDropsAConversationWhoseImIdIsNotDigits() {
        loggedIn(7150)
        val ann = user(7151, "ann")
        val conversations = messageTab()
        // ann's IM id is digits; "anna7" is not.
        RongIMClient.deliverIncomingMessage(rc(ann), TextMessage.obtain("hello from ann"))
        RongIMClient.deliverIncomingMessage("anna7", TextMessage.obtain("hi"))
        // binding anna7's row removes his conversation; the list drops it once laid out
        waitFor { laidOut(conversations.mList).let { it.size == 1 && "ann" in texts(it[0]) } }
        // The row is gone and the IM store holds no messages for "anna7" either.
        assertTrue(history("anna7").isEmpty())
    }

    @Test
    fun aGroupWithoutAPictureOpensFromItsRowWhichIsThenDrawnAgainWithNoUnreadCount() {
        loggedIn(7160)
        val ann = user(7161, "ann")
        MessageRoutes.of(server).groups.add(JsonObject().apply { addProperty("id", 7170); addProperty("rcGroupCode", "7170"); addProperty("groupName", "flash"); addProperty("effectiveTime", "2099-01-01 00:00:00"); addProperty("avatarImg", "") })
        // Both me and ann are members of group 7170.
        for (member in listOf(me, ann)) MessageRoutes.of(server).members.add(JsonObject().apply {
            addProperty("groupId", 7170); add("userId", member.get("id")); add("rcUserCode", member.get("rcUserCode")); addProperty("createTime", "2026-01-01 10:00:00.000")
        })
        // Two messages, so the row first shows an unread count of 2.
        RongIMClient.deliverIncomingMessage(Conversation.ConversationType.GROUP, "7170", rc(ann), TextMessage.obtain("hello group"))
        RongIMClient.deliverIncomingMessage(Conversation.ConversationType.GROUP, "7170", rc(ann), TextMessage.obtain("anyone?"))
        val conversations = messageTab()
        waitFor { laidOut(conversations.mList).singleOrNull()?.let { "flash" in texts(it) } == true }
        assertEquals("2", laidOut(conversations.mList)[0].findViewById<TextView>(R.id.rc_conversation_unread_count)!!.text.toString())
        laidOut(conversations.mList)[0].findViewById<View>(R.id.rc_conversation_portrait)!!.performClick()
        val group = started(FlashChatActivity::class.java)
        // The chat has loaded the group's info and both members.
        waitFor { group.mViewModel.groupInfo != null && group.mViewModel.memberRcUserCodeList.size == 2 }
        // a message that arrives while the group is open is read there
        RongIMClient.deliverIncomingMessage(Conversation.ConversationType.GROUP, "7170", rc(ann), TextMessage.obtain("welcome"))
        // Finishing the chat and idling brings the tab back, so its row is bound again.
        group.finish()
        idle()
        // back on the tab, the row is bound again with the group the chat cached, and without a count
        val row = laidOut(conversations.mList).single()
        assertTrue(texts(row).contains("flash"))
        assertEquals(View.GONE, row.findViewById<View>(R.id.rc_conversation_unread)!!.visibility)
        // The IM store agrees: the group has 0 unread, including the message that arrived while
        // the chat was open.
        assertEquals(0, unread("7170", Conversation.ConversationType.GROUP))
    }

    @Test
    fun aPrivateChatSendsTextShowsWhatArrivesAndSendsNoEmptyText() {
        loggedIn(7200)
        val ann = user(7201, "ann")
        // The chat is opened by the friend's IM id.
        PrivateMessageRouter.goPrivateMessage(rc(ann))
        val chat = started(PrivateMessageActivity::class.java)
        // The conversation fragment, whose input panel sends the text.
        val page = chat.mViewModel.getFragment()!!
        val input = page.rongExtension.inputPanel
        // the chat opens with ann's card
        waitFor { page.friendInfoCard?.nickname == "ann" }

        input.editText.setText("hello ann")
        input.sendBtn.performClick()
        idle()
        // Exactly one message is stored, and it is from me.
        val sent = history(rc(ann)).single()
        assertEquals("hello ann", (sent.content as TextMessage).content)
        assertEquals(rc(me), sent.senderUserId)

        // Text made only of spaces sends nothing: the history still holds one message.
        input.editText.setText("   ")
        input.sendBtn.performClick()
        idle()
        assertEquals(1, history(rc(ann)).size)

        RongIMClient.deliverIncomingMessage(rc(ann), TextMessage.obtain("hi back"))
        idle()
        // The shown texts come from the chat's first RecyclerView, laid out.
        val shown = laidOut(findList(page.view!!)!!).flatMap { texts(it) }
        assertTrue(shown.toString(), shown.contains("hello ann"))
        assertTrue(shown.toString(), shown.contains("hi back"))
    }

    @Test
    fun aPrivateChatSendsAnEmojiAndAPicture() {
        loggedIn(7250)
        val ann = user(7251, "ann")
        PrivateMessageRouter.goPrivateMessage(rc(ann))
        val chat = started(PrivateMessageActivity::class.java)
        val page = chat.mViewModel.getFragment()!!
        val input = page.rongExtension.inputPanel

        // the emoji button opens the board: the paid emoticons, the emojis, then the server's GIF types
        val tabs = chat.findViewById<TabLayout>(R.id.tlGifType)!!
        // Three tabs: the paid emoticons, the emojis, then the one GIF type on the server.
        waitFor { tabs.tabCount == 3 }
        assertEquals(listOf("付费表情", "表情", "热门"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        (input.rootView as ViewGroup).getChildAt(2).performClick()
        // Tab 1 is the emoji board.
        tabs.getTabAt(1)!!.select()
        // Waits until a TextView showing that emoji exists anywhere in the page's views.
        waitFor(50) { views(chat.window.decorView).any { it is TextView && it.text == "😀" } }
        // Tapping the emoji and then send sends it as a TextMessage.
        views(chat.window.decorView).first { it is TextView && it.text == "😀" }.performClick()
        input.sendBtn.performClick()
        idle()
        assertEquals("😀", (history(rc(ann)).single().content as TextMessage).content)

        // the '+' panel's picture plugin opens the album; the picture picked goes to ann
        val picture = File(chat.filesDir, "beach.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the album refuses taps in its first 600 ms as double taps
        val plugins = page.rongExtension.pluginBoard
        // The board's performClick takes the index of the picture plugin in pluginModules.
        plugins.performClick(plugins.pluginModules.indexOfFirst { it is TLImagePlugin })
        // The plugin starts the album for a result; the test answers it with RESULT_OK and one
        // picked file.
        val album = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = picture.absolutePath })))
        idle()
        val sent = history(rc(ann))
        // first() is the picture, the last message sent, so the history lists the newest first.
        assertEquals(picture.absolutePath, (sent.first().content as ImageMessage).localUri.path)
        assertTrue(sent.all { it.senderUserId == rc(me) })
        // each shows in the chat, the emoji as its text
        val rows = messageRows(page)
        // One row per stored message, the friend's card not counted.
        assertEquals(sent.size, rows.size)
        assertTrue(rows.flatMap { texts(it) }.contains("😀"))
    }

    /** The chat with ann, its emoji board opened on the tab at [tab] once the board lists its three tabs. */
    private fun emojiBoard(ann: JsonObject, tab: Int): PrivateMessageActivity {
        PrivateMessageRouter.goPrivateMessage(rc(ann))
        val chat = started(PrivateMessageActivity::class.java)
        val tabs = chat.findViewById<TabLayout>(R.id.tlGifType)!!
        // Waits for all three tabs and for the friend's info before it opens the board.
        waitFor { tabs.tabCount == 3 && chat.mViewModel.friendInfoLiveData.value != null }
        (chat.mViewModel.getFragment()!!.rongExtension.inputPanel.rootView as ViewGroup).getChildAt(2).performClick()
        // Tab 0 holds the paid emoticons, tab 1 the emojis, tab 2 the GIF type.
        tabs.getTabAt(tab)!!.select()
        return chat
    }

    @Test
    fun aPrivateChatSendsAGifOfTheServersOnceItIsDownloaded() {
        loggedIn(7260)
        val ann = user(7261, "ann")
        // Tab 2, the server's single GIF type.
        val chat = emojiBoard(ann, 2)
        // the GIF tab lists the server's GIF
        waitFor(50) { fragments(chat.supportFragmentManager).any { it is GifFragment } }
        val gifs = fragments(chat.supportFragmentManager).filterIsInstance<GifFragment>().single().mBinding.mRecyclerView
        // The GIF tab lists the one GIF added in backEnd.
        waitFor(50) { gifs.adapter?.itemCount == 1 }
        // the GIF is tappable once Glide has fetched it from the file host
        val gif = { gifs.getChildAt(0)?.findViewById<View>(R.id.rivGif) }
        waitFor(50) { gif()?.hasOnClickListeners() == true }
        gif()!!.performClick()
        idle()
        val sent = history(rc(ann)).single().content as GIFMessage
        // The message carries the file host's url as its remote address.
        assertEquals(CommonUiRoutes.fileUrl("/gif/wave.gif"), sent.remoteUri.toString())
        // The local file holds the same bytes the file host served.
        assertTrue(File(sent.localUri.path!!).readBytes().contentEquals(CommonUiRoutes.files["/gif/wave.gif"]))
        // One row below the friend's card: the GIF.
        assertEquals(1, messageRows(chat.mViewModel.getFragment()!!).size)
    }

    @Test
    fun aPaidEmoticonIsPaidFromTheBalanceAndOneItDoesNotCoverOpensRecharge() {
        loggedIn(7270)
        // A balance of 15 against a price of 10.
        me.addProperty("balance", 15)
        val ann = user(7271, "ann")
        MessageRoutes.of(server).paidEmoticons.add(JsonObject().apply {
            addProperty("id", "61"); addProperty("name", "kiss"); addProperty("liaoMoney", 10)
            addProperty("imgPath", ""); addProperty("svgPath", ""); addProperty("specialEffects", 0)
        })
        val chat = emojiBoard(ann, 0)
        // The first view whose parent is rvEmojiPay, that is, the first emoticon item.
        val row = { views(chat.window.decorView).firstOrNull { (it.parent as? View)?.id == R.id.rvEmojiPay } }
        waitFor(50) { row() != null }
        // The item shows the name and the price followed by its unit.
        assertEquals(listOf("kiss", "10聊币"), texts(row()!!))
        row()!!.performClick()
        waitFor { history(rc(ann)).isNotEmpty() }
        assertEquals("kiss", (history(rc(ann)).single().content as PrivateChatPaidEmojiMessage).imagName)
        // 15 minus 10 leaves 5 on the server.
        assertEquals(5.0, me.get("balance").asDouble, 0.0)
        // The receiver is ann's user id, the first entry of receiveUserId.
        assertEquals("7271", MessageRoutes.of(server).emoticonsGiven.single().getAsJsonArray("receiveUserId")[0].asString)
        assertTrue(messageRows(chat.mViewModel.getFragment()!!).single().findViewById<View>(R.id.ivEmoji) != null)

        // the rest of the balance does not cover another: the back end refuses and recharge opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With 5 left and a price of 10, the server refuses this one.
        row()!!.performClick()
        waitFor(50) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(RechargeCoinActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // The refused emoticon sends no message.
        assertEquals(1, history(rc(ann)).size)
    }

    @Test
    fun callSettingsKeepDoNotDisturbAndTheFreeCallNoticeOpensThem() {
        loggedIn(7350)
        val ann = user(7351, "ann")
        PrivateMessageRouter.goPrivateMessage(rc(ann))
        val chat = started(PrivateMessageActivity::class.java)
        // Waits for the friend's user id, so the settings page opens for ann.
        waitFor { chat.mViewModel.friendUserId == "7351" }
        chat.mBinding.ivMore.performClick()
        val settings = started(PrivateChatMoreActivity::class.java)
        // The audioVideoFee row, found by its index in moreList.
        laidOut(settings.mBinding.rv)[settings.mViewModel.moreList.indexOf(settings.mViewModel.audioVideoFee)].performClick()
        val calls = started(PrivateChatSetActivity::class.java)
        // Unchecked at first; one tap stores my id in the server's do-not-disturb set.
        assertFalse(calls.mBinding.cbPrivateChatTel.isChecked)
        calls.mBinding.cbPrivateChatTel.performClick()
        waitFor { MessageRoutes.of(server).doNotDisturb.contains("7350") }

        // a refused free call's notice in the chat opens the chat manager, whose call settings show it kept
        chatManager(chat, ann).findViewById<View>(R.id.llCallSetting)!!.performClick()
        val again = started(PrivateChatSetActivity::class.java)
        // A new settings page shows the stored state.
        waitFor { again.mBinding.cbPrivateChatTel.isChecked }
    }

    /** The chat manager, opened from the notice of a free call ann refused. */
    private fun chatManager(chat: PrivateMessageActivity, ann: JsonObject): PrivateChatManagerActivity {
        // A message of the refused-free-call type, delivered as if from ann.
        RongIMClient.deliverIncomingMessage(rc(ann), PrivateMsgFreeCallWhenRejectMsg.obtain("对方拒绝了免费通话"))
        idle()
        // The newest row of the chat, which is the notice.
        val notice = laidOut(findList(chat.mViewModel.getFragment()!!.view!!)!!).last()
        // The first child of rc_content takes the tap.
        notice.findViewById<ViewGroup>(R.id.rc_content)!!.getChildAt(0).performClick()
        return started(PrivateChatManagerActivity::class.java)
    }

    @Test
    fun theChatManagersFriendsListTheUsersAFollowJoinsAndFollowsBackThoseWhoFollowMe() {
        loggedIn(7360)
        val ann = user(7361, "ann")
        user(7362, "bob")
        val follows = MainRoutes.of(server).follows
        follows["7361"] = mutableSetOf("7360")
        follows["7360"] = mutableSetOf("7362")
        PrivateMessageRouter.goPrivateMessage(rc(ann))
        val chat = started(PrivateMessageActivity::class.java)
        chatManager(chat, ann).findViewById<View>(R.id.llMessageFriend)!!.performClick()
        val friends = started(MessageFriendActivity::class.java)
        val list = fragments(friends.supportFragmentManager).filterIsInstance<NewMessageFriendFragment>().single().mBinding.recyclerView
        // Both ann and bob are listed.
        waitFor { laidOut(list).flatMap { texts(it) }.containsAll(listOf("ann", "bob")) }
        friends.mBinding.tvFollow.performClick()
        waitFor { follows["7360"] == setOf("7361", "7362") }
    }

    @Test
    fun chatSettingsBlackListTheFriendSetHisRemarkAndOpenHisReport() {
        loggedIn(7300)
        val ann = user(7301, "ann")
        PrivateMessageRouter.goPrivateMessage(rc(ann))
        val chat = started(PrivateMessageActivity::class.java)
        waitFor { chat.mViewModel.friendUserId == "7301" }
        chat.mBinding.ivMore.performClick()
        val settings = started(PrivateChatMoreActivity::class.java)
        val items = settings.mViewModel
        fun row(item: PrivateChatMoreItem) = laidOut(settings.mBinding.rv)[items.moreList.indexOf(item)]

        waitFor { items.inBlackLiveLiveData.value != null } // the switch shows the server's state before a tap (a later answer would undo it)
        row(items.blackList).findViewById<View>(R.id.sw)!!.performClick()
        // The switch's tap puts ann's id on my black list on the server.
        waitFor { items.isUserInBlackList }
        assertEquals(setOf("7301"), MessageRoutes.of(server).blackLists["7300"])
        val inIm = mutableListOf<Int>()
        // The callback reports the IM side's state; it has run once the call returns.
        RcImManager.getIns().isTargetInBlackListWithCallback(rc(ann)) { inIm.add(it) }
        // The IM side lists ann as blocked as well.
        assertEquals(listOf(RcImManager.BLACK_LIST_IN), inIm)

        row(items.setRemarksName).performClick()
        val remark = ShadowDialog.getLatestDialog()
        remark.findViewById<EditText>(R.id.editRemarkName)!!.setText("Annie")
        remark.findViewById<View>(R.id.tvSave)!!.performClick()
        waitFor { !remark.isShowing } // the saved answer closes the dialog (a later close would hit the next test)
        // The remark is stored under my id, a colon, then ann's id.
        assertEquals("Annie", MessageRoutes.of(server).remarks["7300:7301"])

        row(items.report).performClick()
        waitFor(50) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val report = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // BE_REPORT_ID holds ann's user id.
        assertEquals("7301", report.getStringExtra("BE_REPORT_ID"))
    }

    @Test
    fun theFriendsCardGoesToAChatFriendPickedFromTheSelectPage() {
        loggedIn(7310)
        val ann = user(7311, "ann")
        val bob = user(7312, "bob")
        MainRoutes.of(server).follows["7310"] = mutableSetOf("7312")
        PrivateMessageRouter.goPrivateMessage(rc(ann))
        val chat = started(PrivateMessageActivity::class.java)
        waitFor { chat.mViewModel.friendUserId == "7311" }
        chat.mBinding.ivMore.performClick()
        val settings = started(PrivateChatMoreActivity::class.java)
        // Waits for the user info before the card row is tapped.
        waitFor { settings.mViewModel.userInfoLiveData.value != null }
        laidOut(settings.mBinding.rv)[settings.mViewModel.moreList.indexOf(settings.mViewModel.contactCard)].performClick()
        // tvMore in the dialog opens the select page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvMore)!!.performClick()

        // the select page lists the chat friends by letter; picking bob asks to send him ann's card
        val select = started(SelectFriendsActivity::class.java)
        // The first laid-out row that shows "bob".
        val row = { laidOut(select.mBinding.rvContact).firstOrNull { texts(it).contains("bob") } }
        waitFor { row() != null }
        row()!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.send) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.send)!!.performClick()
        idle()
        // Bob receives a ContactMessage whose id is ann's IM id.
        assertEquals(rc(ann), (history(rc(bob)).single().content as ContactMessage).id)
    }

    @Test
    fun aGiftIsPaidFromTheBalanceAndOneItDoesNotCoverIsRefused() {
        loggedIn(7400)
        // A balance of 10 and one gift priced 10.
        me.addProperty("balance", 10)
        val ann = user(7401, "ann")
        val rose = JsonObject()
        rose.addProperty("id", 31)
        rose.addProperty("name", "rose")
        rose.addProperty("liaoMoney", 10)
        rose.addProperty("imgPath", "")
        rose.addProperty("svgPath", "")
        rose.addProperty("specialEffects", 1)
        // rose becomes the only gift on the server.
        MessageRoutes.of(server).gifts.apply { clear(); add(rose) }
        // the main page stays beneath the chat: it sends the message of a gift the back end accepted
        mainPage()
        PrivateMessageRouter.goPrivateMessage(rc(ann))
        val chat = started(PrivateMessageActivity::class.java)
        waitFor { chat.mViewModel.friendInfoLiveData.value != null }
        val plugins = chat.mViewModel.getFragment()!!.rongExtension.pluginBoard
        plugins.performClick(plugins.pluginModules.indexOfFirst { it is GiftPlugin })
        val panel = ShadowDialog.getLatestDialog() as PrivateChatGiftDialog
        // The panel opens with the balance read back as 10.
        waitFor { ConfigManager.userInfo!!.balance == 10f }
        waitFor { panel.findViewById<View>(R.id.tvSend) != null }

        // spent elsewhere meanwhile: the back end refuses with its word
        me.addProperty("balance", 4)
        // The server now holds 4, under the price of 10, so it refuses.
        panel.findViewById<View>(R.id.tvSend)!!.performClick()
        // The refusal arrives as a toast with the server's text.
        waitFor { ShadowToast.getTextOfLatestToast() == "余额不足" }
        // Gift records on the server with me as sender.
        val mine = { MessageRoutes.of(server).given.filter { it.get("fromUserCode").asString == rc(me) } }
        assertTrue(mine().isEmpty())

        // a second later (two taps within 300 ms are a double tap) the user sends it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // 14 covers the price of 10.
        me.addProperty("balance", 14)
        panel.findViewById<View>(R.id.tvSend)!!.performClick()
        waitFor { history(rc(ann)).any { it.content is GiftMessage } }
        // 14 minus 10 leaves 4.
        assertEquals(4.0, me.get("balance").asDouble, 0.0)
        assertEquals(rc(ann), mine().single().get("toUserCode").asString)
        val shown = laidOut(findList(chat.mViewModel.getFragment()!!.view!!)!!).flatMap { texts(it) }
        // The gift's row in the chat shows its name.
        assertTrue(shown.toString(), shown.any { it.contains("rose") })

        // the balance read back after the gift does not cover another: recharge opens
        waitFor { ConfigManager.userInfo!!.balance == 4f }
        // One second passes first, so this tap is not treated as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // 4 is under the price of 10: recharge opens instead.
        panel.findViewById<View>(R.id.tvSend)!!.performClick()
        waitFor(50) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(RechargeCoinActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theOfficialConversationShowsSystemMessagesAsTheirProviderLaysThemOut() {
        loggedIn(7500)
        val notice = CommonSystemMsg.obtain()
        notice.title = "系统通知"
        notice.content = "资料审核已通过"
        // A system notice from the official account, in a SYSTEM conversation.
        RongIMClient.deliverIncomingMessage(Conversation.ConversationType.SYSTEM, "xiaotiantian", "xiaotiantian", notice)
        // Opens the chat with the official account's IM id, which launches XiaoTianActivity.
        PageRouterManager.getIns().jumpPrivateChat("0", "xiaotiantian", "小天", 0)
        val official = started(XiaoTianActivity::class.java)
        val page = official.supportFragmentManager.fragments.filterIsInstance<XiaoTianConversationFragment>().single()
        // The single laid-out row that has tvReason.
        val row = laidOut(findList(page.view!!)!!).single { it.findViewById<View>(R.id.tvReason) != null }
        // The title goes to tvMsgType and the content to tvReason.
        assertEquals("系统通知", row.findViewById<TextView>(R.id.tvMsgType)!!.text.toString())
        assertEquals("资料审核已通过", row.findViewById<TextView>(R.id.tvReason)!!.text.toString())
    }

    @Test
    fun anOfficialNoticeLongerThanFiveLinesIsCutToFiveLines() {
        loggedIn(7510)
        val notice = AnchorNoticeMsg.obtain()
        notice.title = "公告"
        // Eight lines joined by newlines, more than the five the row shows.
        notice.description = (1..8).joinToString("\n") { "第${it}行说明" }
        notice.content = "全文"
        RongIMClient.deliverIncomingMessage(Conversation.ConversationType.SYSTEM, "xiaotiantian", "xiaotiantian", notice)
        PageRouterManager.getIns().jumpPrivateChat("0", "xiaotiantian", "小天", 0)
        val official = started(XiaoTianActivity::class.java)
        val page = official.supportFragmentManager.fragments.filterIsInstance<XiaoTianConversationFragment>().single()
        val list = findList(page.view!!)!!
        // The first layout creates the row; the idle then runs the cut posted after it.
        laidOut(list)
        // the row cuts its text to five lines once it is laid out (the cut reads the description)
        idle()
        val row = laidOut(list).single { it.findViewById<View>(R.id.tvMore) != null }
        val content = row.findViewById<TextView>(R.id.tvContent)!!
        // The row is cut to 5 lines, and its text starts with the first line of the description.
        assertEquals(5, content.maxLines)
        assertTrue(content.text.toString(), content.text.startsWith("第1行说明\n"))
    }

    @Test
    fun aGroupChatShowsItsMembersMessagesSendsMineOnMySideAndItsManagerRemovesAMember() {
        loggedIn(7600)
        val ann = user(7601, "ann")
        val bob = user(7602, "bob")
        val part = MessageRoutes.of(server)
        // The group id is 96; its IM group code is "9600", which both the delivery and the jump
        // use.
        part.groups.add(JsonObject().apply {
            addProperty("id", 96); addProperty("rcGroupCode", "9600"); addProperty("groupName", "flash")
            addProperty("userNum", 50); addProperty("effectiveTime", "2099-01-01 00:00:00")
        })
        // Members join in the order me, ann, bob, so their createTime seconds are 0, 1 and 2.
        for ((joined, member) in listOf(me, ann, bob).withIndex()) part.members.add(JsonObject().apply {
            addProperty("groupId", 96); add("userId", member.get("id")); add("nickname", member.get("nickname"))
            add("rcUserCode", member.get("rcUserCode")); addProperty("avatarImg", "")
            addProperty("createTime", "2026-01-01 10:00:0$joined.000")
        })
        RongIMClient.deliverIncomingMessage(Conversation.ConversationType.GROUP, "9600", rc(ann), TextMessage.obtain("hello group"))
        PageRouterManager.getIns().jumpFlashChatActivity(9600L)
        val group = started(FlashChatActivity::class.java)
        val page = group.supportFragmentManager.fragments.filterIsInstance<GroupChatConversationFragment>().single()
        // The page has one EditText and one Button: the input and send.
        val input = views(page.view!!).filterIsInstance<EditText>().single()
        input.setText("hi all")
        views(page.view!!).filterIsInstance<Button>().single().performClick()
        idle()

        var stored: List<Message> = emptyList()
        // At most 10 of the group's messages, newest first.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "9600", -1, 10,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    stored = t
                }

                override fun onError(e: RongIMClient.ErrorCode) {}
            })
        // Newest first: my message, then ann's.
        assertEquals(listOf(rc(me), rc(ann)), stored.map { it.senderUserId })
        val list = findList(page.view!!)!!
        // The adapter keeps the oldest first: ann's text on the left, then mine on the right.
        assertEquals(listOf(CustomMessage.Left_Text, CustomMessage.Right_Text), (list.adapter as GroupChatMultiAdapter).data.map { it.itemType })
        val shown = laidOut(list).flatMap { texts(it) }
        assertTrue(shown.toString(), shown.containsAll(listOf("hello group", "hi all")))

        // the members' avatars open the member list, where I (first to join, so a manager) remove bob
        waitFor { group.mBinding.rvAvatar.adapter?.itemCount == 3 }
        // The first avatar opens the member list dialog.
        laidOut(group.mBinding.rvAvatar)[0].findViewById<View>(R.id.rootView)!!.performClick()
        val members = ShadowDialog.getLatestDialog()
        waitFor { members.findViewById<RecyclerView>(R.id.rvAvatar)?.adapter?.itemCount == 3 }
        val rows = laidOut(members.findViewById<RecyclerView>(R.id.rvAvatar)!!)
        // The third row is bob, the last to join.
        rows[2].findViewById<View>(R.id.tv_remove)!!.performClick()
        waitFor { part.members.none { it.get("userId").asInt == 7602 } }
        // The member is gone from the server and from the chat's avatar row.
        waitFor { group.mBinding.rvAvatar.adapter?.itemCount == 2 }
    }

    @Test
    fun aPrivateChatRecreatedWithMyWishListOpenComesBackWithIt() {
        loggedIn(7655)
        val ann = user(7656, "ann")
        PrivateMessageRouter.goPrivateMessage(rc(ann))
        // Kept as a controller, because the page is recreated below.
        val chat = startedController(PrivateMessageActivity::class.java)
        waitFor { chat.get().mViewModel.friendInfoLiveData.value != null }
        PrivateWishListDialog(chat.get(), chat.get().mViewModel.friendInfoLiveData.value!!, MutableLiveData(1),
            chat.get().mViewModel, MutableLiveData()) {}.show()
        // The dialog puts FragmentPrivateMyWishList into the chat's fragments, and the check waits
        // for its view.
        waitFor { fragments(chat.get().supportFragmentManager).any { it is FragmentPrivateMyWishList && it.view != null } }

        // the system recreates the chat page (a configuration change) with the wish list page in it
        chat.recreate()
        // After the recreate and an idle, the new page holds the wish-list fragment with a view
        // again.
        idle()
        waitFor { fragments(chat.get().supportFragmentManager).any { it is FragmentPrivateMyWishList && it.view != null } }
    }

    @Test
    fun theInteractiveMessagesListTheGiftsTheServerHoldsForTheUser() {
        loggedIn(7700)
        val ann = user(7701, "ann")
        val rose = JsonObject()
        rose.addProperty("id", 32)
        rose.addProperty("name", "rose")
        rose.addProperty("liaoMoney", 10)
        MessageRoutes.of(server).gifts.apply { clear(); add(rose) }
        val given = JsonObject()
        // The gift given links gift 32 and the IM ids of ann, as sender, and me, as receiver.
        given.addProperty("giftId", 32)
        given.addProperty("fromUserCode", rc(ann))
        given.addProperty("toUserCode", rc(me))
        MessageRoutes.of(server).given.add(given)

        PageRouterManager.getIns().navigate("/message/InteractiveMessageActivity")
        val page = started(InteractiveMessageActivity::class.java)
        waitFor(50) { fragments(page.supportFragmentManager).any { it is FragmentSendToMe } }
        val received = fragments(page.supportFragmentManager).filterIsInstance<FragmentSendToMe>().single()
        // Waits for the received-gift list to load.
        waitFor(50) { received.mViewModel.giftAdapter?.data?.isNotEmpty() == true }
        val bean = received.mViewModel.giftAdapter!!.data.single()
        // The item names ann as sender and rose as the gift.
        assertEquals("ann", bean.sendNickname)
        assertEquals("rose", bean.giftName)
        // the sender's name is shown once his remark (none here) has been looked up
        waitFor { laidOut(received.mBinding.rvGiftToMe).flatMap { texts(it) }.containsAll(listOf("ann", "rose x1")) }
    }

    @Test
    fun aReceivedGiftsSendBackOpensTheGiftsToSendBesideTheTappedButton() {
        loggedIn(7730)
        val ann = user(7731, "ann")
        // A received gift, 33, from ann to me.
        MessageRoutes.of(server).gifts.apply { clear(); add(JsonObject().apply { addProperty("id", 33); addProperty("name", "rose"); addProperty("liaoMoney", 10) }) }
        MessageRoutes.of(server).given.add(JsonObject().apply {
            addProperty("giftId", 33); addProperty("fromUserCode", rc(ann)); addProperty("toUserCode", rc(me))
        })
        // the gifts sent back are those a moment can be given
        MomentRoutes.of(server).gifts.apply { clear(); add(JsonObject().apply { addProperty("id", 34); addProperty("name", "kiss"); addProperty("liaoMoney", 1) }) }

        PageRouterManager.getIns().navigate("/message/InteractiveMessageActivity")
        val page = started(InteractiveMessageActivity::class.java)
        waitFor(50) { fragments(page.supportFragmentManager).any { it is FragmentSendToMe } }
        val received = fragments(page.supportFragmentManager).filterIsInstance<FragmentSendToMe>().single()
        // Waits for the gifts to send back and for the one received row.
        waitFor(50) { received.mViewModel.chatCircleGiftLiveData.value?.isNotEmpty() == true && received.mBinding.rvGiftToMe.childCount == 1 }
        val sendBack = received.mBinding.rvGiftToMe.getChildAt(0).findViewById<View>(R.id.item_gift_send_back)!!
        sendBack.performClick()
        // The idle lets the popup show.
        idle()

        // the popup drops below the button, two thirds of its width to the button's left (the
        // window's left edge stops it)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val at = IntArray(2).also { sendBack.getLocationInWindow(it) }
        val width = popup.contentView.width
        assertTrue(width > 0)
        // The popup's x is the button's x minus two thirds of the popup's width minus 2 dp in
        // pixels, never below 0: a button at 100 with a 300-wide popup gives 100 minus more than
        // 200, so x is 0.
        assertEquals(maxOf(0, at[0] - (width * 2 / 3 + UiUtils.dp2px(2f))), (popup.contentView.rootView.layoutParams as WindowManager.LayoutParams).x)
    }

    @Test
    fun theInteractiveMessagesListTheCommentsAndLikesOnTheUsersMoments() {
        loggedIn(7750)
        val ann = user(7751, "ann")
        val moments = MomentRoutes.of(server)
        // Moment 77501 is mine; ann likes it and comments on it.
        moments.moments.add(JsonObject().apply {
            addProperty("id", 77501); addProperty("userId", 7750); addProperty("content", "my day"); addProperty("createTime", "2026-01-01 10:00:00")
        })
        moments.likes["77501"] = mutableSetOf("7751")
        moments.comments.add(JsonObject().apply {
            addProperty("id", 77502); addProperty("userDynamicId", 77501); addProperty("dynamicUserId", 7750); add("userId", ann.get("id"))
            addProperty("content", "nice"); addProperty("parentId", 0); addProperty("topParentId", 0); addProperty("createTime", "2026-01-01 11:00:00")
        })

        PageRouterManager.getIns().navigate("/message/InteractiveMessageActivity")
        val page = started(InteractiveMessageActivity::class.java)
        // Page 1 of the pager holds the comments on my moments.
        page.mBinding.viewPager2.currentItem = 1
        waitFor(50) { fragments(page.supportFragmentManager).any { it is FragmentCommentOnMe } }
        val comments = fragments(page.supportFragmentManager).filterIsInstance<FragmentCommentOnMe>().single()
        waitFor { laidOut(comments.mBinding.rvCommentOnMe).flatMap { texts(it) }.containsAll(listOf("ann", "nice")) }

        page.mBinding.viewPager2.currentItem = 2
        waitFor(50) { fragments(page.supportFragmentManager).any { it is LikeIReceivedFragment } }
        val likes = fragments(page.supportFragmentManager).filterIsInstance<LikeIReceivedFragment>().single()
        waitFor { laidOut(likes.mBinding.rvLikeReceived).flatMap { texts(it) }.contains("ann") }
    }

    @Test
    fun anOperatorBansTheFriendFromSpeakingAndClosesHisAccountWhichLogsHimOut() {
        loggedIn(7900)
        // Only an operator sees the admin section in the chat settings.
        me.addProperty("privateChatOperator", true)
        val ann = user(7901, "ann")
        // ann gets a token, so the check can see her signed out when the token is gone.
        ann.addProperty("tlToken", "ann-token")
        PrivateMessageRouter.goPrivateMessage(rc(ann))
        val chat = started(PrivateMessageActivity::class.java)
        waitFor { chat.mViewModel.friendUserId == "7901" }
        chat.mBinding.ivMore.performClick()
        val settings = started(PrivateChatMoreActivity::class.java)
        // The admin section shows once my operator flag is read.
        waitFor { settings.mBinding.llAdmin.visibility == View.VISIBLE }

        settings.mBinding.clSpeaking.performClick()
        val ban = started(BanSpeakingActivity::class.java)
        ban.mBinding.idReleaseText.performClick()
        // The ban is stored on the server under ann's user id, and a toast confirms it.
        waitFor { MessageRoutes.of(server).speakingBans.containsKey("7901") }
        waitFor { ShadowToast.getTextOfLatestToast() == "禁言成功" }

        settings.mBinding.clAccount.performClick()
        val close = started(CloseAccountActivity::class.java)
        // Closing the account bans it and removes ann's token.
        close.mBinding.idReleaseText.performClick()
        // the back end bans the account, then signs it out
        waitFor { !ann.has("tlToken") }
        // The account ban is stored under ann's phone, "139" followed by her id.
        assertTrue(server.bans.containsKey("1397901"))
    }

    /**
     * Every view under the given one, the view itself first, then depth first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The rows of a chat's messages, below the friend's card, which the chat shows first once loaded. */
    private fun messageRows(page: PrivateMessageConversationFragment): List<View> {
        // The friend's card is the first row once it is loaded; drop(1) leaves only the messages.
        waitFor { page.friendInfoCard != null }
        return laidOut(findList(page.view!!)!!).drop(1)
    }

    /**
     * The first RecyclerView found depth first, the view itself included; null when there is none.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theMessageTabListsTheConversationsAgainWhenTheUserLogsBackIn() {
        loggedIn(7960)
        val ann = user(7961, "ann")
        RongIMClient.deliverIncomingMessage(rc(ann), TextMessage.obtain("hello from ann"))
        val conversations = messageTab()
        waitFor { laidOut(conversations.mList).singleOrNull()?.let { "ann" in texts(it) } == true }

        // logging out empties the list; logging back in on the open main page lists the conversations again
        LoginViewModel.logout()
        // Logging out empties the list's adapter.
        waitFor { conversations.mAdapter.itemCount == 0 }
        // Logs me back in with my phone number, on the main page that is still open.
        logIn(me.get("phone").asString)
        waitFor { laidOut(conversations.mList).singleOrNull()?.let { "ann" in texts(it) } == true }
    }
}
