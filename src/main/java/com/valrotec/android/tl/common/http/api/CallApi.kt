/*
 * Declares the Retrofit endpoints for paid private calls: fee settings, balance and privilege
 * checks, unlock recharge options, do-not-disturb, free call time and creating an Agora call room.
 * Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 * The reply is decoded into MoreNetResponse with the payload type given in the signature. Some
 * paths carry a "/valrotec-user" prefix and others do not, so each path must be copied exactly as
 * written.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.CallWalletBean
import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.bean.PrivateChatSetFeeBean
import com.valrotec.android.tl.common.bean.privatechat.AgoraCallBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CallApi {

    /**
     * 设置私聊费用
     */
    @FormUrlEncoded
    @POST("/user/privateCallCharge/set")
    fun setFee(@Field("liaoMoney") liaoMoney: Number, @Field("callType") callType: Int): Call<MoreNetResponse<Any>>

    /**
     * 根据userID获取私聊费用
     */
    @GET("/user/privateCallCharge/getSettingByUserId")
    fun getCallFeeSetting(@Query("userId") id: Long, @Query("callType") type: Int): Call<MoreNetResponse<FeeListBean>>

    /**
     * 我的私聊费用
     */
    @GET("/user/privateCallCharge/getSettingByUserId")
    fun getMyCallFeeSetting(@Query("userId") id: Long, @Query("callType") type: Int): Call<MoreNetResponse<PrivateChatSetFeeBean>>

    /**
     * 作为主叫时查询私聊通话余额
     */
    @GET("/wallet/getWalletBalanceOfPrivateChat")
    fun hasEnoughBalanceForCall(@Query("beCallUserId") id: Long, @Query("minute") minute: Int, @Query("callType") type: Int): Call<MoreNetResponse<CallWalletBean>>

    /**
     * 是否有私聊通话权限
     */
    @GET("/user/userPrivateCallPrivilege/userHasCallPrivilege")
    fun hasCallPrivilege(): Call<MoreNetResponse<Any>>

    /**
     * 解锁电话展示
     */
    @FormUrlEncoded
    @POST("/wallet/listRechargeSetting")
    fun getCallUnlockChargeList(@Field("rechargeType") status: Int, @Field("rechargeLabel") label: Int): Call<MoreNetResponse<List<PayFeeListBean>>>


    /**
     * 获取费用列表枚举
     */
    @GET("/user/privateCallCharge/getSettingList")
    fun getSettingFeeList(): Call<MoreNetResponse<List<FeeListBean>>>

    /**
     * 设置免打扰
     */
    @FormUrlEncoded
    @POST("/valrotec-user/user/privateCallCharge/setDoNotDisturb")
    fun setDoNotDisturb(@Field("doNotDisturb") doNotDisturb: Int): Call<MoreNetResponse<Any>>


    /**
     * 申请 agora room
     */
    @POST("/valrotec-user/user/privateCallRecord/addForShengWang")
    fun addForAgora(@Query("inviteeUserId") id: Long, @Query("callType") type: Int = 1): Call<MoreNetResponse<AgoraCallBean>>

    /**
     * 设置免费通话时长
     */
    @FormUrlEncoded
    @POST("/valrotec-user/user/privateCallCharge/setFreeCallTime")
    fun setFreeCallTime(@Field("freeCallTime") freeCallTime: Int): Call<MoreNetResponse<Any>>

}
