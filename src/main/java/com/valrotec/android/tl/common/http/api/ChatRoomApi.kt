/*
 * Declares the client's chat-room HTTP contract: room creation, lookup and listing, joining and
 * leaving, moderation, PK connect-mic, red packets, circle membership, dislikes, backgrounds,
 * robot gifts and invitation calls. Every response except two comes wrapped in MoreNetResponse;
 * robotAutoGift and getAutoInvite use VoiceRoomGiftSendResponse instead, so callers unwrap those
 * two differently. Routes fall into four groups: /valrotec-chatroom, bare /chatRoom,
 * /valrotec-user and /valrotec-referrer. Retrofit drops a null @Query argument from the URL, which
 * applies to getMyChatRoom's userId and to getWaitForYouStartCall's id (null by default).
 * getChatRoomList falls back to a pageSize of 20 when Kotlin callers omit that argument.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.AutoInviteVoiceRoomBean
import com.valrotec.android.tl.common.bean.Charm
import com.valrotec.android.tl.common.bean.ChatGroupBean
import com.valrotec.android.tl.common.bean.CreateChatRoomRequest
import com.valrotec.android.tl.common.bean.CreateChatRoomResponseBean
import com.valrotec.android.tl.common.bean.DislikeRoomBean
import com.valrotec.android.tl.common.bean.ProfitItem
import com.valrotec.android.tl.common.bean.Rank
import com.valrotec.android.tl.common.bean.RedPacketDetailsBean
import com.valrotec.android.tl.common.bean.RedPacketResultBean
import com.valrotec.android.tl.common.bean.RedPacketSettingBean
import com.valrotec.android.tl.common.bean.Wealth
import com.valrotec.android.tl.common.bean.waitforyou.bean.WaitForYouInviteStartCallData
import com.valrotec.android.tl.common.bean.waitforyou.bean.WaitForYouInviteUserData
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.request.ChatRoomAudienceListRequestBean
import com.valrotec.android.tl.common.http.request.ChatRoomInviteListRequestBean
import com.valrotec.android.tl.common.http.request.ChatRoomModifyAnnouncementRequestBean
import com.valrotec.android.tl.common.http.request.ChatRoomModifyTopicRequestBean
import com.valrotec.android.tl.common.http.request.ChatRoomReservationRequestBean
import com.valrotec.android.tl.common.http.request.ChatRoomRobotAutoGiftRequestBean
import com.valrotec.android.tl.common.http.request.JoinOutChatRoomRequestBean
import com.valrotec.android.tl.common.http.request.PKMsgRequestBean
import com.valrotec.android.tl.common.http.request.PageRequestBean
import com.valrotec.android.tl.common.http.request.RobotJoinRoomRequestBean
import com.valrotec.android.tl.common.http.request.SearchRoomRequestBean
import com.valrotec.android.tl.common.http.request.SetManagerUserListRequestBean
import com.valrotec.android.tl.common.http.request.VoiceRoomBroadcastStatusRequestBean
import com.valrotec.android.tl.common.http.response.ChatRoomAudienceResponseData
import com.valrotec.android.tl.common.http.response.ChatRoomData
import com.valrotec.android.tl.common.http.response.ChatRoomGuestResponseData
import com.valrotec.android.tl.common.http.response.ChatRoomTagResponseData
import com.valrotec.android.tl.common.http.response.ChatRoomUserInfoResponseData
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.http.response.MyChatRoomResponseData
import com.valrotec.android.tl.common.http.response.MyFollowAnchorResponseData
import com.valrotec.android.tl.common.http.response.PKResponseData
import com.valrotec.android.tl.common.http.response.PrivateChatFriendResponseData
import com.valrotec.android.tl.common.http.response.RoomBgData
import com.valrotec.android.tl.common.http.response.RoomUpdateCountData
import com.valrotec.android.tl.common.http.response.SetManagerResponseData
import com.valrotec.android.tl.common.http.response.SetManagerUserListResponseData
import com.valrotec.android.tl.common.http.response.UpdateRoomBgData
import com.valrotec.android.tl.common.http.response.UpdateRoomNameData
import com.valrotec.android.tl.common.http.response.chatroom.ChatRoomListResponseData
import com.valrotec.android.tl.common.http.response.chatroom.ChatRoomPKListResponseData2
import com.valrotec.android.tl.common.http.response.chatroom.ChatRoomTopResponseData
import com.valrotec.android.tl.common.http.response.chatroom.RobotGiftSchedulesResponseData
import com.valrotec.android.tl.common.http.response.chatroom.SearchRoomResponseData
import com.valrotec.android.tl.common.http.response.chatroom.VoiceRoomGiftSendResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoint declarations for voice chat rooms. Each method returns an unexecuted Call, so
 * nothing is sent until the caller runs execute() or enqueue(). Paths starting with "/" resolve
 * against the host root of the base URL and drop any path prefix the base URL carries, so the
 * "/valrotec-chatroom" paths and the bare "/chatRoom" paths reach different server routes.
 */
interface ChatRoomApi {

    /**
     * 创建房间
     */
    @POST("/valrotec-chatroom/chatRoom/room/createChatRoom")
    fun createChatRoom(
        @Body request: CreateChatRoomRequest
    ): Call<MoreNetResponse<CreateChatRoomResponseBean>>

    /**
     * 根据 rcCode 查询房间是否存在的接口
     */
    @GET("/valrotec-chatroom/chatRoom/room/getChatRoomByCode")
    fun joinChatRoomByGuest(
        @Query("code") roomCode: String
    ): Call<MoreNetResponse<ChatGroupBean>>

    // roomId refers to rcCode which in the bean
    @GET("/valrotec-chatroom/chatRoom/room/getChatRoomByIdOrCode")
    fun getChatRoomInfo(@Query("rcCode") roomCode: String): Call<MoreNetResponse<ChatGroupBean>>

    /**
     * Pages through gift records for one room, returned as ProfitItem entries. Retrofit writes the
     * isPresent Boolean into the query string with toString, so the server receives the literal
     * text true or false. currentPage and pageSize go out the same way, as decimal text alongside
     * the String roomId.
     */
    @GET("/valrotec-chatroom/chatRoom/roomUser/chatRoomMyGiftList")
    fun chatRoomMyGiftList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("roomId") roomId: String,
        @Query("isPresent") isPresent: Boolean,
    ): Call<MoreNetResponse<List<ProfitItem>>>

    /**
     * 游客获取房间用户列表
     */
    @POST("/valrotec-chatroom/chatRoom/roomUser/chatRoomAudienceUserList")
    fun getAudienceList(
        @Body audienceListRequestBean: ChatRoomAudienceListRequestBean
    ): Call<MoreNetResponse<List<ChatRoomAudienceResponseData>>>

    /**
     * 获取房间标签
     */
    @GET("/valrotec-chatroom/chatRoom/tag/getAllTag")
    fun getChatRoomTag(): Call<MoreNetResponse<List<ChatRoomTagResponseData>>>

    /**
     * 分页查询我关注的房间列表
     */
    @POST("/valrotec-chatroom/chatRoom/room/selectPageMyCircleChatRoomList")
    fun getChatRoomsIFollow(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<ChatRoomData>>>

    /**
     * 分页查询用户进房间列表接口
     */
    @GET("/valrotec-chatroom/chatRoom/room/selectPageMyCircleChatRoomList")
    fun getChatRoomsIFollow(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: Long
    ): Call<MoreNetResponse<List<ChatRoomData>>>

    /**
     * This overload and the next one post to the same selectPage route. Kotlin picks between them
     * at compile time from the static type of the argument. On the wire, the only difference is
     * the JSON that the configured converter produces from the chosen bean.
     */
    @POST("/valrotec-chatroom/chatRoom/invite/selectPage")
    fun chatRoomInviteList(
        @Body bean: ChatRoomInviteListRequestBean
    ): Call<MoreNetResponse<List<FriendListItemData>>>

    /**
     * Sends a PageRequestBean instead of a ChatRoomInviteListRequestBean, so any field the route
     * reads that this bean lacks is absent from the body. Both overloads decode the reply into the
     * same List<FriendListItemData>, and callers can treat their results alike.
     */
    @POST("/valrotec-chatroom/chatRoom/invite/selectPage")
    fun chatRoomInviteList(
        @Body bean: PageRequestBean
    ): Call<MoreNetResponse<List<FriendListItemData>>>

    // 获取PK数据
    @GET("/chatRoom/connectMic/detail")
    fun getPKDetail(@Query("chatRoomCode") chatRoomCode: String): Call<MoreNetResponse<PKResponseData>>


    /**
     * 推荐房间列表
     */
    @GET("/chatRoom/room/v3.4/getRecommendChatRoomPage")
    fun getRecommendChatRoomList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<ChatRoomListResponseData>>

    /**
     * 置顶房间列表
     */
    @GET("/chatRoom/room/v3.4/getTopChatRoom")
    fun getTopChatRoom(): Call<MoreNetResponse<ChatRoomTopResponseData>>

    /**
     * 我的关注房间列表
     */
    @GET("/chatRoom/room/v3.4/getMyCircleChatRoomPage")
    fun getMyFollowChatRoomList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<ChatRoomListResponseData>>

    // 查询我的房间
    @GET("/valrotec-chatroom/chatRoom/room/getMyChatRoom")
    fun getMyChatRoom(
        @Query("userId") userId: Long?
    ): Call<MoreNetResponse<MyChatRoomResponseData>>

    // 查询我的关注的房间
    @GET("/valrotec-chatroom/chatRoom/room/searchMyFollowRoom")
    fun getMyFollowAnchorList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<MyFollowAnchorResponseData>>>

    // 同步PK消息
    @POST("/chatRoom/connectMic/syncMsg")
    fun pkSyncMsg(@Body requestBean: PKMsgRequestBean): Call<MoreNetResponse<Any>>

    // 退出房间
    @POST("/valrotec-chatroom/chatRoom/room/outChatroom")
    fun outChatRoom(
        @Body requestBean: JoinOutChatRoomRequestBean
    ): Call<MoreNetResponse<Any>>

    /**
     * Takes the same JoinOutChatRoomRequestBean type as outChatRoom above, so one request shape
     * serves both calls. Joining decodes the room into a ChatGroupBean, while leaving returns only
     * an untyped Any payload.
     */
    @POST("/valrotec-chatroom/chatRoom/room/joinChatroom")
    fun joinChatRoom(
        @Body requestBean: JoinOutChatRoomRequestBean
    ): Call<MoreNetResponse<ChatGroupBean>>

    /**
     * Although this is a POST, every argument travels in the query string and the request body is
     * empty. status is an Int passed through as-is. The route sits in the bare
     * /chatRoom/connectMic group with getPKDetail and pkSyncMsg, not under /valrotec-chatroom.
     */
    @POST("/chatRoom/connectMic/connect")
    fun uploadPKStatus(
        @Query("chatRoomCode") chatRoomCode: String,
        @Query("toChatRoomCode") toChatRoomCode: String,
        @Query("status") status: Int
    ): Call<MoreNetResponse<Any>>

    /**
     * 获取 PK 列表
     */
    @GET("/chatRoom/room/v3.6.4/getConnectMicPage")
    fun getPKList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<ChatRoomPKListResponseData2>>>

    /**
     * 获取私聊列表
     */
    @GET("/valrotec-user/user/privateChatWaitingSeat/getPrivateChatList")
    fun getPrivateChatUserList(
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("accessType") accessType: Int?,
    ): Call<MoreNetResponse<List<PrivateChatFriendResponseData>>>

    /**
     * 获取新人列表
     */
    @GET("/valrotec-user/user/privateChatWaitingSeat/getNewChatmatesList")
    fun getNewChatFriendList(
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("accessType") accessType: Int?,
    ): Call<MoreNetResponse<List<PrivateChatFriendResponseData>>>

    /**
     * Posts to the room's online-user route, with the filters carried in
     * SetManagerUserListRequestBean. Each entry decodes as SetManagerUserListResponseData, a
     * different type from the ChatRoomAudienceResponseData that getAudienceList returns, so the
     * two lists cannot be handled interchangeably.
     */
    @POST("/valrotec-chatroom/chatRoom/roomUser/chatRoomOnlineUserList")
    fun obtainSetManagerUserList(
        @Body requestBean: SetManagerUserListRequestBean
    ): Call<MoreNetResponse<List<SetManagerUserListResponseData>>>

    /**
     * Changes room state through a GET, sending roomId and userId as String query values. The
     * reply decodes as SetManagerResponseData, whereas shutDownUser, shutDownUserClear, openMic
     * and closeMic return only an untyped Any payload.
     */
    @GET("/valrotec-chatroom/chatRoom/roomUser/setRoomAdmin")
    fun setManager(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): Call<MoreNetResponse<SetManagerResponseData>>

    /**
     * Like setManager, this state change is a GET keyed by a String roomId and userId.
     * shutDownUserClear sends the same pair to the clearShutDown route. shutDownUserList pages
     * through the selectPageShutDown route for a single room.
     */
    @GET("/valrotec-chatroom/chatRoom/roomUser/shutDown")
    fun shutDownUser(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): Call<MoreNetResponse<Any>>

    /**
     * Pass exactly the roomId and userId strings that were used with shutDownUser, because this
     * call sends nothing else to identify the record.
     */
    @GET("/valrotec-chatroom/chatRoom/roomUser/clearShutDown")
    fun shutDownUserClear(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): Call<MoreNetResponse<Any>>

    /**
     * Entries decode as ChatRoomAudienceResponseData, the same type getAudienceList yields, so
     * code that reads audience rows can read these too. Paging uses the currentPage and pageSize
     * query values, and roomId scopes the list to one room.
     */
    @GET("/valrotec-chatroom/chatRoom/roomUser/selectPageShutDown")
    fun shutDownUserList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("roomId") roomId: String
    ): Call<MoreNetResponse<List<ChatRoomAudienceResponseData>>>

    /**
     * This path has no "/valrotec-chatroom" prefix, so it hits a different server route than most
     * room calls. status is an Int filter whose values are set by the server.
     */
    @GET("/chatRoom/room/chatRoomCharmList")
    fun chatRoomCharmList(
        @Query("status") status: Int
    ): Call<MoreNetResponse<List<Charm>>>

    /**
     * Fetches one user's record within one room. Both ids are Strings here, while getMyChatRoom
     * and the three-argument getChatRoomsIFollow take userId as a Long, so callers must convert
     * depending on the endpoint.
     */
    @GET("/valrotec-chatroom/chatRoom/roomUser/getChatRoomUserByRoomIdAndUserId")
    fun getRoomUserInfo(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): Call<MoreNetResponse<ChatRoomUserInfoResponseData>>

    /**
     * Subscribes by posting to insertBroadcastNotice. cancelSubscribeReservation takes the same
     * ChatRoomReservationRequestBean type and posts it to the matching deleteBroadcastNotice
     * route, so one bean shape drives both directions.
     */
    @POST("/valrotec-chatroom/chatRoom/broadcastDetail/insertBroadcastNotice")
    fun subscribeReservation(
        @Body requestBean: ChatRoomReservationRequestBean
    ): Call<MoreNetResponse<Any>>

    /**
     * The body must describe the same reservation that subscribeReservation created, because this
     * bean is all the delete route receives to identify it.
     */
    @POST("/valrotec-chatroom/chatRoom/broadcastDetail/deleteBroadcastNotice")
    fun cancelSubscribeReservation(
        @Body requestBean: ChatRoomReservationRequestBean
    ): Call<MoreNetResponse<Any>>

    /**
     * A single POST returns a list of ChatGroupBean, so results for several rooms can come back in
     * one round trip. The route lives under the bare /chatRoom prefix rather than
     * /valrotec-chatroom, and therefore reaches a different server route group.
     */
    @POST("/chatRoom/room/v4.0.0/listByIdsForUltragroup")
    fun checkVoiceRoomBroadcastStatus(
        @Body requestBean: VoiceRoomBroadcastStatusRequestBean
    ): Call<MoreNetResponse<List<ChatGroupBean>>>

    /**
     * Takes no parameters, and the reply payload decodes as a single String rather than a bean, so
     * callers read the value directly from MoreNetResponse.
     */
    @GET("/valrotec-chatroom/chatRoom/help/geBoradcastHelpUrl")
    fun geBoradcastHelpUrl(): Call<MoreNetResponse<String>>

    /**
     * Uses POST but puts currentPage and pageSize in the query string, leaving the body empty. The
     * route is the broadcast help list even though the method is named for a room rank, and each
     * entry decodes as Rank.
     */
    @POST("/valrotec-chatroom/chatRoom/help/geChatRoomBroadcastHelpList")
    fun selectPageRoomRank(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<Rank>>>

    /**
     * Returns a list of Rank from the ThreeList route with no paging. status is sent as a String
     * here, whereas chatRoomCharmList and the two background lists send status as an Int.
     */
    @POST("/valrotec-chatroom/chatRoom/help/geChatRoomBroadcastHelpThreeList")
    fun selectPageRoomRankThree(
        @Query("status") status: String
    ): Call<MoreNetResponse<List<Rank>>>

    /**
     * Returns a single Rank, not a list. The wire key is the userId given in the annotation, so
     * renaming the Kotlin parameter userid changes nothing in the request.
     */
    @POST("/valrotec-chatroom/chatRoom/help/geChatRoomBroadcastHelpOne")
    fun selectPageRoomRankCurrent(
        @Query("userId") userid: String
    ): Call<MoreNetResponse<Rank>>

    /**
     * Pages wealth entries for one room via GET. Each entry decodes as Wealth, the same type
     * robotAutoGift returns inside VoiceRoomGiftSendResponse, so the same row handling can display
     * both.
     */
    @GET("/valrotec-chatroom/chatRoom/room/selectPageRoomWealth")
    fun selectPageRoomWealth(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("roomId") roomId: String
    ): Call<MoreNetResponse<List<Wealth>>>

    /**
     * Search criteria travel as a JSON body here, whereas geGeneralChatRoomList sends its keywords
     * as the searchContent query value. The two also return different item types:
     * SearchRoomResponseData here, ChatGroupBean there.
     */
    @POST("/valrotec-chatroom/chatRoom/room/searchGlobal")
    fun searchRoom(
        @Body searchRoomRequestBean: SearchRoomRequestBean
    ): Call<MoreNetResponse<List<SearchRoomResponseData>>>

    /**
     * 查询机器人自动送礼(进房间前)
     */
    @GET("/chatRoom/chatRoomAutoGift/getChatRoomAutoGiftScheduleInfoVO")
    fun getRobotGiftSchedules(): Call<MoreNetResponse<RobotGiftSchedulesResponseData>>

    /**
     * 机器人加入房间(进房间前)
     */
    @POST("/chatRoom/roomUser/userJoin")
    fun getRobot(@Body requestBean: RobotJoinRoomRequestBean): Call<MoreNetResponse<Any>>

    /**
     * 机器人自动送礼物
     */
    @POST("/chatRoom/chatRoomAutoGift/autoGift")
    fun robotAutoGift(@Body requestBean: ChatRoomRobotAutoGiftRequestBean): Call<VoiceRoomGiftSendResponse<List<Wealth>>>

    /**
     * 获取房间名称修改次数
     */
    @GET("/valrotec-chatroom/chatRoom/room/getRoomNameUpdateCount")
    fun getRoomNameUpdateCount(@Query("roomId") roomId: String): Call<MoreNetResponse<RoomUpdateCountData>>

    /**
     * 更新房间名称
     */
    @POST("/valrotec-chatroom/chatRoom/room/updateRoomNameById")
    fun updateRoomNameById(@Body chatGroupBean: UpdateRoomNameData): Call<MoreNetResponse<Any>>

    /**
     * 更新房间背景
     */
    @POST("/valrotec-chatroom/chatRoom/room/updateBackgroundById")
    fun updateBackgroundById(@Body chatGroupBean: UpdateRoomBgData): Call<MoreNetResponse<Any>>

    /**
     * 获取随机头像
     */
    @GET("/valrotec-chatroom/chatRoom/room/v4.0.0/getRandomAnchorAvatarImg")
    fun getRandomAnchorAvatarImg(
        @Query("avatarImgNum") avatarImgNum: Int
    ): Call<MoreNetResponse<List<String>>>

    /**
     * 房间列表接口(除去推荐房间)
     */
    @GET("/valrotec-chatroom/chatRoom/room/selectPageUpDownList")
    fun getChatRoomList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<MoreNetResponse<List<String>>>

    /**
     * 普通房间列表(支持搜索)
     */
    @GET("/valrotec-chatroom/chatRoom/room/V4_1/geGeneralChatRoomList")
    fun geGeneralChatRoomList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchContent") keywords: String?
    ): Call<MoreNetResponse<List<ChatGroupBean>>>

    /**
     * 官方房间列表
     */
    @GET("/valrotec-chatroom/chatRoom/room/geOfficialChatRoomList")
    fun geOfficialChatRoomList(): Call<MoreNetResponse<List<ChatGroupBean>>>

    /**
     * 检查能否上麦
     */
    @GET("/valrotec-chatroom/chatRoom/room/canUp")
    fun checkCanEnterSeat(
        @Query("roomCode") roomCode: String,
        @Query("seat") seat: Int
    ): Call<MoreNetResponse<String>>

    /**
     * 游客获取房间信息
     */
    @POST("/valrotec-chatroom/chatRoom/room/getRcCodeByGuest")
    fun getGuestInfo(@Query("rcUserCode") rcUserCode: String) :
            Call<MoreNetResponse<ChatRoomGuestResponseData>>

    /**
     * 获取房间背景列表
     */
    @GET("/valrotec-chatroom/chatRoom/room/selectPageChatRoomBackground")
    fun getRoomBackgroundList(
        @Query("status") status: Int,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("useType") useType: Int
    ): Call<MoreNetResponse<List<RoomBgData>>>

    /**
     * 获取聊天背景列表
     */
    @GET("/valrotec-user/gift/chat/selectPageChatBackground")
    fun getChatBackgroundList(
        @Query("status") status: Int,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("useType") useType: Int
    ): Call<MoreNetResponse<List<RoomBgData>>>

    /**
     * 自动邀请列表
     */
    @GET("/chatRoom/chatRoomAutoInvite/getChatRoomAutoInvite")
    fun getAutoInvite(): Call<VoiceRoomGiftSendResponse<AutoInviteVoiceRoomBean>>

    /**
     * 获取赠送的红包信息(红包详情)
     */
    @GET("/valrotec-chatroom/chatRoom/surpriseRedPacket/getDetail")
    fun getRedPacketDetail(@Query("chatRoomId") chatRoomId: String): Call<MoreNetResponse<RedPacketDetailsBean>>


    /**
     * 开麦
     */
    @GET("/valrotec-chatroom/chatRoom/roomUser/openWheat")
    fun openMic(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): Call<MoreNetResponse<Any>>

    /**
     *  关闭音视频
     */
    @GET("/valrotec-chatroom/chatRoom/roomUser/closeWheat")
    fun closeMic(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): Call<MoreNetResponse<Any>>

    /**
     *  live_code = 房间 code
     */
    @GET("/valrotec-chatroom/chatRoom/roomUser/addCircle")
    fun joinRoomCircle(
        @Query("roomCode") roomCode: String
    ): Call<MoreNetResponse<String>>

    /**
     *  live_code = 房间 code
     *  */
    @GET("/valrotec-chatroom/chatRoom/roomUser/cancelCircle")
    fun cancelJoinRoomCircle(
        @Query("roomCode") roomCode: String
    ): Call<MoreNetResponse<String>>

    /**
     *  live_code = 房间 code
     *  */
    @GET("/valrotec-chatroom/chatRoom/roomUser/circle")
    fun checkIsJoinCircle(
        @Query("roomCode") roomCode: String
    ): Call<MoreNetResponse<Int>>

    /**
     * 查询不喜欢的房间列表
     */
    @GET("/valrotec-chatroom/chatRoom/dislike/getPage")
    fun getDislikeRoomList(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<DislikeRoomBean>>>

    /**
     * 不喜欢房间
     */
    @POST("/chatRoom/dislike/add")
    fun dislike(@Query("rcRoomCode") rcRoomCode: String): Call<MoreNetResponse<Any>>


    /**
     * 撤销不喜欢
     */
    @POST("/valrotec-chatroom/chatRoom/dislike/del")
    fun deleteDislikeRoom(@Query("rcRoomCode") rcRoomCode: String): Call<MoreNetResponse<Any>>

    /**
     * 房间拍手
     */
    @GET("/valrotec-chatroom/chatRoom/room/handClap")
    fun roomHandClap(
        @Query("roomId") roomId: String,
        @Query("count") count: Int
    ): Call<MoreNetResponse<Int>>

    /**
     * 查询开启、未开启免费请求
     * */
    @GET("/valrotec-chatroom/chatRoom/surpriseRedPacketSetting/getDetail")
    fun surpriseRedPacketSetting(@Query("chatRoomId") chatRoomId: String): Call<MoreNetResponse<RedPacketSettingBean>>


    /**
     * 更新房间免费开关
     * */
    @POST("/valrotec-chatroom/chatRoom/surpriseRedPacketSetting/update")
    fun updateSurpriseRedPacketSetting(
        @Query("chatRoomId") chatRoomId: String,
        @Query("redPacketType") redPacketType: Int
    ): Call<MoreNetResponse<Any>>


    /**
     * Has no parameters at all, so the POST goes out with an empty body. The payload decodes as a
     * list of String values.
     */
    @POST("/valrotec-chatroom/chatRoom/expression/image/listChatRoomExpressionImage")
    fun listChatRoomExpressionImage(): Call<MoreNetResponse<List<String>>>

    /**
     * Updates the room notice through its own request bean. modifyChatRoomTopic below follows the
     * same pattern with a separate bean type, and both return an untyped Any payload.
     */
    @POST("/valrotec-chatroom/chatRoom/room/updateNoticeById")
    fun modifyChatRoomAnnouncement(
        @Body requestBean: ChatRoomModifyAnnouncementRequestBean
    ): Call<MoreNetResponse<Any>>

    /**
     * Posts a ChatRoomModifyTopicRequestBean to updateTopicById. Because the two bean types are
     * distinct, the compiler rejects an announcement bean sent to this route.
     */
    @POST("/valrotec-chatroom/chatRoom/room/updateTopicById")
    fun modifyChatRoomTopic(
        @Body requestBean: ChatRoomModifyTopicRequestBean
    ): Call<MoreNetResponse<Any>>

    /**
     * 获取等你邀请列表
     */
    @GET("/valrotec-referrer/referrerRoomUser/getInviteUserList")
    fun getWaitForYouInviteList(
        @Query("channelName") channelName: String
    ): Call<MoreNetResponse<List<WaitForYouInviteUserData>>>

    /**
     * 等你邀请
     */
    @GET("/valrotec-referrer/referrerRoomUser/inviteUser")
    fun getWaitForYouInvite(
        @Query("beInviteUserId") beInviteUserId: String,
        @Query("channelName") channelName: String
    ): Call<MoreNetResponse<Any>>

    /**
     * 开始等你邀请回话
     */
    @POST("/valrotec-referrer/referrerRoomCallRecord/startCall")
    fun getWaitForYouStartCall(
        @Query("channelName") channelName: String,
        @Query("durationTime") durationTime: Int,
        @Query("guestUserId") guestUserId: String,
        @Query("id") id: String? = null
    ): Call<MoreNetResponse<WaitForYouInviteStartCallData>>

    // 抢红包
    @POST("/valrotec-chatroom/chatRoom/surpriseRedPacket/grab")
    fun grabRedPacket(@Query("surpriseRedPacketId") surpriseRedPacketId: String): Call<MoreNetResponse<RedPacketResultBean>>
}
