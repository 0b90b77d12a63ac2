/*
 * Holds the state of one text live room screen and drives its network, chat-message and RTC calls.
 * initArguments fills listResponseBean, channelName and preview from a Bundle. joinDetailRoom then
 * enters the room through LiveRoomManager, and on success setJoinSuccessInfo stores
 * textChatRoomInfoBean and starts follow-up requests for the top-right info, ban status, like
 * count, admin status and admin list. Audio is set up separately: getRtcToken stores a token, then
 * initRtc registers a listener, joins the channel, picks a client role and mutes the mic until
 * requestMic. Results reach the UI through LiveData fields, and the caller's role is rebuilt from
 * room info, the list response or admin messages.
 */
package com.valrotec.module.textroom.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.DataBanBean
import com.valrotec.android.tl.common.bean.FlagBean
import com.valrotec.android.tl.common.bean.referrer.AgoraTokenResponse
import com.valrotec.android.tl.common.bean.referrer.ClapBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomBaseInfoBean
import com.valrotec.android.tl.common.bean.referrer.UserLabelBean
import com.valrotec.android.tl.common.bean.textchat.IsNotBean
import com.valrotec.android.tl.common.bean.textchat.TextChatAdminBean
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomInfoBean
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.chatgroup.ChatGroupUserBannedEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.event.referrer.CloseRoomSuccessEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.TextChatRoomRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.live.manage.LiveRoomManager
import com.valrotec.module.live.manage.OnJoinRoomCallBack
import com.valrotec.module.live.manage.OnQuitRoomCallBack
import com.valrotec.module.liveroom.bean.AtBean
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.bean.TextChatRoomAdminSendBean
import com.valrotec.module.liveroom.manager.RoomManager
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.message.ChatroomLiveRoomBaseInfoMessage
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.message.bean.RoomBaseInfoMsgBean
import com.valrotec.module.liveroom.message.bean.RoomBaseInfoMsgData
import com.valrotec.module.rtcroom.RtcManager
import com.valrotec.module.textroom.bean.role.CommonRole
import com.valrotec.module.textroom.bean.role.RoleAdmin
import com.valrotec.module.textroom.bean.role.RoleAnchor
import com.valrotec.module.textroom.bean.role.RoleNormalUser
import com.valrotec.module.textroom.manager.TextChatRoomAdmin
import com.valrotec.module.textroom.manager.TextChatRoomAdminManager
import com.valrotec.module.textroom.message.TextChatRoomAdminSendMessage

import io.rong.imlib.model.Message

import org.greenrobot.eventbus.EventBus

/**
 * Most network results are delivered to observers with postValue, which can be called from any
 * thread but applies asynchronously; several posts made before the main thread runs collapse into
 * the last one.
 */
class TextLiveRoomViewDetailModel : BaseViewModel() {

    /**
     * When true, requestMic, toBroadcaster and the ban-status check do nothing, and initRtc always
     * takes the audience branch.
     */
    var preview = false
    /**
     * Room data passed in through the Bundle; isAnchor, the follow calls, updateAdmin and
     * updateMyRoleByKv all read it, and the follow calls also write followStatus back into it.
     */
    var listResponseBean: ReferrerRoomResponse? = null
    /**
     * Mirrors the last requestMic or releaseMic call, and onOffMic reads it to decide which of the
     * two to run next.
     */
    var micOnOff = false
    var anchorUserInfo: RcUserExtraInfo? = null
    /**
     * Filled by getRtcToken just before initRtc runs, and passed to joinChannel by joinRtcChannel.
     */
    var mRtcToken = ""
    var currentPosition = 0
    /**
     * Built once by initRtvListener and reused, so calling initRtc again registers the same object
     * instead of creating a new one.
     */
    var rtcEventListener: RtcManager.RtcEventListener? = null
    var currentResponseLiveData: MutableLiveData<ReferrerRoomResponse>? = null
        private set
    /**
     * Copy of the isFlag value from the last successful ban-status response.
     */
    var isNotSpeak = false
    /**
     * Null until onJoinTextLiveApiSuccess delivers room info; updateMyRole, updateMyRoleByMessage,
     * updateMyRoleAfterAmIAdmin and initMaster do nothing while it is null.
     */
    var textChatRoomInfoBean: TextChatRoomInfoBean? = null

    var isToTextChatRoom = true
    /**
     * Last role built by any of the updateMyRole methods; each one assigns it before posting it to
     * myRoleLiveData.
     */
    var myRoleOfRoom: CommonRole? = null
    /**
     * Receives false from onFail and true from onJoinTextLiveApiSuccess; onNetFail does not touch
     * it.
     */
    val joinRoomLiveData = MyMutableLiveData<Boolean>()
    val joinRtcSuccessLiveData = MutableLiveData<String>()
    val isMutedAudioLiveData = MutableLiveData<Boolean>()
    val getIsFollowLiveData = MutableLiveData<Int>()
    val myRoleLiveData = MutableLiveData<CommonRole>()

    var numTextLiveData : MutableLiveData<String> = MutableLiveData<String>()
    var banStatusLiveData : MutableLiveData<DataBanBean> = MutableLiveData<DataBanBean>()

    val getRoomInfoLiveData = MutableLiveData<Boolean>()

    // 当前用户Id
    protected val mCurrentUserIdEnteredRoom = ConfigManager.agoraUserId

    /**
     * On a failed request or a response without data it receives an empty IsNotBean(), so
     * observers get a value in every outcome.
     */
    val amIAdminLiveData = MutableLiveData<IsNotBean>()

    /**
     * Taken from the Bundle, and used as the room key by most repository calls and chat messages
     * here, as well as by the RTC join and its success filter.
     */
    var channelName : String = ""

    val handClapNumCurrentLiveData = MutableLiveData<String>()

    // 房间头部 顶部右侧 用户信息
    val mTopRightUserLiveData = MutableLiveData<RoomBaseInfoBean>()

    /**
     * These three counters are overwritten together only by a successful getTextRoomRightTopInfo
     * response.
     */
    var onlineUserNum: Int? = 0
    var audienceNumText: String? = "0"
    var watchingUserNum: Int? = 0

    // 关注/取消关注主播 成功后的关注状态
    val followAnchorLiveData = MutableLiveData<Boolean>()

    // 获取主持人资料结果: 0 成功, -1 失败
    val clickAnchorAvatarGetData = MutableLiveData<Int>()

    /**
     * Call this before joinDetailRoom, because joining needs listResponseBean and channelName.
     */
    fun initArguments(bundle: Bundle) {
        currentResponseLiveData?.value =
            bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE") as ReferrerRoomResponse?
        channelName = bundle.getString("REFERRER_CHANNEL_NAME").toString()
        preview = bundle.getBoolean("preview")
        currentPosition = bundle.getInt("REFERRER_DETAIL_CURRENT_POSITION")
        // The safe cast turns a missing or wrongly typed entry into null instead of throwing, and
        // then listResponseBean is null.
        val response = bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE") as? ReferrerRoomResponse
        listResponseBean = response
        // A missing followStatus counts as UNFOLLOW, so the follow state starts as false; see
        // isFollowed for the statuses that count as followed.
        followAnchorLiveData.postValue(isFollowed(response?.followStatus ?: FollowStatus2.UNFOLLOW))
    }

    /**
     * The anchor test compares the room's agora uid with the current agora user id. A match builds
     * a RoleAnchor that carries the room notice; any other user gets a RoleNormalUser. This can
     * never produce RoleAdmin.
     */
    fun updateMyRole(activity: Activity?) {
        if (activity != null) {
            val infoBean = textChatRoomInfoBean
            if (infoBean != null) {
                val role: CommonRole = if (infoBean.agoraUidOfRoom == ConfigManager.agoraUserId) {
                    RoleAnchor(
                        activity, infoBean.channelName, infoBean.notice,
                        infoBean.id.safeConvertToLong()
                    )
                } else {
                    RoleNormalUser(activity, infoBean.channelName, infoBean.id.safeConvertToLong())
                }
                myRoleOfRoom = role
                myRoleLiveData.postValue(role)
            }
        }
    }

    /**
     * Same anchor test as updateMyRole, but it reads listResponseBean, so it can run before the
     * join response has arrived.
     */
    fun updateMyRoleByKv(activity: Activity?) {
        if (activity != null) {
            val responseBean = listResponseBean
            if (responseBean != null) {
                val role: CommonRole = if (responseBean.agoraUidOfRoom == ConfigManager.agoraUserId) {
                    // The notice comes from textChatRoomInfoBean when that is loaded and is an
                    // empty string otherwise.
                    val notice = textChatRoomInfoBean?.notice ?: ""
                    RoleAnchor(activity, responseBean.channelName, notice, responseBean.id.safeConvertToLong())
                } else {
                    RoleNormalUser(activity, responseBean.channelName, responseBean.id.safeConvertToLong())
                }
                myRoleOfRoom = role
                myRoleLiveData.postValue(role)
            }
        }
    }

    /**
     * Rebuilds the role from an admin-change chat message, and only when the sender id equals the
     * current user's rc user code.
     */
    fun updateMyRoleByMessage(message: Message, activity: Activity?) {
        // Unchecked cast: a message whose content is any other type throws ClassCastException, so
        // callers must pass only admin-send messages.
        val adminSendMessage = message.content as TextChatRoomAdminSendMessage
        if (message.senderUserId == ConfigManager.userInfo?.rcUserCode) {
            val bean = MsgExtraUtil.convert(adminSendMessage, TextChatRoomAdminSendBean::class.java)
            // Anchors are skipped here, so an admin message never replaces their RoleAnchor. A
            // message that cannot be converted is ignored.
            if (bean != null && !isAnchor() && activity != null) {
                val infoBean = textChatRoomInfoBean
                if (infoBean != null) {
                    // Both outcomes are set: isAdmin true gives RoleAdmin, false demotes the user
                    // to RoleNormalUser.
                    val role: CommonRole = if (bean.isAdmin) {
                        RoleAdmin(activity, infoBean.channelName, infoBean.id.safeConvertToLong())
                    } else {
                        RoleNormalUser(activity, infoBean.channelName, infoBean.id.safeConvertToLong())
                    }
                    myRoleOfRoom = role
                    myRoleLiveData.postValue(role)
                }
            }
        }
    }

    /**
     * Promotion only. When isAdmin is false the current myRoleOfRoom is kept and posted again
     * unchanged, and it can be null if no role was built yet.
     */
    fun updateMyRoleAfterAmIAdmin(activity: Activity?, isAdmin: Boolean) {
        if (!isAnchor() && activity != null) {
            val infoBean = textChatRoomInfoBean
            if (infoBean != null) {
                if (isAdmin) {
                    myRoleOfRoom = RoleAdmin(activity, infoBean.channelName, infoBean.id.safeConvertToLong())
                }
                myRoleLiveData.postValue(myRoleOfRoom)
            }
        }
    }

    /**
     * Updates only the expense fields of the cached label and then writes it back.
     */
    fun getUserLabel() {
        ReferrerRepository.MYSELF.getUserLabel(ConfigManager.userId, object : MoreResponseCallback<UserLabelBean> {
            override fun onSuccess(response: MoreResponse<UserLabelBean>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    // When ConfigManager.myUserLabel is null, apply does not run and null is
                    // written back, so no new label object is created.
                    val myUserLabel = ConfigManager.myUserLabel?.apply {
                        expenseLevel = response.data!!.expenseLevel
                        expenseLiaoMoney = response.data!!.expenseLiaoMoney
                    }
                    ConfigManager.myUserLabel = myUserLabel
                    LogUtils.d(
                        " userInfo.expenseLevel: ConfigManager.myUserLabel" + ConfigManager.myUserLabel?.expenseLevel
                    )
                }
            }
        })
    }

    /**
     * The request is keyed by textChatRoomInfoBean's channel name, while updateAdmin stores the
     * result under listResponseBean's channel name.
     */
    fun getAdminList() {
        TextChatRoomRepository.INS.getTextChatRoomAdmin2(
            textChatRoomInfoBean?.channelName, 1, 100,
            object : MoreResponseCallback<MutableList<TextChatAdminBean>> {
                override fun onSuccess(response: MoreResponse<MutableList<TextChatAdminBean>>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        updateAdmin(response.data!!)
                    }
                }
            })
    }

    /**
     * Replaces the admin list held by TextChatRoomAdminManager for this channel with one
     * TextChatRoomAdmin per returned bean, each built with the same constant third argument.
     * Nothing happens when listResponseBean is null.
     */
    private fun updateAdmin(data: List<TextChatAdminBean>) {
        val responseBean = listResponseBean
        if (responseBean != null) {
            val list = ArrayList<TextChatRoomAdmin>()
            for (bean in data) {
                list.add(TextChatRoomAdmin(responseBean.channelName, bean.rcUserCode, 2))
            }
            TextChatRoomAdminManager.myself.updateChatRoomAdmin(responseBean.channelName, list)
        }
    }

    /**
     * lifecycleOwner is not used, and the call simply forwards to joinDetailRoom.
     */
    fun createOrEnter(ctx: Context, lifecycleOwner: LifecycleOwner) {
        joinDetailRoom(ctx)
    }

    fun quitTextRoom(ctx: Context) {
        log("LiveRoomManager", "开始调用退出 textLive  quitTextRoom")
        // Local audio is turned off before the room is left, whatever the preview flag is.
        releaseMic(ctx)
        LiveRoomManager.instance.quitRoom(ctx, channelName, preview)
    }

    /**
     * Runs only for non-null room info. Nothing is stored and none of the follow-up requests start
     * otherwise.
     */
    private fun setJoinSuccessInfo(ctx: Context, infoBean: TextChatRoomInfoBean?) {
        if (infoBean != null) {
            RoomManager.instance.setCurrentRoomChannelName(infoBean.channelName)
            getTextRoomRightTopInfo()
            listResponseBean?.followStatus = infoBean.followStatus
            // Must be set before numTextLiveData, initMaster and getAdminList below, because each
            // of them reads textChatRoomInfoBean.
            textChatRoomInfoBean = infoBean
            getRoomInfoLiveData.postValue(true)
            // Uses the channelName field from the arguments, not infoBean.channelName.
            getUserBannedStatus(channelName, ConfigManager.userId)
            numTextLiveData.postValue(textChatRoomInfoBean?.like?.numText ?: "0")
            amIAdmin(infoBean)
            initMaster()
            getAdminList()
        }
    }

    /**
     * Returns silently when no user is logged in or listResponseBean is null, and then no LiveData
     * is posted.
     */
    fun joinDetailRoom(ctx: Context) {
        if (ConfigManager.userInfo == null) {
            return
        }
        val responseBean = listResponseBean
        if (responseBean != null) {
            LiveRoomManager.instance.joinDetailRoom(ctx, responseBean, object : OnJoinRoomCallBack {
                // onFail reports both the join and the network as failed, while onNetFail below
                // only flags the network.
                override fun onFail() {
                    joinRoomLiveData.postValue(false)
                    isNetworkAvailable.postValue(false)
                }

                override fun onNetFail() {
                    isNetworkAvailable.postValue(false)
                }

                // Reports success first, then stores the room info and starts the follow-up
                // requests.
                override fun onJoinTextLiveApiSuccess(infoBean: TextChatRoomInfoBean?) {
                    isNetworkAvailable.postValue(true)
                    joinRoomLiveData.postValue(true)
                    setJoinSuccessInfo(ctx, infoBean)
                }

                override fun onIsBlackList(msg: String) {
                    (ctx as Activity).finish()
                    ToastUtils.hide()
                    ToastUtils.showDelayed(msg, 200L)
                }

                override fun onJoinReferrerRoomApiSuccess(roomResponse: ReferrerRoomResponse?) {}

                override fun onLiveBan(isAnchor: Boolean) {}

                override fun onLiveEnd() {}
            })
        }
    }

    /**
     * Nothing changes while previewing or while the privacy policy has not been accepted.
     */
    fun toBroadcaster(ctx: Context) {
        if (!preview) {
            log("test mic camera", "toBroadcaster")
            if (ConfigManager.isAgreePrivacyPolicy) {
                RtcManager.instance()?.setClientRole(1)
            }
            log("test mic camera", "toBroadcasterYet")
        }
    }

    /**
     * Not gated by preview or by privacy consent, unlike toBroadcaster.
     */
    fun toAudience(ctx: Context) {
        log("test mic camera", "toAudience")
        RtcManager.instance()?.setClientRole(2)
        log("test mic camera", "toAudienceYet")
    }

    /**
     * Toggle based on micOnOff: on calls releaseMic, off calls requestMic. While previewing,
     * requestMic does nothing, so the mic stays off.
     */
    fun onOffMic(ctx: Context) {
        if (micOnOff) {
            releaseMic(ctx)
        } else {
            requestMic(ctx)
        }
    }

    /**
     * Enables local audio, unmutes the stream, then sets the recording volume; micOnOff becomes
     * true only outside preview.
     */
    fun requestMic(ctx: Context) {
        if (!preview) {
            micOnOff = true
            RtcManager.instance()?.enableLocalAudio(true)
            RtcManager.instance()?.muteLocalAudioStream(false)
            adjustRecordingSignalVolume(ctx)
        }
    }

    /**
     * Not gated by preview, so it always turns local audio off and clears micOnOff.
     */
    fun releaseMic(ctx: Context) {
        micOnOff = false
        RtcManager.instance()?.enableLocalAudio(false)
        RtcManager.instance()?.muteLocalAudioStream(true)
    }

    /**
     * ctx is not used; the recording volume is always set to the fixed level 85.
     */
    private fun adjustRecordingSignalVolume(ctx: Context) {
        RtcManager.instance()?.adjustRecordingSignalVolume(85)
    }

    /**
     * The response parameter is not read; the request uses channelName and the current user id.
     * Every outcome posts to amIAdminLiveData.
     */
    fun amIAdmin(response: TextChatRoomInfoBean) {
        TextChatRoomRepository.INS.amIAdmin(
            channelName, ConfigManager.userId.safeConvertToLong(),
            object : MoreResponseCallback<IsNotBean> {
                override fun onSuccess(response: MoreResponse<IsNotBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        amIAdminLiveData.postValue(response.data)
                    } else {
                        amIAdminLiveData.postValue(IsNotBean())
                    }
                }

                override fun onFail(response: MoreResponse<IsNotBean>) {
                    super.onFail(response)
                    amIAdminLiveData.postValue(IsNotBean())
                }
            })
    }

    /**
     * Records the room owner's user id for this channel in TextChatRoomAdminManager, and only once
     * room info is loaded.
     */
    fun initMaster() {
        val infoBean = textChatRoomInfoBean
        if (infoBean != null) {
            TextChatRoomAdminManager.myself.updateChatRoomMaster(infoBean.channelName, infoBean.userId)
        }
    }

    /**
     * Unlike quitTextRoom, this does not release the mic, and it passes a callback so that a
     * successful quit can be announced.
     */
    fun quitRoomByToLive(ctx: Context) {
        log("LiveRoomManager", "开始调用退出: textLive  quitRoomByToLive")
        LiveRoomManager.instance.quitRoom(ctx, channelName, preview, object : OnQuitRoomCallBack {
            override fun onQuitTextApiSuccess() {
                // Other screens learn of the close only through this event; failures are ignored.
                EventBus.getDefault().post(CloseRoomSuccessEvent(null))
            }

            override fun onFail() {}

            override fun onNetFail() {}

            override fun onQuitReferrerApiSuccess(response: MoreResponse<ReferrerRoomResponse>?) {}
        })
    }

    /**
     * On success the token is stored and RTC setup starts at once. A failed or empty response
     * leaves RTC untouched.
     */
    fun getRtcToken(ctx: Context) {
        ReferrerRepository.MYSELF.getAgoraChatRoomRtcToken(channelName, object : MoreResponseCallback<AgoraTokenResponse> {
            override fun onSuccess(response: MoreResponse<AgoraTokenResponse>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    mRtcToken = response.data!!.rtcToken
                    initRtc(ctx)
                }
            }
        })
    }

    /**
     * Call order matters: the listener is registered before the join so onJoinChannelSuccess is
     * not missed. The role is chosen only after joining.
     */
    fun initRtc(ctx: Context) {
        initRtvListener(ctx)
        joinRtcChannel(ctx)
        if (isAnchor() && !preview) {
            toBroadcaster(ctx)
        } else {
            toAudience(ctx)
        }
        // The mic is always released last, so even the anchor starts muted until requestMic is
        // called.
        releaseMic(ctx)
    }

    fun joinRtcChannel(ctx: Context) {
        // mCurrentUserIdEnteredRoom was read from ConfigManager when this ViewModel was created,
        // so a later change of agora user id is not picked up here.
        RtcManager.instance()?.joinChannel(channelName, mCurrentUserIdEnteredRoom.toInt(), mRtcToken)
    }

    /**
     * The listener is created only the first time, but it is handed to RtcManager again on every
     * call.
     */
    fun initRtvListener(ctx: Context) {
        if (rtcEventListener == null) {
            rtcEventListener = object : RtcManager.RtcEventListener {
                override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                    log("initRtvListener onJoinChannelSuccess")
                    // Join callbacks for other channels are ignored, so only a join of this room's
                    // channelName is posted.
                    if (channelName == channel) {
                        joinRtcSuccessLiveData.postValue(channel)
                    }
                }

                override fun onUserOnlineStateChanged(uid: Int, isOnline: Boolean) {
                    log("initRtvListener onUserOnlineStateChanged")
                }

                override fun onUserMuteAudio(uid: Int, muted: Boolean) {
                    log("initRtvListener uid: $uid onUserMuteAudio:muted: $muted")
                    // Posts the mute state of whichever remote uid changed, without filtering by
                    // user.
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

                override fun onLeaveChannel() {}

                override fun onUserJoined(uid: Int, elapsed: Int) {}

                override fun onUserOffline(uid: Int, reason: Int) {}
            }
        }
        RtcManager.instance()?.setListener(rtcEventListener)
    }

    /**
     * A count of zero or less returns without any request.
     */
    fun handClap(handClapNum: Int) {
        if (handClapNum <= 0) {
            return
        }
        ReferrerRepository.MYSELF.textHandClap(channelName, handClapNum, object : MoreResponseCallback<ClapBean> {
            override fun onSuccess(response: MoreResponse<ClapBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // A missing data body counts as "0". For example, handClap(3) with a reply
                    // whose numText is "12" posts "12" locally and then broadcasts "12" to the
                    // room.
                    handClapNumCurrentLiveData.postValue(response.data?.numText ?: "0")
                    sendLikeMsg(response.data?.numText ?: "0")
                }
            }
        })
    }

    /**
     * Broadcasts the new clap total to the chatroom so other members can update their count.
     */
    private fun sendLikeMsg(numText: String) {
        val bean = RoomBaseInfoMsgBean()
        bean.handClapNumCurrentText = numText
        val message = ChatroomLiveRoomBaseInfoMessage.obtain()
        val data = RoomBaseInfoMsgData()
        data.data = bean
        // The bean is wrapped in RoomBaseInfoMsgData and serialized to JSON into the message's
        // extra field.
        message.extra = GsonHelper.toJson(data)
        LogUtils.d("ChatroomLiveRoomBaseInfoMessage extraContentJson:" + message.extra)
        TLChatroomManager.myself.sendMessage(channelName, message)
    }

    /**
     * Read-only refresh of the clap total; nothing is broadcast to the chatroom.
     */
    fun getTextRoomLikeNum() {
        ReferrerRepository.MYSELF.getTextRoomLikeNum(channelName, object : MoreResponseCallback<ClapBean> {
            override fun onSuccess(response: MoreResponse<ClapBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    handClapNumCurrentLiveData.postValue(response.data?.numText ?: "0")
                }
            }
        })
    }

    /**
     * Called from setJoinSuccessInfo as soon as room info arrives; it needs only channelName.
     */
    fun getTextRoomRightTopInfo() {
        ReferrerRepository.MYSELF.getTextRoomRightTopInfo(channelName, object : MoreResponseCallback<RoomBaseInfoBean> {
            override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    // Only a success response that carries data is applied. This uses .value
                    // rather than postValue, so it must run on the main thread.
                    watchingUserNum = response.data!!.watchingUserNum
                    audienceNumText = response.data!!.watchedUserNumText
                    onlineUserNum = response.data!!.onlineUserNum
                    mTopRightUserLiveData.value = response.data
                }
            }
        })
    }

    /**
     * atUsers may be null for a message that mentions nobody.
     */
    fun sendTextIn(content: String, atUsers: AtBean?) {
        TLChatroomManager.myself.sendTextChatTextMessage(channelName, content, atUsers)
    }

    /**
     * Sends a notice whose name is "LIVE_ROOM_HANDCLAP" and that carries no count; the total is
     * sent separately by sendLikeMsg.
     */
    fun sendHandClapMessage() {
        val message = ChatroomNoticeMessage.obtain()
        message.name = "LIVE_ROOM_HANDCLAP"
        TLChatroomManager.myself.sendMessage(channelName, message)
    }

    /**
     * On success it toasts, notifies other screens, marks the cached room as followed and posts
     * true. On a failure code the server message is shown and nothing changes.
     */
    fun addFollow() {
        FriendRepository.getIns().addUserFollow(listResponseBean?.userId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show("关注成功")
                    EventBus.getDefault().post(FollowRoomAnchorEvent(userId = listResponseBean?.userId))
                    // Keeps listResponseBean consistent, so code reading followStatus later sees
                    // the follow without refetching.
                    listResponseBean?.followStatus = 1
                    followAnchorLiveData.postValue(true)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        })
    }

    /**
     * Mirror of addFollow: on success followStatus becomes 0, the event carries false, and
     * followAnchorLiveData receives false.
     */
    fun delFollow() {
        FriendRepository.getIns().delUserFollow(listResponseBean?.userId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    toast("取关成功")
                    EventBus.getDefault().post(FollowRoomAnchorEvent(false, listResponseBean?.userId))
                    listResponseBean?.followStatus = 0
                    followAnchorLiveData.postValue(false)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        })
    }

    /**
     * The callback runs only on a success code, after the ban event is posted; a failure code
     * shows the server message instead.
     */
    fun forbidByType(index: Int, userId: Long, callback: () -> Unit) {
        // 0: 5, 1: 30, 其他: -1
        val banDuration = when (index) {
            0 -> 5
            1 -> 30
            else -> -1
        }
        ReferrerRepository.MYSELF.addBan(channelName, userId.toString(), banDuration, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    EventBus.getDefault().post(ChatGroupUserBannedEvent())
                    callback()
                } else {
                    toast(response.msg)
                }
            }
        })
    }

    /**
     * Skipped in preview.
     */
    private fun getUserBannedStatus(channelName: String, userId: String?) {
        if (preview) {
            return
        }
        ReferrerRepository.MYSELF.isBan(channelName, userId ?: "", object : MoreResponseCallback<FlagBean> {
            override fun onSuccess(response: MoreResponse<FlagBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    val data = response.data
                    if (data != null) {
                        // Copies the top-level flag into the nested ban data, so observers of
                        // banStatusLiveData get the flag with the details. When the nested data is
                        // null, null is posted.
                        data.data?.isBanned = data.isFlag
                        isNotSpeak = data.isFlag
                        banStatusLiveData.postValue(data.data)
                    }
                } else {
                    toast(response.msg)
                }
            }
        })
    }

    /**
     * Decides by comparing the list response's owner user id with the logged-in user id, not by
     * the agora uid that updateMyRole uses.
     */
    fun isAnchor(): Boolean {
        return listResponseBean?.userId == ConfigManager.userId
    }

    /**
     * Only EACH_FOLLOW and FOLLOWED count as followed; every other status, including UNFOLLOW,
     * gives false.
     */
    fun isFollowed(status: Int): Boolean {
        return status == FollowStatus2.EACH_FOLLOW || status == FollowStatus2.FOLLOWED
    }

    /**
     * The result is only logged, and no LiveData changes.
     */
    fun closeNotice() {
        TextChatRoomRepository.INS.closeTextChatRoomNotice(channelName, object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                log("closeNotice", response.msg)
            }
        })
    }

    /**
     * The message object is obtained empty here, and giftBean is handed to sendMessage alongside
     * it.
     */
    fun sendGiftMessage(giftBean: GiftBean) {
        val message = VoiceRoomGiftMessage.obtain()
        TLChatroomManager.myself.sendMessage(channelName, message, giftBean)
    }

    /**
     * Does nothing without an anchor user id; the returned relationship is written into
     * listResponseBean and posted as received.
     */
    fun getIsFollowAnchor() {
        val userId = listResponseBean?.userId
        if (userId != null) {
            FriendRepository.getIns().getRelationship2(userId.toLong(), object : MoreResponseCallback<Int> {
                override fun onSuccess(response: MoreResponse<Int>) {
                    listResponseBean?.followStatus = response.data
                    getIsFollowLiveData.postValue(response.data)
                }
            })
        }
    }

    /**
     * Returns early when the anchor user id is null or empty, so neither result code is posted.
     */
    fun getAnchorUserInfo() {
        if (TextUtils.isEmpty(listResponseBean?.userId)) {
            return
        }
        UserRepository.getIns().getOtherInfo(listResponseBean?.userId?.toLong(), object : MoreResponseCallback<PersonInfoData> {
            override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    val userInfo = response.data
                    if (userInfo != null) {
                        anchorUserInfo = RcUserExtraInfo()
                        anchorUserInfo?.code = userInfo.code
                        anchorUserInfo?.valrotecUserId = userInfo.id.toString()
                        anchorUserInfo?.userId = userInfo.id
                        anchorUserInfo?.rcUserCode = userInfo.rcUserCode
                        anchorUserInfo?.headImg = userInfo.avatarImg
                        anchorUserInfo?.nickname = userInfo.nickname
                        anchorUserInfo?.gender = userInfo.sex
                        anchorUserInfo?.ageRange = userInfo.ageRange
                        // An empty age-range text from the server is filled in from ageRange
                        // through AgeRangeType.
                        if (TextUtils.isEmpty(userInfo.ageRangeText)) {
                            anchorUserInfo?.ageRangeText = AgeRangeType.getAgeRangeText(userInfo.ageRange)
                        } else {
                            anchorUserInfo?.ageRangeText = userInfo.ageRangeText
                        }
                        anchorUserInfo?.city = userInfo.city
                        anchorUserInfo?.constellation = userInfo.constellation
                        anchorUserInfo?.constellationText = userInfo.constellationText
                        anchorUserInfo?.friendNotes = userInfo.friendNotes
                    }
                }
                // 0 is posted whenever onSuccess runs. anchorUserInfo is replaced only on a
                // success code with data, so otherwise the previous value stays.
                clickAnchorAvatarGetData.postValue(0)
            }

            override fun onFail(response: MoreResponse<PersonInfoData>) {
                super.onFail(response)
                clickAnchorAvatarGetData.postValue(-1)
            }
        })
    }

    /**
     * No setup is needed here; the state is filled by initArguments and the join flow.
     */
    override fun init() {}
}
