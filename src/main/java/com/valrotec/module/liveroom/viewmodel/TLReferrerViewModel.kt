/*
 * Runs one live room screen for the referrer room types. It reads the launch bundle and joins the
 * room either as a preview or fully. After that it keeps local state in step with two sources:
 * server calls made through ReferrerRepository, and seat key-value updates pushed by SeatManager.
 * Results go out through MutableLiveData fields that the UI observes, while plain fields such as
 * micOnOff, amIInApplyList, lastReferred and roomSettingResponse hold the last known values that
 * later checks compare against. Preview mode skips the settings, apply and top-info requests and
 * never sends the enter message, and chat messages for gifts, claps, follows and setting changes
 * go out through TLChatroomManager on the current channelName.
 */
package com.valrotec.module.liveroom.viewmodel

import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.ApplyResultBean
import com.valrotec.android.tl.common.bean.referrer.ClapBean
import com.valrotec.android.tl.common.bean.referrer.FollowRoomBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerFollowListBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerLikeResponse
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
import com.valrotec.android.tl.common.http.request.ReferrerRoomFollowRequestBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.permission.PermissionListener
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.PermissionUtil
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.safeConvertToInt
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.FollowUserAdapter
import com.valrotec.module.liveroom.adapter.LikeUserAdapter
import com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter
import com.valrotec.module.liveroom.bean.EnterBean
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.bean.ReferrerAnchorAlbumWrapper
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatKVBean
import com.valrotec.module.liveroom.dialog.ReferrerApplyConnectDialog
import com.valrotec.module.liveroom.dialog.ReferrerPayLiaoDialog
import com.valrotec.module.liveroom.dialog.ReferrerQueueUserDialog
import com.valrotec.module.liveroom.listener.RTCListener
import com.valrotec.module.liveroom.listener.ReferrerMessageListener
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatRoomFollowMessage
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus

/**
 * Extends CommonReferrerViewModel and overrides its init, room-open, quit, listener and mic hooks.
 * Each override calls super first, so the shared setup or teardown runs before the
 * referrer-specific steps added here.
 */
class TLReferrerViewModel : CommonReferrerViewModel() {

    /**
     * Room response passed in the launch bundle; when it is absent, roomType falls back to 1.
     */
    var listResponseBean: ReferrerRoomResponse? = null

    val audienceAdapter = ReferrerAudienceAdapter()

    //关注用户
    val followUserAdapter = FollowUserAdapter()

    val likeUserAdapter = LikeUserAdapter()

    private val currentOthersVolume = 50

    private val netDetectorViewModel = TLReferrerNetDetectorViewModel()

    var currentSeatPhotoIndex = 0

    /**
     * Seat occupant from the previous seat update. downSeatTip compares it with the current user,
     * so it is replaced only after that check has run.
     */
    var lastReferred: SeatBean? = null//上一个麦上用户

    /**
     * Last applied room settings. voiceDiffWithLast and videoDiffWithLast compare incoming notices
     * against it, so it must be overwritten only after those checks.
     */
    var roomSettingResponse: ReferrerSettingResponse? = null

    /**
     * Local copy of whether this user is queued to apply; every change here is also posted to
     * isApplyLiveData.
     */
    var amIInApplyList: Boolean = false
    val micOnOffLiveData = MutableLiveData<Boolean>()
    val micOnLineLiveData = MutableLiveData<Boolean>()
    /**
     * Filled from the APPLY_COUNT key of seat updates after conversion with safeConvertToInt.
     */
    val applyListCount = MutableLiveData<Int>()
    var currentPosition = 0
    /**
     * A value of 1 means the user applied anonymously, as read by isAnonymous; anonymousNick is
     * the name used in that case.
     */
    var anonymous = 0
    var anonymousNick = ""
    val micEnableLiveData = MutableLiveData<Boolean>()
    val cameraEnableLiveData = MutableLiveData<Boolean>()
    /**
     * Current mic state, flipped by onOffMic; requestMic and releaseMic keep it in step with
     * micOnOffLiveData.
     */
    var micOnOff: Boolean = false

    val quitRoomLiveData = MutableLiveData<ReferrerRoomResponse?>()
    val applyEnableLiveData = MutableLiveData<Boolean>()
    val settingBeanData = MutableLiveData<ReferrerSettingBean?>()
    val isApplyLiveData = MutableLiveData<Boolean>()
    /**
     * Text totals taken from the room response on entry; handClap later replaces the clap total
     * with the server's value.
     */
    val handClapNumCurrentLiveData = MutableLiveData<String>()
    val handShengMoneyCurrentLiveData = MutableLiveData<String>()
    /**
     * Set from getBaseInfo together with audienceLiveData.
     */
    var audienceNumText = "0"
    val mRoomBaseInfoLiveData = MutableLiveData<RoomBaseInfoBean?>()

    val audienceLiveData = MutableLiveData<RoomBaseInfoBean?>()
    /**
     * When true the room is only previewed: settings, top-info and enter-message requests are
     * skipped and the camera is forced off.
     */
    var preview: Boolean = true

    /**
     * Both getRoomSetting and incoming setting notices post here, while settingBeanData is set
     * only by getRoomSetting.
     */
    var roomSettingLivedata: MutableLiveData<ReferrerSettingBean?> =
        MutableLiveData<ReferrerSettingBean?>()

    val followRoomStatusLiveData = MutableLiveData(false)

    //麦上用户
    val referredLiveData = MutableLiveData<SeatBean?>()

    val followRoomListLiveData = MutableLiveData<List<FollowRoomBean>?>()

    val followListDataLiveData = MutableLiveData<ReferrerFollowListBean?>()

    //获取甜聊主播相册数据
    val anchorImgLiveData = MutableLiveData<ReferrerAnchorAlbumWrapper?>()

    val likeResponseLiveData = MutableLiveData<ReferrerLikeResponse>()

    var requestCount = 0
    /**
     * Emits the photo index the anchor chose, received through the SEAT_PHOTO_INDEX key; negative
     * values are dropped before they reach it.
     */
    val seatPhotoIndexLiveData = MutableLiveData<Int>()

    /**
     * Set from getRoomRightTopInfo on a success code.
     */
    var onlineUserNum: Int = 0

    /**
     * Clears any seat occupant ids left over before fetching the network time.
     */
    override fun init() {
        super.init()
        resetReferred()
        getNetworkTime()
    }

    /**
     * Reads the launch arguments. It must run before createOrEnter, because preview, roomType and
     * channelName decide which join path and channel are used.
     */
    fun initIntent(bundle: Bundle) {
        preview = bundle.getBoolean("preview")
        currentPosition = bundle.getInt("REFERRER_DETAIL_CURRENT_POSITION")
        listResponseBean =
            bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE") as? ReferrerRoomResponse?
        roomType = listResponseBean?.roomType ?: 1
        channelName = bundle.getString("REFERRER_CHANNEL_NAME").toString()
    }

    /**
     * Turns the camera off first so neither path starts with a live camera, then chooses the
     * preview or the full join from the preview flag.
     */
    fun createOrEnter(ctx: Context, lifecycleOwner: LifecycleOwner) {
        turnOffCamera(ctx)
        if (preview)
            previewJoinRoom(ctx, lifecycleOwner)
        else
            joinRoom(ctx, lifecycleOwner)
    }

    /**
     * Preview entry only shows the clap and money totals and loads base info such as the audience
     * count; no settings or apply state is fetched.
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
     * Full entry marks the anchor as living in ConfigManager, loads room settings and this user's
     * apply state, then schedules the enter message.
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
        sendEnterMessage(EnterBean(1, "来了"))
        handClapNumCurrentLiveData.value = roomResponse.handClapNumCurrentText
        handShengMoneyCurrentLiveData.value = roomResponse.shengMoneyText
    }

    /**
     * Calls closeRoom on the server only when joinTime is positive and more than 200 ms have
     * passed on System.currentTimeMillis. For example, joining at 10,000 and leaving at 10,150
     * ends only the local session, while leaving at 10,300 also closes on the server.
     */
    override fun quitRoom(ctx: Context) {
        super.quitRoom(ctx)
        val cTime = System.currentTimeMillis()
        if (joinTime > 0 && (cTime - joinTime > 200)) {
            log("荐绍：quitRoom joinTime > 0 && (cTime - joinTime > 200)")
            closeRoom(ctx)
        }
    }

    /**
     * Unlike quitRoom, this always calls closeRoom after the base teardown, with no time check.
     */
    fun quitRoomByToLive(ctx: Context) {
        super.quitRoom(ctx)
        log("荐绍：quitRoom222 joinTime > 0 && (cTime - joinTime > 200)")
        closeRoom(ctx)
    }

    /**
     * Makes only the server quit call; the base quitRoom teardown does not run here.
     */
    fun quitTlRoom(ctx: Context) {
        log("荐绍：quitRoom joinTime > 0 && (cTime - joinTime > 200)")
        closeRoom(ctx)
    }

    /**
     * Runs the base teardown, then makes a server quit whose response code, on success or failure,
     * is handed to the caller.
     */
    fun quitRoomWithCallback(ctx: Context, callback: ((code: Int?) -> Unit)?) {
        super.quitRoom(ctx)
        closeTLRoomWithCallback(callback)
    }

    /**
     * Passes the raw code on both paths and skips all of closeRoom's state resets, so the caller
     * has to act on the code itself.
     */
    private fun closeTLRoomWithCallback(callback: ((code: Int?) -> Unit)?) {
        ReferrerRepository.MYSELF.quitRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                callback?.invoke(response.code)
            }

            override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                super.onFail(response)
                callback?.invoke(response.code)
            }
        })
    }

    /**
     * On a success code this clears the current channel name in RoomManager and drops the living
     * flag if this user is the anchor. It then publishes the response through quitRoomLiveData and
     * a CloseRoomSuccessEvent. Other codes and failures are only logged.
     */
    private fun closeRoom(ctx: Context) {
        ReferrerRepository.MYSELF.quitRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    RoomManager.getInstance().resetCurrentRoomChannelName()
                    if (amIRoomAnchor()) {
                        ConfigManager.amILiving = false
                    }
                    quitRoomLiveData.postValue(response.data)
                    EventBus.getDefault().post(CloseRoomSuccessEvent(response.data))

                    LogUtils.debugLogD("quitRoom", "天聊接口退出房间成功")
                } else {
                    LogUtils.debugLogD("quitRoom", "天聊接口退出房间失败")
                }
            }

            override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                super.onFail(response)
                LogUtils.debugLogD("quitRoom", "天聊接口退出房间失败")
            }
        })
    }

    /**
     * Adds token observers and registers a SeatManager.SeatEvent. Both seat callbacks ignore any
     * update whose roomId differs from channelName, so updates for other rooms cannot change this
     * room's state.
     */
    override fun initListener(
        lifecycleOwner: LifecycleOwner,
        ctx: Context,
        messageListener: ReferrerMessageListener?,
        rtcListener: RTCListener?
    ) {
        super.initListener(lifecycleOwner, ctx, messageListener, rtcListener)
        // Both token streams feed onGetToken, so either token arriving triggers the same handling.
        chatroomRtcTokenLiveData.observe(lifecycleOwner) {
            onGetToken(it, ctx)
        }
        chatroomRtmTokenLiveData.observe(lifecycleOwner) {
            onGetToken(it, ctx)
        }

        networkTestLiveData.observe(lifecycleOwner) {}

        SeatManager.getInstance().setSeatEvent(
            object : SeatManager.SeatEvent {
                // Each key in the pushed map is handled on its own. One update can therefore
                // change the seat, the link status, the anchor, the room status, the apply count
                // and the photo index all at once.
                override fun onSeatUpdate(
                    seatKvBean: SeatKVBean
                ) {
                    log("test bug", "onSeatUpdate-----${channelName} , ${seatKvBean.roomId}")
                    if (TextUtils.equals(channelName, seatKvBean.roomId)) {
                        seatKvBean.chatRoomKvMap?.run {
                            if (containsKey(
                                    SEAT_REFERRED
                                )
                            ) {
                                // A seat1 value that parses to null means the seat is empty. The
                                // seat ids are cleared and downSeatTip checks whether this user
                                // was the one taken off.
                                var newReferred = parseSeatInfo(get(SEAT_REFERRED))
                                if (newReferred == null) {
                                    resetReferred()
                                    downSeatTip()
                                } else {
                                    // A new occupant replaces the seat ids. If the previous
                                    // occupant was this user, downSeatTip runs, because the user
                                    // was moved off the seat.
                                    userIdOfSeat = newReferred.userId.toString()
                                    referredAgoraUid =
                                        newReferred.agoraUid
                                    // 被主播下麦了
                                    if (ConfigManager.userId == lastReferred?.data?.userId.toString()) {
                                        downSeatTip()
                                    }
                                }

                                // Only non-anchors switch encoder settings here, based on whether
                                // they now hold the seat.
                                if (!amIRoomAnchor()) {
                                    setVideoEncoderConfiguration(
                                        ctx,
                                        amIRoomReferred()
                                    )
                                }
                                // lastReferred is updated after downSeatTip, because downSeatTip
                                // must still see the previous occupant.
                                seatReferred = newReferred

                                referredLiveData.postValue(seatReferred)
                                lastReferred = seatReferred
                            }

                            // 连麦状态
                            if (containsKey(
                                    SEAT_STATUS
                                )
                            ) {
                                get(
                                    SEAT_STATUS
                                )?.run {
                                    log("map[SEAT_STATUS]: $this")
                                    // Link status is on only for the exact string "1"; any other
                                    // value posts false.
                                    micOnLineLiveData.postValue("1" == this)
                                }
                            }

                            // 房主变化了 (公频似乎没有主播变化)
                            if (containsKey(
                                    SEAT_ANCHOR
                                )
                            ) {
                                // seat0 holds the anchor seat and is parsed the same way as seat1.
                                seatAnchor =
                                    parseSeatInfo(get(SEAT_ANCHOR))
                            }

                            // 代表直播间状态
                            if (containsKey("status")) {
                                get("status")?.run {
                                    // Status 4 closes the room. The room owner is sent to the ban
                                    // page, a previewing viewer posts a NotifyListToScrollEvent
                                    // for this channel, and any other viewer sees the live-end
                                    // state; quitRoom then runs in every case. Status 2 only marks
                                    // the live as ended, and other values are ignored.
                                    when (this) {
                                        "4" -> {
                                            // If the room info is missing, nothing is shown, but
                                            // quitRoom below still runs.
                                            val roomInfo =
                                                roomInfoLiveData.value
                                            if (roomInfo != null) {
                                                if (ConfigManager.userId == roomInfo.userId) { //houseOwnerUserId
                                                    PageRouterManager.getIns()
                                                        .goBanReferrerPage(
                                                            roomInfo.channelName,
                                                            roomInfo.nicknameOfRoom,
                                                            roomInfo.avatarImgOfRoom,
                                                            roomInfo.userId,
                                                            roomInfo.banEndTimeText
                                                        ) //houseOwnerUserId
                                                } else {
                                                    //作为观众被关闭，继续执行就退出了，所以只需要通知弹窗即可
                                                    if (preview) {
                                                        EventBus.getDefault().post(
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
                                        }

                                        "2" -> {
                                            liveEndLiveData.postValue(true)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                            //申请数量
                            if (containsKey(
                                    APPLY_COUNT
                                )
                            ) {
                                get(
                                    APPLY_COUNT
                                )?.run {
                                    applyListCount.postValue(
                                        safeConvertToInt(
                                            this
                                        )
                                    )
                                }
                            }

                            //麦位照片索引
                            if (containsKey(
                                    SEAT_PHOTO_INDEX
                                )
                            ) {
                                get(SEAT_PHOTO_INDEX)
                                    ?.let {
                                        val index = safeConvertToInt(it)
                                        if (index >= 0) {
                                            currentSeatPhotoIndex = index
                                            seatPhotoIndexLiveData.postValue(currentSeatPhotoIndex)
                                        }
                                    }
                            }

                        }
                    }
                }

                // Sync reconciles only the seat1 occupant. If the seat1 key is missing,
                // seatReferred is cleared but userIdOfSeat, referredAgoraUid and lastReferred stay
                // as they were. No downSeatTip runs here, so no removal toast appears during a
                // sync.
                override fun onSeatSync(seatKvBean: SeatKVBean) {
                    if (TextUtils.equals(channelName, seatKvBean.roomId)) {
                        seatKvBean.chatRoomKvMap?.run {
                            if (containsKey(SEAT_REFERRED)) {
                                var newReferred = parseSeatInfo(get(SEAT_REFERRED))
                                if (newReferred == null) {
                                    resetReferred()
                                } else {
                                    userIdOfSeat = newReferred.userId.toString()
                                    referredAgoraUid = newReferred.agoraUid
                                }
                                seatReferred = newReferred
                                referredLiveData.postValue(seatReferred)
                                lastReferred = seatReferred

                            } else {
                                seatReferred = null
                                referredLiveData.postValue(seatReferred)
                            }
                        }
                    }
                }
            }
        )

    }


    /**
     * Acts only when the previous occupant was this user. It resets the anonymous name and flag
     * and the apply state. The removal toast shows only outside preview and only when userIdOfSeat
     * no longer matches the previous occupant.
     */
    private fun downSeatTip() {
        if (ConfigManager.userId == lastReferred?.userId.toString()) {
            if (!preview && lastReferred?.data?.userId.toString() != userIdOfSeat) {
                toast("你已被抱下")
            }
            anonymousNick = ""
            anonymous = 0
            amIInApplyList = false
            isApplyLiveData.postValue(
                amIInApplyList
            )
        }
    }

    /**
     * An empty id and uid 0 mark the seat as empty.
     */
    private fun resetReferred() {
        userIdOfSeat = ""
        referredAgoraUid = 0
    }

    /**
     * Sent only by full, non-anchor members, one second after the call, through the main handler.
     */
    private fun sendEnterMessage(enterBean: EnterBean) {
        if (!preview && !amIRoomAnchor()) {
            App.getMainHandler().postDelayed({
                val message = ChatroomEnterMessage.obtain()
                TLChatroomManager.myself.sendMessage(channelName, message, enterBean)
            }, 1000)
        }
    }

    /**
     * Anonymity travels in the GiftBean, while the message content's anonymous fields are always
     * cleared. The bean names the room owner's userId, or an empty string if room info is not
     * loaded, with a count of 1.
     */
    fun sendGiftMessage(giftItem: GiftItem) {
        // 发送自定义消息
        val messageContent = VoiceRoomGiftMessage.obtain()
        messageContent.anonymousNick = ""
        messageContent.anonymous = 0
        var roomAnonymousNick = ""
        var roomAnonymous = 0
        if (isAnonymous()) {
            roomAnonymousNick = anonymousNick
            roomAnonymous = 1

        }
        LogUtils.d(" sendFlowMessage messageContent.anonymousNick.:" + messageContent.anonymousNick)
        val gifBean = GiftBean(
            roomAnonymous,
            giftItem.toNickname,
            roomInfoLiveData.value?.userId ?: "",
            giftItem.giftName,
            1,
            giftItem.imgUrl,
            giftItem.svgaUrl,
            giftItem.specialEffects
        )
        gifBean.anonymousNick = roomAnonymousNick
        gifBean.anonymous = roomAnonymous
        LogUtils.d("message.userInfo.name it.anonymous gifBean" + gifBean.anonymous)


        TLChatroomManager.myself.sendMessage(channelName, messageContent, gifBean)
    }

    /**
     * The clap notice carries only the LIVE_ROOM_HANDCLAP name and no count.
     */
    fun sendHandClapMessage() {
        val messageContent = ChatroomNoticeMessage.obtain()
        messageContent.name = LIVE_ROOM_HANDCLAP
        TLChatroomManager.myself.sendMessage(channelName, messageContent)

    }

    /**
     * Sent after a successful follow. An anonymous user's message carries anonymous 1 and
     * anonymousNick; otherwise anonymous stays 0.
     */
    fun sendFlowMessage() {
        val messageContent = ChatRoomFollowMessage.obtain()
        messageContent.content = "关注了主播"
        messageContent.anonymous = 0
        if (isAnonymous()) {
            messageContent.anonymous = 1
            messageContent.anonymousNick = anonymousNick

        }
        TLChatroomManager.myself
            .sendMessage(channelName, messageContent, null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                }

                override fun onSuccess(message: Message?) {
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                }
            })
    }

    /**
     * Both mic overrides keep micOnOff and micOnOffLiveData in step with the base call.
     */
    override fun requestMic(ctx: Context) {
        super.requestMic(ctx)
        micOnOff = true
        micOnOffLiveData.postValue(true)
    }

    override fun releaseMic(ctx: Context) {
        super.releaseMic(ctx)
        micOnOff = false
        micOnOffLiveData.postValue(false)
    }

    /**
     * Switches to the broadcaster role first, then mutes the mic and turns off the camera, so the
     * user goes on stage with both off.
     */
    fun requestPresent(ctx: Context) {
        toBroadcaster(ctx)
        releaseMic(ctx)
        turnOffCamera(ctx)
    }

    /**
     * Turns the mic and camera off while still a broadcaster, then returns to the audience role.
     */
    fun quitPresent(ctx: Context) {
        releaseMic(ctx)
        turnOffCamera(ctx)
        toAudience(ctx)
    }

    /**
     * In preview the camera is forced off. Otherwise local video is requested only for the anchor
     * or the seated user, yet cameraOnOff is set to true for any caller.
     */
    fun turnOnCamera(ctx: Context) {
        if (preview) {
            turnOffCamera(ctx)
        } else {
            if (amIRoomAnchor() || amIRoomReferred())
                requestLocalVideo(ctx)
            cameraOnOff = true
            cameraOnOffLiveData.postValue(cameraOnOff)
        }
    }

    fun onOffCamera(ctx: Context) {
        if (cameraOnOff) {
            turnOffCamera(ctx)
        } else
            turnOnCamera(ctx)
    }

    fun onOffMic(ctx: Context) {
        if (micOnOff)
            releaseMic(ctx)
        else
            requestMic(ctx)
    }

    /**
     * Uses the rtcToken held by the base class.
     */
    fun joinRtcChannel(ctx: Context) {
        joinRtcChannel(ctx, rtcToken)
    }

    /**
     * Toggles the mic and then runs callback. This happens at once when RECORD_AUDIO is already
     * held, or after the user grants it; on denial neither happens.
     */
    fun requestMicPermission(ctx: Context, callback: (() -> Unit)? = null) {
        if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            val listener = object : PermissionListener {
                override fun onGranted() {
                    onOffMic(ctx)
                    callback?.invoke()
                }

                override fun onDenied() {
                }
            }
            PermissionHelper.requestPermission(listener, Manifest.permission.RECORD_AUDIO)
        } else {
            onOffMic(ctx)
            callback?.invoke()
        }
    }

    /**
     * Only forwards callback to PermissionUtil; unlike requestMicPermission, no toggle happens
     * here.
     */
    fun requestCameraPermission(ctx: Context, callback: (() -> Unit)? = null) {
        val cameraPermissionCallback: () -> Unit = {
            callback?.invoke()
        }
        PermissionUtil.requestCameraPermission(ctx, cameraPermissionCallback)
    }

    /**
     * Users already queued or seated get the queue dialog instead of applying. In a paid room
     * (openPayApply 1), the apply goes through the connect dialog when isEmotionPourOut() is true,
     * or else through a pay dialog whose confirm applies with anonymous 0. In a free room, the
     * apply goes through the connect dialog with price 0 or directly with anonymous 0. On the paid
     * connect path liaoMoney must be an integer string, since String.toInt throws otherwise. The
     * live_apply statistic is logged only on the apply branches.
     */
    fun clickApplyViewListener(mContext: Context, openPayApply: Int?, liaoMoney: String) {
        if (amIInApplyList() || amIRoomReferred()) {
            ReferrerQueueUserDialog(mContext, channelName, roomType).show()
        } else {
            if (openPayApply == 1) {
                if (isEmotionPourOut()) {
                    showReferrerApplyConnectDialog(mContext, liaoMoney.toInt())
                } else {
                    val payLiaoDialog = ReferrerPayLiaoDialog(mContext, liaoMoney)
                    payLiaoDialog.show()
                    payLiaoDialog.setOnConfirmListener {
                        addApply(mContext, 0)
                    }
                }
            } else {
                if (isEmotionPourOut()) {
                    showReferrerApplyConnectDialog(mContext, 0)
                } else {
                    addApply(mContext, 0)
                }
            }
            StatisticHelper.statistics("live_apply") {
                it.put("live_type", "referrer")
            }
        }
    }

    /**
     * The value the dialog passes to its callback becomes the anonymous flag for addApply.
     */
    private fun showReferrerApplyConnectDialog(mContext: Context, liaoMoney: Int) {
        ReferrerApplyConnectDialog(mContext, channelName, liaoMoney, callback = {
            addApply(mContext, it)
        }).show()
    }

    /**
     * On a success code it stores the returned anonymity and nickname, then sets the apply state
     * from status. Status 1 shows the success toast and the queue dialog, status 2 means the user
     * is already seated and clears the apply flag, and any other status counts as queued. Code
     * 1002 shows the no_money_toast text and opens the charge page; other error codes show the
     * server message.
     */
    private fun addApply(context: Context, anonymous: Int) {
        ReferrerRepository.MYSELF.addApply(
            channelName,
            anonymous,
            object : MoreResponseCallback<ApplyResultBean> {
                override fun onFail(response: MoreResponse<ApplyResultBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<ApplyResultBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        LogUtils.d("addApply userInfo.name response.data?.anonymous:${response.data?.anonymous}")
                        this@TLReferrerViewModel.anonymous = response.data?.anonymous ?: 0
                        anonymousNick = response.data?.nickname.toString()
                        if (response.data?.status == 1) {
                            applySuccessToast()
                            ReferrerQueueUserDialog(
                                context,
                                channelName,
                                roomType
                            ).show()
                        }
                        if (response.data?.status == 2) {
                            if (isEmotionPourOut()) {
                                toast("你已被连线")
                            } else {
                                toast("你已被荐绍")
                            }

                            amIInApplyList = false
                            isApplyLiveData.value = amIInApplyList
                        } else {
                            amIInApplyList = true
                            isApplyLiveData.value = amIInApplyList
                        }
                    } else {
                        if (response.code == 1002) {
                            toast(ResUtils.getString(R.string.no_money_toast))
                            PageRouterManager.getIns().jumpChargePage()
                        } else {
                            toast(response.msg)
                        }

                    }
                }
            }
        )
    }

    private fun applySuccessToast() {
        if (isEmotionPourOut()) {
            toast("申请成功，等待主播连线")
        } else {
            toast("申请成功")
        }
    }

    /**
     * Skipped in preview. It copies the five permission and pay fields into roomSettingResponse,
     * which is the baseline for the diff checks in handleChatroomNoticeMessage, and publishes the
     * bean through both settings LiveData fields.
     */
    private fun getRoomSetting() {
        if (preview)
            return
        ReferrerRepository.MYSELF.getRoomSetting(
            channelName,
            object : MoreResponseCallback<ReferrerSettingBean> {
                override fun onFail(response: MoreResponse<ReferrerSettingBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<ReferrerSettingBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        roomSettingResponse = ReferrerSettingResponse().apply {
                            permitVideo = response.data!!.permitVideo
                            permitVoice = response.data!!.permitVoice
                            liaoMoney = response.data!!.liaoMoney
                            openPayApply = response.data!!.openPayApply
                            openSeatApply = response.data!!.openSeatApply
                        }
                        roomSettingLivedata.postValue(response.data)
                        settingBeanData.value = response.data
                    } else {
                        toast(response.msg)
                    }
                }
            })
    }

    /**
     * On a success code, any non-null data means this user has an apply in this channel, and the
     * anonymity fields are read from it.
     */
    fun getMyApplyByChannelName() {
        ReferrerRepository.MYSELF.getMyApplyByChannelName(
            channelName,
            object : MoreResponseCallback<ApplyResultBean> {
                override fun onFail(response: MoreResponse<ApplyResultBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<ApplyResultBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        isApplyLiveData.value = response.data != null
                        amIInApplyList = response.data != null
                        LogUtils.d("getMyApplyByChannelName 1 userInfo.name:${response.data?.nickname}")
                        LogUtils.d("getMyApplyByChannelName 2  userInfo.name:${response.data?.anonymous}")
                        anonymousNick = response.data?.nickname.toString()
                        anonymous = response.data?.anonymous ?: 0
                    } else {
                        toast(response.msg)
                    }
                }
            })
    }

    fun amIInApplyList(): Boolean {
        return amIInApplyList
    }

    /**
     * Stays null until liveEndLiveData has been given a value.
     */
    fun isLiveEnd(): Boolean? {
        return liveEndLiveData.value
    }

    /**
     * Both follow calls build their request from roomInfoLiveData, so room info must be loaded
     * first or the ids go out null.
     */
    fun unFollowReferrerRoom() {
        val request = ReferrerRoomFollowRequestBean()
        request.roomId = roomInfoLiveData.value?.id
        request.userIdOfRoom = roomInfoLiveData.value?.userId
        ReferrerRepository.MYSELF.unFollowReferrerRoom(request, object : MoreResponseCallback<Any> {
            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)

            }

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    toast("取关成功")
                    followRoomStatusLiveData.value = false

                } else {
                    toast(response.msg)
                }
            }
        })
    }

    /**
     * On success it sends the follow chat message before setting the follow state to true.
     */
    fun followReferrerRoom() {
        val request = ReferrerRoomFollowRequestBean()
        request.roomId = roomInfoLiveData.value?.id
        request.userIdOfRoom = roomInfoLiveData.value?.userId
        ReferrerRepository.MYSELF.followReferrerRoom(request, object : MoreResponseCallback<Any> {
            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    sendFlowMessage()
                    followRoomStatusLiveData.value = true

                } else {
                    toast(response.msg)
                }
            }
        })
    }

    /**
     * Counts of zero or less are dropped without a request. On success the shown total is replaced
     * with the server's text, or "0" when the text is absent.
     */
    fun handClap(handClapNum: Int) {
        if (handClapNum <= 0) return
        ReferrerRepository.MYSELF.handClap(
            channelName,
            handClapNum,
            object : MoreResponseCallback<ClapBean> {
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
     * callback runs only on a success code; failures and other codes call nothing.
     */
    fun getReferredDown(callback: () -> Unit) {
        ReferrerRepository.MYSELF.getReferredDown(callback = object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    callback.invoke()
                }
            }
        })
    }

    /**
     * Serialises the settings with Gson and sends them under UPDATE_CHAT_ROOM_SETTING, which
     * handleChatroomNoticeMessage decodes on receiving clients.
     */
    fun sendReferrerSettingNotice(referrerSetting: ReferrerSettingResponse) {
        //发送通知，修改对方房间的状态
        val content = GsonHelper.toJson(referrerSetting)
        TLChatroomManager.myself
            .sendNoticeMessage(channelName, UPDATE_CHAT_ROOM_SETTING, content, null)
    }

    /**
     * Acts only on setting notices for this channel. For the seated user, a voice setting that is
     * enabled and differs from the stored one shows the voice toast; failing that, a changed and
     * enabled video setting shows the video toast, so never both. The stored settings are replaced
     * only afterwards, because the diff checks read the old values. For example, stored 0 and 0
     * with incoming 1 and 1 gives only the voice toast.
     */
    fun handleChatroomNoticeMessage(message: ChatroomNoticeMessage) {
        if (TextUtils.equals(
                message.channelName,
                channelName
            ) && message.name == UPDATE_CHAT_ROOM_SETTING
        ) {
            //收到房间设置变更通知
            val referrerSettingResponse =
                GsonHelper.fromJson(
                    message.content,
                    ReferrerSettingResponse::class.java
                )
            if (referrerSettingResponse != null) {
                if (amIRoomReferred()) {
                    if (micEnable(referrerSettingResponse) && voiceDiffWithLast(
                            referrerSettingResponse
                        )
                    ) {
                        toast("主播开启了语音功能")
                    }else if (cameraEnable(referrerSettingResponse) && videoDiffWithLast(
                            referrerSettingResponse
                        )
                    ) {
                        toast("主播开启了视频功能")
                    }
                }
                roomSettingResponse = referrerSettingResponse
                roomSettingLivedata.postValue(referrerSettingResponse)

            }
        }
    }

    /**
     * With no stored settings the comparison is against null, so any non-null incoming value
     * counts as changed.
     */
    private fun voiceDiffWithLast(current: ReferrerSettingResponse): Boolean {
        return roomSettingResponse?.permitVoice != current.permitVoice
    }

    private fun videoDiffWithLast(current: ReferrerSettingResponse): Boolean {
        return roomSettingResponse?.permitVideo != current.permitVideo
    }

    /**
     * Skipped in preview; it stores onlineUserNum alongside the LiveData update.
     */
    fun getRoomRightTopInfo() {
        if (preview) return
        ReferrerRepository.MYSELF.getRoomRightTopInfo(
            channelName,
            object : MoreResponseCallback<RoomBaseInfoBean> {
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
     * Sends anchorUserId as a Long via safeConvertToLong, and wraps the album list with that id so
     * observers know which anchor it belongs to.
     */
    fun getAnchorUserCardOfImg() {
        ReferrerRepository.MYSELF.getUserCardOfImg(
            anchorUserId.safeConvertToLong(),
            object : MoreResponseCallback<List<ReferrerAnchorAlbumBean>> {
                override fun onFail(response: MoreResponse<List<ReferrerAnchorAlbumBean>>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<List<ReferrerAnchorAlbumBean>>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        log("test bug", "getAnchorUserCardOfImg-----data:${response.data}")
                        anchorImgLiveData.postValue(
                            ReferrerAnchorAlbumWrapper(
                                anchorUserId,
                                response.data as List<ReferrerAnchorAlbumBean>
                            )
                        )
                    }
                }
            })
    }

    /**
     * Returns early when channelName is empty; failures leave likeResponseLiveData unchanged.
     */
    fun getSeatSendGiftUserAvatarList(userId: String) {
        if (TextUtils.isEmpty(channelName))
            return
        ReferrerRepository.MYSELF.getSeatSendGiftInfo(
            channelName,
            object : MoreResponseCallback<ReferrerLikeResponse> {
                override fun onSuccess(response: MoreResponse<ReferrerLikeResponse>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        likeResponseLiveData.value = response.data
                    }
                }
            }
        )
    }

    /**
     * The parameter shadows the channelName field, so the caller chooses the room; a null name
     * returns without a request.
     */
    fun getBaseInfo(channelName: String?) {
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
     * Only success codes update followListDataLiveData.
     */
    fun followList(userId: String) {
        ReferrerRepository.MYSELF.followList(
            userId,
            object : MoreResponseCallback<ReferrerFollowListBean> {
                override fun onFail(response: MoreResponse<ReferrerFollowListBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<ReferrerFollowListBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        followListDataLiveData.value = response.data
                    }
                }
            })
    }

    /**
     * Splits on commas, so "a.jpg,b.jpg" gives two entries and an empty string gives one empty
     * entry.
     */
    fun parseAnchorUserCardImg(img: String): ArrayList<String> {
        return ArrayList(img.split(","))
    }

    /**
     * True only when permitVideo is exactly 1; a null bean or a null value gives false.
     */
    fun cameraEnable(bean: ReferrerSettingBean?): Boolean {
        if (bean?.permitVideo != null && bean!!.permitVideo == 1)
            return true
        return false
    }

    /**
     * Same rule as cameraEnable, applied to permitVoice.
     */
    fun micEnable(bean: ReferrerSettingBean?): Boolean {
        if (bean?.permitVoice != null && bean.permitVoice == 1)
            return true
        return false
    }

    /**
     * Applies only to the seated user. The camera is turned off whenever video is not permitted,
     * but the mic is released only when neither voice nor video is permitted. For example,
     * permitVoice 0 with permitVideo 1 leaves both camera and mic untouched.
     */
    fun updateReferredCameraMic(bean: ReferrerSettingBean?, context: Context?) {
        if (context != null && amIRoomReferred()) {
            if (!cameraEnable(bean)) {
                turnOffCamera(context)
            }
            if (!micEnable(bean) && !cameraEnable(bean)) {
                releaseMic(context)
            }
        }
    }

    /**
     * True only when this user holds the seat and that seat's data marks it as anonymous.
     */
    fun anonymousRoomReferred(): Boolean {
        if (amIRoomReferred() && seatReferred?.data?.anonymousOfSeat == SeatBean.ANONYMOUS_TYPE_ANONYMOUS)
            return true
        return false
    }

    fun isAnonymous(): Boolean {
        return anonymous == 1
    }

    /**
     * A null description falls back to the configured default for the room type, or to "" when no
     * config is loaded. An empty description stays "", and any other text is returned as is. For
     * example, null in a room where isEmotionPourOut() is true returns talkDefaultIntroduce.
     */
    fun getIntroduceText(des: String?): String {
        var result = ""
        return if (des == null) {
            result = if (isEmotionPourOut()) {
                ConfigManager.referrerConfig?.talkDefaultIntroduce ?: return result
            } else {
                ConfigManager.referrerConfig?.defaultIntroduce ?: return result
            }
            result
        } else if (des.isEmpty())
            ""
        else des
    }

    /**
     * Only the anchor writes the index; clients read it back in the SEAT_PHOTO_INDEX branch of
     * onSeatUpdate.
     */
    fun updateSeatPhotosIndex(currentIndex: Int) {
        if (amIRoomAnchor()) {
            SeatManager.getInstance().updateKv(
                channelName,
                SEAT_PHOTO_INDEX,
                currentIndex
            )
        }
    }

    /**
     * The room-type checks delegate to ReferrerRoomResponse using the roomType set in initIntent.
     */
    fun isEmotionPourOut() = ReferrerRoomResponse.isEmotionPourOut(roomType)
    fun isSleepAid() = ReferrerRoomResponse.isSleepAid(roomType)
    fun isReferrer() = ReferrerRoomResponse.isReferrer(roomType)

    /**
     * Holds the key names used in the seat key-value map and the notice names used in chat
     * messages.
     */
    companion object {

        const val APPLY_COUNT = "applyCount"
        const val LIVE_ROOM_HANDCLAP = "LIVE_ROOM_HANDCLAP"
        const val WISH_LIST_GIFT_ROOM_Ntf = "WISH_LIST_GIFT_ROOM_Ntf"
        const val CHANGE_WISH_LIST_ROOM_Ntf = "CHANGE_WISH_LIST_ROOM_Ntf"
        const val SEAT_PHOTO_INDEX = "seatPhotoIndex"
        const val SEAT_STATUS = "statusOfSeat" //代表连麦状态，开或关
        const val SEAT_ANCHOR = "seat0" //房主
        const val SEAT_REFERRED =
            "seat1" //连麦
        const val UPDATE_CHAT_ROOM_SETTING = "UPDATE_CHAT_ROOM_SETTING"
        const val UPDATE_LIVE_ROOM_DES = "UPDATE_LIVE_ROOM_DES"

        // Parses a seat entry's JSON with GsonHelper; the seat handlers treat a null result as an
        // empty seat.
        fun parseSeatInfo(seatJsonInfo: String?): SeatBean? {
            val currentSeat: SeatBean? = GsonHelper.fromJson(
                seatJsonInfo,
                SeatBean::class.java
            )
            return currentSeat
        }
    }
}
