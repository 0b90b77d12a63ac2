/*
 * Drives the publish page under Robolectric with a shadowed microphone, and with a test scheduler
 * in place of RxJava's computation scheduler, so the recording timer moves only when the test
 * advances it. Before each test the user is signed in, the record-audio permission is granted and
 * the tone source is installed, all before the page is opened through the router. After each test
 * the opened pages are closed, the scheduler hooks are reset and the user is signed out. One test
 * checks that stopping too early only warns, then confirms and plays the file back; the other
 * posts mid-recording and compares the MP3 the server stored with the local one.
 */
package com.valrotec.module.moment

import android.Manifest
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.valrotec.android.start.OpenedPages
import com.valrotec.android.start.StandIn
import com.valrotec.android.start.routeFromThisApp
import com.valrotec.android.start.signIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.waitFor
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.module.main.ui.MainActivity
import com.valrotec.module.user.activity.CreateContentActivity
import com.valrotec.module.user.dialog.ConfirmRecordingDialog
import com.valrotec.standin.CommonUiRoutes
import com.valrotec.standin.MomentRoutes
import com.veltavia.wavecanvas.RecordingManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import com.valrotec.module.user.R as UR

/** Recording a voice for a moment on the publish page, with its waveform, playing it back and posting it. */
@RunWith(RobolectricTestRunner::class)
class RecordingJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            // Brings the test server up once, before any test in the class runs.
            StandIn.server()
        }

        const val TEXT = "傍晚在河边录下了流水的声音，听起来很安静"
    }

    /** The clock of the page's recording timer (RxJava's computation scheduler). */
    private val clock = TestScheduler()
    private val app get() = RuntimeEnvironment.getApplication()

    /** A microphone that hears a 440 Hz tone, delivered at the pace a 16 kHz microphone records. */
    private val microphone = object : ShadowAudioRecord.AudioRecordSource {
        // JUnit makes a fresh instance per test, so this count of delivered samples restarts at 0
        // in each test and then grows across reads.
        var sample = 0L
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            // Sleeps one millisecond per 16 samples plus one: a 1600-short read takes 1600 / 16 +
            // 1 = 101 ms, close to the pace of a 16 kHz microphone, instead of filling the
            // recorder at once.
            Thread.sleep(sizeInShorts / 16L + 1)
            // Sample n is 8000 · sin(2π · 440 · n / 16000), so the tone continues smoothly from
            // one read to the next; sample 0 is 0, and the peak of 8000 stays well inside the
            // 16-bit range.
            for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (8000 * Math.sin(2 * Math.PI * 440 * sample++ / 16000)).toInt().toShort()
            return sizeInShorts
        }
    }

    @Before
    fun signedIn() {
        // Set before the page opens, so the timer the page schedules on the computation scheduler
        // runs on clock; signedOut resets the hook.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        signIn("13400000000", JsonObject().apply { addProperty("id", 6400); addProperty("nickname", "me") })
        ConfigManager.isLogin = true
        routeFromThisApp()
        // Grants the microphone permission and routes every ShadowAudioRecord read to the tone
        // source above.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(microphone)
    }

    /**
     * Holds the activities page() opens, so signedOut can close them.
     */
    private val pages = OpenedPages()

    @After
    fun signedOut() {
        pages.close()
        RxJavaPlugins.reset()
        signOut()
    }

    private fun page(): CreateContentActivity {
        ARouter.getInstance().build("/user/CreateContentActivity").navigation()
        // navigation() only queues the start; this waits until the intent appears before it is
        // taken off the queue and built into the page.
        waitFor(50) { shadowOf(app).peekNextStartedActivity() != null }
        return pages.open(CreateContentActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    /**
     * Runs the main looper's tasks that fall due within the next 1.6 s of its clock, so the UI
     * work the page posted gets done.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))

    @Test
    fun aRecordingIsKeptOnlyOnceLongEnoughAndPlaysBackInThePreview() {
        val page = page()
        // A microphone tap starts recording; status 1 marks recording here, and status 2 marks the
        // confirmed recording further down.
        page.mBinding.ivMicrophone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.mViewModel.recordStatus.value)

        // 5 s on the timer is short of the 8 s the toast names, so the stop tap only shows that
        // toast and the status stays 1.
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        later()
        page.mBinding.clRecording.performClick()
        assertEquals(page.getString(UR.string.toast_moment_8s_recording), ShadowToast.getTextOfLatestToast())
        assertEquals(1, page.mViewModel.recordStatus.value)

        // Four more seconds make 9 s, past the 8 s minimum, so this stop tap asks for confirmation
        // in ConfirmRecordingDialog.
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        later()
        page.mBinding.clRecording.performClick()
        val confirm = ShadowDialog.getLatestDialog() as ConfirmRecordingDialog
        confirm.mConfirm.performClick()
        waitFor(50) { page.mViewModel.recordStatus.value == 2 }
        val recording = File(RecordingManager.getFileName())
        // Waits until the recording file has grown past 44 bytes before it is played back.
        waitFor(50) { recording.length() > 44 }

        later()
        page.mBinding.clRecorded.performClick()
        // the recording plays through: started, then completed
        waitFor(10) { ShadowToast.showedToast("播放完成") }
        assertTrue(ShadowToast.showedToast("开始播放"))
    }

    @Test
    fun aMomentPostedWhileStillRecordingHasTheRecordingsMp3AsItsVoice() {
        // the main page takes the post into its upload queue
        pages.open(MainActivity::class.java)
        // Drains the start intents the main page queued, so page() reads the publish page's intent
        // and not one of these.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val page = page()
        page.mBinding.ivMicrophone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 9 s on the timer without a stop tap, so the recording is still running (status 1) when
        // the post is made.
        clock.advanceTimeBy(9, TimeUnit.SECONDS)
        page.mBinding.idContent.setText(TEXT)
        later()

        // posted past 8 s without stopping the recording first: the post uploads the recording's
        // MP3 as its voice, and the server stores the moment with it
        val mp3 = File(RecordingManager.getMp3Name())
        assertEquals(1, page.mViewModel.recordStatus.value)
        page.mBinding.idReleaseText.performClick()
        // The page finishes as soon as it posts; the upload goes on in the main page's queue, so
        // the server check below polls.
        assertTrue(page.isFinishing)
        val moments = MomentRoutes.of(StandIn.server()).moments
        waitFor(50) { moments.any { it.get("content").asString == TEXT } }
        val moment = moments.single { it.get("content").asString == TEXT }
        assertEquals(2, moment.get("uploadType").asInt)
        // The server keys each stored voice by the moment's onDemandId and the local MP3's file
        // name, so the exact key can be built here.
        val stored = CommonUiRoutes.files["/vod/audio/" + moment.get("onDemandId").asString + "/" + mp3.name]
        assertEquals(mp3.readBytes().toList(), stored?.toList())
        // an MP3: it opens with an MPEG audio frame's sync bits
        assertTrue(stored!![0] == 0xFF.toByte() && stored[1].toInt() and 0xE0 == 0xE0)
    }
}
