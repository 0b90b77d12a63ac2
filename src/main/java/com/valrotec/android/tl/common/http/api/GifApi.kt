/*
 * Defines the Retrofit endpoints for chat GIFs: listing free GIF types, paging one type's GIFs,
 * listing paid emoticons and giving a paid emoticon.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.request.PrivateChatGifPayRequestBean
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.http.response.PrivateChatGifPayBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Free GIFs come from valrotec-system. Paid emoticons come from valrotec-referrer.
 */
interface GifApi  {
    /** 免费gif */
    @GET("/valrotec-system/system/gif/getAllGifTypes")
    fun getPrivateChatGifList(): Call<MoreNetResponse<List<GifResponseBean>>>

    /**
     * typeId chooses the type to page through. Items come back as the nested GifListResponseBean
     * of the bean that the type listing returns.
     */
    @GET("/valrotec-system/system/gif/getGifList")
    fun getPrivateChatGif(@Query("typeId") typeId: Long,
                          @Query("currentPage") currentPage: Int,
                          @Query("pageSize") pageSize: Int): Call<MoreNetResponse<List<GifResponseBean.GifListResponseBean>>>

    /**付费gif*/
    @GET("/valrotec-referrer/paidEmoticons/listAll")
    fun getPaidEmoticonsList(): Call<MoreNetResponse<List<PrivateChatGifPayBean>>>

    /**
     * The converter serializes the request bean into the POST body. The payload is typed Any,
     * leaving callers only the envelope.
     */
    @POST("/valrotec-referrer/paidEmoticons/giving")
    fun postPaidEmoticonsGiving(@Body requestBean: PrivateChatGifPayRequestBean): Call<MoreNetResponse<Any>>
}
