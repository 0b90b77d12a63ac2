/*
 * Bottom dialog with three choices: cancel, pick one image from the album, or take a photo. The
 * chosen image path is handed to `listener`. Taking a photo first requests storage and camera
 * permissions. `openCamera` then records the target in `cameraPath` and starts the capture
 * activity with `REQUEST_CAMERA`. Because results arrive at the activity, `requestCamera`,
 * `onPictureSelected` and `onResult` only run when called from outside. `requestCamera` turns
 * `cameraPath` into a one-item `selectedImages` list and opens the preview screen.
 */
package com.valrotec.module.base.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.module.liveroom.R
import com.valrotec.module.user.databinding.DialogSelectBackgroundBinding
import io.rong.imkit.picture.PictureMediaScannerConnection
import io.rong.imkit.picture.PictureSelector
import io.rong.imkit.picture.config.PictureMimeType
import io.rong.imkit.picture.config.PictureSelectionConfig
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imkit.picture.observable.ImagesObservable
import io.rong.imkit.picture.tools.JumpUtils
import io.rong.imkit.picture.tools.MediaUtils
import io.rong.imkit.picture.tools.PictureFileUtils
import io.rong.imkit.picture.tools.SdkVersionUtils
import java.io.File

class DialogSelectBackground(val activity: Activity) :
    AbsBindingBottomDialog<DialogSelectBackgroundBinding>(
        activity
    ) {
    companion object {
        /**
         * Request code the capture intent is started with, so its result can be told apart from
         * other activity results.
         */
        const val REQUEST_CAMERA = 101
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_background
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvSelectFromAlbum.setOnClickListener {
            // Each action dismisses the dialog first; the callbacks still reach `listener`, which
            // is a plain field on this object.
            dismiss()
            AlbumManager.openAlbum2(activity, 0, 1, 1, false, 0, false, object :
                AlbumManager.Listener {
                override fun onSelected(list: MutableList<String>) {
                    // Only the first returned path is forwarded to `listener`.
                    listener?.invoke(list[0])
                }

            })
        }

        mBinding.tvTakePhoto.setOnClickListener {
            dismiss()
            // `openCamera` runs only from `onAllGranted`, so it needs read storage, write storage
            // and camera all granted.
            PermissionHelper.requestPermission(
                object : PermissionListener {
                    override fun onAllGranted() {
                        openCamera()
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
    }

    /**
     * Receives one image path per call; while it is null, selections are dropped.
     */
    var listener: ((String) -> Unit)? = null

    /**
     * Stays empty until `openCamera` sets it, and `requestCamera` returns early while it is empty.
     */
    private var cameraPath = ""
    /**
     * Shared selection config; `chooseMode`, `cameraFileName` and `suffixType` come from it for
     * both creating the file and tagging the result.
     */
    private val config = PictureSelectionConfig.getInstance()

    fun openCamera() {
        try {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // 判断是否有相机
            if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                // Before Android Q the photo goes to a file from `createCameraFile`, and
                // `cameraPath` is its absolute path. On Q and later a MediaStore uri is created,
                // and `cameraPath` holds the uri string.
                var imageUri: Uri?
                if (!SdkVersionUtils.checkedAndroid_Q()) {
                    var type = config.chooseMode
                    // Mode 0 captures as image type 1
                    if (type == 0) {
                        type = 1
                    }
                    val cameraFile: File =
                        PictureFileUtils.createCameraFile(
                            activity.applicationContext,
                            type,
                            config.cameraFileName,
                            config.suffixType
                        )
                    cameraPath = cameraFile.getAbsolutePath()
                    imageUri = PictureFileUtils.parUri(activity, cameraFile)
                } else {
                    imageUri = MediaUtils.createImageUri(activity.applicationContext)
                    if (imageUri != null) {
                        cameraPath = imageUri.toString()
                    }
                }
                // If `createImageUri` returned null, the extra is null and `cameraPath` is left
                // unchanged.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                // Any exception while building the file, uri or intent is caught, and the method
                // simply returns.
                activity.startActivityForResult(
                    cameraIntent, REQUEST_CAMERA
                )
            }
        } catch (e: java.lang.Exception) {

        }
    }

    fun requestCamera() {
        val context = activity
        val isAndroidQ = SdkVersionUtils.checkedAndroid_Q()
        if (TextUtils.isEmpty(cameraPath)) {
            return
        }
        val cameraFile = File(cameraPath)
        // The media scan runs only before Q, where `cameraPath` is a file path.
        if (!isAndroidQ) {
            PictureMediaScannerConnection(
                context.applicationContext, cameraPath
            ) {}
        }
        val media = LocalMedia()
        val mimeType = PictureMimeType.fileToType(cameraFile)
        var duration: Long = 0
        val isImage = PictureMimeType.eqImage(mimeType)
        val internalWH: IntArray
        // For an image, the file is rotated by its stored degree before being measured. Otherwise
        // it is treated as video and its size and duration are read.
        if (isImage) {
            val degree = PictureFileUtils.readPictureDegree(context, cameraPath)
            PictureFileUtils.rotateImage(degree, cameraPath)
            internalWH = MediaUtils.getLocalImageWidthOrHeight(cameraPath)
        } else {
            internalWH = MediaUtils.getLocalVideoSize(cameraPath)
            duration = MediaUtils.extractDuration(
                context,
                false, cameraPath
            )
        }
        media.duration = duration
        // Index 0 is taken as the width and index 1 as the height.
        media.width = internalWH[0]
        media.height = internalWH[1]
        media.path = cameraPath
        media.mimeType = mimeType
        media.size = PictureFileUtils.getMediaSize(context, cameraPath)
        media.chooseModel = config.chooseMode
        // result is the same list object as selectedImages, which preview reads; it holds only
        // this capture.
        val result: MutableList<LocalMedia> = selectedImages
        result.clear()
        result.add(media)
        // The position is always 0, since the list holds just the one capture.
        onPictureClick(media, 0)
    }

    private val selectedImages: ArrayList<LocalMedia> = ArrayList()
    private fun onPictureClick(media: LocalMedia?, position: Int) {
        startPreview(selectedImages, position)
    }

    private fun startPreview(previewImages: List<LocalMedia>, position: Int) {
        val activity = activity
            ?: return
        val bundle = Bundle()
        // The preview receives the same list twice: through `ImagesObservable` and as the bundle
        // entry "selectList", together with the start position.
        ImagesObservable.getInstance().savePreviewMediaData(selectedImages)
        bundle.putParcelableArrayList("selectList", selectedImages)
        bundle.putInt("position", position)
        bundle.putString("CONFIRM_BTN_NAME", "确定")
        JumpUtils.startPicturePreviewActivity(activity, bundle)
        activity.overridePendingTransition(
            com.valrotec.android.tl_common.R.anim.rc_picture_anim_enter,
            com.valrotec.android.tl_common.R.anim.rc_picture_anim_fade_in
        )
    }

    fun onPictureSelected(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = PictureSelector.obtainMultipleResult(data)
        // Every result whose mime type starts with "image" is forwarded, so `listener` can be
        // called several times for one selection.
        if (result != null && result.size > 0) {
            val isOriginal = result[0]!!.isOriginal
            for (media in result) {
                if (media!!.mimeType.startsWith("image") && listener != null) {
                    listener!!.invoke(media.path)
                }
            }
        }
    }

    fun onResult(images: List<LocalMedia>?) {
        if (images == null) return
        // Every item is marked as original before the first one is checked.
        for (i in images.indices) {
            images[i].isOriginal = true
        }
        if (images.isNotEmpty()) {
            val media = images[0]
            val isOriginal = images.get(0).isOriginal
            if (media.mimeType.startsWith("image")) {
                // `media.path` is parsed as a uri and resolved to a file path through
                // `getPathFromUri`.
                val uri = Uri.parse(media.path)
                listener?.invoke(getPathFromUri(uri))
            }
        }
    }

    /**
     * Queries the DATA column for the uri and reads it from the first row, closing the cursor
     * afterwards. Returns an empty string when the query gives no cursor.
     */
    private fun getPathFromUri(uri: Uri): String {

        var res = ""
        val proj: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? =
            activity.contentResolver.query(uri, proj, null, null, null)
        if (cursor != null) {
            val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            res = cursor.getString(column_index)
            cursor.close()
        }
        return res
    }
}
