package com.valrotec.android

import android.app.Instrumentation
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.PersistableBundle
import com.valrotec.android.push.PushActivity
import com.valrotec.android.start.StandIn
import com.valrotec.android.tl.common.datastore.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The screens the manifest declares beside the splash: the guide pages and the push link page. */
@RunWith(RobolectricTestRunner::class)
class GuideAndPushTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    @Test
    fun guideShowsItsPagerWithTheLastPage() {
        ConfigManager.firstLaunch = true
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // Runs the posted main-thread work so the pager's fragment is attached before it is
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ConfigManager.firstLaunch)
        // The adapter must hold exactly one page: the fragment checked below.
        assertEquals(1, guide.mBinding.viewPager.adapter!!.itemCount)
        val page = guide.supportFragmentManager.fragments.single()
        assertTrue(page is GuideThirdFragment)
        // Only a fixed prefix of the tip text is checked, not the whole string.
        assertTrue((page as GuideThirdFragment).mBinding.tvWarmTips.text.startsWith("温馨提示："))
    }

    @Test
    fun guideVideoMarksTheGuideSeen() {
        ConfigManager.firstLaunch = true
        // the JVM has no video decoder: the shadow player is told the asset's length
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val video = Robolectric.buildActivity(GuideVideoActivity::class.java).setup().get()
        assertFalse(ConfigManager.firstLaunch)
        assertTrue(video.mPlayer != null)
    }

    @Test
    fun guideVideoGoesOnToTheGuideAfterTheAppWasInTheBackground() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val video = Robolectric.buildActivity(GuideVideoActivity::class.java).setup().get()
        val holder = shadowOf(video.mBinding.mSurfaceView).fakeSurfaceHolder
        // the surface comes, goes with the app to the background and comes back with it
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // Each round walks a copy of the callbacks, so a callback that adds or removes itself does
        // not break the loop.
        holder.callbacks.toList().forEach { it.surfaceDestroyed(holder) }
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // Two seconds of main-looper time must be enough for the guide to be started after the
        // surface returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // If no activity was started, the chain yields null and the comparison fails.
        assertEquals(GuideActivity::class.java.name, shadowOf(video).nextStartedActivity?.component?.className)
    }

    @Test
    fun pushLinkParametersAreRead() {
        // Old entries are cleared so only this launch's logs are searched.
        ShadowLog.clear()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.valrotec.android/conversation?pushContent=hi&pushId=7&extra=x"))
        val controller = Robolectric.buildActivity(PushActivity::class.java, link)
        // Goes through Instrumentation with a PersistableBundle so the two-argument onCreate runs,
        // rather than the path setup() would take.
        Instrumentation().callActivityOnCreate(controller.get(), null, PersistableBundle())
        val logged = ShadowLog.getLogsForTag("PushActivity").joinToString("\n") { it.msg }
        // The joined log is the failure message, so a miss shows what was logged.
        assertTrue(logged, logged.contains("--content:hi--id:7---extra:x"))
    }
}
