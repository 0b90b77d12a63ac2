/*
 * Reads and writes the EXIF orientation tag of an image file through AndroidX ExifInterface. Every
 * method opens the file via getExif, which gives null instead of throwing when the file cannot be
 * read, so orientation lookups fall back to ORIENTATION_NORMAL.
 */
package com.valrotec.android.tl.common.util

import android.util.Log
import androidx.exifinterface.media.ExifInterface

/**
 *安卓照片旋转处理
 */
class ImageHandleUtils {

    companion object {
        //修改旋转角度
        fun setExifOrientation(filePath: String, orientation: String) {
            try {
                // apply returns the same ExifInterface so that run can save it; when getExif gives
                // null nothing is written, yet the log below still runs.
                getExif(filePath)?.apply {
                    setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                }?.run {
                    saveAttributes()
                }
                Log.d("RotateTTT", " saveAttributes")
            } catch (e: Exception) {
                Log.d("RotateTTT", "e setExifOrientation" + e.message)
            }
        }

        fun getRotateType(filePath: String): Int {
            return getExif(filePath)?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            ) ?: ExifInterface.ORIENTATION_NORMAL
        }


        private fun getExif(filePath: String): ExifInterface? {
            return try {
                ExifInterface(filePath)
            } catch (e: Exception) {
                Log.d("RotateTTT", "e getExif" + e.message)
                null
            }
        }

        //查看是否旋转
        fun isRotate(filePath: String): Boolean {
            getExif(filePath)?.let {
                // Gives true for any tag value other than normal, and false when the tag is absent
                // or the file is unreadable.
                return it.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                ) != ExifInterface.ORIENTATION_NORMAL
            }
            return false
        }


    }
}
