/*
 * Declares one GET for the business qualification image; its String data is nullable, so callers
 * must check it before use.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.GET

interface QualificationApi {
    /**
     * 加载工商图片
     */
    @GET("system/setting/getEnterpriseQualification")
    fun loadBusinessQualification(): Call<MoreNetResponse<String?>>
}
