/*
 * Runs a live room with an anchor seat and up to three referred seats, joining it through the
 * referrer API, the RTC engine and the text chatroom. A join request is guarded by RoomManager's
 * tlJoining, so only one request per channel is pending at a time. Its response code picks a path:
 * ban page, live-end signal, blacklist message, or onRoomOpen. onRoomOpen sets the RTC role and
 * encoder, then maps RTC events to seats by comparing event uids with the seat fields and the
 * referredAgoraUid fields. Those fields, with channelName and ConfigManager's user ids, are the
 * shared state that the amI checks and every callback read, and results reach the screen only as
 * posted LiveData values.
 */
package com.valrotec.module.liveroom.viewmodel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.UserLabelBean
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.safeConvertToInt
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.base.bean.SeatAudioVolumeBean
import com.valrotec.module.base.manager.WishedGiftManager
import com.valrotec.module.base.service.RoomForegroundService
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.live.manage.OnJoinRoomCallBack
import com.valrotec.module.live.manage.OnQuitRoomCallBack
import com.valrotec.module.liveroom.bean.ReferrerRemoteVideoBean
import com.valrotec.module.liveroom.bean.RejoinBean
import com.valrotec.module.liveroom.bean.SeatBean
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.listener.RTCListener
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.SeatManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.util.JoinChatroomHelper
import com.valrotec.module.rtcroom.RtcManager

import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Headers

/**
 * Open so room screens can subclass it and override onPreviewRoomOpen, onJoinRoomOpen,
 * onReJoinRoomOpen and getUserLabel. rtcToken, channelName and the tlJoin and chatroomJoin flags
 * are members inherited from ReferrerViewModel.
 */
open class CommonReferrerViewModel : ReferrerViewModel() {

    var referredSeatPhotos: ArrayList<String>? = null
    var referredSeat2Photos: ArrayList<String>? = null
    var referredSeat3Photos: ArrayList<String>? = null

    /**
     * User id of the first referred seat as text, filled by updateSeatIdsFromSeats;
     * amIRoomReferred compares it with ConfigManager.userId, so a stale value keeps the old seat's
     * role decisions.
     */
    var userIdOfSeat: String? = null

    /**
     * RTC uids of the three referred seats. The RTC callbacks in onRoomOpen compare event uids
     * against these to choose which LiveData gets the event.
     */
    var referredAgoraUid = 0
    var referredAgoraUid2 = 0
    var referredAgoraUid3 = 0
    /**
     * Set true only when the RTC join for this view model's channel succeeds; nothing in this
     * class sets it back to false.
     */
    var isJoinSuccess = false

    /**
     * Last online state of whichever referred seat changed most recently; all three seats
     * overwrite this one field.
     */
    var referredSeatStateBean: SeatStateBean? = null

    /**
     * A null seat means the seat is empty; getInteractCount counts the non-null referred seats.
     * seatAnchor is built once in onRoomOpen.
     */
    var seatReferred: SeatBean? = null
    var seat2Referred: SeatBean? = null
    var seat3Referred: SeatBean? = null
    var seatAnchor: SeatBean? = null
    /**
     * isNotSpeak is written by cancelNotSpeak, amIsAdmin by getAmIsAdmin, and cameraOnOff is
     * forced to false by turnOffCamera.
     */
    var isNotSpeak = false
    var amIsAdmin = false
    var cameraOnOff = false

    /**
     * Starts as the device clock at construction. getNetworkTime replaces it with the server Date
     * header, and joinDetailRoom replaces it with remoteJoinTime.
     */
    var currentTime = System.currentTimeMillis()

    /**
     * Device time when joinRoom's request returned, stamped before the response code is checked.
     */
    var joinTime = 0L

    var roomType = 1

    //主播声网id
    var anchorAgoraUId = 0
    /**
     * Empty string while seat 2 or seat 3 is empty, so amISeat2 and amISeat3 compare against it
     * rather than against null.
     */
    var userIdOfSeat2 = ""
    var userIdOfSeat3 = ""
    var anchorUserId = ""

    /**
     * Only ever posted true: by a ban of someone other than the current user, by code 2010, and by
     * onLiveEnd or onLiveBan.
     */
    var liveEndLiveData = MutableLiveData<Boolean>()

    /**
     * Takes the seat users' ids and agora uids from the seats as a full seat sync left them; an
     * empty seat gives "" and 0.
     */
    protected fun updateSeatIdsFromSeats() {
        // Example: seat2Referred with userId 42 and agoraUid 1005 gives userIdOfSeat2 "42" and
        // referredAgoraUid2 1005, after which amISeat2 is true for user "42".
        userIdOfSeat = seatReferred?.userId?.toString() ?: ""
        referredAgoraUid = seatReferred?.agoraUid ?: 0
        userIdOfSeat2 = seat2Referred?.userId?.toString() ?: ""
        referredAgoraUid2 = seat2Referred?.agoraUid ?: 0
        userIdOfSeat3 = seat3Referred?.userId?.toString() ?: ""
        referredAgoraUid3 = seat3Referred?.agoraUid ?: 0
    }

    val cameraOnOffLiveData = MutableLiveData<Boolean>()
    val roomInfoLiveData = MutableLiveData<ReferrerRoomResponse>()
    /**
     * Each ReferrerRemoteVideoBean holds the RTC uid and its mute flag. Video mutes of referred
     * seats go to the inherited remoteVideoLiveData; the anchor's go here.
     */
    val anchorVideoLiveData = MutableLiveData<ReferrerRemoteVideoBean>()
    val referredAudioLiveData = MutableLiveData<ReferrerRemoteVideoBean>()
    val anchorAudioLiveData = MutableLiveData<ReferrerRemoteVideoBean>()
    /**
     * Referred seats and the anchor have separate state streams, and all three referred seats
     * share the first one.
     */
    val seatStateReferredLiveData = MutableLiveData<SeatStateBean?>()
    val seatStateAnchorLiveData = MutableLiveData<SeatStateBean?>()

    val anchorInBackgroundLiveData = MutableLiveData<SeatStateBean?>()
    /**
     * Posted after an RTC rejoin, carrying the channel name and uid reported by the engine.
     */
    val rejoinRoomLiveData = MutableLiveData<RejoinBean?>()
    val checkIsNotSpeakLiveData = MutableLiveData<FlagBean?>()
    /**
     * Carries the channel name whose RTC join succeeded.
     */
    val joinRtcSuccessLiveData = MutableLiveData<String?>()

    /**
     * Posted after the RC room and TL chatroom have been left because the RTC connection failed.
     */
    val rtcConnectFailed = MutableLiveData<String>()

    /**
     * A null value means the join through LiveRoomManager failed; otherwise it holds the room
     * response.
     */
    val joinRoomLiveData = MutableLiveData<ReferrerRoomResponse?>()

    val joinRcImSuccessLiveData = MutableLiveData<Boolean?>()

    //麦位实时音量
    val seatAudioVolumeLiveData = MutableLiveData<SeatAudioVolumeBean?>()
    //添加黑名单
    val addBlackListLiveData = MutableLiveData<Boolean?>()
    //用户是否黑名单
    val isBlackListLiveData = MutableLiveData<String?>()

    /**
     * Set true at the start of joinRoom and false when that join request returns, on success or
     * failure.
     */
    var isJoiningRoom = AtomicBoolean(false)
    /**
     * Called from the RTC rejoin callback in onRoomOpen. It asks the server to rejoin channelName;
     * the response does not change any state here.
     */
    fun reJoinRoom(ctx: Context, lifecycleOwner: LifecycleOwner) {

        ReferrerRepository.MYSELF.reJoinRoom(channelName,
            object : MoreResponseCallback<ReferrerRoomResponse> {
                override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                }

                override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                    super.onFail(response)
                }
            })


    }

    /**
     * Tells the server that the preview of channelName has ended; the result is not read.
     */
    fun previewExitReferrerRoom() {

        ReferrerRepository.MYSELF
            .previewExitReferrerRoom(channelName, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                }


                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }

            })


    }

    /**
     * Preview join. The tlJoining check drops a second call for the same channel while one is
     * pending, and both callbacks reset tlJoining and mark tlJoinFinish.
     */
    fun previewJoinRoom(ctx: Context, lifecycleOwner: LifecycleOwner) {
        if (RoomManager.getInstance().tlJoining != channelName) {
            RoomManager.getInstance().tlJoining = channelName
            ReferrerRepository.MYSELF
                .previewJoinRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {
                    override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                        RoomManager.getInstance().resetTLJoining()
                        tlJoinFinish = true
                        tlJoinSuccess = true
                        log("test bug", "previewJoinTLRoom ${response.data?.channelName} onSuccess")
                        // tlJoinSuccess is already true here and stays true for the ban and 2010
                        // branches. Only an unrecognised code or missing data sets it back to
                        // false.
                        if (response.code == HttpCode.CODE_CHAT_ROOM_BAN) {
                            if (response.data != null) {
                                if (ConfigManager.userId == response.data!!.userId) {
                                    PageRouterManager.getIns()
                                        .goBanReferrerPage(
                                            response.data!!.channelName,
                                            response.data!!.nicknameOfRoom,
                                            response.data!!.avatarImgOfRoom,
                                            response.data!!.userId,
                                            response.data!!.banEndTimeText
                                        )
                                }else{
                                    liveEndLiveData.postValue(true)
                                }
                            }
                            // Runs whenever the code is a ban, even when data is null and neither
                            // the ban page nor live end was posted.
                            quitRoom(ctx)
                        } else if (response.code == 2010) {
                            liveEndLiveData.postValue(true)
                            //房间不存在或者已经结束
                        } else if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                            // RTC setup runs only when the response is for the channel this view
                            // model holds. onPreviewRoomOpen below gets every successful response,
                            // whatever its channel.
                            if (channelName == response.data!!.channelName) {
                                onRoomOpen(ctx, lifecycleOwner, response.data!!)
                            }
                            onPreviewRoomOpen(ctx, lifecycleOwner, response.data!!)
                        } else {
                            tlJoinSuccess = false
                            showNetworkUnavailableIfNeeded()
                        }
                    }

                    override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                        super.onFail(response)
                        RoomManager.getInstance().resetTLJoining()
                        tlJoinFinish = true
                        tlJoinSuccess = false
                        showNetworkUnavailableIfNeeded()
                    }
                })
        }
    }

    /**
     * Hook for subclasses after a successful preview join; empty by default.
     */
    open fun onPreviewRoomOpen(ctx: Context, lifecycleOwner: LifecycleOwner, roomResponse: ReferrerRoomResponse) {

    }

    /**
     * Full join, handled like previewJoinRoom but with a blacklist code, admin and speaking-ban
     * lookups, currentRoomChannelName, and onJoinRoomOpen.
     */
    fun joinRoom(ctx: Context, lifecycleOwner: LifecycleOwner) {
        isJoiningRoom.set(true)
        log("joinRoom")
        log("joinRoom channelName:${channelName}")
        log("joinRoom:RoomManager.getInstance().tlJoining:${RoomManager.getInstance().tlJoining}")
        if (RoomManager.getInstance().tlJoining != channelName) {
            RoomManager.getInstance().tlJoining = channelName
            ReferrerRepository.MYSELF
                .joinRoom(channelName, object : MoreResponseCallback<ReferrerRoomResponse> {
                    override fun onSuccess(response: MoreResponse<ReferrerRoomResponse>) {
                        // These run before the code is checked, so even a ban or blacklist
                        // response stamps joinTime and fetches server time.
                        joinTime = System.currentTimeMillis()
                        getNetworkTime()
                        RoomManager.getInstance().resetTLJoining()
                        tlJoinFinish = true
                        tlJoinSuccess = true
                        log("test bug", "joinTLRoom ${response.data?.channelName} onSuccess")
                        // Posts the server message, or a fixed fallback text when msg is null.
                        // Unlike the ban branch it does not call quitRoom.
                        if (response.code == 2020) {
                            val msg = response.msg ?: "已被拉黑，无法进入该直播间"
                            isBlackListLiveData.postValue(msg)
                        } else if (response.code == HttpCode.CODE_CHAT_ROOM_BAN) {
                            if (response.data != null) {
                                if (ConfigManager.userId == response.data!!.userId) {
                                    PageRouterManager.getIns()
                                        .goBanReferrerPage(
                                            response.data!!.channelName,
                                            response.data!!.nicknameOfRoom,
                                            response.data!!.avatarImgOfRoom,
                                            response.data!!.userId,
                                            response.data!!.banEndTimeText
                                        )
                                }else{
                                    liveEndLiveData.postValue(true)
                                }
                            }

                            quitRoom(ctx)
                        } else if (response.code == 2010) {
                            liveEndLiveData.postValue(true)
                        } else if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                            // The anchor's userId from the response drives both lookups for the
                            // current user. Both are asynchronous, so they do not hold back
                            // onRoomOpen below.
                            response.data?.userId?.let {
                                getAmIsAdmin(it)
                                cancelNotSpeak(it)
                            }
                            if (channelName == response.data!!.channelName) {
                                // currentRoomChannelName is updated only for a matching channel,
                                // before onRoomOpen starts RTC.
                                RoomManager.getInstance().currentRoomChannelName = response.data!!.channelName
                                onRoomOpen(ctx, lifecycleOwner, response.data!!)
                            }
                            onJoinRoomOpen(ctx, lifecycleOwner, response.data!!)
                        } else {
                            tlJoinSuccess = false
                            showNetworkUnavailableIfNeeded()
                        }
                        // Cleared after every branch of the success path.
                        isJoiningRoom.set(false)
                    }

                    override fun onFail(response: MoreResponse<ReferrerRoomResponse>) {
                        super.onFail(response)
                        RoomManager.getInstance().resetTLJoining()
                        tlJoinFinish = true
                        tlJoinSuccess = false
                        showNetworkUnavailableIfNeeded()

                        isJoiningRoom.set(false)
                    }

                })
        }
    }

    /**
     * By default a rejoin is handled exactly like a first join.
     */
    open fun onReJoinRoomOpen(ctx: Context, lifecycleOwner: LifecycleOwner, roomResponse: ReferrerRoomResponse) {
        onJoinRoomOpen(ctx, lifecycleOwner, roomResponse)
    }

    open fun onJoinRoomOpen(ctx: Context, lifecycleOwner: LifecycleOwner, roomResponse: ReferrerRoomResponse) {

    }

    /**
     * Counts occupied referred seats, 0 to 3; the anchor is not counted. Example: seatReferred and
     * seat3Referred set and seat2Referred null gives 2.
     */
    fun getInteractCount(): Int {
        var count = 0
        if (seatReferred != null) {
            count++
        }
        if (seat2Referred != null) {
            count++
        }
        if (seat3Referred != null) {
            count++
        }
        return count
    }

    /**
     * 添加黑名单
     * @param anchorId
     * @param targetUserId
     */
    fun addBlackList(anchorId: String, targetUserId: String) {
        // Success posts true and then checks the seats as they are when the response arrives.
        // Failure posts false and touches no seat.
        ReferrerRepository.MYSELF
            .addBlackList(anchorId, targetUserId, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    addBlackListLiveData.postValue(true)
                    // Each seatNUserId is that seat's user id as text when it equals targetUserId,
                    // else null. Example: target "42" sitting on seat 2 gives seat2UserId "42" and
                    // the other two null, so downSeatByBlack("42") runs once.
                    val seat1UserId =seatReferred?.userId?.let {
                        if (targetUserId == seatReferred?.userId.toString()) {
                            seatReferred?.userId.toString()
                        }else{
                            null
                        }
                    }
                    val seat2UserId =seat2Referred?.userId?.let {
                        if (targetUserId == seat2Referred?.userId.toString()) {
                            seat2Referred?.userId.toString()
                        }else{
                            null
                        }
                    }
                    val seat3UserId =seat3Referred?.userId?.let {
                        if (targetUserId == seat3Referred?.userId.toString()) {
                            seat3Referred?.userId.toString()
                        }else{
                            null
                        }
                    }

                    if (targetUserId == seat1UserId ||  targetUserId == seat2UserId || targetUserId == seat3UserId) {
                        //黑名单的人在麦上
                            downSeatByBlack(targetUserId)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {

                        addBlackListLiveData.postValue(false)

                }

            })
    }

    private fun getReferredDown(userIdOfSeat: String) {
        ReferrerRepository.MYSELF
            .getReferredDown(userIdOfSeat, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {}
                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            })
    }

    /**
     * Delegates to WishedGiftManager with this room's channelName.
     */
    fun getWishListForAnchor() {
        WishedGiftManager.myself.getWishListForAnchor(channelName)
    }

    /**
     * 黑名单下麦
     * @param userIdOfSeat
     */
    private fun downSeatByBlack(userIdOfSeat: String) {
        // Asks the server to remove the user from a seat in channelName. The local seat fields are
        // not changed here.
        ReferrerRepository.MYSELF
            .downSeatByBlack(channelName, userIdOfSeat, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {}
                override fun onFail(response: MoreResponse<Any>) {
                    super.onFail(response)
                }
            })
    }


    /**
     * The device clock is written first, so currentTime has a value if the request fails, returns
     * a non-success code or has no headers.
     */
    fun getNetworkTime() {
        currentTime = System.currentTimeMillis()
        SystemRepository.getNetworkTime(object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.headers == null) {
                        return
                    }
                    configServerTime(response.headers!!)
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }
        })
    }

    private fun configServerTime(headers: Headers) {
        // OkHttp's getDate parses the HTTP Date header and returns null when it is missing or
        // unparsable, which leaves the device time from getNetworkTime in place.
        val serverTime = headers.getDate("Date")
        val time: Long = serverTime?.time ?: return
        currentTime = time
    }


    /**
     * 设置房间信息、麦位角色和编码配置，并开始监听 RTC 事件
     */
    private fun onRoomOpen(ctx: Context, lifecycleOwner: LifecycleOwner, data: ReferrerRoomResponse, isFullReferrer: Boolean? = false) {
        this.rtcToken = data.rtcToken

        this.anchorUserId = data.userId
        this.anchorAgoraUId = data.agoraUidOfRoom
        // Built only the first time, so later room responses do not refresh the anchor seat's
        // nickname, avatar or photos.
        if (seatAnchor == null) {
            seatAnchor = SeatBean.createSeatBean(anchorAgoraUId, data.avatarImgOfSeat, data.nicknameOfSeat.toString(), data.photosOfSeat as ArrayList<String>,
                data.rcUserCodeOfSeat, data.userId.safeConvertToLong(), "", data.nicknameOfSeat.toString(), data.avatarImgOfSeat)
        }

        roomInfoLiveData.postValue(data)

        // The anchor and any referred-seat user become broadcasters, and everyone else becomes
        // audience. Both paths end with the mic released and the camera off, so nobody publishes
        // until they turn these on.
        if (amIRoomAnchor() || amIRoomReferred() || amISeat2() || amISeat3()) {
            toBroadcaster(ctx)
            releaseMic(ctx)
            turnOffCamera(ctx)
        } else {
            releaseMic(ctx)
            turnOffCamera(ctx)
            toAudience(ctx)
        }
        // Encoder settings apply only to broadcasters. The full-referrer variant is used only when
        // isFullReferrer is true, which the joinRoom and previewJoinRoom paths never pass.
        if (amIRoomAnchor() || amIRoomReferred() || amISeat2() || amISeat3()) {
            if (isFullReferrer == true){
                setFullReferrerVideoEncoderConfiguration(ctx,amIRoomAnchor())
            }else{
                setVideoEncoderConfiguration(ctx,amIRoomAnchor())
            }

        }
        RtcManager.instance()?.enableVideo()
        process(ctx, lifecycleOwner, object : RTCListener() {
            override fun onJoinChannelSuccess(channelName: String) {
                //当前频道
                if (channelName == this@CommonReferrerViewModel.channelName) {
                    isJoinSuccess = true
                    joinRtcSuccessLiveData.postValue(channelName)
                    TLChatroomManager.myself.quitChatroom(this@CommonReferrerViewModel.channelName)

                    TLChatroomManager.myself.joinChatroom(this@CommonReferrerViewModel.channelName, mGetHistoryMsgCount, object : TLChatroomManager.TLChatroomCallback {
                        override fun onSuccess() {
                            chatroomJoinFinish = true
                            chatroomJoinSuccess = true
                            // Once in the chatroom, the anchor writes anchorLeaveStatus 0, marking
                            // itself in the foreground.
                            if (amIRoomAnchor()) {
                                sendAnchorLeaveMsg(true)
                            }
                            showNetworkUnavailableIfNeeded()
                            joinRcImSuccessLiveData.postValue(true)
                        }

                        override fun onFailed() {
                            chatroomJoinFinish = true
                            chatroomJoinSuccess = false
                            showNetworkUnavailableIfNeeded()
                        }

                    })
                }
            }

            // Uids that match neither a referred seat nor the anchor are dropped. A referred-seat
            // match is checked first.
            override fun onRemoteVideoMute(uId: Int, mute: Boolean) {
                if (uId == referredAgoraUid || uId == referredAgoraUid2 || uId == referredAgoraUid3) {
                    remoteVideoLiveData.postValue(ReferrerRemoteVideoBean(uId, mute))
                } else if (uId == anchorAgoraUId) {
                    anchorVideoLiveData.postValue(ReferrerRemoteVideoBean(uId, mute))
                }
            }

            override fun onRemoteAudioMute(uId: Int, mute: Boolean) {
                log("referredAgoraUid:$referredAgoraUid")
                log("referredAgoraUid2:$referredAgoraUid2")
                log("referredAgoraUid3:$referredAgoraUid3")
                // The check runs 800 ms later on the main handler, against the seat uids at that
                // moment rather than when the event arrived. The current user's own uid is
                // excluded for referred seats but not for the anchor.
                App.getMainHandler().postDelayed({
                    if ((uId == referredAgoraUid || uId == referredAgoraUid2 || uId == referredAgoraUid3)
                        && uId != ConfigManager.agoraUserId) {
                        referredAudioLiveData.postValue(ReferrerRemoteVideoBean(uId, mute))
                    } else if (uId == anchorAgoraUId) {
                        anchorAudioLiveData.postValue(ReferrerRemoteVideoBean(uId, mute))
                    }
                }, 800)
            }

            override fun onUserOnlineStateChanged(uId: Int, isOnline: Boolean) {
                // Matches use the seat beans' agoraUid, not the referredAgoraUid fields. The first
                // match in the order seat 1, seat 2, seat 3, anchor wins and returns.
                if (seatReferred != null) {
                    if (uId == seatReferred!!.agoraUid) {
                        this@CommonReferrerViewModel.referredSeatStateBean = SeatStateBean(seatReferred, isOnline, uId)
                        seatStateReferredLiveData.postValue(this@CommonReferrerViewModel.referredSeatStateBean)
                        return
                    }
                }
                if (seat2Referred != null) {
                    if (uId == seat2Referred!!.agoraUid) {
                        this@CommonReferrerViewModel.referredSeatStateBean = SeatStateBean(seat2Referred, isOnline, uId)
                        seatStateReferredLiveData.postValue(this@CommonReferrerViewModel.referredSeatStateBean)
                        return
                    }
                }

                if (seat3Referred != null) {
                    if (uId == seat3Referred!!.agoraUid) {
                        this@CommonReferrerViewModel.referredSeatStateBean = SeatStateBean(seat3Referred, isOnline, uId)
                        seatStateReferredLiveData.postValue(this@CommonReferrerViewModel.referredSeatStateBean)
                        return
                    }
                }

                if (seatAnchor != null) {
                    if (uId == seatAnchor!!.agoraUid) {
                        seatStateAnchorLiveData.postValue(SeatStateBean(seatAnchor, isOnline, uId))
                        return
                    }
                }
            }

            // The RC room and the TL chatroom are left before the failure is posted, so observers
            // see it only after that cleanup has started.
            override fun onConnectionStateFailed() {
                leaveRcRoom(channelName)
                // 退出tl房间
                JoinChatroomHelper.quitTLChatroom(channelName, null)
                rtcConnectFailed.postValue(channelName)
            }

            // Requests a server-side rejoin and posts the rejoin right away, without waiting for
            // that request.
            override fun onRTCRejoinSuccess(rcChannelName: String, uId: Int) {
                reJoinRoom(ctx, lifecycleOwner)
                rejoinRoomLiveData.postValue(RejoinBean(rcChannelName, uId))
            }

            // Volume is forwarded only for the anchor and the three referred seats; listeners'
            // volumes are dropped.
            override fun onRemoteUserSpeaking(uId: Int, volume: Int) {
                if (uId == anchorAgoraUId || uId == referredAgoraUid ||
                    uId == referredAgoraUid2 || uId == referredAgoraUid3
                ) {
                    seatAudioVolumeLiveData.postValue(SeatAudioVolumeBean(uId, volume))
                }
            }
        })
    }


    /**
     * True when the room's channel is the current user's own channel name.
     */
    fun amIRoomAnchor(): Boolean {
        return channelName == ConfigManager.agoraChannelName
    }

    fun amIRoomAdmin(): Boolean {
        return amIsAdmin
    }

    /**
     * Compares text ids, so an empty or stale userIdOfSeat gives false for any other user.
     */
    fun amIRoomReferred(): Boolean {
        return userIdOfSeat == ConfigManager.userId
    }

    fun amISeat2(): Boolean {
        return userIdOfSeat2 == ConfigManager.userId
    }

    fun amISeat3(): Boolean {
        return userIdOfSeat3 == ConfigManager.userId
    }

    /**
     * Writes the anchorLeaveStatus key on the seat store: 0 for foreground, 1 for background.
     */
    fun sendAnchorLeaveMsg(foreground: Boolean) {
        val anchorLeaveStatus = if (foreground) 0 else 1
        SeatManager.getInstance().updateKv(channelName, "anchorLeaveStatus", anchorLeaveStatus)
    }

    /**
     * Null data counts as not admin. A non-success code or a failure leaves amIsAdmin unchanged.
     */
    fun getAmIsAdmin(anchorId: String) {
        ReferrerRepository.MYSELF
            .checkReferrerRoomIsAdmin(
                anchorId,
                ConfigManager.userId,
                object : MoreResponseCallback<FlagBean> {
                    override fun onSuccess(response: MoreResponse<FlagBean>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            amIsAdmin = response.data?.isFlag ?: false
                        }
                    }

                    override fun onFail(response: MoreResponse<FlagBean>) {
                        super.onFail(response)
                    }
                })
    }

    /**
     * With a null context the local video is not released, but the flag is still cleared and false
     * is posted.
     */
    fun turnOffCamera(ctx: Context?) {
        if (ctx != null) {
            releaseLocalVideo(ctx)
        }
        cameraOnOff = false
        cameraOnOffLiveData.postValue(cameraOnOff)
    }

    /**
     * The mic is released before LiveRoomManager quits the room, and callBack is passed straight
     * through.
     */
    fun quitReferrerRoom(ctx: Context, isPreview: Boolean, callBack: OnQuitRoomCallBack? = null) {
        log("LiveRoomManager", "开始调用退出:  commonReferrerViewModel")
        releaseMic(ctx)
        LiveRoomManager.instance.quitRoom(ctx,channelName,isPreview,callBack)
    }

    /**
     * Checks whether the current user is banned from speaking in anchorId's room. Success stores
     * the flag, with null data meaning false, and posts the FlagBean. Any other code or a failure
     * posts null and leaves isNotSpeak unchanged.
     */
    fun cancelNotSpeak(anchorId: String) {
        ReferrerRepository.MYSELF
            .checkReferrerRoomIsBanned(anchorId, ConfigManager.userId, object : MoreResponseCallback<FlagBean> {
                override fun onSuccess(response: MoreResponse<FlagBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        isNotSpeak = response.data?.isFlag ?: false
                        checkIsNotSpeakLiveData.postValue(response.data)
                    } else {
                        checkIsNotSpeakLiveData.postValue(null)
                    }
                }

                override fun onFail(response: MoreResponse<FlagBean>) {
                    checkIsNotSpeakLiveData.postValue(null)
                }
            })
    }

    /**
     * Only updates an existing ConfigManager.myUserLabel. When it is null, apply is skipped and it
     * stays null.
     */
    open fun getUserLabel() {
        ReferrerRepository.MYSELF.getUserLabel(ConfigManager.userId,
            object : MoreResponseCallback<UserLabelBean> {
                override fun onSuccess(response: MoreResponse<UserLabelBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (response.data != null) {
                            ConfigManager.myUserLabel = ConfigManager.myUserLabel?.apply {
                                expenseLevel = response.data!!.expenseLevel
                                expenseLiaoMoney = response.data!!.expenseLiaoMoney
                            }
                            LogUtils.d(" userInfo.expenseLevel: ConfigManager.myUserLabel${ConfigManager.myUserLabel?.expenseLevel}")
                        }
                    }
                }

                override fun onFail(response: MoreResponse<UserLabelBean>) {
                    super.onFail(response)
                }
            })
    }


    /**
     * Does nothing without user info or a room bean. Otherwise it maps LiveRoomManager's outcomes
     * onto LiveData, and ctx must be an Activity for the blacklist case.
     */
    fun joinDetailRoom(
        ctx: Context,
        _listResponseBean: ReferrerRoomResponse?,
        lifecycleOwner: LifecycleOwner
    ){
        ConfigManager.userInfo ?: return

        _listResponseBean?.let {
            LiveRoomManager.instance.joinDetailRoom(ctx,it,object : OnJoinRoomCallBack{
                override fun onFail() {
                    joinRoomLiveData.postValue(null)
                }

                override fun onNetFail() {
                    isNetworkAvailable.postValue(false)
                }

                override fun onJoinReferrerRoomApiSuccess(roomResponse: ReferrerRoomResponse?) {
                    //同步服务器时间
                    roomResponse?.remoteJoinTime?.let {
                        // The server join time replaces currentTime before joinRoomLiveData is
                        // posted, so observers of that post see the synced time.
                        currentTime = roomResponse.remoteJoinTime!!
                    }

                    isNetworkAvailable.postValue(true)
                    joinRoomLiveData.postValue(roomResponse)
                }

                override fun onJoinTextLiveApiSuccess(infoBean: TextChatRoomInfoBean?) {
                }

                override fun onLiveEnd() {
                   liveEndLiveData.postValue(true)
                }

                override fun onLiveBan(isAnchor: Boolean) {
                    liveEndLiveData.postValue(true)
                }

                override fun onIsBlackList(msg: String) {
                    (ctx as Activity).finish()
                    ToastUtils.hide()
                    ToastUtils.showDelayed(msg,200)
                }
            })
        }
    }


    /**
     * Same as joinDetailRoom, except that failure also marks the network unavailable and no server
     * time is taken from the response.
     */
    fun joinPreviewRoom(
        ctx: Context,
        _listResponseBean: ReferrerRoomResponse?,
        lifecycleOwner: LifecycleOwner
    ){
        ConfigManager.userInfo ?: return

        _listResponseBean?.let {
            LiveRoomManager.instance.joinPreviewRoom(ctx,it,object : OnJoinRoomCallBack{
                override fun onFail() {
                    joinRoomLiveData.postValue(null)
                    isNetworkAvailable.postValue(false)
                }

                override fun onNetFail() {
                    isNetworkAvailable.postValue(false)
                }

                override fun onJoinReferrerRoomApiSuccess(roomResponse: ReferrerRoomResponse?) {
                    isNetworkAvailable.postValue(true)
                    joinRoomLiveData.postValue(roomResponse)
                }

                override fun onJoinTextLiveApiSuccess(infoBean: TextChatRoomInfoBean?) {
                }

                override fun onLiveEnd() {
                   liveEndLiveData.postValue(true)
                }

                override fun onLiveBan(isAnchor: Boolean) {
                    liveEndLiveData.postValue(true)
                }

                override fun onIsBlackList(msg: String) {
                    (ctx as Activity).finish()
                    ToastUtils.hide()
                    ToastUtils.showDelayed(msg,200)
                }
            })
        }
    }

    /**
     * Continues a join after LiveRoomManager's API call. roomResponse must be non-null in preview
     * mode, or the !! throws a NullPointerException.
     */
    fun joinApiSuccess(
        ctx: Context,
        isPreview: Boolean,
        roomResponse: ReferrerRoomResponse?,
        lifecycleOwner: LifecycleOwner,
        isFullReferrer: Boolean? = false
    ){
        if(isPreview){
            if(channelName == roomResponse?.channelName){
                onRoomOpen(ctx,lifecycleOwner,roomResponse!!)
            }
            onPreviewRoomOpen(ctx,lifecycleOwner,roomResponse!!)
        }else{
            setJoinSuccessInfo(ctx,roomResponse,lifecycleOwner,isFullReferrer)
        }
    }

    /**
     * Mirrors the success branch of joinRoom. A null response skips everything, including the
     * admin and ban lookups.
     */
    private fun setJoinSuccessInfo(ctx: Context, roomResponse: ReferrerRoomResponse?, lifecycleOwner: LifecycleOwner, isFullReferrer: Boolean? = false){
        roomResponse?.userId?.let {
            getAmIsAdmin(it)
            cancelNotSpeak(it)
        }
        if (roomResponse != null) {
            if (channelName == roomResponse.channelName) {
                RoomManager.getInstance().currentRoomChannelName = roomResponse.channelName
                onRoomOpen(ctx, lifecycleOwner, roomResponse,isFullReferrer)
            }
            onJoinRoomOpen(ctx, lifecycleOwner, roomResponse)
        }
    }

    /**
     * startService and stopService are a pair around RoomForegroundService.
     */
    fun startService(context: Context) {
        RoomForegroundService.start(context)
    }

    fun stopService(context: Context) {
        RoomForegroundService.stop(context)
    }

    /**
     * Seat key/values arrive as text; the rooms call these as plain functions. Text that is not a
     * number (or null) gives -1, as the String extensions do.
     */
    protected fun safeConvertToInt(value: String?): Int = value?.safeConvertToInt() ?: -1

    /**
     * Long counterpart of safeConvertToInt, also giving -1 for null or non-numeric text.
     */
    protected fun safeConvertToLong(value: String?): Long = value?.safeConvertToLong() ?: -1L
}
