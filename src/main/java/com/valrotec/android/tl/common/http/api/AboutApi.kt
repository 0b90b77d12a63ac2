package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.response.AboutResponseData
import retrofit2.Call
import retrofit2.http.GET

/**
 * Retrofit service for the about screen; the single call is a GET, so it sends no body.
 */
interface AboutApi {


    /**
     * 关于tl
     */
    @GET("system/setting/about")
    fun getAboutInfo(): Call<MoreNetResponse<AboutResponseData>>


}
