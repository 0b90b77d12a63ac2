/*
 * Holds the state and actions for the screen of a multi-guest live room, covering the anchor seat
 * and two guest seats, for viewers, guests and the anchor alike. The hosting screen first calls
 * initIntent with its arguments, then init, then createOrEnter; the base class later calls
 * onPreviewRoomOpen or onJoinRoomOpen, and these start the settings, apply-state, wish-list and
 * enter-message requests. Once initListener has registered the seat handler, chat room key/value
 * updates for the current channelName keep the seat fields, guest ids and photo indices current,
 * and each change is posted to LiveData for the UI. User actions such as follow, hand clap, gifts,
 * applying for a seat, mic and camera call ReferrerRepository or TLChatroomManager and report back
 * through LiveData or toasts. The preview flag runs through most of these paths and switches off
 * network loading, enter messages and local video while the room is only being previewed.
 */
package com.valrotec.module.multiinteract.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.GiftItem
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
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.viewmodel.CommonReferrerViewModel
import com.valrotec.module.multiinteract.bean.MultiApplyInfo
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.umeng.statistics.StatisticHelper
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus

/**
 * Adds two guest seats ("seat1" and "seat2") and the anchor seat ("seat0") on top of
 * CommonReferrerViewModel. It relies on the base class's seat helpers (amIRoomAnchor,
 * amIRoomReferred, amISeat2), its seat id fields and its channelName.
 */
class MultiInteractDetailVM : CommonReferrerViewModel() {
    /**
     * The room passed in by initIntent. joinDetailRoom joins with it and the leave log records it.
     * It is null when the bundle entry is missing or has another type.
     */
    var listResponseBean: ReferrerRoomResponse? = null
    /**
     * When true, getRoomSetting, getRoomRightTopInfo and getRedPacketInfo return early,
     * turnOnCamera turns the camera off, no enter message is sent and no "taken down" toast is
     * shown. closeRoom also passes it on to LiveRoomManager.
     */
    var  preview =false
    var hasRequestMic=false
    var hasTurnOnCamera=false //是否打开完本地摄像头
    /**
     * Set to true by getMyRoomInfo whenever the user's own room does not report status 1.
     */
    val myLiveEndLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * requestMic sets this to true and releaseMic sets it to false. onOffMic reads it to decide
     * which of the two to call.
     */
    var micOnOff =false//是否请求过mic

    val micOnOffLiveData = MutableLiveData<Boolean>()
    /**
     * Posted from the "statusOfSeat" key. Only the text "1" gives true; any other value gives
     * false.
     */
    val micOnLineLiveData = MutableLiveData<Boolean>() //是否在房间麦位上
    /**
     * Posted from the "applyCount" key after converting it with safeConvertToInt.
     */
    val applyListCount = MutableLiveData<Int>() //申请列表人数
    /**
     * getRedPacketInfo posts the data here on a success code and null on an error code.
     */
    val redPacketInfoLiveData = MutableLiveData<ReferrerRedPacketInfoBean?>()
    val applyInfoLiveData = MutableLiveData<MultiApplyInfo?>()
    val applyUserBeanLiveData=MutableLiveData<ApplyKVBean?>()
    /**
     * Reset to 0 when the user leaves a seat. Filled from the user's seat data or from the user's
     * pending apply. isAnonymous reads it, and gift and follow messages use it to hide the sender.
     */
    var anonymous=0//0不匿名，1匿名
    var anonymousNick=""//匿名昵称
    var clickApply = false//申请上麦回调已返回（AddApplyCallback 置位）

    val micEnableLiveData=MutableLiveData<Boolean?>()
    val cameraEnableLiveData=MutableLiveData<Boolean?>()
    /**
     * Receives null when leaving fails and the server's room data when the referrer quit call
     * succeeds with data.
     */
    val quitRoomLiveData=MutableLiveData<ReferrerRoomResponse?>()
    /**
     * Set right away on the main path when getRoomSetting succeeds, while roomSettingLivedata gets
     * the same bean posted.
     */
    val settingBeanData=MutableLiveData<ReferrerSettingBean?>()
    /**
     * True while the user has a pending apply. addApply and getMyApplyByChannelName set it, and
     * the downSeat tips clear it.
     */
    val isApplyLiveData = MutableLiveData<Boolean>()
    /**
     * presentGiftLike posts the seat index here once its request returns, whether it succeeded or
     * failed.
     */
    val sendGiftInteractLiveData = MutableLiveData<Int>()
    /**
     * Plain copy of the apply state. clickApplyViewListener reads it to choose between the queue
     * dialog and the apply dialog.
     */
    var amIInApplyList = false
    val handClapNumCurrentLiveData = MutableLiveData<String>()  // 拍手数量
    val handShengMoneyCurrentLiveData = MutableLiveData<String>()  // 生钱数
    val giftBeanLiveData = MutableLiveData<GiftBean?>()
    /**
     * Filled by getRoomRightTopInfo from the server's online count.
     */
    var onlineUserNum = 0
    /**
     * Filled by getBaseInfo, starting from "0".
     */
    var audienceNumText="0"
    val mRoomBaseInfoLiveData = MutableLiveData<RoomBaseInfoBean?>()
    val audienceLiveData=MutableLiveData<RoomBaseInfoBean?>()

    /**
     * The last known room setting. handleChatroomNoticeMessage compares new settings against it to
     * decide whether to tell a seated guest that a permission was switched on.
     */
    var roomSettingResponse: ReferrerSettingResponse?=null
    var roomSettingLivedata=MutableLiveData<ReferrerSettingBean?>()
    /**
     * Starts as false. A successful follow sets it to true and a successful unfollow sets it back
     * to false.
     */
    val followRoomStatusLiveData=MutableLiveData<Boolean?>(false)
    val referredLiveData = MutableLiveData<SeatBean?>()// 上麦第一个嘉宾座位
    val referredSeat2LiveData = MutableLiveData<SeatBean?>()//上麦第二个嘉宾座位
    val followRoomListLiveData=MutableLiveData<List<FollowRoomBean>>()
    val followListDataLiveData=MutableLiveData<ReferrerFollowListBean?>()
    /**
     * The seat1 occupant before the latest update. The downSeat tip uses it to find out whether
     * the current user is the one who was removed.
     */
    var lastReferred: SeatBean?=null
    /**
     * The seat2 counterpart of lastReferred.
     */
    var lastReferredSeat2: SeatBean?=null
    val anchorImgLiveData = MutableLiveData<ReferrerAnchorAlbumWrapper?>()


    val likeResponseLiveData = MutableLiveData<ReferrerLikeResponse?>()


    /**
     * Read from the bundle in initIntent and not changed anywhere in this class.
     */
    var currentPosition  = 0
    /**
     * Index of the shared photo, written by the anchor through updateSeatPhotosIndex and received
     * back from the "seatPhotoIndex" key.
     */
    var currentSeatPhotoIndex=0
    val seatPhotoIndexLiveData=MutableLiveData<Int>()

    /**
     * Index for seat1's photos, carried on the "seatPhotoIndex_1" key.
     */
    var currentSeat1PhotoIndex=0
    val seat1PhotoIndexLiveData=MutableLiveData<Int>()
    /**
     * Index for seat2's photos, carried on the "seatPhotoIndex_2" key.
     */
    var currentSeat2PhotoIndex=0
    val seat2PhotoIndexLiveData=MutableLiveData<Int>()

    /**
     * First special effect (decoration type 2) the user wears. The enter message takes its icon
     * from here.
     */
    var decoration: DecorationBean?=null//特效
    /**
     * First head accessory (decoration type 1) the user wears, also used in the enter message.
     */
    var headAccessor:DecorationBean?=null//头饰
    /**
     * Becomes true when the head accessory request finishes, whether it succeeded or failed.
     * Together with hasFinishSpecialEffect it gates sendEnterMessageIfNeeded.
     */
    private var hasFinishHeadAccessory=false
    private var hasFinishSpecialEffect=false
    /**
     * Blocks getRedPacketInfo from starting a second request while one is still running. Both
     * callbacks clear it again.
     */
    var isGetRedpacketing=false
    /**
     * Updated only by handleAnchorLeave from the "anchorLeaveStatus" key.
     */
    private var anchorInBackground=false

    var isClickApply: Boolean?=false //是否点击了申请连麦按钮

    var requestCount = 0

    /**
     * Kept so that setAmIsNotSpeak can pass the speak flag on to an apply dialog that is already
     * open.
     */
    var referrerApplyConnectDialog: ReferrerApplyConnectDialog? = null

    /**
     * The queue dialog that clickApplyViewListener opens for users who already have a pending
     * apply.
     */
    var referrerQueueUserDialog: ReferrerQueueUserDialog? = null


    /**
     * Reads the list position, the room response and the channel name from the bundle. roomType
     * falls back to 1 when there is no response. If the channel entry is missing, calling toString
     * on the null result gives the text "null".
     */
    fun initIntent(bundle: Bundle) {
        currentPosition = bundle.getInt("REFERRER_DETAIL_CURRENT_POSITION")
        val serializable = bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE")
        listResponseBean = if (serializable is ReferrerRoomResponse) {
            serializable
        } else {
            null
        }
        roomType = listResponseBean?.roomType ?: 1
        channelName = bundle.getString("REFERRER_CHANNEL_NAME").toString()
    }


    /**
     * After the base init, it clears both guest seat ids so that no stale guest is counted before
     * the first seat update, then asks for the network time.
     */
    override fun init() {
        super.init()
        resetReferred()
        resetSeat2()
        getNetworkTime()
    }


    /**
     * The camera is turned off before joining, so the user enters the room without sending local
     * video.
     */
    fun createOrEnter(ctx: Context, lifecycleOwner: LifecycleOwner) {
        turnOffCamera(ctx)
        joinDetailRoom(ctx, listResponseBean, lifecycleOwner)
    }


    /**
     * In preview, only the clap and money counters and the base info (audience count) are loaded.
     * Settings, apply state and the enter message are left for onJoinRoomOpen.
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
     * Records in ConfigManager whether the current user is the anchor. It then starts the setting,
     * apply-state and wish-list requests and sends the enter message, which waits for two
     * decoration requests, before filling the counters.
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
        sendEnterMessage( roomResponse.hadSendGift) // 发送进入直播间消息
        handClapNumCurrentLiveData.value = roomResponse.handClapNumCurrentText
        handShengMoneyCurrentLiveData.value = roomResponse.shengMoneyText

    }

    // 退出直播间
    override fun quitRoom(ctx: Context) {
        super.quitRoom(ctx)
        log("荐绍：quitRoom joinTime > 0 && (cTime - joinTime > 200)")
        log("testQuitRoom","quitRoom")
        closeRoom(ctx)
    }
    /**
     * Runs the same steps as quitRoom; only the log text differs.
     */
    fun quitRoomByToLive(ctx: Context) {
        super.quitRoom(ctx)
        log("荐绍：quitRoom222 joinTime > 0 && (cTime - joinTime > 200)")
        log("testQuitRoom","quitRoom222")
        closeRoom(ctx)
    }

    /**
     * Uploads the leave log first, then asks LiveRoomManager to leave. Both failure paths post
     * null to quitRoomLiveData. On referrer success, data is posted only when present, and
     * CloseRoomSuccessEvent is always sent over EventBus. postValue allows these callbacks to run
     * on any thread.
     */
    fun closeRoom(ctx :Context) {
        log("LiveRoomManager", "开始调用退出 multi viewmodel closeRoom")
        uploadLeaveChannelLog(listResponseBean)
        LiveRoomManager.instance.quitRoom(
            ctx,
            channelName,
            preview,
            object : OnQuitRoomCallBack {
                override fun onFail() {
                    quitRoomLiveData.postValue(null)
                }

                override fun onNetFail() {
                    quitRoomLiveData.postValue(null)
                }

                override fun onQuitReferrerApiSuccess(response: MoreResponse<ReferrerRoomResponse>?) {
                    response?.data?.let {
                        quitRoomLiveData.postValue(it)
                    }
                    EventBus.getDefault().post(CloseRoomSuccessEvent(null))
                }

                override fun onQuitTextApiSuccess() {
                }

            }
        )

    }

    // 上传离开频道埋点
    private fun uploadLeaveChannelLog(response: ReferrerRoomResponse?) {
        LeaveRoomException.upload(response)
    }


    /**
     * Runs the base quit and then calls the server quit directly, without LiveRoomManager, the
     * leave log or quitRoomLiveData. The callback gets the response code on success and on failure
     * alike.
     */
    fun quitRoomWithCallback(ctx: Context, callback: (Int?) -> Unit) {
        super.quitRoom(ctx)
        closeTLRoomWithCallback(callback)
    }

    private fun closeTLRoomWithCallback(callback: (Int?) -> Unit) {
        log("testQuitRoom","quitTLChatroom")
        ReferrerRepository.MYSELF.quitRoom(channelName,object : MoreResponseCallback<ReferrerRoomResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                callback(response.code)
            }

            override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                callback(response.code)
            }
        })
    }

    fun isAnchorInBackground(): Boolean {
        return anchorInBackground
    }

    /**
     * The anchor's own client ignores this, and so does a map without "anchorLeaveStatus". "1"
     * marks the anchor as away and "0" as present; any other value keeps the old state but still
     * posts it. For example, "1" posts SeatStateBean(seatAnchor, false, anchorAgoraUId).
     * seatAnchor is the value held before the current map is parsed.
     */
    private fun handleAnchorLeave(map:Map<String, String>){
        if (amIRoomAnchor()||!map.containsKey(ANCHOR_LEAVE_STATUS))
            return//主播自己不处理
        if(map[ANCHOR_LEAVE_STATUS]=="1"){//主播不在直播间
            anchorInBackground=true
        }else if(map[ANCHOR_LEAVE_STATUS]=="0") {//主播在直播间
            anchorInBackground=false
        }
        anchorInBackgroundLiveData.postValue(SeatStateBean(seatAnchor,!anchorInBackground,anchorAgoraUId))
    }




    /**
     * Sends both token types to onGetToken, then registers this view model's seat handler with
     * SeatManager. Seat events for any other room are dropped by the roomId check.
     */
    override fun initListener(
        lifecycleOwner: LifecycleOwner,
        ctx: Context,
        msgListener: ReferrerMessageListener?,
        rtcListener: RTCListener?){
        super.initListener(lifecycleOwner, ctx, msgListener, rtcListener)
        chatroomRtcTokenLiveData.observe(lifecycleOwner) {//获取rtc的token
            onGetToken(it, ctx)
        }
        chatroomRtmTokenLiveData.observe(lifecycleOwner) {
            onGetToken(it, ctx)
        }

        networkTestLiveData.observe(lifecycleOwner){
        }


        SeatManager.getInstance().setSeatEvent(object :SeatManager.SeatEvent{
            // Handles partial updates: only the keys present in the map are acted on, so a seat
            // whose key is absent keeps its current state.
            override fun onSeatUpdate(seatKvBean: SeatKVBean) {
                log("test bug","onSeatUpdate-----${channelName} , ${seatKvBean.roomId}")
                if (TextUtils.equals(channelName,seatKvBean.roomId)) {
                    val map = seatKvBean.chatRoomKvMap
                    if (map != null) {
                        handleAnchorLeave(map)
                        //更新嘉宾
                        if (map.containsKey(SEAT_REFERRED)) {//讲人抱下
                            val seatBean = parseSeatInfo(map[SEAT_REFERRED])
                            if (seatBean==null){//下麦了
                                resetReferred()
                                downSeatTip()
                            }else{
                                userIdOfSeat = seatBean.userId.toString()
                                referredAgoraUid = seatBean.agoraUid
                                if (ConfigManager.userId==lastReferred?.data?.userId.toString()){
                                    downSeatTip()
                                }
                            }

                            // The encoder setup runs after userIdOfSeat has been updated but
                            // before seatReferred is replaced. The anchor skips it.
                            if (!amIRoomAnchor())
                                setVideoEncoderConfiguration(ctx,amIRoomReferred())
                            // Stores, posts and remembers the new occupant. Anonymity is
                            // recomputed last so that it sees both seats in their current state.
                            seatReferred = seatBean
                            log("testPreviewSeat","onSeatUpdate ${seatReferred?.nickname}")
                            referredLiveData.postValue(seatReferred)
                            lastReferred=seatReferred
                            setAnonymousOfSeat()

                        }

                        // Same steps as for seat1, using seat2's fields and tip.
                        if (map.containsKey(SEAT_2)) {//讲人抱下
                            val seatBean = parseSeatInfo(map[SEAT_2])
                            if (seatBean==null){//下麦了
                                resetSeat2()
                                downSeat2Tip()
                            }else{
                                userIdOfSeat2 = seatBean.userId.toString()
                                referredAgoraUid2 = seatBean.agoraUid
                                if (ConfigManager.userId==lastReferredSeat2?.data?.userId.toString()){
                                    downSeat2Tip()
                                }
                            }

                            if (!amIRoomAnchor())
                                setVideoEncoderConfiguration(ctx,amIRoomReferred())
                            seat2Referred = seatBean
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2=seat2Referred
                            setAnonymousOfSeat()

                        }


                        // Reports whether the anchor has put the current user on a seat in the
                        // room, as carried by "statusOfSeat".
                        if (map.containsKey(SEAT_STATUS)){//是否在直播间
                            val map_status=map[SEAT_STATUS]
                            map_status?.let {
                                log("map[SEAT_STATUS]: $map_status")
                                micOnLineLiveData.postValue(if ("1" == map_status) true else false)
                            }
                        }
                        // The anchor seat is parsed after handleAnchorLeave has already run for
                        // this map.
                        if (map.containsKey(SEAT_ANCHOR)) {
                            seatAnchor = parseSeatInfo(map[SEAT_ANCHOR])
                        }
                        // Any change to the red packet list triggers a reload, except in preview.
                        if (map.containsKey(RED_PACKET_LIST)&&!preview) {
                            log("getRedPacketInfo ： kv")
                            getRedPacketInfo()
                        }
                        // Status "4": if the room's owner is the current user, the ban page opens;
                        // a previewing viewer tells the list to scroll on; any other viewer gets
                        // the live-end flag. quitRoom then runs even when room info has not loaded
                        // yet. Status "2" only posts live end. Other statuses are ignored.
                        if (map.containsKey("status")) {
                            val status = map["status"]
                            if (status == "4") {
                                roomInfoLiveData.value?.let {
                                    if(ConfigManager.userId == it.userId){
                                        PageRouterManager.getIns().goBanReferrerPage(it.channelName,it.nicknameOfRoom,it.avatarImgOfRoom,it.userId,it.banEndTimeText)
                                    }else {
                                        if(preview){
                                            EventBus.getDefault().post(NotifyListToScrollEvent(channelName));
                                        }else{
                                            liveEndLiveData.postValue(true)
                                        }
                                    }
                                }
                                log("test bug","status")
                                quitRoom(ctx)
                            } else if(status == "2") {//自然结束
                                liveEndLiveData.postValue(true)
                            }
                        }
                        // The key holds the number of applicants as text.
                        if (map.containsKey(APPLY_COUNT)){
                            val map_count_str=map[APPLY_COUNT]
                            map_count_str?.let {
                                val map_count=it.safeConvertToInt()
                                applyListCount.postValue(map_count)
                            }
                        }
                        if(map.containsKey(APPLY_INFO)){
                            val map_info_str=map[APPLY_INFO]
                            parseApplyInfo(map_info_str)?.let {
                                applyInfoLiveData.postValue(it)
                            }

                        }
                        // The key "applyInfo" carries an ApplyKVBean in JSON. It is posted only
                        // when it parses.
                        if(map.containsKey(APPLY_BEAN_INFO)){
                            val map_bean_str=map[APPLY_BEAN_INFO]
                            parseApplyUserBeanInfo(map_bean_str)?.let {
                                applyUserBeanLiveData.postValue(it)
                            }

                        }
                        // 更新接力互动数据
                        if (map.containsKey(SEAT_PHOTO_INDEX)){
                            val photoIndex = map[SEAT_PHOTO_INDEX]
                            photoIndex?.let {
                                val photosIndex=it.safeConvertToInt()
                                if(photosIndex>=0){
                                    currentSeatPhotoIndex=photosIndex
                                    seatPhotoIndexLiveData.postValue(currentSeatPhotoIndex)
                                }
                            }
                        }

                        if (map.containsKey(SEAT_PHOTO_INDEX2)){
                            val photoIndex2 = map[SEAT_PHOTO_INDEX2]
                            photoIndex2?.let {
                                val photosIndex=it.safeConvertToInt()
                                if(photosIndex>=0){
                                    currentSeat2PhotoIndex=photosIndex
                                    seat2PhotoIndexLiveData.postValue(currentSeat2PhotoIndex)
                                }
                            }
                        }

                        if (map.containsKey(SEAT_PHOTO_INDEX1)){
                            val photoIndex1 = map[SEAT_PHOTO_INDEX1]
                            photoIndex1?.let {
                                val photosIndex=it.safeConvertToInt()
                                if(photosIndex>=0){
                                    currentSeat1PhotoIndex=photosIndex
                                    seat1PhotoIndexLiveData.postValue(currentSeat1PhotoIndex)
                                }
                            }
                        }
                    }

                }
            }

            // A full sync: a seat key missing from the map means the seat is empty, so that seat
            // is cleared. Unlike onSeatUpdate, it shows no tips and does not reconfigure the
            // encoder.
            override fun onSeatSync(seatKvBean: SeatKVBean) {
                if (TextUtils.equals(channelName,seatKvBean.roomId)){
                    seatKvBean.chatRoomKvMap?.let {
                        handleAnchorLeave(it)
                        //更新嘉宾
                        if (it.containsKey(SEAT_REFERRED)) {//讲人抱下
                            seatReferred = parseSeatInfo(it[SEAT_REFERRED])
                            referredLiveData.postValue(seatReferred)
                            lastReferred=seatReferred

                        }else{
                            seatReferred = null
                            referredLiveData.postValue(seatReferred)
                            lastReferred=seatReferred
                            resetReferred()
                        }
                        if (it.containsKey(SEAT_2)) {
                            seat2Referred = parseSeatInfo(it[SEAT_2])
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2=seat2Referred

                        }else{
                            seat2Referred = null
                            referredSeat2LiveData.postValue(seat2Referred)
                            lastReferredSeat2=seat2Referred
                            resetSeat2()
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
     * If the current user sits on seat1, that seat's anonymity settings apply; seat1 wins when
     * both seats match. Failing that, seat2 is checked. Otherwise the user is not anonymous and
     * has no anonymous nickname.
     */
    fun setAnonymousOfSeat(){
        if (ConfigManager.userId==seatReferred?.userId?.toString()){
            anonymous = seatReferred?.data?.anonymousOfSeat!!
            anonymousNick = seatReferred?.data?.nicknameOfSeat!!
        }else if(ConfigManager.userId==seat2Referred?.userId?.toString()){
            anonymous = seat2Referred?.data?.anonymousOfSeat!!
            anonymousNick = seat2Referred?.data?.nicknameOfSeat!!
        }else{
            anonymous=0
            anonymousNick=""
        }
    }


    /**
     * Acts only when the current user was the previous seat1 occupant. The toast appears outside
     * preview when the seat's user id has changed. Example: the user 42 held seat1 and user 77
     * takes it, so userIdOfSeat is "77", which differs from 42, and the toast shows. Emptying the
     * seat sets "" and also shows it. Anonymity and the apply state are always cleared.
     */
    private fun downSeatTip(){
        if (ConfigManager.userId==lastReferred?.userId.toString()){
            if(!preview && lastReferred?.data?.userId.toString()!=userIdOfSeat){
                toast("你已被抱下")
            }
            anonymousNick=""
            anonymous=0
            amIInApplyList=false
            isApplyLiveData.postValue(false)
        }
    }


    /**
     * The seat2 version of downSeatTip, comparing against userIdOfSeat2.
     */
    private fun downSeat2Tip(){
        if (ConfigManager.userId==lastReferredSeat2?.userId.toString()){
            if(!preview && lastReferredSeat2?.data?.userId.toString()!=userIdOfSeat2){
                toast("你已被抱下")
            }
            anonymousNick=""
            anonymous=0
            amIInApplyList=false
            isApplyLiveData.postValue(false)
        }
    }


    /**
     * An empty user id and an agora uid of 0 stand for "no guest on seat1".
     */
    private fun resetReferred(){
        userIdOfSeat = ""
        referredAgoraUid = 0
    }

    private fun resetSeat2(){
        userIdOfSeat2 = ""
        referredAgoraUid2 = 0
    }

    /**
     * Names of notices and keys in the chat room key/value map that onSeatUpdate, onSeatSync and
     * the photo-index writers use.
     */
    companion object {


        const val UPDATE_CHAT_ROOM_SETTING="UPDATE_CHAT_ROOM_SETTING"
        const val LIVE_ROOM_HANDCLAP ="LIVE_ROOM_HANDCLAP"
        const val UPDATE_LIVE_ROOM_DES="UPDATE_LIVE_ROOM_DES"

        const val SEAT_ANCHOR = "seat0"
        const val SEAT_REFERRED = "seat1"//第一个嘉宾
        const val SEAT_2 = "seat2"//第二个嘉宾
        //房间状态
        const val SEAT_STATUS = "statusOfSeat"
        const val APPLY_COUNT = "applyCount"
        const val APPLY_INFO = ""
        const val APPLY_BEAN_INFO="applyInfo"
        const val RED_PACKET_LIST = "redPacketList"
        //当前接力互动的图片角标数 seatPhotoIndex
        const val SEAT_PHOTO_INDEX = "seatPhotoIndex"
        const val SEAT_PHOTO_INDEX2 = "seatPhotoIndex_2"
        const val SEAT_PHOTO_INDEX1 = "seatPhotoIndex_1"
        const val ANCHOR_LEAVE_STATUS="anchorLeaveStatus"





        /**
         * Turns one seat's JSON from the key/value map into a SeatBean with GsonHelper.
         */
        fun parseSeatInfo(str:String?): SeatBean?
                = GsonHelper.fromJson(str, SeatBean::class.java)

        fun parseApplyInfo(str:String?): MultiApplyInfo?
                = GsonHelper.fromJson(str, MultiApplyInfo::class.java)
        fun parseApplyUserBeanInfo(str:String?): ApplyKVBean?
                = GsonHelper.fromJson(str, ApplyKVBean::class.java)

    }

    //关注房间
    fun followReferrerRoom(){
        val request= ReferrerRoomFollowRequestBean()
        request.roomId=roomInfoLiveData.value?.id
        request.userIdOfRoom=roomInfoLiveData.value?.userId
        ReferrerRepository.MYSELF.followReferrerRoom(request,object : MoreResponseCallback<Any>{
            override fun onSuccess(response: MoreResponse<Any>) {
                if (!HttpCode.isSuccessCode(response.code)){
                    toast(response.msg)
                }else{
                    sendFlowMessage()
                    followRoomStatusLiveData.value=true
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

        })

    }
    //取消关注房间
    fun unFollowReferrerRoom(){
        val request= ReferrerRoomFollowRequestBean()
        request.roomId=roomInfoLiveData.value?.id
        request.userIdOfRoom=roomInfoLiveData.value?.userId
        ReferrerRepository.MYSELF.unFollowReferrerRoom(request,object : MoreResponseCallback<Any>{
            override fun onSuccess(response: MoreResponse<Any>) {
                if (!HttpCode.isSuccessCode(response.code)){
                    toast(response.msg)
                }else{
                    toast("取关成功")
                    followRoomStatusLiveData.value=false
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

        })
    }

    /**
     * 拍手
     */
    fun handClap(handClapNum: Int) {
        if(handClapNum<=0)
            return
        ReferrerRepository.MYSELF.handClap(
            channelName,
            handClapNum,
            object : MoreResponseCallback<ClapBean> {
                override fun onSuccess(response: MoreResponse<ClapBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        handClapNumCurrentLiveData.value = response.data?.handClapNumCurrentText?:"0"
                    }
                }

                override fun onFail(response: MoreResponse<ClapBean>) {
                    super.onFail(response)
                }
            })
    }


            /**
             * Asks for the user's worn decorations of type 2 and keeps the first one. An error
             * code or an empty list leaves the previous value. Success and failure both mark the
             * step done and try to send.
             */
            private fun updateSpecialEffect(hadSendGift: Int?) {
                UserRepository.getIns().getWearDecoration(ConfigManager.userId.safeConvertToLong(),2,object : MoreResponseCallback<List<DecorationBean?>?> {
                    override fun onSuccess(data: MoreResponse<List<DecorationBean?>?>) {
                        hasFinishSpecialEffect = true
                        if (HttpCode.isSuccessCode(data.code) && data.data != null && data.data!!.isNotEmpty()) {
                            decoration = data.data!![0]
                        }
                        sendEnterMessageIfNeeded(hadSendGift)
                    }

                    override fun onFail(response: MoreResponse<List<DecorationBean?>?>) {
                        super.onFail(response)
                        hasFinishSpecialEffect = true
                        // 失败也需要完成进入流程
                        sendEnterMessageIfNeeded(hadSendGift)
                    }
                })
            }

            /**
             * Same as updateSpecialEffect but for type 1, the head accessory.
             */
            private fun updateHeadAccessory(hadSendGift: Int?) {
                UserRepository.getIns().getWearDecoration(ConfigManager.userId.safeConvertToLong(),1,object : MoreResponseCallback<List<DecorationBean?>?> {
                    override fun onSuccess(data: MoreResponse<List<DecorationBean?>?>) {
                        hasFinishHeadAccessory = true
                        if (HttpCode.isSuccessCode(data.code) && data.data != null && data.data!!.isNotEmpty()) {
                            headAccessor = data.data!![0]
                        }
                        sendEnterMessageIfNeeded(hadSendGift)
                    }

                    override fun onFail(response: MoreResponse<List<DecorationBean?>?>) {
                        super.onFail(response)
                        hasFinishHeadAccessory = true
                        // 失败也需要完成进入流程
                        sendEnterMessageIfNeeded(hadSendGift)
                    }
                })
            }

            /**
             * 如果两个接口都完成了就发送进入直播间的消息
             */
            private fun sendEnterMessageIfNeeded(hadSendGift: Int?) {
                // Runs once both requests are done, and clears both flags so the next enter waits
                // for both again. Each icon uses svgPath when it is not empty and falls back to
                // imgPath, giving "" when nothing is worn. The message is sent one second later on
                // the main handler, and not at all in preview or for the anchor.
                if (hasFinishHeadAccessory && hasFinishSpecialEffect) {
                    hasFinishHeadAccessory = false
                    hasFinishSpecialEffect = false

                    var specialEffectIcon = decoration?.decorationInfo?.let { decorationInfo ->
                        if (TextUtils.isEmpty(decorationInfo.svgPath)) {
                            decorationInfo.imgPath
                        } else {
                            decorationInfo.svgPath
                        }
                    } ?: ""

                    var headAccessoryIcon = headAccessor?.decorationInfo?.let { decorationInfo ->
                        if (TextUtils.isEmpty(decorationInfo.svgPath)) {
                            decorationInfo.imgPath
                        } else {
                            decorationInfo.svgPath
                        }
                    } ?: ""

                    val message = EnterBean(hadSendGift?:0, "来了", headAccessoryIcon, specialEffectIcon)
                    if (!preview&&!amIRoomAnchor()) {
                        App.getMainHandler().postDelayed({
                            TLChatroomManager.myself.sendMessage(channelName, ChatroomEnterMessage.obtain(), message)
                        }, 1000)
                    }

                }
            }


            /**
             * Both requests start together. Whichever finishes second triggers the send, so their
             * order does not matter.
             */
            private fun sendEnterMessage( hadSendGift: Int?) {
                updateSpecialEffect(hadSendGift)
                updateHeadAccessory(hadSendGift)
            }
    /**
     * A gift from the wish list first sends the wish-list notice. The chat message itself is sent
     * with anonymity cleared, and the GiftBean payload carries the sender's anonymity. Example:
     * with anonymous 1 and anonymousNick "A", the bean gets 1 and "A". The receiver id is the room
     * owner's, or "" before room info has loaded.
     */
    fun sendGiftMessage(giftItem: GiftItem){//赠送礼物
        //判断是不是对着愿望清单送的
        if (WishedGiftManager.myself.containWishedGift(giftItem)){
            sendPresentGiftMessage()
        }
        val message=VoiceRoomGiftMessage.obtain()
        message.anonymousNick= ""
        message.anonymous=0
        var anonymous=0
        var _anonymousNick:String=""
        if (isAnonymous()){
            anonymous=1
            _anonymousNick=anonymousNick
        }
            LogUtils.d(" sendFlowMessage messageContent.isAnonymous().:${isAnonymous()}")
        LogUtils.d(" sendFlowMessage messageContent.anonymousNick.:${_anonymousNick}")
        val gifBean =  GiftBean(anonymous,
                giftItem.toNickname,
                roomInfoLiveData.value?.userId?:"",
                giftItem.giftName, 1, giftItem.imgUrl, giftItem.svgaUrl,
                giftItem.specialEffects, null, "", 0, 0, 0, 0)
        gifBean.anonymousNick= _anonymousNick?:""
        gifBean.anonymous=anonymous?:0
        LogUtils.d("message.userInfo.name it.anonymous gifBean${gifBean.anonymous}")
        LogUtils.d("message.userInfo.name it.anonymous _anonymousNick${gifBean.anonymousNick}")

        TLChatroomManager.myself.sendMessage(
                channelName,
                message,
                gifBean
        )
    }

    /**
     * The clap notice carries only its name and no content.
     */
    fun sendHandClapMessage() {
        val message = ChatroomNoticeMessage.obtain()
        message.name = LIVE_ROOM_HANDCLAP
        TLChatroomManager.myself.sendMessage(channelName, message)
    }

    /**
     * Besides the base behaviour, it records the mic as on and posts that state.
     */
    override fun requestMic(ctx: Context) {
        super.requestMic(ctx)
        micOnOff=true
        micOnOffLiveData.postValue(micOnOff)

    }


    /**
     * Besides the base behaviour, it records the mic as off and posts that state.
     */
    override fun releaseMic(ctx:Context) {
        super.releaseMic(ctx)
        micOnOff=false
        micOnOffLiveData.postValue(micOnOff)
    }

    /**
     * Switches to broadcaster with the mic released and the camera off, so both have to be turned
     * on again afterwards.
     */
    fun requestPresent(ctx: Context){ // 观众转主播
        toBroadcaster(ctx)
        releaseMic(ctx)
        turnOffCamera(ctx)
    }
    /**
     * Mic and camera are shut down before the role changes back to audience.
     */
    fun quitPresent(ctx: Context){ // 主播转观众
        releaseMic(ctx)
        turnOffCamera(ctx)
        toAudience(ctx)
    }


    /**
     * Local video is requested only for the anchor or a guest on either seat. The on flag is still
     * set and posted for everyone else.
     */
    fun turnOnCamera(ctx: Context){
        if(preview){
            turnOffCamera(ctx)
        }else{
            if(amIRoomAnchor()||amIRoomReferred()||amISeat2()){
                requestLocalVideo(ctx)
            }
            cameraOnOff = true
            cameraOnOffLiveData.postValue(cameraOnOff)
        }
    }

    /**
     * Toggles the camera based on the cameraOnOff flag.
     */
    fun onOffCamera(ctx: Context){
        if (cameraOnOff){
            turnOffCamera(ctx)
        }else{
            turnOnCamera(ctx)
        }
    }

    /**
     * Toggles based on micOnOff. This also means the permission helpers turn the mic off when it
     * is already on.
     */
    fun onOffMic(ctx: Context){
        if (micOnOff){
            releaseMic(ctx)
        }else{
            requestMic(ctx)
        }
    }

    /**
     * Leaves any RTC channel first, then joins again with the stored rtcToken through the base
     * overload.
     */
    fun joinRtcChannel(ctx: Context) {
        RtcManager.instance()?.leaveChannel()
        joinRtcChannel(ctx, rtcToken)
    }


    /**
     * Toggles the mic right away when recording is allowed, or after the user grants it. Denial
     * does nothing and the callback is not called.
     */
    fun requestMicPermission2(ctx: Context, callback: (() -> Unit)?=null) {
        if (!PermissionHelper.hasPermission("android.permission.RECORD_AUDIO")) {
            PermissionHelper.requestPermission(
                object : PermissionListener {
                    override fun onGranted() {
                        onOffMic(ctx)
                        callback?.invoke()
                    }

                    override fun onDenied() {
                    }
                }, "android.permission.RECORD_AUDIO")
        } else {
            onOffMic(ctx)
            callback?.invoke()
        }

    }

    /**
     * Same behaviour as requestMicPermission2.
     */
    fun requestMicPermission(ctx: Context, callback: (() -> Unit)?=null) {
        if (!PermissionHelper.hasPermission("android.permission.RECORD_AUDIO")) {
            PermissionHelper.requestPermission(
                object : PermissionListener {
                    override fun onGranted() {
                        onOffMic(ctx)
                        callback?.invoke()
                    }

                    override fun onDenied() {
                    }
                }, "android.permission.RECORD_AUDIO")
        } else {
            onOffMic(ctx)
            callback?.invoke()
        }

    }

    /**
     * 请求摄像头权限
     */
    fun requestCameraPermission(ctx: Context, callback: (() -> Unit)?=null) {
        // Only asks for the permission and then runs the callback; it does not switch the camera
        // on.
        PermissionUtil.requestCameraPermission(ctx) {
            callback?.invoke()
        }
    }


    /**
     * Stores the flag and passes it to the apply dialog if one exists.
     */
    fun setAmIsNotSpeak(isNotSpeak: Boolean) {
        this.isNotSpeak = isNotSpeak
        referrerApplyConnectDialog?.isNotSpeak = isNotSpeak
    }


    /**
     * Seated guests only get a toast. Users already in the apply list see the queue dialog.
     * Everyone else sees the apply dialog, priced with liaoMoney when openPayApply is 1, which
     * needs liaoMoney to be a number, or free otherwise. The statistic is recorded only on the
     * apply-dialog path.
     */
    fun clickApplyViewListener(mContext: Context, openPayApply: Int?, liaoMoney: String?) {
        if (amIRoomReferred()||amISeat2()) {
            toast("你已上麦，无需申请")
            return
        }
        if (amIInApplyList()) {
            referrerQueueUserDialog = ReferrerQueueUserDialog(mContext, channelName,roomType)
            referrerQueueUserDialog?.show()
        } else {
            if (openPayApply == 1) {
                showReferrerApplyConnectDialog(mContext, Integer.parseInt(liaoMoney!!))
            } else {
                showReferrerApplyConnectDialog(mContext, 0)
            }

            StatisticHelper.statistics("live_apply") { it.put("live_type", "referrer") }

        }
    }

    private fun showReferrerApplyConnectDialog(mContext: Context, liaoMoney: Int) {
        // The dialog returns the chosen anonymity, and addApply is called with the same price.
        referrerApplyConnectDialog = ReferrerApplyConnectDialog(mContext, channelName,liaoMoney){anonymous ->
            addApply(mContext,anonymous,liaoMoney)
        }
        referrerApplyConnectDialog?.show()
    }


    /**
     * On a success code, a positive price is recorded as spending, then the apply state is set and
     * the success toast shown. Other codes show the server message. No onFail is overridden here.
     */
    private fun addApply(context: Context,anonymous:Int,liaoMoney: Int) {
        log(" setApplyIsWait:isApply 申请连线")
        ReferrerRepository.MYSELF.addApply(channelName,anonymous,object : MoreResponseCallback<ApplyResultBean> {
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
        })


    }

    /**
     * Emotion-pour-out rooms add the note that the anchor still has to connect.
     */
    internal  fun applySuccessToast() {
        if (isEmotionPourOut())
            toast("申请成功，等待主播连线")
        else
            toast("申请成功")

    }

    /**
     * Skipped in preview. The five fields are copied into roomSettingResponse so it can serve as
     * the baseline for later setting notices. The bean is then both posted and set.
     */
    private fun getRoomSetting(){
        if(preview){return}
        ReferrerRepository.MYSELF.getRoomSetting(
            channelName,
            object : MoreResponseCallback<ReferrerSettingBean> {
                override fun onFail(response: MoreResponse<ReferrerSettingBean>) {
                    super.onFail(response)

                }

                override fun onSuccess(response: MoreResponse<ReferrerSettingBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        roomSettingResponse = ReferrerSettingResponse()
                        roomSettingResponse!!.permitVideo = response.data!!.permitVideo
                        roomSettingResponse!!.permitVoice = response.data!!.permitVoice
                        roomSettingResponse!!.liaoMoney = response.data!!.liaoMoney
                        roomSettingResponse!!.openPayApply = response.data!!.openPayApply//判断申请是否需要聊币
                        roomSettingResponse!!.openSeatApply = response.data!!.openSeatApply// 是否开启上麦申请

                        roomSettingLivedata.postValue(response.data)
                        settingBeanData.value=response.data
                    }else{
                        toast(response.msg)
                    }
                }
            })
    }

    /**
     * A success code with data means the user has a pending apply; no data means none. Anonymity
     * is taken from the apply, with 0 when absent.
     */
    fun getMyApplyByChannelName(){
        ReferrerRepository.MYSELF.getMyApplyByChannelName(channelName,object : MoreResponseCallback<ApplyResultBean>{
            override fun onSuccess(response: MoreResponse<ApplyResultBean>) {
                if (HttpCode.isSuccessCode(response.code)){
                    isApplyLiveData.value = (response.data!=null)
                    amIInApplyList = (response.data!=null)
                    LogUtils.d("getMyApplyByChannelName 1 userInfo.name:${response.data?.nickname}")
                    LogUtils.d("getMyApplyByChannelName 2  userInfo.name:${response.data?.anonymous}")
                    anonymousNick=response.data?.nickname.toString()
                    anonymous=response.data?.anonymous?:0
                }else{
                    toast(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<ApplyResultBean>) {
                super.onFail(response)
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
        return  amIInApplyList
    }


    fun isLiveEnd(): Boolean? {
        return liveEndLiveData.value
    }

    /**
     * True only when permitVideo, converted with toInt, equals 1. A null bean gives false.
     */
    fun cameraEnable( it:ReferrerSettingBean?):Boolean{

        return it?.permitVideo?.toInt() == 1
    }

    /**
     * True only when permitVoice, converted with toInt, equals 1. A null bean gives false.
     */
    fun micEnable(it:ReferrerSettingBean?):Boolean{

        return it?.permitVoice?.toInt() == 1
    }

    /**
     * Runs only for a guest on either seat with a non-null context. The camera goes off when video
     * is not allowed, while the mic is released only when neither is allowed. Example: permitVideo
     * 0 and permitVoice 1 turn the camera off and keep the mic.
     */
    fun updateReferredCameraMic(bean: ReferrerSettingBean?, context: Context?) {
        context?.takeIf { amIRoomReferred() || amISeat2() }?.let {
            if (cameraEnable(bean).not()) {
                turnOffCamera(it)
            }
            if (cameraEnable(bean).not() && micEnable(bean).not()) {
                releaseMic(it)
            }
        }
    }

    /**
     * 发送红包的消息
     */
    fun sendRedPacketMessage(mAnonymous: Int, mAnonymousNick: String) {
        TLChatroomManager.myself.sendRedPacketMessage(channelName, mAnonymous, mAnonymousNick)
    }
    /**
     * 关注房间
     */
    fun sendFlowMessage(){
        val value = ChatRoomFollowMessage.obtain()
        value.content = "关注了主播"

        value .anonymous=0
        if (isAnonymous()){
            value.anonymous=1
            value.anonymousNick=anonymousNick
        }

        TLChatroomManager.myself.sendMessage(channelName, value,null ,object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            }
        })

    }

    /**
     * Sends the setting as JSON on the setting's own channelName, not on this view model's.
     */
    fun sendReferrerSettingNotice(referrerSetting: ReferrerSettingResponse){
        val content=GsonHelper.toJson(referrerSetting)
        TLChatroomManager.myself.sendNoticeMessage(referrerSetting.channelName, UPDATE_CHAT_ROOM_SETTING,content,null)
    }

    /**
     * Acts only on notices for this channel named UPDATE_CHAT_ROOM_SETTING. A seated guest gets at
     * most one toast, voice taking priority, and only for a permission that is now on and differs
     * from the baseline. The baseline is replaced and posted afterwards.
     */
    fun handleChatroomNoticeMessage(message: ChatroomNoticeMessage){//直播房间信息更新
        if(channelName==message.channelName){
            when(message.name){
                UPDATE_CHAT_ROOM_SETTING->{
                    val referrerSettingResponse= GsonHelper.fromJson(message.content,ReferrerSettingResponse::class.java)
                    referrerSettingResponse?.run {
                        //判断 摄像头和麦克封了，没有的话，相反
                        if(amIRoomReferred()||amISeat2()){
                           if(micEnable(referrerSettingResponse)&&voiceDiffWithLast(referrerSettingResponse)){//打开麦克
                               toast("主播开启了语音功能")
                           }else if(cameraEnable(referrerSettingResponse)&&videoDiffWithLast(referrerSettingResponse)){//打开摄像头
                               toast("主播开启了视频功能")
                           }
                        }
                        roomSettingResponse=referrerSettingResponse
                        roomSettingLivedata.postValue(referrerSettingResponse)
                    }
                }
            }
        }
    }

    /**
     * With no baseline yet, any non-null permitVoice counts as changed.
     */
    private fun voiceDiffWithLast(current: ReferrerSettingResponse): Boolean {
        return roomSettingResponse?.permitVoice!=current.permitVoice
    }

    private fun videoDiffWithLast(current: ReferrerSettingResponse): Boolean {
        return roomSettingResponse?.permitVideo!=current.permitVideo
    }

    /**
     * Skipped in preview. A success code stores the online count and sets the room base info.
     */
    fun getRoomRightTopInfo(){
        if(preview){return}
        ReferrerRepository.MYSELF.getRoomRightTopInfo(channelName,object : MoreResponseCallback<RoomBaseInfoBean>{
            override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                if (HttpCode.isSuccessCode(response.code)){
                    this@MultiInteractDetailVM.onlineUserNum=response.data?.onlineUserNum!!//在线人数
                    mRoomBaseInfoLiveData.value = response.data
                }
            }

            override fun onFail(response: MoreResponse<RoomBaseInfoBean>) {
                super.onFail(response)
            }
        })

    }

    fun getSeatSendGiftUserAvatarList(userId:String){
        if (channelName.isNullOrEmpty()){
            return
        }
        ReferrerRepository.MYSELF.getSeatSendGiftInfo(channelName,object : MoreResponseCallback<ReferrerLikeResponse> {
            override fun onSuccess(response: MoreResponse<ReferrerLikeResponse>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    LogUtils.d("getSeatSendGiftUserAvatarList userId:$userId")
                }
            }
        })
    }

    /**
     * The callback runs only on a success code. Other codes show the server message.
     */
    fun getReferredDown(userIdOfSeat: String, callback: () -> Unit) {
        ReferrerRepository.MYSELF.getReferredDown(userIdOfSeat, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    callback()
                } else {
                    toast(response.msg)
                }
            }
        })
    }

    /**
     * Does nothing for a null channel. On success it stores the audience text and sets
     * audienceLiveData.
     */
    fun getBaseInfo(channelName:String?){
        channelName?.let {
            ReferrerRepository.MYSELF.getBaseInfo(it,object : MoreResponseCallback<RoomBaseInfoBean>{
                override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code)&&response.data!=null){
                        this@MultiInteractDetailVM.audienceNumText=response.data!!.audienceNumText!!//观众人数
                        audienceLiveData.value = response.data
                    }
                }

                override fun onFail(response: MoreResponse<RoomBaseInfoBean>) {
                    super.onFail(response)
                }
            })
        }

    }




    fun isAnonymous():Boolean{
        return anonymous == 1
    }

    /**
     * Posts the seat index before anything else, in success and failure alike. Code 1002 shows a
     * top-up toast, opens the charge page and stops. On success it records the spending, builds a
     * GiftItem from the response, posts a non-anonymous GiftBean to receiveUserId for local
     * display, and then broadcasts through sendGiftMessage.
     */
    fun presentGiftLike(
        seatIndex: Int,
        channelName: String,
        receiveUserId: String,
        toNickname: String,
        toAvatar: String,
    ) {
        val pram = ReferrerPresentGiftRequestBean()
        pram.channelName = channelName
        pram.receiveUserId.add(receiveUserId)
        ReferrerRepository.MYSELF.presentGiftLike(pram,object : MoreResponseCallback<ReferrerGiftResponse>{
            override fun onSuccess(response: MoreResponse<ReferrerGiftResponse>) {
                //响应后状态改为未操作
                sendGiftInteractLiveData.postValue(seatIndex)
                if (response.code==1002){
                    toast("聊币不足，请充值")
                    PageRouterManager.getIns()?.jumpChargePage(anchorUserId,7)
                    return
                }
                if (!HttpCode.isSuccessCode(response.code)){
                    toast(response.msg)
                }else{
                    response.data?.let {
                        it.liaoMoney?.let {
                            UserLabelUtil.instance.addExpenseLiaoMoney(it.toInt())
                        }
                        val gift=GiftItem()
                        gift.imgUrl= it.imgPath?:""
                        gift.giftName= it.name?:""
                        gift.price=it.liaoMoney?.toInt()?:0
                        gift.giftId=it.id?.toLong() ?: 0
                        gift.specialEffects=it.specialEffects?:0
                        gift.svgaUrl=it.svgPath?:""
                        gift.toUserAvatar=toAvatar
                        gift.toNickname=toNickname
                        val giftBean= GiftBean(0,toNickname, receiveUserId, gift.giftName, 1, gift.imgUrl, gift.svgaUrl,
                            gift.specialEffects, null, "", 0, 0, 0, 0)
                        giftBeanLiveData.postValue(giftBean)
                        sendGiftMessage(gift)
                    }

                }
            }

            override fun onFail(response: MoreResponse<ReferrerGiftResponse>) {
                toast(response.msg.toString())
                //响应后状态改为未操作
                sendGiftInteractLiveData.postValue(seatIndex)
            }
        })

    }

    /**
     * null means no text was given, so the configured default is used, chosen by room type. ""
     * means the introduction was deliberately left empty. Any other text is returned unchanged.
     * Example: null in an emotion-pour-out room gives talkDefaultIntroduce, or "" when the config
     * is missing.
     */
    fun getIntroduceText(des: String?): String {

        return when {
            des == null -> if (isEmotionPourOut()) //如果是谈一谈，那么默认的简介取谈一谈的配置
                ConfigManager.referrerConfig?.talkDefaultIntroduce ?: ""
            else {
                ConfigManager.referrerConfig?.defaultIntroduce ?: ""
            }
            des.isEmpty() -> "" //如果为空则表示没有填写简介
            else -> { //否则表示有填简介
                des
            }
        }
    }

    /**
     * Only the anchor writes the index to the key/value map. Everyone, the anchor included,
     * receives it back through onSeatUpdate.
     */
    fun updateSeatPhotosIndex(currentIndex: Int) {
        if (amIRoomAnchor()){
            SeatManager.getInstance().updateKv(channelName, SEAT_PHOTO_INDEX, currentIndex)
        }
    }

    fun updateSeat1PhotosIndex(currentIndex: Int) {
        if (amIRoomAnchor()){
            SeatManager.getInstance().updateKv(channelName, SEAT_PHOTO_INDEX1, currentIndex)
        }
    }

    fun updateSeat2PhotosIndex(currentIndex: Int) {
        if (amIRoomAnchor()){
            SeatManager.getInstance().updateKv(channelName, SEAT_PHOTO_INDEX2, currentIndex)
        }
    }

    //是否是 谈一谈 房间
    fun isEmotionPourOut(): Boolean {
        return ReferrerRoomResponse.CREATOR.isEmotionPourOut(roomType)
    }

    /**
     * Skipped in preview and while a request is already running. On success the data's delayTime
     * is set to 1000 before posting. An error code posts null and a delayed toast, while onFail
     * only shows the toast.
     */
    fun getRedPacketInfo(){
        if(preview){return}
        if(!isGetRedpacketing){
            isGetRedpacketing = true
            val startTime = System.currentTimeMillis()
            ReferrerRepository.MYSELF.getReferrerRedPacketInfo(channelName,object : MoreResponseCallback<ReferrerRedPacketInfoBean>{
                override fun onSuccess(response: MoreResponse<ReferrerRedPacketInfoBean>) {

                    isGetRedpacketing = false
                    if (HttpCode.isSuccessCode(response.code)){
                        response.data?.delayTime = 1000

                        redPacketInfoLiveData.postValue(response.data)
                    }else{
                        ToastUtils.showDelayed("获取失败",200)
                        redPacketInfoLiveData.postValue(null)
                    }
                }
                override fun onFail(response: MoreResponse<ReferrerRedPacketInfoBean>) {
                    super.onFail(response)
                    isGetRedpacketing = false
                    ToastUtils.showDelayed("获取失败",200)

                }

            })
        }

    }

    /**
     * 更改愿望清单
     */
    fun sendChangeGiftListMessage(){
        // Notice with an empty body that tells the room the wish list has changed.
        TLChatroomManager.myself.sendNoticeMessage(channelName,"CHANGE_WISH_LIST_ROOM_Ntf","")
    }

    /**
     * Notice with an empty body that sendGiftMessage sends when the gift is on the wish list.
     */
    fun sendPresentGiftMessage(){
        TLChatroomManager.myself.sendNoticeMessage(channelName,"WISH_LIST_GIFT_ROOM_Ntf","")
    }


    /**
     * 我的房间信息
     */
    fun getMyRoomInfo() {
       // Any successful response whose status is not 1, including one without data, marks the
       // user's own live as ended.
       ReferrerRepository.MYSELF.getMyReferrerRoom(object : MoreResponseCallback<MyReferrerRoomResponse>{
            override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                if (HttpCode.isSuccessCode(response.code)){
                    if(response.data?.status==1){

                    }else{
                        myLiveEndLiveData.postValue(true)
                    }

                }
            }

            override fun onFail(response: MoreResponse<MyReferrerRoomResponse>) {
                super.onFail(response)
            }

        })
    }

    fun followList(userId: String) {
    }

    fun loadActiveBannerData() {
    }

}
