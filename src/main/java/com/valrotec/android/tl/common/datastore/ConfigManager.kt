/*
 * ConfigManager is a process-wide singleton that holds app settings and per-user state. Most
 * properties are getter/setter pairs that call DataStore on every access under a fixed string key.
 * A smaller set of plain fields (app keys, privilege data, live-room flags, lists and maps) live
 * only in memory and start empty or false on each process start. Several keys are built by
 * appending the current userId, so userId must be set before reading or writing those values. The
 * update helpers read a stored object, change some of its fields, then assign it back so the
 * setter persists it; updateUserPrivilege also publishes the result through userPrivilegeLiveData.
 */
package com.valrotec.android.tl.common.datastore

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.AnchorPreviewBean
import com.valrotec.android.tl.common.bean.IsBanSpeakingResponse
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.bean.RcPushBean
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.bean.referrer.ReferrerConfigBean
import com.valrotec.android.tl.common.bean.referrer.UserLabelBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData
import com.valrotec.android.tl.common.http.response.chatgroup.ChatGroupData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R
import com.valrotec.module.umeng.UMengHelper
import kotlinx.coroutines.launch

object ConfigManager {

    // 从何种页面点击进入的添加好友
    var lastAddPage: Int?
        get() = DataStore.getInt("LAST_ADD_PAGE", -1)
        set(page) {
            // A null page is written as -1, the same as the getter's default. After setting null,
            // callers read -1 rather than null.
            DataStore.putInt("LAST_ADD_PAGE", page ?: -1)
        }

    var userInfo: PersonInfoData?
        get() = DataStore.getParcelable("USER_INFO", PersonInfoData::class.java)
        set(userInfo) {
            // A null assignment is ignored and the previous stored profile stays, so this setter
            // cannot clear userInfo.
            if (userInfo != null) {
                DataStore.putParcelable("USER_INFO", userInfo)
            }
        }

    /**
     * This id is appended to the keys of loginToken, chatRoomName and isCloseOpenNotificationTip.
     * Changing it switches which stored values those properties see.
     */
    var userId: String
        get() = DataStore.getString("user_id")
        set(value) {
            DataStore.putString("user_id", value)
        }

    /**
     * The getter falls back to a new UserLabelBean when nothing is stored, so reads return
     * non-null despite the nullable type. As with userInfo, assigning null leaves the stored label
     * untouched.
     */
    var myUserLabel: UserLabelBean?
        get() = DataStore.getParcelable("myUserLabel", UserLabelBean::class.java) ?: UserLabelBean()
        set(data) {
            if (data != null) {
                DataStore.putParcelable("myUserLabel", data)
            }
        }

    var loginToken: String
        get() = DataStore.getString("user_login_token" + userId)
        set(token) {
            DataStore.putString("user_login_token" + userId, token)
        }

    /**
     * This flag is stored on its own key and is not derived from loginToken or userId.
     * isSettingGenderOrAgeRange checks those values directly instead.
     */
    var isLogin: Boolean
        get() = DataStore.getBoolean("isLogin")
        set(isLogin) {
            DataStore.putBoolean("isLogin", isLogin)
        }

    var hasSendWelcomeNotice: Boolean
        get() = DataStore.getBoolean("HAS_SEND_WELCOME_NOTICE", false)
        set(value) {
            DataStore.putBoolean("HAS_SEND_WELCOME_NOTICE", value)
        }

    var beBanSpeaking: Boolean
        get() = DataStore.getBoolean("BE_BAN_SPEAKING", false)
        set(value) {
            DataStore.putBoolean("BE_BAN_SPEAKING", value)
        }

    var beBanBean: IsBanSpeakingResponse?
        get() = DataStore.getParcelable("BE_BAN_SPEAKING_BEAN", IsBanSpeakingResponse::class.java)
        set(value) {
            // Unlike the userInfo setter, this passes null straight to DataStore instead of
            // skipping it.
            DataStore.putParcelable("BE_BAN_SPEAKING_BEAN", value)
        }

    /**
     * The default is 0 when no ban time has been stored.
     */
    var beBanTime: Long
        get() = DataStore.getLong("BE_BAN_SPEAKING_TIME", 0)
        set(value) {
            DataStore.putLong("BE_BAN_SPEAKING_TIME", value)
        }


    /**
     * This is a compile-time Long constant; 8 * 1000L evaluates to 8000.
     */
    const val BUSINESS_DIALOG_DELAY_TIME = 8 * 1000L

    var chatRoomName: String
        get() = DataStore.getString("chatRoomName" + userId)
        set(value) {
            // The key is per user, built the same way as loginToken, so each userId keeps its own
            // room name.
            DataStore.putString("chatRoomName" + userId, value)
        }

    var hasUnlockCall: Boolean
        get() = DataStore.getBoolean("CALL_LOCK_UNLOCK", false)
        set(value) {
            DataStore.putBoolean("CALL_LOCK_UNLOCK", value)
        }

    var anchorPreviewBean: AnchorPreviewBean?
        get() = DataStore.getParcelable(
            "SHOW_LONG_ANCHOR_PREVIEW",
            AnchorPreviewBean::class.java
        )
        set(value) {
            DataStore.putParcelable("SHOW_LONG_ANCHOR_PREVIEW", value)
        }

    /**
     * The string resource is only the default, returned when nothing has been stored under this
     * key.
     */
    var privateChatAnnouncement: String
        get() = DataStore.getString(
            "PRIVATE_CHAT_ANNOUNCEMENT",
            ResUtils.getString(R.string.private_chat_announcement)
        )
        set(value) {
            DataStore.putString("PRIVATE_CHAT_ANNOUNCEMENT", value)
        }

    var callUnlockChargeBean: PayFeeListBean?
        get() = DataStore.getParcelable("CALL_UN_LOCK_CHARGE_BEAN", PayFeeListBean::class.java)
        set(value) {
            DataStore.putParcelable("CALL_UN_LOCK_CHARGE_BEAN", value)
        }

    var rcUserToken: String
        get() = DataStore.getString("RC_USER_TOKEN")
        set(value) {
            DataStore.putString("RC_USER_TOKEN", value)
        }

    /**
     * This is held in memory only and is not written to DataStore; it is empty again after a
     * process restart.
     */
    var umAppKey = ""
    var buglyAppId = ""

    var isInVoiceRoom: Boolean
        get() = DataStore.getBoolean("IS_IN_VOICE_ROOM")
        set(value) {
            DataStore.putBoolean("IS_IN_VOICE_ROOM", value)
        }


    var releaseTitle: String
        get() = DataStore.getString("release_title")
        set(value) {
            DataStore.putString("release_title", value)
        }

    var callFeeSetting: Int
        get() = DataStore.getInt("CALL_FEE_SETTING")
        set(value) {
            DataStore.putInt("CALL_FEE_SETTING", value)
        }

    var videoCallFeeSetting: Int
        get() = DataStore.getInt("VIDEO_CALL_FEE_SETTING")
        set(value) {
            DataStore.putInt("VIDEO_CALL_FEE_SETTING", value)
        }

    var releasePictures: String
        get() = DataStore.getString("release_pictures")
        set(value) {
            DataStore.putString("release_pictures", value)
        }

    var releaseAddress: String
        get() = DataStore.getString("release_address")
        set(value) {
            DataStore.putString("release_address", value)
        }

    var releaseLatitude: Double
        get() = DataStore.getDouble("release_latitude")
        set(value) {
            DataStore.putDouble("release_latitude", value)
        }

    var releaseLongitude: Double
        get() = DataStore.getDouble("release_longitude")
        set(value) {
            DataStore.putDouble("release_longitude", value)
        }

    var releaseAudio: String
        get() = DataStore.getString("release_audio")
        set(value) {
            DataStore.putString("release_audio", value)
        }

    var playTST: String
        get() = DataStore.getString("play_tst_certification")
        set(value) {
            DataStore.putString("play_tst_certification", value)
        }

    /**
     * This is stored as a plain Int type code. When no value is stored, the result is whatever
     * DataStore.getInt returns by default.
     */
    var imageVideoOpenForPrivateChat: Int
        get() = DataStore.getInt("image_Video_open_for_private_chat")
        set(type) {
            DataStore.putInt("image_Video_open_for_private_chat", type)
        }

    var imageVideoOpenForUltraGroup: Int
        get() = DataStore.getInt("image_Video_open_for_ultra_group")
        set(type) {
            DataStore.putInt("image_Video_open_for_ultra_group", type)
        }

    /**
     * This is held in memory only, filled by updateUserPrivilege, and null until a successful
     * response arrives.
     */
    var userPrivilege: UserPrivilegeResponseData? = null

    /**
     * These live-room flags are in-memory only; after a restart they read false whatever the
     * previous session set.
     */
    var amILiving = false // 正在开播

    var amIsWaitForYouRooming = false // 正在开等你骚房间 -- 单麦房间

    var amIInWaitingYouRoom = false // 待匹配状态中

    var hasPrivateMember = false // 私聊会员限制 开/关
    var agoraRecordEngineThrowError = false // 是否在录制语音消息时抛出异常

    /**
     * Observers of this LiveData receive each successful privilege fetch. postValue lets the
     * network callback thread publish without being on the main thread. Two quick posts may reach
     * observers as only the latter.
     */
    val userPrivilegeLiveData = MutableLiveData<UserPrivilegeResponseData>()

    // 拉取当前用户的特权信息，并同步到本地用户标签
    fun updateUserPrivilege() {
        // When no profile is stored, no request is made and nothing changes. The getter runs again
        // for userInfo!!.id on the next line, reading the stored profile a second time.
        if (userInfo != null) {
            UserRepository.getIns().getUserPrivilegeLabel(
                userInfo!!.id,
                object : MoreResponseCallback<UserPrivilegeResponseData> {
                    override fun onSuccess(response: MoreResponse<UserPrivilegeResponseData>) {
                        // Only success codes update state. A non-success code, or the empty
                        // onFail, leaves userPrivilege, the label and the LiveData as they were.
                        if (HttpCode.isSuccessCode(response.code)) {
                            userPrivilege = response.data
                            val label = myUserLabel
                            // Missing fields become 0. For example, a success response with null
                            // data sets userPrivilege to null, writes expenseLevel 0 and
                            // expenseLiaoMoney 0 to the label, and posts null.
                            label?.expenseLevel = response.data?.expenseLevel ?: 0
                            label?.expenseLiaoMoney = response.data?.expenseLiaoMoney ?: 0
                            // The assignment is what calls putParcelable with the changed fields.
                            // The null-safe calls above only guard the declared type, since the
                            // getter returns a non-null default.
                            myUserLabel = label
                            userPrivilegeLiveData.postValue(userPrivilege)
                        }
                    }

                    override fun onFail(response: MoreResponse<UserPrivilegeResponseData>) {
                    }
                })
        }
    }

    /**
     * Copies twelve profile fields from personInfoData onto the stored profile and writes it back;
     * fields not listed keep their stored values. If no profile is stored, apply does not run and
     * personInfoData is not saved.
     */
    fun updateUserInfo(personInfoData: PersonInfoData) {
        userInfo?.apply {
            this.avatarImg = personInfoData.avatarImg
            this.nickname = personInfoData.nickname
            this.signature = personInfoData.signature
            this.sex = personInfoData.sex
            this.ageRange = personInfoData.ageRange
            this.constellation = personInfoData.constellation
            this.province = personInfoData.province
            this.city = personInfoData.city
            this.marriageStatus = personInfoData.marriageStatus
            this.friendsPurpose = personInfoData.friendsPurpose
            this.education = personInfoData.education
            this.occupation = personInfoData.occupation
            userInfo = this
        }
    }

    var isInitUserInfo: Boolean
        get() = DataStore.getBoolean("KEY_IS_INITUSERINFO")
        set(value) {
            DataStore.putBoolean("KEY_IS_INITUSERINFO", value)
        }

    var isAgreePrivacyPolicy: Boolean
        get() = DataStore.getBoolean("SYSTEM_PRIVACY_POLICY")
        set(value) {
            DataStore.putBoolean("SYSTEM_PRIVACY_POLICY", value)
        }

    var rcRoomCode: String
        get() = DataStore.getString("RC_ROOM_CODE")
        set(value) {
            DataStore.putString("RC_ROOM_CODE", value)
        }

    var agoraChannelName: String
        get() = DataStore.getString("AGORA_CHANNEL_NAME")
        set(value) {
            DataStore.putString("AGORA_CHANNEL_NAME", value)
        }

    var inviteAvatar: String
        get() = DataStore.getString("MSG_INVITE_AVATAR")
        set(value) {
            DataStore.putString("MSG_INVITE_AVATAR", value)
        }

    var likeAvatar: String
        get() = DataStore.getString("MSG_LIKE_AVATAR")
        set(value) {
            DataStore.putString("MSG_LIKE_AVATAR", value)
        }

    var giftAvatar: String
        get() = DataStore.getString("MSG_GIFT_AVATAR")
        set(value) {
            DataStore.putString("MSG_GIFT_AVATAR", value)
        }

    var voiceNotice: Boolean
        get() = DataStore.getBoolean("VOICE_NOTICE")
        set(value) {
            DataStore.putBoolean("VOICE_NOTICE", value)
        }

    var vibrateNotice: Boolean
        get() = DataStore.getBoolean("VIBRATE_NOTICE")
        set(value) {
            DataStore.putBoolean("VIBRATE_NOTICE", value)
        }

    var privateChatNotice: Boolean
        get() = DataStore.getBoolean("PRIVATE_CHAT_NOTICE")
        set(value) {
            DataStore.putBoolean("PRIVATE_CHAT_NOTICE", value)
        }

    /**
     * These three notification switches default to true when unset. The other notice flags above
     * use DataStore's own boolean default.
     */
    var newMsgNoticeAppAlive: Boolean
        get() = DataStore.getBoolean("NEW_MSG_NOTICE_APP_ALIVE", true)
        set(value) {
            DataStore.putBoolean("NEW_MSG_NOTICE_APP_ALIVE", value)
        }

    var callRingToneAppAlive: Boolean
        get() = DataStore.getBoolean("CALL_RINGTONE_APP_ALIVE", true)
        set(value) {
            DataStore.putBoolean("CALL_RINGTONE_APP_ALIVE", value)
        }

    var vibrateAppAlive: Boolean
        get() = DataStore.getBoolean("VIBRATE_APP_ALIVE", true)
        set(value) {
            DataStore.putBoolean("VIBRATE_APP_ALIVE", value)
        }

    var momentNotice: Boolean
        get() = DataStore.getBoolean("MOMENT_NOTICE")
        set(value) {
            DataStore.putBoolean("MOMENT_NOTICE", value)
        }

    // 安装是否填写的受邀邀请码，为空就是没有
    var installInviteCode: String
        get() = DataStore.getString("KEY_INSTALL_INVITE_CODE")
        set(code) {
            DataStore.putString("KEY_INSTALL_INVITE_CODE", code)
        }

    // 青少年模式日期
    var teenModelDate: String
        get() = DataStore.getString("KEY_TEENMODEL_DATE_CODE")
        set(value) {
            DataStore.putString("KEY_TEENMODEL_DATE_CODE", value)
        }


    // 我的个人数据
    var myJujubeData: String
        get() = DataStore.getString("JUJUBE_PERSONAL_DATA")
        set(data) {
            DataStore.putString("JUJUBE_PERSONAL_DATA", data)
        }

    // 邀请好友链接
    var inviteFriendUrl: String
        get() = DataStore.getString("KEY_INVITE_FRIEND_URL")
        set(url) {
            DataStore.putString("KEY_INVITE_FRIEND_URL", url)
        }

    // 聊天圈子每日提示日期
    var chatCircleDailyTipDate: String
        get() = DataStore.getString("CIRCLE_CHAT_DAILY_TIP")
        set(date) {
            DataStore.putString("CIRCLE_CHAT_DAILY_TIP", date)
        }

    // 是否校验过，及是否校验成功
    var verifyResult: Boolean
        get() = DataStore.getBoolean("verify_result")
        set(value: Boolean) {
            DataStore.putBoolean("verify_result", value)
        }

    // 是否处于 “青少年模式”
    var isTeenModel: Boolean
        get() = DataStore.getBoolean("is_teen_model")
        set(value) {
            DataStore.putBoolean("is_teen_model", value)
        }

    // 是否是新用户首次微信登录
    var wxRegister: Boolean
        get() = DataStore.getBoolean("IS_WX_REGISTER")
        set(value) {
            DataStore.putBoolean("IS_WX_REGISTER", value)
        }

    // 用户是否点击过红包
    var isClickRedPacket: Boolean
        get() = DataStore.getBoolean("IS_CLICK_RED_PACKET")
        set(value) {
            DataStore.putBoolean("IS_CLICK_RED_PACKET", value)
        }

    // 青少年模式开始时间戳
    var startTeenModelTime: Long
        get() = DataStore.getLong("startTeenModelTime", 0L)
        set(value) {
            DataStore.putLong("startTeenModelTime", value)
        }

    // 在房间里是否提示过 点击上麦按钮
    var roomUpperWheatTip: Boolean
        get() = DataStore.getBoolean("room_upper_wheat_tip")
        set(value) {
            DataStore.putBoolean("room_upper_wheat_tip", value)
        }

    // 提示用户完善个人资料（非房间内）
    var incompleteUserInfoTime: Long
        get() = DataStore.getLong("incomplete_user_info_time", 0)
        set(value) {
            DataStore.putLong("incomplete_user_info_time", value)
        }

    var roomIncompleteUserInfoTime: Long
        get() = DataStore.getLong("room_incomplete_user_info_time", 0)
        set(value) {
            DataStore.putLong("room_incomplete_user_info_time", value)
        }

    // 用户提交过个人信息
    var hasImproveUserInfo: Boolean
        get() = DataStore.getBoolean("IS_PERSONAL_INFO_FINISHED", false)
        set(value) {
            DataStore.putBoolean("IS_PERSONAL_INFO_FINISHED", value)
        }

    // 是否提示过完善资料红包
    fun hasTipReceivedImproveDataRedPacket(userId: String): Boolean =
        DataStore.getBoolean("HAS_TIP_RECEIVED_IMPROVE_DATA_RED_PACKET$userId", false)

    /**
     * This writes the flag read by hasTipReceivedImproveDataRedPacket for the same userId string;
     * both must use the same id to match.
     */
    fun setTipReceivedImproveDataRedPacket(userId: String, value: Boolean) {
        DataStore.putBoolean("HAS_TIP_RECEIVED_IMPROVE_DATA_RED_PACKET$userId", value)
    }

    // 是否提示过上传图片红包
    fun hasTipReceivedUploadPicRedPacket(userId: String): Boolean =
        DataStore.getBoolean("HAS_TIP_RECEIVED_UPLOAD_PIC_RED_PACKET$userId", false)

    fun setTipReceivedUploadPicRedPacket(userId: String, value: Boolean) {
        DataStore.putBoolean("HAS_TIP_RECEIVED_UPLOAD_PIC_RED_PACKET$userId", value)
    }

    // 提示完善资料并上传写真相册
    fun hasPromptImproveAndUpLoad(userId: String): Boolean =
        DataStore.getBoolean("HAS_PROMPT_IMPROVE_AND_UPLOAD$userId", false)

    fun setPromptImproveAndUpLoad(userId: String, value: Boolean) {
        DataStore.putBoolean("HAS_PROMPT_IMPROVE_AND_UPLOAD$userId", value)
    }

    // 提示完善资料并传到写真相册的时间
    fun getPromptTimeImproveInBroseOtherInfo(userId: String): Long =
        DataStore.getLong("PROMPT_TIME_IMPROVE_IN_BROSE_OTHER_INFO$userId", 0)


    /**
     * This stores the timestamp read back by getPromptTimeImproveInBroseOtherInfo. That getter
     * returns 0 for an id that was never set.
     */
    fun setPromptTimeImproveInBroseOtherInfo(userId: String, value: Long) {
        DataStore.putLong("PROMPT_TIME_IMPROVE_IN_BROSE_OTHER_INFO$userId", value)
    }

    // 用户是否录入过写真相册
    var isUploadAlbum: Int
        get() = DataStore.getInt("is_upload_album")
        set(value) {
            DataStore.putInt("is_upload_album", value)
        }

    // 关闭过“开启通知”悬浮窗
    var isCloseOpenNotificationTip: Boolean
        get() = DataStore.getBoolean("is_close_open_notification_tip$userId", false)
        set(value) {
            // This key is suffixed with the current userId property, unlike the functions above
            // that take an id argument.
            DataStore.putBoolean("is_close_open_notification_tip$userId", value)
        }


    // 本地上传过的图片
    var userAlbumData: String
        get() = DataStore.getString("user_album_data")
        set(value) {
            DataStore.putString("user_album_data", value)
        }

    // 点击过 上传写真相册入口
    var hasClickAlbumEntrance: Boolean
        get() = DataStore.getBoolean("HAS_CLICK_ALBUM_ENTRANCE", false)
        set(value) {
            DataStore.putBoolean("HAS_CLICK_ALBUM_ENTRANCE", value)
        }

    // 安装渠道
    var installChannelCode: String
        get() = DataStore.getString("KEY_INSTALL_CHANNEL_CODE")
        set(code) {
            DataStore.putString("KEY_INSTALL_CHANNEL_CODE", code)
        }

    // 设备激活
    var activeDevice: Boolean
        get() = DataStore.getBoolean("ACTIVE_DEVICE")
        set(value) {
            DataStore.putBoolean("ACTIVE_DEVICE", value)
        }

    // 提示填写邀请码
    var isInputInviteCode: Boolean
        get() = DataStore.getBoolean("IS_INPUT_INVITE_CODE")
        set(value) {
            DataStore.putBoolean("IS_INPUT_INVITE_CODE", value)
        }

    /////////////////////////////////////////////////////////
    //游客相关
    var guestRcCode: String
        get() = DataStore.getString("GUEST_RC_CODE")
        set(code) {
            DataStore.putString("GUEST_RC_CODE", code)
        }

    var guestRcToken: String
        get() = DataStore.getString("GUEST_RC_TOKEN")
        set(token) {
            DataStore.putString("GUEST_RC_TOKEN", token)
        }

    /**
     * When no assistant code is stored, the getter returns OFFICIAL_ASSISTANT_ACCOUNT_XIAO_TIAN.
     */
    var assistantRcUserCode: String
        get() = DataStore.getString("ASSISTANT_RC_USER_CODE", OFFICIAL_ASSISTANT_ACCOUNT_XIAO_TIAN)
        set(value) {
            DataStore.putString("ASSISTANT_RC_USER_CODE", value)
        }


    /**
     * Guest mode requires both values to be non-empty; a code without a token, or the reverse,
     * reads as not a guest.
     */
    fun isGuestLogin() = guestRcCode.isNotEmpty() && guestRcToken.isNotEmpty()


    /* 情绪入口气泡最后一条历史记录 id */
    var lastEmotionBubbleHistoryItemId = ""

    // 调试用：是否显示房间日志
    var debugShowRoomLog: Boolean
        get() = DataStore.getBoolean("DEBUG_SHOW_ROOM_LOG", false)
        set(value) {
            DataStore.putBoolean("DEBUG_SHOW_ROOM_LOG", value)
        }

    /**
     * The getter returns true early in two cases: the init flag is set, or userId or loginToken is
     * empty. Otherwise the result depends on the stored profile's sex and ageRange.
     */
    val isSettingGenderOrAgeRange: Boolean
        get() {
            // A stored init flag short-circuits every other check, so the profile is not read at
            // all.
            if (isInitUserInfo) {
                return true
            }
            // Having no user id or no token for the current id returns true. For example, userId
            // "42" with nothing under "user_login_token42" returns true here.
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(loginToken)) {
                return true
            }
            // With no stored profile, the let block is skipped and the elvis gives false.
            val personInfoData = userInfo
            return personInfoData?.let {
                val sex = it.sex
                val ageRange = it.ageRange
                return@let if (sex == null || ageRange == null) false else {
                    // Only sex 1 or 2 together with a positive ageRange pass. For example, sex 2
                    // with ageRange 3 gives true; sex 0, or ageRange 0, or either value null gives
                    // false.
                    if (sex != 1 && sex != 2) false else ageRange > 0
                }
            } ?: false
        }

    /**
     * This group list, the seat map below and rcPushBean are in-memory only and not persisted.
     */
    var chatGroupList: MutableList<ChatGroupData> = arrayListOf()

    // 房间麦位信息
    var roomSeatInfoMap: MutableMap<String, String> = mutableMapOf()
        set(value) {
            // The assignment runs right away, so a read right after setting returns the new map.
            field = value
        }

    var rcPushBean: RcPushBean? = null

    /**
     * The value is computed on every read and is never cached. A stored install channel code wins;
     * if it is empty, the UMeng channel name is used instead. Each step is logged.
     */
    val channel: String
        get() {
            var channelCode = installChannelCode
            log("扫码渠道：$channelCode")
            // TextUtils.isEmpty treats both null and "" as empty, so either falls through to the
            // UMeng channel.
            if (TextUtils.isEmpty(channelCode)) {
                channelCode = UMengHelper.getChannelName()
                log("友盟渠道：$channelCode")
            }
            log("获取渠道值：$channelCode")
            return channelCode

        }


    const val OFFICIAL_ASSISTANT_ACCOUNT_XIAO_MEI = "xiaomei"//小美官方账号
    /**
     * This constant is the default for assistantRcUserCode.
     */
    const val OFFICIAL_ASSISTANT_ACCOUNT_XIAO_TIAN = "xiaotiantian"//小天天官方账号

    /**
     * This is held in memory only and starts as an empty string on each process start.
     */
    var deviceSecurityToken = ""

    /* 消息列表页气泡tip */
    var showMessageListTopChatTips: Boolean
        get() = DataStore.getBoolean("SHOW_MESSAGE_LIST_TOP_CHAT_TIPS")
        set(value) {
            DataStore.putBoolean("SHOW_MESSAGE_LIST_TOP_CHAT_TIPS", value)
        }

    /* h5 地址配置 */
    var h5domain: String
        get() = DataStore.getString("H5_DOMAIN", "")
        set(domain) {
            DataStore.putString("H5_DOMAIN", domain)
        }

    /* agora uid */
    var agoraUserId: Int
        get() = DataStore.getInt("AGORA_USER_ID", 0)
        set(uid) {
            // The default is 0 when no Agora user id has been stored.
            DataStore.putInt("AGORA_USER_ID", uid)
        }

    /* agora rtm token */
    var agoraRtmToken: String
        get() = DataStore.getString("AGORA_RTM_TOKEN", "")
        set(token) {
            DataStore.putString("AGORA_RTM_TOKEN", token)
        }

    /* 第一次打开app标识 */
    var firstLaunch: Boolean
        get() = DataStore.getBoolean("first_open", true)
        set(value) {
            // The getter defaults to true, so a fresh install reads true until something writes
            // false here.
            DataStore.putBoolean("first_open", value)
        }

    var referrerConfig: ReferrerConfigBean?
        get() = DataStore.getParcelable("REFERRER_CONFIG", ReferrerConfigBean::class.java)
        set(value) {
            DataStore.putParcelable("REFERRER_CONFIG", value)
        }

    /**
     * Copies five text and image fields from bean into the stored config and writes it back. Other
     * fields of the stored config keep their values.
     */
    fun updateReferrerConfig(bean: ReferrerConfigBean) {
        if (referrerConfig == null) {
            // Storing an empty bean first lets the getter on the next line return an object, so
            // the copy runs even on the first call.
            referrerConfig = ReferrerConfigBean()
        }
        // The getter reads the config from DataStore again here. The block then assigns the edited
        // object back through the setter so the copied fields are persisted.
        referrerConfig?.apply {
            defaultIntroduce = bean.defaultIntroduce
            talkDefaultIntroduce = bean.talkDefaultIntroduce
            defaultBackgroundImg = bean.defaultBackgroundImg
            clientNotice = bean.clientNotice
            serviceNotice = bean.serviceNotice
            referrerConfig = this
        }
    }

    /**
     * The room type defaults to 1 when nothing has been stored.
     */
    var roomType: Int
        get() = DataStore.getInt("REFERRER_ROOM_TYPE", 1)
        set(value) {
            DataStore.putInt("REFERRER_ROOM_TYPE", value)
        }

    /**
     * This is held in memory only; it is empty until it is assigned and is searched by
     * getGuardSettingByType.
     */
    var mGuardSettingList: MutableList<GuardSettingItem> = arrayListOf()

    // 根据type获取守护策略
    fun getGuardSettingByType(guardType: Int): GuardSettingItem? {
        // This is a linear scan that returns the first item whose guardType matches. With
        // duplicate types, later items are never returned. The result is null when nothing matches
        // or the list is empty.
        for (bean in mGuardSettingList) {
            if (bean.guardType == guardType) {
                return bean
            }
        }
        return null
    }

}
