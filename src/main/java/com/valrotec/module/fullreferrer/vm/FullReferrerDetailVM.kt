/*
 * Drives one full-screen referrer live room: entering and leaving it, following the chatroom's
 * seat state, and sending chat, gift, follow and welcome messages. Entry runs as a chain:
 * createOrEnter loads guard settings when the cache is empty, then the user's worn guard medals,
 * then joinDetailRoom, and each step moves on to the next after a failure as well as after a
 * success. Seat and room state arrive as a key-value map through the SeatManager callbacks
 * installed in initListener. onSeatUpdate applies only the keys it receives, while onSeatSync
 * treats a missing seat key as an empty seat. Results reach the UI through MutableLiveData fields,
 * and the preview flag skips the room-setting, red-packet and top-right info reads as well as the
 * enter message.
 */
package com.valrotec.module.fullreferrer.vm

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.bean.BannerBean
import com.valrotec.android.tl.common.bean.GiftItem
import com.valrotec.android.tl.common.bean.referrer.ApplyKVBean
import com.valrotec.android.tl.common.bean.referrer.ApplyResultBean
import com.valrotec.android.tl.common.bean.referrer.ClapBean
import com.valrotec.android.tl.common.bean.referrer.FollowRoomBean
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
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
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.referrer.CloseRoomSuccessEvent
import com.valrotec.android.tl.common.event.referrer.NotifyListToScrollEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.ReferrerPresentGiftRequestBean
import com.valrotec.android.tl.common.http.request.ReferrerRoomFollowRequestBean
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.permission.PermissionHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.BannerActiveUtil
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.PermissionUtil
import com.valrotec.android.tl.common.util.ReferrerMedalUtil
import com.valrotec.android.tl.common.util.safeConvertToInt
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserLabelUtil
import com.valrotec.module.base.exception.LeaveRoomException
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.imkit.RcImManager
import com.valrotec.module.imkit.custommsg.privatechat.AnchorWelcomeMessage
import com.valrotec.module.imkit.custommsg.privatechat.NoticeAnchorSendWelcomeMessage
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.live.manage.OnQuitRoomCallBack
import com.valrotec.module.liveroom.bean.EnterBean
import com.valrotec.module.liveroom.bean.GiftBean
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
import com.valrotec.module.liveroom.message.ChatroomLiveRoomBaseInfoMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.ChatroomShowGuardNoticeMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.message.bean.RoomBaseInfoMsgBean
import com.valrotec.module.liveroom.message.bean.RoomBaseInfoMsgData
import com.valrotec.module.liveroom.viewmodel.CommonReferrerViewModel
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus

/**
 * Extends CommonReferrerViewModel with this screen's seat, apply, gift and camera/mic state. Many
 * fields written here, such as channelName, roomType, seatReferred and the userIdOfSeat values,
 * are not declared in this class.
 */
class FullReferrerDetailVM : CommonReferrerViewModel() {
    /**
     * Room taken from the launching Bundle; it is null when the extra is missing or of another
     * type. In that case getUserGuardWearingInfo does nothing, so createOrEnter never reaches
     * joinDetailRoom.
     */
    var listResponseBean: ReferrerRoomResponse? = null
    var currentPosition = 0

    /**
     * Local copy of the mic state, set by requestMic and releaseMic; onOffMic reads it to choose
     * which of the two to call.
     */
    var micOnOff: Boolean = false

    /**
     * True while the room is only previewed. turnOnCamera then forces the camera off, several
     * reads and the enter-message senders return early, and closeRoom passes the flag to
     * LiveRoomManager.
     */
    var preview = false
    /**
     * Written only by handleAnchorLeave, which returns early for the anchor, so on the anchor's
     * own device it keeps its initial false.
     */
    var isAnchorInBackground = false
        private set

    val myLiveEndLiveData: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    val micOnOffLiveData: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    val micOnLineLiveData: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    /**
     * Number of raised hands, taken from the APPLY_COUNT key of seat updates.
     */
    val applyListCount = MutableLiveData<Int>()
    val redPacketInfoLiveData = MutableLiveData<ReferrerRedPacketInfoBean?>()
    val applyInfoLiveData = MutableLiveData<MultiApplyInfo?>()
    val applyUserBeanLiveData = MutableLiveData<ApplyKVBean?>()
    var anonymousNick  :String = ""
    var clickApply = false//申请上麦回调已返回（FullReferrerDetailVMAddApplyCallback 置位）
    val micEnableLiveData = MutableLiveData<Boolean>()
    val cameraEnableLiveData = MutableLiveData<Boolean>()

    /**
     * Seat values from the previous update. The down-seat tips compare the current user against
     * them, so onSeatUpdate overwrites them only after those tips have run.
     */
    var lastReferred: SeatBean? = null
    var lastReferredSeat2: SeatBean? = null
    var lastReferredSeat3: SeatBean? = null

    /**
     * Clears the id and agora uid of the three viewer seats before any seat update can read them,
     * then calls getNetworkTime.
     */
    override fun init() {
        super.init()
        resetReferred()
        resetSeat2()
        resetSeat3()
        getNetworkTime()
    }


    /**
     * Reads the list position, the room and the channel name passed by the opening screen, and
     * publishes the room on listRoomResponseLiveData. roomType falls back to 1 when no room was
     * passed. toString is called on a nullable value, so a missing channel-name extra leaves
     * channelName as the text "null".
     */
    fun initIntent(bundle: Bundle) {
        currentPosition = bundle.getInt("REFERRER_DETAIL_CURRENT_POSITION")
        val responseBean =
            bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE")
        listResponseBean =
            if (responseBean is ReferrerRoomResponse) {
                responseBean
            } else {
                null
            }
        listRoomResponseLiveData.postValue(listResponseBean)
        roomType = listResponseBean?.roomType ?: 1
        channelName = bundle.getString("REFERRER_CHANNEL_NAME").toString()
    }

    /**
     * Starts entering a room. A non-empty ConfigManager.mGuardSettingList is reused; otherwise it
     * is refilled from the server first. On every path, failure included, control moves on to
     * getUserGuardWearingInfo and then to joinDetailRoom, so the guard setting request has
     * finished before the join starts.
     */
    fun createOrEnter(ctx: Context, lifecycleOwner: LifecycleOwner) {
        // Passes 0 as the stream type for the room's agora uid; onSeatUpdate passes 1 for seat
        // occupants.
        listResponseBean?.agoraUid?.apply {
            RtcManager.instance()?.setRemoteVideoStreamTypeEx(this.toInt(), 0)
        }
        // The camera is switched off on every entry; turnOnCamera has to be called later to
        // publish video.
        turnOffCamera(ctx)
        if (ConfigManager.mGuardSettingList.isEmpty()) {
            ReferrerRepository.MYSELF.getGuardSetting(object :
                MoreResponseCallback<MutableList<GuardSettingItem>> {
                override fun onSuccess(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    // Clearing before addAll keeps the shared cache free of duplicates if this
                    // callback runs more than once.
                    ConfigManager.mGuardSettingList.clear()
                    response.data?.let {
                        ConfigManager.mGuardSettingList.addAll(it)
                    }
                    getUserGuardWearingInfo(ctx, lifecycleOwner)
                }

                override fun onFail(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    getUserGuardWearingInfo(ctx, lifecycleOwner)
                }
            })
        } else {
            getUserGuardWearingInfo(ctx, lifecycleOwner)
        }

    }

    /**
     * Preview path. After the parent's work, it shows the clap and money text carried in the room
     * response and requests base info. getBaseInfo drops that request if another one went out in
     * the last 4.5 seconds.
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
     * Joined path. It sets ConfigManager.amILiving from the anchor check and loads the room
     * setting, this user's apply record and the anchor's wish list. Then it sends an enter
     * message.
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
        // If the user shows a guard medal in this channel and a setting exists for its type, the
        // enter message is built from that setting straight away. Otherwise sendEnterMessage first
        // fetches the user's worn decorations.
        val myShowMedalGuardType  = ReferrerMedalUtil.getMyShowMedal(channelName)

        val itemSetting = if (myShowMedalGuardType == null)null else {
            ConfigManager.getGuardSettingByType(myShowMedalGuardType)
        }

        if (itemSetting != null) {
            var showEffct = ""
            // Guard types 4 and 5 get only the headwear image and an empty effect. Other types use
            // the entry SVG when present, otherwise the entry image, otherwise an empty effect.
            val enterBean = if (itemSetting.guardType == 4 || itemSetting.guardType == 5) {
                EnterBean(1, "来了", itemSetting.decorationOfHeadwearImg, "")
            } else {
                if (!TextUtils.isEmpty(itemSetting.decorationOfEntryImgSvg)) {
                    showEffct = itemSetting.decorationOfEntryImgSvg
                } else if (!TextUtils.isEmpty(itemSetting.decorationOfEntryImg)) {
                    showEffct = itemSetting.decorationOfEntryImg
                }
                EnterBean(1, "来了", itemSetting.decorationOfHeadwearImg, showEffct)
            }
            sendEnterMessageIfNeeded2(itemSetting,enterBean)
        } else {
            // hadSendGift becomes the first EnterBean field once both decoration requests have
            // finished.
            sendEnterMessage(roomResponse.hadSendGift)
        }

        // The clap and money counters are also set from the join response here, so both open paths
        // start with the same counters.
        handClapNumCurrentLiveData.value = roomResponse.handClapNumCurrentText
        handShengMoneyCurrentLiveData.value = roomResponse.shengMoneyText
    }

    /**
     * quitRoom and quitRoomByToLive do the same work; only their log tags differ.
     */
    override fun quitRoom(ctx: Context) {
        super.quitRoom(ctx)
        log("荐绍：quitRoom joinTime > 0 && (cTime - joinTime > 200)")
        log("testQuitRoom", "quitRoom")
        // Both quit paths end in closeRoom, which uploads the leave log and leaves through
        // LiveRoomManager.
        closeRoom(ctx)
    }

    fun quitRoomByToLive(ctx: Context) {
        super.quitRoom(ctx)
        log("荐绍：quitRoom222 joinTime > 0 && (cTime - joinTime > 200)")
        log("testQuitRoom", "quitRoom222")
        closeRoom(ctx)
    }


    /**
     * Leaves the room through LiveRoomManager, passing channelName and the preview flag. A fail or
     * net-fail posts null to quitRoomLiveData. A successful referrer quit posts the server's room
     * data and a CloseRoomSuccessEvent with a null argument. onQuitTextApiSuccess adds nothing, so
     * observers hear only from the referrer API or from a failure.
     */
    fun closeRoom(ctx: Context) {
        log("LiveRoomManager", "开始调用退出 multi viewmodel closeRoom")
        uploadLeaveChannelLog(listResponseBean)
        LiveRoomManager.instance.quitRoom(ctx, channelName, preview, object : OnQuitRoomCallBack {
                override fun onFail() {
                    quitRoomLiveData.postValue(null)
                }

                override fun onNetFail() {
                    quitRoomLiveData.postValue(null)
                }

                override fun onQuitReferrerApiSuccess(response: MoreResponse<ReferrerRoomResponse>?) {
                    quitRoomLiveData.postValue(response?.data)
                    EventBus.getDefault().post(CloseRoomSuccessEvent(null))
                }

                override fun onQuitTextApiSuccess() {
                }
            })

    }

    /**
     * Called before the quit request, so the uploaded log carries the room even when the quit
     * later fails.
     */
    private fun uploadLeaveChannelLog(response: ReferrerRoomResponse?) {
        LeaveRoomException.upload(response)
    }



    /**
     * Alternative exit: runs the parent quit, then calls the repository quit directly with the
     * given callback. It skips closeRoom, the leave-log upload, quitRoomLiveData and
     * CloseRoomSuccessEvent.
     */
    fun quitRoomWithCallback(ctx: Context, callback: ((Int?) -> Unit?)?) {
        super.quitRoom(ctx)
        closeTLRoomWithCallback(callback)
    }

    private fun closeTLRoomWithCallback(callback: ((Int?) -> Unit?)?) {
        log("testQuitRoom", "quitTLChatroom")
        ReferrerRepository.MYSELF.quitRoom(channelName, FullReferrerDetailVMCloseRoomCallback(callback))
    }


    /**
     * Tracks whether the anchor's app is in the background. Only "1" and "0" change the flag; any
     * other value keeps it but still posts the current state. The posted bean carries the anchor
     * seat, visibility as the inverse of the flag, and anchorAgoraUId, so "1" posts visible false.
     * seatAnchor here still holds the value from earlier maps, because onSeatUpdate parses
     * SEAT_ANCHOR after this call.
     */
    private fun handleAnchorLeave(map : Map<String, String?>){
        if (amIRoomAnchor()) return
        if (!map.containsKey(ANCHOR_LEAVE_STATUS)) return
        val value = map[ANCHOR_LEAVE_STATUS]
        if (value == "1") {
            isAnchorInBackground = true
        } else if (value == "0") {
            isAnchorInBackground = false
        }
        anchorInBackgroundLiveData.postValue(SeatStateBean(seatAnchor, !isAnchorInBackground, anchorAgoraUId))

    }

    /**
     * After the parent's setup, ties both token observers to onGetToken and installs this room's
     * seat callbacks on the SeatManager instance. Both callbacks ignore maps whose roomId is not
     * channelName.
     */
    override fun initListener(
        lifecycleOwner: LifecycleOwner,
        ctx: Context,
        messageListener: ReferrerMessageListener?,
        rtcListener: RTCListener?
    ) {
        super.initListener(lifecycleOwner, ctx, messageListener, rtcListener)

        chatroomRtcTokenLiveData.observe(lifecycleOwner) { response ->
            onGetToken(response, ctx)
        }
        chatroomRtmTokenLiveData.observe(lifecycleOwner){ response ->
            onGetToken(response, ctx)
        }
        networkTestLiveData.observe(lifecycleOwner){ b ->
        }


        SeatManager.instance.setSeatEvent(object : SeatManager.SeatEvent {
            // Incremental update: each key is handled only if it is present in the map. For a seat
            // key, a value that parses to null means the seat was vacated, and a parsed seat
            // updates that seat's user id and agora uid.
            override fun onSeatUpdate(seatKvBean: SeatKVBean) {
                log("test bug","onSeatUpdate-----" + channelName + " , " + seatKvBean.roomId)
                if (TextUtils.equals(channelName, seatKvBean.roomId)) {
                    val map: Map<String, String?>? = seatKvBean.chatRoomKvMap
                    if (map != null) {

                        handleAnchorLeave(map)

                        // Order matters: downSeatTip reads lastReferred, which holds the previous
                        // occupant until it is replaced below, so the tip is judged against
                        // whoever sat there before this update.
                        if (map.containsKey(SEAT_REFERRED)) {
                            val newReferred: SeatBean? = parseSeatInfo(map[SEAT_REFERRED])
                            if (newReferred == null) {
                                resetReferred()
                                downSeatTip()
                            } else {
                                userIdOfSeat = newReferred.userId.toString()
                                referredAgoraUid = newReferred.agoraUid
                                if (ConfigManager.userId == lastReferred?.data?.userId.toString()) {
                                    downSeatTip()
                                }
                            }
                            if (!amIRoomAnchor() && newReferred?.userId?.toString() == ConfigManager.userId) {
                            }
                            if (newReferred != null) {
                                // Each occupant's remote stream is set to type 1 here, while
                                // createOrEnter sets the room's uid to type 0.
                                RtcManager.instance()?.setRemoteVideoStreamTypeEx(newReferred.agoraUid,1)
                            }
                            seatReferred = newReferred
                            log(
                                "testPreviewSeat",
                                "onSeatUpdate " + seatReferred?.nickname
                            )
                            // referredLiveData receives null when the seat is empty, so observers
                            // must accept null.
                            referredLiveData.postValue(seatReferred)
                            lastReferred = seatReferred
                            setAnonymousOfSeat()
                        }
                        // Seat 2 follows the same steps as seat 1, using its own id, uid, LiveData
                        // and last value.
                        if (map.containsKey(SEAT_2)) {
                            val newSeat2: SeatBean? = parseSeatInfo(map[SEAT_2])
                            if (newSeat2 == null) {
                                resetSeat2()
                                downSeat2Tip()
                            } else {
                                userIdOfSeat2 = newSeat2.userId.toString()
                                referredAgoraUid2 = newSeat2.agoraUid
                                if (ConfigManager.userId == lastReferred?.data?.userId.toString()) {
                                    downSeat2Tip()
                                }
                            }
                            if (!amIRoomAnchor() && newSeat2?.userId?.toString() == ConfigManager.userId) {
                            }
                            if (newSeat2 != null) {
                                RtcManager.instance()?.setRemoteVideoStreamTypeEx(newSeat2.agoraUid,1)
                            }
                            seat2Referred = newSeat2
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2 = seat2Referred
                            setAnonymousOfSeat()
                        }
                        // Seat 3 repeats the same steps with its own id, uid, LiveData and last
                        // value.
                        if (map.containsKey(SEAT_3)) {
                            val newSeat3: SeatBean? = parseSeatInfo(map[SEAT_3])
                            if (newSeat3 == null) {
                                resetSeat3()
                                downSeat3Tip()
                            } else {
                                userIdOfSeat3 = newSeat3.userId.toString()
                                referredAgoraUid3 = newSeat3.agoraUid
                                if (ConfigManager.userId == lastReferred?.data?.userId.toString()) {
                                    downSeat3Tip()
                                }
                            }
                            if (!amIRoomAnchor() && newSeat3?.userId?.toString() == ConfigManager.userId) {
                            }
                            if (newSeat3 != null) {
                                RtcManager.instance()?.setRemoteVideoStreamTypeEx(newSeat3.agoraUid,1)
                            }
                            seat3Referred = newSeat3
                            referredSeat3LiveData.postValue(seat3Referred)
                            lastReferredSeat3 = seat3Referred
                            setAnonymousOfSeat()
                        }
                        // A SEAT_STATUS of "1" posts true to micOnLineLiveData, any other non-null
                        // value posts false, and a null value posts nothing.
                        if (map.containsKey(SEAT_STATUS)) {
                            val statusOfSeat = map[SEAT_STATUS]
                            if (statusOfSeat != null) {
                                log("map[SEAT_STATUS]: $statusOfSeat")
                                micOnLineLiveData.postValue("1" == statusOfSeat)
                            }
                        }

                        // The anchor seat is only stored; nothing is posted for it.
                        if (map.containsKey(SEAT_ANCHOR)) {
                            seatAnchor = parseSeatInfo(map[SEAT_ANCHOR])
                        }
                        // A change to the red-packet list triggers getRedPacketInfo outside
                        // preview; that method also drops calls while a request is pending.
                        if (map.containsKey(RED_PACKET_LIST)) {
                            if (!preview){
                                log("getRedPacketInfo ： kv")
                                getRedPacketInfo()
                            }
                        }
                        // Status "4": the room owner is sent to goBanReferrerPage, and other users
                        // either scroll the list (in preview) or get liveEndLiveData true.
                        // quitRoom runs in all these cases, even when roomInfoLiveData is empty.
                        // Status "2" only posts liveEndLiveData true and does not quit.
                        if (map.containsKey("status")) {
                            val liveStatus = map["status"]
                            if (liveStatus == "4") {
                                val value = roomInfoLiveData.value
                                if (value != null) {
                                    if (ConfigManager.userId == value.userId) {
                                        PageRouterManager.getIns().goBanReferrerPage(
                                            value.channelName,
                                            value.nicknameOfRoom,
                                            value.avatarImgOfRoom,
                                            value.userId,
                                            value.banEndTimeText
                                        )
                                    } else {
                                        if (preview){
                                            EventBus.getDefault().post(NotifyListToScrollEvent(channelName))
                                        } else {
                                            liveEndLiveData.postValue(true)
                                        }
                                    }
                                }
                                log("test bug","status")
                                quitRoom(ctx)
                            } else if (liveStatus == "2") {
                                liveEndLiveData.postValue(true)
                            }
                        }
                        //举手人数
                        if (map.containsKey(APPLY_COUNT)) {
                            val applyCount = map[APPLY_COUNT]
                            if (applyCount != null) {
                                val count = applyCount.safeConvertToInt()
                                applyListCount.postValue(count)
                            }

                        }
                        //举手信息
                        if (map.containsKey(APPLY_INFO)) {
                            val info = parseApplyInfo(map[APPLY_INFO])
                            if (info != null) {
                                applyInfoLiveData.postValue(info)
                            }
                        }
                        if (map.containsKey(APPLY_BEAN_INFO)) {
                            val bean = parseApplyUserBeanInfo(map[APPLY_BEAN_INFO])
                            if (bean != null) {
                                applyUserBeanLiveData.postValue(bean)
                            }
                        }
                        // Photo indexes written by the anchor through the updateSeat*PhotosIndex
                        // methods. Negative values are ignored, so only 0 and above reach the
                        // LiveData. Each of the four keys feeds its own field and LiveData; for
                        // example, SEAT_PHOTO_INDEX2 = "3" sets currentSeat2PhotoIndex to 3 and
                        // posts 3.
                        if (map.containsKey(SEAT_PHOTO_INDEX)){
                            val seatPhotoIndex = map[SEAT_PHOTO_INDEX]
                            if (seatPhotoIndex != null) {
                                val index = seatPhotoIndex.safeConvertToInt()
                                if (index >= 0){
                                    currentSeatPhotoIndex = index
                                    seatPhotoIndexLiveData.postValue(currentSeatPhotoIndex)
                                }
                            }
                        }
                        if (map.containsKey(SEAT_PHOTO_INDEX3)){
                            val seatPhotoIndex = map[SEAT_PHOTO_INDEX3]
                            if (seatPhotoIndex != null) {
                                val index = seatPhotoIndex.safeConvertToInt()
                                if (index >= 0){
                                    currentSeat3PhotoIndex = index
                                    seat3PhotoIndexLiveData.postValue(currentSeat3PhotoIndex)
                                }
                            }
                        }
                        if (map.containsKey(SEAT_PHOTO_INDEX2)){
                            val seatPhotoIndex = map[SEAT_PHOTO_INDEX2]
                            if (seatPhotoIndex != null) {
                                val index = seatPhotoIndex.safeConvertToInt()
                                if (index >= 0){
                                    currentSeat2PhotoIndex = index
                                    seat2PhotoIndexLiveData.postValue(currentSeat2PhotoIndex)
                                }
                            }
                        }
                        if (map.containsKey(SEAT_PHOTO_INDEX1)){
                            val seatPhotoIndex = map[SEAT_PHOTO_INDEX1]
                            if (seatPhotoIndex != null) {
                                val index = seatPhotoIndex.safeConvertToInt()
                                if (index >= 0){
                                    currentSeat1PhotoIndex = index
                                    seat1PhotoIndexLiveData.postValue(currentSeat1PhotoIndex)
                                }
                            }
                        }



                    }
                }
            }

            // Full snapshot. Unlike onSeatUpdate, a missing seat key clears that seat, its last
            // value and its id and uid. No down-seat toast is shown, and the status, apply,
            // red-packet and photo keys are not read here.
            override fun onSeatSync(seatKvBean: SeatKVBean) {
                if (TextUtils.equals(channelName, seatKvBean.roomId)) {
                    val map: Map<String, String?>? = seatKvBean.chatRoomKvMap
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
                            resetReferred()
                        }
                        if (map.containsKey(SEAT_2)) {
                            seat2Referred = parseSeatInfo(map[SEAT_2])
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2 = seat2Referred
                        } else {
                            seat2Referred = null
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2 = seat2Referred
                            resetSeat2()
                        }
                        if (map.containsKey(SEAT_3)) {
                            seat3Referred = parseSeatInfo(map[SEAT_3])
                            referredSeat3LiveData.postValue(seat3Referred)
                            lastReferredSeat3 = seat3Referred
                        } else {
                            seat3Referred = null
                            referredSeat3LiveData.postValue(seat3Referred)
                            lastReferredSeat3 = seat3Referred
                            resetSeat3()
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
     * Derives the current user's anonymous flag and nickname from the seat they hold: seat 1 is
     * checked first, then seat 2. A user in seat 3 or in no seat gets 0 and an empty nickname.
     * getMyApplyByChannelName and the down-seat tips also write these two fields, so the last
     * writer wins, and sendGiftMessage and sendFlowMessage attach them to outgoing messages.
     */
    fun setAnonymousOfSeat(){
        anonymous = if (ConfigManager.userId == seatReferred?.userId?.toString() ){
            seatReferred?.data?.anonymousOfSeat!!
        }else if (ConfigManager.userId == seat2Referred?.userId?.toString() ){
            seat2Referred?.data?.anonymousOfSeat!!
        }else{
            0
        }
        anonymousNick  = if (ConfigManager.userId == seatReferred?.userId?.toString() ){
            seatReferred?.data?.nicknameOfSeat!!
        }else if (ConfigManager.userId == seat2Referred?.userId?.toString() ){
            seat2Referred?.data?.nicknameOfSeat!!
        }else{
            ""
        }
    }

    /**
     * Acts only when the current user sat in seat 1 before this update. Outside preview it shows
     * the taken-down toast, unless the old seat data's user id equals userIdOfSeat. In every case
     * inside the check it clears the anonymous values and the apply flag and posts false to
     * isApplyLiveData.
     */
    private fun downSeatTip() {
        if (ConfigManager.userId == lastReferred?.userId.toString()) {
            if (!preview) {
                val isAnonymous =
                    lastReferred?.data?.userId.toString() == userIdOfSeat
                if (!isAnonymous) {
                    toast("你已被抱下")
                }
            }
            anonymousNick = ""
            anonymous = 0
            amIInApplyList = false
            isApplyLiveData.postValue(false)
        }
    }
    /**
     * Same steps as downSeatTip, keyed on lastReferredSeat2 and userIdOfSeat2.
     */
    private fun downSeat2Tip() {
        if (ConfigManager.userId == lastReferredSeat2?.userId.toString()) {
            if (!preview) {
                val isAnonymous =
                    lastReferredSeat2?.data?.userId.toString() == userIdOfSeat2
                if (!isAnonymous) {
                    toast("你已被抱下")
                }
            }
            anonymousNick = ""
            anonymous = 0
            amIInApplyList = false
            isApplyLiveData.postValue(false)
        }
    }

    /**
     * Same steps as downSeatTip, keyed on lastReferredSeat3 and userIdOfSeat3.
     */
    private fun downSeat3Tip() {
        if (ConfigManager.userId == lastReferredSeat3?.userId.toString()) {
            if (!preview) {
                val isAnonymous =
                    lastReferredSeat3?.data?.userId.toString() == userIdOfSeat3
                if (!isAnonymous) {
                    toast("你已被抱下")
                }
            }
            anonymousNick = ""
            anonymous = 0
            amIInApplyList = false
            isApplyLiveData.postValue(false)
        }
    }

    /**
     * An empty id and uid 0 are the free-seat values this class writes for seat 1; resetSeat2 and
     * resetSeat3 write the same values for their seats.
     */
    private fun resetReferred() {
        userIdOfSeat = ""
        referredAgoraUid = 0
    }

    private fun resetSeat2() {
        userIdOfSeat2 = ""
        referredAgoraUid2 = 0
    }

    private fun resetSeat3() {
        userIdOfSeat3 = ""
        referredAgoraUid3 = 0
    }

    /**
     * Keys of the chatroom key-value map that SeatManager delivers, plus notice names. seat0 holds
     * the anchor and seat1 to seat3 hold the other three seats.
     */
    companion object{
        const val UPDATE_CHAT_ROOM_SETTING = "UPDATE_CHAT_ROOM_SETTING"
        const val LIVE_ROOM_HANDCLAP = "LIVE_ROOM_HANDCLAP"
        const val SEAT_ANCHOR = "seat0"
        const val SEAT_REFERRED = "seat1"
        const val APPLY_BEAN_INFO = "applyInfo" //上主播麦位信息
        const val RED_PACKET_LIST = "redPacketList"
        const val SEAT_2 = "seat2"
        const val SEAT_3 = "seat3"
        const val SEAT_STATUS = "statusOfSeat"
        const val APPLY_COUNT = "applyCount"
        const val SEAT_PHOTO_INDEX = "seatPhotoIndex"
        const val SEAT_PHOTO_INDEX1 = "seatPhotoIndex_1"
        const val SEAT_PHOTO_INDEX2 = "seatPhotoIndex_2"
        const val SEAT_PHOTO_INDEX3 = "seatPhotoIndex_3"
        const val APPLY_INFO = "" //排麦列表信息
        const val ANCHOR_LEAVE_STATUS: String = "anchorLeaveStatus"

        const val UPDATE_LIVE_ROOM_DES = "UPDATE_LIVE_ROOM_DES"

        /**
         * onSeatUpdate treats a null result from this parse as an empty seat.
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


    /**
     * True once the server reports an apply record for this user. clickApplyViewListener then
     * opens the queue dialog instead of a new apply dialog.
     */
    var amIInApplyList = false




    var onlineUserNum = 0
    var anonymous = 0
    var currentSeatPhotoIndex  = 0
    var currentSeat2PhotoIndex  = 0
    var currentSeat1PhotoIndex  = 0
    var currentSeat3PhotoIndex  = 0

    /**
     * Asks which guard medals the current user wears for the room owner and records each one under
     * channelName, the same key onJoinRoomOpen passes to getMyShowMedal. It moves on to the join
     * after success or failure, but does nothing at all when listResponseBean is null.
     */
    private fun getUserGuardWearingInfo(ctx : Context,lifecycleOwner: LifecycleOwner){
        listResponseBean?.let {
            ReferrerRepository.MYSELF
                .getUserGuardWearingInfo(ConfigManager.userId,
                    it.userId,
                    object : MoreResponseCallback<List<Int>> {
                    override fun onSuccess(response: MoreResponse<List<Int>>) {
                        response.data?.let {
                            it.forEach { medal -> ReferrerMedalUtil.addMadel(channelName, medal) }
                        }
                        joinRoomDetailApi(ctx,lifecycleOwner)
                    }

                    override fun onFail(response: MoreResponse<List<Int>>) {
                        joinRoomDetailApi(ctx,lifecycleOwner)
                    }
                })
        }
    }

    private fun joinRoomDetailApi(ctx : Context,lifecycleOwner: LifecycleOwner) {
        joinDetailRoom(ctx, listResponseBean, lifecycleOwner)

    }

    var isGetRedpacketing = false

    var hasTurnOnCamera = false
    var hasRequestMic = false


    /**
     * Set by the two decoration requests; sendEnterMessageIfNeeded sends only when both flags are
     * true, and then clears both.
     */
    private var hasFinishHeadAccessory = false

    private var hasFinishSpecialEffect = false
    /**
     * First item of the type 2 wear request, used as the entry effect of the enter message; a
     * later empty answer leaves the earlier value in place.
     */
    var decoration: DecorationBean? = null

    /**
     * First item of the type 1 wear request, used as the headwear image of the enter message.
     */
    var headAccessor: DecorationBean? = null




    /**
     * Fetches the current user's worn decorations of type 2. A success with a non-empty list keeps
     * the first item. Every outcome marks this half as done and calls sendEnterMessageIfNeeded,
     * which checks whether the other half has also finished.
     */
    private fun updateSpecialEffect(hadSendGift: Int?) {
        val userId = ConfigManager.userId.safeConvertToLong()
        UserRepository.getIns().getWearDecoration(userId, 2,
            object : MoreResponseCallback<MutableList<DecorationBean>?> {
                override fun onSuccess(response: MoreResponse<MutableList<DecorationBean>?>) {
                    hasFinishSpecialEffect = true
                    if (HttpCode.isSuccessCode(response.code) && response.data != null && !response.data.isNullOrEmpty()) {
                        decoration = response.data!![0]
                    }
                    sendEnterMessageIfNeeded(hadSendGift)
                }

                override fun onFail(response: MoreResponse<MutableList<DecorationBean>?>) {
                    super.onFail(response)
                    hasFinishSpecialEffect = true
                    sendEnterMessageIfNeeded(hadSendGift)
                }
            })
    }

    /**
     * Same pattern as updateSpecialEffect, but for type 1, filling headAccessor and
     * hasFinishHeadAccessory.
     */
    private fun updateHeadAccessory(hadSendGift: Int?) {
        val userId = ConfigManager.userId.safeConvertToLong()
        UserRepository.getIns()
            .getWearDecoration(userId,
                1,
                object : MoreResponseCallback<MutableList<DecorationBean>?> {
                    override fun onSuccess(response: MoreResponse<MutableList<DecorationBean>?>) {
                        hasFinishHeadAccessory = true
                        if (HttpCode.isSuccessCode(response.code) && response.data != null && !response.data.isNullOrEmpty()) {
                            headAccessor = response.data!![0]
                        }
                        sendEnterMessageIfNeeded(hadSendGift)
                    }

                    override fun onFail(response: MoreResponse<MutableList<DecorationBean>?>) {
                        super.onFail(response)
                        hasFinishHeadAccessory = true
                        sendEnterMessageIfNeeded(hadSendGift)
                    }
                })
    }

    /**
     * Join point of the two decoration requests: whichever one finishes second sends. If the head
     * request returns first, the flags are (true, false) and nothing happens. When the effect
     * request returns they are (true, true), both are reset and the message is built. Each image
     * prefers the SVG path and falls back to the image path, or to an empty string when no
     * decoration came back.
     */
    private fun sendEnterMessageIfNeeded(hadSendGift: Int?) {
        if (hasFinishHeadAccessory && hasFinishSpecialEffect) {
            hasFinishHeadAccessory = false
            hasFinishSpecialEffect = false

            val effect = decoration?.decorationInfo?.let {
                if (TextUtils.isEmpty(it.svgPath)) it.imgPath else it.svgPath
            } ?: ""
            val accessory = headAccessor?.decorationInfo?.let {
                if (TextUtils.isEmpty(it.svgPath)) it.imgPath else it.svgPath
            } ?: ""
            val enterBean = EnterBean(hadSendGift?:0, "来了", accessory, effect)
            // The flags are already cleared when preview or the anchor check stops the send, so a
            // later pair of requests starts from a clean state.
            if (preview || amIRoomAnchor()) {
                return
            }
            // The message is sent one second later on the main handler, not at once.
            App.mainHandler.postDelayed({
                val enterMessage = ChatroomEnterMessage.obtain()
                TLChatroomManager.myself.sendMessage(channelName, enterMessage, enterBean)
            }, 1000)
        }
    }

    /**
     * Guard-medal path. The EnterBean is already complete, so this only checks preview and the
     * anchor flag and sends after the same one-second delay, with no decoration requests.
     */
    private fun sendEnterMessageIfNeeded2(guardSettingItem: GuardSettingItem,enterBean: EnterBean) {
        if (preview || amIRoomAnchor()) {
            return
        }
        App.mainHandler.postDelayed({
            val enterMessage = ChatroomEnterMessage.obtain()
            TLChatroomManager.myself.sendMessage(channelName, enterMessage, enterBean)
        }, 1000)
    }

    /**
     * Starts both decoration requests at the same time; their callbacks may arrive in either
     * order.
     */
    private  fun sendEnterMessage(hadSendGift: Int?){
        updateSpecialEffect(hadSendGift)
        updateHeadAccessory(hadSendGift)
    }


    /**
     * Posts a gift message to the chatroom. If the gift is on the anchor's wish list, the
     * wish-list notice goes out first through sendPresentGiftMessage. When isAnonymous() is true
     * the gift carries anonymous 1 and the stored anonymousNick; otherwise it carries 0 and an
     * empty nickname. The third bean field is the room owner's id, or an empty string when no room
     * is known.
     */
    fun sendGiftMessage(giftItem : GiftItem){
        if (WishedGiftManager.myself.containWishedGift(giftItem)) {
            sendPresentGiftMessage()
        }
        val messageContent = VoiceRoomGiftMessage.obtain()

        messageContent.anonymousNick = ""
        messageContent.anonymous = 0
        var _anonymousNick = ""
        var anonymous = 0
        if (isAnonymous()) {
            anonymous = 1
            _anonymousNick = anonymousNick
        }
        LogUtils.d(" sendFlowMessage messageContent.isAnonymous().:${isAnonymous()}")
        LogUtils.d(" sendFlowMessage messageContent.anonymousNick.:$_anonymousNick")

        val gifBean = GiftBean(
            anonymous,
            giftItem.toNickname,
            roomInfoLiveData.value?.userId?:"",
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
        gifBean.anonymousNick = _anonymousNick
        gifBean.anonymous = anonymous
        LogUtils.d("message.userInfo.name it.anonymous gifBean" + gifBean.anonymous)
        LogUtils.d("message.userInfo.name it.anonymous _anonymousNick" + gifBean.anonymousNick)
        TLChatroomManager.myself.sendMessage(channelName, messageContent, gifBean)
    }





    /**
     * Sends an empty notice named LIVE_ROOM_HANDCLAP; the clap count itself goes to the server
     * through handClap.
     */
    fun sendHandClapMessage(){
        val message: ChatroomNoticeMessage = ChatroomNoticeMessage.obtain()
        message.setName(LIVE_ROOM_HANDCLAP)
        TLChatroomManager.myself.sendMessage(channelName, message)

    }

    /**
     * Announces a follow in the chatroom, adding the anonymous nickname only when the user is
     * anonymous; followReferrerRoom calls it after a successful follow.
     */
    fun sendFlowMessage(){
        val messageContent = ChatRoomFollowMessage.obtain()
        messageContent.content = "关注了主播"
        messageContent.anonymous = 0
        if (isAnonymous()) {
            messageContent.anonymous = 1
            messageContent.anonymousNick = anonymousNick
        }
        TLChatroomManager.myself.sendMessage(channelName, messageContent, null, FullReferrerDetailVMSendFlowMessageCallback())
    }




    /**
     * After the parent's mic request, records the on state and posts true; releaseMic does the
     * same with false.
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
     * Switches to broadcaster, then releases the mic and turns off the camera, so the new
     * broadcaster starts muted with the camera off until the user toggles them.
     */
    fun requestPresent(ctx: Context) {
        toBroadcaster(ctx)
        releaseMic(ctx)
        turnOffCamera(ctx)

    }

    /**
     * Mic and camera are switched off before toAudience, so the role changes only after local
     * publishing has stopped.
     */
    fun quitPresent(ctx: Context){
        releaseMic(ctx)
        turnOffCamera(ctx)
        toAudience(ctx)
    }


    /**
     * In preview the camera is forced off instead. Local video is requested only for the anchor
     * and the three seat occupants, but cameraOnOff becomes true and is posted for any caller. The
     * encoder is then configured according to whether this user is the anchor.
     */
    fun turnOnCamera(ctx : Context){
        if (preview){
            turnOffCamera(ctx)
            return
        }
        if (amIRoomAnchor() || amIRoomReferred() || amISeat2() || amISeat3()) {
            requestLocalVideo(ctx)
        }
        cameraOnOff = true
        cameraOnOffLiveData.postValue(cameraOnOff)
        RtcManager.instance()?.setFullReferrerVideoEncoderConfiguration(amIRoomAnchor())
    }

    fun onOffCamera(ctx : Context){
        if (cameraOnOff){
            turnOffCamera(ctx)
        }else{
            turnOnCamera(ctx)
        }
    }

    fun onOffMic(ctx: Context){
        if (micOnOff) {
            releaseMic(ctx)
        } else {
            requestMic(ctx)
        }
    }

    /**
     * Leaves any current RTC channel before joining again with the stored rtcToken, so a repeated
     * call leaves first.
     */
    fun joinRtcChannel(ctx : Context) {
        RtcManager.instance()?.leaveChannel()
        joinRtcChannel(ctx, rtcToken)
    }

    /**
     * When RECORD_AUDIO is already held, it toggles the mic and then runs the callback. Otherwise
     * the permission request goes through FullReferrerDetailVMMicPermission2Listener, which is
     * handed the callback, this view model and the context.
     */
    fun requestMicPermission2(
        ctx: Context,
        callback: (() -> Unit)?=null
    ) {
        if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            PermissionHelper.requestPermission(
                FullReferrerDetailVMMicPermission2Listener(callback, this, ctx),
                Manifest.permission.RECORD_AUDIO
            )
        } else {
            onOffMic(ctx)
            callback?.invoke()

        }
    }


    /**
     * Same flow as requestMicPermission2, but using FullReferrerDetailVMMicPermissionListener,
     * which takes its arguments in a different order.
     */
    fun requestMicPermission(ctx : Context,callback: (() -> Unit)?=null) {
        if (!PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            PermissionHelper.requestPermission(
                FullReferrerDetailVMMicPermissionListener(ctx, callback, this),
                Manifest.permission.RECORD_AUDIO
            )
        } else {
            onOffMic(ctx)
            callback?.invoke()
        }
    }



    /**
     * Delegates to PermissionUtil with the callback wrapped in
     * FullReferrerDetailVMCameraPermissionAction; no camera state changes here.
     */
    fun requestCameraPermission(ctx : Context,callback: (() -> Unit)?=null) {
        PermissionUtil.requestCameraPermission(ctx, FullReferrerDetailVMCameraPermissionAction(callback))
    }







    /**
     * Stores the flag on the view model and on the apply dialog if one exists, so an already open
     * dialog sees the change.
     */
    fun setAmIsNotSpeak(isNotSpeak : Boolean){
        this.isNotSpeak = isNotSpeak
        referrerApplyConnectDialog?.isNotSpeak = isNotSpeak
    }


    var referrerApplyConnectDialog : ReferrerApplyConnectDialog?= null

    var referrerQueueUserDialog : ReferrerQueueUserDialog?= null

    /**
     * A seated user gets a toast and nothing else. A user already in the apply list sees the queue
     * dialog. Anyone else gets the apply dialog, priced at liaoMoney when openPayApply is 1 and at
     * 0 otherwise, plus a live_apply statistics event with live_type referrer. For example,
     * openPayApply 1 with liaoMoney "20" opens the dialog at 20, and openPayApply null opens it at
     * 0.
     */
    fun clickApplyViewListener(mContext:Context,openPayApply:Int?,liaoMoney:String?) {
        if (amIRoomReferred() || amISeat2() || amISeat3()) {
            toast("你已上麦，无需申请")
            return
        }
        if (amIInApplyList) {
            referrerQueueUserDialog = ReferrerQueueUserDialog(
                mContext,
                channelName,
                roomType
            )
            referrerQueueUserDialog?.show()
        } else {
            if (openPayApply != null && openPayApply == 1) {
                showReferrerApplyConnectDialog(mContext,liaoMoney!!.toInt())
            } else {
                showReferrerApplyConnectDialog(mContext,0)
            }
            StatisticHelper.statistics("live_apply") { HashMap ->
                HashMap["live_type"] = "referrer"
            }
        }
    }

    /**
     * The dialog's result, the anonymous choice, is passed with the price to addApply. The dialog
     * is kept in referrerApplyConnectDialog so setAmIsNotSpeak can reach it.
     */
    private fun showReferrerApplyConnectDialog(mContext:Context,liaoMoney:Int) {
        referrerApplyConnectDialog = ReferrerApplyConnectDialog(mContext,
            channelName,
            liaoMoney) { addApply(mContext,it,liaoMoney) }
        referrerApplyConnectDialog!!.show()

    }

    /**
     * Sends the apply with the anonymous choice; FullReferrerDetailVMAddApplyCallback is given the
     * price, this view model and the context to act on the result.
     */
    private fun addApply(context: Context,anonymous: Int,liaoMoney: Int) {
        log(" setApplyIsWait:isApply 申请连线")
        ReferrerRepository.MYSELF.addApply(channelName,
            anonymous,
            FullReferrerDetailVMAddApplyCallback(liaoMoney, this, context))

    }

    /**
     * Internal so the apply callback can call it; emotion pour-out rooms also tell the user to
     * wait for the anchor to connect.
     */
    internal fun applySuccessToast() {
        if (isEmotionPourOut()) {
            toast("申请成功，等待主播连线")
        } else {
            toast("申请成功")
        }
    }



    /**
     * Last known permit settings. handleChatroomNoticeMessage compares each new setting with this
     * value before replacing it, and that comparison decides whether a toast is shown.
     */
    var roomSettingResponse: ReferrerSettingResponse? =null

    var roomSettingLivedata = MutableLiveData<ReferrerSettingBean?>()


    /**
     * Skipped in preview. On success it copies the five permit and pay fields into a new
     * roomSettingResponse, then publishes the bean on roomSettingLivedata (posted) and
     * settingBeanData (set directly). A non-success code shows the server message.
     */
    private fun getRoomSetting() {
        if (preview){
            return
        }
        ReferrerRepository.MYSELF
            .getRoomSetting(channelName,
            object : MoreResponseCallback<ReferrerSettingBean> {
                override fun onFail(response: MoreResponse<ReferrerSettingBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<ReferrerSettingBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        roomSettingResponse = ReferrerSettingResponse()
                        roomSettingResponse!!.permitVideo = response.data!!.permitVideo
                        roomSettingResponse!!.permitVoice  = response.data!!.permitVoice
                        roomSettingResponse!!.liaoMoney  = response.data!!.liaoMoney
                        roomSettingResponse!!.openPayApply  = response.data!!.openPayApply
                        roomSettingResponse!!.openSeatApply  = response.data!!.openSeatApply
                        roomSettingLivedata.postValue(response.data!!)
                        settingBeanData.value = response.data!!
                    } else {
                        toast(response.msg)
                    }
                }

            })
    }


    val settingBeanData = MutableLiveData<ReferrerSettingBean?>()
    /**
     * Set from getMyApplyByChannelName and posted false by the down-seat tips.
     */
    val isApplyLiveData = MutableLiveData<Boolean>()

    /**
     * A success response with data means this user has an open apply: isApplyLiveData and
     * amIInApplyList become true, and the nickname and anonymous flag are copied from the data.
     * With null data both become false and anonymous resets to 0.
     */
    fun getMyApplyByChannelName(){
        ReferrerRepository.MYSELF.getMyApplyByChannelName(channelName,object : MoreResponseCallback<ApplyResultBean>{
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

    fun amIInApplyList(): Boolean {
        return amIInApplyList
    }




    val sendGiftInteractLiveData = MutableLiveData<Int>()
    val handClapNumCurrentLiveData = MutableLiveData<String>()
    val handShengMoneyCurrentLiveData = MutableLiveData<String>()


    /**
     * Room-type check shared by applySuccessToast and getIntroduceText.
     */
    fun isEmotionPourOut(): Boolean {
        return ReferrerRoomResponse.CREATOR.isEmotionPourOut(roomType)
    }



    val giftBeanLiveData = MutableLiveData<GiftBean?>()


    /**
     * Returns null until liveEndLiveData has been set.
     */
    fun isLiveEnd(): Boolean? {
        return liveEndLiveData.value
    }


    /**
     * Written by getBaseInfo from audienceNumText and by getRoomRightTopInfo from audienceNum,
     * whichever answers last; getBaseInfo also broadcasts it in the base info message.
     */
    var audienceNumText = "0"


    val listRoomResponseLiveData = MutableLiveData<ReferrerRoomResponse?>()

    /**
     * Uses the room id and owner id from roomInfoLiveData, or empty strings when no room is known.
     * Success toasts and sets followRoomStatusLiveData to false. Unlike followReferrerRoom, it
     * sends no chat message.
     */
    fun unFollowReferrerRoom(){
        val requestBean = ReferrerRoomFollowRequestBean()
        requestBean.roomId = roomInfoLiveData.value?.id ?: ""
        requestBean.userIdOfRoom = roomInfoLiveData.value?.userId ?: ""
        ReferrerRepository.MYSELF.unFollowReferrerRoom(requestBean,object : MoreResponseCallback<Any>{
            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<Any>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    toast(response.msg)
                } else {
                    toast("取关成功")
                    followRoomStatusLiveData.value = false
                }
            }
        })
    }


    /**
     * On success the follow is announced through sendFlowMessage before followRoomStatusLiveData
     * becomes true.
     */
    fun followReferrerRoom() {
        val requestBean = ReferrerRoomFollowRequestBean()
        requestBean.roomId = roomInfoLiveData.value?.id ?: ""
        requestBean.userIdOfRoom = roomInfoLiveData.value?.userId ?: ""
        ReferrerRepository.MYSELF.followReferrerRoom(requestBean,object : MoreResponseCallback<Any>{
            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<Any>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    toast(response.msg)
                } else {
                    sendFlowMessage()
                    followRoomStatusLiveData.setValue(true)
                }
            }
        })
    }

    /**
     * Zero or negative counts are dropped before any request is made. On success the current clap
     * text is taken from the response, or "0" if it is missing.
     */
    fun handClap(handClapNum: Int) {
        if(handClapNum <= 0){
            return
        }
        ReferrerRepository.MYSELF.handClap(channelName, handClapNum, object : MoreResponseCallback<ClapBean> {
                override fun onFail(response: MoreResponse<ClapBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<ClapBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        handClapNumCurrentLiveData.value = response.data?.handClapNumCurrentText?:"0"
                    }
                }

            })
    }

    /**
     * Delegates to the repository; FullReferrerDetailVMReferredDownCallback receives the callback
     * and this view model.
     */
    fun getReferredDown(userIdOfSeat: String, callback: () -> Unit) {
        ReferrerRepository.MYSELF.getReferredDown(userIdOfSeat, FullReferrerDetailVMReferredDownCallback(callback, this))
    }


    val audienceLiveData = MutableLiveData<RoomBaseInfoBean?>()
    /**
     * Starts as false; the follow and unfollow calls change it only on success.
     */
    val followRoomStatusLiveData = MutableLiveData(false)


    /**
     * The three seat LiveData hold null for an empty seat.
     */
    val referredLiveData = MutableLiveData<SeatBean?>()
    val referredSeat2LiveData = MutableLiveData<SeatBean?>()
    val referredSeat3LiveData = MutableLiveData<SeatBean?>()

    val followRoomListLiveData = MutableLiveData<MutableList<FollowRoomBean>?>()
    val followListDataLiveData = MutableLiveData<ReferrerFollowListBean?>()
    fun followList(userId: String) {
    }

    fun getSeatSendGiftUserAvatarList(userId: String) {
    }

    val anchorImgLiveData = MutableLiveData<ReferrerAnchorAlbumWrapper?>()


    fun getGuardSetting(isRefresh : Boolean) {
    }

    val likeResponseLiveData = MutableLiveData<ReferrerLikeResponse?>()

    val seatPhotoIndexLiveData = MutableLiveData<Int?>()
    val seat3PhotoIndexLiveData = MutableLiveData<Int?>()
    val seat2PhotoIndexLiveData = MutableLiveData<Int?>()
    val seat1PhotoIndexLiveData = MutableLiveData<Int?>()
    var lastMessageId : String = ""

    var requestCount = 0

    /**
     * Sends a like gift, with giftId null, to one seat user. sendGiftInteractLiveData gets the
     * seat index on every answer, success or failure, before the code is checked. On success the
     * spend is added to the user label, a GiftItem is built from the response and posted as a
     * GiftBean, and sendGiftMessage then broadcasts it.
     */
    fun presentGiftLike(
        seatIndex: Int,
        channelName: String,
        receiveUserId: String,
        toNickname: String,
        toAvatar: String,
    ) {
        val presentGiftRequestBean = ReferrerPresentGiftRequestBean()
        presentGiftRequestBean.channelName = channelName
        presentGiftRequestBean.receiveUserId.add(receiveUserId)
        presentGiftRequestBean.giftId = null
        ReferrerRepository.MYSELF.presentGiftLike(presentGiftRequestBean,object : MoreResponseCallback<ReferrerGiftResponse>{
            override fun onSuccess(response: MoreResponse<ReferrerGiftResponse>) {
                sendGiftInteractLiveData.postValue(seatIndex)
                // 1002: not enough coins, go to the charge page
                if (response.code == 1002){
                    toast("聊币不足，请充值")
                    PageRouterManager.getIns().jumpChargePage(anchorUserId, 7)
                }else if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.apply giftResponse@{
                        // The parameters are copied into locals because inside GiftItem().apply a
                        // name such as toNickname resolves to GiftItem's own property.
                        // this@giftResponse likewise picks the response's fields over GiftItem's
                        // fields of the same name.
                        val tempToAvatar = toAvatar
                        val tempNicknameOfSeat = toNickname
                        val tempUserIdOfSeat = receiveUserId
                        liaoMoney?.apply { UserLabelUtil.instance.addExpenseLiaoMoney(this.toInt()) }
                        val giftItem = GiftItem().apply {
                            imgUrl = imgPath ?: ""
                            giftName = name ?: ""
                            price = liaoMoney?.toInt() ?: 0
                            giftId = id?.toLong()?:0L
                            specialEffects = this@giftResponse.specialEffects?.toInt()?:0
                            svgaUrl = svgPath ?: ""
                            toUserAvatar = tempToAvatar
                            this.toNickname = tempNicknameOfSeat
                            mp4Path = this@giftResponse.mp4Path ?: ""
                            mp4Width = this@giftResponse.mp4Width
                            mp4High = this@giftResponse.mp4High
                            mp4Alpha = this@giftResponse.mp4Alpha
                            mp4Show = this@giftResponse.mp4Show
                        }
                        // This bean names the seat user as receiver and has anonymous 0, while
                        // sendGiftMessage builds its own bean with the room owner id and the
                        // user's anonymous state.
                        val gifBean =
                            GiftBean(
                                0,
                                tempNicknameOfSeat,
                                tempUserIdOfSeat, giftItem.giftName,
                                    1, giftItem.imgUrl, giftItem.svgaUrl, giftItem.specialEffects,
                                    giftItem.toUserAvatar, giftItem.mp4Path, giftItem.mp4High, giftItem.mp4Width, giftItem.mp4Alpha, giftItem.mp4Show
                            )
                            giftBeanLiveData.postValue(gifBean)
                        sendGiftMessage(giftItem)
                    }
                }else{
                    toast(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<ReferrerGiftResponse>) {
                toast(response.msg.toString())
                sendGiftInteractLiveData.postValue(seatIndex)
            }
        })
    }

    var isClickApply: Boolean?=false



    /**
     * Time of the last getBaseInfo request that got past the throttle.
     */
    var getBaseInfoTime = 0L

    /**
     * Throttled to one request per 4.5 seconds. If a call went out at 10,000 ms, a call at 14,000
     * ms returns (4,000 < 4,500) and one at 14,600 ms goes through. The timestamp is taken before
     * the null check, so a null channel also starts a new window.
     */
    fun getBaseInfo(channelName: String?, isNeedSendMsg: Boolean?=false) {
        if (System.currentTimeMillis()-getBaseInfoTime < 4500L){
            return
        }
        getBaseInfoTime = System.currentTimeMillis()
        if (channelName == null) {
            return
        }
        ReferrerRepository.MYSELF.getBaseInfo(channelName, object : MoreResponseCallback<RoomBaseInfoBean> {
                override fun onFail(response: MoreResponse<RoomBaseInfoBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (response.data != null) {
                            audienceNumText = response.data?.audienceNumText?:"0"
                            audienceLiveData.value = response.data!!
                            // Only the anchor, and only when asked, broadcasts the fresh audience,
                            // clap and money texts as a ChatroomLiveRoomBaseInfoMessage whose
                            // extra is the JSON of the wrapped bean.
                            if (isNeedSendMsg == true && amIRoomAnchor() && response.data != null){
                                val baseInfoBean = RoomBaseInfoMsgBean()
                                baseInfoBean.audienceNumText = audienceNumText
                                baseInfoBean.handClapNumCurrentText = response.data!!.handClapNumCurrentText
                                baseInfoBean.shengMoneyText = response.data!!.shengMoneyText
                                val chatroomLiveRoomBaseInfoMessage = ChatroomLiveRoomBaseInfoMessage.obtain()
                                val roomBaseInfoMsgData = RoomBaseInfoMsgData()
                                roomBaseInfoMsgData.data = baseInfoBean
                                chatroomLiveRoomBaseInfoMessage.extra = GsonHelper.toJson(roomBaseInfoMsgData)
                                LogUtils.d("ChatroomLiveRoomBaseInfoMessage extraContentJson:" + chatroomLiveRoomBaseInfoMessage.extra)
                                TLChatroomManager.myself.sendMessage(channelName, chatroomLiveRoomBaseInfoMessage)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Skipped in preview. On success it updates onlineUserNum and audienceNumText and sets
     * mRoomBaseInfoLiveData.
     */
    fun getRoomRightTopInfo() {
        if (preview){
            return
        }
        ReferrerRepository.MYSELF.getRoomRightTopInfo(channelName,object : MoreResponseCallback<RoomBaseInfoBean> {
                override fun onFail(response: MoreResponse<RoomBaseInfoBean>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        onlineUserNum = response.data!!.onlineUserNum
                        audienceNumText = response.data!!.audienceNum.toString()
                        mRoomBaseInfoLiveData.value = response.data
                    }
                }
            })
    }

    val mRoomBaseInfoLiveData = MutableLiveData<RoomBaseInfoBean?>()


    /**
     * Sending side of the setting notice: the setting is sent as JSON under
     * UPDATE_CHAT_ROOM_SETTING to its own channelName, and handleChatroomNoticeMessage parses it
     * on receipt.
     */
    fun sendReferrerSettingNotice(
        referrerSetting: ReferrerSettingResponse
    ) {
        val content = GsonHelper.toJson(referrerSetting)
        TLChatroomManager.myself.sendNoticeMessage(
            referrerSetting.channelName,
            UPDATE_CHAT_ROOM_SETTING, content,  null
        )
    }



    /**
     * Handles only UPDATE_CHAT_ROOM_SETTING notices for this channel. A seated user gets at most
     * one toast: voice when voice is now permitted and differs from the last setting, otherwise
     * video under the same rule. If the last permitVoice was 0 and the new one is 1, the voice
     * toast shows. When no setting was known yet, any permitted value counts as changed.
     */
    fun handleChatroomNoticeMessage(message: ChatroomNoticeMessage) {
        if (TextUtils.equals(message.channelName,channelName)) {
            if (UPDATE_CHAT_ROOM_SETTING == message.name) {
                val referrerSetting = GsonHelper.fromJson(
                    message.content, ReferrerSettingResponse::class.java
                )
                if (referrerSetting != null) {
                    if (amIRoomReferred() || amISeat2() || amISeat3()) {
                        if (micEnable(referrerSetting) && voiceDiffWithLast(referrerSetting)) {
                            toast("主播开启了语音功能")
                        } else if (cameraEnable(referrerSetting) && videoDiffWithLast(
                                referrerSetting
                            )
                        ) {
                            toast("主播开启了视频功能")
                        }
                    }
                    // The replacement comes after the comparisons above, which need the previous
                    // value.
                    roomSettingResponse = referrerSetting
                    roomSettingLivedata.postValue(roomSettingResponse)
                }
            }
        }
    }

    /**
     * 1 is the only value treated as permitted, and a null setting counts as not permitted;
     * micEnable applies the same rule to voice.
     */
    fun cameraEnable(it: ReferrerSettingBean?): Boolean {
        return it != null && (it.permitVideo == 1)
    }

    fun micEnable(it: ReferrerSettingBean?): Boolean {
        return it != null && (it.permitVoice == 1)
    }

    private fun voiceDiffWithLast(current: ReferrerSettingResponse): Boolean {
        return roomSettingResponse?.permitVoice != current.permitVoice
    }

    private fun videoDiffWithLast(current: ReferrerSettingResponse): Boolean {
        return roomSettingResponse?.permitVideo != current.permitVideo
    }

    /**
     * Applies only to seated users. No video permission turns the camera off, and the mic is
     * released only when neither voice nor video is permitted. With permitVoice 0 and permitVideo
     * 1 both stay on. With 1 and 0 the camera goes off but the mic stays. With 0 and 0 both go
     * off, and a null setting counts as 0 and 0.
     */
    fun updateReferredCameraMic(
         it: ReferrerSettingBean?, context : Context?
    ) {

        if (context != null && (amIRoomReferred() || amISeat2() || amISeat3())) {
            if (!cameraEnable(it)) {
                turnOffCamera(context)
            }
            if (!micEnable(it) && !cameraEnable(it)) {
                releaseMic(context)
            }
        }
    }

    /**
     * Sends the anonymous flag and nickname the caller passes in, not the stored fields of the
     * same names.
     */
    fun sendRedPacketMessage(anonymous: Int,anonymousNick : String){
        TLChatroomManager.myself.sendRedPacketMessage(channelName,anonymous,anonymousNick)
    }

    /**
     * Anonymous means the stored flag equals 1.
     */
    fun isAnonymous(): Boolean {
        return anonymous == 1
    }

    /**
     * A null description falls back to the configured default for the room type, or to empty text
     * when there is no config. An empty description stays empty instead of taking the default, and
     * any other text is returned as it is.
     */
    fun getIntroduceText(des : String?): String {
        if (des == null) {
            val introduceText = if (isEmotionPourOut()) ConfigManager.referrerConfig?.talkDefaultIntroduce else ConfigManager.referrerConfig?.defaultIntroduce
            return introduceText ?: ""
        }else if (des.isEmpty()){
            return ""
        }
        return des
    }

    /**
     * Only the anchor writes the shared photo index; calls from other users do nothing. The value
     * comes back to clients through onSeatUpdate under the same key.
     */
    fun updateSeatPhotosIndex(currentIndex : Int) {
        if (amIRoomAnchor()) {
            SeatManager.instance.updateKv(
                channelName,
                SEAT_PHOTO_INDEX,
                currentIndex
            )
        }
    }

    /**
     * Same anchor-only write, for the seat 1 photo index key.
     */
    fun updateSeat1PhotosIndex(currentIndex : Int) {
        if (amIRoomAnchor()) {
            SeatManager.instance.updateKv(
                channelName,
                SEAT_PHOTO_INDEX1,
                currentIndex
            )
        }
    }

    /**
     * Same anchor-only write, for the seat 2 photo index key.
     */
    fun updateSeat2PhotosIndex(currentIndex : Int) {
        if (amIRoomAnchor()) {
            SeatManager.instance.updateKv(
                channelName,
                SEAT_PHOTO_INDEX2,
                currentIndex
            )
        }
    }



    /**
     * Same anchor-only write, for the seat 3 photo index key.
     */
    fun updateSeat3PhotosIndex(currentIndex : Int) {
        if (amIRoomAnchor()) {
            SeatManager.instance.updateKv(
                channelName,
                SEAT_PHOTO_INDEX3,
                currentIndex
            )
        }
    }


    /**
     * Receives null after a failed quit and the server's room data after a successful one, both
     * from closeRoom.
     */
    val quitRoomLiveData = MutableLiveData<ReferrerRoomResponse?>()


    /**
     * Skipped in preview. isGetRedpacketing lets only one request run at a time: a call made while
     * one is pending is dropped, and both callbacks clear the flag. On success the info is posted
     * with delayTime set to 1000. A bad code posts null and shows a delayed failure toast, while a
     * transport failure shows only the toast.
     */
    fun getRedPacketInfo() {
        if (preview){
            return
        }
        if (!isGetRedpacketing) {
            isGetRedpacketing = true
            val gapRedPacketTime = System.currentTimeMillis()
            ReferrerRepository.MYSELF
                .getReferrerRedPacketInfo(channelName,
                    object : MoreResponseCallback<ReferrerRedPacketInfoBean> {
                        override fun onSuccess(response: MoreResponse<ReferrerRedPacketInfoBean>) {
                            isGetRedpacketing = false
                            if (HttpCode.isSuccessCode(response.code)) {
                                response.data?.apply { delayTime = 1000L }
                                redPacketInfoLiveData.postValue(response.data)
                            } else {
                                ToastUtils.showDelayed("获取失败", 200)
                                redPacketInfoLiveData.postValue(null)
                            }
                        }

                        override fun onFail(response: MoreResponse<ReferrerRedPacketInfoBean>) {
                            super.onFail(response)
                            isGetRedpacketing = false
                            ToastUtils.showDelayed("获取失败", 200)
                        }
                    })
        }
    }

    /**
     * These notices carry only a name and empty content; sendGiftMessage sends the WISH_LIST one
     * when a wished gift is given.
     */
    fun sendChangeGiftListMessage(){
        TLChatroomManager.myself.sendNoticeMessage(channelName,"CHANGE_WISH_LIST_ROOM_Ntf","")
    }

    fun sendPresentGiftMessage(){
        TLChatroomManager.myself.sendNoticeMessage(channelName,"WISH_LIST_GIFT_ROOM_Ntf","")
    }

    val activityLiveData =  MutableLiveData<ArrayList<BannerBean?>>()


    /**
     * Posts true to myLiveEndLiveData when the user has no referrer room or its status is not 1;
     * otherwise, and on failure, nothing is posted.
     */
    fun getMyRoomInfo(){
        ReferrerRepository.MYSELF.getMyReferrerRoom(object : MoreResponseCallback<MyReferrerRoomResponse>{
            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    if(response.data == null || response.data!!.status != 1){
                        myLiveEndLiveData.postValue(true)
                    }
                }
            }

        })
    }


    /**
     * Set while a banner request is pending, so loadActiveBannerData does not start a second one.
     */
    private var getting = AtomicBoolean(false)

    /**
     * When BannerActiveUtil reports that banners are not needed, null is posted and no request is
     * made.
     */
    fun loadActiveBannerData() {
        val bannerActiveUtil = BannerActiveUtil()
        if (!bannerActiveUtil.checkIsNeedShow()) {
            activityLiveData.postValue(null)
            return
        }

        if (!getting.get()) {
            getting.set(true)
            SystemRepository.getActivityBanner("1", object : MoreResponseCallback<List<BannerBean>> {
                override fun onSuccess(response: MoreResponse<List<BannerBean>>) {
                    response.data?.apply {
                        activityLiveData.postValue(this as ArrayList<BannerBean?>)
                    }
                    getting.set(false)
                }

                override fun onFail(response: MoreResponse<List<BannerBean>>) {
                    super.onFail(response)
                    getting.set(false)
                }
            })
        }
    }



    /**
     * 发送欢迎消息
     */
    fun sendWelcomeMessage(message: Message) {
        // Only the anchor replies. It reads the private history with the message's sender, and if
        // any returned message is an AnchorWelcomeMessage nothing is sent. Otherwise a welcome
        // naming the room from joinRoomLiveData goes to that sender. Errors from the history read
        // are ignored.
        if (amIRoomAnchor()) {
            RongIMClient.getInstance().getHistoryMessages(
                Conversation.ConversationType.PRIVATE,
                message.senderUserId,
                -1,
                30,
                object : RongIMClient.ResultCallback<List<Message>?>() {
                    override fun onSuccess(messages: List<Message>?) {
                        if (messages != null && !messages.isEmpty()) {
                            for (message in messages) {
                                val content = message.content
                                if (content is AnchorWelcomeMessage) {
                                    return  //发送过欢迎语
                                }
                            }
                        }

                        val roomResponse = joinRoomLiveData.value
                        if (roomResponse != null){
                            val welcomeMessage =
                                ("欢迎你来" + roomResponse.nicknameOfRoom + "的直播间，喜欢我就关注我")
                            // message here is the method parameter again, because the loop
                            // variable of the same name is out of scope.
                            RcImManager.getIns().sendChatMessage(
                                AnchorWelcomeMessage.obtainFromWelcome(welcomeMessage),
                                message.senderUserId, welcomeMessage
                            )
                        }
                    }

                    override fun onError(e: RongIMClient.ErrorCode) {

                    }
                })
        }
    }





    /**
     * Both guard-notice senders pass the given message unchanged to this channel, with no extra
     * and no callback.
     */
    fun sendLightUpGuardMediumMsg(message: ChatroomShowGuardNoticeMessage){
        TLChatroomManager.myself.sendMessage(this.channelName, message, null,  null)
    }

    fun sendLightUpGuardTaMsg(message: ChatroomShowGuardNoticeMessage){
        TLChatroomManager.myself.sendMessage(this.channelName, message, null, null)
    }


    /**
     * Viewer side, skipped once ConfigManager.hasSendWelcomeNotice is set. On the cache executor
     * it checks the private history with the room owner's IM code for an earlier
     * NoticeAnchorSendWelcomeMessage. If none is found, it looks up the relationship with the
     * owner's id, and the callback runs only when the server answers with a relationship other
     * than EACH_FOLLOW or FOLLOWED.
     */
    fun sendWelcomeMessageIfNeeded(callback: (() -> Unit)? = null){
        if (!ConfigManager.hasSendWelcomeNotice) {
            RongIMClient.getInstance().getHistoryMessages(
                Conversation.ConversationType.PRIVATE,
                joinRoomLiveData.value?.rcUserCodeOfRoom,
                -1,
                30,
                object : RongIMClient.ResultCallback<List<Message>?>() {
                    override fun onSuccess(messages: List<Message>?) {
                        ExecutorHelper.cacheExecutor.execute {
                            if (messages != null && !messages.isEmpty()) {
                                for (message in messages) {
                                    val content = message.content
                                    if (content is NoticeAnchorSendWelcomeMessage) {
                                        return@execute  //发送过欢迎语
                                    }
                                }
                            }
                            val localUserId = joinRoomLiveData.value?.userId?.safeConvertToLong()
                            // An id of -1 stops the chain before the relationship request.
                            if (localUserId != null && localUserId == -1L) {
                                return@execute
                            }
                            FriendRepository.getIns().getRelationship(
                                localUserId,
                                object : MoreResponseCallback<Int?> {
                                    override fun onFail(response: MoreResponse<Int?>) {
                                        super.onFail(response)
                                    }

                                    override fun onSuccess(response: MoreResponse<Int?>) {
                                        if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                                            if (response.data == FollowStatus2.EACH_FOLLOW || response.data == FollowStatus2.FOLLOWED) {
                                                return
                                            }
                                            callback?.let { it() }
                                        }
                                    }
                                })
                        }
                    }

                    override fun onError(e: RongIMClient.ErrorCode) {

                    }
                })
        }
    }



    /**
     * Sends a NoticeAnchorSendWelcomeMessage carrying the current user's info to the room owner
     * over private chat. This is the message sendWelcomeMessageIfNeeded looks for in the history
     * before it runs its callback. Nothing is sent until joinRoomLiveData has a value.
     */
    fun sendIHaveStayForThreeMin() {
        val roomResponse = joinRoomLiveData.value
        if (roomResponse != null){
            val message = NoticeAnchorSendWelcomeMessage.obtain()
            message.userInfo = GlobalObj.getSendUserInfo()
            RongIMClient.getInstance().sendMessage(
                Conversation.ConversationType.PRIVATE,
                roomResponse.rcUserCodeOfRoom,
                message,
                null,
                null,
                FullReferrerDetailVMSendStayNoticeCallback()
            )
        }
    }
}
