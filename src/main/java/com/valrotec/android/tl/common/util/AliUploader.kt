/*
 * Uploads local image files to an OSS bucket and reports the resulting public URLs through an
 * UploadCallback. The caller's path list is first filtered in place down to images, and an empty
 * result is reported as success at once. Each remaining non-empty path gets its own client and an
 * asynchronous put with a random object key. The completion handlers share one URL list, and full
 * success fires when that list's size reaches the filtered input size.
 */
package com.valrotec.android.tl.common.util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import java.util.UUID

object AliUploader {

    /**
     * Every hook has an empty default body, so callers override only the events they need.
     */
    open class UploadCallback {
        open fun onSingleUploadSuccess(imageUrlList: List<String>) {}
        open fun onUploadAllSuccess(imageUrlList: List<String>) {}
        open fun onUploadFailure(failMsg: String) {}
        open fun onProgress(progress: Int) {}
    }

    /**
     * 上传本地图片
     */
    fun uploadImage(
        context: Context, localUrlList: MutableList<String>, certificateData: ImageCertificateData, callback: UploadCallback
    ) {
        // This list is shared by all asynchronous completion handlers and fills in completion
        // order, not input order.
        var aliUrlList = mutableListOf<String>()
        // 把不是图片格式的文件都过滤掉
        val iterator = localUrlList.iterator()
        // Entries are removed from the caller's own list, so the caller sees the filtered list
        // after this returns.
        while (iterator.hasNext()) {
            val localUrl = iterator.next()
            if (!JudgeFileTypeUtils.isImage(localUrl)) {
                iterator.remove()
            }
        }
        // If nothing is left after filtering, success is reported with an empty list and no client
        // is created.
        if (localUrlList.isEmpty()) {
            callback.onUploadAllSuccess(aliUrlList)
            return
        }
        for (localUrl in localUrlList) {
            if (!TextUtils.isEmpty(localUrl)) {
                val uploadHelper = UploadHelper()
                val base64 = UploadHelper.imageToBase64(localUrl)
                try {
                    val accessKeyId = certificateData.credentials.accessKeyId
                    val accessKeySecret = certificateData.credentials.accessKeySecret
                    val securityToken = certificateData.credentials.securityToken
                    // A new client is built for each file from the same temporary credentials and
                    // endpoint.
                    val ossClient = uploadHelper.getClient(context, accessKeyId, accessKeySecret, securityToken, certificateData.ossEndpoint)
                    val arr = localUrl.split("/")
                    // The key is prefix, a 32-char dashless UUID, and the text after the last dot
                    // of the file name. For example, prefix "img" and ".../photo.jpg" give
                    // "img/<uuid>.jpg".
                    val path = certificateData.prefix + "/" + UUID.randomUUID().toString().replace("-", "") + "." + arr[arr.size - 1].split(".").last()
                    val putObjectRequest = PutObjectRequest(certificateData.bucketName, path, base64)
                    putObjectRequest.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                        Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                        // The percentage is for the current file only, so 512 of 2048 bytes gives
                        // 25, and values from parallel files can interleave.
                        callback.onProgress((currentSize.toFloat() / totalSize * 100).toInt())
                    }
                    ossClient!!.asyncPutObject(putObjectRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                            // The public URL is the bucket domain joined to the generated object
                            // key.
                            val url = certificateData.bucketDomainName + "/" + request.objectKey
                            aliUrlList.add(url)
                            callback.onSingleUploadSuccess(aliUrlList)
                            // With three images, only the third successful callback reaches this
                            // branch and reports the full list.
                            if (aliUrlList.size == localUrlList.size) {
                                // The same image check is applied again, now to the remote URLs,
                                // and URLs that fail it are dropped before the final report.
                                val iterator = aliUrlList.iterator()
                                while (iterator.hasNext()) {
                                    val localUrl = iterator.next()
                                    // 把不是图片格式的文件都过滤掉
                                    if (!JudgeFileTypeUtils.isImage(localUrl)) {
                                        iterator.remove()
                                    }
                                }
                                callback.onUploadAllSuccess(aliUrlList)
                            }
                        }

                        override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                            // Only the client exception's message is used, so service-side
                            // failures report the default text.
                            callback.onUploadFailure(clientExcepion?.message ?: "上传错误")
                        }
                    })
                } catch (e: ClientException) {
                    callback.onUploadFailure(e.message ?: "上传错误")
                } catch (e: ServiceException) {
                    callback.onUploadFailure(e.message ?: "上传错误")
                }
            }
        }
    }
}
