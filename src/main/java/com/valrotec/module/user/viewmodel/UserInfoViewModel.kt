/*
 * Backs a user profile screen by reading launch extras, sending repository requests about the
 * viewed user, and publishing the results into LiveData fields and avatar adapters that the screen
 * observes. The userId string set by initExtra is read by almost every request, so initExtra must
 * run before them. userInfoLiveData is set by getUserInfo and later read by the dictionary
 * lookups, onClickChat and judgeChatRoom. Follow, unfollow and profile caching also notify other
 * screens through EventBus events. When the user views their own profile, a voice-clip chain runs:
 * getRandomContent, getTTSToken, aIMergeVoice (text-to-speech into a cached mp3),
 * getVoiceCertification, then initUploadVoice, which stores the uploaded video id back on
 * contentVo.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.INativeTtsCallback.TtsEvent
import com.alibaba.idst.nui.NativeNui
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult
import com.google.gson.reflect.TypeToken
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.bean.ContentVo
import com.valrotec.android.tl.common.bean.UserBuyGuardInfoBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomInfoBean
import com.valrotec.android.tl.common.bean.referrer.UserLabelBean
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.ImproveMyInfoInOtherFDialog
import com.valrotec.android.tl.common.event.CacheUserInfoEvent
import com.valrotec.android.tl.common.event.UpdateSubscribeEvent
import com.valrotec.android.tl.common.event.chatroom.FollowRoomAnchorEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.GuardRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.CertificationResponse
import com.valrotec.android.tl.common.http.response.CheckLockResponseData
import com.valrotec.android.tl.common.http.response.DictData
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.http.response.HasImproveUserInfo
import com.valrotec.android.tl.common.http.response.MyChatRoomResponseData
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.TTSCertificationResponse
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.UserTagAdapter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Type

import org.greenrobot.eventbus.EventBus

class UserInfoViewModel : BaseUserViewModel() {
    var from: String? = ""//user信息页对应的哪个页面来源
    var contentVo: ContentVo? = null //随机内容，用于录制
    var mContent: String = ""   //录制的文稿
    /**
     * Replaced by initExtra with the intent value, or with an empty string when the extra is
     * missing; getIdInLong then turns a non-numeric value into -1.
     */
    var userId: String = "0"
    /**
     * When true, getRandomContent returns at once, and getAvatarList on the user's own profile
     * shows previewImage instead of fetching from the server.
     */
    var isPreview = false
    /**
     * Re-entry guard for applySeat: it is set before the request and cleared only on failure,
     * because on success the activity is finished.
     */
    private var isApplying = false

    //个人信息页添加关注和私聊使用
    var mRelationShip = MutableLiveData(0) //0 未关注，1已关注,2互相关注
    /**
     * Set to true only after a successful follow and never reset here, so observers see it as a
     * one-way signal.
     */
    var mFollowSuccess = MutableLiveData<Boolean>()
    var isEmptyImages: Boolean = false  //头像墙是否为空
    var isFormChatCircle: Boolean = false //是否从聊天圈进入用户信息页
    var isShowReferrerBtn: Boolean = false //是否带出引荐入口
    var isShowInReferrer: Boolean = false//是否从引荐进入用户信息页，是的话不展示提示去完善个人信息
    var getAvatarListLiveData = MutableLiveData<Boolean>()
    var mAge = MutableLiveData("")
    /**
     * Refers to the LoginViewModel object itself rather than a new instance, so login state is
     * shared with the login module.
     */
    var loginViewModel = LoginViewModel
    /**
     * Rebuilt by checkAvatarData and appended by addNewImg, always together with
     * bannerImageStrList and the avatar adapter.
     */
    val bannerImageList = ArrayList<AvatarItem>()
    var previewImage: ArrayList<AvatarItem>? = null  //用户预览头像数据

    /**
     * Holds only non-empty cover URLs, so its positions can differ from bannerImageList when an
     * item has no cover image.
     */
    val bannerImageStrList = ArrayList<String>()

    override fun init() {
        // Seeds the title with the not-opened chat room string; judgeChatRoom overwrites it once
        // its request completes.
        tagTitle.value = ResUtils.getString(R.string.user_unopen_chat_room)
    }

    /**
     * Used as a flag: "1" when the viewed user has a chat room and an empty string otherwise.
     */
    val roomCodeLiveData = MutableLiveData("")
    val createChatRoom = MutableLiveData(false)
    val tagTitle = MutableLiveData("")
    val roomStatus = MutableLiveData(0)
    /**
     * Filled from the profile's rcRoomCode in getUserInfo and from rcCode in judgeChatRoom;
     * jumpChatRoom does nothing while it is empty.
     */
    var mRoomCode: String = "" //开通了的聊天室rcCode

    val userTagAdapter = UserTagAdapter(R.layout.rv_item_user_tag2)

    /**
     * A null intent leaves isPreview false, userId an empty string and roomType 1, and all other
     * flags false.
     */
    fun initExtra(intent: Intent?) {
        isPreview = intent?.getBooleanExtra("isPreview", false) ?: false
        // clear() keeps the existing list object, so if no new extra arrives previewImage stays an
        // empty non-null list rather than null.
        previewImage?.clear()
        intent?.getStringExtra("previewImage")?.let {
            checkAvatarListJson(it)
        }
        userId = intent?.getStringExtra("USER_USER_INFO_USER_ID") ?: ""
        isFormChatCircle = intent?.getBooleanExtra("IS_FROM_CHAT_CIRCLE", false) ?: false
        isShowInReferrer = intent?.getBooleanExtra("REFERRER_IS_FROM_REFERRER", false) ?: false
        isShowReferrerBtn = intent?.getBooleanExtra("REFERRER_IS_SHOW_REFERRER", false) ?: false
        // 1 is the default room type; 5 marks a waiting room, which getRoomInfo and
        // checkIsWaitRoom handle specially.
        roomType = intent?.getIntExtra("REFERRER_ROOM_TYPE", 1) ?: 1
    }

    val getUserLabelLiveData = MyMutableLiveData<Int>()

    //获取用户消费等级和消费数额信息
    fun getUserLabel() {
        // The label fetched for userId has its two expense fields copied into
        // ConfigManager.myUserLabel. When no label is cached, nothing is copied and null is
        // written back. The LiveData then receives 1 as a signal in either case.
        ReferrerRepository.MYSELF.getUserLabel(userId, object : MoreResponseCallback<UserLabelBean> {
            override fun onSuccess(response: MoreResponse<UserLabelBean>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    var myUserLabel = ConfigManager.myUserLabel
                    if (myUserLabel != null) {
                        myUserLabel.expenseLevel = response.data!!.expenseLevel
                        myUserLabel.expenseLiaoMoney = response.data!!.expenseLiaoMoney
                    }
                    ConfigManager.myUserLabel = myUserLabel
                    getUserLabelLiveData.postValue(1)
                }
            }
        })
    }


    /**
     * Parses a JSON array into AvatarItem objects through a Gson TypeToken. Any exception is
     * swallowed, so previewImage keeps its earlier value when parsing fails.
     */
    fun checkAvatarListJson(jsonStr: String) {
        try {
            val myTypeIsOk: Type =
                object : TypeToken<ArrayList<AvatarItem>?>() {}.type
            previewImage = GsonHelper.gson.fromJson(jsonStr, myTypeIsOk)
            previewImage?.forEach {
                // Items without an X1 image borrow coverAvatarImg, so the preview always has an
                // image in that field when a cover exists.
                if (TextUtils.isEmpty(it.coverAvatarImgX1)) {
                    it.coverAvatarImgX1 = it.coverAvatarImg
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Error or disabled-user codes open the no-user page and finish the activity. Any other
     * failing code shows a toast and stops. On success the profile is stored, the friend fields
     * are cached, privileges are requested, and the two dictionaries are loaded.
     */
    fun getUserInfo(activity: Activity?) {
        val id = getIdInLong()
        UserRepository.getIns().getOtherInfo(id, object : MoreResponseCallback<PersonInfoData> {
            override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                if (response.code == HttpCode.ERROR_USER || response.code == HttpCode.DISABLE_USER) {
                    activity?.let {
                        // Navigating from a destroyed activity and finishing it would be
                        // pointless, so both steps are skipped in that case.
                        if (!activity.isDestroyed) {
                            ARouter.getInstance()
                                .build("/user/NoUserActivity")
                                .navigation()
                            activity.finish()
                        }
                    }

                } else {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }
                    response.data?.let {
                        // Set with value before getEducationList and getOccupationList run,
                        // because both match their entries against this profile.
                        userInfoLiveData.value = it
                        friendNickname = it.nickname
                        friendImg = it.avatarImg
                        friendRcUserCode = it.rcUserCode
                        // Passes the same object held by userInfoLiveData, so the label that
                        // getUserPrivilege later attaches shows up on it without a new emission.
                        getUserPrivilege(it)
                    }
                    response.data?.rcRoomCode?.let {
                        mRoomCode = it
                    }
                    // Runs even when data is null; in that case the dictionaries still load, but
                    // no education or occupation name is matched.
                    getEducationList()
                    getOccupationList()
                }
            }

            override fun onFail(response: MoreResponse<PersonInfoData>) {
                super.onFail(response)
            }
        })
    }

    /**
     * Fires four independent requests; their callbacks can arrive in any order, and recordSee
     * skips the user's own profile.
     */
    fun getCount() {
        getFansCount(userId)
        getFollowCount(userId)
        getRelationship()
        recordSee()
    }

    /**
     * Example: "123" gives 123, while "" or "abc" throws NumberFormatException, which is
     * swallowed, leaving -1.
     */
    private fun getIdInLong(): Long {
        var id: Long = -1
        try {
            id = userId.toLong()
        } catch (e: NumberFormatException) {
        }
        return id
    }

    /**
     * 记录一次我的 被看信息
     */
    private fun recordSee() {
        // Records a view only when a logged-in id is stored and it differs from the viewed id, so
        // looking at yourself is not counted. Both results are ignored.
        if (!TextUtils.isEmpty(ConfigManager.userId) && getIdInLong()
            != ConfigManager.userId.toLong()
        ) {
            val id = getIdInLong()
            UserRepository.getIns().addMyLookMessage(id, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {}
                override fun onFail(response: MoreResponse<Any>) {}
            })
        }
    }

    private fun getRelationship() {
        val id = getIdInLong()
        // Posts the server's 0, 1 or 2 relationship value; addFollow and deleteFollow call this
        // again to refresh after they succeed.
        FriendRepository.getIns().getRelationship(id, object : MoreResponseCallback<Int> {
            override fun onSuccess(response: MoreResponse<Int>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    mRelationShip.postValue(response.data)
                }
            }

            override fun onFail(response: MoreResponse<Int>) {
                super.onFail(response)
            }
        })
    }

    fun onClickChat() {
        // Without login, the top activity is passed through a WeakReference to start the login
        // flow.
        if (loginViewModel.isLogin == false) {
            loginViewModel.enterLogin(WeakReference<Activity>(ActivityHelper.getTopActivity()))
        } else {
            if (userInfoLiveData.value == null) {
                ToastUtils.show("获取用户信息失败")
                return
            }

            // A private chat needs rcUserCode, so an empty code gets the same failure toast as
            // missing profile data.
            val rcUserCode = userInfoLiveData.value?.rcUserCode ?: ""
            val nickname = userInfoLiveData.value?.nickname ?: ""
            if (TextUtils.isEmpty(rcUserCode)) {
                ToastUtils.show("获取用户信息失败")
                return
            }

            StatisticHelper.statistics("to_privatechat") {
                it.put("from", "ta")
            }
            // ageRange falls back to -1 when the profile lacks it.
            PageRouterManager.getIns().jumpPrivateChat(
                userInfoLiveData.value?.id.toString(),
                rcUserCode,
                nickname,
                userInfoLiveData.value?.ageRange ?: -1
            )
        }
    }


    /**
     * 关注该用户
     */
    fun addFollow() {
        // Statistics are recorded only when from equals the literal 发现. For example, with
        // mRelationShip 1 or 2 the action is followto, and with 0 it is follow.
        when (this.from) {
            "发现" -> {
                StatisticHelper.statistics("tamain_follow") {
                    if (mRelationShip.value != 0) {
                        //已关注状态下点击关注按钮记为followto
                        it.put("action", "followto")
                    } else {
                        it.put("action", "follow")
                    }
                }
            }
            else -> {

            }
        }

        FriendRepository.getIns().addUserFollow(userId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // Uses setValue, unlike the postValue calls elsewhere, so this callback has to
                    // arrive on the main thread.
                    mFollowSuccess.value = true
                    ToastUtils.show("关注成功")
                    getRelationship()
                    // The subscribe event carries 0 after a follow and 1 after an unfollow, so
                    // listeners can tell the two apart.
                    EventBus.getDefault().post(FollowRoomAnchorEvent(userId = userId))
                    EventBus.getDefault().post(UpdateSubscribeEvent(userId, 0))
                } else {
                    ToastUtils.show("关注失败")
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("关注失败")
            }
        })
    }

    fun deleteFollow() {
        // Mirrors addFollow: it records unfollow for the same source, posts FollowRoomAnchorEvent
        // with false, and sends UpdateSubscribeEvent with 1.
        when (this.from) {
            "发现" -> {
                StatisticHelper.statistics("tamain_follow") {
                    it.put("action", "unfollow")
                }
            }
            else -> {

            }
        }

        FriendRepository.getIns().delUserFollow(userId, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    getRelationship()
                    EventBus.getDefault().post(FollowRoomAnchorEvent(false, userId))
                    EventBus.getDefault().post(UpdateSubscribeEvent(userId, 1))
                    ToastUtils.show("取关成功")
                } else {
                    ToastUtils.show("取关失败")
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show("取关失败")
            }
        })
    }

    fun jumpChatRoom() {
        // Opens the voice room as a one-element list starting at index 0, and only when a room
        // code is known.
        if (mRoomCode.length > 0) {
            PageRouterManager.getIns()
                .jumpVoiceRoom(arrayListOf(mRoomCode), 0, false, false)
        }
    }

    fun judgeChatRoom() {
        // This local Long shadows the userId property, so the request receives the numeric id (or
        // -1).
        val userId = getIdInLong()

        ChatRoomRepository.INS
            .getMyChatRoom(userId, object : MoreResponseCallback<MyChatRoomResponseData> {

                override fun onSuccess(response: MoreResponse<MyChatRoomResponseData>) {
                    // A success code with data means a room exists: the flags turn on, the status
                    // is copied, and mRoomCode takes rcCode, or an empty string when rcCode is
                    // missing.
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        roomCodeLiveData.value = "1"
                        createChatRoom.value = true
                        tagTitle.value = ResUtils.getString(R.string.user_other_chat_room)
                        roomStatus.value = response.data?.status
                        mRoomCode = response.data?.rcCode ?: ""
                    } else {
                        roomCodeLiveData.value = ""
                        createChatRoom.value = false
                        tagTitle.value = ResUtils.getString(R.string.user_unopen_chat_room)
                    }
                    // On the user's own profile the title is always replaced by the literal
                    // own-room text, whether or not a room exists. Before the profile loads, the
                    // id text is "null" and never matches.
                    if (userInfoLiveData.value?.id.toString() == ConfigManager.userId) {
                        tagTitle.value = "我的聊天室"
                    }
                }

                override fun onFail(response: MoreResponse<MyChatRoomResponseData>) {
                    roomCodeLiveData.value = ""
                    createChatRoom.value = false
                    tagTitle.value = ResUtils.getString(R.string.user_unopen_chat_room)
                    if (userInfoLiveData.value?.id.toString() == ConfigManager.userId) {
                        tagTitle.value = "我的聊天室"
                    }
                }
            })
    }

    //获取头像墙
    fun getAvatarList() {
        // Local preview data is used only for the user's own profile in preview mode with parsed
        // preview images; every other case asks the server.
        if (isPreview && userId == ConfigManager.userId && previewImage != null) {
            checkAvatarData(previewImage!!)
        } else {
            UserRepository.getIns().getAvatarList(userId, false, object :
                MoreResponseCallback<MutableList<AvatarItem>> {
                override fun onSuccess(response: MoreResponse<MutableList<AvatarItem>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            checkAvatarData(response.data as List<AvatarItem>)
                        }
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<MutableList<AvatarItem>>) {
                    super.onFail(response)
                }
            })
        }
    }

    /**
     * Rebuilds all three avatar collections from scratch. Items flagged defaultCoverAvatar are
     * kept out of the adapter but still go into the banner lists. Example: [default A, B without a
     * cover] gives adapter [B], bannerImageList [A, B] and bannerImageStrList [A's cover].
     */
    private fun checkAvatarData(responseData: List<AvatarItem>) {
        // Measured on the raw list, so a list holding only a default cover counts as not empty.
        isEmptyImages = responseData.isEmpty()
        bannerImageList.clear()
        bannerImageStrList.clear()
        mAvatarAdapter.data.clear()
        responseData.forEach {
            if (it.defaultCoverAvatar != true) {
                mAvatarAdapter.addData(it)
            }
            log("setUserBigBg item: " + it.coverAvatarImg)
            bannerImageList.add(it)
            if (!TextUtils.isEmpty(it.coverAvatarImg)) {
                bannerImageStrList.add(it.coverAvatarImg)
            }
        }
        getAvatarListLiveData.postValue(true)
    }

    /**
     * Appends newly uploaded URLs to the end of all three collections without refetching, then
     * tells observers the wall changed.
     */
    fun addNewImg(imageUrlList: List<String>) {
        imageUrlList.forEach {
            // The URL fills both the first and fourth constructor slots; the other slots stay
            // null.
            val item = AvatarItem(it, null, null, it, null, null)
            mAvatarAdapter.addData(item)
            bannerImageList.add(item)
            bannerImageStrList.add(it)
        }
        isEmptyImages = false
        getAvatarListLiveData.postValue(true)
    }

    val userPrivilegeLiveData = MutableLiveData<UserPrivilegeResponseData?>(null)

    fun getUserPrivilege() {
        // Parses userId directly instead of going through getIdInLong, so userId must be numeric
        // here. response.data is assigned without a code check.
        UserRepository.getIns().getUserPrivilegeLabel(userId.toLong(),
            object :
                MoreResponseCallback<UserPrivilegeResponseData> {
                override fun onSuccess(response: MoreResponse<UserPrivilegeResponseData>) {
                    userPrivilegeLiveData.value = response.data
                }

                override fun onFail(response: MoreResponse<UserPrivilegeResponseData>) {
                    super.onFail(response)
                }
            })
    }

    /**
     * An empty list means the dictionary is not loaded yet; once filled, later calls reuse it
     * instead of requesting again.
     */
    var mOccupationList = MutableLiveData<List<DictData>>(ArrayList())
    var mEducationList = MutableLiveData<List<DictData>>(ArrayList())

    var mEducation = MutableLiveData<String>("")
    var mOccupation = MutableLiveData<String>("")

    var totalHeight = 340f
    var isFirst = true


    /**
     * 获取职业列表
     */
    fun getOccupationList() {
        // The !! holds because the LiveData starts with an empty list and is replaced only after
        // the null check on response.data.
        val mDatas = mOccupationList.value!!
        if (mDatas.size <= 0) {
            SystemRepository.getListSystemDict(
                "occupation",
                object : MoreResponseCallback<List<DictData>> {
                    override fun onSuccess(response: MoreResponse<List<DictData>>) {
                        if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                            val list = response.data as List<DictData?>?
                            mOccupationList.value = list as List<DictData>?

                            for (bean in mOccupationList.value!!) {
                                // Both sides are compared as strings, so an occupation of 3
                                // matches dictKey "3". A null occupation becomes "null" and
                                // matches nothing, and if several entries match, the last one
                                // wins.
                                if (userInfoLiveData.value?.occupation.toString() == bean?.dictKey.toString()) {
                                    mOccupation.value = bean?.dictName
                                }
                            }
                        }
                    }

                    override fun onFail(response: MoreResponse<List<DictData>>) {
                        super.onFail(response)
                    }
                })
        } else {
            // Cached branch: the same key matching runs on the list stored earlier.
            for (bean in mOccupationList.value!!) {
                if (userInfoLiveData.value?.occupation.toString() == bean?.dictKey.toString()) {
                    mOccupation.value = bean?.dictName
                }
            }
        }
    }

    /**
     * 获取学历列表
     */
    fun getEducationList() {
        // Same flow as getOccupationList, but for the education dictionary and the education
        // field.
        val mDatas = mEducationList.value!!
        if (mDatas.size <= 0) {
            SystemRepository.getListSystemDict(
                "education",
                object : MoreResponseCallback<List<DictData>> {
                    override fun onSuccess(response: MoreResponse<List<DictData>>) {
                        if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                            val list = response.data as List<DictData?>?
                            mEducationList.value = list as List<DictData>?
                            for (bean in mEducationList.value!!) {
                                if (userInfoLiveData.value?.education.toString() == bean?.dictKey.toString()) {
                                    mEducation.value = bean?.dictName
                                }
                            }
                        }
                    }

                    override fun onFail(response: MoreResponse<List<DictData>>) {
                        super.onFail(response)
                    }
                })
        } else {
            for (bean in mEducationList.value!!) {
                if (userInfoLiveData.value?.education.toString() == bean?.dictKey.toString()) {
                    mEducation.value = bean?.dictName
                }
            }
        }
    }

    /**
     * 判断是否完善过自己的信息
     */
    fun checkImproveMyInfo(context: WeakReference<Context?>) {
        // Takes a WeakReference so the pending callback does not keep the screen alive. If the
        // context is gone by then, the flag is still stored but no dialog is shown.
        UserRepository.getIns().hasImproveUserInfo(object :
            MoreResponseCallback<HasImproveUserInfo?> {
            override fun onSuccess(response: MoreResponse<HasImproveUserInfo?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        if (it.hasImproveUserInfo) {
                            // Caches the answer globally so other screens can read it without
                            // asking again.
                            ConfigManager.hasImproveUserInfo = true
                        } else {
                            ConfigManager.hasImproveUserInfo = false
                            var mCurrent = context.get()
                            mCurrent?.let {
                                // Visitors coming from the referrer flow never see the prompt, and
                                // no prompt time is recorded for them.
                                if (!isShowInReferrer) {
                                    ImproveMyInfoInOtherFDialog(it).show()
                                    //记录当前去提醒时的时间节点
                                    ConfigManager.setPromptTimeImproveInBroseOtherInfo(
                                        ConfigManager.userId,
                                        System.currentTimeMillis()
                                    )
                                }
                            }
                        }
                    }

                }
            }

            override fun onFail(response: MoreResponse<HasImproveUserInfo?>) {
                super.onFail(response)
            }
        })
    }

    var lockAlbum = MyMutableLiveData<Boolean>()
    val lockRadius = 100

    fun checkLockAlbum(beLookedUserId: Long) {
        // Your own album is never locked for you, so no request is made.
        if (ConfigManager.userId == beLookedUserId.toString()) return
        UserRepository.getIns().checkLockPhoto(beLookedUserId, object :
            MoreResponseCallback<CheckLockResponseData?> {
            override fun onSuccess(response: MoreResponse<CheckLockResponseData?>) {
                val isSuccessCode = HttpCode.isSuccessCode(response.code)
                if (isSuccessCode) {
                    response.data?.let { data ->
                        data.lock?.let {
                            // lock true locks and rebinds both adapters, false unlocks them, a
                            // null lock changes nothing, and a failing code unlocks as well.
                            if (it == true) {
                                lockAlbum.postValue(true)
                                mAvatarAdapter.isLock = true
                                bannerAvatarAdapter?.isLock = true
                                // notifyDataSetChanged rebinds every item so the new lock flag
                                // shows at once; bannerAvatarAdapter may be null and is then
                                // skipped.
                                mAvatarAdapter.notifyDataSetChanged()
                                bannerAvatarAdapter?.notifyDataSetChanged()
                            } else {
                                lockAlbum.postValue(false)
                                mAvatarAdapter.isLock = false
                                bannerAvatarAdapter?.isLock = false
                                mAvatarAdapter.notifyDataSetChanged()
                                bannerAvatarAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    lockAlbum.postValue(false)
                    mAvatarAdapter.isLock = false
                    bannerAvatarAdapter?.isLock = false
                    mAvatarAdapter.notifyDataSetChanged()
                    bannerAvatarAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFail(response: MoreResponse<CheckLockResponseData?>) {
                super.onFail(response)
            }
        })
    }

    var roomType = 1    //默认1，5：等待室

    /**
     * 获取该用户的特权标签并缓存用户信息
     */
    internal fun getUserPrivilege(personInfo: PersonInfoData) {
        // Skipped for your own profile. For anyone else, the privilege label is attached to
        // personInfo and the profile is posted for caching under rcUserCode, with "-1" used when
        // there is no code.
        if (ConfigManager.userId == personInfo?.id.toString()) return
        val userId = personInfo.id
        UserRepository.getIns().getUserPrivilegeLabel(userId, object :
            MoreResponseCallback<UserPrivilegeResponseData> {
            override fun onSuccess(response: MoreResponse<UserPrivilegeResponseData>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    personInfo?.userLabel = response.data
                    var key = personInfo?.rcUserCode ?: "-1"
                    EventBus.getDefault().post(CacheUserInfoEvent(key, personInfo))
                }
            }

            override fun onFail(response: MoreResponse<UserPrivilegeResponseData>) {
                super.onFail(response)
            }
        })
    }

    /**
     * The seat request is sent for userIdOfSeat. A duplicate tap while a request is in flight
     * returns at once.
     */
    fun applySeat(activity: Activity?, userIdOfSeat: String) {
        if (isApplying) return
        isApplying = true
        ReferrerRepository.MYSELF.applySeat(userIdOfSeat, object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // On success the page closes and isApplying stays true, which blocks any
                    // further tap on this ViewModel.
                    activity?.finish()
                } else {
                    toast(response.msg)
                    isApplying = false
                }
            }

            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
                isApplying = false
            }

        })
    }

    /**
     * These three fields are filled from the loaded profile in getUserInfo and stay empty until
     * then.
     */
    var friendImg: String = ""
    var friendNickname: String = ""
    var friendRcUserCode: String = ""


    //完善个人资料推送的停留时间
    var personalDataStandingTime = MutableLiveData<Long>()

    /**
     * Loads a server setting into personalDataStandingTime; paramValue must parse as a Long,
     * because toLong throws otherwise.
     */
    fun requestPersonalDataStandingTime() {
        SystemRepository.getSystemConfigByParam(
            "push_complete_personal_data_standing_time",
            object : MoreResponseCallback<BaseSystemParam> {
                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            personalDataStandingTime.value = it.paramValue.toLong()
                        }
                    }
                }

                override fun onFail(response: MoreResponse<BaseSystemParam>) {
                }
            })
    }

    /**
     * 获取随机内容
     */
    fun getRandomContent() {
        // The voice-clip flow runs only on your own profile outside preview.
        if (isPreview) return
        if (userId == ConfigManager.userId) {
            UserRepository.getIns().getRandomContent(object : MoreResponseCallback<ContentVo?> {
                override fun onSuccess(response: MoreResponse<ContentVo?>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            contentVo = it
                            // Synthesis starts only when the content has no onDemandId yet,
                            // meaning no uploaded clip exists for it.
                            if (it.onDemandId.isNullOrBlank()) {
                                getTTSToken()
                            }
                        }
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<ContentVo?>) {

                }
            })
        }
    }

    //TTS 录制 开始
    private var mOutputFile: FileOutputStream? = null

    /**
     * Starts with an empty response, and getTTSToken replaces it only with non-null data, so the
     * !! in getAliYunTicket always finds a value.
     */
    val mTTSToken =
        MutableLiveData<TTSCertificationResponse?>(TTSCertificationResponse())

    fun getTTSToken() {
        UserRepository.getIns().getTTSAccessToken(object :
            MoreResponseCallback<TTSCertificationResponse?> {
            override fun onSuccess(response: MoreResponse<TTSCertificationResponse?>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    // The token must be stored before aIMergeVoice, because genTicket reads it
                    // from this LiveData while initializing the engine.
                    mTTSToken.value = response.data
                    contentVo?.let {
                        // mContent keeps the spoken text so the upload title and description later
                        // match the audio.
                        mContent = it.content
                        aIMergeVoice(
                            response.data?.voiceName,
                            it.content
                        )
                    }

                }
            }

            override fun onFail(response: MoreResponse<TTSCertificationResponse?>) {
            }
        })
    }

    fun aIMergeVoice(voiceName: String?, content: String) {
        // Example: with cache directory /c and a time of 12345 ms, the file becomes
        // /c/voice/12345.mp3, so each run writes a new file.
        var outputFilePath = ""
        try {
            val file =
                File(context.getCacheDir()?.absolutePath + File.separator + "voice")
            if (!file.exists()) {
                file.mkdir()
            }
            outputFilePath =
                context.getCacheDir()?.absolutePath + File.separator + "voice" + File.separator + System.currentTimeMillis() + ".mp3"
        } catch (e: IOException) {
            return
        }

        // The stream has to be open before startTts, because audio chunks start arriving through
        // onTtsDataCallback.
        mOutputFile = FileOutputStream(outputFilePath)
        // The speech engine reads its model files from the workspace path, so assets are copied
        // before initialization.
        CommonUtils.copyAssetsData(App.getApp())
        val tts = NativeNui.GetInstance()
        val mAssets: String = CommonUtils.getModelPath(context)
        if (tts.tts_initialize(object : INativeTtsCallback {
                override fun onTtsEventCallback(event: TtsEvent?, task_id: String?, code: Int) {
                    event?.let {
                        when (event) {
                            // The end event closes the stream first, so the mp3 is complete before
                            // it is handed to the upload step.
                            TtsEvent.TTS_EVENT_END -> {
                                mOutputFile?.close()
                                getVoiceCertification(outputFilePath)
                            }
                            TtsEvent.TTS_EVENT_START -> {
                            }
                            TtsEvent.TTS_EVENT_ERROR -> {
                            }
                            TtsEvent.TTS_EVENT_CANCEL -> {
                            }
                            else -> {
                            }
                        }
                    }
                }

                override fun onTtsDataCallback(
                    taskId: String?,
                    code: Int,
                    data: ByteArray?
                ) {
                    // Null or empty chunks are skipped; a write error is printed and the remaining
                    // chunks are still written.
                    if (data != null && data.isNotEmpty()) {
                        try {
                            mOutputFile?.write(data)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onTtsVolCallback(volume: Int) {

                }
            }, genTicket(mAssets), Constants.LogLevel.LOG_LEVEL_VERBOSE, true) == 0) {
            // The result of initialization is only logged; the parameters and startTts below run
            // either way.
            Log.d("ALIYUNTTS", "init success")
        }
        // The voice comes from the server token response, and mp3 output matches the file
        // extension chosen above.
        NativeNui.GetInstance().setparamTts("font_name", voiceName);
        NativeNui.GetInstance().setparamTts("encode_type", "mp3");
        NativeNui.GetInstance().startTts("1", "", content)
    }


    /**
     * Adds the model workspace path to the access ticket and returns it as a JSON string; a
     * JSONException leaves the ticket as an empty string.
     */
    private fun genTicket(workPath: String): String {
        var ticket = ""
        try {
            val ticketJson = getAliYunTicket()
            ticketJson.put("workspace", workPath)
            ticket = ticketJson.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ticket
    }

    private fun getAliYunTicket(): JSONObject {
        val ticket = JSONObject()
        // Reads the token fetched by getTTSToken, so this must run after that request has stored
        // its data.
        val token = mTTSToken.value!!.accessToken.token
        val url = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1"
        val appKey = "YOUR_APP_KEY"
        // The device serial is sent as the device identifier.
        val deviceId = Build.SERIAL
        ticket.put("url", url)
        ticket.put("app_key", appKey)
        ticket.put("token", token)
        ticket.put("device_id", deviceId)
        ticket.put("mode_type", "2")
        return ticket
    }


    /**
     * Requests upload credentials for the mp3, with a title cut from mContent by
     * getLimitSizeString with a limit of 32. A failure shows the server message and stops the
     * chain.
     */
    private fun getVoiceCertification(outputFilePath: String?) {
        UserRepository.getIns()
            .getCertificateOfUploadAudio(
                outputFilePath,
                SubStringUtils.getLimitSizeString(mContent, 32),
                object :
                    MoreResponseCallback<CertificationResponse> {
                    override fun onFail(response: MoreResponse<CertificationResponse>) {
                        ToastUtils.show(response.msg)
                    }

                    override fun onSuccess(response: MoreResponse<CertificationResponse>) {
                        if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                            initUploadVoice(
                                response.data!!,
                                outputFilePath
                            )
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }
                })
    }

    /**
     * Creates a new upload client for each clip.
     */
    private fun initUploadVoice(
        certificationResponse: CertificationResponse,
        outputFilePath: String?
    ) {
        //进行VODUpload上传的初始化
        val vodUploadClient =
            VODUploadClientImpl(App.getApp())
        vodUploadClient.init(object : VODUploadCallback() {
            override fun onUploadTokenExpired() {
                super.onUploadTokenExpired()
            }

            override fun onUploadRetry(code: String, message: String) {
                super.onUploadRetry(code, message)
            }

            override fun onUploadRetryResume() {
                super.onUploadRetryResume()
            }

            override fun onUploadStarted(uploadFileInfo: UploadFileInfo) {
                // The credentials are attached when the client reports the file is starting, which
                // ties them to that UploadFileInfo.
                vodUploadClient.setUploadAuthAndAddress(
                    uploadFileInfo,
                    certificationResponse.certificate.uploadAuth,
                    certificationResponse.certificate.uploadAddress
                )
                super.onUploadStarted(uploadFileInfo)
            }

            override fun onUploadSucceed(info: UploadFileInfo) {
                super.onUploadSucceed(info)
            }

            override fun onUploadSucceed(info: UploadFileInfo, result: VodUploadResult) {
                Log.d("UploadVideo", "upload video onUploadSucceed 1111")
                // After a successful upload, contentVo records the video id, or an empty string
                // when the certificate has none.
                contentVo?.onDemandId = certificationResponse.certificate.videoId ?: ""
                super.onUploadSucceed(info, result)
            }

            override fun onUploadFailed(info: UploadFileInfo, code: String, message: String) {
                super.onUploadFailed(info, code, message)

            }

            override fun onUploadProgress(
                info: UploadFileInfo,
                uploadedSize: Long,
                totalSize: Long
            ) {
                super.onUploadProgress(info, uploadedSize, totalSize)
                Log.d(
                    "UploadVideo",
                    "onUploadProgress, uploadedSize=" + uploadedSize + "totalSize=" + totalSize
                )
            }
        })

        //VodInfo中可以设置视频的标题，【标签】，【描述】等信息
        val vodInfo = VodInfo()
        vodInfo.title = SubStringUtils.getLimitSizeString(mContent, 32)
        vodInfo.desc = mContent
        vodInfo.cateId = certificationResponse.cateId.toInt()
        // The file must be queued with its metadata before start is called, or the client has
        // nothing to upload.
        vodUploadClient.addFile(outputFilePath, vodInfo)
        vodUploadClient.start()


    }
    //TTS 录制 结束

    //用户信息页支持普通房间和等待室房间的跳转
    var getRoomInfoLiveData = MutableLiveData<ReferrerRoomResponse?>()
    /**
     * Receives results from click-triggered lookups, while getRoomInfoLiveData receives results
     * from passive loads, so a tap and a background refresh do not share one stream.
     */
    var checkRoomInfoLiveData = MutableLiveData<ReferrerRoomResponse?>()
    /**
     * -1 until getRoomInfo answers, then 3 when a room is live and 0 when it is not.
     */
    var onlineStatus = -1

    /**
     * 获取主播直播间
     */
    fun getRoomInfo(isClick: Boolean) {
        // Once a passive load has posted a waiting room, every later call returns without a
        // request.
        if (checkIsWaitRoom()) return
        ReferrerRepository.MYSELF.getRoomInfo(userId, object : MoreResponseCallback<RoomInfoBean> {
            override fun onSuccess(response: MoreResponse<RoomInfoBean>) {
                var isLiving = false
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    //拉取房间信息成功,为等待室且为点击时按直播已结束处理
                    val roomInfo = response.data!!
                    // Trace: roomType 1 with a click posts the room to checkRoomInfoLiveData;
                    // roomType 5 with no click posts it to getRoomInfoLiveData; roomType 5 with a
                    // click is treated as ended, shows a toast and posts null.
                    if (!(roomInfo.roomType == 5 && isClick)) {
                        isLiving = true
                        onlineStatus = 3
                        val referrerRoomResponse = ReferrerRoomResponse()
                        referrerRoomResponse.userId = roomInfo.userId
                        // A null one of these fields falls back to an empty string.
                        referrerRoomResponse.channelName = roomInfo.channelName ?: ""
                        referrerRoomResponse.avatarImgOfRoom = roomInfo.avatarImgOfRoom ?: ""
                        referrerRoomResponse.nicknameOfRoom = roomInfo.nicknameOfRoom ?: ""
                        referrerRoomResponse.objectType = roomInfo.objectType
                        referrerRoomResponse.roomType = roomInfo.roomType
                        if (isClick) {
                            checkRoomInfoLiveData.postValue(referrerRoomResponse)
                        } else {
                            getRoomInfoLiveData.postValue(referrerRoomResponse)
                        }
                    }
                }

                if (!isLiving) {
                    onlineStatus = 0
                    // Changes the loaded profile in place, without a new emission, so observers
                    // see this only on their next read.
                    userInfoLiveData.value?.onlineStatus = 0
                    if (isClick) toast("直播已结束")
                    if (isClick) {
                        checkRoomInfoLiveData.postValue(null)
                    } else {
                        getRoomInfoLiveData.postValue(null)
                    }
                }
            }

            // A failed request shows the message but posts nothing, so observers keep their
            // previous room value.
            override fun onFail(response: MoreResponse<RoomInfoBean>) {
                super.onFail(response)
                toast(response.msg)
            }
        })
    }

    fun checkIsWaitRoom(): Boolean {
        // Reads the last passively posted room; since postValue is applied later, a call made
        // right after posting may still see the old value.
        return getRoomInfoLiveData.value?.roomType == 5
    }

    val buyGuardInfoLiveData = MutableLiveData<UserBuyGuardInfoBean>()

    /**
     * 判断该用户是否为区间守护
     */
    fun getBuyGuardInfo() {
        // Requests guard purchase info between the viewed user and the logged-in user; the
        // LiveData is posted only for a success code with data.
        val beGuardedUserId = userId.safeConvertToLong()
        val myUserId = ConfigManager.userId.safeConvertToLong()
        GuardRepository.getUserBuyGuardMessage(
            beGuardedUserId,
            myUserId,
            object : MoreResponseCallback<UserBuyGuardInfoBean> {
                override fun onSuccess(response: MoreResponse<UserBuyGuardInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        buyGuardInfoLiveData.postValue(response.data)
                    }
                }

                override fun onFail(response: MoreResponse<UserBuyGuardInfoBean>) {
                    super.onFail(response)
                }
            })
    }

    /**
     * Carries the caller's wholeWebGuardType back, so the observer knows which guard type started
     * the load.
     */
    val guardSettingLiveData = MyMutableLiveData<Int>()

    /**
     * 获取引荐支持购买的守护列表
     */
    fun getGuardSetting(wholeWebGuardType: Int) {
        // The list is cached globally in ConfigManager and fetched only while empty. Null data
        // leaves it empty, so the next call fetches again. Both branches post the same type, and a
        // failed request posts nothing.
        if (ConfigManager.mGuardSettingList.isEmpty()) {
            ReferrerRepository.MYSELF.getGuardSetting(object :
                MoreResponseCallback<MutableList<GuardSettingItem>> {
                override fun onSuccess(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    // The code is not checked here; any returned list replaces the cache.
                    ConfigManager.mGuardSettingList.clear()
                    val bean = response.data
                    if (bean != null) {
                        ConfigManager.mGuardSettingList.addAll(bean)
                    }
                    guardSettingLiveData.postValue(wholeWebGuardType)
                }

                override fun onFail(response: MoreResponse<MutableList<GuardSettingItem>>) {

                }
            })
        } else {
            guardSettingLiveData.postValue(wholeWebGuardType)
        }
    }

}
