/*
 * Declares Retrofit endpoints for sending gifts and reading gift records across chat rooms,
 * private chats, personal homepages and moments. Most sends post a request bean as the body.
 * Homepage gifts and sendGiftBack instead pass ids and counts as URL query parameters on a
 * body-less POST. Most calls return a Call of MoreNetResponse, but the chat-room send returns
 * VoiceRoomGiftSendResponse, so its result is unwrapped differently. List reads page with
 * currentPage and pageSize, and the two private-chat gift lists also filter by rcUserCode.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.GiftHistoryBean
import com.valrotec.android.tl.common.bean.PrivateChatGiftBean
import com.valrotec.android.tl.common.bean.Wealth
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.request.ChatRoomPresentGiftRequestBean
import com.valrotec.android.tl.common.http.request.GiftSendReceiveRequestBean
import com.valrotec.android.tl.common.http.request.GiftSendRequestBean
import com.valrotec.android.tl.common.http.response.GiftSendReceiveResponseData
import com.valrotec.android.tl.common.http.response.MyGiftItem
import com.valrotec.android.tl.common.http.response.SendGiftResponseData
import com.valrotec.android.tl.common.http.response.chatroom.VoiceRoomGiftSendResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftApi {

    @POST("/valrotec-chatroom/chatRoom/room/presentGift")
    fun chatRoomPresentGift(@Body requestBean: ChatRoomPresentGiftRequestBean): Call<VoiceRoomGiftSendResponse<List<Wealth>>>


    @POST("/valrotec-user/gift/chat/presentGift")
    fun privateChatSendGift(@Body giftSendRequestBean: GiftSendRequestBean): Call<MoreNetResponse<SendGiftResponseData>>

    @GET("/valrotec-user/gift/chat/selectPageMyGift")
    fun getPrivateChatGiftList(@Query("currentPage") currentPage: Int,
                               @Query("pageSize") pageSize: Int): Call<MoreNetResponse<List<MyGiftItem>>>

    @POST("/valrotec-user/user/message/v3.5/giftGivingForPersonalHomepage")
    fun giftGivingForPersonalHomepage(@Query("receiveUserId") receiveUserId: Long?,
                                      @Query("giftId") giftId: String,
                                      @Query("giftNum") giftNum:Int): Call<MoreNetResponse<String>>


    /**
     * Same paging and item type as getPrivateChatGiftList, but served by the chat-room service.
     */
    @GET("/valrotec-chatroom/chatRoom/roomUser/selectPageAcceptGift")
    fun getChatroomGiftList(@Query("currentPage") currentPage: Int,
                            @Query("pageSize") pageSize: Int): Call<MoreNetResponse<List<MyGiftItem>>>

    @GET("/valrotec-user/user/dynamic/selectPageToMyGift")
    fun getMomentGiftList(@Query("currentPage") currentPage: Int,
                          @Query("pageSize") pageSize: Int): Call<MoreNetResponse<List<MyGiftItem>>>

    @POST("/valrotec-user/user/message/v2/listUserGiftMessageReceivePage")
    fun getGiftHistory(@Query("currentPage") currentPage: Int,
                          @Query("pageSize") pageSize: Int): Call<MoreNetResponse<List<GiftHistoryBean>>>

    /**
     * Unlike its sibling below, this path has no "/valrotec-user" prefix, so it resolves to a
     * different root path.
     */
    @POST("/user/message/v3.6.2/listPrivateGiftReceivePage")
    fun getPrivateChatGiftToMeList(@Query("currentPage") currentPage: Int,
                                          @Query("rcUserCode") rcUserCode: String,
                                          @Query("pageSize") pageSize: Int): Call<MoreNetResponse<List<PrivateChatGiftBean>>>


    @POST("/valrotec-user/user/message/v3.6.2/listPrivateGiftSendPage")
    fun getPrivateChatGiftFromMeList(@Query("currentPage") currentPage: Int,
                                     @Query("rcUserCode") rcUserCode: String,
                                     @Query("pageSize") pageSize: Int): Call<MoreNetResponse<List<PrivateChatGiftBean>>>

    /**
     * All inputs travel inside the request bean body, unlike the other gift lists here, which pass
     * their paging as query parameters.
     */
    @POST("/valrotec-user/gift/chat/selectPagePresentGift")
    fun getPrivateChatSendReceiveGiftList(@Body sendReceiveRequestBean: GiftSendReceiveRequestBean): Call<MoreNetResponse<List<GiftSendReceiveResponseData>>>

    /**
     * Sends belongToId, giftId and giftNum as query parameters on a body-less POST. This is the
     * same shape as giftGivingForPersonalHomepage, except that the first id is a non-null String.
     */
    @POST("/valrotec-user/user/message/v2/giftGivingForReturn")
    fun sendGiftBack(@Query("belongToId") belongToId: String,
                     @Query("giftId") giftId: String,
                     @Query("giftNum") giftNum: Int
    ) : Call<MoreNetResponse<String>>
}
