package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.callback.JsDownloadListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads one url to a file on an io thread. The listener hears the length, the bytes written
 * so far, and the end; the observer gets the file and completion on the main thread.
 *
 * baseUrl, when not empty, is put in front of urls that are not absolute.
 */
class DownloadUtils(private val baseUrl: String, private val listener: JsDownloadListener?) {

    private val client = OkHttpClient()

    fun download(url: String, file: File, observer: Observer<Any>) {
        Observable.fromCallable<Any> { fetch(fullUrl(url), file) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun fullUrl(url: String): String {
        if (baseUrl.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url
        }
        return baseUrl.trimEnd('/') + "/" + url.trimStart('/')
    }

    private fun fetch(url: String, file: File): File {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    throw IOException("download failed: HTTP " + response.code)
                }
                listener?.onStartDownload(body.contentLength())
                file.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var written = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            written += read
                            listener?.onProgress(written.toInt())
                        }
                        output.flush()
                    }
                }
            }
            listener?.onFinishDownload()
            return file
        } catch (e: Exception) {
            listener?.onFail(e.message)
            throw e
        }
    }
}
