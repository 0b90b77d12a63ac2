package com.valrotec.android.tl.common.util

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valrotec.android.tl.common.imageloader.PictureSeletorGlideEngine

/**
 * Opens the album (PictureSelector) and reads its result.
 *
 * type: 0 images, 1 videos, 2 both. maxCount / minCount: how many items may / must be picked
 * (one item gives single selection). isCamera: show the camera tile. maxFileSizeKb: larger files
 * are left out (0 = no limit). isCrop: the picked image should be cropped; no crop engine is
 * bundled, so the image comes back uncropped and getPathUri falls back to the original.
 */
object AlbumManager {

    interface Listener {
        fun onSelected(list: MutableList<String>)
    }

    /**
     * The result comes back to the activity's onActivityResult with requestCode.
     */
    @JvmStatic
    @JvmOverloads
    fun openAlbum3(
        activity: Activity?,
        type: Int,
        maxCount: Int,
        minCount: Long,
        isCamera: Boolean,
        requestCode: Int,
        maxFileSizeKb: Long = 0L,
        isCrop: Boolean = false
    ) {
        val model = buildModel(activity, type, maxCount, minCount, isCamera, maxFileSizeKb, isCrop) ?: return
        model.forResult(requestCode)
    }

    /**
     * The result comes back to the launcher.
     */
    @JvmStatic
    fun openAlbum2(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity?,
        type: Int,
        maxCount: Int,
        minCount: Long,
        isCamera: Boolean,
        maxFileSizeKb: Long,
        isCrop: Boolean
    ) {
        val model = buildModel(activity, type, maxCount, minCount, isCamera, maxFileSizeKb, isCrop) ?: return
        model.forResult(launcher)
    }

    /**
     * The picked paths (see getPathUri) come back to the listener; a cancelled pick calls nothing.
     */
    @JvmStatic
    fun openAlbum2(
        activity: Activity?,
        type: Int,
        maxCount: Int,
        minCount: Long,
        isCamera: Boolean,
        maxFileSizeKb: Long,
        isCrop: Boolean,
        listener: Listener?
    ) {
        val model = buildModel(activity, type, maxCount, minCount, isCamera, maxFileSizeKb, isCrop) ?: return
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val paths = mutableListOf<String>()
                result?.forEach { paths.add(getPathUri(it)) }
                if (paths.isNotEmpty()) {
                    listener?.onSelected(paths)
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * The items picked, from the result intent; empty for a null intent.
     */
    @JvmStatic
    fun getResultList(data: Intent?): ArrayList<LocalMedia> {
        if (data == null) return arrayListOf()
        return PictureSelector.obtainSelectorList(data) ?: arrayListOf()
    }

    /**
     * The path to use for the item: the cropped file, else the compressed file, else the sandbox
     * copy, else the original path (a file path or a content:// uri). Never null.
     */
    @JvmStatic
    fun getPathUri(media: LocalMedia): String {
        if (media.isCut && !TextUtils.isEmpty(media.cutPath)) return media.cutPath
        if (media.isCompressed && !TextUtils.isEmpty(media.compressPath)) return media.compressPath
        if (!TextUtils.isEmpty(media.sandboxPath)) return media.sandboxPath
        if (!TextUtils.isEmpty(media.path)) return media.path
        return media.realPath ?: ""
    }

    private fun buildModel(
        activity: Activity?,
        type: Int,
        maxCount: Int,
        minCount: Long,
        isCamera: Boolean,
        maxFileSizeKb: Long,
        @Suppress("UNUSED_PARAMETER") isCrop: Boolean
    ): PictureSelectionModel? {
        if (activity == null || activity.isFinishing) return null
        val mimeType = when (type) {
            1 -> SelectMimeType.ofVideo()
            2 -> SelectMimeType.ofAll()
            else -> SelectMimeType.ofImage()
        }
        val max = maxCount.coerceAtLeast(1)
        val model = PictureSelector.create(activity)
            .openGallery(mimeType)
            .setImageEngine(PictureSeletorGlideEngine())
            .setSelectionMode(if (max == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(max)
            .setMinSelectNum(minCount.toInt().coerceIn(0, max))
            .isDisplayCamera(isCamera)
        if (maxFileSizeKb > 0) {
            model.setFilterMaxFileSize(maxFileSizeKb)
        }
        return model
    }
}
