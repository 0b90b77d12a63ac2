/*
 * Declares the Retrofit requests for user moments: deleting, liking, reporting, loading one moment
 * or paged lists, topic and gift info, read marking, closing official ads and disliking. Each
 * method only describes an HTTP request: a Retrofit instance turns the interface into a proxy, the
 * caller executes or enqueues the returned Call, and then unwraps MoreNetResponse. Methods marked
 * @FormUrlEncoded send their @Field values as an url-encoded body, while @Query values are written
 * into the URL. Nothing is stored between calls, so the requests can be made in any order.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.ChatCircleEmptyResponse
import com.valrotec.android.tl.common.bean.ChatCircleTagResponseBean
import com.valrotec.android.tl.common.bean.CircleChatTipsResponse
import com.valrotec.android.tl.common.bean.ImageData
import com.valrotec.android.tl.common.bean.chatcircle.DynamicSendGiftInfoBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.response.CCListResponse
import com.valrotec.android.tl.common.http.response.LikeResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.http.response.ReleaseLimitResponseData
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MomentApi {

    @FormUrlEncoded
    @POST("/user/dynamic/delUserDynamic")
    fun deleteMoment(@Field("userDynamicId") userDynamicId: Long): Call<MoreNetResponse<MomentItemResponse>>

    // 点赞接口
    @FormUrlEncoded
    @POST("/user/dynamic/addOrDelUserDynamicLikes")
    fun likeOrUnlike(@Field("userDynamicId") userDynamicId: Long): Call<MoreNetResponse<LikeResponse>>


    @POST("/valrotec-user/user/dynamic/getUserDynamicDetail")
    fun getMomentById(@Query("userDynamicId") momentId: Long): Call<MoreNetResponse<MomentItemResponse>>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path; the
     * slash-prefixed paths in this interface resolve against the host root.
     */
    @FormUrlEncoded
    @POST("user/dynamic/reportUserDynamic")
    fun reportMoment(@Field("userDynamicId") userDynamicId: Long): Call<MoreNetResponse<MomentItemResponse>>

    @GET("/user/dynamic/getMyNewOne")
    fun checkPublishMoment(): Call<MoreNetResponse<Any>>

    /**
     * The next method has the same name, and the type of the third argument picks the endpoint.
     * For example, getMoments(1, 20, 42L) is a Long and requests another user's list with
     * userId=42, while getMoments(1, 20, 2) is an Int and goes to listUserDynamicPage with sort=2.
     * The result types differ as well: a plain list here, a CCListResponse there.
     */
    @FormUrlEncoded
    @POST("/dynamic/v4.0.0/listOtherPersonalDynamicPage")
    fun getMoments(@Field("currentPage") currentPage: Int, @Field("pageSize") pageSize: Int, @Field("userId") userId: Long): Call<MoreNetResponse<List<MomentItemResponse>>>

    @FormUrlEncoded
    @POST("/dynamic/v4.0.0/listUserDynamicPage")
    fun getMoments(@Field("currentPage") currentPage: Int, @Field("pageSize") pageSize: Int, @Field("sort") sort: Int): Call<MoreNetResponse<CCListResponse>>

    @FormUrlEncoded
    @POST("/valrotec-dynamic/dynamic/v4.4.8/recommendPage")
    fun getRecommendMomentList(@Field("currentPage") currentPage: Int, @Field("pageSize") pageSize: Int): Call<MoreNetResponse<CCListResponse>>

    @FormUrlEncoded
    @POST("/dynamic/v4.0.0/listMyPersonalDynamicPage")
    fun getMyMoments(@Field("currentPage") currentPage: Int, @Field("pageSize") pageSize: Int): Call<MoreNetResponse<List<MomentItemResponse>>>

    //  自己收到的点赞列表
    @FormUrlEncoded
    @POST("dynamic/v4.0.0/listUserDynamicForMyLikePage")
    fun getMomentsMyLike(@Field("currentPage") currentPage: Int): Call<MoreNetResponse<List<MomentItemResponse>>>


    @GET(" /dynamic/hasDynamic")
    fun checkWhetherShowTip(): Call<MoreNetResponse<CircleChatTipsResponse>>

    @GET("/dynamic/limit/getDetailForLoginUser")
    fun getReleaseLimitDetail(): Call<MoreNetResponse<ReleaseLimitResponseData>>

    @GET("/valrotec-dynamic/dynamic/personalCenterHasDynamic")
    fun checkChatCircleEmpty(@Query("userId") userId: Long): Call<MoreNetResponse<ChatCircleEmptyResponse>>

    @GET("/dynamic/v3.6.5/listUserDynamicTopic")
    fun getDynamicTopicList(): Call<MoreNetResponse<List<ChatCircleTagResponseBean>>>

    @GET("/dynamic/v3.6.5/getDynamicSendGiftInfo")
    fun getDynamicSendGiftInfo(@Query("dynamicId") dynamicId: Long): Call<MoreNetResponse<DynamicSendGiftInfoBean>>

    @FormUrlEncoded
    @POST("/valrotec-dynamic/dynamic/privateClick/dynamicClick")
    fun dynamicClickChat(@Field("userDynamicId") userDynamicId: Long): Call<MoreNetResponse<Any>>

    @GET("/valrotec-system/system/userDynamicGuideImage/getUserDynamicGuideImageRandom")
    fun getUserDynamicGuideImageRandom(): Call<MoreNetResponse<ImageData>>


    @GET("/valrotec-dynamic/dynamic/v4.0.0/getRandomUserAvatarImg")
    fun getRandomUserAvatarImg(): Call<MoreNetResponse<List<String>>>

    /**
     * ids is a single query value, so the caller must join several moment ids into one string
     * before calling; the POST body stays empty.
     */
    @POST("/valrotec-dynamic/dynamic/v3/readUserDynamicIds")
    fun postReadMoments(@Query("ids") ids: String): Call<MoreNetResponse<Any?>>

    @FormUrlEncoded
    @POST("/valrotec-dynamic/dynamic/v3.2/closeAdvertDynamic")
    fun postCloseOfficialAd(@Field("dynamicId") dynamicId: Long): Call<MoreNetResponse<Any?>>

    @FormUrlEncoded
    @POST("/valrotec-dynamic/dynamic/addUserDynamicDislike")
    fun postDislikeMoment(@Field("dynamicId") dynamicId: Long): Call<MoreNetResponse<Any?>>


}
