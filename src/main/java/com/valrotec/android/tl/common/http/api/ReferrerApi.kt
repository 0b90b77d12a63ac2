/*
 * Declares a Retrofit service interface for the room, seat, gift, red-packet, wish-list,
 * moderation, guard-purchase and Agora token endpoints of a chat-room backend. Each method only
 * describes a request: calling it returns an unstarted Retrofit Call, and nothing reaches the
 * network until the caller executes or enqueues that Call. Every reply is decoded into
 * MoreNetResponse wrapping the type named in the signature. Query parameters go into the URL and
 * @Body objects are serialized by the converter of the Retrofit instance that creates this
 * interface. Because every path begins with a slash, Retrofit resolves it against the host of the
 * base URL and drops any path the base URL carries.
 */
package com.valrotec.android.tl.common.http.api

import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.ReferrerRoomTypeBean
import com.valrotec.android.tl.common.bean.WechatPayBean
import com.valrotec.android.tl.common.bean.pay.PayOrderBean
import com.valrotec.android.tl.common.bean.referrer.AdPhotoListBean
import com.valrotec.android.tl.common.bean.referrer.AgoraTokenResponse
import com.valrotec.android.tl.common.bean.referrer.AgoraUserResponse
import com.valrotec.android.tl.common.bean.referrer.AnchorNumBean
import com.valrotec.android.tl.common.bean.referrer.ApplyResultBean
import com.valrotec.android.tl.common.bean.referrer.ApplyUserResponse
import com.valrotec.android.tl.common.bean.referrer.ClapBean
import com.valrotec.android.tl.common.bean.referrer.CreateWaitForYouRequest
import com.valrotec.android.tl.common.bean.referrer.CreateWaitForYouResponse
import com.valrotec.android.tl.common.bean.referrer.FollowRoomBean
import com.valrotec.android.tl.common.bean.referrer.GuardGroupTimeUserInfoBean
import com.valrotec.android.tl.common.bean.referrer.GuardGroupUserInfoBean
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.bean.referrer.GuardTypeBean
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.NeedShowApplyBean
import com.valrotec.android.tl.common.bean.referrer.OnlineUserBean
import com.valrotec.android.tl.common.bean.referrer.RandomRoomBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerGiftResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerLikeResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketRecordItem
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomSubmitReq
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomSubmitResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSendGiftBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerSendRedPacketItem
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.bean.referrer.RoomInfoBean
import com.valrotec.android.tl.common.bean.referrer.RoomLikeFollowNumBean
import com.valrotec.android.tl.common.bean.referrer.RoomPreviewUserBean
import com.valrotec.android.tl.common.bean.referrer.UserLabelBean
import com.valrotec.android.tl.common.bean.referrer.WishedGiftListPushBean
import com.valrotec.android.tl.common.bean.referrer.WishedListForAnchorBean
import com.valrotec.android.tl.common.bean.textchat.BanSpeakingListBean
import com.valrotec.android.tl.common.bean.textchat.BlackListBean
import com.valrotec.android.tl.common.bean.textchat.ReferrerAnchorInfoBean
import com.valrotec.android.tl.common.bean.textchat.TextChatAdminBean
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.request.ReferrerPresentGiftRequestBean
import com.valrotec.android.tl.common.http.request.ReferrerRoomFollowRequestBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Several methods share one endpoint and differ only in how the reply is typed, so the caller
 * picks the method by the result shape it needs. For example, getBaseInfo and getBaseInfo2 both
 * GET /referrer/referrerRoom/getBaseInfo, decoding into RoomBaseInfoBean and ReferrerRoomResponse.
 * The three payGuard methods POST the same query set, returning PayOrderBean, WechatPayBean or a
 * plain String. Retrofit leaves out any query parameter whose value is null, so getMyRoom() with
 * its default sends no roomType at all. Kotlin default arguments are filled in before the request
 * is built, so getWaitReferredDown() always sends roomType=5. Parameters are sent via toString:
 * removeBlackList takes userId as Long and addBlackList takes it as String, and the value 123
 * becomes userId=123 in both.
 */
interface ReferrerApi {

    /**
     * 获取随机房间
     *
     */
    @GET("/referrer/referrerRoom/getRandomReferrerRoom")
    fun randomRoom(): Call<MoreNetResponse<RandomRoomBean>>

    /**
     * 房间首页列表
     *
     * @param filterBlack   过滤黑名单 默认为true
     * @param currentPage   默认为1
     * @param pageSize      查询多少社区  默认10
     *
     */
    @GET("/referrer/referrerRoom/v4.5/getPageOfHome")
    fun getChatroomList(
        @Query("filterBlack") filterBlack: Boolean,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<ReferrerRoomResponse>>>

    /**
     * 创建社区
     *
     * @param isOpenSocial   是否完善个人资料  false:没有完善个人资料 true:已完善个人资料
     * @param des            房间标题
     * @param notice         房间公告
     * @param roomPwd        房间密码  不设置则为空串
     * @param roomType       房间类型   38：观察间  39：私聊间  40:微聊间
     * @param openSocialGift 除任务礼物外 是否开启其余礼物(除认可、不认可、加微三个按钮)    私聊间/观察间 --默认不能开启
     * @param openTalk       微聊间comment、watch这两个参数必穿
     * @param openWatch      微聊间comment、watch这两个参数必穿
     *
     */
    @POST("/referrer/referrerRoom/v4.5/create")
    fun createReferrerRoom(
        @Body referrerRoomSubmitReq: ReferrerRoomSubmitReq
    ): Call<MoreNetResponse<ReferrerRoomSubmitResponse>>

    /**
     * 获取社区信息
     *
     * @param channelName 社区号
     *
     */
    @GET("/referrer/referrerRoom/getBaseInfo")
    fun getBaseInfo2(
        @Query("channelName") channelName: String
    ): Call<MoreNetResponse<ReferrerRoomResponse>>

    /**
     * 社区基础信息
     *
     * @param channelName 社区号
     *
     */
    @GET("/referrer/referrerRoom/getBaseInfo")
    fun getBaseInfo(
        @Query("channelName") channelName: String
    ): Call<MoreNetResponse<RoomBaseInfoBean>>

    /**
     * 通过官方密码进入
     *
     * @param channelName 社区号
     *
     */
    @POST("/referrer/referrerRoom/joinRoom")
    fun joinReferrerRoom(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<ReferrerRoomResponse>>

    /**
     * 申请列表
     *
     * @param channelName 社区号
     *
     */
    @GET("/referrer/applySeat/getAllApplyList")
    fun getAllApplyList(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<ApplyUserResponse>>

    /**
     * 返帖(已提交的)
     *
     * @param userIdOfSeat 申请上麦座位 一般传""
     *
     */
    @POST("/referrer/applySeat/downSeat")
    fun getReferredDown(
        @Query("userIdOfSeat") userIdOfSeat: String = "",
    ): Call<MoreNetResponse<Any>>

    /**
     * 返帖(待提交的)
     *
     * @param userIdOfSeat 申请上麦座位 一般传""
     * @param roomType   房间类型 3：观察间  4：微聊间 5 私聊间
     *
     */
    @POST("/referrer/applySeat/downSeat")
    fun getWaitReferredDown(
        @Query("userIdOfSeat") userIdOfSeat: String = "",
        @Query("roomType") roomType: String = "5",
    ): Call<MoreNetResponse<Any>>

    /**
     * 修改社区描述
     *
     * @param channelName 社区号
     * @param des         社区描述
     *
     */
    @POST("/referrer/referrerRoom/updateDes")
    fun updateDes(
        @Query("channelName") channelName: String,
        @Query("des") des: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 修改文聊间公告
     *
     * @param notice 公告内容
     *
     */
    @POST("/referrer/textChatRoom/updateNotice")
    fun updateTextRoomDes(
        @Query("notice") notice: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 获取社区在线用户列表
     *
     * @param channelName 社区号 社区id
     * @param currentPage  默认1
     * @param pageSize     每页数量 查多少  默认10
     *
     */
    @GET("/referrer/referrerRoomUser/getPageOfOnline")
    fun getPageOfOnline(
        @Query("channelName") channelName: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Call<MoreNetResponse<List<OnlineUserBean>>>

    /**
     * 获取文聊间在线用户列表
     *
     * @param channelName 社区号 社区id
     * @param currentPage  页码
     * @param pageSize     每页数量
     *
     */
    @GET("/referrer/textChatRoomUser/getOnlineList")
    fun getTextRoomPageOfOnline(
        @Query("channelName") channelName: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Call<MoreNetResponse<List<OnlineUserBean>>>

    /**
     * 获取文聊间我的排名
     *
     * @param channelName 房间号
     *
     */
    @GET("/referrer/textChatRoomUser/getMyRanking")
    fun getTextRoomMyRank(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<OnlineUserBean>>

    /**
     * 获取观察间历史用户列表
     *
     * @param channelName 社区号 社区id
     * @param currentPage  默认1
     * @param pageSize     每页数量 查多少  默认10
     *
     */
    @GET("/referrer/referrerRoomUser/getPageOfAudience")
    fun getRoomHistoryUserList(
        @Query("channelName") channelName: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Call<MoreNetResponse<List<OnlineUserBean>>>

    /**
     * 获取文聊间历史用户列表
     *
     * @param channelName 社区号 社区id
     * @param currentPage  默认1
     * @param pageSize     每页数量 查多少  默认10
     *
     */
    @GET("/referrer/textChatRoomUser/getWatchedList")
    fun getTextRoomHistoryUser(
        @Query("channelName") channelName: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Call<MoreNetResponse<List<OnlineUserBean>>>

    /**
     * 获取观察间信息
     *
     * @param userId 用户id
     *
     */
    @GET("/valrotec-referrer/textChatRoom/getRoomInfo")
    fun getRoomInfo(
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<RoomInfoBean>>

    /**
     * 获取观察间右上角信息
     *
     * @param channelName 社区号 社区id
     *
     */
    @GET("/referrer/referrerRoomUser/getRoomRightTopInfo")
    fun getRoomRightTopInfo(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<RoomBaseInfoBean>>

    /**
     * 获取文字间信息
     *
     * @param channelName 房间id
     *
     */
    @GET("/referrer/textChatRoomUser/getRoomRightTopInfo")
    fun getTextRoomRightTopInfo(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<RoomBaseInfoBean>>

    /**
     * 获取房间点赞数和关注数
     *
     * @param channelName 社区号
     * @param userId 用户id
     *
     */
    @GET("/referrer/referrerRoomUser/getLikeNumAndFollowNum")
    fun getRoomLikeFollowNum(
        @Query("channelName") channelName: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<RoomLikeFollowNumBean>>

    /**
     * 获取观察间上麦用户信息
     *
     * @param channelName 社区号 社区id
     *
     */
    @GET("/referrer/referrerRoomGift/getSeatSendGiftInfo")
    fun getSeatSendGiftInfo(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<ReferrerLikeResponse>>

    /**
     * 获取社区礼物列表
     *
     * @param channelName 社区号 houseCode
     * @param tab      0全部 1认可 2不认可 3微信
     *
     */
    @GET("/referrer/referrerRoomGift/getPageOfReferrerRoom")
    fun getPageOfReferrerRoom(
        @Query("channelName") channelName: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("tab") tab: Int,
        @Query("objectType") objectType: Int
    ): Call<MoreNetResponse<List<ReferrerSendGiftBean>>>

    /**
     * 礼物赠送
     *
     * @param requestBean 参数bean
     *
     */
    @POST("/referrer/referrerRoomGift/giftGiving")
    fun presentGift(
        @Body requestBean: ReferrerPresentGiftRequestBean
    ): Call<MoreNetResponse<Any>>

    /**
     * 获取观察间主播个人设置
     *
     * @param channelName 社区号
     *
     */
    @GET("/referrer/referrerRoomSetting/getSettingByChannelName")
    fun getRoomSetting(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<ReferrerSettingBean>>

    /**
     * 修改观察间设置
     *
     * @param settingBean  设置参数
     *
     */
    @POST("/referrer/referrerRoomSetting/updateSetting")
    fun updateRoomSetting(
        @Body settingBean: ReferrerSettingBean
    ): Call<MoreNetResponse<ReferrerSettingResponse>>

    /**
     * 赠送拍一拍
     *
     * @param channelName 社区号
     * @param handClapNum 拍一拍数量
     *
     */
    @POST("/referrer/referrerRoom/handClap")
    fun handClap(
        @Query("channelName") channelName: String,
        @Query("handClapNum") handClapNum: Int,
    ): Call<MoreNetResponse<ClapBean>>

    /**
     * 文聊间赠送拍一拍
     *
     * @param channelName 社区号
     * @param num 拍一拍数量
     *
     */
    @POST("/referrer/textChatRoom/like")
    fun textHandClap(
        @Query("channelName") channelName: String,
        @Query("num") num: Int,
    ): Call<MoreNetResponse<ClapBean>>

    /**
     * 获取文聊间点赞数
     *
     * @param channelName 社区号
     *
     */
    @GET("/referrer/textChatRoom/getLikeNum")
    fun getTextRoomLikeNum(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<ClapBean>>

    /**
     * 获取我的房间
     *
     * @param roomType 房间类型
     *
     */
    @GET("/referrer/referrerRoom/getMyRoom")
    fun getMyRoom(
        @Query("roomType") roomType: Int? = null,
    ): Call<MoreNetResponse<MyReferrerRoomResponse>>


    /**
     * 获取文聊间我的房间
     */
    @GET("/referrer/textChatRoom/getMyRoom")
    fun getMyTextRoom(): Call<MoreNetResponse<MyReferrerRoomResponse>>


    /**
     * 申请上麦或者拍卖
     *
     * @param channelName  社区号
     * @param anonymous    是否是匿名的 1：是 0：不是
     *
     */
    @POST("/referrer/applySeat/addApply")
    fun addApply(
        @Query("channelName") channelName: String,
        @Query("anonymous") anonymous: Int,
    ): Call<MoreNetResponse<ApplyResultBean>>


    /**
     * 试用申请上麦
     *
     * @param channelName  社区号
     * @param liaoMoney    内容
     *
     */
    @POST("/referrer/applySeat/tryFirstApply")
    fun tryFirstApply(
        @Query("channelName") channelName: String,
        @Query("liaoMoney") liaoMoney: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 关注社区
     *
     * @param requestBean 参数bean
     *
     */
    @POST("/referrer/referrerRoomFollow/add")
    fun followReferrer(
        @Body requestBean: ReferrerRoomFollowRequestBean
    ): Call<MoreNetResponse<Any>>

    /**
     * 取消关注社区
     *
     * @param requestBean 参数bean
     *
     */
    @POST("/referrer/referrerRoomFollow/remove")
    fun unFollowReferrer(
        @Body requestBean: ReferrerRoomFollowRequestBean
    ): Call<MoreNetResponse<Any>>

    /**
     * 主播关注社区获取文案
     *
     */
    @GET("/valrotec-referrer/user/follow/list")
    fun followList(@Query("userId") userId: String): Call<MoreNetResponse<ReferrerFollowListBean>>

    /**
     * 关注用户
     *
     * @param userId 用户id
     *
     */
    @POST("/valrotec-referrer/user/follow/add")
    fun followUser(@Query("userId") userId: String): Call<MoreNetResponse<Any>>

    /**
     * 观察间拉黑管理
     *
     * @param anchorId 主播id
     * @param userId  用户id
     *
     */
    @POST("/referrer/referrerRoom/blackList/add")
    fun addBlackList(
        @Query("anchorId") anchorId: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 文聊间拉黑管理
     *
     * @param channelName 社区号
     * @param userId  用户id
     *
     */
    @POST("/referrer/textChatRoom/blackList/add")
    fun addBlack(
        @Query("channelName") channelName: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 观察间拉黑管理
     *
     * @param anchorId 主播id
     * @param userId  用户id
     *
     */
    @POST("/referrer/referrerRoom/blackList/remove")
    fun removeBlackList(
        @Query("anchorId") anchorId: String,
        @Query("userId") userId: Long,
    ): Call<MoreNetResponse<Any>>

    /**
     * 文聊间拉黑管理
     *
     * @param channelName 社区号
     * @param userId  用户id
     *
     */
    @POST("/referrer/textChatRoom/blackList/remove")
    fun removeBlack(
        @Query("channelName") channelName: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 观察间黑名单列表
     *
     * @param anchorId 主播id
     *
     */
    @GET("/referrer/referrerRoom/blackList/listPage")
    fun getBlackList(
        @Query("anchorId") anchorId: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Call<MoreNetResponse<List<BlackListBean>>>

    /**
     * 黑名单开关信息 文聊间
     *
     * @param channelName 房间号
     * @param userId 用户id
     */
    @GET("/referrer/textChatRoom/blackList/isBlackList")
    fun isBlack(
        @Query("channelName") channelName: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<FlagBean>>

    /**
     * 禁言列表信息 文聊间
     *
     * @param channelName 房间号
     * @param userId 用户id
     */
    @GET("/referrer/textChatRoom/userBanned/isBanned")
    fun isBan(
        @Query("channelName") channelName: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<FlagBean>>

    /**
     * 设置文聊间禁言
     *
     * @param channelName 房间号
     * @param userId 用户id
     * @param bannedTime    禁言时长 -1:无限 0:解禁 1:5分钟 3:30分钟 4:1小时 5:24小时
     */
    @POST("/referrer/textChatRoom/userBanned/add")
    fun addBan(
        @Query("channelName") channelName: String,
        @Query("userId") userId: String,
        @Query("bannedTime") bannedTime: Int,
    ): Call<MoreNetResponse<Any>>

    /**
     * 取消文聊间禁言
     *
     * @param channelName 房间号
     * @param userId 用户id
     *
     */
    @POST("/referrer/textChatRoom/userBanned/remove")
    fun removeBan(
        @Query("channelName") channelName: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 观察间获取禁言列表
     *
     * @param anchorId 主播id
     */
    @GET("/referrer/referrerRoom/userBanned/listPage")
    fun getReferrerRoomBannedList(
        @Query("anchorId") anchorId: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Call<MoreNetResponse<List<BanSpeakingListBean>>>

    /**
     * 获取房间统计信息
     *
     * @param tab 统计维度
     */
    @GET("/referrer/referrerRoom/getStatisticsInfo")
    fun getReferrerRoomInfoData(
        @Query("tab") tab: String,
    ): Call<MoreNetResponse<ReferrerAnchorInfoBean>>

    /**
     * 文聊间获取房间最近列表
     *
     *
     */
    @GET("/referrer/referrerRoom/getRecentList")
    fun getReferrerRoomRecentList(
    ): Call<MoreNetResponse<List<ReferrerAnchorInfoBean>>>

    /**
     * 获取关注列表 文聊间
     *
     *
     */
    @GET("/referrer/textChatRoomUser/v4.5/getMyFollowPage")
    fun getRoomFollow(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): Call<MoreNetResponse<List<FollowRoomBean>>>

    /**
     * 添加文聊间管理员
     *
     * @param channelName 房间号
     * @param userId 用户id
     *
     */
    @POST("/referrer/textChatRoom/admin/add")
    fun addAdmin(
        @Query("channelName") channelName: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 移除文聊间管理员
     *
     * @param channelName 房间号
     * @param userId 用户id
     *
     */
    @POST("/referrer/textChatRoom/admin/remove")
    fun removeAdmin(
        @Query("channelName") channelName: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 获取文聊间管理员列表
     *
     * @param anchorId 主播id
     *
     */
    @GET("/referrer/referrerRoom/admin/listPage")
    fun getReferrerRoomAdminList(
        @Query("anchorId") anchorId: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Call<MoreNetResponse<List<TextChatAdminBean>>>

    /**
     * 设置观察间管理员
     *
     */
    @POST("/referrer/referrerRoom/admin/add")
    fun addReferrerRoomAdmin(
        @Query("anchorId") anchorId: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 取消观察间管理员
     *
     * @param anchorId 主播id
     * @param userId 用户id
     *
     */
    @POST("/referrer/referrerRoom/admin/remove")
    fun removeReferrerRoomAdmin(
        @Query("anchorId") anchorId: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 设置观察间禁言
     *
     * @param userId 用户id
     * @param anchorId 主播id
     * @param bannedTime  -1:无限 0:解禁 1:5分钟 3:30分钟 4:1小时 5:24小时
     */
    @POST("/referrer/referrerRoom/userBanned/add")
    fun addReferrerRoomBanned(
        @Query("anchorId") anchorId: String,
        @Query("bannedTime") bannedTime: Int,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 取消观察间禁言
     *
     * @param anchorId 主播id
     * @param userId 用户id
     *
     */
    @POST("/referrer/referrerRoom/userBanned/remove")
    fun removeReferrerRoomBanned(
        @Query("anchorId") anchorId: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 判断是否黑名单
     * @param anchorId  主播id
     * @param userId    用户id
     */
    @GET("/referrer/referrerRoom/blackList/isBlackList")
    fun checkBlackList(
        @Query("anchorId") anchorId: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<FlagBean>>

    /**
     * 观察间是否是管理员
     * @param anchorId 主播id
     * @param userId 用户id
     */
    @GET("/referrer/referrerRoom/admin/isAdmin")
    fun checkReferrerRoomIsAdmin(
        @Query("anchorId") anchorId: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<FlagBean>>

    /**
     * 判断观察间是否禁言
     *
     * @param anchorId 主播id
     * @param userId 用户id
     */
    @GET("/referrer/referrerRoom/userBanned/isBanned")
    fun checkReferrerRoomIsBanned(
        @Query("anchorId") anchorId: String,
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<FlagBean>>

    /**
     * 获取赞助秀次数
     */
    @GET("/referrer/referrerRoom/getAnchorNumVO")
    fun getAnchorNum(): Call<MoreNetResponse<AnchorNumBean>>

    /**
     * 获取是否需要显示申请弹窗
     *
     * @param userId 用户id
     *
     */
    @GET("/referrer/referrerRoom/isNeedApplyModal")
    fun isNeedApplyModal(
        @Query("userId") userId: Long,
    ): Call<MoreNetResponse<NeedShowApplyBean>>

    /**
     * 修改弹窗显示状态
     * @param userId 用户id
     *
     */
    @POST("/referrer/referrerRoom/setAlreadyOpenApplyModal")
    fun setAlreadyOpenApplyModal(
        @Query("userId") userId: Long,
    ): Call<MoreNetResponse<Any>>

    /**
     * 用户广告图
     *
     */
    @GET("/valrotec-system/system/advert/getList")
    fun getAdPhotos(): Call<MoreNetResponse<ArrayList<AdPhotoListBean.PhotoBean>>>

    /**
     * 根据社区号获取红包信息
     *
     * @param channelName 房间号
     *
     */
    @POST("/referrer/referrerRoomRedPacket/getRedPacketInfo")
    fun getReferrerRedPacketInfo(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<ReferrerRedPacketInfoBean>>

    /**
     * 发送礼物红包(只可以主播调用)
     *
     *  @param channelName  房间号
     *  @param redPacketType  红包类型
     *  @param redPacketLiaoMoney  每个红包liao币  可以为0
     *  @param redPacketTotalNumber  总个数
     *
     */
    @POST("/referrer/referrerRoomRedPacket/add")
    fun getReferrerRedPacketAdd(
        @Query("channelName") channelName: String,
        @Query("redPacketLiaoMoney") redPacketLiaoMoney: Int,
        @Query("redPacketTotalNumber") redPacketTotalNumber: Int,
        @Query("redPacketType") redPacketType: Int,
    ): Call<MoreNetResponse<Any>>

    /**
     * 抢红包
     */
    @POST("/referrer/referrerRoomRedPacket/grab")
    fun getReferrerRedPacketGrab(
        @Query("redPacketId") redPacketId: String,
    ): Call<MoreNetResponse<ReferrerRedPacketInfoBean>>

    /**
     * 发送礼物红包记录
     */
    @GET("/referrer/referrerRoomRedPacket/getPageOfSendRecord")
    fun getReferrerRedPacketRecord(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): Call<MoreNetResponse<List<ReferrerRedPacketRecordItem>>>

    /**
     * 获取红包模板
     */
    @GET("/referrer/redPacketTemp/getList")
    fun getReferrerRedPacketTemp(): Call<MoreNetResponse<List<ReferrerSendRedPacketItem>>>

    /**
     * 获取主播心愿模板
     */
    @GET("/referrer/referrerRoomWishList/getWishListForAnchor")
    fun getWishListForAnchor(@Query("channelName") channelName: String): Call<MoreNetResponse<WishedListForAnchorBean>>

    /**
     * 修改心愿模板使用状态
     */
    @POST("/referrer/referrerRoomWishList/setWistListForAnchor")
    fun setWistListForAnchor(@Query("wistListId") wistListId: Long): Call<MoreNetResponse<Any>>

    /**
     * 获取全部心愿模板
     */
    @GET("/referrer/referrerRoomWishList/listAll")
    fun getAllWishedGift(): Call<MoreNetResponse<List<WishedListForAnchorBean>>>

    /**
     * 查看推送过的心愿礼物
     */
    @GET("/referrer/referrerRoomWishListHelp/getPage")
    fun getWishedGiftPushList(
        @Query("channelName") channelName: String,
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") currentPage: Int ,
    ): Call<MoreNetResponse<List<WishedGiftListPushBean>>>

    /**
     * 获取任务礼物列表
     */
    @GET("/referrer/referrerRoomGift/listAllByRole")
    fun getGiftList(@Query("role") role: String): Call<MoreNetResponse<List<ReferrerGiftResponse>>>


    /**
     * 赠送心愿礼物
     */
    @POST("/referrer/referrerRoomGift/likeGiftGiving")
    fun presentGiftLike(
        @Body requestBean: ReferrerPresentGiftRequestBean
    ): Call<MoreNetResponse<ReferrerGiftResponse>>

    /**
     * 创建私聊间
     */
    @POST("/referrer/referrerRoom/createForPrivateChat")
    fun launchWaitForYouRoom(
        @Body referrerRoomSubmitReq: CreateWaitForYouRequest
    ): Call<MoreNetResponse<CreateWaitForYouResponse>>

    /**
     * 获取守护价格列表
     */
    @GET("/valrotec-referrer/guardSetting/getGuardSetting")
    fun getGuardSetting(): Call<MoreNetResponse<MutableList<GuardSettingItem>>>

    /**
     * 获取守护类型
     */
    @GET("/valrotec-referrer/guardSetting/getByGuardType")
    fun getGuardType(
        @Query("guardType") guardType: Int
    ): Call<MoreNetResponse<GuardTypeBean>>

    /**
     * 点击购买守护
     */
    @POST("/valrotec-referrer/guardSetting/payGuard")
    fun postPayGuard(
        @Query("paySettingId") paySettingId: String,
        @Query("sceneSourceType") sceneSourceType: Int?,
        @Query("beGuardedUserId") beGuardedUserId: String?,
        @Query("orderPayType") orderPayType: Int?,
    ): Call<MoreNetResponse<PayOrderBean>>

    /**
     * 创建充值单 : 微信支付
     *
     * @param paySettingId       套餐ID
     * @param sceneSourceType    购买场景类型
     * @param beGuardedUserId        受赠人id
     * @param orderPayType       支付方式（21、支付宝 22、微信  23、苹果）
     */
    @POST("/valrotec-referrer/guardSetting/payGuard")
    fun postPayGuardWeChat(
        @Query("paySettingId") paySettingId: String?,
        @Query("sceneSourceType") sceneSourceType: Int?,
        @Query("beGuardedUserId") beGuardedUserId: String?,
        @Query("orderPayType") orderPayType: Int?
    ): Call<MoreNetResponse<WechatPayBean>>

    /**
     * 创建充值单 : 支付宝
     * @param paySettingId       套餐ID
     * @param sceneSourceType    购买场景类型
     * @param beGuardedUserId        受赠人id
     * @param orderPayType       支付方式（21、支付宝 22、微信  23、苹果）
     */
    @POST("/valrotec-referrer/guardSetting/payGuard")
    fun postPayGuardAliPay(
        @Query("paySettingId") paySettingId: String?,
        @Query("sceneSourceType") sceneSourceType: Int?,
        @Query("beGuardedUserId") beGuardedUserId: String?,
        @Query("orderPayType") orderPayType: Int?,
    ): Call<MoreNetResponse<String>>

    /**
     * 系统赠送守护
     */
    @GET("/valrotec-referrer/guardPayRecord/grantExclusiveGuardship")
    fun getSpecialGuard(
        @Query("beGuardedUserId") beGuardedUserId: Long
    ): Call<MoreNetResponse<GuardGroupUserInfoBean>>

    /**
     * 查询用户守护时间
     */
    @GET("/valrotec-referrer/guardPayRecord/getMyGuardList")
    fun getMyGuardList(
        @Query("beGuardedUserId") beGuardedUserId: String,
        @Query("listType") listType: Int,
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Call<MoreNetResponse<MutableList<GuardGroupUserInfoBean>>>

    /**
     * 查询用户守护状态
     */
    @GET("/valrotec-referrer/guardPayRecord/getUserGuardWearingInfo")
    fun getUserGuardWearingInfo(
        @Query("userId") userId: String,
        @Query("beGuardedUserId") beGuardedUserId: String?,
    ): Call<MoreNetResponse<MutableList<Int>>>

    /**
     * 查询我的守护列表
     */
    @GET("/valrotec-referrer/guardPayRecord/ListMyGuardUser")
    fun getListMyGuardUser(
        @Query("listType") listType: Int,
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Call<MoreNetResponse<MutableList<GuardGroupUserInfoBean>>>

    /**
     * 查询用户守护次数
     */
    @GET("/valrotec-referrer/guardPayRecord/getUserGuardTimeInfo")
    fun getUserGuardTimeInfo(
        @Query("beGuardedUserId") beGuardedUserId: String? = null,
        @Query("guardType") guardType: Int,
        @Query("userId") userId: String? = null,
    ): Call<MoreNetResponse<GuardGroupTimeUserInfoBean>>

    /**
     * 主播守护总列表
     */
    @GET("/valrotec-referrer/guardPayRecord/getGuardList")
    fun getGuardGroupList(
        @Query("beGuardedUserId") beGuardedUserId: String,
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Call<MoreNetResponse<MutableList<GuardGroupUserInfoBean>>>

    /**
     * 主播守护数量
     */
    @GET("/valrotec-referrer/guardPayRecord/getGuardListTotal")
    fun getGuardListTotal(
        @Query("beGuardedUserId") beGuardedUserId: String?,
    ): Call<MoreNetResponse<Long>>

    /**
     *用户相册
     */
    @GET("/user/getUserCardOfImg")
    fun getUserCardOfImg(
        @Query("userId") anchorUserId: Long,
    ): Call<MoreNetResponse<MutableList<ReferrerAnchorAlbumBean>>>

    /**
     * 用户消费标签
     */
    @GET("/wallet/userLabel/getByUserId")
    fun getUserLabel(
        @Query("userId") userId: String,
    ): Call<MoreNetResponse<UserLabelBean?>>

    /**
     * 判断当前房间社区 返帖(已提交的)
     *
     */
    @GET("/referrer/applySeat/getMyApplyByChannelName")
    fun getMyApplyByChannelName(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<ApplyResultBean>>

    /**
     * 上麦
     *
     *  @param userIdOfSeat 申请上麦座位 一般传""
     *
     */
    @POST("/referrer/applySeat/onSeat")
    fun applySeat(
        @Query("userIdOfSeat") userIdOfSeat: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 查看是否关注该社区
     *
     *  @param userIdOfRoom 用户id
     *
     */
    @POST("/referrer/referrerRoomFollow/isFollow")
    fun referrerRoomFollow(
        @Query("userIdOfRoom") userIdOfRoom: String,
    ): Call<MoreNetResponse<ReferrerFollowBean>>

    /**
     * 退出社区
     *
     * @param channelName 房间号
     */
    @POST("/referrer/referrerRoom/exitRoom")
    fun quitReferrerRoom(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<ReferrerRoomResponse>>

    /**
     * 试用返玩 黑名单
     *
     *  @param channelName  房间id
     *  @param userIdOfSeat 申请上麦座位 一般传""
     *
     */
    @POST("/referrer/applySeat/downSeatByBlack")
    fun downSeatByBlack(
        @Query("channelName") channelName: String,
        @Query("userIdOfSeat") userIdOfSeat: String,
    ): Call<MoreNetResponse<Any>>

    /**
     * 获取房间预览人数
     *
     * @param channelName 房间号
     *
     */
    @GET("/referrer/referrerRoom/getPreviewUserNum")
    fun getRoomPreviewUserCount(
        @Query("channelName") channelName: String,
    ): Call<MoreNetResponse<RoomPreviewUserBean>>

    /**
     * 预览进入社区
     *
     * @param channelName 房间号
     *
     */
    @POST("/referrer/referrerRoom/previewRoom")
    fun previewJoinReferrerRoom(
        @Query("channelName") channelName: String
    ): Call<MoreNetResponse<ReferrerRoomResponse>>

    /**
     * 退出预览社区
     *
     * @param channelName 房间号
     *
     */
    @POST("/referrer/referrerRoom/exitPreviewRoom")
    fun previewExitReferrerRoom(
        @Query("channelName") channelName: String
    ): Call<MoreNetResponse<Any>>

    /**
     * 重新进入社区
     *
     * @param channelName 房间号
     *
     */
    @POST("/referrer/referrerRoom/retryJoinRoom")
    fun reJoinReferrerRoom(
        @Query("channelName") channelName: String
    ): Call<MoreNetResponse<ReferrerRoomResponse>>

    /**
     * 声网id 上报
     */
    @GET("/referrer/referrerRoom/getAgoraUid")
    fun updateAgoraUid(): Call<MoreNetResponse<AgoraUserResponse>>

    /**
     * Requests the Agora real-time messaging (RTM) token for one channel, passing channelName as a
     * query parameter on a GET. The reply uses the same AgoraTokenResponse type as
     * getAgoraChatRoomRtcToken below, but the two calls hit different paths and are fetched
     * independently. A caller that needs both the messaging and the audio/video connection must
     * request each token separately. Like every method here, this only builds a Call, and the
     * token arrives only once that Call has run.
     */
    @GET("/referrer/referrerRoom/getRtmToken")
    fun getAgoraChatRoomRtmToken(
        @Query("channelName") channelName: String
    ): Call<MoreNetResponse<AgoraTokenResponse>>

    /**
     * Requests the Agora real-time communication (RTC) token for one channel, used for the
     * audio/video connection rather than messaging. It has the same shape as the RTM call above: a
     * GET with channelName as a query parameter, decoded into AgoraTokenResponse. Only the path
     * differs, so confusing the two methods still compiles and returns a well-formed response, but
     * with the token for the other Agora service.
     */
    @GET("/referrer/referrerRoom/getRtcToken")
    fun getAgoraChatRoomRtcToken(
        @Query("channelName") channelName: String
    ): Call<MoreNetResponse<AgoraTokenResponse>>

    /**
     * 获取房间类型
     */
    @GET("/referrer/referrerRoom/getRoomTypeList")
    fun getMyRoomTypeList(): Call<MoreNetResponse<List<ReferrerRoomTypeBean>>>
}
