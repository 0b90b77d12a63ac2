/*
 * Holds the state of one multi-seat interactive room and turns the room's shared key-value seat
 * store into LiveData for the screen. `initIntent` must run first, because it sets `channelName`,
 * `roomType` and `listResponseBean`, which `createOrEnter`, the seat listener and every network
 * call read. `initListener` registers a `SeatManager` seat listener. It parses each seat entry's
 * JSON, updates the seat fields inherited from `CommonReferrerViewModel` and posts the results.
 * Leaving goes through `closeRoom`, which reports its outcome through `quitRoomLiveData` and an
 * EventBus event. The `preview` flag changes several paths: it is passed to the quit call, it
 * blocks red-packet fetches and enter messages, and it decides how a ban is handled.
 */
package com.valrotec.module.multiinteract.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerLikeResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerSettingResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.referrer.CloseRoomSuccessEvent
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.PermissionUtil
import com.valrotec.android.tl.common.util.safeConvertToInt
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.base.exception.LeaveRoomException
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.live.manage.OnQuitRoomCallBack
import com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter
import com.valrotec.module.liveroom.bean.EnterBean
import com.valrotec.module.liveroom.bean.ReferrerAnchorAlbumWrapper
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatKVBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.listener.RTCListener
import com.valrotec.module.liveroom.listener.ReferrerMessageListener
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.viewmodel.CommonReferrerViewModel
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.module.rtcroom.RtcManager

import org.greenrobot.eventbus.EventBus

/**
 * Declared open, so subclasses can extend it. `quitRoomByToLive` calls the base `quitRoom`
 * directly, so an override of `quitRoom` in a subclass does not change that path.
 */
open class MultiInteractPreviewVM : CommonReferrerViewModel() {

    /**
     * True while the room is only being previewed rather than joined. It is handed to
     * `LiveRoomManager.quitRoom` and read by `sendEnterMessage`, `getRedPacketInfo` and the status
     * handling in `onSeatUpdate`.
     */
    var preview = true
    var hasRequestMic = false
    var hasTurnOnCamera = false

    val myLiveEndLiveData = MutableLiveData<Boolean>()

    var listResponseBean: ReferrerRoomResponse? = null

    val audienceAdapter = ReferrerAudienceAdapter()

    var micOnOff = false

    val micOnOffLiveData = MutableLiveData<Boolean>()

    val micOnLineLiveData = MutableLiveData<Boolean>()

    val applyListCount = MutableLiveData<Int>()

    val redPacketInfoLiveData = MutableLiveData<ReferrerRedPacketInfoBean>()

    val applyInfoLiveData = MutableLiveData<MultiApplyInfo>()

    val applyUserBeanLiveData = MutableLiveData<ApplyKVBean>()

    var anonymous = 0// 自己在麦上时是否匿名，1 为匿名
    var anonymousNick = ""// 自己在麦上时的昵称

    val isAnonymous: Boolean
        get() = anonymous == 1

    val micEnableLiveData = MutableLiveData<Boolean>()
    val cameraEnableLiveData = MutableLiveData<Boolean>()

    val quitRoomLiveData = MutableLiveData<ReferrerRoomResponse>()

    /**
     * Calls the base `init` first, then clears the seat-1 and seat-2 user ids to "" and their
     * agora uids to 0, so no seat identity is present before the first seat event arrives.
     */
    override fun init() {
        super.init()
        resetReferred()
        resetSeat2()
        getNetworkTime()
    }

    /**
     * If the serializable is missing or is not a `ReferrerRoomResponse`, `listResponseBean`
     * becomes null and `roomType` falls back to 1. Because `channelName` is built with a string
     * template, a missing channel key yields the text "null", not a null value.
     */
    fun initIntent(bundle: Bundle) {
        currentPosition = bundle.getInt("REFERRER_DETAIL_CURRENT_POSITION")
        val responseBean = bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE")
        listResponseBean = if (responseBean is ReferrerRoomResponse) {
            responseBean
        } else {
            null
        }
        // The value is posted even when it is null, so observers also see the cleared case.
        listRoomResponseLiveData.postValue(listResponseBean)
        roomType = listResponseBean?.roomType ?: 1
        channelName = "${bundle.getString("REFERRER_CHANNEL_NAME")}"
    }

    /**
     * The room is entered only when no call session exists, so an ongoing call blocks entering
     * here.
     */
    fun createOrEnter(ctx: Context, lifecycleOwner: LifecycleOwner) {
        if (TLCallManager.myself.isCallSessionNull()) {
            joinPreviewRoom(ctx, listResponseBean, lifecycleOwner)
        }
    }

    override fun onPreviewRoomOpen(
        ctx: Context,
        lifecycleOwner: LifecycleOwner,
        roomResponse: ReferrerRoomResponse
    ) {
        super.onPreviewRoomOpen(ctx, lifecycleOwner, roomResponse)
    }

    override fun onJoinRoomOpen(
        ctx: Context,
        lifecycleOwner: LifecycleOwner,
        roomResponse: ReferrerRoomResponse
    ) {
        // Runs after the base class has finished joining. It marks the user as living in
        // `ConfigManager` only if they are the room anchor, then loads the wish list.
        // `sendEnterMessage` applies its own check, so only joined audience members actually
        // announce themselves.
        super.onJoinRoomOpen(ctx, lifecycleOwner, roomResponse)
        ConfigManager.amILiving = amIRoomAnchor()
        getWishListForAnchor()

        sendEnterMessage(EnterBean(1, "来了"))
    }

    /**
     * Runs the base quit steps and then `closeRoom`, so a single call tears down both the base
     * state and the `LiveRoomManager` session.
     */
    override fun quitRoom(ctx: Context) {
        super.quitRoom(ctx)
        log("荐绍：quitRoom joinTime > 0 && (cTime - joinTime > 200)")
        log("testQuitRoom", "quitRoom")
        closeRoom(ctx)
    }

    /**
     * Performs the same steps as `quitRoom` under different log tags. Because it calls
     * `super.quitRoom` directly, it skips this class's `quitRoom` override and any override a
     * subclass adds.
     */
    fun quitRoomByToLive(ctx: Context) {
        super.quitRoom(ctx)
        log("荐绍：quitRoom222 joinTime > 0 && (cTime - joinTime > 200)")
        log("testQuitRoom", "quitRoom222")
        closeRoom(ctx)
    }

    /**
     * Uploads the leave log before the quit request, while `listResponseBean` still describes the
     * room being left. Both failure callbacks post null to `quitRoomLiveData`, so observers must
     * handle null. On success, the response data is posted only when it exists, but
     * `CloseRoomSuccessEvent` is posted every time.
     */
    fun closeRoom(ctx: Context) {
        log("LiveRoomManager", "开始调用退出 multi viewmodel closeRoom")
        uploadLeaveChannelLog(listResponseBean)
        LiveRoomManager.instance.quitRoom(
            ctx,
            channelName,
            preview,
            object : OnQuitRoomCallBack {
                override fun onNetFail() {
                    quitRoomLiveData.postValue(null)
                }

                override fun onFail() {
                    quitRoomLiveData.postValue(null)
                }

                override fun onQuitTextApiSuccess() {

                }

                override fun onQuitReferrerApiSuccess(response: MoreResponse<ReferrerRoomResponse>?) {
                    response?.data?.let {
                        quitRoomLiveData.postValue(it)
                    }
                    EventBus.getDefault().post(CloseRoomSuccessEvent(null))
                }
            })
    }

    private fun uploadLeaveChannelLog(response: ReferrerRoomResponse?) {
        LeaveRoomException.upload(response)
    }

    /**
     * Applies only to non-anchors, and only when the key is present. "1" marks the anchor as in
     * the background and "0" as back. Any other value leaves the flag unchanged but still posts
     * it. The posted state carries the inverse of the flag, so it is true while the anchor is
     * present.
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

    private var anchorInBackground = false

    fun isAnchorInBackground() = anchorInBackground

    /**
     * After the base listeners are set, both the RTC and RTM token streams are routed to
     * `onGetToken`. The seat listener is then handed to `SeatManager`. It compares the incoming
     * `roomId` with `channelName`, so `initIntent` must already have run.
     */
    override fun initListener(
        lifecycleOwner: LifecycleOwner,
        ctx: Context,
        messageListener: ReferrerMessageListener?,
        rtcListener: RTCListener?
    ) {
        super.initListener(lifecycleOwner, ctx, messageListener, rtcListener)
        chatroomRtcTokenLiveData.observe(lifecycleOwner) {
            onGetToken(it, ctx)
        }
        chatroomRtmTokenLiveData.observe(lifecycleOwner) {
            onGetToken(it, ctx)
        }
        networkTestLiveData.observe(lifecycleOwner) {
        }
        SeatManager.instance.setSeatEvent(object : SeatManager.SeatEvent {
            // This path handles incremental updates: only the keys present in the map are acted
            // on, and absent keys leave the existing state as it is. `TextUtils.equals` also
            // returns true when both ids are null, and events for any other room are ignored.
            override fun onSeatUpdate(seatKvBean: SeatKVBean) {
                log(
                    "test bug",
                    "onSeatUpdate-----" + channelName + " , " + seatKvBean.roomId
                )
                if (TextUtils.equals(channelName, seatKvBean.roomId)) {
                    var map = seatKvBean.chatRoomKvMap
                    if (map != null) {
                        handleAnchorLeave(map)
                        if (map.containsKey(SEAT_REFERRED)) {// 麦1
                            // A null parse result is treated as the seat being empty, and the
                            // seat's user id and agora uid are reset. Either way, the parsed bean,
                            // even a null one, replaces `seatReferred`.
                            val bean = parseSeatInfo(map[SEAT_REFERRED])
                            if (bean == null) {
                                resetReferred()
                            } else {
                                userIdOfSeat = "${bean.userId}"
                                referredAgoraUid = bean.agoraUid
                            }
                            // Audience members reapply the video encoder settings, because this
                            // update may have just put them on seat 1 or taken them off it.
                            if (!amIRoomAnchor()) {// 观众换编码配置
                                setVideoEncoderConfiguration(ctx, amIRoomReferred())
                            }
                            seatReferred = bean
                            log("testPreviewSeat", "onSeatUpdate ${seatReferred?.nickname}")
                            referredLiveData.postValue(seatReferred)
                            lastReferred = seatReferred
                            // Must run after both seat fields are assigned, since it matches the
                            // current user against them.
                            setAnonymousOfSeat()
                        }
                        // Seat 2 follows the same steps as seat 1, but writes to `seat2Referred`,
                        // `lastReferredSeat2` and the seat-2 LiveData.
                        if (map.containsKey(SEAT_2)) { // 麦2
                            val bean = parseSeatInfo(map[SEAT_2])
                            if (bean == null) {
                                resetSeat2()
                            } else {
                                userIdOfSeat2 = "${bean.userId}"
                                referredAgoraUid2 = bean.agoraUid
                                val myselfId = ConfigManager.userId
                                val isNewSeat2 = "$myselfId" == "${lastReferred?.data?.userId}"
                            }
                            if (!amIRoomAnchor()) {// 观众换编码配置
                                setVideoEncoderConfiguration(ctx, amIRoomReferred())
                            }
                            seat2Referred = bean
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2 = seat2Referred
                            setAnonymousOfSeat()
                        }
                        if (map.containsKey(SEAT_STATUS)) { // 房间麦能不能用
                            map[SEAT_STATUS]?.let {
                                log("map[SEAT_STATUS]: $it")
                                // Only the exact value "1" enables the room's microphones; any
                                // other value posts false.
                                micOnLineLiveData.postValue(it == "1")
                            }
                        }
                        if (map.containsKey(SEAT_ANCHOR)) {
                            seatAnchor = parseSeatInfo(map[SEAT_ANCHOR])
                        }
                        // Red-packet data is fetched only outside preview, and `getRedPacketInfo`
                        // checks the same flag again.
                        if (map.containsKey(RED_PACKET_LIST) && !preview) {
                            log("getRedPacketInfo ： kv")
                            getRedPacketInfo()
                        }
                        if (map.containsKey("status")) {
                            // For "4", what happens depends on who the user is, and only if room
                            // info has loaded. The anchor is sent to the ban page. A previewer
                            // triggers a scroll event so the list can move past this room. A
                            // joined viewer gets `liveEnd`. `quitRoom` then runs in every case.
                            // For "2", only `liveEnd` is posted and the room is not left.
                            if (map["status"] == "4") { // 封号
                                roomInfoLiveData.value?.let {
                                    if (ConfigManager.userId == it.userId) { //判断是不是主播
                                        PageRouterManager.getIns().goBanReferrerPage(
                                            it.channelName,
                                            it.nicknameOfRoom, it.avatarImgOfRoom, it.userId,
                                            it.banEndTimeText
                                        )
                                    } else if (preview) {
                                        EventBus.getDefault()
                                            .post(NotifyListToScrollEvent(channelName))
                                    } else {
                                        liveEndLiveData.postValue(true)
                                    }
                                }
                                log("test bug","status")
                                quitRoom(ctx)
                            } else if (map["status"] == "2") {
                                liveEndLiveData.postValue(true)
                            }
                        }

                        if (map.containsKey(APPLY_COUNT)) {
                            val count = map[APPLY_COUNT]
                            count?.let {
                                val value = it.safeConvertToInt()
                                applyListCount.postValue(value)
                            }
                        }

                        if (map.containsKey(APPLY_INFO)) {
                            val applyInfo = parseApplyInfo(map[APPLY_INFO])
                            applyInfo?.let {
                                applyInfoLiveData.postValue(it)
                            }
                        }
                        if (map.containsKey(APPLY_BEAN_INFO)) {
                            val applyInfo = parseApplyUserBeanInfo(map[APPLY_BEAN_INFO])
                            applyInfo?.let {
                                applyUserBeanLiveData.postValue(it)
                            }
                        }
                        if (map.containsKey(SEAT_PHOTO_INDEX)) {
                            val count = map[SEAT_PHOTO_INDEX]
                            count?.let {
                                val value = it.safeConvertToInt()
                                // Negative indexes are ignored. For example, "3" stores and posts
                                // 3, while "-1" keeps the current index and posts nothing.
                                if (value >= 0) {
                                    currentSeatPhotoIndex = value
                                    seatPhotoIndexLiveData.postValue(currentSeatPhotoIndex)
                                }
                            }
                        }
                    }
                }
            }

            // A full snapshot, unlike `onSeatUpdate`: a missing seat key means the seat is empty,
            // so it is set to null and posted. This path does not reapply encoder settings or read
            // the status, apply or photo keys.
            override fun onSeatSync(seatKvBean: SeatKVBean) {
                if (TextUtils.equals(channelName, seatKvBean.roomId)) {
                    var map = seatKvBean.chatRoomKvMap
                    if (map != null) {
                        handleAnchorLeave(map)
                        if (map.containsKey(SEAT_REFERRED)) {
                            seatReferred = parseSeatInfo(map[SEAT_REFERRED])
                            referredLiveData.postValue(seatReferred)
                            lastReferred = seatReferred
                        } else {
                            seatReferred = null
                            referredLiveData.postValue(seatReferred)
                            lastReferred = seatReferred
                        }
                        if (map.containsKey(SEAT_2)) {
                            seat2Referred = parseSeatInfo(map[SEAT_2])
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2 = seat2Referred
                        } else {
                            seat2Referred = null
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2 = seat2Referred
                        }
                        // A full sync also brings the seat users' ids and agora uids up to date.
                        updateSeatIdsFromSeats()
                        setAnonymousOfSeat()
                    }
                }
            }

        })
    }

    /**
     * Compares the current user id with each seat's `userId` as text, checking seat 1 first. When
     * neither seat matches, the result is `(0, "")`. The matched seat's data must carry both
     * `anonymousOfSeat` and `nicknameOfSeat`, because the `!!` operator throws a
     * `NullPointerException` when either is missing.
     */
    fun setAnonymousOfSeat() {
        val userId = ConfigManager.userId
        val res = if (userId == seatReferred?.userId?.toString()) {
            Pair(seatReferred?.data?.anonymousOfSeat!!, seatReferred?.data?.nicknameOfSeat!!)
        } else if (userId == seat2Referred?.userId?.toString()) {
            Pair(
                seat2Referred?.data?.anonymousOfSeat!!,
                seat2Referred?.data?.nicknameOfSeat!!
            )
        } else Pair(0, "")
        anonymous = res.first
        anonymousNick = res.second
    }

    val referredLiveData = MutableLiveData<SeatBean>()
    val referredSeat2LiveData = MutableLiveData<SeatBean>()

    /**
     * Updated together with the current seat fields on every seat update and sync, so each holds
     * the value most recently received for its seat.
     */
    var lastReferred: SeatBean? = null
    var lastReferredSeat2: SeatBean? = null

    val anchorImgLiveData = MutableLiveData<ReferrerAnchorAlbumWrapper>()

    private fun resetReferred() {
        userIdOfSeat = ""
        referredAgoraUid = 0
    }

    private fun resetSeat2() {
        userIdOfSeat2 = ""
        referredAgoraUid2 = 0
    }

    /**
     * Only a joined audience member announces entry, and the message is sent on the main handler
     * 1000 ms after the call.
     */
    private fun sendEnterMessage(enterBean: EnterBean) {
        if (preview.not() && amIRoomAnchor().not()) {
            App.mainHandler.postDelayed({
                val message = ChatroomEnterMessage.obtain()
                TLChatroomManager.myself.sendMessage(channelName, message, enterBean)
            }, 1000)
        }
    }

    /**
     * Sends a chatroom notice named `LIVE_ROOM_HANDCLAP` to the current channel; no extra payload
     * is attached.
     */
    fun sendHandClapMessage() {
        val message = ChatroomNoticeMessage.obtain()
        message.name = LIVE_ROOM_HANDCLAP
        TLChatroomManager.myself.sendMessage(channelName, message)
    }

    /**
     * Skipped while a call session exists. Otherwise it leaves any current RTC channel and then
     * rejoins with `rtcToken` through the base-class overload. If `RtcManager.instance()` returns
     * null, the leave step is skipped but the join still runs.
     */
    fun joinRtcChannel(ctx: Context) {
        if (TLCallManager.myself.isCallSessionNull()) {
            RtcManager.instance()?.leaveChannel()
            joinRtcChannel(ctx, rtcToken)
        }
    }

    fun requestCameraPermission(ctx: Context, callback: (() -> Unit)? = null) {
        PermissionUtil.requestCameraPermission(ctx) {
            callback?.invoke()
        }
    }

    val audienceLiveData = MutableLiveData<RoomBaseInfoBean>()

    /**
     * Returns null until something has set `liveEndLiveData`.
     */
    fun isLiveEnd() = liveEndLiveData.value

    /**
     * Does nothing for an empty channel, and non-success codes are ignored. With a non-empty
     * `userId` and a response for a different user, the request is repeated while `requestCount`
     * stays below 3. For example, mismatches raise the count to 1 and then 2, each followed by a
     * retry; the third mismatch raises it to 3 and stops without posting. Only a matching response
     * resets the count to 0. An empty `userId` accepts any response.
     */
    fun getSeatSendGiftUserAvatarList(userId: String) {
        if (TextUtils.isEmpty(channelName)) return

        ReferrerRepository.MYSELF.getSeatSendGiftInfo(channelName,
            object : MoreResponseCallback<ReferrerLikeResponse> {
                override fun onSuccess(response: MoreResponse<ReferrerLikeResponse>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (!TextUtils.isEmpty(userId) && userId != response.data?.userId) {
                            requestCount++
                            if (requestCount < 3) {
                                getSeatSendGiftUserAvatarList(userId)
                            }
                            return
                        }
                        requestCount = 0
                        likeResponseLiveData.value = response.data
                    }
                }
            })
    }

    val likeResponseLiveData = MutableLiveData<ReferrerLikeResponse>()
    var requestCount = 0

    /**
     * The elvis `return` leaves before any request is made when `channelName` is null. A success
     * without data posts nothing.
     */
    fun getBaseInfo(channelName: String?) {
        ReferrerRepository.MYSELF.getBaseInfo(
            channelName ?: return,
            object : MoreResponseCallback<RoomBaseInfoBean> {
                override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        audienceLiveData.value = response.data
                    }
                }
            })
    }

    var roomSettingResponse: ReferrerSettingResponse? = null
    var roomSettingLivedata = MutableLiveData<ReferrerSettingBean>()

    /**
     * True only when `permitVideo` equals 1. A null bean or a null field gives false. `micEnable`
     * applies the same rule to `permitVoice`.
     */
    fun cameraEnable(it: ReferrerSettingBean?) = it?.let {
        it.permitVideo != null && it.permitVideo == 1
    } ?: false

    fun micEnable(it: ReferrerSettingBean?) = it?.let {
        it.permitVoice != null && it.permitVoice == 1
    } ?: false

    /**
     * Acts only for a user on seat 1 or seat 2. The camera is turned off whenever video is not
     * permitted. The mic is released only when neither voice nor video is permitted. For example,
     * `permitVideo` 0 and `permitVoice` 1 turns the camera off but keeps the mic.
     */
    fun updateReferredCameraMic(bean: ReferrerSettingBean?, context: Context?) {
        if (context == null) return
        if (amIRoomReferred() || amISeat2()) {
            if (cameraEnable(bean).not()) {
                turnOffCamera(context)
            }
            if (micEnable(bean).not() && cameraEnable(bean).not()) {
                releaseMic(context)
            }
        }
    }

    /**
     * Only the anchor writes the index, into the room's shared store. Every client's
     * `onSeatUpdate` then receives it under `SEAT_PHOTO_INDEX`.
     */
    fun updateSeatPhotosIndex(currentIndex: Int) {
        if (amIRoomAnchor()) {
            SeatManager.instance.updateKv(channelName, SEAT_PHOTO_INDEX, currentIndex)
        }
    }

    fun updateSeat1PhotosIndex(currentIndex: Int) {
        if (amIRoomAnchor()) {
            SeatManager.instance.updateKv(channelName, SEAT_PHOTO_INDEX1, currentIndex)
        }
    }

    fun updateSeat2PhotosIndex(currentIndex: Int) {
        if (amIRoomAnchor()) {
            SeatManager.instance.updateKv(channelName, SEAT_PHOTO_INDEX2, currentIndex)
        }
    }

    fun isEmotionPourOut(): Boolean =
        ReferrerRoomResponse.CREATOR.isEmotionPourOut(roomType)// 情感宣泄

    /**
     * Does nothing in preview. A non-success code shows a toast and posts null. A transport
     * failure also shows the toast, but posts nothing.
     */
    fun getRedPacketInfo() {
        if (preview) return

        ReferrerRepository.MYSELF.getReferrerRedPacketInfo(
            channelName,
            object : MoreResponseCallback<ReferrerRedPacketInfoBean> {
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

    /**
     * Posts true to `myLiveEndLiveData` when the request succeeds and the data is null or its
     * status is anything other than 1. Non-success codes post nothing.
     */
    fun getMyRoomInfo() {
        ReferrerRepository.MYSELF.getMyReferrerRoom(
            object : MoreResponseCallback<MyReferrerRoomResponse> {
                override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (response.data != null && response.data!!.status == 1) {
                            return
                        }
                        myLiveEndLiveData.postValue(true)
                    }
                }
            }
        )
    }

    /**
     * The seat keys are the names of entries in the room's shared store. `onSeatUpdate` and
     * `onSeatSync` read them, and the photo-index updaters write some of them.
     */
    companion object {
        const val SEAT_REFERRED = "seat1"
        const val SEAT_2 = "seat2"
        const val SEAT_ANCHOR = "seat0"
        const val SEAT_STATUS = "statusOfSeat"
        const val RED_PACKET_LIST = "redPacketList"

        const val SEAT_PHOTO_INDEX = "seatPhotoIndex"
        const val SEAT_PHOTO_INDEX1 = "seatPhotoIndex_1"
        const val SEAT_PHOTO_INDEX2 = "seatPhotoIndex_2"

        const val APPLY_COUNT = "applyCount"

        const val APPLY_INFO = ""
        const val APPLY_BEAN_INFO = "applyInfo"

        const val LIVE_ROOM_HANDCLAP = "LIVE_ROOM_HANDCLAP"//拍手动作

        const val UPDATE_CHAT_ROOM_SETTING = "UPDATE_CHAT_ROOM_SETTING"

        const val UPDATE_LIVE_ROOM_DES = "UPDATE_LIVE_ROOM_DES"
        const val ANCHOR_LEAVE_STATUS = "anchorLeaveStatus"
        /**
         * Each parser hands its JSON to `GsonHelper` for the target bean. The seat listener treats
         * a null result from `parseSeatInfo` as an empty seat.
         */
        fun parseSeatInfo(json: String?): SeatBean? {
            return GsonHelper.fromJson(json, SeatBean::class.java)
        }

        fun parseApplyInfo(json: String?): MultiApplyInfo? {
            return GsonHelper.fromJson(json, MultiApplyInfo::class.java)
        }

        fun parseApplyUserBeanInfo(json: String?): ApplyKVBean? {
            return GsonHelper.fromJson(json, ApplyKVBean::class.java)
        }
    }

    var currentPosition = 0
    /**
     * Changed only by `onSeatUpdate`, and then only to non-negative values; it starts at 0.
     */
    var currentSeatPhotoIndex = 0

    val seatPhotoIndexLiveData = MutableLiveData<Int>()

    val seat1PhotoIndexLiveData = MutableLiveData<Int>()

    val seat2PhotoIndexLiveData = MutableLiveData<Int>()

    val followFlopLiveData = MutableLiveData<Boolean>()

    fun followList(userId: String) {
    }

    val selectStatusLiveData = MutableLiveData<Boolean>()

    //更新后的房间数据
    val listRoomResponseLiveData = MutableLiveData<ReferrerRoomResponse>()

}
