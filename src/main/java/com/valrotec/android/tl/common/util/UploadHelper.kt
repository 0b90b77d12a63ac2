package com.valrotec.android.tl.common.util

import android.content.Context
import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import java.io.File

/**
 * Builds OSS clients from the temporary (STS) credentials the server hands out and reads local
 * images for upload.
 */
class UploadHelper {

    /**
     * A client for the given endpoint signed with the STS credentials; null when any of them is
     * missing.
     */
    fun getClient(
        context: Context,
        accessKeyId: String?,
        accessKeySecret: String?,
        securityToken: String?,
        endpoint: String?
    ): OSS? {
        if (TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(accessKeySecret)
            || TextUtils.isEmpty(securityToken) || TextUtils.isEmpty(endpoint)
        ) {
            return null
        }
        val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        val conf = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }
        return OSSClient(context.applicationContext, endpoint, credentialProvider, conf)
    }

    companion object {
        /**
         * The bytes of the local image file to upload; null when the path is empty or the file
         * cannot be read.
         */
        @JvmStatic
        fun imageToBase64(path: String?): ByteArray? {
            if (path.isNullOrEmpty()) return null
            val file = File(path)
            if (!file.isFile) return null
            return try {
                file.readBytes()
            } catch (e: Exception) {
                null
            }
        }
    }
}
