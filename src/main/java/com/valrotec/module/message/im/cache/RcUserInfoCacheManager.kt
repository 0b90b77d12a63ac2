/*
 * Stores Parcelable values in MMKV under string keys and reads them back by key and class. The
 * store is set up once, in the object's init, on first use of the object.
 */
package com.valrotec.module.message.im.cache

import android.os.Parcelable

import com.tencent.mmkv.MMKV
import com.valrotec.android.tl.common.App

import java.io.File

object RcUserInfoCacheManager {
    private val mmkv: MMKV

    init {
        // The root path is built from externalCacheDir; if that is null, the interpolated path
        // begins with the text "null".
        MMKV.initialize(
            App.context,
            "${App.context.externalCacheDir?.absolutePath}${File.separator}rcUserCache"
        )
        mmkv = MMKV.defaultMMKV()
    }

    fun saveRcUserCache(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    fun <T : Parcelable> getRcUserCache(key: String, clz: Class<T>): T? = mmkv.decodeParcelable(key, clz)
}
