/*
 * Posts user feedback and fetches the feedback type options from the system dictionary by code.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.response.FeedbackData
import com.valrotec.android.tl.common.http.response.FeedbackType
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackApi {

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's own path,
     * unlike the root-absolute dictionary route below.
     */
    @POST("system/setting/feedback")
    fun postFeedback(
        @Body feedback: FeedbackData
    ): Call<MoreNetResponse<FeedbackData>>

    @POST("/valrotec-system/system/dict/listSystemDict")
    fun getFeedbackType(
        @Query("code") code: String
    ): Call<MoreNetResponse<List<FeedbackType>>>
}
