/*
 * Decodes a Base64 image string passed from a web page into a Bitmap on a cached executor thread.
 * The callback therefore runs on that background thread.
 */
package com.valrotec.android.tl.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object BitmapDecoder {
    interface DecodeCallback {
        fun onSuccess(bitmap: Bitmap)
    }

    fun decodeFromH5(data: String, callback: DecodeCallback? = null) {
        ExecutorHelper.getCacheExecutor().execute {
            var base64Data = data
            // A prefix such as "data:image/png;base64," is dropped by keeping the part after the
            // comma. Input with more than one comma is decoded unchanged.
            if (base64Data.contains(",")) {
                base64Data = base64Data.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
                    if (it.size == 2) it[1] else base64Data
                }
            }
            try {
                val decodedString = Base64.decode(base64Data, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                callback?.onSuccess(decodedByte)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
