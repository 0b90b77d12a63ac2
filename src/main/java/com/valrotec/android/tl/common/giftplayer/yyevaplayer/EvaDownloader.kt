package com.valrotec.android.tl.common.giftplayer.yyevaplayer

import android.content.Context
import com.valrotec.android.tl.common.util.LogUtils
import com.yy.yyeva.util.EvaVideoEntity
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shared monitor; code coordinating file access synchronizes on this one instance.
 */
var fileLock = Object()

/**
 * 标记 zip 当前是否在解压
 */
var isUnzipping: Boolean = false

/**
 * Fetches an EVA (mp4) gift animation into the app's cache and hands it on as an EvaVideoEntity
 * whose folder holds the file. A folder already fetched for the same URL is reused. Callbacks run
 * on the fetching thread, not the main one.
 */
class EvaDownloader(context: Context) {

    interface ParseCompletion {
        fun onComplete(video: EvaVideoEntity)

        fun onError()
    }

    private val rootDir = File(context.applicationContext?.cacheDir ?: context.cacheDir, "eva")
    private val ownExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    @Volatile
    private var stopped = false

    @Volatile
    private var connection: HttpURLConnection? = null

    /**
     * Fetches url on executor (the downloader's own thread when null) and reports the folder
     * through callback; a failed or stopped fetch reports onError and leaves no partial file.
     */
    fun decodeFromURL(url: URL, callback: ParseCompletion?, executor: Executor?) {
        stopped = false
        val task = Runnable {
            try {
                val dir = fetch(url)
                if (dir != null) callback?.onComplete(EvaVideoEntity(dir)) else callback?.onError()
            } catch (e: Exception) {
                LogUtils.debugLogD(TAG, "fetch failed: " + e.message)
                callback?.onError()
            }
        }
        if (executor != null) executor.execute(task) else ownExecutor.execute(task)
    }

    private fun fetch(url: URL): File? {
        val dir = File(rootDir, md5(url.toString()))
        val name = url.path.substringAfterLast('/').ifEmpty { "video.mp4" }
        val target = File(dir, name)
        synchronized(fileLock) {
            if (target.isFile && target.length() > 0) return dir
        }
        val part = File(dir, "$name.part")
        val conn = url.openConnection() as HttpURLConnection
        connection = conn
        try {
            conn.connectTimeout = 15000
            conn.readTimeout = 30000
            if (conn.responseCode !in 200..299) {
                LogUtils.debugLogD(TAG, "http " + conn.responseCode + " for " + url)
                return null
            }
            dir.mkdirs()
            conn.inputStream.use { input ->
                FileOutputStream(part).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        if (stopped) {
                            return null
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                    }
                }
            }
            synchronized(fileLock) {
                if (!part.renameTo(target)) return null
            }
            return dir
        } finally {
            part.delete()
            conn.disconnect()
            connection = null
        }
    }

    /** Stops a running fetch; it then reports onError. */
    fun stop() {
        stopped = true
        connection?.disconnect()
    }

    private fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.joinToString("") { String.format("%02x", it) }
    }

    companion object {
        private const val TAG = "EvaDownloader"
    }
}
