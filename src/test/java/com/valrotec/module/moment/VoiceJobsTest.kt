/*
 * Checks that the conversation page's long-press "to text" action turns a voice message into text.
 * Each test sets the text the recognizer will return and builds a private voice message whose
 * audio sits on the file host. It then runs the action and waits for the result to appear in the
 * message's custom data. A user is signed in before each test; after each test the recognizer's
 * text is cleared and the user is signed out.
 */
package com.valrotec.module.moment

import android.net.Uri
import com.google.gson.JsonObject
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.signIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.waitFor
import com.valrotec.module.message.im.conversationfragment.XiaoTianConversationFragment
import io.rong.imkit.MessageItemLongClickActionManager
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import com.valrotec.module.message.R as MsgR

/** Speech recognition of voice messages through TLRecognizer and the recognition service's stand-in. */
@RunWith(RobolectricTestRunner::class)
class VoiceJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            // The back end is started once for the whole class, before any test signs in.
            StandIn.server()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        signIn("13500000000", JsonObject().apply { addProperty("id", 6500); addProperty("nickname", "me") })
    }

    @After
    fun loggedOut() {
        // Clearing the recognizer's text keeps one test's result from carrying over into the next.
        QCloudOneSentenceRecognizer.hears = ""
        signOut()
    }

    /** A voice message of the conversation, as it arrived: its audio on the file host. */
    private fun voiceMessage(): UiMessage {
        // A path built from nanoTime gives each message its own file entry, so audio from an
        // earlier call is never picked up.
        val path = "/voice/" + System.nanoTime() + ".aac"
        com.valrotec.standin.CommonUiRoutes.files[path] = ByteArray(3200)
        val content = HQVoiceMessage.obtain(Uri.fromFile(File(app.cacheDir, "v.aac")), 1)
        content.mediaUrl = Uri.parse(com.valrotec.standin.CommonUiRoutes.fileUrl(path))
        return UiMessage(Message.obtain("86501", Conversation.ConversationType.PRIVATE, content))
    }

    @Test
    fun aVoiceMessageTurnedToTextShowsWhatWasSaidInIt() {
        QCloudOneSentenceRecognizer.hears = "明天下午三点见"
        // the conversation page registers its "to text" action as XiaoTianViewModel makes it
        XiaoTianConversationFragment()
        // If several registered actions share the "to text" title, last picks the one registered
        // most recently.
        val toText = MessageItemLongClickActionManager.getInstance().messageItemLongClickActions
            .last { it.getTitle(app) == app.getString(MsgR.string.rc_dialog_item_message_convert_to_text) }
        val message = voiceMessage()
        assertTrue(toText.filter(message))
        toText.listener.onMessageItemLongClick(app, message)
        // Recognition finishes asynchronously, so the test polls until the result key is set
        // before comparing it.
        waitFor(50) { message.getCustomData("voiceRecognizeResult") != null }
        assertEquals("明天下午三点见", message.getCustomData("voiceRecognizeResult"))
    }
}
