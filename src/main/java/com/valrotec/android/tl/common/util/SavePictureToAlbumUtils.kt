/*
 * Saves an image to the device gallery and reports the outcome with toasts instead of throwing. A
 * Bitmap is first written as a PNG into the app's external Pictures directory. That file, or any
 * file passed in, is then copied into a new MediaStore entry on Android Q and later. On earlier
 * versions it is inserted with MediaStore.Images.Media.insertImage and then passed to a media
 * scan.
 */
package com.valrotec.android.tl.common.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import com.valrotec.android.tl.common.log.log

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class SavePictureToAlbumUtils {
    // 保存功能入口
    fun saveImgFileToAlbum(mContext: Context, bitmap: Bitmap) {
        // bitmapToFile has already shown the failure toast when it returns null, so nothing else
        // happens in that case.
        val imgFilePath = bitmapToFile(mContext, bitmap)
        if (imgFilePath != null) {
            saveImgFileToAlbum(mContext, imgFilePath,)
        }
    }

    // 保存功能入口
    fun saveImgFileToAlbum(mContext: Context, imageFilePath: File) {
        //Android Q后使用新API，需要兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToAlbumAfterQ(mContext, imageFilePath)
        } else {
            saveBitmapToAlbumBeforeQ(mContext, imageFilePath)
        }
    }

    // Android Q以后存储图片的服务
    fun saveBitmapToAlbumAfterQ(mContext: Context, imageFilePath: File) {
        // insert creates an empty gallery entry named after the file; any exception from it yields
        // null, which is handled as a failure below.
        val insertUri = try {
            mContext.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply {
                    put(
                        MediaStore.Images.Media.DISPLAY_NAME, imageFilePath.name
                    )
                    put(
                        MediaStore.Images.Media.MIME_TYPE, "image/jpeg"
                    )
                }
            )
        } catch (e: Exception) {
            null
        }
        var isImageSaveSuccess: Boolean
        // The copy needs both a created entry and an existing source file; otherwise only the
        // failure toast is shown.
        if (insertUri != null && imageFilePath.exists()) {
            try {
                var inputStream = FileInputStream(imageFilePath)
                var outputStream = mContext.contentResolver.openOutputStream(insertUri)
                val buffer = ByteArray(4096)
                var len = 0
                // Copies in 4096-byte chunks until read returns -1 at end of file.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream!!.write(buffer, 0, len)
                }
                outputStream!!.flush()
                outputStream.close()
                inputStream.close()
                isImageSaveSuccess = true
                log("SaveImage", "Successfully saved the image!")
            } catch (e: Exception) {
                isImageSaveSuccess = false
                toast("保存失败")
            }
            if (isImageSaveSuccess) {
                toast("已保存到手机相册")
            }
        } else {
            toast("保存失败")
        }

    }

    // Android Q之前存储图片的服务
    fun saveBitmapToAlbumBeforeQ(mContext: Context, imageFilePath: File) {
        try {
            //把文件插入到系统图库
            MediaStore.Images.Media.insertImage(
                mContext.contentResolver, imageFilePath.absolutePath, imageFilePath.name, null
            )
            // Asks the media scanner to index the file path so the gallery can list it.
            MediaScannerConnection.scanFile(
                mContext, Array(1) { imageFilePath.path }, Array(1) { "image/jpeg" }, null
            )
            toast("已保存到手机相册")
        } catch (e: Exception) {
            toast("保存失败")
        }
    }

    //bitmap转File，并返回file，文件位于应用的外部图片目录
    private fun bitmapToFile(activity: Context, bitmap: Bitmap): File? {                        //新建文件
        // The millisecond timestamp prefix keeps names distinct between saves.
        val fileName: String = System.currentTimeMillis().toString() + "code.png"
        val externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val filePath: String =
            externalFilesDir.path + "/" + fileName
        val file = File(filePath)
        return try {
            //写入指定文件夹
            val fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            Log.e(
                "写入成功！位置目录",
                externalFilesDir.path + "/" + fileName
            )
            file
        } catch (e: IOException) {
            e.printStackTrace()
            toast("保存失败")
            null
        }
    }
}
