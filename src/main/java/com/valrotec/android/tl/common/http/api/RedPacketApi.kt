/*
 * Declares the red packet requests: the download site address, claiming a packet of a given type,
 * the welfare list and the notification check. Claiming is the only POST and the only form-encoded
 * call, sending type=<n> in the body. The other calls are GETs whose data may be null.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RedPacketApi {
    @GET("/user/redPacket/downloadWebsite")
    fun getDownloadUrl(): Call<MoreNetResponse<String?>>

    @FormUrlEncoded
    @POST("/user/redPacket/receiveRedPacket")
    fun receiveRedPacket(@Field("type") type: Int): Call<MoreNetResponse<RedPacketWelfareResponseData.BaseRedPacket?>>

    @GET("/user/redPacket/v3.2/getRedPacketList")
    fun getRedPacketWelfare(): Call<MoreNetResponse<RedPacketWelfareResponseData?>>

    @GET("/user/redPacket/v3.2/showRedPacket")
    fun getRedPacketNotification(): Call<MoreNetResponse<Any?>>
}
