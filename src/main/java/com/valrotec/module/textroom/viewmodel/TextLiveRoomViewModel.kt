/*
 * Backs the text live room screen. Launch arguments fill the room fields, and createOrEnter then
 * joins either the preview or the detail room through LiveRoomManager. A successful detail join
 * stores textChatRoomInfoBean and starts the follow-up requests: ban status, like count, admin
 * check, room master and admin list. Role objects are built from these fields and pushed through
 * myRoleLiveData. RTC setup runs getRtcToken, then initRtc, which sets the listener, joins the
 * channel, sets the client role and turns the mic off. In preview, mainHandler polls the watch
 * list every 5 seconds until removeGetRoomWatch or onCleared. initArguments must run before the
 * join, role, follow and RTC calls, because they read listResponseBean, channelName and preview.
 */
package com.valrotec.module.textroom.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomWatchBean
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.FollowStatus2
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.chatgroup.ChatGroupUserBannedEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.event.referrer.CloseRoomSuccessEvent
import com.valrotec.android.tl.common.http.HttpCode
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
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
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

class TextLiveRoomViewModel : BaseViewModel() {
    val currentResponseLiveData: MutableLiveData<ReferrerRoomResponse>? = null
    /**
     * Room response taken from the launch bundle. isAnchor, updateMyRoleByKv, updateAdmin and the
     * follow calls read from it. Its followStatus is rewritten by setJoinSuccessInfo, addFollow,
     * delFollow and getIsFollowAnchor.
     */
    var listResponseBean: ReferrerRoomResponse? = null
    var anchorUserInfo: RcUserExtraInfo? = null
    /**
     * Set only in setJoinSuccessInfo, so it stays null in preview and until a detail join
     * succeeds. Until then updateMyRole, updateMyRoleByMessage, updateMyRoleAfterAmIAdmin and
     * initMaster return without doing anything.
     */
    var textChatRoomInfoBean: TextChatRoomInfoBean? = null// 当前进入文字房间的信息
    var currentPosition = 0
    /**
     * Mirrors the ban flag from getUserBannedStatus; it is true when the server reports the
     * current user as banned in this channel.
     */
    var isNotSpeak = false
    var isToTextChatRoom = true
    /**
     * Replaced by each of the updateMyRole* methods; every replacement is also posted to
     * myRoleLiveData.
     */
    var myRoleOfRoom: CommonRole? = null // 我在房间里面的角色
    var textChatRoomWatchBean: TextChatRoomWatchBean? = null // 围观人数

    //---------------------------------------rtv------------------------------------------
    var mRtcToken = ""
    /**
     * Created once in initRtvListener and reused, so repeated initRtc calls register the same
     * listener object instead of building a new one.
     */
    var rtcEventListener: RtcManager.RtcEventListener? = null
    /**
     * Tracks whether the local mic was last opened by requestMic or closed by releaseMic; onOffMic
     * reads it to choose the opposite action.
     */
    var micOnOff = false // 默认 麦关闭
    /**
     * Receives true after each successful watch poll, once watchAvatarList and
     * textChatRoomWatchBean have been refreshed.
     */
    val getRoomWatchLiveData = MutableLiveData<Boolean>()
    val joinRoomLiveData =
        MyMutableLiveData<Boolean>() // 加入房间liveData
    val joinRtcSuccessLiveData = MutableLiveData<String>() // 连麦加入频道成功回调 根据 channelName 区分 不同房间的回调
    val isMutedAudioLiveData =
        MutableLiveData<Boolean>() // 静音回调 频道内用户静音的回调 onUserMuteAudio
    /**
     * Holds at most the first five avatar URLs from the last successful watch poll; it is cleared
     * at the start of each success callback.
     */
    val watchAvatarList: MutableList<String> = ArrayList() // 围观人群的头像列表
    val getIsFollowLiveData = MutableLiveData<Int>() // 是否关注主播
    val myRoleLiveData = MutableLiveData<CommonRole>() // 设置我在当前房间中的角色
    /**
     * Filled once per detail join from the join info's like text, with "0" when that text is
     * missing.
     */
    var numTextLiveData: MutableLiveData<String> = MutableLiveData() // 点赞数量
    var banStatusLiveData: MutableLiveData<DataBanBean> =
        MutableLiveData() // 封禁信息最新的回调
    val getRoomInfoLiveData = MutableLiveData<Boolean>() // 获取房间信息

    // ______________________________________________________________________________________
    private var isStartGetRoomWatch = true // 是否启动了 获取围观人群
    /**
     * Read once when the view model is constructed, so later changes to ConfigManager.agoraUserId
     * do not reach joinRtcChannel, which converts this value with toInt() to use as the RTC uid.
     */
    protected val mCurrentUserIdEnteredRoom = ConfigManager.agoraUserId
    val amIAdminLiveData = MutableLiveData<IsNotBean>()// 更新自己是否是管理员信息
    /**
     * Built with a string template from the bundle, so a missing key produces the text "null"
     * rather than an empty string. It is the channel used by every repository and RTC call here.
     */
    var channelName = ""// 房间频道名
    /**
     * Chooses the preview path in createOrEnter. It also disables the right-top info, ban check
     * and mic opening, and it is the only state in which the watch poll runs.
     */
    var preview = true // 是否为预览状态

    /**
     * Shared by handClap and getTextRoomLikeNum; both post the server's like text, with "0" when
     * the data is null.
     */
    val handClapNumCurrentLiveData = MutableLiveData<String>() // 点赞数量
    /**
     * Assigned with setValue in getTextRoomRightTopInfo, unlike the other LiveData here, which use
     * postValue.
     */
    val mTopRightUserLiveData = MutableLiveData<RoomBaseInfoBean>()    // 房间右侧头像列表数据
    /**
     * This field, watchingUserNum and audienceNumText are copied together from each successful
     * right-top info response.
     */
    var onlineUserNum: Int? = 0 //     房间在线用户总数
    var audienceNumText: String? = "0" //   观看总人数（带单位）信息
    var watchingUserNum: Int? = 0 //   观看总人数
    /**
     * Carries true for followed and false otherwise. initArguments (outside preview), addFollow
     * and delFollow post to it.
     */
    val followAnchorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * getAnchorUserInfo posts 0 after any success callback, even one with an error code, and -1 on
     * failure.
     */
    val clickAnchorAvatarGetData: MutableLiveData<Int> = MutableLiveData()
    override fun init() {
    }

    /**
     * Reads the launch bundle. The follow state is posted only outside preview; for example, a
     * null followStatus falls back to UNFOLLOW, isFollowed returns false, and false is posted.
     */
    fun initArguments(bundle: Bundle) {
        currentResponseLiveData?.value =
            bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE") as ReferrerRoomResponse?
        channelName = "${bundle.getString("REFERRER_CHANNEL_NAME")}"
        preview = bundle.getBoolean("preview")
        currentPosition = bundle.getInt("REFERRER_DETAIL_CURRENT_POSITION")
        // The safe cast yields null instead of throwing when the serialized value is absent or of
        // another type. Every later step that needs listResponseBean then does nothing.
        val bean: ReferrerRoomResponse? = bundle.getSerializable(
            "REFERRER_DETAIL_CURRENT_RESPONSE"
        ) as? ReferrerRoomResponse

        listResponseBean = bean
        if (!preview) {
            val followStatus = listResponseBean?.followStatus ?: FollowStatus2.UNFOLLOW
            followAnchorLiveData.postValue(isFollowed(followStatus))
        }
    }

    /**
     * 更新当前用户在房间中的角色
     * @param activity
     */
    fun updateMyRole(activity: Activity?) {
        // Chooses RoleAnchor when the room's agora uid equals the current user's agora uid,
        // otherwise RoleNormalUser. The anchor role also receives the room notice. It does nothing
        // until textChatRoomInfoBean has been set by a detail join.
        if (activity == null) return
        val textChatContent = textChatRoomInfoBean
        if (textChatContent == null) return
        val role: CommonRole = if (textChatContent.agoraUidOfRoom == ConfigManager.agoraUserId) {
            RoleAnchor(
                activity,
                textChatContent.channelName,
                textChatContent.notice,
                textChatContent.id.safeConvertToLong()
            )
        } else {
            RoleNormalUser(
                activity,
                textChatContent.channelName,
                textChatContent.id.safeConvertToLong()
            )
        }
        myRoleOfRoom = role
        myRoleLiveData.postValue(role)
    }

    /**
     * Makes the same anchor-or-normal choice from listResponseBean, so it can run before the join
     * info arrives. The notice falls back to "" when textChatRoomInfoBean is still null.
     */
    fun updateMyRoleByKv(activity: Activity?) {
        if (activity == null) return
        val roomContent = listResponseBean
        if (roomContent == null) return
        val role: CommonRole
        if (roomContent.agoraUidOfRoom == ConfigManager.agoraUserId) {
            role = RoleAnchor(
                activity,
                roomContent.channelName,
                textChatRoomInfoBean?.notice ?: "",
                roomContent.id.safeConvertToLong()
            )
        } else {
            role = RoleNormalUser(
                activity,
                roomContent.channelName,
                roomContent.id.safeConvertToLong()
            )
        }
        myRoleOfRoom = role
        myRoleLiveData.postValue(role)
    }

    /**
     * 更新当前用户在房间中的角色
     * 根据收到的消息内容来变更 当普通用户收到  TextChatRoomAdminSendMessage 消息后
     * @param message
     * @param activity
     */
    fun updateMyRoleByMessage(message: Message, activity: Activity?) {
        // The unchecked cast throws if the message content is not a TextChatRoomAdminSendMessage,
        // so callers must pass only that message type. The role changes only when the sender id
        // equals the current user's rcUserCode.
        val adminRoomContent = message.content as TextChatRoomAdminSendMessage
        if (message.getSenderUserId() == ConfigManager.userInfo?.rcUserCode) {
            val bean =
                MsgExtraUtil.convert(
                    adminRoomContent,
                    TextChatRoomAdminSendBean::class.java
                )
            if (bean != null && activity != null) {
                // The anchor role is never replaced by an admin or normal role here.
                if (isAnchor) {
                    return
                }
                val roomContent = textChatRoomInfoBean
                if (roomContent == null) return
                val role: CommonRole
                // The converted bean's isAdmin flag picks RoleAdmin (true) or RoleNormalUser
                // (false) for the same channel and room id.
                if (bean.isAdmin) {
                    role = RoleAdmin(
                        activity,
                        roomContent.channelName,
                        roomContent.id.safeConvertToLong()
                    )
                } else {
                    role = RoleNormalUser(
                        activity,
                        roomContent.channelName,
                        roomContent.id.safeConvertToLong()
                    )
                }
                myRoleOfRoom = role
                myRoleLiveData.postValue(role)
            }
        }
    }


    /**
     * 当调用 amIAdmin 接口后 自己有可能是管理员 需要变更角色
     * 目前变更角色的时候暂时只需要关心一种 变更为管理员的情况
     * @param activity
     * @param isAdmin
     */
    fun updateMyRoleAfterAmIAdmin(activity: Activity?, isAdmin: Boolean) {
        // Only upgrades, to RoleAdmin. When isAdmin is false, the current role is re-posted
        // unchanged, and it can still be null if no role has been set yet. The anchor is skipped.
        if (isAnchor) {
            return
        }
        if (activity == null) return
        val roomContent = textChatRoomInfoBean
        if (roomContent == null) return
        if (isAdmin) {
            myRoleOfRoom = RoleAdmin(
                activity,
                roomContent.channelName,
                roomContent.id.safeConvertToLong()
            )
        }
        myRoleLiveData.postValue(myRoleOfRoom)
    }

    /**
     * 获取用户身份 贵族
     */
    open fun getUserLabel() {
        // Copies expenseLevel and expenseLiaoMoney onto the stored label and writes it back. If no
        // label is stored yet, nothing changes and null is written back.
        ReferrerRepository.MYSELF.getUserLabel(
            ConfigManager.userId,
            object : MoreResponseCallback<UserLabelBean> {
                public override fun onSuccess(response: MoreResponse<UserLabelBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        val myUserLabel = ConfigManager.myUserLabel
                        if (myUserLabel != null) {
                            myUserLabel.expenseLevel = response.data!!.expenseLevel
                            myUserLabel.expenseLiaoMoney = response.data!!.expenseLiaoMoney
                        }
                        ConfigManager.myUserLabel = myUserLabel
                        LogUtils.d(" userInfo.expenseLevel: ConfigManager.myUserLabel" + ConfigManager.myUserLabel?.expenseLevel)
                    }
                }
            }
        )
    }

    /**
     * 获取当前房间的管理员列表 更新 TextChatRoomAdminManager
     */
    fun getAdminList() {
        // Requests page 1 with a page size of 100 for the joined channel, so admins beyond the
        // first 100 are not loaded. It runs at the end of setJoinSuccessInfo, after
        // textChatRoomInfoBean has been set.
        TextChatRoomRepository.INS.getTextChatRoomAdmin2(
            textChatRoomInfoBean?.channelName,
            1,
            100,
            object : MoreResponseCallback<MutableList<TextChatAdminBean>> {
                public override fun onSuccess(response: MoreResponse<MutableList<TextChatAdminBean>>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        updateAdmin(response.data!!)
                    }
                }
            })
    }

    /**
     * Uses listResponseBean's channel rather than the join info's channel, and returns if
     * listResponseBean is null. Each entry becomes a TextChatRoomAdmin with third argument 2. A
     * null entry in the list throws at the !! below.
     */
    private fun updateAdmin(data: List<TextChatAdminBean?>) {
        val roomContent = listResponseBean
        if (roomContent == null) {
            return
        }
        val admins: MutableList<TextChatRoomAdmin> = ArrayList<TextChatRoomAdmin>()
        for (admin in data) {
            admins.add(TextChatRoomAdmin(roomContent.channelName, admin!!.rcUserCode, 2))
        }
        TextChatRoomAdminManager.myself
            .updateChatRoomAdmin(roomContent.channelName, admins)
    }

    /**
     * Routes on preview: false joins the detail room, true joins the preview room.
     */
    fun createOrEnter(ctx: Context, lifecycleOwner: LifecycleOwner) {
        if (!preview) {
            joinDetailRoom(ctx)
        } else {
            joinPreviewRoom(ctx)
        }
    }

    /**
     * Turns local audio off before leaving, so the mic is closed even if quitting fails.
     */
    fun quitTextRoom(ctx: Context) {
        log(
            "LiveRoomManager",
            ("开始调用退出 textLive " +
                    " quitTextRoom")
        )
        releaseMic(ctx)
        LiveRoomManager.Companion.instance.quitRoom(ctx, channelName, preview)
    }

    fun quitTextChatRoom(ctx: Context) {
    }

    /**
     * 加入预览房
     */
    fun joinPreviewRoom(ctx: Context) {
        // Does nothing without a logged-in user or a listResponseBean, and in that case posts no
        // LiveData at all. Unlike the detail path, a successful preview join does not call
        // setJoinSuccessInfo.
        val isLogin = ConfigManager.userInfo != null
        if (!isLogin) {
            return
        }
        val listResponseBean = this.listResponseBean
        if (listResponseBean != null) {
            LiveRoomManager.Companion.instance
                .joinPreviewRoom(ctx, listResponseBean, object : OnJoinRoomCallBack {
                    override fun onNetFail() {
                        // A network failure reports only isNetworkAvailable; joinRoomLiveData is
                        // left untouched, unlike onFail.
                        isNetworkAvailable.postValue(false)
                    }

                    override fun onFail() {
                        joinRoomLiveData.postValue(false)
                        isNetworkAvailable.postValue(false)
                    }

                    override fun onJoinTextLiveApiSuccess(infoBean: TextChatRoomInfoBean?) {
                        isNetworkAvailable.postValue(true)
                        joinRoomLiveData.postValue(true)
                    }

                    override fun onLiveBan(isAnchor: Boolean) {
                    }

                    override fun onLiveEnd() {
                    }

                    override fun onJoinReferrerRoomApiSuccess(response: ReferrerRoomResponse?) {
                    }

                    override fun onIsBlackList(msg: String) {
                    }
                })
        }
    }

    /**
     * Runs only on detail-join success with non-null info. textChatRoomInfoBean must be stored
     * before the like count, initMaster and getAdminList, because all three read it. The right-top
     * info, ban check and admin check use the channelName field instead.
     */
    private fun setJoinSuccessInfo(
        ctx: Context,
        infoBean: TextChatRoomInfoBean?
    ) {
        if (null != infoBean) {
            RoomManager.getInstance().currentRoomChannelName = infoBean.channelName
            getTextRoomRightTopInfo()
            listResponseBean?.let {
                it.followStatus = infoBean.followStatus
            }
            textChatRoomInfoBean = infoBean
            getRoomInfoLiveData.postValue(true)
            // Checks the ban using the channel from the launch arguments, not the join info's
            // channel.
            getUserBannedStatus(channelName, ConfigManager.userId)
            numTextLiveData.postValue((textChatRoomInfoBean?.like?.numText ?: ("0")))
            amIAdmin(infoBean)
            initMaster()
            getAdminList()
        }
    }


    /**
     * 加入主房间
     */
    fun joinDetailRoom(ctx: Context) {
        // Same guards as joinPreviewRoom. On success it also runs setJoinSuccessInfo, which loads
        // room info, roles, admins and ban status.
        val isLogin = ConfigManager.userInfo != null
        if (!isLogin) {
            return
        }
        val listResponseBean = this.listResponseBean
        // Without braces, this if guards just the single chained call expression that follows.
        if (listResponseBean != null) 
        LiveRoomManager.Companion.instance
            .joinDetailRoom(ctx, listResponseBean, object : OnJoinRoomCallBack {
                override fun onNetFail() {
                    isNetworkAvailable.postValue(false)
                }

                override fun onFail() {
                    joinRoomLiveData.postValue(false)
                    isNetworkAvailable.postValue(false)
                }

                override fun onJoinTextLiveApiSuccess(infoBean: TextChatRoomInfoBean?) {
                    isNetworkAvailable.postValue(true)
                    joinRoomLiveData.postValue(true)
                    setJoinSuccessInfo(ctx, infoBean)
                }

                override fun onLiveBan(isAnchor: Boolean) {
                }

                override fun onLiveEnd() {
                }

                override fun onJoinReferrerRoomApiSuccess(response: ReferrerRoomResponse?) {
                }

                // Casts ctx to Activity, which throws for a non-activity context. It finishes the
                // screen, hides any current toast, then shows the server message after a 200
                // delay.
                override fun onIsBlackList(msg: String) {
                    (ctx as Activity).finish()
                    ToastUtils.hide()
                    ToastUtils.showDelayed(msg, 200)
                }
            })
    }

    /**
     * 连麦 or 取消连麦(变成主播) 主播 观众的切换
     */
    fun toBroadcaster(ctx: Context) {
        // Sets client role 1 only outside preview and only after the privacy policy has been
        // accepted. Otherwise the RTC role is left as it was.
        if (!preview) {
            log("test mic camera", "toBroadcaster")
            if (ConfigManager.isAgreePrivacyPolicy) {
                RtcManager.instance()?.setClientRole(1)
            }
            log("test mic camera", "toBroadcasterYet")
        }
    }

    /**
     * 连麦 or 取消连麦(变成观众) 主播 观众的切换
     */
    fun toAudience(ctx: Context) {
        log("test mic camera", "toAudience")
        // Sets client role 2 with no preview or privacy check.
        RtcManager.instance()?.setClientRole(2)
        log("test mic camera", "toAudienceYet")
    }

    /**
     * 开关麦克风
     */
    fun onOffMic(ctx: Context) {
        // Toggles by micOnOff, so its result depends on that flag matching the real RTC state.
        if (micOnOff) {
            releaseMic(ctx)
        } else {
            requestMic(ctx)
        }
    }

    /**
     * Does nothing in preview, and micOnOff stays false there. Otherwise it enables local audio,
     * unmutes the local stream, then sets the recording volume.
     */
    fun requestMic(ctx: Context) {
        if (!preview) {
            micOnOff = true
            // 开启本地音频
            RtcManager.instance()?.enableLocalAudio(true)
            RtcManager.instance()?.muteLocalAudioStream(false)
            adjustRecordingSignalVolume(ctx)
        }
    }

    /**
     * Works in any mode, both disabling local audio and muting the stream, so it is safe to call
     * repeatedly.
     */
    fun releaseMic(ctx: Context) {
        micOnOff = false
        RtcManager.instance()?.enableLocalAudio(false)
        RtcManager.instance()?.muteLocalAudioStream(true)
    }

    private fun adjustRecordingSignalVolume(ctx: Context) {
        // The recording signal volume is fixed at 85 every time the mic opens.
        RtcManager.instance()?.adjustRecordingSignalVolume(85)
    }


    /**
     * 查询自己是否是管理员
     */
    fun amIAdmin(response: TextChatRoomInfoBean) {
        // Queries by the channelName field and the current user id. Every failure path posts an
        // empty IsNotBean, so observers of amIAdminLiveData get an answer on success and on
        // failure.
        val userID = ConfigManager.userId.safeConvertToLong()
        TextChatRoomRepository.INS.amIAdmin(
            channelName,
            userID,
            object : MoreResponseCallback<IsNotBean> {
                public override fun onSuccess(response: MoreResponse<IsNotBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        amIAdminLiveData.postValue(response.data)
                    } else {
                        amIAdminLiveData.postValue(IsNotBean())
                    }
                }

                public override fun onFail(response: MoreResponse<IsNotBean>) {
                    super.onFail(response)
                    amIAdminLiveData.postValue(IsNotBean())
                }
            }
        )
    }

    /**
     * 更新房主
     */
    fun initMaster() {
        // Registers the room owner's userId as master for the joined channel; it does nothing
        // before join info exists.
        textChatRoomInfoBean?.let {
            TextChatRoomAdminManager.myself.updateChatRoomMaster(it.channelName, it.userId)
        }
    }

    /**
     * 退出房间
     */
    fun quitRoomByToLive(ctx: Context) {
        // Unlike quitTextRoom, this does not release the mic. Only a successful text-room quit
        // posts CloseRoomSuccessEvent; the other callbacks are ignored.
        log("LiveRoomManager", ("开始调用退出: textLive " + " quitRoomByToLive"))
        LiveRoomManager.Companion.instance
            .quitRoom(ctx, channelName, preview, object : OnQuitRoomCallBack {
                override fun onQuitTextApiSuccess() {
                    EventBus.getDefault().post(CloseRoomSuccessEvent(null))
                }

                override fun onFail() {
                }

                override fun onQuitReferrerApiSuccess(response: MoreResponse<ReferrerRoomResponse>?) {
                }

                override fun onNetFail() {
                }
            })
    }

    /**
     * 获取 agora rtc token
     */
    fun getRtcToken(ctx: Context) {
        // The token is stored before initRtc, because joinRtcChannel reads mRtcToken. A failed
        // request leaves RTC uninitialized.
        ReferrerRepository.MYSELF.getAgoraChatRoomRtcToken(
            channelName,
            object : MoreResponseCallback<AgoraTokenResponse> {
                public override fun onSuccess(response: MoreResponse<AgoraTokenResponse>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        mRtcToken = response.data!!.rtcToken
                        initRtc(ctx)
                    }
                }
            })
    }


    /**
     * 初始化rtc
     */
    fun initRtc(ctx: Context) {
        // The listener is set before joining so the join-success callback is caught. The role is
        // set after joining. The mic is released last, so even the anchor starts muted.
        initRtvListener(ctx)
        joinRtcChannel(ctx)
        if (isAnchor && !preview) {
            toBroadcaster(ctx)
        } else {
            // rtv角色设置为观众
            toAudience(ctx)
        }
        // 默认不开启麦克风
        releaseMic(ctx)
    }

    /**
     * 加入连麦频道
     */
    fun joinRtcChannel(ctx: Context) {
        // Joins with the constructor-captured user id as uid and the last token fetched by
        // getRtcToken.
        RtcManager.instance()?.joinChannel(
            channelName,
            mCurrentUserIdEnteredRoom.toInt(),
            mRtcToken
        )
    }

    /**
     * 设置 RtvListener
     */
    fun initRtvListener(ctx: Context) {
        // Builds the listener only on the first call, but setListener runs every time so the
        // RtcManager instance always points at it.
        if (rtcEventListener == null) {
            rtcEventListener = object : RtcManager.RtcEventListener {
                override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                    log("initRtvListener onJoinChannelSuccess")
                    // Callbacks for other channels are ignored, because joinRtcSuccessLiveData is
                    // per-room.
                    if (channelName == channel) {
                        // 加入频道
                        joinRtcSuccessLiveData.postValue(channel)
                    }
                }

                override fun onUserOnlineStateChanged(
                    uid: Int,
                    isOnline: Boolean
                ) {
                    log("initRtvListener onUserOnlineStateChanged")
                }

                // Posts the muted flag for any uid, so observers cannot tell which user changed
                // state.
                override fun onUserMuteAudio(uid: Int, muted: Boolean) {
                    log("initRtvListener uid: $uid onUserMuteAudio:muted: $muted")
                    // 用户静音回调
                    isMutedAudioLiveData.postValue(muted)
                }

                override fun onUserMuteVideo(uid: Int, muted: Boolean) {
                    log("initRtvListener onUserMuteVideo")
                }

                override fun onAudioMixingStateChanged(isPlaying: Boolean) {
                    log("initRtvListener onAudioMixingStateChanged")
                }

                override fun onUserJoined(uid: Int, elapsed: Int) {
                }

                override fun onUserOffline(uid: Int, reason: Int) {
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

                override fun onLeaveChannel() {
                }

                override fun onConnectionStateFailed(rtcNetworkBean: RtcManager.RtcNetworkBean) {
                    log("initRtvListener onConnectionStateFailed")
                }

                // The channelName parameter shadows the property inside this callback.
                override fun onRTCRejoinSuccess(channelName: String, uid: Int) {
                    log("initRtvListener onRTCRejoinSuccess")
                }
            }
        }
        RtcManager.instance()?.setListener(rtcEventListener)
    }

    /**
     * 删除handler回调
     */
    fun removeGetRoomWatch() {
        // Removes every pending callback on mainHandler, which stops the watch poll loop.
        if (null != mainHandler) {
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Bound to the looper of the thread that constructs this view model; construction on a thread
     * without a looper throws at the !!.
     */
    val mainHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * 每5s 一次
     */
    fun startGetTextChatRoomWatch() {
        // Clearing pending callbacks first keeps at most one poll queued. For example, two quick
        // calls still produce one request 5000 ms later.
        if (null != mainHandler) {
            mainHandler.removeCallbacksAndMessages(null)
        }
        mainHandler.postDelayed({ this.getTextChatRoomWatch() }, 5 * 1000.toLong())
    }

    /**
     * 获取观看人群 更新 watchAvatarList
     */
    fun getTextChatRoomWatch() {
        // Runs only in preview; outside preview it returns without rescheduling, which ends the
        // loop. Both success and failure schedule the next poll, so polling otherwise continues
        // until removeGetRoomWatch or onCleared.
        if (!preview) return
        log(("获取围观人数: " + "id: " + channelName))
        TextChatRoomRepository.INS.getTextChatRoomWatch(
            channelName,
            object : MoreResponseCallback<TextChatRoomWatchBean> {
                public override fun onSuccess(response: MoreResponse<TextChatRoomWatchBean>) {
                    // Replaced even when the response has no data, which leaves the bean null and
                    // the avatar list empty.
                    textChatRoomWatchBean = response.data
                    watchAvatarList.clear()
                    if (textChatRoomWatchBean != null && textChatRoomWatchBean!!.avatarList != null) {
                        for ((index, url) in textChatRoomWatchBean!!.avatarList!!.withIndex()) {
                            // Keeps indices 0 through 4. For example, eight URLs yield the first
                            // five.
                            if (index <= 4) {
                                watchAvatarList.add(url)
                            }
                        }
                    }
                    getRoomWatchLiveData.postValue(true)
                    startGetTextChatRoomWatch()
                }

                public override fun onFail(response: MoreResponse<TextChatRoomWatchBean>) {
                    startGetTextChatRoomWatch()
                    // 该接口调用失败不 提示
                }
            })
    }
    

    /**
     * Counts of zero or below are dropped without a request. On a success code the server's like
     * text is posted, with "0" when data is null.
     */
    fun handClap(handClapNum: Int) {
        if (handClapNum <= 0) return
        ReferrerRepository.MYSELF.textHandClap(channelName, handClapNum, object : MoreResponseCallback<ClapBean> {
            override fun onSuccess(response: MoreResponse<ClapBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    handClapNumCurrentLiveData.postValue((response.data?.numText ?: ("0")))
                }
            }
        })
    }

    /**
     * 获取文字房间点赞数量
     */
    fun getTextRoomLikeNum() {
        // Fetches the current like text for the channel and posts it the same way handClap does.
        ReferrerRepository.MYSELF.getTextRoomLikeNum(channelName, object : MoreResponseCallback<ClapBean> {
            override fun onSuccess(response: MoreResponse<ClapBean>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    handClapNumCurrentLiveData.postValue((response.data?.numText ?: ("0")))
                }
            }
        })
    }

    /**
     * Skipped in preview. A success code with null data throws at the first !! below.
     */
    fun getTextRoomRightTopInfo() {
        if (preview) {
            return
        }
        ReferrerRepository.MYSELF.getTextRoomRightTopInfo(
            channelName,
            object : MoreResponseCallback<RoomBaseInfoBean> {
                override fun onSuccess(response: MoreResponse<RoomBaseInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        watchingUserNum = response.data!!.watchingUserNum
                        audienceNumText = response.data!!.watchedUserNumText
                        onlineUserNum = response.data!!.onlineUserNum
                        // setValue rather than postValue, so this callback must arrive on the main
                        // thread.
                        mTopRightUserLiveData.value = response.data!!
                    }
                }
            })
    }

    /**
     * 发送文本消息
     */
    fun sendTextIn(
        content: String,
        atUsers: AtBean?,
        anonymous: Int,
        anonymousNick: String?
    ) {
        // Sends the text with its at-user list to the current channel through TLChatroomManager.
        TLChatroomManager.myself.sendTextChatTextMessage(channelName, content, atUsers)
    }

    fun sendHandClapMessage() {
        // A room notice message whose name marks it as a hand clap, sent to the current channel.
        val message = ChatroomNoticeMessage.obtain()
        message.name = "LIVE_ROOM_HANDCLAP"
        TLChatroomManager.myself.sendMessage(channelName, message)
    }

    /**
     * Stops the watch poll so no callback outlives the view model.
     */
    override fun onCleared() {
        super.onCleared()
        removeGetRoomWatch()
    }

    /**
     * Compares listResponseBean's userId with ConfigManager.userId, which differs from the agora
     * uid check in updateMyRole. With no listResponseBean it is true only if the user id is also
     * null.
     */
    val isAnchor: Boolean
        /**
         * 是否是当前用户的房间
         * @return
         */
        get() {
            return listResponseBean?.userId == ConfigManager.userId
        }

    /**
     * On a success code it posts FollowRoomAnchorEvent, sets followStatus to 1 and posts true;
     * otherwise it shows the server message.
     */
    fun addFollow() {
        FriendRepository.getIns()
            .addUserFollow(listResponseBean?.userId, object : MoreResponseCallback<Any?> {
                public override fun onSuccess(response: MoreResponse<Any?>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show("关注成功")
                        EventBus.getDefault().post(
                            FollowRoomAnchorEvent(
                                userId = listResponseBean?.userId
                            )
                        )
                        listResponseBean?.followStatus = 1
                        followAnchorLiveData.postValue(true)
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }
            })
    }

    /**
     * On a success code it posts the unfollow event, sets followStatus to 0 and posts false;
     * otherwise it shows the server message.
     */
    fun delFollow() {
        FriendRepository.getIns()
            .delUserFollow(listResponseBean?.userId, object : MoreResponseCallback<Any?> {
                public override fun onSuccess(response: MoreResponse<Any?>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        toast("取关成功")
                        EventBus.getDefault().post(
                            FollowRoomAnchorEvent(false, listResponseBean?.userId)
                        )
                        listResponseBean?.followStatus = 0
                        followAnchorLiveData.postValue(false)
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }
            })
    }

    /**
     * True for EACH_FOLLOW or FOLLOWED; every other status, including UNFOLLOW, gives false.
     */
    fun isFollowed(status: Int): Boolean {
        return status == FollowStatus2.EACH_FOLLOW || status == FollowStatus2.FOLLOWED
    }

    /**
     * 0 禁言5 分钟 1  禁言 30 分钟
     */
    fun forbidByType(
        index: Int,
        userId: Long,
        callback: Function0<Unit>
    ) {
        // Maps index 0 to 5 and index 1 to 30. Any other index, for example 2, sends -1 to the
        // server unchanged.
        var time = -1
        if (index == 0) {
            time = 5
        } else if (index == 1) {
            time = 30
        }
        ReferrerRepository.MYSELF.addBan(
            channelName,
            userId.toString(),
            time,
            object : MoreResponseCallback<Any> {
                public override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // The event is posted before the callback. On failure the callback is not
                        // invoked and only the message is shown.
                        EventBus.getDefault().post(ChatGroupUserBannedEvent())
                        callback.invoke()
                    } else toast(response.msg)
                }
            })
    }

    /**
     * 获取用户封禁状态
     * @param channelName
     * @param userId
     */
    private fun getUserBannedStatus(channelName: String?, userId: String) {
        // Skipped in preview. A null channel is sent as "".
        if (preview) {
            return
        }
        ReferrerRepository.MYSELF.isBan(
            channelName ?: "",
            userId,
            object : MoreResponseCallback<FlagBean> {
                public override fun onSuccess(response: MoreResponse<FlagBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        val bean = response.data
                        if (bean != null) {
                            // Copies the outer flag into the nested data's isBanned before posting
                            // that nested data, which can itself be null.
                            bean.data?.isBanned = bean.isFlag
                            isNotSpeak = bean.isFlag
                            banStatusLiveData.postValue(bean.data)
                        }
                    } else toast(response.msg)
                }
            })
    }

    /**
     * 关闭公告
     */
    fun closeNotice() {
        // Only logs the server message; no LiveData or field changes.
        TextChatRoomRepository.INS.closeTextChatRoomNotice(
            channelName,
            object : MoreResponseCallback<Any?> {
                public override fun onSuccess(response: MoreResponse<Any?>) {
                    log("closeNotice", response.msg)
                }
            })
    }

    /**
     * Sends a fresh gift message to the current channel, with the gift bean passed along to
     * TLChatroomManager.
     */
    fun sendGiftMessage(giftBean: GiftBean) {
        val voiceRoomGiftMessage = VoiceRoomGiftMessage.obtain()
        TLChatroomManager.myself.sendMessage(channelName, voiceRoomGiftMessage, giftBean)
    }

    /**
     * Needs listResponseBean and its userId; toLong throws on a non-numeric id. The relationship
     * value is stored as followStatus and posted even when null.
     */
    fun getIsFollowAnchor() {
        if (listResponseBean != null) {
            if (listResponseBean!!.userId != null) {
                FriendRepository.getIns()
                    .getRelationship2(
                        listResponseBean!!.userId!!.toLong(),
                        object : MoreResponseCallback<Int?> {
                            public override fun onSuccess(response: MoreResponse<Int?>) {
                                if (listResponseBean != null) {
                                    listResponseBean!!.followStatus = response.data
                                }
                                getIsFollowLiveData.postValue(response.data)
                            }
                        })
            }
        }
    }

    /**
     * 获取当前房间主播的详细信息
     */
    fun getAnchorUserInfo() {
        // Returns early for a null or empty anchor id. On a success code with data, anchorUserInfo
        // is replaced with a fresh object.
        if (TextUtils.isEmpty(listResponseBean?.userId)) return

        UserRepository.getIns().getOtherInfo(listResponseBean?.userId?.toLong(), object : MoreResponseCallback<PersonInfoData?> {
            override fun onSuccess(response: MoreResponse<PersonInfoData?>) {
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
                        // Falls back to the text derived from AgeRangeType when the server sends
                        // no age range text.
                        if (TextUtils.isEmpty(userInfo.ageRangeText)) {
                            anchorUserInfo?.ageRangeText = AgeRangeType.getAgeRangeText(userInfo.ageRange)
                        } else {
                            anchorUserInfo?.ageRangeText = userInfo.ageRangeText
                        }
                        anchorUserInfo?.city = userInfo.city
                        anchorUserInfo?.constellation = userInfo.constellation
                        anchorUserInfo?.constellationText = userInfo.constellationText
                    }
                }
                // Posted after any success callback, even an error code or null data. In those
                // cases anchorUserInfo keeps its previous value, which may be null.
                clickAnchorAvatarGetData.postValue(0)
            }

            override fun onFail(response: MoreResponse<PersonInfoData?>) {
                super.onFail(response)
                clickAnchorAvatarGetData.postValue(-1)
            }
        })
    }
}
