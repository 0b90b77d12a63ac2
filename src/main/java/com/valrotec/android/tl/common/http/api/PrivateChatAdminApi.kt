/*
 * Defines the private-chat admin requests: whether a user is an operator, whether a user is muted
 * or has a frozen account, and the calls that change muting or freezing. The three checks are
 * POSTs that put userId in the URL and send no body. The two update calls send a UserBanReq as the
 * body, and the Retrofit converter serializes it the same way for both endpoints.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.AmIAdminResponseBean
import com.valrotec.android.tl.common.bean.IsBanSpeakingResponse
import com.valrotec.android.tl.common.bean.UserBanReq
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface PrivateChatAdminApi {
    /**
     * 我是否管理员
     */
    @POST("/user/isPrivateChatOperator")
    fun amIAdmin(@Query("userId") userId: Long): Call<MoreNetResponse<AmIAdminResponseBean>>

    /**
     * 查询用户是否被禁言
     */
    @POST("/user/banned/isBanned")
    fun isTheUserBeBanSpeaking(@Query("userId") userId: Long): Call<MoreNetResponse<IsBanSpeakingResponse>>

    /**
     * 查询用户是否被冻结账户
     */
    @POST("/user/banAccount/isBanned")
    fun isTheUserAccountBeClosed(@Query("userId") userId: Long): Call<MoreNetResponse<IsBanSpeakingResponse>>

    @POST("/user/banned/add")
    fun banOrCancel(@Body userBanReq: UserBanReq): Call<MoreNetResponse<Any>>


    @POST("/user/banAccount/add")
    fun freezeOrUnfreezeAccount(@Body accountFreezeOrUnfreezeReq: UserBanReq): Call<MoreNetResponse<Any>>
}
