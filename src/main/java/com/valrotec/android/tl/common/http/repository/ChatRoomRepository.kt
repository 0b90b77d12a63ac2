/*
 * Wraps the server's chat-room operations in callback-style methods. Each request method forwards
 * its arguments to one ChatRoomApi proxy from ApiService, either directly, reordered, or packed
 * into a request bean. It then enqueues the resulting call with the caller's MoreResponseCallback
 * wrapped in a MoreRetrofitCallback, so the typed result arrives later through the callback rather
 * than as a return value. The only shared state is that proxy, created when the repository is
 * built. A shared instance is reachable through the companion's lazily built INS. This class
 * imposes no ordering between requests fired back to back.
 */
package com.valrotec.android.tl.common.http.repository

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
import com.valrotec.android.tl.common.http.api.ChatRoomApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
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

/**
 * 聊天室仓库
 *
 */
class ChatRoomRepository {
    /**
     * Fetched once per repository instance and never reassigned, because it is a val. The request
     * methods all reuse it, so the repository holds no other state that could change between
     * calls.
     */
    private val mChatRoomApi: ChatRoomApi = ApiService.get(ChatRoomApi::class.java)

    /**
     * Returns as soon as the request is enqueued. The created room, typed as
     * CreateChatRoomResponseBean, reaches the caller only through callback, by way of whatever
     * MoreRetrofitCallback forwards.
     */
    fun createChatRoom(
        tagIds: String,
        chatRoomName: String,
        topic: String,
        callback: MoreResponseCallback<CreateChatRoomResponseBean>
    ) {
        // The three strings go into CreateChatRoomRequest by position as tagIds, chatRoomName,
        // topic. All three are String, so a reordering here or in that constructor would still
        // compile and would silently swap fields.
        mChatRoomApi.createChatRoom(CreateChatRoomRequest(tagIds, chatRoomName, topic))
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Overload that takes a ChatRoomInviteListRequestBean. Kotlin chooses between this and the
     * PageRequestBean overload by the argument's static type. Both reach
     * ChatRoomApi.chatRoomInviteList and expect List<FriendListItemData>.
     */
    fun getChatroomInviteList(
        chatRoomInviteListRequestBean: ChatRoomInviteListRequestBean,
        callback: MoreResponseCallback<List<FriendListItemData>>
    ) {
        mChatRoomApi.chatRoomInviteList(chatRoomInviteListRequestBean)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * PageRequestBean variant of the invite-list lookup. It relies on ChatRoomApi declaring a
     * chatRoomInviteList overload for this bean type, and it yields the same
     * List<FriendListItemData> shape as the other overload.
     */
    fun getChatroomInviteList(
        bean: PageRequestBean,
        callback: MoreResponseCallback<List<FriendListItemData>>
    ) {
        mChatRoomApi.chatRoomInviteList(bean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取官方聊天室列表
     */
    fun geOfficialChatRoomList(callback: MoreResponseCallback<List<ChatGroupBean>>) {
        // Sends no parameters, so which rooms are returned is decided entirely by the endpoint.
        // Entries are typed ChatGroupBean, the same element type as geGeneralChatRoomList.
        mChatRoomApi.geOfficialChatRoomList().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取普通聊天室列表
     *
     * @param page 页码
     */
    fun geGeneralChatRoomList(
        page: Int,
        pageSize: Int,
        keywords: String?,
        callback: MoreResponseCallback<List<ChatGroupBean>>
    ) {
        // page, pageSize and keywords are passed on in the same order. A null keywords is handed
        // to the API unchanged, so its effect depends on how ChatRoomApi declares that parameter.
        mChatRoomApi.geGeneralChatRoomList(page, pageSize, keywords)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取聊天室标签
     *
     */
    fun getChatRoomTags(callback: MoreResponseCallback<List<ChatRoomTagResponseData>>) {
        // The API method is named getChatRoomTag, in the singular. The reply is a list of
        // ChatRoomTagResponseData entries.
        mChatRoomApi.getChatRoomTag().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取聊天室信息
     *
     * @param roomCode 房间号
     */
    fun getChatRoomInfo(roomCode: String, callback: MoreResponseCallback<ChatGroupBean>) {
        // roomCode is forwarded untouched as a String, whereas getRoomBroadcastStatus takes a Long
        // roomId. Callers that move between the two identities must convert them themselves.
        mChatRoomApi.getChatRoomInfo(roomCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 加入聊天室
     *
     * @param requestBean 请求参数
     */
    fun joinChatRoom(requestBean: JoinOutChatRoomRequestBean, callback: MoreResponseCallback<ChatGroupBean>) {
        // Joining yields a ChatGroupBean, the same type getChatRoomInfo returns. Either response
        // can therefore feed the same room model.
        mChatRoomApi.joinChatRoom(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Guest variant of joining. It sends only roomCode rather than a JoinOutChatRoomRequestBean,
     * and delivers the same ChatGroupBean type as joinChatRoom.
     */
    fun joinChatRoomByGuest(roomCode: String, callback: MoreResponseCallback<ChatGroupBean>) {
        mChatRoomApi.joinChatRoomByGuest(roomCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 退出聊天室
     *
     * @param requestBean 请求参数
     */
    fun outChatRoom(requestBean: JoinOutChatRoomRequestBean, callback: MoreResponseCallback<Any>) {
        // Uses the same JoinOutChatRoomRequestBean type as joinChatRoom. The callback is typed
        // Any, so callers receive no typed payload.
        mChatRoomApi.outChatRoom(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取我的聊天室列表
     *
     */
    fun getChatRoomList(currentPage: Int, callback: MoreResponseCallback<List<String>>) {
        // Only the page number is sent, with no page size. Each entry comes back as a plain String
        // rather than a room model.
        mChatRoomApi.getChatRoomList(currentPage).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取聊天室观众
     *
     * @param chatRoomAudienceListRequestBean requestBean
     * @param callback                        callback
     */
    fun getChatRoomAudienceList(
        chatRoomAudienceListRequestBean: ChatRoomAudienceListRequestBean,
        callback: MoreResponseCallback<List<ChatRoomAudienceResponseData>>
    ) {
        // The bean is forwarded as is to ChatRoomApi.getAudienceList, whose name differs from this
        // method's.
        mChatRoomApi.getAudienceList(chatRoomAudienceListRequestBean)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 修改聊天室话题
     *
     * @param requestBean
     * @param callback
     */
    fun modifyChatRoomTopic(
        requestBean: ChatRoomModifyTopicRequestBean,
        callback: MoreResponseCallback<Any>
    ) {
        // The callback is typed Any, so the caller learns only how the request ended, with no room
        // model to refresh from.
        mChatRoomApi.modifyChatRoomTopic(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 修改聊天室公告
     *
     * @param requestBean
     * @param callback
     */
    fun modifyChatRoomAnnouncement(
        requestBean: ChatRoomModifyAnnouncementRequestBean,
        callback: MoreResponseCallback<Any>
    ) {
        mChatRoomApi.modifyChatRoomAnnouncement(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 查询是否入圈
     */
    fun checkIsJoinCircle(roomCode: String, callback: MoreResponseCallback<Int>) {
        // The answer is an Int rather than a Boolean, so callers must interpret the server's
        // numeric code themselves.
        mChatRoomApi.checkIsJoinCircle(roomCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 入圈
     */
    fun joinRoomCircle(roomCode: String, callback: MoreResponseCallback<String>) {
        // Joining and leaving the circle both return a String payload. checkIsJoinCircle is the
        // separate read of the resulting state.
        mChatRoomApi.joinRoomCircle(roomCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 退圈
     */
    fun cancelJoinRoomCircle(roomCode: String, callback: MoreResponseCallback<String>) {
        mChatRoomApi.cancelJoinRoomCircle(roomCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取我关注的聊天室
     */
    fun getChatRoomsIFollow(
        userId: Long,
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<ChatRoomData>>
    ) {
        // Argument order changes here: the API receives currentPage, pageSize, userId, while this
        // method takes userId first. Because the two Ints sit next to each other, any edit must
        // keep the mapping in step.
        mChatRoomApi.getChatRoomsIFollow(currentPage, pageSize, userId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 检查是否可以上座
     */
    fun checkCanEnterSeat(
        roomCode: String,
        seat: Int,
        callback: MoreResponseCallback<String>
    ) {
        // seat is sent as an Int alongside roomCode, and the String result carries the server's
        // verdict. This method only asks the question and does not itself place anyone on a seat.
        mChatRoomApi.checkCanEnterSeat(roomCode, seat).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 禁用户
     *
     * @param callback
     */
    fun shutDownUser(
        roomId: String,
        userId: String,
        callback: MoreResponseCallback<Any>
    ) {
        // roomId comes before userId, and both are Strings. Swapping them compiles but sends the
        // ids to the wrong slots.
        mChatRoomApi.shutDownUser(roomId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 全局禁用户
     *
     * @param callback
     */
    fun shutDownUserClear(
        roomId: String,
        userId: String,
        callback: MoreResponseCallback<Any>
    ) {
        // Same (roomId, userId) order and Any callback as shutDownUser, but a separate endpoint.
        mChatRoomApi.shutDownUserClear(roomId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 禁言名单
     */
    fun shutDownUserList(
        roomId: String, currentPage: Int, pageSize: Int,
        callback: MoreResponseCallback<List<ChatRoomAudienceResponseData>>
    ) {
        // As in getChatRoomsIFollow, roomId moves from the first parameter to the last argument
        // when forwarded.
        mChatRoomApi.shutDownUserList(currentPage, pageSize, roomId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 聊天室鼓掌
     *
     * @param callback
     */
    fun roomHandClap(
        roomId: String,
        count: Int,
        callback: MoreResponseCallback<Int>
    ) {
        // count is sent unchanged, so a single call can report several claps at once. The Int
        // reply comes back through callback.
        mChatRoomApi.roomHandClap(roomId, count).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取聊天室表情包
     *
     * @param callback
     */
    fun listChatRoomExpressionImage(callback: MoreResponseCallback<List<String>>) {
        mChatRoomApi.listChatRoomExpressionImage().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 设置管理员
     *
     */
    fun setManager(
        roomId: String,
        userId: String,
        callback: MoreResponseCallback<SetManagerResponseData>
    ) {
        // Replies with a SetManagerResponseData. The paged list of users for this action is
        // fetched separately through getRoomUserList.
        mChatRoomApi.setManager(roomId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取房间用户信息
     *
     * @param userId
     * @param roomId
     * @param callback
     */
    fun getRoomUserInfo(
        roomId: String,
        userId: String,
        callback: MoreResponseCallback<ChatRoomUserInfoResponseData>
    ) {
        // roomId first, then userId, the same order as setManager, openMic and closeMic.
        mChatRoomApi.getRoomUserInfo(roomId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取房间用户列表
     *
     * @param requestBean
     * @param callback
     */
    fun getRoomUserList(
        requestBean: SetManagerUserListRequestBean,
        callback: MoreResponseCallback<List<SetManagerUserListResponseData>>
    ) {
        // Despite its general name, this calls obtainSetManagerUserList and returns
        // SetManagerUserListResponseData entries.
        mChatRoomApi.obtainSetManagerUserList(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 修改名称次数
     *
     * @param roomId
     */
    fun getRoomNameUpdateCount(
        roomId: String,
        callback: MoreResponseCallback<RoomUpdateCountData>
    ) {
        // Reading the count and renaming through updateRoomNameById are separate requests. Nothing
        // here ties them together, so the count can change in between.
        mChatRoomApi.getRoomNameUpdateCount(roomId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 修改房间名字
     *
     * @param chatGroupBean
     * @param callback
     */
    fun updateRoomNameById(
        chatGroupBean: UpdateRoomNameData,
        callback: MoreResponseCallback<Any>
    ) {
        // The parameter is an UpdateRoomNameData even though it is named chatGroupBean. The
        // callback receives no typed payload.
        mChatRoomApi.updateRoomNameById(chatGroupBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取房间背景图
     *
     * @param status
     * @param currentPage
     * @param pageSize
     * @param callback
     */
    fun getRoomBackgroundList(
        status: Int, currentPage: Int,
        pageSize: Int, useType: Int,
        callback: MoreResponseCallback<List<RoomBgData>>
    ) {
        // Takes the same four Ints in the same order as getChatBackgroundList, but calls a
        // different endpoint. Swapping status and useType would still compile, since all four are
        // Int.
        mChatRoomApi.getRoomBackgroundList(status, currentPage, pageSize, useType)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取聊天背景图
     *
     * @param status
     * @param currentPage
     * @param pageSize
     * @param callback
     */
    fun getChatBackgroundList(
        status: Int, currentPage: Int,
        pageSize: Int,
        useType: Int,
        callback: MoreResponseCallback<List<RoomBgData>>
    ) {
        // Mirrors getRoomBackgroundList; only the API method differs, and it returns the same
        // RoomBgData element type.
        mChatRoomApi.getChatBackgroundList(status, currentPage, pageSize, useType)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 修改房间背景图
     *
     * @param chatGroupBean
     * @param callback
     */
    fun updateBackgroundById(
        chatGroupBean: UpdateRoomBgData,
        callback: MoreResponseCallback<Any>
    ) {
        // The parameter is an UpdateRoomBgData despite its name. The callback is typed Any.
        mChatRoomApi.updateBackgroundById(chatGroupBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取房间魅力/财富
     * @param currentPage
     * @param pageSize
     * @param callback
     */
    fun selectPageRoomWealth(
        roomId: String, currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<Wealth>>
    ) {
        // Forwarded as currentPage, pageSize, roomId, so roomId moves from first to last.
        mChatRoomApi.selectPageRoomWealth(currentPage, pageSize, roomId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取房间魅力/财富
     * @param status
     * @param callback
     */
    fun chatRoomCharmList(status: Int, callback: MoreResponseCallback<List<Charm>>) {
        // Only status selects the list. Unlike selectPageRoomWealth, there is no paging and no
        // room id.
        mChatRoomApi.chatRoomCharmList(status).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取房间贡献榜
     * @param currentPage
     * @param pageSize
     * @param callback
     */
    fun selectPageRoomRank(
        currentPage: Int, pageSize: Int,
        callback: MoreResponseCallback<List<Rank>>
    ) {
        // Only paging is sent, so this call itself does not choose which room or user the ranking
        // covers.
        mChatRoomApi.selectPageRoomRank(currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取房间自己的贡献榜
     * @param userid
     * @param callback
     */
    fun getRoomRankCurrent(userid: String, callback: MoreResponseCallback<Rank>) {
        // Calls selectPageRoomRankCurrent and delivers a single Rank for userid, not a list.
        mChatRoomApi.selectPageRoomRankCurrent(userid).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取贡献榜前三
     * @param status
     * @param callback
     */
    fun selectPageRoomRankThree(status: String, callback: MoreResponseCallback<List<Rank>>) {
        // status is a String here, unlike the Int status of chatRoomCharmList. The result is a
        // List<Rank> with no paging.
        mChatRoomApi.selectPageRoomRankThree(status).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取直播间帮助的链接
     */
    fun geBoradcastHelpUrl(callback: MoreResponseCallback<String>) {
        mChatRoomApi.geBoradcastHelpUrl().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 打开麦位
     * @param callback
     */
    fun openMic(roomId: String, userId: String,
        callback: MoreResponseCallback<Any>) {
        // openMic and closeMic take the same arguments and differ only in the endpoint they call.
        mChatRoomApi.openMic(roomId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 关闭麦位
     * @param callback
     */
    fun closeMic(roomId: String,
        userId: String, callback: MoreResponseCallback<Any>) {
        mChatRoomApi.closeMic(roomId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 聊天室礼物日志
     * @param callback
     */
    fun chatRoomMyGiftList(roomId: String,
        currentPage: Int, pageSize: Int,
        isPresent: Boolean, callback: MoreResponseCallback<List<ProfitItem>>) {
        // Forwarded as currentPage, pageSize, roomId, isPresent, so roomId moves from first to
        // third place. isPresent is passed through as the only Boolean argument in this class.
        mChatRoomApi.chatRoomMyGiftList(currentPage, pageSize, roomId, isPresent).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 游客获取信息
     * */
    fun getGuestInfo(rcUserCode: String, callback: MoreResponseCallback<ChatRoomGuestResponseData>) {
        // Keyed by the String rcUserCode, and answers with ChatRoomGuestResponseData.
        mChatRoomApi.getGuestInfo(rcUserCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取主播关注的主播
     * @param currentPage
     * @param pageSize
     * @param callback
     */
    fun getMyFollowAnchor(
        currentPage: Int, pageSize: Int,
        callback: MoreResponseCallback<List<MyFollowAnchorResponseData>>
    ) {
        // The API method is getMyFollowAnchorList, and only paging is sent.
        mChatRoomApi.getMyFollowAnchorList(currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 搜索房间
     * @param searchRoomRequestBean
     * @param callback
     */
    fun searchRoom(searchRoomRequestBean: SearchRoomRequestBean, callback: MoreResponseCallback<List<SearchRoomResponseData>>) {
        // The bean is forwarded unchanged. Results are SearchRoomResponseData entries, not
        // ChatGroupBean.
        mChatRoomApi.searchRoom(searchRoomRequestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 预约
     * @param reservationRequestBean
     * @param callback
     */
    fun subscribeBeforeHead(reservationRequestBean: ChatRoomReservationRequestBean, callback: MoreResponseCallback<Any>) {
        // Maps to subscribeReservation. It shares its ChatRoomReservationRequestBean type with
        // cancelSubscribeBeforeHead, so one bean shape serves both directions.
        mChatRoomApi.subscribeReservation(reservationRequestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 取消预约
     * @param reservationRequestBean
     * @param callback
     */
    fun cancelSubscribeBeforeHead(reservationRequestBean: ChatRoomReservationRequestBean, callback: MoreResponseCallback<Any>) {
        // Maps to cancelSubscribeReservation, the counterpart of subscribeBeforeHead.
        mChatRoomApi.cancelSubscribeReservation(reservationRequestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取推荐列表
     * @param currentPage
     * @param pageSize
     * @param callback
     */
    fun getRecommendList(currentPage: Int, pageSize: Int, callback: MoreResponseCallback<ChatRoomListResponseData>) {
        // Unlike most list calls here, the reply is one ChatRoomListResponseData object rather
        // than a List. Any paging details therefore live inside that object.
        mChatRoomApi.getRecommendChatRoomList(currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取我的关注列表
     * @param currentPage
     * @param pageSize
     * @param callback
     */
    fun getMyFollowList(currentPage: Int, pageSize: Int, callback: MoreResponseCallback<ChatRoomListResponseData>) {
        // Same paging inputs and single-object reply as getRecommendList, sent through
        // getMyFollowChatRoomList.
        mChatRoomApi.getMyFollowChatRoomList(currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Maps to ChatRoomApi.dislike. It is keyed by the same rcRoomCode string that
     * deleteDislikeRoom takes.
     */
    fun disLike(rcRoomCode: String, callback: MoreResponseCallback<Any>) {
        mChatRoomApi.dislike(rcRoomCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Paged read of DislikeRoomBean entries. disLike adds to this set and deleteDislikeRoom
     * removes from it.
     */
    fun getDislikeRoomList(currentPage: Int, pageSize: Int, callback: MoreResponseCallback<List<DislikeRoomBean>>) {
        mChatRoomApi.getDislikeRoomList(currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Takes the same rcRoomCode as disLike, and its callback is likewise typed Any.
     */
    fun deleteDislikeRoom(rcRoomCode: String, callback: MoreResponseCallback<Any>) {
        mChatRoomApi.deleteDislikeRoom(rcRoomCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 抢红包
     * @param surpriseRedPacketId 抢红包id
     */
    fun grabRedPacket(surpriseRedPacketId: String, callback: MoreResponseCallback<RedPacketResultBean>) {
        // Nothing here remembers earlier grabs, so calling twice for one id sends two requests.
        mChatRoomApi.grabRedPacket(surpriseRedPacketId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 惊喜红包设置
     * @param chatRoomId 房间id
     */
    fun surpriseRedPacketSetting(chatRoomId: String, callback: MoreResponseCallback<RedPacketSettingBean>) {
        // Keyed by room, and returns a RedPacketSettingBean that updateSurpriseRedPacketSetting
        // can then change.
        mChatRoomApi.surpriseRedPacketSetting(chatRoomId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 修改红包类型
     * @param chatRoomId 房间id
     * @param redPacketType 红包类型 0:所有人 1：房主 2：所有人除单聊用户
     */
    fun updateSurpriseRedPacketSetting(chatRoomId: String, redPacketType: Int, callback: MoreResponseCallback<Any>) {
        // redPacketType is forwarded without any range check, so values other than those
        // documented above still reach the server.
        mChatRoomApi.updateSurpriseRedPacketSetting(chatRoomId, redPacketType).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取红包详情
     * @param chatRoomId 房间id
     */
    fun getRedPacketDetail(chatRoomId: String, callback: MoreResponseCallback<RedPacketDetailsBean>) {
        // Keyed by chatRoomId, not by packet id, unlike grabRedPacket.
        mChatRoomApi.getRedPacketDetail(chatRoomId).enqueue(MoreRetrofitCallback(callback))
    }


    /**
     * 获取机器人配置
     */
    fun getRobotGiftSchedules(callback: MoreResponseCallback<RobotGiftSchedulesResponseData>) {
        // Takes no parameters and returns one RobotGiftSchedulesResponseData.
        mChatRoomApi.getRobotGiftSchedules().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 进入房间
     *
     * @param requestBean 请求参数
     */
    fun getRobot(
        requestBean: RobotJoinRoomRequestBean,
        callback: MoreResponseCallback<Any>
    ) {
        // The request bean carries all inputs; the repository adds no room or user id of its own.
        // The reply is typed Any.
        mChatRoomApi.getRobot(requestBean).enqueue(
            MoreRetrofitCallback(callback)
        )
    }

    /**
     * 发送礼物
     *
     * @param requestBean  请求参数
     */
    fun robotAutoGift(
        requestBean: ChatRoomRobotAutoGiftRequestBean,
        callback: MoreResponseCallback<List<Wealth>>
    ) {
        // The reply is a List<Wealth>, the same element type as selectPageRoomWealth.
        mChatRoomApi.robotAutoGift(requestBean).enqueue(
            MoreRetrofitCallback(callback)
        )
    }

    /**
     * 检查是否可以自动会多人
     */
    fun getAutoInvite(callback: MoreResponseCallback<AutoInviteVoiceRoomBean>) {
        // Sends no parameters and answers with an AutoInviteVoiceRoomBean.
        mChatRoomApi.getAutoInvite().enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 聊天室pk列表
     * */
    fun getPKList(
        currentPage: Int, pageSize: Int,
        callback: MoreResponseCallback<List<ChatRoomPKListResponseData2>>
    ) {
        // Plain paging; entries are ChatRoomPKListResponseData2.
        mChatRoomApi.getPKList(currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 发起PK或取消PK
     * */
    fun uploadPKStatus(
        chatRoomCode: String, toChatRoomCode: String, status: Int,
        callback: MoreResponseCallback<Any>
    ) {
        // The two room codes go in chatRoomCode then toChatRoomCode order. status picks between
        // starting and cancelling and is forwarded unchecked.
        mChatRoomApi.uploadPKStatus(chatRoomCode, toChatRoomCode, status)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取pk双方信息
     * */
    fun getPKDetail(chatRoomCode: String, callback: MoreResponseCallback<PKResponseData>) {
        // Takes a single chatRoomCode, and the PKResponseData reply describes both sides.
        mChatRoomApi.getPKDetail(chatRoomCode).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 同步pk消息
     * */
    fun pkSyncMsg(requestBean: PKMsgRequestBean, callback: MoreResponseCallback<Any>) {
        // The bean is sent as is, with an Any callback.
        mChatRoomApi.pkSyncMsg(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取随机头像
     * */
    fun getRandomAnchorAvatarImg(avatarImgNum: Int, callback: MoreResponseCallback<List<String>>) {
        // avatarImgNum is sent as the requested count. How many Strings arrive is up to the reply.
        mChatRoomApi.getRandomAnchorAvatarImg(avatarImgNum).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取房间是否在直播中
     */
    fun getRoomBroadcastStatus(roomId: Long, callback: MoreResponseCallback<List<ChatGroupBean>>) {
        // Builds the request here instead of taking one from the caller, so each call asks about
        // exactly one room.
        val bean = VoiceRoomBroadcastStatusRequestBean().apply {
            // With onlyBroadcasting set, the reply is limited by that flag rather than listing the
            // room unconditionally.
            onlyBroadcasting = true
            // Example: roomId 42 yields roomIds [42]. mutableListOf makes a fresh list per call,
            // so no two requests share it.
            roomIds = mutableListOf(roomId)
        }
        // Although one id is sent, the reply is typed List<ChatGroupBean>.
        mChatRoomApi.checkVoiceRoomBroadcastStatus(bean).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 查找主播
     */
    fun getWaitForYouInviteList(channelName: String, callback: MoreResponseCallback<List<WaitForYouInviteUserData>>) {
        // channelName links this lookup with getWaitForYouInvite and getWaitForYouStartCall, which
        // take the same value.
        mChatRoomApi.getWaitForYouInviteList(channelName)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 邀请主播
     */
    fun getWaitForYouInvite(beInviteUserId: String, channelName: String, callback: MoreResponseCallback<Any>) {
        // beInviteUserId comes before channelName; both are Strings, so a swap would still
        // compile.
        mChatRoomApi.getWaitForYouInvite(beInviteUserId, channelName).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 私聊连麦（开始通话）
     */
    fun getWaitForYouStartCall(
        channelName: String,
        durationTime: Int,
        guestUserId: String,
        id: String? = null,
        callback: MoreResponseCallback<WaitForYouInviteStartCallData>
    ) {
        // id defaults to null and sits before callback, so callers that omit id must pass callback
        // as a named argument. A null id is forwarded unchanged.
        mChatRoomApi.getWaitForYouStartCall(channelName, durationTime, guestUserId, id)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * All three Ints are nullable and handed to the API as given, so a null reaches ChatRoomApi
     * untouched.
     */
    fun getPrivateChatUserList(
        currentPage: Int?,
        pageSize: Int?,
        accessType: Int?,
        callback: MoreResponseCallback<List<PrivateChatFriendResponseData>>
    ) {
        mChatRoomApi.getPrivateChatUserList(currentPage, pageSize, accessType)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * Same signature and element type as getPrivateChatUserList; only the endpoint,
     * getNewChatFriendList, differs.
     */
    fun getNewChatFriendList(
        currentPage: Int?,
        pageSize: Int?,
        accessType: Int?,
        callback: MoreResponseCallback<List<PrivateChatFriendResponseData>>
    ) {
        mChatRoomApi.getNewChatFriendList(currentPage, pageSize, accessType)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getMyChatRoom(userId: Long?, callback: MoreResponseCallback<MyChatRoomResponseData>) {
    }

    fun getTopChatRoom(callback: MoreResponseCallback<ChatRoomTopResponseData>) {
    }

    /**
     * Holds the shared instance. The constructor stays public, so other instances can still be
     * created, each fetching its own proxy.
     */
    companion object {
        /**
         * SYNCHRONIZED makes concurrent first accesses build a single repository. Later reads
         * return that same object.
         */
        val INS by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChatRoomRepository() }
    }
}
