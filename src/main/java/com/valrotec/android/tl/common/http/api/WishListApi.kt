/*
 * Declares the wish list endpoints under the valrotec-user service in two Retrofit styles. Methods
 * that return Call must be enqueued or executed before anything is sent. The suspend methods send
 * the request when called from a coroutine and return the parsed MoreNetResponse directly. They
 * throw on transport or HTTP errors instead of reporting them through a callback.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.privatechat.IsWishListCloseBean
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishConfigList
import com.valrotec.android.tl.common.bean.privatechat.PrivateWishedGiftListPushBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getWishList, its two overloads and isWishListEmpty all hit the same myWishList path. The
 * no-argument form sends no userId, and the nullable suspend forms leave userId out of the URL
 * when given null, so a null id produces the same request as the no-argument form; the two
 * isWishListClose variants pair up the same way. setWishListClose takes flagClose as an Int, and
 * every call here, including the two that change state, is sent as a GET with query parameters.
 */
interface WishListApi {
    /**
     * 获取愿望单配置信息
     */
    @GET("/valrotec-user/privateChatWishList/listAll")
    fun getWishConfigList(): Call<MoreNetResponse<List<PrivateWishConfigList>>>

    /**
     * 获取愿望单助力礼物列表
     *
     * @param anchorUserId  主播用户ID
     */
    @GET("/valrotec-user/privateChatWishListHelp/getTodayWishListHelpPage")
    fun getWishListHelpList(
        @Query("anchorUserId") anchorUserId: Long,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<PrivateWishedGiftListPushBean>>>

    /**
     * 设置用愿望单礼物
     */
    @GET("/valrotec-user/privateChatAnchorWishGift/addWishList")
    fun addWishList(@Query("wishListId") wishListId: Long): Call<MoreNetResponse<Any?>>

    /**
     * 获取我的愿望单
     */
    @GET("/valrotec-user/privateChatWishList/myWishList")
    fun getWishList(): Call<MoreNetResponse<PrivateWishConfigList>>

    /**
     * 获取指定用户的愿望单
     */
    @GET("/valrotec-user/privateChatWishList/myWishList")
    fun getWishList(@Query("userId") userId: Long):
            Call<MoreNetResponse<PrivateWishConfigList>>


    /**
     * 获取指定用户的愿望单
     */
    @GET("/valrotec-user/privateChatWishList/myWishList")
    suspend fun getWishList(@Query("userId") userId: Long?):
            MoreNetResponse<PrivateWishConfigList>


    /**
     * 是否可以设置愿望单
     */
    @GET("/valrotec-user/privateChatWishList/isCanSetWishList")
    suspend fun enableSetWishList(@Query("userId") userId: Long?): MoreNetResponse<Boolean>

    /**
     * 是否关闭愿望单
     */
    @GET("/valrotec-user/privateChatWishList/getFlagCloseWishList")
    suspend fun isWishListClose(@Query("userId") userId: Long?): MoreNetResponse<IsWishListCloseBean>


    /**
     * 获取我的愿望单是否关闭
     */
    @GET("/valrotec-user/privateChatWishList/getFlagCloseWishList")
    fun isWishListClose(): Call<MoreNetResponse<IsWishListCloseBean>>


    /**
     * 设置是否关闭愿望单
     */
    @GET("/valrotec-user/privateChatWishList/setFlagCloseWishList")
    fun setWishListClose(@Query("flagClose") flagClose: Int): Call<MoreNetResponse<Any?>>

    /**
     * 检查愿望单是否设置过礼物
     */
    @GET("/valrotec-user/privateChatWishList/myWishList")
    suspend fun isWishListEmpty(@Query("userId") userId: Long?): MoreNetResponse<PrivateWishConfigList>
}
