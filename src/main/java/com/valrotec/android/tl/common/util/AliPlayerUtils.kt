package com.valrotec.android.tl.common.util

import com.aliyun.player.source.StsInfo
import com.valrotec.android.tl.common.ali.AliPlayerManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.TSTPlayCertification

/**
 * The temporary (STS) credentials the video player plays with, kept as JSON in the DataStore by
 * AliPlayerManager.
 */
object AliPlayerUtils {

    /**
     * Fetches fresh play credentials and stores them; a failed request keeps the stored ones.
     */
    @JvmStatic
    fun getRefreshPlayVideoCertification() {
        UserRepository.getIns().getTSTPlayInfo(object : MoreResponseCallback<TSTPlayCertification> {
            override fun onSuccess(response: MoreResponse<TSTPlayCertification>) {
                val data = response.data
                if (data != null && HttpCode.isSuccessCode(response.code)) {
                    val stsInfo = StsInfo()
                    stsInfo.accessKeyId = data.accessKeyId
                    stsInfo.accessKeySecret = data.accessKeySecret
                    stsInfo.securityToken = data.securityToken
                    stsInfo.region = AliPlayerManager.COMMON_ALI_CERTIFICATION_REGION
                    AliPlayerManager.toStsJson(stsInfo)
                }
            }
        })
    }

    /**
     * The stored credentials; empty ones (only the region set) when none are stored yet.
     */
    @JvmStatic
    fun getSTSInfo(): StsInfo {
        return AliPlayerManager.parseStsInfo() ?: StsInfo().apply {
            region = AliPlayerManager.COMMON_ALI_CERTIFICATION_REGION
        }
    }
}
