/*
 * Declares a Retrofit GET endpoint that asks for an RTC token for a channel name and returns a
 * Call wrapping the token response.
 */
package com.valrotec.module.rtcroom.repository

import com.valrotec.android.tl.common.bean.referrer.AgoraTokenResponse
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RtcRoomApi {
    /**
     * 获取RTC房间的token
     */
    @GET("/referrer/referrerRoom/getRtcToken")
    fun getRtcRoomToken(@Query("channelName") channelName: String): Call<MoreNetResponse<AgoraTokenResponse>>
}
