/*
 * Runs one multi-seat interactive room screen, with an anchor seat and two guest seats, on top of
 * CommonReferrerViewModel. initIntent must run first: the preview flag, room response and channel
 * name it reads decide which join path createOrEnter takes and which requests later run. A full
 * join loads settings, the user's apply state and the wish list, and sends an enter message. That
 * message waits for two decoration lookups, which may finish in either order. Seat key-value
 * changes reach the seat listener set in initListener, which parses them into seat beans and
 * fields shared with the base class and posts them to LiveData. User actions such as mic, camera,
 * applying, following, clapping and gifts call ReferrerRepository and broadcast chatroom messages
 * through TLChatroomManager.
 */
package com.valrotec.module.multiinteract.viewmodel

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.AgoraTokenResponse
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.bean.referrer.ApplyResultBean
import com.valrotec.android.tl.common.bean.referrer.ClapBean
import com.valrotec.android.tl.common.bean.referrer.FollowRoomBean
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerGiftResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerLikeResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.bean.user.DecorationBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.referrer.CloseRoomSuccessEvent
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.ReferrerPresentGiftRequestBean
import com.valrotec.android.tl.common.http.request.ReferrerRoomFollowRequestBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.okhttp.MyRequestCallBack
import com.valrotec.android.tl.common.okhttp.OkHttpClientManager
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.PermissionUtil
import com.valrotec.android.tl.common.util.safeConvertToInt
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.module.base.exception.LeaveRoomException
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.live.manage.OnQuitRoomCallBack
import com.valrotec.module.liveroom.adapter.FollowUserAdapter
import com.valrotec.module.liveroom.adapter.LikeUserAdapter
import com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter
import com.valrotec.module.liveroom.bean.EnterBean
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import com.valrotec.module.liveroom.bean.ReferrerAnchorAlbumWrapper
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatKVBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.dialog.ReferrerApplyConnectDialog
import com.valrotec.module.liveroom.dialog.ReferrerQueueUserDialog
import com.valrotec.module.liveroom.listener.RTCListener
import com.valrotec.module.liveroom.listener.ReferrerMessageListener
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatRoomFollowMessage
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.viewmodel.CommonReferrerViewModel
import com.valrotec.module.liveroom.viewmodel.TLReferrerNetDetectorViewModel
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus

/**
 * Fields used here but not declared (channelName, roomType, seatReferred, seat2Referred,
 * seatAnchor, userIdOfSeat, userIdOfSeat2, the agora uids, cameraOnOff) are inherited, so writes
 * here change state that base-class helpers such as amIRoomReferred also read.
 */
class MultiInteractViewModel : CommonReferrerViewModel() {
    companion object {
        /**
         * Notice name that sendReferrerSettingNotice sends and handleChatroomNoticeMessage
         * matches, so both ends must keep this exact text.
         */
        const val UPDATE_CHAT_ROOM_SETTING = "UPDATE_CHAT_ROOM_SETTING"
        /**
         * Notice name put on the chatroom message by sendHandClapMessage.
         */
        const val LIVE_ROOM_HANDCLAP = "LIVE_ROOM_HANDCLAP"
        const val UPDATE_LIVE_ROOM_DES = "UPDATE_LIVE_ROOM_DES"


        /**
         * Chatroom key read by handleAnchorLeave; only the values "1" and "0" change the
         * background flag.
         */
        const val ANCHOR_LEAVE_STATUS = "anchorLeaveStatus"


        /**
         * Keys of the seat map: seat0 is only parsed in onSeatUpdate, while seat1 and seat2 are
         * handled both there and in onSeatSync.
         */
        const val SEAT_ANCHOR = "seat0"
        const val SEAT_REFERRED = "seat1"
        const val SEAT_2 = "seat2"
        const val APPLY_INFO = ""
        /**
         * Queue length as text, turned into an Int with safeConvertToInt before posting to
         * applyListCount.
         */
        const val APPLY_COUNT = "applyCount"
        const val APPLY_BEAN_INFO = "applyInfo"

        /**
         * Its value "1" posts true to micOnLineLiveData and any other value posts false.
         */
        const val SEAT_STATUS: String = "statusOfSeat"

        /**
         * Photo index keys are written only by the anchor through updateSeat*PhotosIndex and read
         * back by every client in onSeatUpdate, so the anchor sees its own write the same way.
         */
        const val SEAT_PHOTO_INDEX = "seatPhotoIndex"

        const val SEAT_PHOTO_INDEX1 = "seatPhotoIndex_1"

        const val SEAT_PHOTO_INDEX2 = "seatPhotoIndex_2"

        /**
         * Only the presence of this key matters: its value is never read, it just triggers a fresh
         * getRedPacketInfo call.
         */
        const val RED_PACKET_LIST = "redPacketList"

        /**
         * Callers treat a null result as an empty seat: onSeatUpdate resets the seat ids and runs
         * the taken-off check.
         */
        fun parseSeatInfo(json: String?): SeatBean? {
            return GsonHelper.fromJson(json, SeatBean::class.java)
        }

        /**
         * Both apply parsers are used only in onSeatUpdate, which posts the result only when it is
         * non-null.
         */
        fun parseApplyInfo(json: String?): MultiApplyInfo? {
            return GsonHelper.fromJson(json, MultiApplyInfo::class.java)
        }

        fun parseApplyUserBeanInfo(json: String?): ApplyKVBean? {
            return GsonHelper.fromJson(json, ApplyKVBean::class.java)
        }

    }

    /**
     * Set to true by getMyRoomInfo when the user has no room or the room's status is not 1.
     */
    val myLiveEndLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Filled only by getRoomRightTopInfo, which is skipped in preview.
     */
    var onlineUserNum: Int = 0
    /**
     * Taken from the launch bundle; it is passed to both join paths, supplies roomType and is
     * uploaded by the leave log.
     */
    var listResponseBean: ReferrerRoomResponse? = null
    val audienceAdapter = ReferrerAudienceAdapter()
    val followUserAdapter = FollowUserAdapter()
    val likeUserAdapter = LikeUserAdapter()

    /**
     * Changed only by handleAnchorLeave, and only for non-anchor users; the public getter below
     * keeps it read-only from outside.
     */
    private var anchorInBackground = false
    val isAnchorInBackground: Boolean
        get() {
            return anchorInBackground
        }


    var hasRequestMic = false
    var hasTurnOnCamera = false

    /**
     * Position taken from the launch bundle and kept for callers; nothing in this class reads it.
     */
    var currentPosition = 0

    /**
     * Flipped only by requestMic and releaseMic, each of which also posts it; onOffMic reads it to
     * decide the direction.
     */
    var micOnOff = false

    /*麦上默认扬声器音量*/
    private val currentOthersVolume = 50
    private val netDetectorViewModel = TLReferrerNetDetectorViewModel()

    val micOnOffLiveData = MutableLiveData<Boolean>()
    /**
     * Fed from the SEAT_STATUS key of seat updates.
     */
    val micOnLineLiveData = MutableLiveData<Boolean>()

    val applyListCount = MutableLiveData<Int>()
    val redPacketInfoLiveData = MutableLiveData<ReferrerRedPacketInfoBean>()

    val applyInfoLiveData = MutableLiveData<MultiApplyInfo>()

    val applyUserBeanLiveData = MutableLiveData<ApplyKVBean>()

    /**
     * Set true after addApply succeeds, set from the server in getMyApplyByChannelName, and
     * cleared when the user is taken off a seat.
     */
    var amIInApplyList: Boolean = false
    var anonymousNick = ""
    /**
     * 1 means anonymous (see isAnonymous); set from the seat data or the apply record, and copied
     * into gift and follow messages.
     */
    var anonymous = 0
    var clickApply = false//申请上麦回调已返回（MultiInteractViewModelAddApplyCallback 置位）

    val micEnableLiveData = MutableLiveData<Boolean>()
    val cameraEnableLiveData = MutableLiveData<Boolean>()

    /**
     * Receives null when LiveRoomManager reports a failure or network failure, and the quit
     * response data on success.
     */
    val quitRoomLiveData = MutableLiveData<ReferrerRoomResponse>()

    //能否申请连线
    val applyEnableLiveData = MutableLiveData<Boolean>()

    /**
     * Set synchronously in getRoomSetting, while roomSettingLivedata gets the same bean through
     * postValue.
     */
    val settingBeanData = MutableLiveData<ReferrerSettingBean>()

    val isApplyLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the seat index when a presentGiftLike call ends, whether it succeeded or failed, so
     * the sending seat's UI can settle.
     */
    val sendGiftInteractLiveData = MutableLiveData<Int>()

    val handClapNumCurrentLiveData = MutableLiveData<String>()
    val handShengMoneyCurrentLiveData = MutableLiveData<String>()

    val giftBeanLiveData = MutableLiveData<GiftBean>()

    /**
     * Text of the audience count, copied from getBaseInfo; starts as "0".
     */
    var audienceNumText: String = "0"
    val mRoomBaseInfoLiveData = MutableLiveData<RoomBaseInfoBean>()

    val audienceLiveData = MutableLiveData<RoomBaseInfoBean>()

    /**
     * Barrier flags for the two decoration requests; sendEnterMessageIfNeeded proceeds only when
     * both are true, then clears them.
     */
    private var hasFinishHeadAccessory = false
    private var hasFinishSpecialEffect = false
    /**
     * First special-effect decoration (request type 2); it is replaced only when a request returns
     * a non-empty list.
     */
    var decoration: DecorationBean? = null
    /**
     * First head accessory (request type 1), filled the same way as decoration.
     */
    var headAccessor: DecorationBean? = null
    /**
     * Defaults to true until initIntent reads the bundle; preview mode skips settings, red
     * packets, the right-top info and the enter message.
     */
    var preview = true
    var roomSettingLivedata = MutableLiveData<ReferrerSettingBean>()
    /**
     * Last known room settings; handleChatroomNoticeMessage compares incoming settings against it
     * before overwriting it.
     */
    var roomSettingResponse: ReferrerSettingResponse? = null
    /**
     * Starts as false; only follow and unfollow successes change it.
     */
    private val followRoomStatusLiveData = MutableLiveData(false)
    fun getFollowRoomStatusLiveData(): MutableLiveData<Boolean> {
        return followRoomStatusLiveData
    }

    val referredLiveData = MutableLiveData<SeatBean>()
    val referredSeat2LiveData = MutableLiveData<SeatBean>()
    val followRoomListLiveData = MutableLiveData<List<FollowRoomBean>>()
    val followListDataLiveData = MutableLiveData<ReferrerFollowListBean>()
    val anchorImgLiveData = MutableLiveData<ReferrerAnchorAlbumWrapper>()

    /**
     * Previous seat-1 bean, kept so the next update can tell whether the local user was removed
     * from the seat.
     */
    var lastReferred: SeatBean? = null
    var lastReferredSeat2: SeatBean? = null

    //点赞数据
    val likeResponseLiveData = MutableLiveData<ReferrerLikeResponse>()

    val seatPhotoIndexLiveData = MutableLiveData<Int>()
    val seat1PhotoIndexLiveData = MutableLiveData<Int>()
    val seat2PhotoIndexLiveData = MutableLiveData<Int>()

    /**
     * Kept so setAmIsNotSpeak can push the flag into a dialog that is already open; each show
     * replaces the old reference.
     */
    var referrerApplyConnectDialog: ReferrerApplyConnectDialog? = null
    var referrerQueueUserDialog: ReferrerQueueUserDialog? = null

    /**
     * Last non-negative photo index seen for each seat in onSeatUpdate.
     */
    var currentSeatPhotoIndex: Int = 0
    var currentSeat1PhotoIndex: Int = 0
    var currentSeat2PhotoIndex: Int = 0

    var requestCount: Int = 0

    var isClickApply: Boolean? = false

    /**
     * Seat ids are cleared after the base init so both seats start as empty (empty id, agora uid
     * 0) before any seat data arrives.
     */
    override fun init() {
        super.init()
        resetReferred()
        resetSeat2()
        getNetworkTime()
    }

    /**
     * Must run before createOrEnter; when the bundle has no room response, roomType falls back to
     * 1.
     */
    fun initIntent(bundle: Bundle) {
        preview = bundle.getBoolean("preview")
        currentPosition =
            bundle.getInt("REFERRER_DETAIL_CURRENT_POSITION")
        listResponseBean =
            bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE") as? ReferrerRoomResponse
        roomType = if (listResponseBean != null) listResponseBean!!.roomType else 1
        channelName = bundle.getString("REFERRER_CHANNEL_NAME").toString()
    }

    /**
     * Turns the camera off first, then picks the preview or full join from the preview flag read
     * by initIntent.
     */
    fun createOrEnter(
        ctx: Context,
        lifecycleOwner: LifecycleOwner
    ) {
        turnOffCamera(ctx)
        if (preview) {
            joinPreviewRoom(ctx, listResponseBean, lifecycleOwner)
        } else {
            joinDetailRoom(ctx, listResponseBean, lifecycleOwner)
        }
    }

    /**
     * Preview opening only shows the clap and money text and loads base info (audience count); it
     * sends no enter message and loads no settings or apply state.
     */
    override fun onPreviewRoomOpen(
        ctx: Context,
        lifecycleOwner: LifecycleOwner,
        roomResponse: ReferrerRoomResponse
    ) {
        super.onPreviewRoomOpen(ctx, lifecycleOwner, roomResponse)
        handClapNumCurrentLiveData.value = roomResponse.handClapNumCurrentText
        handShengMoneyCurrentLiveData.value = roomResponse.shengMoneyText
        getBaseInfo(channelName)
    }

    /**
     * Full join: marks in ConfigManager whether the user is this room's anchor, then fires four
     * independent requests with no ordering between them.
     */
    override fun onJoinRoomOpen(
        ctx: Context,
        lifecycleOwner: LifecycleOwner,
        roomResponse: ReferrerRoomResponse
    ) {
        super.onJoinRoomOpen(ctx, lifecycleOwner, roomResponse)
        ConfigManager.amILiving = amIRoomAnchor()
        getRoomSetting()
        getMyApplyByChannelName()
        getWishListForAnchor()
        sendEnterMessage(roomResponse.hadSendGift)
        handClapNumCurrentLiveData.value = roomResponse.handClapNumCurrentText
        handShengMoneyCurrentLiveData.value = roomResponse.shengMoneyText
    }

    /**
     * Runs the base quit first, then closeRoom, which leaves through LiveRoomManager; the cTime
     * value and log text measure nothing.
     */
    override fun quitRoom(ctx: Context) {
        super.quitRoom(ctx)
        val cTime = System.currentTimeMillis()
        log("荐绍：quitRoom joinTime > 0 && (cTime - joinTime > 200)")
        log("testQuitRoom", "quitRoom")
        closeRoom(ctx)

    }

    /**
     * Calls the base quitRoom directly instead of the override above, but the steps are the same:
     * base quit, then closeRoom.
     */
    fun quitRoomByToLive(ctx: Context) {
        super.quitRoom(ctx)
        log("荐绍：quitRoom222 joinTime > 0 && (cTime - joinTime > 200)")
        log("testQuitRoom", "quitRoom222")
        closeRoom(ctx)

    }



    /**
     * Uploads the leave log before asking LiveRoomManager to quit, so the log is sent whatever the
     * quit result is.
     */
    fun closeRoom(ctx: Context) {
        log("LiveRoomManager", "开始调用退出 multi viewmodel closeRoom")
        uploadLeaveChannelLog(listResponseBean)
        LiveRoomManager.instance.quitRoom(ctx, channelName, preview, object : OnQuitRoomCallBack{
            // Both failure paths post null so observers of quitRoomLiveData learn the attempt
            // ended without room data.
            override fun onFail() {
                quitRoomLiveData.postValue(null)
            }

            override fun onNetFail() {
                quitRoomLiveData.postValue(null)
            }

            override fun onQuitTextApiSuccess() {

            }

            // Posts the room data only when present, but always posts CloseRoomSuccessEvent with a
            // null payload once the referrer quit call succeeds.
            override fun onQuitReferrerApiSuccess(response: MoreResponse<ReferrerRoomResponse>?) {
                if (response?.data != null) {
                    quitRoomLiveData.postValue(response.data)
                }
                EventBus.getDefault()
                    .post(
                        CloseRoomSuccessEvent(
                            null
                        )
                    )
            }
        })
    }


    private fun uploadLeaveChannelLog(response: ReferrerRoomResponse?) {
        LeaveRoomException.upload(response)
    }



    /**
     * Skips the base quitRoom and only runs closeRoom.
     */
    fun quitTlRoom(ctx: Context) {

        log("荐绍：quitRoom joinTime > 0 && (cTime - joinTime > 200)")
        closeRoom( ctx)
    }

    /**
     * Runs the base quit, then calls the repository quit directly; it skips LiveRoomManager, the
     * leave log and quitRoomLiveData, and reports back only through the callback.
     */
    fun quitRoomWithCallback(
        ctx: Context,
        callback: (Int?) -> Unit
    ) {
        super.quitRoom(ctx)
        closeTLRoomWithCallback(callback)
    }

    /**
     * The callback gets the response code on both success and failure, so the caller decides from
     * the code alone.
     */
    private fun closeTLRoomWithCallback(callback: (Int?) -> Unit) {
        log("testQuitRoom", "quitTLChatroom")
        ReferrerRepository.MYSELF.quitRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                callback(response.code)
            }

            override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                super.onFail(response)
                callback(response.code)
            }
        })
    }

    /**
     * Only non-anchors react. "1" marks the anchor as away and "0" as back; any other value keeps
     * the flag but still posts the state. For example {anchorLeaveStatus:"1"} sets the flag to
     * true and posts the anchor seat as visible = false.
     */
    private fun handleAnchorLeave(map: Map<String, String>) {
        if (!amIRoomAnchor() && map.containsKey(ANCHOR_LEAVE_STATUS)) {
            if (map[ANCHOR_LEAVE_STATUS] == "1") {
                anchorInBackground = true
            } else if (map[ANCHOR_LEAVE_STATUS] == "0") {
                anchorInBackground = false
            }
            anchorInBackgroundLiveData.postValue(
                SeatStateBean(
                    seatAnchor,
                    !anchorInBackground,
                    anchorAgoraUId
                )
            )
        }
    }

    /**
     * Both token LiveData go to onGetToken with the same context, so RTC and RTM token replies
     * take one path.
     */
    override fun initListener(
        lifecycleOwner: LifecycleOwner,
        ctx: Context,
        messageListener: ReferrerMessageListener?,
        rtcListener: RTCListener?
    ) {
        super.initListener(lifecycleOwner, ctx, messageListener, rtcListener)

        chatroomRtcTokenLiveData.observe(lifecycleOwner) { response: AgoraTokenResponse? ->
            onGetToken(
                response,
                ctx
            )
        }
        chatroomRtmTokenLiveData.observe(lifecycleOwner) { response: AgoraTokenResponse? ->
            onGetToken(
                response,
                ctx
            )
        }
        networkTestLiveData.observe(lifecycleOwner) {  }
        // Registers the seat callbacks on the shared SeatManager instance; the listener captures
        // ctx and this ViewModel.
        SeatManager.getInstance().setSeatEvent(object : SeatManager.SeatEvent {
            override fun onSeatUpdate(seatKvBean: SeatKVBean) {
                log(
                    "test bug",
                    "onSeatUpdate-----" + channelName + " , " + seatKvBean.roomId
                )
                // Updates for any other room are ignored; TextUtils.equals also copes with a null
                // room id.
                if (TextUtils.equals(channelName, seatKvBean.roomId)) {
                    // Updates are partial: each block below runs only when its key is in the map,
                    // so keys that are absent keep their last state.
                    val map = seatKvBean.chatRoomKvMap
                    if (map != null) {
                        handleAnchorLeave(map)
                        if (map.containsKey(SEAT_REFERRED)) {
                            // A null bean means seat 1 is now empty: ids reset to empty and 0, and
                            // downSeatTip checks whether the local user was the one removed.
                            val seatBean = parseSeatInfo(map[SEAT_REFERRED])
                            if (seatBean == null) {
                                resetReferred()
                                downSeatTip()
                            } else {
                                userIdOfSeat = seatBean.userId.toString()
                                referredAgoraUid = seatBean.agoraUid
                                // When the local user was the previous occupant and someone else
                                // now holds the seat, downSeatTip toasts and clears the apply
                                // state. Example: last occupant A is me and the new userIdOfSeat
                                // is B, so in a full room a toast is shown.
                                if (ConfigManager.userId == lastReferred?.data?.userId.toString()) {
                                    downSeatTip()
                                }
                            }
                            // The anchor's encoder is left alone; other users reconfigure it with
                            // whether they now hold seat 1.
                            if (!amIRoomAnchor()) {
                                setVideoEncoderConfiguration(
                                    ctx,
                                    amIRoomReferred()
                                )
                            }
                            // seatReferred is assigned before posting, and lastReferred only
                            // after, so the next update compares against this state.
                            seatReferred = seatBean
                            log("testPreviewSeat", "onSeatUpdate " + seatReferred?.nickname)
                            referredLiveData.postValue(seatReferred)
                            lastReferred = seatReferred

                            setAnonymousOfSeat()
                        }

                        // Seat 2 repeats the seat-1 steps with its own id, uid, last-bean and
                        // LiveData fields.
                        if (map.containsKey(SEAT_2)) {
                            val seatBean = parseSeatInfo(map[SEAT_2])
                            if (seatBean == null) {
                                resetSeat2()
                                downSeat2Tip()
                            } else {
                                userIdOfSeat2 = seatBean.userId.toString()
                                referredAgoraUid2 = seatBean.agoraUid
                                if (ConfigManager.userId == lastReferredSeat2?.data?.userId.toString()) {
                                    downSeat2Tip()
                                }
                            }
                            if (!amIRoomAnchor()) {
                                setVideoEncoderConfiguration(
                                    ctx,
                                    amIRoomReferred()
                                )
                            }
                            seat2Referred = seatBean
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2 = seat2Referred
                            setAnonymousOfSeat()
                        }
                        //麦位上下线状态
                        if (map.containsKey(SEAT_STATUS)) {
                            val onlineStatus = map[SEAT_STATUS]
                            if (onlineStatus != null) {
                                log("map[SEAT_STATUS]: $onlineStatus")
                                micOnLineLiveData.postValue("1" == onlineStatus)
                            }
                        }

                        // Replaced on every update that carries the key; a value that fails to
                        // parse leaves seatAnchor null.
                        if (map.containsKey(SEAT_ANCHOR)) {
                            seatAnchor = parseSeatInfo(map[SEAT_ANCHOR])
                        }

                        // Red packet info is refetched only in a full room.
                        if (map.containsKey(RED_PACKET_LIST) && !preview) {
                            log("getRedPacketInfo \uFF1A kv")
                            getRedPacketInfo()
                        }
                        if (map.containsKey("status")) {
                            val status = map["status"]
                            // Status "4": the room owner is sent to the ban page. Other users
                            // either scroll the preview list or see the live end. In every case
                            // the room is then quit, even when no room info is loaded. Status "2"
                            // only posts the live end and does not quit.
                            if ("4" == status) {
                                val roomInfo = roomInfoLiveData.value
                                if (roomInfo != null) {
                                    if (ConfigManager.userId == roomInfo.userId) {
                                        PageRouterManager.getIns().goBanReferrerPage(
                                            roomInfo.channelName,
                                            roomInfo.nicknameOfRoom,
                                            roomInfo.avatarImgOfRoom,
                                            roomInfo.userId,
                                            roomInfo.banEndTimeText
                                        )
                                    } else {
                                        if (preview) {
                                            EventBus.getDefault()
                                                .post(
                                                    NotifyListToScrollEvent(
                                                        channelName
                                                    )
                                                )
                                        } else {
                                            liveEndLiveData.postValue(true)
                                        }
                                    }
                                }
                                log("test bug", "status")
                                quitRoom(ctx)
                            } else if ("2" == status) {
                                liveEndLiveData.postValue(true)
                            }
                        }
                        if (map.containsKey(APPLY_COUNT)) {
                            val count = map[APPLY_COUNT]
                            if (count != null) {
                                applyListCount.postValue(
                                    safeConvertToInt(
                                        count
                                    )
                                )
                            }
                        }

                        if (map.containsKey(APPLY_INFO)) {
                            val infoStr = map[APPLY_INFO]
                            // A value that fails to parse posts nothing, so observers keep the
                            // last apply info.
                            val info = parseApplyInfo(infoStr)
                            if (info != null) {
                                applyInfoLiveData.postValue(info)
                            }
                        }

                        if (map.containsKey(APPLY_BEAN_INFO)) {
                            val infoStr = map[APPLY_BEAN_INFO]
                            val info = parseApplyUserBeanInfo(infoStr)
                            if (info != null) {
                                applyUserBeanLiveData.postValue(info)
                            }
                        }

                        if (map.containsKey(SEAT_PHOTO_INDEX)) {
                            val photoIndex = map[SEAT_PHOTO_INDEX]
                            if (photoIndex != null) {
                                val photoIndexInt = safeConvertToInt(photoIndex)
                                // Negative indexes are dropped: "3" stores and posts 3, while "-1"
                                // changes nothing.
                                if (photoIndexInt >= 0) {
                                    currentSeatPhotoIndex = photoIndexInt
                                    seatPhotoIndexLiveData.postValue(currentSeatPhotoIndex)
                                }
                            }
                        }

                        // The seat-2 and seat-1 index keys are independent, so the order of these
                        // two blocks does not matter.
                        if (map.containsKey(SEAT_PHOTO_INDEX2)) {
                            val photoIndex = map[SEAT_PHOTO_INDEX2]
                            if (photoIndex != null) {
                                val photoIndexInt = safeConvertToInt(photoIndex)
                                if (photoIndexInt >= 0) {
                                    currentSeat2PhotoIndex = photoIndexInt
                                    seat2PhotoIndexLiveData.postValue(currentSeat2PhotoIndex)
                                }
                            }
                        }

                        if (map.containsKey(SEAT_PHOTO_INDEX1)) {
                            val photoIndex = map[SEAT_PHOTO_INDEX1]
                            if (photoIndex != null) {
                                val photoIndexInt = safeConvertToInt(photoIndex)
                                if (photoIndexInt >= 0) {
                                    currentSeat1PhotoIndex = photoIndexInt
                                    seat1PhotoIndexLiveData.postValue(currentSeat1PhotoIndex)
                                }
                            }
                        }
                    }
                }
            }

            //入房情况获取麦位
            override fun onSeatSync(seatKvBean: SeatKVBean) {
                // Full snapshot on entry: unlike onSeatUpdate, a missing seat key clears that seat
                // to null, and no toasts, encoder changes or status keys are handled.
                if (TextUtils.equals(channelName, seatKvBean.roomId)) {
                    val map = seatKvBean.chatRoomKvMap
                    if (map != null) {
                        handleAnchorLeave(map)

                        if (map.containsKey(SEAT_REFERRED)) {
                            val seatInfoStr = map[SEAT_REFERRED]
                            seatReferred = parseSeatInfo(seatInfoStr)
                            referredLiveData.postValue(seatReferred)
                            lastReferred = seatReferred
                        } else {
                            seatReferred = null
                            referredLiveData.postValue(seatReferred)
                            lastReferred = seatReferred
                        }

                        if (map.containsKey(SEAT_2)) {
                            val seatInfoStr = map[SEAT_2]
                            seat2Referred = parseSeatInfo(seatInfoStr)
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2 = seat2Referred
                        } else {
                            seat2Referred = null
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2 = seat2Referred
                        }
                        // A full sync also brings the seat users' ids and agora uids up to date.
                        updateSeatIdsFromSeats()
                        // Runs after both seats and their ids are set, so the anonymity it copies
                        // matches the new seats.
                        setAnonymousOfSeat()
                    }
                }
            }
        })
    }

    /**
     * Seat 1 is checked first, then seat 2. The local user's anonymity and nickname come from the
     * seat they hold; a user on neither seat is reset to 0 and an empty nickname.
     */
    fun setAnonymousOfSeat() {
        if (ConfigManager.userId == seatReferred?.userId?.toString()) {
            anonymous = seatReferred?.data?.anonymousOfSeat!!
            anonymousNick = seatReferred?.data?.nicknameOfSeat!!
        } else {
            if (ConfigManager.userId == seat2Referred?.userId?.toString()) {
                anonymous = seat2Referred?.data?.anonymousOfSeat!!
                anonymousNick = seat2Referred?.data?.nicknameOfSeat!!
            } else {
                anonymous = 0
                anonymousNick = ""
            }
        }
    }

    /**
     * Acts only when the local user was the previous seat-1 occupant. The toast appears only in a
     * full room when the new occupant differs. Anonymity and the apply flags are cleared either
     * way, so the user can apply again.
     */
    private fun downSeatTip() {
        if (ConfigManager.userId == lastReferred?.userId.toString()) {
            if (!preview && lastReferred?.data?.userId.toString() != userIdOfSeat) {
                toast("你已被抱下")
            }
            anonymousNick = ""
            anonymous = 0
            amIInApplyList = false
            isApplyLiveData.postValue(false)
        }
    }

    /**
     * Same as downSeatTip for seat 2, using lastReferredSeat2 and userIdOfSeat2.
     */
    private fun downSeat2Tip() {
        if (ConfigManager.userId == lastReferredSeat2?.userId.toString()) {
            if (!preview && lastReferredSeat2?.data?.userId.toString() != userIdOfSeat2) {
                toast("你已被抱下")
            }
            anonymousNick = ""
            anonymous = 0
            amIInApplyList = false
            isApplyLiveData.postValue(false)
        }
    }

    /**
     * An empty id and agora uid 0 mark seat 1 as having no occupant.
     */
    private fun resetReferred() {
        userIdOfSeat = ""
        referredAgoraUid = 0
    }

    private fun resetSeat2() {
        userIdOfSeat2 = ""
        referredAgoraUid2 = 0
    }

    /**
     * Sets its finish flag on both success and failure so the enter-message barrier always
     * releases; only a success code with a non-empty list replaces decoration.
     */
    private fun updateSpecialEffect(hadSendGift: Int?) {
        UserRepository.getIns().getWearDecoration(
            safeConvertToLong(
                ConfigManager.userId
            ),
            2,
            object : MoreResponseCallback<List<DecorationBean>> {
                override fun onSuccess(response: MoreResponse<List<DecorationBean>>) {
                    hasFinishSpecialEffect = true
                    if (HttpCode.isSuccessCode(response.code) && response.data != null && (response.data as Collection<*>).isNotEmpty()) {
                        decoration = (response.data as List<DecorationBean>)[0]
                    }
                    sendEnterMessageIfNeeded(hadSendGift)
                }

                override fun onFail(response: MoreResponse<List<DecorationBean>>) {
                    super.onFail(response)
                    hasFinishSpecialEffect = true
                    sendEnterMessageIfNeeded(hadSendGift)
                }
            })
    }

    /**
     * Same as updateSpecialEffect but asks for type 1 and stores the result in headAccessor.
     */
    private fun updateHeadAccessory(hadSendGift: Int?) {
        UserRepository.getIns().getWearDecoration(
            safeConvertToLong(
                ConfigManager.userId
            ),
            1,
            object : MoreResponseCallback<List<DecorationBean>> {
                override fun onSuccess(response: MoreResponse<List<DecorationBean>>) {
                    hasFinishHeadAccessory = true
                    if (HttpCode.isSuccessCode(response.code) && response.data != null && (response.data as Collection<*>).isNotEmpty()) {
                        headAccessor = (response.data as List<DecorationBean>)[0]
                    }
                    sendEnterMessageIfNeeded(hadSendGift)
                }

                override fun onFail(response: MoreResponse<List<DecorationBean>>) {
                    super.onFail(response)
                    hasFinishHeadAccessory = true
                    sendEnterMessageIfNeeded(hadSendGift)
                }
            })
    }

    /**
     * Whichever request finishes second passes this check. Both flags are cleared at once, so the
     * next enter again needs two fresh results.
     */
    private fun sendEnterMessageIfNeeded(hadSendGift: Int?) {
        if (hasFinishHeadAccessory && hasFinishSpecialEffect) {
            hasFinishHeadAccessory = false
            hasFinishSpecialEffect = false


            val decorationInfo = decoration?.decorationInfo
            // An SVG path is preferred and the image path is the fallback; with no decoration the
            // value is empty. Example: svgPath empty and imgPath "x.png" gives "x.png".
            val specialEffect = if (decorationInfo == null) "" else if (TextUtils.isEmpty(
                    decorationInfo.svgPath
                )
            ) decorationInfo.imgPath else decorationInfo.svgPath
            val headAccessorInfo = headAccessor?.decorationInfo
            val headAccessory = if (headAccessorInfo == null) "" else if (TextUtils.isEmpty(
                    headAccessorInfo.svgPath
                )
            ) headAccessorInfo.imgPath else headAccessorInfo.svgPath
            val nickname = "来了"
            val enterBean = EnterBean(
                hadSendGift ?: 0,
                nickname,
                headAccessory,
                specialEffect
            )

            // The early return comes after the flags are reset, so preview and anchor users leave
            // the barrier ready for the next attempt without sending.
            if (preview || amIRoomAnchor()) {
                return
            }
            // Sent one second later on the main handler; the message carries the gift flag (0 when
            // null), a fixed text and both decoration paths.
            App.getMainHandler().postDelayed({
                val enterMessage = ChatroomEnterMessage.obtain()
                TLChatroomManager.myself.sendMessage(
                    channelName,
                    enterMessage,
                    enterBean
                )
            }, 1000)

        }
    }

    /**
     * Starts both decoration requests together; the barrier in sendEnterMessageIfNeeded makes
     * their completion order irrelevant.
     */
    private fun sendEnterMessage(hadSendGift: Int?) {
        updateSpecialEffect(hadSendGift)
        updateHeadAccessory(hadSendGift)
    }


    fun sendGiftMessage(giftItem: GiftItem) {
        // A gift on the wish list first triggers the wish-list gift notice, then the normal gift
        // message below.
        if (WishedGiftManager.myself.containWishedGift(giftItem)) {
            sendPresentGiftMessage()
        }

        // The message object's own anonymity fields are zeroed; the anonymity that counts travels
        // in the GiftBean payload.
        val messageContent = VoiceRoomGiftMessage.obtain()
        messageContent.anonymousNick = ""
        messageContent.anonymous = 0
        var anonymous = 0
        var anonymousNick = ""
        // Only an anonymous sender passes its stored nickname along; others send 0 and an empty
        // nickname.
        if (isAnonymous()) {
            anonymous = 1
            anonymousNick = this.anonymousNick
        }

        LogUtils.d(" sendFlowMessage messageContent.isAnonymous().:${isAnonymous()}")
        LogUtils.d(" sendFlowMessage messageContent.anonymousNick.:$anonymousNick")
        val nickname = giftItem.toNickname

        // The receiver id is the room owner's user id, or empty when room info is not loaded yet;
        // the count is always 1.
        val giftBean = GiftBean(
            anonymous,
            nickname,
            roomInfoLiveData.value?.userId ?: "",
            giftItem.giftName,
            1,
            giftItem.imgUrl,
            giftItem.svgaUrl,
            giftItem.specialEffects,
            giftItem.toUserAvatar,
            giftItem.mp4Path,
            giftItem.mp4High,
            giftItem.mp4Width,
            giftItem.mp4Alpha,
            giftItem.mp4Show
        )

        giftBean.anonymousNick = anonymousNick
        giftBean.anonymous = anonymous
        LogUtils.d("message.userInfo.name it.anonymous gifBean" + giftBean.anonymous)
        LogUtils.d("message.userInfo.name it.anonymous _anonymousNick" + giftBean.anonymousNick)

        TLChatroomManager.myself.sendMessage(channelName, messageContent, giftBean)
    }

    /**
     * Send a pat message.
     */
    fun sendHandClapMessage() {
        // Only broadcasts the clap notice; the server clap count is changed separately by
        // handClap.
        val messageContent = ChatroomNoticeMessage.obtain()
        messageContent.name = LIVE_ROOM_HANDCLAP
        TLChatroomManager.myself.sendMessage(channelName, messageContent)

    }

    /**
     * Marks the follow message as anonymous with the stored nickname when the user is anonymous;
     * all send callbacks are empty, so failures are silent.
     */
    fun sendFlowMessage(){
        val messageContent = ChatRoomFollowMessage.obtain()
        messageContent.content = "关注了主播"
        messageContent.anonymous = 0
        if (isAnonymous()) {
            messageContent.anonymous = 1
            messageContent.anonymousNick = anonymousNick
        }


        TLChatroomManager.myself.sendMessage(channelName, messageContent, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            }
        })


    }




    /**
     * The local flag and its LiveData change only after the base call returns.
     */
    override fun requestMic(ctx: Context) {
        super.requestMic(ctx)
        micOnOff = true
        micOnOffLiveData.postValue(micOnOff)
    }

    override fun releaseMic(ctx: Context) {
        super.releaseMic(ctx)
        micOnOff = false
        micOnOffLiveData.postValue(micOnOff)
    }

    /**
     * Switches to broadcaster but leaves both mic and camera off, so the user must turn them on.
     */
    fun requestPresent(ctx: Context) {
        toBroadcaster(ctx)
        releaseMic(ctx)
        turnOffCamera(ctx)
    }

    /**
     * Mic and camera go off before the switch back to audience, the reverse of requestPresent.
     */
    fun quitPresent(ctx: Context) {
        releaseMic(ctx)
        turnOffCamera(ctx)
        toAudience(ctx)
    }

    /**
     * In preview the camera is forced off. In a full room only seat holders start local video, but
     * the on flag is set and posted for every user.
     */
    fun turnOnCamera(ctx: Context) {
        if (preview) {
            turnOffCamera(ctx)
        } else {
            if (amIRoomAnchor() || amIRoomReferred() || amISeat2()) {
                requestLocalVideo(ctx)
            }
            cameraOnOff = true
            cameraOnOffLiveData.postValue(cameraOnOff)
        }
    }

    /**
     * Toggles on the inherited cameraOnOff flag, so a preview user's request ends in
     * turnOffCamera.
     */
    fun onOffCamera(ctx: Context) {
        if (cameraOnOff) {
            turnOffCamera(ctx)
        } else {
            turnOnCamera(ctx)
        }
    }


    fun onOffMic(ctx: Context) {
        if (micOnOff) {
            releaseMic(ctx)
        } else {
            requestMic(ctx)
        }
    }

    /**
     * Leaves any current RTC channel first, then rejoins with the stored rtcToken.
     */
    fun joinRtcChannel(ctx: Context) {
        RtcManager.instance()?.leaveChannel()
        joinRtcChannel(ctx, rtcToken)
    }


    /**
     * Toggles the mic rather than only turning it on, so calling this with the mic already on
     * releases it. On denial neither the toggle nor the callback runs.
     */
    fun requestMicPermission(
        ctx: Context,
        callback: (() -> Unit)? = null
    ) {
        if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            PermissionHelper.requestPermission(
                object : PermissionListener {
                    override fun onGranted() {
                        onOffMic(ctx)
                        callback?.invoke()
                    }

                    override fun onDenied() {
                    }
                }, Manifest.permission.RECORD_AUDIO
            )
        } else {
            onOffMic(ctx)
            callback?.invoke()
        }
    }

    /**
     * Only runs the callback once the camera permission flow calls back; it does not toggle the
     * camera.
     */
    fun requestCameraPermission(
        ctx: Context,
        callback: (() -> Unit)? = null
    ) {
        PermissionUtil.requestCameraPermission(
            ctx
        ) {
            callback?.invoke()
        }
    }


    /**
     * Keeps the stored flag and an open apply dialog in step.
     */
    fun setAmIsNotSpeak(isNotSpeak: Boolean) {
        this.isNotSpeak = isNotSpeak
        if (referrerApplyConnectDialog != null) {
            referrerApplyConnectDialog!!.isNotSpeak = isNotSpeak
        }
    }

    /**
     * Seat holders get a toast, users already queued see the queue dialog, and others get the
     * apply dialog, priced at 0 unless openPayApply is exactly 1. The statistic is recorded only
     * when the apply dialog opens.
     */
    fun clickApplyViewListener(
        mContext: Context,
        openPayApply: Int?,
        liaoMoney: String?
    ) {
        if (amIRoomReferred() || amISeat2()) {
            toast("你已上麦，无需申请")
        } else {
            if (amIInApplyList()) {
                referrerQueueUserDialog =
                    ReferrerQueueUserDialog(
                        mContext,
                        channelName,
                        roomType
                    )
                referrerQueueUserDialog!!.show()
            } else {
                if (openPayApply != 1) {
                    showReferrerApplyConnectDialog(mContext, 0)
                } else {
                    showReferrerApplyConnectDialog(mContext, liaoMoney!!.toInt())
                }
                StatisticHelper.statistics("live_apply") {
                    it["live_type"] = "referrer"
                }
            }
        }
    }

    /**
     * The dialog passes the anonymity the user picked to addApply along with the same price.
     */
    private fun showReferrerApplyConnectDialog(
        mContext: Context,
        liaoMoney: Int
    ) {
        referrerApplyConnectDialog = ReferrerApplyConnectDialog(
            mContext,
            channelName,
            liaoMoney
        ) { anonymous ->
            addApply(
                mContext,
                anonymous,
                liaoMoney
            )
        }
        referrerApplyConnectDialog!!.show()
    }

    /**
     * A success code adds the price to the user's spend only when it is above 0, then marks the
     * user as queued and shows the success toast; any other code shows the server message.
     */
    private fun addApply(
        context: Context,
        anonymous: Int,
        liaoMoney: Int
    ) {
        log(" setApplyIsWait:isApply 申请连线")
        ReferrerRepository.MYSELF.addApply(channelName, anonymous,
            object : MoreResponseCallback<ApplyResultBean> {
                override fun onSuccess(response: MoreResponse<ApplyResultBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (liaoMoney > 0) {
                            UserLabelUtil.instance.addExpenseLiaoMoney(liaoMoney)
                        }
                        amIInApplyList = true
                        isApplyLiveData.postValue(true)
                        applySuccessToast()
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<ApplyResultBean>) {
                    super.onFail(response)
                }
            }
        )
    }

    /**
     * Emotion pour-out rooms get the longer toast text.
     */
    fun applySuccessToast() {
        if (isEmotionPourOut) {
            toast("申请成功，等待主播连线")
        } else {
            toast("申请成功")
        }
    }

    /**
     * Five fields are copied into a new ReferrerSettingResponse that becomes the baseline for
     * later setting notices; the channel name is not copied.
     */
    private fun getRoomSetting() {
        if (preview) return
        ReferrerRepository.MYSELF.getRoomSetting(channelName,
            object : MoreResponseCallback<ReferrerSettingBean> {
                override fun onFail(response: MoreResponse<ReferrerSettingBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<ReferrerSettingBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        val settingResponse = ReferrerSettingResponse()
                        settingResponse.permitVideo = response.data!!.permitVideo
                        settingResponse.permitVoice = response.data!!.permitVoice
                        settingResponse.liaoMoney = response.data!!.liaoMoney
                        settingResponse.openPayApply =
                            response.data!!.openPayApply
                        settingResponse.openSeatApply =
                            response.data!!.openSeatApply
                        roomSettingResponse = settingResponse
                        roomSettingLivedata.postValue(response.data)

                        settingBeanData.value = response.data
                    } else {
                        toast(response.msg)
                    }
                }
            })
    }

    /**
     * Having apply data means the user is queued; the same record supplies the nickname and
     * anonymity, with anonymity 0 when there is no record.
     */
    fun getMyApplyByChannelName() {
        ReferrerRepository.MYSELF.getMyApplyByChannelName(channelName, object : MoreResponseCallback<ApplyResultBean> {
                    override fun onFail(response: MoreResponse<ApplyResultBean>) {
                        super.onFail(response)
                    }

                    override fun onSuccess(response: MoreResponse<ApplyResultBean>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            isApplyLiveData.value = response.data != null
                            amIInApplyList = response.data != null
                            LogUtils.d("getMyApplyByChannelName 1 userInfo.name:" + response.data?.nickname)
                            LogUtils.d("getMyApplyByChannelName 2  userInfo.name:" + response.data?.anonymous)
                            anonymousNick = response.data?.nickname.toString()
                            anonymous = response.data?.anonymous ?: 0
                        } else {
                            toast(response.msg)
                        }
                    }
                })
    }

    /**
     * True when the current user sits on referred seat 1 or 2 (the anchor seat is not counted).
     */
    fun amIInSeat(): Boolean {
        return amIRoomReferred() || amISeat2()
    }

    fun amIInApplyList(): Boolean {
        return amIInApplyList
    }

    /**
     * Null until the live end has been posted at least once.
     */
    fun isLiveEnd(): Boolean? {
        return liveEndLiveData.value
    }
    /**
     * Room id and owner id fall back to empty when room info is not loaded; only a success code
     * toasts and sets the status to false.
     */
    fun unFollowReferrerRoom() {
        val requestBean = ReferrerRoomFollowRequestBean()
        requestBean.roomId = roomInfoLiveData.value?.id ?: ""
        requestBean.userIdOfRoom = roomInfoLiveData.value?.userId ?: ""
        ReferrerRepository.MYSELF.unFollowReferrerRoom(requestBean, object: MoreResponseCallback<Any>{
            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }
            override fun onSuccess(response: MoreResponse<Any>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    toast(response.msg)
                    return
                }
                toast("取关成功")
                followRoomStatusLiveData.value = false
            }
        })
    }
    /**
     * A success code first broadcasts the follow message, then sets the status to true.
     */
    fun followReferrerRoom() {
        val requestBean = ReferrerRoomFollowRequestBean()
        requestBean.roomId = roomInfoLiveData.value?.id ?: ""
        requestBean.userIdOfRoom = roomInfoLiveData.value?.userId ?: ""
        ReferrerRepository.MYSELF.followReferrerRoom(requestBean, object: MoreResponseCallback<Any>{
            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }
            override fun onSuccess(response: MoreResponse<Any>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    toast(response.msg)
                    return
                }
                sendFlowMessage()
                followRoomStatusLiveData.value = true
            }
        })

    }

    /**
     * Non-positive counts send nothing; on success the shown text comes from the server, or "0"
     * when there is no data.
     */
    fun handClap(handClapNum: Int) {
        if (handClapNum <= 0) {
            return
        }
        ReferrerRepository.MYSELF.handClap(channelName, handClapNum, object : MoreResponseCallback<ClapBean> {
            override fun onFail(response: MoreResponse<ClapBean>) {
                super.onFail(response)
            }
            override fun onSuccess(response: MoreResponse<ClapBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    handClapNumCurrentLiveData.value =
                        response.data?.handClapNumCurrentText ?: "0"
                }
            }
        })
    }

    /**
     * The callback runs only on a success code; other codes show the server message.
     */
    fun getReferredDown(userIdOfSeat: String, callback: () -> Unit) {
        ReferrerRepository.MYSELF.getReferredDown(
            userIdOfSeat,
            object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        callback()
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            }
        )
    }

    /**
     * Sends to the channel named inside the settings object, not to this ViewModel's channelName.
     */
    fun sendReferrerSettingNotice(referrerSetting: ReferrerSettingResponse) {
        val setting = GsonHelper.toJson(referrerSetting)
        TLChatroomManager.myself.sendNoticeMessage(
            referrerSetting.channelName,
            UPDATE_CHAT_ROOM_SETTING, setting, null
        )
    }

    fun handleChatroomNoticeMessage(message: ChatroomNoticeMessage) {
        // Only notices for this channel carrying the settings name are handled.
        if (TextUtils.equals(message.channelName, channelName) && UPDATE_CHAT_ROOM_SETTING == message.name) {
            val response = GsonHelper.fromJson(
                message.content,
                ReferrerSettingResponse::class.java
            )
            if (response != null) {
                // Seat holders get at most one toast: voice wins when voice is now permitted and
                // differs from the baseline, otherwise video is checked the same way. Example:
                // baseline permitVoice 0 and incoming 1 gives the voice toast.
                if (amIRoomReferred() || amISeat2()) {

                    val itemBeanNew = response as ReferrerSettingBean
                    if (micEnable(itemBeanNew) && voiceDiffWithLast(response)) {
                        toast("主播开启了语音功能")
                    } else if (cameraEnable(itemBeanNew) && videoDiffWithLast(response)) {
                        toast("主播开启了视频功能")
                    }
                }
                // The baseline is replaced only after the comparison, for every user.
                roomSettingResponse = response
                roomSettingLivedata.postValue(response)
            }
        }
    }

    /**
     * With no baseline yet the left side is null, so any non-null incoming value counts as a
     * change.
     */
    private fun voiceDiffWithLast(current: ReferrerSettingResponse): Boolean {
        return roomSettingResponse?.permitVoice != current.permitVoice
    }

    private fun videoDiffWithLast(current: ReferrerSettingResponse): Boolean {
        return roomSettingResponse?.permitVideo != current.permitVideo
    }

    /**
     * 获取房间右上角信息
     */
    fun getRoomRightTopInfo() {
        // Skipped in preview; on a success code it copies the online count before publishing the
        // bean.
        if (preview) return
        ReferrerRepository.MYSELF.getRoomRightTopInfo(channelName, object : MoreResponseCallback<RoomBaseInfoBean> {
            override fun onFail(response: MoreResponse<RoomBaseInfoBean>) {
                super.onFail(response)
            }
            override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    onlineUserNum = response.data!!.onlineUserNum
                    mRoomBaseInfoLiveData.value = response.data
                }
            }
        })
    }

    /**
     * The album is wrapped with anchorUserId so observers can tell which user the images belong
     * to.
     */
    fun getAnchorUserCardOfImg() {
        ReferrerRepository.MYSELF.getUserCardOfImg(safeConvertToLong(anchorUserId), object : MoreResponseCallback<List<ReferrerAnchorAlbumBean>> {
            override fun onFail(response: MoreResponse<List<ReferrerAnchorAlbumBean>>) {
                super.onFail(response)
            }
            override fun onSuccess(response: MoreResponse<List<ReferrerAnchorAlbumBean>>) {
                if (!HttpCode.isSuccessCode(response.code)) return
                if (response.data != null) {
                    log("test bug" , "getAnchorUserCardOfImg-----data:"+response.data)
                    val wrapper = ReferrerAnchorAlbumWrapper(
                        anchorUserId, response.data as List<ReferrerAnchorAlbumBean>
                    )
                    anchorImgLiveData.postValue(wrapper)
                }
            }
        })
    }

    fun getSeatSendGiftUserAvatarList(userId: String) {
        if (TextUtils.isEmpty(channelName)) return
        ReferrerRepository.MYSELF.getSeatSendGiftInfo(channelName,
            object : MoreResponseCallback<ReferrerLikeResponse> {
                override fun onSuccess(response: MoreResponse<ReferrerLikeResponse>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        log("getSeatSendGiftUserAvatarList", userId + " : " + response.data)
                    }
                }

                override fun onFail(response: MoreResponse<ReferrerLikeResponse>) {
                    super.onFail(response)
                }
            }
        )
    }

    /**
     * The seat index is posted on every outcome. Code 1002 shows a toast and opens the charge
     * page. On success the response is turned into a GiftItem, the spend is recorded, a local
     * non-anonymous GiftBean is posted and the chat message goes out through sendGiftMessage.
     */
    fun presentGiftLike(
        seatIndex: Int,
        channelName: String,
        receiveUserId: String,
        toNickname: String,
        toAvatar: String
    ) {
        val requestBean = ReferrerPresentGiftRequestBean()
        // The request uses the channelName parameter, which shadows the field; sendGiftMessage
        // later sends on the field's channel.
        requestBean.channelName = channelName
        requestBean.receiveUserId.add(receiveUserId)
        ReferrerRepository.MYSELF.presentGiftLike(requestBean, object : MoreResponseCallback<ReferrerGiftResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerGiftResponse>) {
                sendGiftInteractLiveData.postValue(seatIndex)
                if (response.code == 1002) {
                    toast("聊币不足，请充值")
                    PageRouterManager.getIns()
                        .jumpChargePage(anchorUserId, 7)
                    return
                }
                if (!HttpCode.isSuccessCode(response.code)) {
                    toast(response.msg)
                    return
                }

                val data = response.data
                if (data != null) {
                    val giftItem = GiftItem()
                    val liaoMoney = data.liaoMoney
                    if (liaoMoney != null) {
                        UserLabelUtil.instance.addExpenseLiaoMoney(liaoMoney.toInt())
                    }
                    giftItem.imgUrl = data.imgPath?: ""
                    giftItem.giftName = data.name?: ""
                    giftItem.price = data.liaoMoney?.toInt() ?: 0
                    giftItem.giftId = data.id?.toLong() ?: 0L
                    giftItem.specialEffects = data.specialEffects?: 0
                    giftItem.svgaUrl = data.svgPath?: ""
                    giftItem.toUserAvatar = toAvatar
                    giftItem.toNickname = toNickname
                    giftItem.mp4Path = data.mp4Path?: ""
                    giftItem.mp4Width = data.mp4Width
                    giftItem.mp4High = data.mp4High
                    giftItem.mp4Alpha = data.mp4Alpha
                    giftItem.mp4Show = data.mp4Show
                    val giftBean = GiftBean(
                        0,
                        giftItem.toNickname,
                        receiveUserId,
                        giftItem.giftName,
                        1,
                        giftItem.imgUrl,
                        giftItem.svgaUrl,
                        giftItem.specialEffects,
                        giftItem.toUserAvatar,
                        giftItem.mp4Path,
                        giftItem.mp4High,
                        giftItem.mp4Width,
                        giftItem.mp4Alpha,
                        giftItem.mp4Show
                    )
                    giftBeanLiveData.postValue(giftBean)
                    sendGiftMessage(giftItem)
                }
            }

            override fun onFail(response: MoreResponse<ReferrerGiftResponse>) {
                toast(response.msg.toString())
                sendGiftInteractLiveData.postValue(seatIndex)
            }
        })
    }

    fun loadAvatarBg(portrait: String, result: (String) -> Unit) {
        log("loadAvatarBg ")
        // Appends an image-processing query that asks the image host for the image's average hue;
        // the reply is handed to MultiInteractViewModelAvatarBgCallback along with result.
        val getUrl = "$portrait?x-oss-process=image/average-hue"
        OkHttpClientManager.getRequest(getUrl, MultiInteractViewModelAvatarBgCallback(result))
    }

    fun getBaseInfo(channelName: String?) {
        // A null channel sends no request; on a success with data the audience text is copied
        // before posting.
        if (channelName == null) return
        ReferrerRepository.MYSELF.getBaseInfo(
            channelName,
            object : MoreResponseCallback<RoomBaseInfoBean> {
                override fun onFail(response: MoreResponse<RoomBaseInfoBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        audienceNumText = response.data!!.audienceNumText
                        audienceLiveData.value = response.data
                    }
                }
            })
    }

    /**
     * Splits on commas with no trimming: "a.jpg,b.jpg" gives two items, and "a.jpg," gives "a.jpg"
     * plus an empty item.
     */
    fun parseAnchorUserCardImg(img: String): ArrayList<String> {
        return ArrayList(img.split(","))
    }

    /**
     * Only a value of exactly 1 counts as permitted; a null bean gives false.
     */
    fun cameraEnable(it: ReferrerSettingBean?): Boolean {
        return it?.permitVideo == 1
    }

    fun micEnable(it: ReferrerSettingBean?): Boolean {
        return it?.permitVoice == 1
    }

    /**
     * Only seat holders are affected. The camera goes off when video is not permitted, and the mic
     * is released only when neither voice nor video is permitted. Example: permitVideo 0 and
     * permitVoice 1 turns the camera off and keeps the mic.
     */
    fun updateReferredCameraMic(
        bean: ReferrerSettingBean?,
        context: Context?
    ) {
        if (context == null || !amIRoomReferred() && !amISeat2()) return
        if (!cameraEnable(bean)) {
            turnOffCamera(context)
        }
        if (!micEnable(bean) && !cameraEnable(bean)) {
            releaseMic(context)
        }
    }

    fun sendRedPacketMessage(anonymous: Int, anonymousNick: String?) {
        TLChatroomManager.myself.sendRedPacketMessage(channelName, anonymous, anonymousNick)
    }

    /**
     * Checks seat 1 only; a seat-2 holder always gets false.
     */
    fun anonymousRoomReferred(): Boolean {
        if (amIRoomReferred()) {
            if (seatReferred?.data?.anonymousOfSeat==1) {
                return true
            }
        }
        return false
    }

    fun isAnonymous(): Boolean {
        return anonymous == 1
    }

    /**
     * A null description falls back to the config default: the talk text for emotion pour-out
     * rooms, otherwise the general one, and empty when no config is loaded. A non-null description
     * is returned as is.
     */
    fun getIntroduceText(des: String?): String {
        if (des == null) {
            val initConfigResponse = ConfigManager.referrerConfig ?: return ""
            return if (isEmotionPourOut) initConfigResponse.talkDefaultIntroduce
                ?: "" else initConfigResponse.defaultIntroduce ?: ""
        }
        return if (des.isEmpty()) "" else des
    }

    /**
     * Only the anchor writes the index; every client, the anchor included, picks it up again
     * through onSeatUpdate.
     */
    fun updateSeatPhotosIndex(currentIndex: Int) {
        if (amIRoomAnchor()) {
            SeatManager.getInstance().updateKv(channelName, SEAT_PHOTO_INDEX, currentIndex)
        }
    }

    fun updateSeat1PhotosIndex(currentIndex: Int) {
        if (amIRoomAnchor()) {
            SeatManager.getInstance().updateKv(channelName, SEAT_PHOTO_INDEX1, currentIndex)
        }
    }

    fun updateSeat2PhotosIndex(currentIndex: Int) {
        if (amIRoomAnchor()) {
            SeatManager.getInstance().updateKv(channelName, SEAT_PHOTO_INDEX2, currentIndex)
        }
    }

    fun loadActiveBannerData() {
    }

    /**
     * Worked out from roomType on each read, so the value follows any later change of roomType.
     */
    val isEmotionPourOut: Boolean
        get() = ReferrerRoomResponse.CREATOR.isEmotionPourOut(roomType)

    val isSleepAid: Boolean
        get() = ReferrerRoomResponse.CREATOR.isSleepAid(roomType)
    val isReferrer: Boolean
        get() = ReferrerRoomResponse.CREATOR.isReferrer(roomType)

    /**
     * Skipped in preview. A non-success code shows a delayed toast and posts null; a transport
     * failure shows the toast but posts nothing.
     */
    fun getRedPacketInfo() {
        if (preview) {
            return
        }
        ReferrerRepository.MYSELF.getReferrerRedPacketInfo(channelName, object : MoreResponseCallback<ReferrerRedPacketInfoBean> {
            override fun onSuccess(response: MoreResponse<ReferrerRedPacketInfoBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    redPacketInfoLiveData.postValue(response.data)
                } else {
                    ToastUtils.showDelayed("获取失败", 200)
                    redPacketInfoLiveData.postValue(null)
                }
            }
            override fun onFail(response: MoreResponse<ReferrerRedPacketInfoBean>) {
                super.onFail(response)
                ToastUtils.showDelayed("获取失败", 200)
            }
        })
    }

    fun followList(userId:String){

    }

    /**
     * Both wish-list notices carry an empty content; receivers act on the notice name alone.
     */
    fun sendChangeGiftListMessage() {
        TLChatroomManager.myself.sendNoticeMessage(
            channelName,
            "CHANGE_WISH_LIST_ROOM_Ntf", ""
        )
    }

    fun sendPresentGiftMessage() {
        TLChatroomManager.myself.sendNoticeMessage(
            channelName,
            "WISH_LIST_GIFT_ROOM_Ntf", ""
        )
    }

    /**
     * With a success code, missing data or any status other than 1 posts the end of the user's own
     * live.
     */
    fun getMyRoomInfo() {
        ReferrerRepository.MYSELF.getMyReferrerRoom(object : MoreResponseCallback<MyReferrerRoomResponse> {
            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data == null || response.data!!.status != 1) {
                        myLiveEndLiveData.postValue(true)
                    }
                }
            }
        })
    }


}
