/*
 * Declares Retrofit endpoints for flash chat groups: creating, joining and leaving groups, loading
 * a group by id or by rcGroupCode, listing and removing members, sharing a group, and reading and
 * giving group gifts. Create, join, batch lookup and gift giving send a body object serialized by
 * the converter. Single-key lookups and membership changes send form fields, and gift detail uses
 * a query parameter. A group is addressed either by a Long groupId or by a String rcGroupCode, so
 * several lookups exist once for each key.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.request.CreateFlashChatGroupBean
import com.valrotec.android.tl.common.http.request.GroupGiftGivingRequestVO
import com.valrotec.android.tl.common.http.request.JoinFlashChatGroupBean
import com.valrotec.android.tl.common.http.response.GiftResponseData
import com.valrotec.android.tl.common.http.response.GroupChatSendGiftResponse
import com.valrotec.android.tl.common.http.response.GroupInfoResponseBean
import com.valrotec.android.tl.common.http.response.GroupShareMsgResponseBean
import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getAllGiftList is the one path here without a leading "/", so Retrofit appends it to any path in
 * the base URL, while the rest resolve from the host root. When the base URL has no path, both
 * styles give the same URL. getListGroup's body is the List of Int itself, while single-group
 * calls take groupId as Long.
 */
interface GroupChatApi {

    /**
     * 创建闪聊群
     */
    @POST("/ultragroup/group/createGroup")
    fun createFlashChatGroup(@Body saveGroupReq: CreateFlashChatGroupBean): Call<MoreNetResponse<GroupInfoResponseBean>>

    /**
     * 获取所有礼物列表
     */
    @GET("ultragroup/group/gift/listAll")
    fun getAllGiftList(): Call<MoreNetResponse<List<GiftResponseData>>>

    /**
     * 根据id获取礼物详情
     */
    @GET("/ultragroup/group/gift/getById")
    fun getGiftDetailById(@Query("id") id:Long): Call<MoreNetResponse<GiftResponseData>>

    /**
     * 查询群组及其成员
     */
    @FormUrlEncoded
    @POST("/ultragroup/group/getGroupAndUsersByRcGroupcode")
    fun getGroupAndUsersByRcGroupCode(@Field("rcGroupCode") rcGroupCode: String): Call<MoreNetResponse<List<GroupUserInfoResponseBean>>>

    /**
     * 获取分享群消息
     */
    @FormUrlEncoded
    @POST("/ultragroup/group/getShareGroupMsg")
    fun getShareGroupMsg(@Field("groupId")groupId: Long): Call<MoreNetResponse<GroupShareMsgResponseBean>>

    /**
     * 根据id获取群组信息
     */
    @FormUrlEncoded
    @POST("/ultragroup/group/getGroupById")
    fun getGroupById(@Field("groupId") groupId: Long): Call<MoreNetResponse<GroupInfoResponseBean>>

    /**
     * 根据群code获取群组信息
     */
    @FormUrlEncoded
    @POST("/ultragroup/group/getGroupByRcGroupCode")
    fun getGroupByRcGroupCode(@Field("rcGroupCode") rcGroupCode: String): Call<MoreNetResponse<GroupInfoResponseBean>>


    /**
     * 批量取群
     */
    @POST("/ultragroup/group/listGroup")
    fun getListGroup(@Body listGroup:List<Int>): Call<MoreNetResponse<List<GroupInfoResponseBean>>>

    /**
     * 根据群id查询旗下成员
     */
    @FormUrlEncoded
    @POST("/ultragroup/group/listGroupUser")
    fun getListGroupUser(@Field("groupId") groupId: Long): Call<MoreNetResponse<List<GroupUserInfoResponseBean>>>

    /**
     * 根据群code查询旗下成员
     */
    @FormUrlEncoded
    @POST("/ultragroup/group/listGroupUserByRcGroupCode")
    fun listGroupUserByRcGroupCode(@Field("rcGroupCode") rcGroupCode: String): Call<MoreNetResponse<List<GroupUserInfoResponseBean>>>

    /**
     * 加入群聊
     */
    @POST("/ultragroup/group/joinGroup")
    fun joinGroup(@Body req: JoinFlashChatGroupBean): Call<MoreNetResponse<Any>>

    /**
     * 移除群员
     */
    @FormUrlEncoded
    @POST("/ultragroup/group/removeOutGroup")
    fun removeOutGroup(@Field("groupId") groupId: Long, @Field("userId")  userId: Long): Call<MoreNetResponse<Any>>

    /**
     * 退群
     */
    @FormUrlEncoded
    @POST("/ultragroup/group/signOutGroup")
    fun signOutGroup(@Field("groupId") groupId: Long): Call<MoreNetResponse<Any>>

    /**
     * 群组送礼
     */
    @POST("/ultragroup/group/gift/giftGiving")
    fun sendGift(@Body requestVO: GroupGiftGivingRequestVO): Call<MoreNetResponse<GroupChatSendGiftResponse>>

}
