package com.valrotec.android.tl.common.util

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.math.BigDecimal

/**
 * Size and clearing of the app's cache folders (internal and external cache dirs).
 */
object AppCacheManager {

    open class Callback {
        open fun onFinish() {}
    }

    /**
     * The total size of the cache folders as text, e.g. "0K", "12.5MB".
     */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            size += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(size.toDouble())
    }

    /**
     * Deletes the content of the cache folders off the main thread, then calls back on the
     * caller's dispatcher.
     */
    suspend fun clearAllCache(context: Context, callback: Callback?) {
        withContext(Dispatchers.IO) {
            deleteDirContent(context.cacheDir)
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                deleteDirContent(context.externalCacheDir)
            }
        }
        callback?.onFinish()
    }

    private fun deleteDirContent(dir: File?) {
        if (dir == null || !dir.isDirectory) return
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        var size = 0L
        file.listFiles()?.forEach { size += getFolderSize(it) }
        return size
    }

    /**
     * Bytes as K/MB/GB/TB text with two decimals at most; anything under 1 KB is "0K".
     */
    @JvmStatic
    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
