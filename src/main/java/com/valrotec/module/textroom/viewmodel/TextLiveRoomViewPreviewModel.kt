/*
 * Backs the preview screen of a text live room. initArguments reads the channel name and room
 * response from a Bundle, and almost every later call depends on that state. createOrEnter joins
 * the preview room through LiveRoomManager. getRtcToken fetches a token and, only on success, runs
 * initRtc, which joins the channel as a listener with the microphone off. Watcher avatars, follow
 * status and join results come back from repository callbacks and are posted to LiveData. The quit
 * paths clear pending work on mainHandler before leaving the room.
 */
package com.valrotec.module.textroom.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.TLMessage
import com.valrotec.android.tl.common.bean.referrer.AgoraTokenResponse
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomInfoBean
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomWatchBean
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.referrer.CloseRoomSuccessEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.TextChatRoomRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.live.manage.OnJoinRoomCallBack
import com.valrotec.module.live.manage.OnQuitRoomCallBack
import com.valrotec.module.liveroom.bean.BaseMsgExtraDataBean
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.textroom.manager.TextChatRoomAdminManager
import org.greenrobot.eventbus.EventBus

class TextLiveRoomViewPreviewModel : BaseViewModel() {

    /**
     * Room response taken from the arguments. joinPreviewRoom and getIsFollowAnchor do nothing
     * while it is null, isAnchor compares its userId, and getIsFollowAnchor writes the fetched
     * followStatus back into it.
     */
    var listResponseBean: ReferrerRoomResponse? = null
    var textChatRoomInfoBean: TextChatRoomInfoBean? = null

    var textChatRoomWatchBean: TextChatRoomWatchBean? = null

    /**
     * Passed to both quitRoom calls. While true, toBroadcaster returns at once, so the user cannot
     * take the broadcaster role.
     */
    var preview: Boolean = true

    /**
     * Starts empty and is replaced by the token from getRtcToken before initRtc passes it to
     * joinChannel.
     */
    var mRtcToken: String? = ""

    val getRoomWatchLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val joinRoomLiveData: MyMutableLiveData<Boolean> = MyMutableLiveData()

    val joinRtcSuccessLiveData: MutableLiveData<String> = MutableLiveData()

    val isMutedAudioLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Rebuilt on each successful watcher fetch with at most five avatars. getRoomWatchLiveData
     * only signals that it changed, so observers read this list itself.
     */
    val watchAvatarList: MutableList<String> = mutableListOf()

    val getIsFollowLiveData: MutableLiveData<Int> = MutableLiveData()

    val getRoomInfoLiveData:MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read once, when the ViewModel is built. joinRtcChannel converts it with toInt() and uses it
     * as the RTC uid.
     */
    protected val mCurrentUserIdEnteredRoom = ConfigManager.agoraUserId

    /**
     * Set by initArguments. It is the key for the RTC channel, the quit calls, the token and
     * watcher requests, and gift messages.
     */
    var channelName = ""

    /**
     * 手举人数
     */
    val handClapNumCurrentLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * 关注主播
     */
    val followAnchorLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Built once and reused by later initRtvListener calls, so the same listener object is
     * registered each time.
     */
    var rtcEventListener: RtcManager.RtcEventListener? = null

    val currentResponseLiveData: MutableLiveData<ReferrerRoomResponse>? = null
    var currentPosition = 0

    /**
     * Bound to the looper of the thread that builds the ViewModel. The !! throws if that thread
     * has no looper.
     */
    val mainHandler: Handler = Handler(Looper.myLooper()!!)

    override fun init() {

    }

    /**
     * Call this before any other method, because channelName and listResponseBean are filled only
     * here.
     */
    fun initArguments(bundle: Bundle) {
        currentResponseLiveData?.value = bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE") as ReferrerRoomResponse?
        channelName = bundle.getString("REFERRER_CHANNEL_NAME").toString()
        // Bundle.getInt returns 0 when the key is missing.
        currentPosition = bundle.getInt("REFERRER_DETAIL_CURRENT_POSITION")
        // The safe cast leaves listResponseBean null if the value is absent or of another type,
        // which turns the methods that need it into no-ops.
        listResponseBean = bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE") as? ReferrerRoomResponse
    }

    fun createOrEnter(context: Context) {
        joinPreviewRoom(context)
    }

    /**
     * The microphone is released first, pending handler work is cleared next, and only then is the
     * room quit with the current preview flag.
     */
    fun quitTextRoom(context: Context) {
        log(
            "LiveRoomManager",
            "开始调用退出 textLive  quitTextRoom"
        )
        releaseMic(context)
        removeGetRoomWatch()
        LiveRoomManager.instance.quitRoom(context, channelName, preview)
    }

    fun joinPreviewRoom(context: Context) {
        // The join runs only while no call session exists and a user is logged in. Otherwise it
        // returns without posting anything, so observers get no failure signal.
        if (TLCallManager.myself.isCallSessionNull()) {
            if(ConfigManager.userInfo == null){
                return
            }
            listResponseBean?.let {
                LiveRoomManager.instance.joinPreviewRoom(context, it, object :
                    OnJoinRoomCallBack {
                    // On success both LiveData get true. onFail posts false to both, while
                    // onNetFail posts only the network state and leaves joinRoomLiveData
                    // unchanged.
                    override fun onJoinTextLiveApiSuccess(responseBean: TextChatRoomInfoBean?) {
                        isNetworkAvailable.postValue(true)
                        joinRoomLiveData.postValue(true)
                    }

                    override fun onJoinReferrerRoomApiSuccess(response: ReferrerRoomResponse?) {

                    }

                    override fun onNetFail() {
                        isNetworkAvailable.postValue(false)
                    }

                    override fun onFail() {
                        joinRoomLiveData.postValue(false)
                        isNetworkAvailable.postValue(false)
                    }

                    override fun onLiveBan(isBan: Boolean) {

                    }
                    override fun onIsBlackList(msg: String) {

                    }

                    override fun onLiveEnd() {

                    }
                })
            }
        }
    }

    fun toBroadcaster(context: Context) {
        // In preview mode nothing happens. Otherwise the role becomes broadcaster only if the
        // privacy policy was accepted, though both log lines print either way.
        if (preview) {
            return
        }
        log("test mic camera", "toBroadcaster")
        if (ConfigManager.isAgreePrivacyPolicy) {
            // 1: broadcaster
            RtcManager.instance()?.setClientRole(1)
        }
        log("test mic camera", "toBroadcasterYet")
    }

    /**
     * Unlike toBroadcaster, this sets the audience role with no checks.
     */
    fun toAudience(context: Context) {
        log("test mic camera", "toAudience")
        // 2: audience
        RtcManager.instance()?.setClientRole(2)
        log("test mic camera", "toAudienceYet")
    }

    /**
     * Stops local capture and also mutes the outgoing stream, so no audio is sent either way.
     */
    fun releaseMic(context: Context) {
        RtcManager.instance()?.enableLocalAudio(false)
        RtcManager.instance()?.muteLocalAudioStream(true)
    }

    /**
     * Registers the room's channelName and userId as master with TextChatRoomAdminManager. It does
     * nothing while textChatRoomInfoBean is null.
     */
    fun initMaster() {
        textChatRoomInfoBean?.let {
            TextChatRoomAdminManager.myself
                .updateChatRoomMaster(it.channelName, it.userId)
        }
    }

    /**
     * Unlike quitTextRoom, this does not release the microphone. On a successful text-room quit it
     * posts CloseRoomSuccessEvent(null) on the default EventBus, and every other outcome is
     * ignored.
     */
    fun quitRoomByToLive(context: Context) {
        log(
            "LiveRoomManager",
            "开始调用退出: textLive  quitRoomByToLive"
        )
        removeGetRoomWatch()
        LiveRoomManager.instance
            .quitRoom(context, channelName, preview, object : OnQuitRoomCallBack {
                override fun onQuitTextApiSuccess() {
                    EventBus.getDefault().post(CloseRoomSuccessEvent(null))
                }

                override fun onQuitReferrerApiSuccess(response: MoreResponse<ReferrerRoomResponse>?) {

                }

                override fun onFail() {

                }

                override fun onNetFail() {

                }
            })
    }

    /**
     * initRtc runs only when the code is a success code and data is non-null. Any other response
     * leaves RTC untouched and mRtcToken unchanged.
     */
    fun getRtcToken(context: Context) {
        ReferrerRepository.MYSELF
            .getAgoraChatRoomRtcToken(channelName, object : MoreResponseCallback<AgoraTokenResponse> {
                override fun onSuccess(response: MoreResponse<AgoraTokenResponse>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        mRtcToken = response.data!!.rtcToken
                        initRtc(context)
                    }
                }
            })
    }

    /**
     * 初始化rtc
     */
    fun initRtc(context: Context) {
        // The listener is set before joining so the join callback reaches it. Then the audience
        // role and a released microphone leave the user listen-only.
        initRtvListener(context)
        joinRtcChannel(context)
        toAudience(context)
        releaseMic(context)
    }

    fun joinRtcChannel(context: Context) {
        // Skipped while a call session exists, so the room never joins an RTC channel during a
        // call.
        if (TLCallManager.myself.isCallSessionNull()){
            RtcManager.instance()?.joinChannel(channelName, mCurrentUserIdEnteredRoom.toInt(), mRtcToken)
        }
    }

    fun initRtvListener(context: Context) {
        if (rtcEventListener == null) {
            rtcEventListener = object : RtcManager.RtcEventListener {
                override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                    log("initRtvListener onJoinChannelSuccess")
                    // A join event for any other channel is ignored, so a callback from an earlier
                    // channel does not report success here.
                    if (channelName == channel) {
                        joinRtcSuccessLiveData.postValue(channel)
                    }
                }

                override fun onUserOnlineStateChanged(uid: Int, isOnline: Boolean) {
                    log("initRtvListener onUserOnlineStateChanged")
                }

                override fun onUserMuteAudio(uid: Int, muted: Boolean) {
                    log("initRtvListener uid: $uid onUserMuteAudio:muted: $muted")
                    // Posted for every uid, so the LiveData holds the mute state of whichever user
                    // changed most recently.
                    isMutedAudioLiveData.postValue(muted)
                }

                override fun onUserMuteVideo(uid: Int, muted: Boolean) {
                    log("initRtvListener onUserMuteVideo")
                }

                override fun onAudioMixingStateChanged(isPlaying: Boolean) {
                    log("initRtvListener onAudioMixingStateChanged")
                }

                override fun onAudioVolumeIndication(uid: Int, volume: Int) {
                    log("initRtvListener onAudioVolumeIndication")
                }

                override fun onTokenPrivilegeWillExpire(oldToken: String) {
                    log("initRtvListener onTokenPrivilegeWillExpire")
                }

                override fun onItsTimeToRenewToken() {
                    log("initRtvListener onItsTimeToRenewToken")
                }

                override fun onConnectionStateFailed(rtcNetworkBean: RtcManager.RtcNetworkBean) {
                    log("initRtvListener onConnectionStateFailed")
                }

                override fun onRTCRejoinSuccess(_channelName: String, uid: Int) {
                    log("initRtvListener onRTCRejoinSuccess")
                }

                override fun onLeaveChannel() {

                }

                override fun onUserJoined(uid: Int, elapsed: Int) {

                }

                override fun onUserOffline(uid: Int, reason: Int) {

                }
            }
        }
        // Runs on every call, even when the listener already existed, and registers it with
        // RtcManager again.
        RtcManager.instance()?.setListener(rtcEventListener)
    }

    fun removeGetRoomWatch() {
        // Passing null as the token removes every pending callback and message on mainHandler.
        mainHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * 获取围观人数
     */
    fun getTextChatRoomWatch() {
        // The watcher count is fetched for the current channelName.
        log("获取围观人数: id: $channelName")
        TextChatRoomRepository.INS
            .getTextChatRoomWatch(channelName, object : MoreResponseCallback<TextChatRoomWatchBean> {
                override fun onSuccess(response: MoreResponse<TextChatRoomWatchBean>) {
                    textChatRoomWatchBean = response.data
                    // The list is cleared first so it matches only the latest response. If data or
                    // avatarList is null it stays empty, yet true is still posted.
                    watchAvatarList.clear()
                    textChatRoomWatchBean?.avatarList?.let {
                        it.forEachIndexed { index, string ->
                            if (index <= 4) {
                                watchAvatarList.add(string)
                            }
                        }
                    }
                    getRoomWatchLiveData.postValue(true)
                }

                // A failure posts nothing, so observers keep the previous watcher data.
                override fun onFail(response: MoreResponse<TextChatRoomWatchBean>) {

                }
            })
    }

    /**
     * Removes pending handler work so queued callbacks do not run after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        removeGetRoomWatch()
    }
    /**
     * 是否是主播
     */
    fun isAnchor(): Boolean {
        // Compares the room owner's userId with the logged-in user's id.
        return listResponseBean?.userId == ConfigManager.userId
    }

    /**
     * 是否已关注主播
     */
    fun isFollowed(status: Int): Boolean {
        // Both the mutual-follow status and the one-way followed status count as following.
        return status == FollowStatus2.EACH_FOLLOW || status == FollowStatus2.FOLLOWED
    }

    /**
     * 发送礼物消息
     */
    fun sendGiftMessage(giftBean: GiftBean) {
        // Both casts throw ClassCastException if the obtained message or the gift bean is not of
        // the target type. The gift bean goes out as the message's extra payload.
        TLChatroomManager.myself.sendMessage(
            channelName, VoiceRoomGiftMessage.obtain() as TLMessage,
            giftBean as BaseMsgExtraDataBean.BaseMsgExtraBean?
        )
    }
    /**
     * 获取关注
     */
    fun getIsFollowAnchor() {
        // Nothing is requested without a room owner id. The id is converted with toLong(), and the
        // result, which may be null, is stored in listResponseBean and then posted.
        listResponseBean?.userId?.let {
            FriendRepository.getIns().getRelationship2(it.toLong()
                , object : MoreResponseCallback<Int?> {
                    override fun onSuccess(response: MoreResponse<Int?>) {
                        listResponseBean?.followStatus = response.data
                        getIsFollowLiveData.postValue(response.data)
                    }
                })
        }
    }
}
