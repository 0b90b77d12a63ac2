package com.valrotec.android.tl.common

import com.valrotec.android.start.routeFromThisApp
import com.valrotec.android.start.signIn
import com.valrotec.android.start.signOut
import com.valrotec.android.start.svgaFile
import com.valrotec.android.start.waitFor
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.os.Environment
import android.provider.Settings
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.google.gson.JsonObject
import com.opensource.svgaplayer.SVGAImageView
import com.valrotec.android.start.StandIn
import com.valrotec.android.tl.common.base.WebActivity
import com.valrotec.android.tl.common.base.WebViewActivity
import com.valrotec.android.tl.common.base.WebViewPostActivity
import com.valrotec.android.tl.common.dialog.AppUpgradeDialog
import com.valrotec.android.tl.common.dialog.DownloadProgressDialog
import com.valrotec.android.tl.common.dialog.NotificationDialog
import com.valrotec.android.tl.common.fragment.TLPictureSelectorFragment
import com.valrotec.android.tl.common.giftplayer.GiftPlayCallback
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.giftplayer.GiftPlayerManager
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView
import com.valrotec.android.tl.common.intercept.InterceptChain
import com.valrotec.android.tl.common.listtask.ListTask
import com.valrotec.android.tl.common.permission.JumpPermissionSettingDialog
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.ui.CommonReportActivity
import com.valrotec.android.tl.common.ui.PreviewImageActivity
import com.valrotec.android.tl.common.ui.PreviewVideoActivity
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.PermissionUtil
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.message.viewmodel.ViewModelBaseFragmentGift
import com.valrotec.module.moment.activity.ChatCircleDetailsActivity
import com.valrotec.module.moment.fragment.ChatCircleDetailFragment
import com.valrotec.android.tl_common.R
import com.valrotec.module.main.intercept.CheckVersionIntercept
import com.valrotec.module.main.intercept.RequestNotificationIntercept
import com.valrotec.standin.CommonUiRoutes
import com.valrotec.standin.MomentRoutes
import com.yy.yyeva.view.EvaAnimViewV3
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import java.time.Duration
import javax.imageio.ImageIO

/** The shared screens and dialogs of tl.common, opened as their callers open them. */
@RunWith(RobolectricTestRunner::class)
class CommonUiJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            StandIn.server()
        }
    }

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric made for
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Moves the paused main looper's clock forward by millis and runs whatever falls due. With the
     * default 0 it only runs tasks that are already due, while idle(200) also runs posts delayed
     * by up to 200 ms.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))


    /**
     * Takes the oldest activity start the shadow application recorded and not yet handed out, so
     * each call consumes one start and calls must follow the order of the starts.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /**
     * A plain activity taken through create, start and resume by setup(), lent as the Activity or
     * Context that entry points need.
     */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun webPagesOpenWithTheirTitles() {
        // jump is given no activity, so the page it starts is read from the application's record
        // of started activities.
        WebViewUtils.jump("用户协议", "https://h5.example/agreement")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, nextStarted()).setup().get()
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The shadow WebView records the last URL passed to it, which shows the page was asked to
        // load the given URL without any network.
        assertEquals("https://h5.example/agreement", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)

        // The first page serves as the caller for the second page.
        WebActivity.startWebActivity(page, "活动规则", "https://h5.example/rules")
        val web = Robolectric.buildActivity(WebActivity::class.java, nextStarted()).setup().get()
        assertEquals("活动规则", web.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.tvTitle)!!.visibility)
        assertEquals("https://h5.example/rules", shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)

        // Built from a hand-made Intent carrying the extra keys the post page reads; only its
        // title is checked.
        val post = Intent(app, WebViewPostActivity::class.java).putExtra("UI_WEB_VIEW_TITLE", "支付")
            .putExtra("UI_WEB_VIEW_URL", "https://pay.example/order").putExtra("UI_WEB_VIEW_DATA", "a=1")
        val posted = Robolectric.buildActivity(WebViewPostActivity::class.java, post).setup().get()
        assertEquals("支付", posted.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }

    @Test
    fun previewsShowTheImagesAndTheVideoTheyAreGiven() {
        // The index is zero-based, so starting at 1 of three images should show the counter "2/3":
        // position plus one over the list size.
        PreviewImageActivity.startPreviewImageActivity(host(), arrayListOf("https://cdn.example/1.png", "https://cdn.example/2.png", "https://cdn.example/3.png"), 1)
        val images = Robolectric.buildActivity(PreviewImageActivity::class.java, nextStarted()).setup().get()
        // Gives posts delayed by up to 200 ms time to run before the counter and the thumbnail
        // strip are read.
        idle(200)
        assertEquals("2/3", images.mBinding.tvCount.text.toString())
        assertEquals(3, images.mBinding.mBottomRecyclerView.adapter!!.itemCount)

        PageRouterManager.getIns().jumpPreViewVideoActivity("https://cdn.example/v.mp4", "https://cdn.example/v.jpg")
        val video = Robolectric.buildActivity(PreviewVideoActivity::class.java, nextStarted()).setup().get()
        assertEquals("https://cdn.example/v.mp4", video.mViewModel.playUrl)
        assertEquals("https://cdn.example/v.jpg", video.mViewModel.coverUrl)
        // The player is expected to start on its own, without a play tap.
        assertTrue(video.mViewModel.aliPlayer.isAutoPlay)
        // The close button finishes the page.
        video.mBinding.ivClose.performClick()
        assertTrue(video.isFinishing)
    }

    /**
     * One entry in the dictionary shape the report page lists: dictKey is the value later sent as
     * reportType, dictName is the label shown.
     */
    private fun dictEntry(key: Int, name: String) = JsonObject().apply {
        addProperty("dictKey", key)
        addProperty("dictName", name)
    }

    private fun openReport(beReportId: Long): CommonReportActivity {
        CommonUiRoutes.dicts["report_type"] = listOf(dictEntry(3, "色情低俗"), dictEntry(5, "诈骗"))
        PageRouterManager.getIns().goCommonReport(4, beReportId, 1)
        val report = Robolectric.buildActivity(CommonReportActivity::class.java, nextStarted()).setup().get()
        // The types come from the server, so the chips exist only after that request answers; the
        // safe call covers the container not being found yet.
        waitFor(10) { report.findViewById<View>(R.id.flIllegalType)?.let { (it as android.view.ViewGroup).childCount == 2 } == true }
        return report
    }

    @Test
    fun aReportWithoutPicturesIsSentStraightOn() {
        val report = openReport(77L)
        val types = report.findViewById<android.view.ViewGroup>(R.id.flIllegalType)!!
        // Child 1 is the second dictionary entry, key 5, which the sent report must carry as
        // reportType.
        types.getChildAt(1).findViewById<View>(R.id.tvType)!!.performClick()
        idle()
        report.findViewById<TextView>(R.id.tvFeedbackContent)!!.text = "骗我充值"
        // No picture was picked, so submitting goes straight to the report request, and its img
        // field is expected to be empty.
        report.mBinding.idReleaseText.performClick()
        // reports gathers the reports of every test in the JVM, so this one is found by its
        // beReportId, and last takes the newest if there are several.
        waitFor(10) { CommonUiRoutes.reports.any { it.get("beReportId").asLong == 77L } }
        val sent = CommonUiRoutes.reports.last { it.get("beReportId").asLong == 77L }
        assertEquals(5, sent.get("reportType").asInt)
        assertEquals("骗我充值", sent.get("content").asString)
        assertEquals(4, sent.get("reportSource").asInt)
        assertEquals("", sent.get("img").asString)
        waitFor(10) { ShadowToast.getTextOfLatestToast() == "举报成功" }
        // The page is expected to finish within 300 ms of looper time after the success toast.
        idle(300)
        assertTrue(report.isFinishing)
    }

    /**
     * Taps the report page's "+" and returns the album it opens. The album refuses a tap within
     * 600 ms of its last one, which it keeps from case to case, so the clock is moved past that first.
     */
    private fun openAlbum(report: CommonReportActivity): Intent {
        // Reads DoubleUtils' private static lastClickTime by reflection; getLong(null) works
        // because the field is static.
        val lastTap = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.getLong(null)
        // Wait time is lastTap + 600 − now, floored at zero. For example, lastTap 10 000 and now
        // 10 250 gives idle(350), while lastTap 9 000 gives idle(0).
        idle(maxOf(0L, lastTap + 600 - SystemClock.elapsedRealtime()))
        // Adapter position 0 holds the add tile.
        report.findViewById<RecyclerView>(R.id.idRecyclerview)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.id_add_image)!!.performClick()
        // The album is started for a result, and its Intent is returned so the caller can hand
        // back a result with receiveResult on that same Intent.
        return shadowOf(report).nextStartedActivityForResult.intent
    }

    @Test
    fun aReportWithPicturesIsSentOnceThePicturesAreUploaded() {
        // An 8×8 PNG written into the app's files directory gives the upload real bytes to compare
        // against afterwards.
        val picture = File(app.filesDir, "evidence.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val report = openReport(78L)
        val pictures = report.findViewById<RecyclerView>(R.id.idRecyclerview)!!
        val album = openAlbum(report)
        val picked = LocalMedia().apply { path = picture.absolutePath }
        // putIntentResult packs the picked media the same way the album returns its result.
        shadowOf(report).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        idle()
        // The picked picture plus the add tile make two items.
        assertEquals(2, pictures.adapter!!.itemCount)
        // Child 0 is the first dictionary entry, key 3.
        report.findViewById<android.view.ViewGroup>(R.id.flIllegalType)!!.getChildAt(0).findViewById<View>(R.id.tvType)!!.performClick()
        report.mBinding.idReleaseText.performClick()
        // a second tap while the pictures are on their way is refused
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        report.mBinding.idReleaseText.performClick()
        // The toast checked here is the one for a report already being submitted, shown in place
        // of a second submission.
        assertEquals("正在提交", ShadowToast.getTextOfLatestToast())
        waitFor(10) { CommonUiRoutes.reports.any { it.get("beReportId").asLong == 78L } }
        val sent = CommonUiRoutes.reports.last { it.get("beReportId").asLong == 78L }
        assertEquals(3, sent.get("reportType").asInt)
        val url = sent.get("img").asString
        assertTrue(url, url.startsWith(CommonUiRoutes.fileUrl("/report/report/")) && url.endsWith(".png"))
        assertArrayEquals(picture.readBytes(), CommonUiRoutes.files[URI(url).path])
        waitFor(10) { ShadowToast.getTextOfLatestToast() == "举报成功" }
    }

    /** An optional release newer than the app, offered by the stand-in's upgrade check. */
    private fun newerRelease() = JsonObject().apply {
        addProperty("appPlatform", 0)
        // One above the installed versionCode, so the check sees the release as newer.
        addProperty("appVersionCode", app.packageManager.getPackageInfo(app.packageName, 0).versionCode + 1)
        addProperty("appVersion", "9.9.9")
        // 0 means the release is optional, so the dialog offers a way to cancel.
        addProperty("appForceUpdate", 0)
        addProperty("appUpdateDescription", "修复已知问题")
        addProperty("appDownloadUrl", CommonUiRoutes.fileUrl("/app/valrotec.apk"))
    }.also { CommonUiRoutes.releases.add(it) }

    @Test
    fun theUpgradeCheckOffersANewerReleaseAndItsButtonsDoWhatTheySay() {
        val apk = "new release".toByteArray()
        // Stores the APK bytes under the path the release's download URL names, so the download
        // has something to fetch.
        CommonUiRoutes.files["/app/valrotec.apk"] = apk
        val release = newerRelease()
        val activity = host()
        var chainWentOn = 0
        // Runs a chain holding only the version check, whose final step counts chainWentOn. It
        // waits for an upgrade dialog that is not the one shown before, because on the second call
        // getLatestDialog would still return the first dialog.
        fun checkVersion(): AppUpgradeDialog {
            val before = ShadowDialog.getLatestDialog()
            InterceptChain.create().attach(activity).addInterceptor(CheckVersionIntercept()).runFinalTarget { chainWentOn++ }.build().process()
            waitFor { ShadowDialog.getLatestDialog().let { it is AppUpgradeDialog && it !== before } }
            return ShadowDialog.getLatestDialog() as AppUpgradeDialog
        }
        try {
            val later = checkVersion()
            assertEquals("修复已知问题", later.findViewById<TextView>(R.id.description)!!.text.toString())
            // Cancelling closes the dialog and lets the chain reach its final step exactly once.
            later.findViewById<View>(R.id.tv_normal_cancel)!!.performClick()
            assertFalse(later.isShowing)
            assertEquals(1, chainWentOn)

            // The storage permissions are granted before the second check; with them the confirm
            // button is expected to open the download dialog.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            val upgrade = checkVersion()
            upgrade.findViewById<View>(R.id.tv_normal_confirm)!!.performClick()
            assertFalse(upgrade.isShowing)
            val download = ShadowDialog.getLatestDialog() as DownloadProgressDialog
            // The install button appearing marks the end of the download.
            waitFor { download.findViewById<View>(R.id.tv_install)!!.visibility == View.VISIBLE }
            // The APK is expected under the app's external Downloads directory, in
            // valroTecApk/valrotec.apk, byte for byte.
            assertArrayEquals(apk, File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "valroTecApk/valrotec.apk").readBytes())
            // Still 1: confirming the upgrade does not move the chain on.
            assertEquals(1, chainWentOn)
        } finally {
            // Removed so that upgrade checks in later tests of this JVM do not find the release.
            CommonUiRoutes.releases.remove(release)
        }
    }

    @Test
    fun cancellingTheUpgradeGoesOnToTheNextStepOnlyOnce() {
        val release = newerRelease()
        // Notifications are turned off so the notification step after the version check has
        // something to ask for.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        var chainWentOn = 0
        try {
            InterceptChain.create().attach(host()).addInterceptor(CheckVersionIntercept()).addInterceptor(RequestNotificationIntercept())
                .runFinalTarget { chainWentOn++ }.build().process()
            waitFor { ShadowDialog.getLatestDialog() is AppUpgradeDialog }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_normal_cancel)!!.performClick()
            // the next step asks for notifications and holds the rest until it is answered
            assertTrue(ShadowDialog.getLatestDialog() is NotificationDialog && ShadowDialog.getLatestDialog().isShowing)
            // The final step has not run yet: cancelling the upgrade passed control to the next
            // step and not past it.
            assertEquals(0, chainWentOn)
        } finally {
            CommonUiRoutes.releases.remove(release)
        }
    }

    /** A phone gallery's provider, as the gallery apps share a picture: it names the picture's file. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(File(context!!.filesDir, uri.lastPathSegment!!).path)) }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Writes change nothing and report no rows touched.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    /** The report page's pictures once the album hands back the one at [path]. */
    private fun pickedForAReport(beReportId: Long, path: String): List<String> {
        val report = openReport(beReportId)
        shadowOf(report).receiveResult(openAlbum(report), Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { this.path = path })))
        idle()
        // The report page holds exactly one picture selector fragment, and single() fails if there
        // are none or several. Its selected list is what the tests compare.
        return report.supportFragmentManager.fragments.filterIsInstance<TLPictureSelectorFragment>().single().getSelectedImgList()
    }

    @Test
    fun aPictureSharedByAGalleryIsTakenFromTheFileTheGalleryNames() {
        val picture = File(app.filesDir, "beach.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // Registers Gallery under the authority the picked URI names, so resolving that URI
        // reaches its query.
        Robolectric.setupContentProvider(Gallery::class.java, "com.gallery.open")
        // The picked entry must be the file the provider names, not the content URI, followed by
        // an empty entry.
        assertEquals(listOf(picture.path, ""), pickedForAReport(79L, "content://com.gallery.open/raw/beach.jpg"))
    }

    @Test
    fun aPictureSharedThroughAFileProviderIsTakenFromItsFile() {
        val picture = File(app.filesDir, "shot.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // the app's own file provider, sharing files by the album's paths (the manifest here declares none)
        val authority = "${app.packageName}.fileprovider"
        // Declares a FileProvider for the app under that authority at runtime, pointing it at the
        // album library's path configuration.
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            this.authority = authority
            name = FileProvider::class.java.name
            packageName = app.packageName
            applicationInfo = app.applicationInfo
            // This is the meta-data key FileProvider reads to find its path configuration.
            metaData = Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", R.xml.ps_file_paths) }
        })
        val shared = FileProvider.getUriForFile(app, authority, picture).toString()
        // The canonical path is expected because FileProvider works from canonical files when it
        // builds and resolves its URIs.
        assertEquals(listOf(picture.canonicalPath, ""), pickedForAReport(80L, shared))
    }

    @Test
    fun aPictureChosenFromTheDownloadsByItsPathIsTakenFromThatFile() {
        val picture = File(app.filesDir, "saved.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // the system's downloads documents provider, which names a download by "raw:" and its path on recent Android
        val authority = "com.android.providers.downloads.documents"
        val downloads = ComponentName(app.packageName, "com.android.providers.downloads.DownloadStorageProvider")
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            this.authority = authority
            name = downloads.className
            packageName = downloads.packageName
            applicationInfo = app.applicationInfo
        })
        // The PROVIDER_INTERFACE filter is what makes DocumentsContract.isDocumentUri treat this
        // authority as a documents provider.
        shadowOf(app.packageManager).addIntentFilterForProvider(downloads, IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        // A document id of "raw:" plus the path gives the picker code a file path directly.
        val chosen = DocumentsContract.buildDocumentUri(authority, "raw:" + picture.path).toString()
        assertEquals(listOf(picture.path, ""), pickedForAReport(81L, chosen))
    }

    @Test
    fun aPermissionRefusedForGoodOffersTheAppSettings() {
        val activity = host()
        var granted = false
        // The callback runs only on a grant, so granted stays false when the request is refused.
        PermissionUtil.requestMic(activity) { granted = true }
        idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions)
        // Answers the recorded request with a denial, as the system would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as JumpPermissionSettingDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        // The dialog's confirm opens the app's own details page in system settings, started for a
        // result.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:${app.packageName}", settings.intent.dataString)
        assertFalse(dialog.isShowing)
        // The grant callback never ran.
        assertFalse(granted)
    }

    @Test
    fun giftsArePlayedThroughThePlayerTheirFilesCallFor() {
        CommonUiRoutes.files["/gift/rose.svga"] = svgaFile()
        val activity = host()
        val svgaView = SVGAImageView(activity)
        val evaView = EvaAnimViewV3(activity)
        val events = mutableListOf<String>()
        val callback = object : GiftPlayCallback {
            override fun onFinish() { events.add("finish") }
            override fun onError(message: String) { events.add("error:$message") }
        }
        val player = GiftPlayerManager.getInstance(app)

        val rose = GiftPlayData().apply {
            // A flag of 1 marks a gift with an effect; the svga path selects the SVGA view and
            // hides the other view.
            specialEffects = 1
            svgPath = CommonUiRoutes.fileUrl("/gift/rose.svga")
        }
        player.play(rose, svgaView, evaView, 1, callback)
        assertEquals(View.VISIBLE, svgaView.visibility)
        assertEquals(View.GONE, evaView.visibility)
        // Playback runs through fetch and decode, so the callback is awaited rather than expected
        // at once.
        waitFor(10) { events.isNotEmpty() }
        assertEquals(listOf("finish"), events)

        // a gift without the special-effect flag plays nothing and finishes at once
        events.clear()
        player.play(GiftPlayData().apply { svgPath = rose.svgPath }, svgaView, evaView, 1, callback)
        assertEquals(listOf("finish"), events)
        assertEquals(View.GONE, svgaView.visibility)
    }

    @Test
    fun aGiftWithoutAnEffectDoesNotHoldUpTheGiftsQueuedAfterIt() {
        CommonUiRoutes.files["/gift/rose.svga"] = svgaFile()
        val view = GiftPlayerView(host())
        val finished = mutableListOf<GiftPlayData>()
        // The listener is called with each gift as it finishes or is passed over.
        view.setPlayListener { finished.add(it) }
        val plain = GiftPlayData().apply { svgPath = CommonUiRoutes.fileUrl("/gift/rose.svga") }
        val rose = GiftPlayData().apply { specialEffects = 1; svgPath = plain.svgPath }
        // Queued in this order: the plain gift first, then the rose behind it.
        view.addGiftPlayQueue(plain)
        view.addGiftPlayQueue(rose)
        // the plain gift is passed over and the rose after it plays to its end
        waitFor(10) { finished.size == 2 }
        assertEquals(listOf(plain, rose), finished)
        // Both gifts left the queue.
        assertTrue(view.giftPlayQueue.isEmpty())
    }

    @After
    fun loggedOut() = signOut()

    /**
     * Me signed in with [balance] coins, another user's moment [id] (already liked, so a gift adds no
     * like) and the two gifts a moment can be given, all on the stand-in server; the moment's
     * details page opened as a gift message opens it (the moment fetched by id, then the page).
     */
    private fun momentDetailsOf(id: Long, balance: Int): Pair<JsonObject, View> {
        val me = JsonObject().apply {
            // The user id is derived from the moment id, so tests do not share a user; for
            // example, moment 901 gives user 7901.
            addProperty("id", 7000 + id)
            addProperty("nickname", "me")
            addProperty("balance", balance)
        }
        // The phone number is "139" followed by the moment id, for example "139901".
        signIn("139$id", me)
        routeFromThisApp()
        val moments = MomentRoutes.of(StandIn.server())
        // The gift list is shared by the whole JVM, so it is cleared before this moment's two
        // gifts are added.
        moments.gifts.clear()
        moments.gifts.add(JsonObject().apply { addProperty("id", 11); addProperty("name", "玫瑰"); addProperty("liaoMoney", 10) })
        moments.gifts.add(JsonObject().apply { addProperty("id", 12); addProperty("name", "火箭"); addProperty("liaoMoney", 520) })
        moments.moments.add(JsonObject().apply {
            addProperty("id", id)
            addProperty("userId", "8001")
            addProperty("nickname", "author")
            addProperty("rcCode", "rc8001")
            addProperty("likesStatus", 1)
        })
        // Fetches the moment by id, which then starts the details page; the start is awaited
        // because it follows the request.
        ViewModelBaseFragmentGift().getMomentById("$id")
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(ChatCircleDetailsActivity::class.java, nextStarted()).setup().get()
        // The page's first fragment holds the moment's list, and the moment is row 0.
        val detail = page.mViewModel.fragmentList[0] as ChatCircleDetailFragment
        waitFor { detail.mBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        return me to detail.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The gift panel the row's gift button opens, once the gifts have come. */
    private fun giftPanel(row: View): RecyclerView {
        row.findViewById<View>(R.id.llGift)!!.performClick()
        // The panel is a popup window, and it shows only after the gifts request.
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        val gifts = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Both gifts must be laid out before a caller taps one by position.
        waitFor { gifts.childCount == 2 }
        return gifts
    }

    @Test
    fun theMomentGiftPanelListsTheServersGiftsAndGivesTheChosenOneToTheAuthor() {
        val (me, row) = momentDetailsOf(901L, 100)
        val gifts = giftPanel(row)
        // Each price is the gift's liaoMoney followed by the currency label.
        assertEquals(listOf("10币", "520币"), (0 until 2).map { gifts.getChildAt(it).findViewById<TextView>(R.id.tv_gift)!!.text.toString() })
        gifts.getChildAt(0).performClick()
        waitFor { CommonUiRoutes.givenGifts.any { it.get("dynamicId").asLong == 901L } }
        val given = CommonUiRoutes.givenGifts.last { it.get("dynamicId").asLong == 901L }
        assertEquals(11L, given.get("giftId").asLong)
        assertEquals(1, given.get("giftNum").asInt)
        assertEquals("8001", given.get("receiverId").asString)
        assertEquals(me.get("id").asString, given.get("senderId").asString)
        assertEquals(90.0, me.get("balance").asDouble, 0.0)
        // The row's gift counter shows the amount given.
        waitFor { row.findViewById<TextView>(R.id.tv_gift)!!.text.toString() == "10" }
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test
    fun theMomentGiftPanelOpensEmptyWhenTheServerHasNoGifts() {
        val (_, row) = momentDetailsOf(903L, 100)
        // Cleared after the page opened but before the panel asks for gifts, so the panel gets an
        // empty list.
        MomentRoutes.of(StandIn.server()).gifts.clear()
        row.findViewById<View>(R.id.llGift)!!.performClick()
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        assertEquals(0, shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun aGiftTheBalanceDoesNotCoverIsRefusedWithTheServersWordAndNothingIsGiven() {
        val (me, row) = momentDetailsOf(902L, 100)
        // Child 1 is the 520-coin gift, more than the 100 coins the user has.
        giftPanel(row).getChildAt(1).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        assertTrue(CommonUiRoutes.givenGifts.none { it.get("dynamicId").asLong == 902L })
        // The balance is untouched.
        assertEquals(100.0, me.get("balance").asDouble, 0.0)
        // The row keeps its default gift label.
        assertEquals("打赏", row.findViewById<TextView>(R.id.tv_gift)!!.text.toString())
    }

    @Test
    fun aQueuedTaskThatFinishesAsItIsDispatchedDoesNotHoldUpTheTasksQueuedAfterIt() {
        val queue = ListTask<ListTask.Task>()
        val ran = mutableListOf<String>()
        // Each step finishes inside its own dispatch.
        class Step(val name: String) : ListTask.Task() {
            override fun dispatchToChild() {
                ran.add(name)
                finish()
            }
        }
        queue.enqueue(Step("first"))
        queue.enqueue(Step("second"))
        // Both steps ran during the enqueue calls, in the order they were queued.
        assertEquals(listOf("first", "second"), ran)
    }

    @Test
    fun aCircularAnimationIsShownOnceItsFileIsDecoded() {
        CommonUiRoutes.files["/gift/ring.svga"] = svgaFile()
        val view = SVGAImageView(host())
        val loaded = mutableListOf<String?>()
        // The fourth argument is passed as null.
        GiftUtils.playSvgCircularly(app, view, CommonUiRoutes.fileUrl("/gift/ring.svga"), null, object : GiftUtils.LoadSvgCallback {
            override fun onSuccess(url: String?, videoItem: com.opensource.svgaplayer.SVGAVideoEntity?) { loaded.add(url) }
            override fun onFail(url: String?) { loaded.add("fail") }
        })
        waitFor(10) { loaded.isNotEmpty() }
        // onSuccess is called once, with the URL asked for, and onFail is never called.
        assertEquals(listOf(CommonUiRoutes.fileUrl("/gift/ring.svga")), loaded)
        // A decoded movie is set on the view and the view is animating.
        assertTrue(view.videoItem != null && view.isAnimating)
    }
}
