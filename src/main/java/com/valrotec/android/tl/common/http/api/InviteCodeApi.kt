/*
 * Declares two Retrofit POST endpoints that pass their input as a URL query parameter: user detail
 * read into InviteCodeBean, and a system parameter looked up by code.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.bean.InviteCodeBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface InviteCodeApi {

    @POST("/valrotec-user/user/detail/getUserInfoDetail")
    fun getInviteCode(@Query("userId") userId: Long): Call<MoreNetResponse<InviteCodeBean>>

    @POST("/valrotec-system/system/param/getSystemParamByCode")
    fun getInviteChatFriendH5(@Query("code") inviteChatFriendH5: String): Call<MoreNetResponse<BaseSystemParam>>
}
