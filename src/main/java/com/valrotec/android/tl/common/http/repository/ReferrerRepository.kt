/*
 * Issues the HTTP requests declared on ReferrerApi for rooms, text rooms, seats, gifts,
 * moderation, red packets, wish lists and guard orders. A single process-wide instance is reached
 * through MYSELF, and its ReferrerApi proxy is fetched from ApiService only when the first request
 * is made. Every public method passes its arguments to one ReferrerApi call, wraps the caller's
 * MoreResponseCallback in a new MoreRetrofitCallback, and enqueues it. Each method therefore
 * returns at once, and the outcome reaches the caller only through that callback. No state is kept
 * between calls apart from the lazily built proxy, so the repository itself imposes no order
 * between requests.
 */
package com.valrotec.android.tl.common.http.repository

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
import com.valrotec.android.tl.common.http.api.ReferrerApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
import com.valrotec.android.tl.common.http.request.ReferrerPresentGiftRequestBean
import com.valrotec.android.tl.common.http.request.ReferrerRoomFollowRequestBean
import com.valrotec.android.tl.common.log.log

/**
 * Holds no mutable fields besides the lazy proxy. The constructor is public, so an instance built
 * directly resolves its own proxy separately from MYSELF.
 */
class ReferrerRepository {
    companion object{
        /**
         * Built on first access under a lock (SYNCHRONIZED), so concurrent first callers still end
         * up with one shared instance; every later read returns that same object.
         */
        val MYSELF: ReferrerRepository by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            ReferrerRepository()
        }
    }

    /**
     * Kotlin's lazy defaults to synchronized mode, so ApiService.get runs at most once per
     * repository instance and only when the first request method runs; constructing the repository
     * does no network setup.
     */
    private val referrerApi by lazy {
        ApiService.get(ReferrerApi::class.java)
    }

    fun getAgoraChatRoomRtcToken(
        channelName: String,
        callback: MoreResponseCallback<AgoraTokenResponse>
    ) {
        // This pattern is shared by every method below: the ReferrerApi call is created,
        // MoreRetrofitCallback adapts it to the caller's callback, and enqueue queues it without
        // blocking. Nothing is returned, so callers must act inside the callback.
        referrerApi.getAgoraChatRoomRtcToken(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun getAgoraChatRoomRtmToken(
        channelName: String,
        callback: MoreResponseCallback<AgoraTokenResponse>
    ) {
        // Takes the same channelName as the RTC token request but calls the RTM token method. Both
        // answer with AgoraTokenResponse, so a caller sharing one handler between them must track
        // which request each reply belongs to.
        referrerApi.getAgoraChatRoomRtmToken(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun updateAgoraUid(callback: MoreResponseCallback<AgoraUserResponse>) {
        // No argument identifies the user, so this layer adds nothing to the request beyond the
        // callback.
        referrerApi.updateAgoraUid().enqueue(MoreRetrofitCallback(callback))
    }

    fun createReferrerRoom(referrerRoomSubmitReq: ReferrerRoomSubmitReq, callback: MoreResponseCallback<ReferrerRoomSubmitResponse>) {
        // The whole ReferrerRoomSubmitReq is handed over as received; this layer checks none of
        // its fields.
        referrerApi.createReferrerRoom(referrerRoomSubmitReq).enqueue(MoreRetrofitCallback(callback))
    }

    //获取房间信息
    fun joinRoom(channelName: String, callback: MoreResponseCallback<ReferrerRoomResponse>) {
        // Maps onto joinReferrerRoom. joinRoom, reJoinRoom, previewJoinRoom and quitRoom all take
        // just channelName and report a ReferrerRoomResponse, while previewExitReferrerRoom
        // reports Any.
        referrerApi.joinReferrerRoom(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    //获取房间信息
    fun reJoinRoom(channelName: String, callback: MoreResponseCallback<ReferrerRoomResponse>) {
        // Differs from joinRoom only in the ReferrerApi method it calls, reJoinReferrerRoom;
        // parameters and result type are identical.
        referrerApi.reJoinReferrerRoom(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun previewJoinRoom(channelName: String, callback: MoreResponseCallback<ReferrerRoomResponse>) {
        referrerApi.previewJoinReferrerRoom(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun previewExitReferrerRoom(channelName: String, callback: MoreResponseCallback<Any>) {
        // The result is typed Any, so the callback carries no typed body to read.
        referrerApi.previewExitReferrerRoom(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun quitRoom(channelName: String, callback: MoreResponseCallback<ReferrerRoomResponse>) {
        // Logs under a fixed tag before the request is queued, so the log line appears even if the
        // request later fails.
        log("testQuitRoom", "quitRoomRepository")
        referrerApi.quitReferrerRoom(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun getAdPhotos(callback: MoreResponseCallback<ArrayList<AdPhotoListBean.PhotoBean>>) {
        // The response type is a concrete ArrayList of the nested PhotoBean rather than List, so
        // the callback passed in must be declared with exactly that type.
        referrerApi.getAdPhotos().enqueue(MoreRetrofitCallback(callback))
    }

    fun getPageOfOnline(
        channelName: String,
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<OnlineUserBean>>
    ) {
        // Paging values go straight through with no range check, so a zero or negative page or
        // size reaches ReferrerApi unchanged.
        referrerApi.getPageOfOnline(channelName, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    fun getRoomHistoryUserList(channelName: String, currentPage: Int, pageSize: Int, callback: MoreResponseCallback<List<OnlineUserBean>>) {
        referrerApi.getRoomHistoryUserList(channelName, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }


    fun getTextRoomHistoryUserList(channelName: String, currentPage: Int, pageSize: Int, callback: MoreResponseCallback<List<OnlineUserBean>>) {
        // Calls getTextRoomHistoryUser, the text-room counterpart of getRoomHistoryUserList; both
        // share the same parameters and the OnlineUserBean list result.
        referrerApi.getTextRoomHistoryUser(channelName, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }



    fun getRoomPreviewUserCount(
        channelName: String,
        callback: MoreResponseCallback<RoomPreviewUserBean>
    ) {
        referrerApi.getRoomPreviewUserCount(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun getPageOfReferrerRoom(
        channelName: String,
        currentPage: Int,
        pageSize: Int,
        tab: Int,
        objectType: Int,
        callback: MoreResponseCallback<List<ReferrerSendGiftBean>>
    ) {
        // Of the paged calls here, this is the only one that adds tab and objectType. Both Ints
        // are passed untouched after the paging pair, in declaration order.
        referrerApi.getPageOfReferrerRoom(channelName, currentPage, pageSize, tab, objectType)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun updateRoomSetting(
        requestBody: ReferrerSettingBean,
        callback: MoreResponseCallback<ReferrerSettingResponse>
    ) {
        // getRoomSetting returns the same ReferrerSettingBean type this method sends, so a value
        // read there can be edited and passed back here.
        referrerApi.updateRoomSetting(requestBody).enqueue(MoreRetrofitCallback(callback))
    }

    fun getRoomSetting(channelName: String, callback: MoreResponseCallback<ReferrerSettingBean>) {
        referrerApi.getRoomSetting(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun updateDes(
        channelName: String,
        des: String,
        callback: MoreResponseCallback<Any>
    ) {
        // channelName and des travel as two separate arguments, and des is sent exactly as given.
        referrerApi.updateDes(channelName, des).enqueue(MoreRetrofitCallback(callback))
    }

    fun getMyReferrerRoom(callback: MoreResponseCallback<MyReferrerRoomResponse>) {
        // getMyReferrerRoom and getMyWaitRoomInfo both call ReferrerApi.getMyRoom; this one calls
        // it with no argument.
        referrerApi.getMyRoom().enqueue(MoreRetrofitCallback(callback))
    }

    fun getMyWaitRoomInfo(callback: MoreResponseCallback<MyReferrerRoomResponse>) {
        // Calls the same getMyRoom with the fixed argument 5, so callers cannot choose another
        // value through this method.
        referrerApi.getMyRoom(5).enqueue(MoreRetrofitCallback(callback))
    }

    fun getMyTextRoom(callback: MoreResponseCallback<MyReferrerRoomResponse>) {
        referrerApi.getMyTextRoom().enqueue(MoreRetrofitCallback(callback))
    }

    fun getMyRoomTypeList(callback: MoreResponseCallback<List<ReferrerRoomTypeBean>>) {
        referrerApi.getMyRoomTypeList().enqueue(MoreRetrofitCallback(callback))
    }

    fun getGiftList(role:String,callback: MoreResponseCallback<List<ReferrerGiftResponse>>) {
        // role is forwarded as a String and is not checked against any set of values here.
        referrerApi.getGiftList(role).enqueue(MoreRetrofitCallback(callback))
    }

    fun getAllApplyList(channelName: String, callback: MoreResponseCallback<ApplyUserResponse>) {
        referrerApi.getAllApplyList(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun addApply(channelName: String, anonymous: Int, callback: MoreResponseCallback<ApplyResultBean>) {
        // anonymous is an Int, not a Boolean, and is passed on without any check at this layer.
        referrerApi.addApply(channelName, anonymous).enqueue(MoreRetrofitCallback(callback))
    }

    fun presentGift(requestBean: ReferrerPresentGiftRequestBean, callback: MoreResponseCallback<Any>) {
        // presentGift and presentGiftLike take the same ReferrerPresentGiftRequestBean. Only
        // presentGiftLike returns a typed ReferrerGiftResponse; this one yields Any.
        referrerApi.presentGift(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    fun presentGiftLike(
        requestBean: ReferrerPresentGiftRequestBean,
        callback: MoreResponseCallback<ReferrerGiftResponse>
    ) {
        referrerApi.presentGiftLike(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    fun getMyApplyByChannelName(channelName: String, callback: MoreResponseCallback<ApplyResultBean>) {
        referrerApi.getMyApplyByChannelName(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun tryFirstApply(channelName: String,liaoMoney:String, callback: MoreResponseCallback<Any>) {
        // liaoMoney is kept as a String here, so any formatting of the amount must happen before
        // this call.
        referrerApi.tryFirstApply(channelName,liaoMoney).enqueue(MoreRetrofitCallback(callback))
    }

    fun followReferrerRoom(
        requestBean: ReferrerRoomFollowRequestBean,
        callback: MoreResponseCallback<Any>
    ) {
        // followReferrerRoom and unFollowReferrerRoom take the same ReferrerRoomFollowRequestBean
        // type, so one bean shape serves both directions.
        referrerApi.followReferrer(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    fun unFollowReferrerRoom(
        requestBean: ReferrerRoomFollowRequestBean,
        callback: MoreResponseCallback<Any>
    ) {
        referrerApi.unFollowReferrer(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

    fun applySeat(userIdOfSeat: String, callback: MoreResponseCallback<Any>) {
        // Only the seat user's id is sent; unlike most room calls, no channelName is passed.
        referrerApi.applySeat(userIdOfSeat).enqueue(MoreRetrofitCallback(callback))
    }

    fun getChatroomList(filterBlack: Boolean, currentPage: Int, pageSize: Int, callback: MoreResponseCallback<List<ReferrerRoomResponse>>) {
        // filterBlack comes before the paging pair and is passed as a Boolean. The result reuses
        // ReferrerRoomResponse, the type the join calls return.
        referrerApi.getChatroomList(filterBlack, currentPage,pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    fun handClap(channelName: String, handClapNum: Int, callback: MoreResponseCallback<ClapBean>) {
        // handClapNum is the count sent in one request. textHandClap below takes the same
        // arguments and returns the same ClapBean, but for the text room.
        referrerApi.handClap(channelName,handClapNum).enqueue(MoreRetrofitCallback(callback))
    }

    fun getReferredDown(userIdOfSeat: String = "", callback: MoreResponseCallback<Any>) {
        // When the caller omits userIdOfSeat, the empty-string default is forwarded unchanged.
        referrerApi.getReferredDown(userIdOfSeat).enqueue(MoreRetrofitCallback(callback))
    }

    fun getWaitReferredDown(userIdOfSeat: String = "", callback: MoreResponseCallback<Any>) {
        // Mirrors getReferredDown, with the same default, but calls getWaitReferredDown.
        referrerApi.getWaitReferredDown(userIdOfSeat).enqueue(MoreRetrofitCallback(callback))
    }

    fun getSeatSendGiftInfo(channelName:String, callback: MoreResponseCallback<ReferrerLikeResponse>) {
        referrerApi.getSeatSendGiftInfo(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun getBaseInfo(channelName: String, callback: MoreResponseCallback<RoomBaseInfoBean>) {
        // getBaseInfo and getRoomRightTopInfo both yield RoomBaseInfoBean for a channel, while
        // getBaseInfo2 yields ReferrerRoomResponse instead.
        referrerApi.getBaseInfo(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun getBaseInfo2(channelName: String, callback: MoreResponseCallback<ReferrerRoomResponse>) {
        referrerApi.getBaseInfo2(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun getRoomRightTopInfo(channelName: String, callback: MoreResponseCallback<RoomBaseInfoBean>) {
        referrerApi.getRoomRightTopInfo(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun getRoomFollow(
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<FollowRoomBean>>
    ) {
        // Unlike the room-scoped lists, this paged call takes no channelName or user id.
        referrerApi.getRoomFollow(currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    fun getUserCardOfImg(
        anchorUserId: Long,
        callback: MoreResponseCallback<List<ReferrerAnchorAlbumBean>>
    ) {
        // anchorUserId is a Long here, while most user ids elsewhere in this class are Strings, so
        // callers may need to convert.
        referrerApi.getUserCardOfImg(anchorUserId).enqueue(MoreRetrofitCallback(callback))
    }

    fun referrerRoomFollow(userIdOfRoom: String, callback: MoreResponseCallback<ReferrerFollowBean>) {
        referrerApi.referrerRoomFollow(userIdOfRoom).enqueue(MoreRetrofitCallback(callback))
    }

    fun followUser(userId: String, callback: MoreResponseCallback<Any>) {
        referrerApi.followUser(userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun followList(userId: String, callback: MoreResponseCallback<ReferrerFollowListBean>) {
        referrerApi.followList(userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getRoomLikeFollowNum(
        channelName: String,
        userId: String,
        callback: MoreResponseCallback<RoomLikeFollowNumBean>
    ) {
        referrerApi.getRoomLikeFollowNum(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }

    //文字点赞
    fun textHandClap(channelName: String, handClapNum: Int, callback: MoreResponseCallback<ClapBean>) {
        referrerApi.textHandClap(channelName,handClapNum).enqueue(MoreRetrofitCallback(callback))
    }

    //文字房间基本信息
    fun getTextRoomRightTopInfo(
        channelName: String,
        callback: MoreResponseCallback<RoomBaseInfoBean>
    ) {
        referrerApi.getTextRoomRightTopInfo(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    //申请员或者榜上的在线
    fun getTextRoomPageOfOnline(channelName: String, currentPage: Int, pageSize: Int, callback: MoreResponseCallback<List<OnlineUserBean>>) {
        referrerApi.getTextRoomPageOfOnline(channelName, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    //修改文字启元简介
    fun updateTextRoomDes(des: String, callback: MoreResponseCallback<Any>) {
        // Unlike updateDes, no channelName is sent; only the new text is passed.
        referrerApi.updateTextRoomDes(des).enqueue(MoreRetrofitCallback(callback))
    }

    //获取点赞数
    fun getTextRoomLikeNum(
        channelName: String,
        callback: MoreResponseCallback<ClapBean>
    ) {
        referrerApi.getTextRoomLikeNum(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun getTextRoomMyRank(
        channelName: String,
        callback: MoreResponseCallback<OnlineUserBean>
    ) {
        // Returns a single OnlineUserBean, the same type as each row of getTextRoomPageOfOnline.
        referrerApi.getTextRoomMyRank(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    //添加黑名单
    fun addBlack(channelName: String, userId: String, callback: MoreResponseCallback<Any>) {
        // addBlack, removeBlack and isBlack key on channelName plus userId, whereas addBlackList
        // and its siblings further down key on anchorId. The two sets call different ReferrerApi
        // methods.
        referrerApi.addBlack(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }

    //删除黑名单
    fun removeBlack(channelName: String, userId: String, callback: MoreResponseCallback<Any>) {
        referrerApi.removeBlack(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }

    //用户是否是黑名单
    fun isBlack(channelName: String, userId: String, callback: MoreResponseCallback<FlagBean>) {
        referrerApi.isBlack(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun addBan(
        channelName: String,
        userId: String,
        bannedTime: Int,
        callback: MoreResponseCallback<Any>
    ) {
        // bannedTime comes last here, after userId. addReferrerRoomBanned takes it between
        // anchorId and userId, so positional calls must not be copied from one to the other.
        referrerApi.addBan(channelName, userId, bannedTime).enqueue(MoreRetrofitCallback(callback))
    }

    fun isBan(channelName: String, userId: String, callback: MoreResponseCallback<FlagBean>) {
        // isBan, isBlack and the check methods below report through FlagBean rather than a raw
        // Boolean.
        referrerApi.isBan(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun removeBan(channelName: String, userId: String, callback: MoreResponseCallback<Any>) {
        referrerApi.removeBan(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun addAdmin(channelName: String, userId: String, callback: MoreResponseCallback<Any>) {
        referrerApi.addAdmin(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun removeAdmin(channelName: String, userId: String, callback: MoreResponseCallback<Any>) {
        referrerApi.removeAdmin(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getReferrerRoomInfoData(tab: String, callback: MoreResponseCallback<ReferrerAnchorInfoBean>) {
        // tab is a String here, while getPageOfReferrerRoom takes its tab as an Int.
        referrerApi.getReferrerRoomInfoData(tab).enqueue(MoreRetrofitCallback(callback))
    }

    fun getReferrerRoomRecentList(callback: MoreResponseCallback<List<ReferrerAnchorInfoBean>>) {
        referrerApi.getReferrerRoomRecentList().enqueue(MoreRetrofitCallback(callback))
    }

    fun downSeatByBlack(channelName: String, userIdOfSeat: String, callback: MoreResponseCallback<Any>) {
        // Takes channelName and the seat user's id; unlike applySeat, the channel is named
        // explicitly.
        referrerApi.downSeatByBlack(channelName, userIdOfSeat).enqueue(MoreRetrofitCallback(callback))
    }

    fun addBlackList(anchorId: String, userId: String, callback: MoreResponseCallback<Any>) {
        // addBlackList takes userId as a String, but removeBlackList below takes it as a Long, so
        // a caller holding one form must convert for the other.
        referrerApi.addBlackList(anchorId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun removeBlackList(anchorId: String, userId: Long, callback: MoreResponseCallback<Any>) {
        referrerApi.removeBlackList(anchorId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun checkBlackList(anchorId: String, userId: String, callback: MoreResponseCallback<FlagBean>) {
        referrerApi.checkBlackList(anchorId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getBlackList(anchorId: String, currentPage: Int, pageSize: Int, callback: MoreResponseCallback<List<BlackListBean>>) {
        referrerApi.getBlackList(anchorId, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    fun addReferrerRoomAdmin(anchorId: String, userId: String, callback: MoreResponseCallback<Any>) {
        referrerApi.addReferrerRoomAdmin(anchorId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun removeReferrerRoomAdmin(anchorId: String, userId: String, callback: MoreResponseCallback<Any>) {
        referrerApi.removeReferrerRoomAdmin(anchorId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun checkReferrerRoomIsAdmin(anchorId: String, userId: String, callback: MoreResponseCallback<FlagBean>) {
        referrerApi.checkReferrerRoomIsAdmin(anchorId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getReferrerRoomAdminList(anchorId: String, currentPage: Int, pageSize: Int, callback: MoreResponseCallback<List<TextChatAdminBean>>) {
        referrerApi.getReferrerRoomAdminList(anchorId, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    fun addReferrerRoomBanned(anchorId: String, bannedTime: Int, userId: String, callback: MoreResponseCallback<Any>) {
        // The argument order anchorId, bannedTime, userId is kept exactly as received when
        // forwarded.
        referrerApi.addReferrerRoomBanned(anchorId, bannedTime, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun removeReferrerRoomBanned(anchorId: String, userId: String, callback: MoreResponseCallback<Any>) {
        referrerApi.removeReferrerRoomBanned(anchorId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun checkReferrerRoomIsBanned(anchorId: String, userId: String, callback: MoreResponseCallback<FlagBean>) {
        referrerApi.checkReferrerRoomIsBanned(anchorId, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getReferrerRoomBannedList(anchorId: String, currentPage: Int, pageSize: Int, callback: MoreResponseCallback<List<BanSpeakingListBean>>) {
        referrerApi.getReferrerRoomBannedList(anchorId, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    fun getRoomInfo(userId: String, callback: MoreResponseCallback<RoomInfoBean>) {
        // Looks up room info by a user id rather than by channelName.
        referrerApi.getRoomInfo(userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getReferrerRedPacketAdd(channelName: String,redPacketLiaoMoney: Int, redPacketTotalNumber: Int,redPacketType: Int, callback: MoreResponseCallback<Any>) {
        // The money value, total number and type are Ints forwarded without checks, so a zero
        // amount or count is sent as given.
        referrerApi.getReferrerRedPacketAdd(channelName,redPacketLiaoMoney,redPacketTotalNumber,redPacketType).enqueue(MoreRetrofitCallback(callback))
    }

    fun getReferrerRedPacketInfo(channelName: String, callback: MoreResponseCallback<ReferrerRedPacketInfoBean>) {
        referrerApi.getReferrerRedPacketInfo(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun getReferrerRedPacketGrab(redPacketId: String, callback: MoreResponseCallback<ReferrerRedPacketInfoBean>) {
        // Keyed only by redPacketId. It answers with the same ReferrerRedPacketInfoBean as
        // getReferrerRedPacketInfo, so one handler can render both.
        referrerApi.getReferrerRedPacketGrab(redPacketId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getWishListForAnchor(channelName: String, callback: MoreResponseCallback<WishedListForAnchorBean>) {
        referrerApi.getWishListForAnchor(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun setWistListForAnchor(wistListId: Long, callback: MoreResponseCallback<Any>) {
        // Only the chosen wish-list id, a Long, is sent; no channelName accompanies it.
        referrerApi.setWistListForAnchor(wistListId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getReferrerRedPacketTemp(callback: MoreResponseCallback<List<ReferrerSendRedPacketItem>>) {
        referrerApi.getReferrerRedPacketTemp().enqueue(MoreRetrofitCallback(callback))
    }

    fun getReferrerRedPacketRecord(currentPage: Int, pageSize: Int, callback: MoreResponseCallback<List<ReferrerRedPacketRecordItem>>) {
        referrerApi.getReferrerRedPacketRecord(currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    fun getUserLabel(userId: String, callback: MoreResponseCallback<UserLabelBean>) {
        referrerApi.getUserLabel(userId).enqueue(MoreRetrofitCallback(callback))
    }

    //获取点单配置想要的列表
    fun getAllListConfig(callback: MoreResponseCallback<List<WishedListForAnchorBean>>) {
        // The repository name differs from the ReferrerApi method: getAllListConfig calls
        // getAllWishedGift, so search by either name when tracing.
        referrerApi.getAllWishedGift().enqueue(MoreRetrofitCallback(callback))
    }

    fun getWishedGiftPushList(channelName: String, pageSize: Int, currentPage: Int, callback: MoreResponseCallback<List<WishedGiftListPushBean>>)
    {
        // pageSize comes before currentPage both here and in the forwarded call, the reverse of
        // the other paged methods, so positional arguments must follow this order.
        referrerApi.getWishedGiftPushList(channelName, pageSize, currentPage).enqueue(MoreRetrofitCallback(callback))
    }

    fun isNeedApplyModal(userId: Long, callback: MoreResponseCallback<NeedShowApplyBean>) {
        // isNeedApplyModal and setAlreadyOpenApplyModal form a pair keyed by the same Long userId.
        // Nothing here links them, so any read-then-mark order is up to the caller.
        referrerApi.isNeedApplyModal(userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun setAlreadyOpenApplyModal(userId: Long, callback: MoreResponseCallback<Any>) {
        referrerApi.setAlreadyOpenApplyModal(userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun getAnchorNum(callback: MoreResponseCallback<AnchorNumBean>) {
        referrerApi.getAnchorNum().enqueue(MoreRetrofitCallback(callback))
    }

    fun launchWaitForYouRoom(
        request: CreateWaitForYouRequest,
        callback: MoreResponseCallback<CreateWaitForYouResponse>
    ) {
        // The CreateWaitForYouRequest is sent whole, and the reply is a CreateWaitForYouResponse
        // rather than createReferrerRoom's response type.
        referrerApi.launchWaitForYouRoom(request).enqueue(MoreRetrofitCallback(callback))
    }

    fun randomRoom(callback: MoreResponseCallback<RandomRoomBean>) {
        referrerApi.randomRoom().enqueue(MoreRetrofitCallback(callback))
    }

    // 守护前置判断
    fun getGuardType(guardType: Int, callback: MoreResponseCallback<GuardTypeBean>) {
        referrerApi.getGuardType(guardType).enqueue(MoreRetrofitCallback(callback))
    }

    // 守护配置
    fun getGuardSetting(callback: MoreResponseCallback<MutableList<GuardSettingItem>>) {
        // The list comes back typed as a MutableList, so callers may sort or filter it in place.
        referrerApi.getGuardSetting().enqueue(MoreRetrofitCallback(callback))
    }

    // 钱包生成订单
    fun postPayGuard(
        paySettingId: String,
        sceneSourceType: Int?,
        beGuardedUserId: String?,
        orderPayType: Int?,
        callback: MoreResponseCallback<PayOrderBean>
    ) {
        // orderPayType is nullable and passed as is. The WeChat and Alipay variants below have no
        // such parameter and send a fixed value in that position instead.
        referrerApi.postPayGuard(paySettingId, sceneSourceType, beGuardedUserId,orderPayType)
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 生成微信支付订单
    fun postPayGuardWeChat(
        paySettingId: String,
        sceneSourceType: Int?,
        beGuardedUserId: String?,
        callback: MoreResponseCallback<WechatPayBean>
    ) {
        // The trailing 2 is fixed in the slot that postPayGuard fills from orderPayType, and the
        // reply is a WechatPayBean rather than a PayOrderBean.
        referrerApi.postPayGuardWeChat(paySettingId, sceneSourceType, beGuardedUserId, 2)
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 生成支付宝订单
    fun postPayGuardAliPay(
        paySettingId: String,
        sceneSourceType: Int?,
        beGuardedUserId: String?,
        callback: MoreResponseCallback<String>
    ) {
        // Puts the fixed value 1 in the same slot. The result arrives as a plain String instead of
        // a bean, so the caller handles its content directly.
        referrerApi.postPayGuardAliPay(paySettingId, sceneSourceType, beGuardedUserId, 1)
            .enqueue(MoreRetrofitCallback(callback))
    }


    // 守护榜单
    fun getGuardGroupList(
        beGuardedUserId: String,
        currentPage: Int?,
        pageSize: Int?,
        callback: MoreResponseCallback<List<GuardGroupUserInfoBean>>
    ) {
        // currentPage and pageSize are nullable Ints and are forwarded even when null.
        referrerApi.getGuardGroupList(beGuardedUserId, currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    // 查询特权守护
    fun getSpecialGuard(
        beGuardedUserId: Long,
        callback: MoreResponseCallback<GuardGroupUserInfoBean>
    ) {
        // beGuardedUserId is a Long here, while the other guard calls take it as a String.
        referrerApi.getSpecialGuard(beGuardedUserId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    //我的守护（接口通过传参来区分用户和幸福官）
    fun getMyGuardList(
        beGuardedUserId: String,
        listType: Int,
        currentPage: Int?,
        pageSize: Int?,
        callback: MoreResponseCallback<List<GuardGroupUserInfoBean>>
    ) {
        // listType is forwarded as an Int with no check, alongside the nullable paging pair.
        referrerApi.getMyGuardList(beGuardedUserId, listType, currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    //我的守护列表，按 listType 区分
    fun getListMyGuardUser(
        listType: Int,
        currentPage: Int?,
        pageSize: Int?,
        callback: MoreResponseCallback<List<GuardGroupUserInfoBean>>
    ) {
        // Takes the same arguments as getMyGuardList except beGuardedUserId.
        referrerApi.getListMyGuardUser(listType, currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    //查询用户礼物展示配置天梯等级
    fun getUserGuardWearingInfo(
        userId: String,
        beGuardedUserId: String?,
        callback: MoreResponseCallback<List<Int>>
    ) {
        // beGuardedUserId may be null while userId may not, and the result is a bare list of Ints.
        referrerApi.getUserGuardWearingInfo(userId, beGuardedUserId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getUserGuardTimeInfo(
        beGuardedUserId: String? = null,
        guardType: Int,
        userId: String? = null,
        callback: MoreResponseCallback<GuardGroupTimeUserInfoBean>
    ) {
        // Both ids default to null and guardType sits between them without a default. A call that
        // skips either id must use named arguments, and nulls are forwarded as given.
        referrerApi.getUserGuardTimeInfo(beGuardedUserId, guardType, userId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getGuardListTotal(
        beGuardedUserId: String,
        callback: MoreResponseCallback<Long>
    ) {
        // The total comes back as a bare Long, not wrapped in a bean.
        referrerApi.getGuardListTotal(beGuardedUserId)
            .enqueue(MoreRetrofitCallback(callback))
    }
}
