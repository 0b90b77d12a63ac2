/*
 * Declares the text chat room endpoints as a Retrofit interface. Each method builds a Call that
 * sends a GET or POST to the server. Every argument goes out as a URL query parameter, and there
 * is no request body. Gson parses the reply into a MoreNetResponse that wraps the listed bean.
 * Most calls take the room's channelName, and the list calls page with currentPage and pageSize.
 * Replies with no usable payload are typed as Any, and the two recall calls return Int.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.textchat.BanSpeakingListBean
import com.valrotec.android.tl.common.bean.textchat.BlackListBean
import com.valrotec.android.tl.common.bean.textchat.IsNotBean
import com.valrotec.android.tl.common.bean.textchat.TextChatAdminBean
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomInfoBean
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomMsgBean
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomWatchBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the host of HttpConfig.baseUrl and
 * drops any path that the base URL carries. Nullable query arguments passed as null are left out
 * of the URL. For example, getTextChatRoomMsgPage sends only channelName, currentPage and pageSize
 * when msgUid, sentTime and hasRecall are null. getTextChatRoomAdmins2 differs from
 * getTextChatRoomAdmins only in letting channelName be omitted this way. userId is a Long on the
 * admin, ban and blacklist calls, while fromUserId is a String on the recall calls, so callers
 * must convert ids to match each signature. Nothing is sent until the returned Call is enqueued or
 * executed, and each Call runs once.
 */
interface TextChatRoomApi {

   /**
    * 加入房间，获取房间信息
    */
   @POST("/referrer/textChatRoom/join")
   fun postTextChatRoomJoin(@Query("channelName") channelName: String): Call<MoreNetResponse<TextChatRoomInfoBean>>


   /**
    * 退出房间
    */
   @POST("/referrer/textChatRoom/exit")
   fun postTextChatRoomExit(@Query("channelName") channelName: String): Call<MoreNetResponse<TextChatRoomInfoBean>>


   /**
    * 查询是否是管理员
    */
   @GET("/referrer/textChatRoom/admin/isAdmin")
   fun amIAdmin(@Query("channelName") channelName: String,  @Query("userId") userId: Long): Call<MoreNetResponse<IsNotBean>>

   /**
    * 预览
    */
   @POST("/referrer/textChatRoom/preview")
   fun postTextChatRoomPreview(@Query("channelName") channelName: String): Call<MoreNetResponse<Any>>
   /**
    * 退出预览
    */
   @POST("/referrer/textChatRoom/exitPreview")
   fun postTextChatRoomPreviewExit(@Query("channelName") channelName: String): Call<MoreNetResponse<Any>>

   /**
    * 查询聊天室信息
    */
   @GET("/referrer/textChatRoom/getWatchData")
   fun getTextChatRoomWatch(@Query("channelName") channelName: String): Call<MoreNetResponse<TextChatRoomWatchBean>>

   /**
    * 获取用户禁言
    */
   @GET("/referrer/textChatRoom/userBanned/listPage")
   fun getTextChatRoomBanSpeakingList(
           @Query("channelName") channelName: String,
           @Query("currentPage") currentPage: Int,
           @Query("pageSize") pageSize: Int)
   : Call<MoreNetResponse<List<BanSpeakingListBean>>>

   /**
    * 移除用户禁言
    */
   @POST("/referrer/textChatRoom/userBanned/remove")
   fun removeBanSpeakingList(
           @Query("channelName") channelName: String,
           @Query("userId") userId: Long
   ): Call<MoreNetResponse<Any>>

   /**
    * 设置关闭直播间通知
    */
   @POST("/referrer/textChatRoom/closeNotice")
   fun closeTextChatRoomNotice(
           @Query("channelName") channelName: String
   ): Call<MoreNetResponse<Any>>

   /**
    * 获取聊天室的历史消息
    */
   @GET("/referrer/textChatRoom/message/getPage")
   fun getTextChatRoomMsgPage(
           @Query("channelName") channelName: String,
           @Query("currentPage") currentPage: Int,
           @Query("msgUid") msgUid: String? = null,
           @Query("pageSize") pageSize: Int,
           @Query("sentTime") sentTime: Long?,
           @Query("hasRecall") hasRecall: Int?,// 是否已撤回
   ): Call<MoreNetResponse<List<TextChatRoomMsgBean>>>

   /**
    * 获取管理员列表
    */
   @GET("/referrer/textChatRoom/admin/listPage")
   fun getTextChatRoomAdmins(
           @Query("channelName") channelName: String,
           @Query("currentPage") currentPage: Int,
           @Query("pageSize") pageSize: Int
   ): Call<MoreNetResponse<List<TextChatAdminBean>>>

   /**
    * 获取管理员列表
    */
   @GET("/referrer/textChatRoom/admin/listPage")
   fun getTextChatRoomAdmins2(
           @Query("channelName") channelName: String?,
           @Query("currentPage") currentPage: Int,
           @Query("pageSize") pageSize: Int
   ): Call<MoreNetResponse<List<TextChatAdminBean>>>

   /**
    * 撤回自己的消息
    */
   @POST("/referrer/textChatRoomUser/messageRecall")
   fun postTextChatRecallMsg(
           @Query("channelName") channelName: String,
           @Query("fromUserId")  fromUserId: String,
           @Query("messageUID") messageUID: String,
           @Query("sentTime") sentTime: Long
   ): Call<MoreNetResponse<Int>>

   /**
    * 管理员撤回他人的消息
    */
   @POST("/referrer/textChatRoom/admin/adminMessageRecall")
   fun postTextChatAdminRecallMsg(
           @Query("channelName") channelName: String,
           @Query("fromUserId") fromUserId: String,
           @Query("messageUID") messageUID: String,
           @Query("sentTime") sentTime: Long
   ): Call<MoreNetResponse<Int>>

   /**
    * 移除管理员
    */
   @POST("/referrer/textChatRoom/admin/remove")
   fun removeAdmin(
           @Query("channelName") channelName: String,
           @Query("userId") userId: Long
   ): Call<MoreNetResponse<Any>>

   /**
    * 移除黑名单
    */
   @POST("/referrer/textChatRoom/blackList/remove")
   fun removeBlackList(
           @Query("channelName") channelName: String,
           @Query("userId") userId: Long
   ): Call<MoreNetResponse<Any>>

   /**
    * 获取黑名单列表
    */
   @GET("/referrer/textChatRoom/blackList/listPage")
   fun getBlackList(
           @Query("channelName") channelName: String,
           @Query("currentPage") currentPage: Int,
           @Query("pageSize") pageSize: Int
   ): Call<MoreNetResponse<List<BlackListBean>>>

}
