/*
 * Collects the Retrofit requests behind the private chat wall: wall eligibility and details,
 * exposure clicks, joining a chat, likes, refresh, night mode and paged lists. Most of them are
 * plain GETs or POSTs with query values only. The page, read and list calls take an okhttp
 * RequestBody that the caller has already built, and they force JSON headers. recordRead and
 * getList take their whole endpoint path from the caller, so one method serves several routes.
 * Because encoded = true is set, that path is inserted raw: slashes stay slashes instead of
 * becoming %2F, and a value such as "/a/b" resolves against the host root.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.HomeChatItem
import com.valrotec.android.tl.common.bean.NightChatModeResponse
import com.valrotec.android.tl.common.bean.PrivateChatPersonalInfoBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.response.OnWallDetailResponseData
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PrivateChatApi {

    /**
     * 查询用户是否具备上墙资格
     */
    @GET("/valrotec-user/index/privateChat/canOnWall")
    fun hasQualificationOnWall(): Call<MoreNetResponse<Int>>

    /**
     * 上墙
     */
    @GET("/valrotec-user/index/privateChat/canOnWallDetail")
    fun getDetailOnWall(): Call<MoreNetResponse<OnWallDetailResponseData>>

    /**
     * 曝光上墙
     */
    @GET("/valrotec-user/index/privateChat/detailClick")
    fun expose(@Query("onWallId") onWallId: Long): Call<MoreNetResponse<String>>

    /**
     * 查询我的上墙详情
     */
    @GET("/valrotec-user/index/privateChat/getMayWallDetail")
    fun getMyWallDetail(): Call<MoreNetResponse<HomeChatItem?>>

    /**
     * 加入私信
     */
    @POST("/valrotec-user/user/privateChat/comeInPrivateChat")
    fun chatWithHim(@Query("privateChatId") privateChatId: String): Call<MoreNetResponse<Any>>


    /**
     * The Content-Type header declared here applies to the request, so the caller's RequestBody
     * must already contain JSON.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/valrotec-user/index/privateChat/selectPage")
    fun getPrivateChat(@Body requestBody: RequestBody): Call<MoreNetResponse<List<HomeChatItem>>>

    /**
     * 记录已读，路径由调用方传入
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("{recordPath}")
    fun recordRead(
        @Path("recordPath", encoded = true) recordPath: String,
        @Body requestBody: RequestBody
    ): Call<MoreNetResponse<Any>>

    /**
     * 列表查询，路径由调用方传入
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("{listPath}")
    fun getList(
        @Path("listPath", encoded = true) listPath: String,
        @Body requestBody: RequestBody
    ): Call<MoreNetResponse<List<PrivateChatPersonalInfoBean>>>

    /**
     * privateChatId is a Long here but a String in chatWithHim; both end up as text in the query
     * string.
     */
    @POST("/valrotec-user/user/privateChat/like")
    fun likeOrUnlike(@Query("privateChatId") privateChatId: Long): Call<MoreNetResponse<Any>>

    @GET("/valrotec-user/index/privateChat/refresh")
    fun refresh(): Call<MoreNetResponse<String>>

    /**
     * 是否是夜间模式
     */
    @GET("/valrotec-user/user/privateChat/isNightChatTime")
    fun isNightChatMode(): Call<MoreNetResponse<NightChatModeResponse>>

}
