/*
 * Backs the user profile screen by fetching profile, wallet, visitor, album, red-packet, chat-room
 * and guard data through repository callbacks. Results go into LiveData fields and adapters for
 * the UI, and many are also written into ConfigManager so other screens can read them. init()
 * starts the visitor, album and IP loads. The visitor load chains into a second request that needs
 * the list from the first. getPersonInfoData pushes the profile into userInfoLiveData, the tag
 * adapter, ConfigManager and, through updateImUserInfo, the Rong IM user cache, in that order.
 * Most requests first read ConfigManager for login state, the user id or cached values, and skip
 * the network call when these say it is not needed.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.PagerAdapter
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.bean.MyPrivateMsgVIPBean
import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData
import com.valrotec.android.tl.common.bean.SeeMeBean
import com.valrotec.android.tl.common.bean.referrer.MyReferrerRoomResponse
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.ConstellationType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.bean.referrer.GuardSettingItem
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.RedPacketRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.http.response.HasImproveUserInfo
import com.valrotec.android.tl.common.http.response.MyChatRoomResponseData
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.UserIpInfoResponse
import com.valrotec.android.tl.common.http.response.WalletResponse
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.PermissionUtil
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.LookMeAdapter
import com.valrotec.module.user.adapter.UserTagAdapter

import io.reactivex.disposables.Disposable
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

import java.util.ArrayList

class UserViewModel : BaseUserViewModel() {
    /**
     * Set true by any success callback of getPersonInfoData, even when the data is null or the
     * code is not a success code; set false only by onFail.
     */
    var isLoadUserSuccess = false //用户信息是否加载成功
    private var disposable: Disposable? = null
    var myPrivateMsgVIPBean: MyPrivateMsgVIPBean? = null
    var pagerAdapter: PagerAdapter? = null

    /**
     * Filled by getGuardListTotal through postValue, so it can be written from a background
     * thread.
     */
    val getGuardCountLiveData = MyMutableLiveData<Long>()
    /**
     * Holds coverAvatarImg of the first album item from getAlbumList; it keeps its old value when
     * the album is empty.
     */
    var mBgImage = MutableLiveData<String>()

    /**
     * Its list is replaced with userInfoTagVOS on every profile load that passes the data and code
     * checks.
     */
    val userTagAdapter = UserTagAdapter(R.layout.rv_item_user_tag3)
    /**
     * Fed by getMyHomePageNum, at most three visitor entries per call.
     */
    val lookMeAdapter = LookMeAdapter()

    /**
     * Nothing in this class assigns it, so it stays empty and the check in getMyChatRoomInfo comes
     * down to the login check alone.
     */
    private var mRcRoomCode: String = ""

    //邀请好友链接
    var inviteFriendUrlLD = ""


    /**
     * The three requests are independent and write separate state, so their order does not matter.
     */
    override fun init() {
        getMyLookMessage()
        getAlbumList()
        getIP()
    }

    /**
     * Defaults to true, so a screen opened without extras behaves as if opened from the main page.
     */
    var fromMain = true

    fun initExtra(bundle: Bundle?) {
        // A null bundle and a missing key both give true; the key must match exactly the string
        // the sender used.
        fromMain = bundle?.getBoolean("USER_INF0_FROM_MAIN", true) ?: true
    }

    /**
     * 头部跳转邀请界面
     */
    fun clickInvitePage() {
        ARouter.getInstance().build("/user/RegulationActivity").navigation()
    }

    /**
     * Both start as empty strings and are filled by getInitData on a successful wallet response.
     */
    val totalShengMoneyText = MutableLiveData("")
    val totalLiaoMoneyText = MutableLiveData("")

    /**
     * 头部跳转我的余额界面
     */
    fun clickMoneyPage() {
        ARouter.getInstance().build("/user/WalletActivity").navigation()
    }

    /**
     * 个人信息编辑界面跳转
     */
    fun clickPersonInfoPage() {
        ARouter.getInstance().build("/user/PersonInfoActivity").navigation()
    }

    /**
     * 跳转点赞动态界面
     */
    fun clickLikePage() {
        ARouter.getInstance().build("/user/LikeDynamicActivity").navigation()
    }

    /**
     * 设置界面跳转
     */
    fun clickSettingPage() {
        ARouter.getInstance().build("/user/SettingActivity").navigation()
    }

    /**
     * 获取个人信息
     */
    fun getPersonInfoData(isFromUpdate: Boolean?, avatarImg: String?) {
        // When logged out no request is made, and isLoadUserSuccess keeps its previous value.
        if (!ConfigManager.isLogin) {
            return
        }
        UserRepository.getIns()
            .getPersonInfo(object : MoreResponseCallback<PersonInfoData> {
                override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                    // Set before the null-data and code checks, so it marks that a reply arrived,
                    // not that it was usable.
                    isLoadUserSuccess = true
                    if (response.data == null) {
                        return
                    }
                    if (!HttpCode.isSuccessCode(response.code)) {
                        return
                    }
                    // After an edit the local values win over the server's. If the stored nickname
                    // is "A" and the server returns "B", "A" is shown. The avatar is compared with
                    // the avatarImg argument, not with ConfigManager. An empty local value leaves
                    // the server value in place.
                    if (isFromUpdate == true) {
                        if (!TextUtils.isEmpty(ConfigManager.userInfo?.nickname)) {
                            if (!TextUtils.equals(
                                    ConfigManager.userInfo?.nickname,
                                    response.data?.nickname
                                )
                            ) {//说明用昵称变更了，用本地的覆盖
                                response.data?.nickname = ConfigManager.userInfo?.nickname
                            }
                        }
                        if (!TextUtils.isEmpty(avatarImg)) {
                            if (!TextUtils.equals(
                                    avatarImg,
                                    response.data?.avatarImg
                                )
                            ) {//说明头像变更了，用本地的覆盖
                                response.data?.avatarImg = avatarImg
                            }
                        }
                    }

                    // setValue delivers at once to active observers, so they see the new data
                    // before ConfigManager.updateUserInfo below runs.
                    userInfoLiveData.value = response.data

                    response.data?.run {
                        //tag
                        userTagAdapter.setList(this.userInfoTagVOS)
                        //config
                        ConfigManager.updateUserInfo(this)
                        // Only a non-null rcRoomCode overwrites the stored one; a null keeps
                        // whatever ConfigManager already held.
                        rcRoomCode?.run {
                            ConfigManager.rcRoomCode = this
                        }
                        //rc server
                        updateImUserInfo(this)
                    }
                }

                override fun onFail(response: MoreResponse<PersonInfoData>) {
                    isLoadUserSuccess = false
                }

            })
    }


    /**
     * 全局更新用户信息
     */
    fun updateImUserInfo(data: PersonInfoData) {
        // The IM user id comes from ConfigManager's rcUserCode, not from data, and falls back to
        // "" when no user info is stored.
        val userInfo = UserInfo(
            ConfigManager.userInfo?.rcUserCode ?: "",
            data.nickname,
            Uri.parse(data.avatarImg)
        )

        val extra = RcUserExtraInfo()
        extra.valrotecUserId = ConfigManager.userId
        // An empty userId gives 0. A non-numeric id makes toLong throw NumberFormatException.
        extra.userId =
            if (ConfigManager.userId.isEmpty()) 0 else ConfigManager.userId.toLong()
        // Province is copied only when non-null, while city, nickname and headImg are copied even
        // when null.
        data.province?.let { province ->
            extra.province = province
        }
        extra.city = data.city
        extra.nickname = data.nickname
        extra.headImg = data.avatarImg
        extra.rcUserCode = ConfigManager.userInfo?.rcUserCode ?: ""
        // Gender, constellation and ageRange keep the RcUserExtraInfo defaults when the profile
        // field is null.
        data.sex?.let { sex ->
            extra.gender = sex.toInt()
        }
        data.constellation?.let { constellation ->
            extra.constellation = constellation.toInt()
            // The display text is looked up from the same code, so the number and the text always
            // agree.
            extra.constellationText =
                ConstellationType.getConstellationName(constellation.toInt())
        }
        data.ageRange?.let { ageRange ->
            extra.ageRange = ageRange.toInt()
            extra.ageRangeText =
                AgeRangeType.getAgeRangeText(ageRange.toInt())
        }
        // The extra block travels as a JSON string in UserInfo.extra, and refreshUserInfoCache
        // replaces Rong's cached entry for this user id.
        userInfo.extra = GsonHelper.toJson(extra)
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
    }

    /**
     * 房间信息，包含创建过的直播间name,id,Code,status
     */
    fun getMyChatRoomInfo() {
        //查询自己的房间，有的话存到ConfigManager里
        if (ConfigManager.isLogin) {
            // Both requests below are sent independently. This one only stores the channel name
            // that jumpChatRoom checks later.
            ReferrerRepository.MYSELF.getMyReferrerRoom(object :
                MoreResponseCallback<MyReferrerRoomResponse> {
                override fun onSuccess(response: MoreResponse<MyReferrerRoomResponse>) {
                    val data = response.data ?: return
                    // Null data returns without clearing an earlier channel name, and no
                    // success-code check is made here.
                    ConfigManager.agoraChannelName = data.channelName
                }
            })
        }
        // The second request covers the chat room code, which also has to be stored for the
        // logged-in user.
        if (ConfigManager.isLogin && mRcRoomCode.isEmpty()) {
            ChatRoomRepository.INS.getMyChatRoom(null, object :
                MoreResponseCallback<MyChatRoomResponseData> {
                override fun onSuccess(response: MoreResponse<MyChatRoomResponseData>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        return
                    }
                    response.data?.let {
                        // A room with a null rcCode is stored as "".
                        ConfigManager.rcRoomCode = it.rcCode ?: ""
                    }
                    // No room in a successful reply clears the stored code, so stale codes do not
                    // survive.
                    if (response.data == null) {//没有聊天室
                        ConfigManager.rcRoomCode = ""
                    }
                }
            })
        }
    }

    /**
     * 跳转聊天室
     */
    fun jumpChatRoom(ctx: Context?) {
        run { //进行中
            // A stored channel name means a room already exists, so the user rejoins it after mic
            // permission; otherwise the create page opens. A null ctx in this branch silently does
            // nothing.
            if (ConfigManager.agoraChannelName.isNotEmpty()) {
                ctx?.let { context ->
                    PermissionUtil.requestMic(context) {
                        PageRouterManager.getIns().goReferrerPage(false, ConfigManager.agoraChannelName, null, -1,false)
                    }
                }
            } else {
                // This uses a context property from outside the method, not the ctx parameter, and
                // returns without navigating when that is null.
                val context = context ?: return

                PermissionUtil.requestMic(context) {
                    PageRouterManager.getIns().navigate("/referrer/CreateReferrerActivity")
                }
            }
        }
    }

    /**
     * 查询现金红包任务
     */
    var redPacketTip =
        MutableLiveData<RedPacketWelfareResponseData.RedPacketTask>()

    /**
     * Picks tasks whose type is 8 or 17 and whose btnStatus is 1. The loop does not break, so with
     * several matches the last one is kept. No match leaves redPacketTip unchanged.
     */
    fun getRedPacketStatus() {
        RedPacketRepository.getIns()
            .getRedPacketList(object :
                MoreResponseCallback<RedPacketWelfareResponseData> {
                override fun onSuccess(response: MoreResponse<RedPacketWelfareResponseData>) {
                    response.data?.let {
                        val list = it.redPacketListOfTask
                        for (task in list) {
                            //任务列表
                            if (task.type == 8 || task.type == 17) {
                                if (task.btnStatus == 1) {
                                    redPacketTip.value = task
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * 分享 邀请好友红包
     */
    fun getRedPacketList() {
        // Calls the same endpoint as getRedPacketStatus but keeps the first task with a non-empty
        // url, on this ViewModel and in ConfigManager.
        RedPacketRepository.getIns()
            .getRedPacketList(object :
                MoreResponseCallback<RedPacketWelfareResponseData> {
                override fun onSuccess(response: MoreResponse<RedPacketWelfareResponseData>) {
                    response.data?.let {
                        val list = it.redPacketListOfTask
                        for (task in list) {
                            //任务列表
                            if (!TextUtils.isEmpty(task?.url)) {
                                inviteFriendUrlLD = task.url
                                ConfigManager.inviteFriendUrl = task.url
                                // Stops at the first match, so later task urls are ignored.
                                break
                            }
                        }
                    }
                }
            })
    }


    /**
     * A cached true skips the request. After a successful reply the cached flag mirrors the server
     * value, and failures leave it as it was.
     */
    fun hasImproveUserInfo(activity: Activity?) {
        if (ConfigManager.hasImproveUserInfo) {
            return
        }
        UserRepository.getIns()
            .hasImproveUserInfo(object : MoreResponseCallback<HasImproveUserInfo> {
                override fun onSuccess(response: MoreResponse<HasImproveUserInfo>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        response.data?.let {
                            if (it.hasImproveUserInfo) {
                                ConfigManager.hasImproveUserInfo = true
                            } else {
                                ConfigManager.hasImproveUserInfo = false
                            }
                        }
                    }
                }
            })
    }


    /**
     * 获取钱包余额
     */
    fun getInitData() {
        // Both balance texts update only on a success code with non-null data; otherwise they keep
        // their previous text.
        WalletRepository.getIns().getUserWallet(object : MoreResponseCallback<WalletResponse?> {
            override fun onSuccess(response: MoreResponse<WalletResponse?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        totalShengMoneyText.value = it.totalShengMoneyText
                        totalLiaoMoneyText.value = it.totalLiaoMoneyText
                    }
                }
            }
        })
    }

    var mFragmentList = ArrayList<Fragment>()

    /**
     * 谁看过我
     */
    val mSeeMeBean = MutableLiveData<SeeMeBean>()
    /**
     * The visitor list is fetched first because getMyHomePageNum needs it to fill the adapter. On
     * a failure code nothing further happens and mSeeMeBean is not updated.
     */
    private fun getMyLookMessage() {
        FriendRepository.getIns()
            .getMyLookMessage(1, 3, object : MoreResponseCallback<MutableList<FriendListItemData>> {
                override fun onSuccess(response: MoreResponse<MutableList<FriendListItemData>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // The list is passed on even when null; getMyHomePageNum then only updates
                        // the count.
                        val dataList = response.data as List<FriendListItemData>?
                        getMyHomePageNum(dataList)
                    }
                }
            })
    }

    private fun getMyHomePageNum(dataList: List<FriendListItemData>?) {
        UserRepository.getIns().getMyHomePageNum(object : MoreResponseCallback<SeeMeBean?> {
            override fun onSuccess(response: MoreResponse<SeeMeBean?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let {
                        // A null unread count is normalized to 0 first. Then num = min(unread, 3).
                        // With unread 5 and three visitors all three are added; with unread 2 only
                        // the first two are. Unread 0 or a null list adds nothing.
                        var index = 0
                        it.myLookMessageUnReadNum = it.myLookMessageUnReadNum ?: 0
                        if (it.myLookMessageUnReadNum!! > 0 && dataList != null) {
                            val num =
                                if (it.myLookMessageUnReadNum!! >= 3) 3 else it.myLookMessageUnReadNum
                            for (data in dataList) {
                                if (index < dataList.size) {
                                    if (index < num!!) {
                                        lookMeAdapter.addData(data)
                                    }
                                    index++
                                }
                            }
                        }
                        // The count is capped at 99 after the entries were chosen, so 150 becomes
                        // 99 for display only.
                        if (it.myLookMessageUnReadNum!! > 99) {
                            it.myLookMessageUnReadNum = 99
                        }
                        mSeeMeBean.value = it
                    }
                }
            }

        })
    }

    /**
     * After the server clears the count, the whole visitor chain is reloaded so mSeeMeBean shows
     * the new number.
     */
    fun clearUnReadNum() {
        UserRepository.getIns().clearUnReadNum(object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    getMyLookMessage()
                }
            }
        })
    }

    /**
     * No request without a user id. An empty album leaves mBgImage unchanged, and a failure code
     * shows the server message as a toast.
     */
    fun getAlbumList() {
        val uid = ConfigManager.userId
        if (TextUtils.isEmpty(uid)) {
            return
        }
        UserRepository.getIns()
            .getAvatarList(uid, true, object : MoreResponseCallback<MutableList<AvatarItem>> {
                override fun onSuccess(response: MoreResponse<MutableList<AvatarItem>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (response.data == null || response.data!!.isEmpty()) {
                            return
                        }
                        var avatarList = response.data
                        mBgImage.value = avatarList!![0].coverAvatarImg
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }
            })
    }

    /**
     * 领取红包
     */
    var receivedRedPacketStatus = MutableLiveData<String>()
    /**
     * A failure code and onFail both produce the failure text with the server message appended, so
     * observers only need to read the one string.
     */
    fun receivedRedPacket(type: Int) {
        RedPacketRepository.getIns()
            .receivedRedPacket(type, object :
                MoreResponseCallback<RedPacketWelfareResponseData.BaseRedPacket> {
                override fun onSuccess(response: MoreResponse<RedPacketWelfareResponseData.BaseRedPacket>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        receivedRedPacketStatus.value = "领取成功"
                    } else {
                        receivedRedPacketStatus.value = "领取失败:" + response.msg
                    }
                }

                override fun onFail(response: MoreResponse<RedPacketWelfareResponseData.BaseRedPacket>) {
                    receivedRedPacketStatus.value = "领取失败:" + response.msg
                }
            })
    }

    fun getUserPrivilege() {
        LoginViewModel.isLogin()
    }

    /**
     * 获取IP
     */
    private fun getIP() {
        // A cached address skips the request. Otherwise province, city and district are joined
        // with single spaces, so "P", "C" and "D" give "P C D".
        if (!TextUtils.isEmpty(ConfigManager.releaseAddress)) {
            return
        }
        UserRepository.getIns().getUserIpInfo(object : MoreResponseCallback<UserIpInfoResponse> {
            override fun onSuccess(response: MoreResponse<UserIpInfoResponse>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    val data = response.data
                    if (data != null) {
                        val address = data.province + " " + data.city + " " + data.district
                        ConfigManager.releaseAddress = address
                    }
                }
            }
        })
    }

    fun getPrivateMsgVIPInfo() {
    }

    val getPrivateLabelLiveData = MutableLiveData<Boolean>()
    val getPrivateMsgVipLiveData = MutableLiveData<Boolean>()

    //我的监护人的数量
    fun getGuardListTotal() {
        // Null data posts nothing, so observers keep the previous count.
        ReferrerRepository.MYSELF.getGuardListTotal(
            ConfigManager.userId,
            object : MoreResponseCallback<Long> {
                override fun onSuccess(response: MoreResponse<Long>) {
                    response.data?.let {
                        getGuardCountLiveData.postValue(it)
                    }
                }
            })
    }
    //设置
    val guardSettingLiveData = MyMutableLiveData<Int>()

    /*
        如果配置为空了就去后台取一下，
        取完之后在postValue一下
        监护人配置
    * */
    fun getGuardSetting(wholeWebGuardType: Int) {
        // ConfigManager.mGuardSettingList serves as a cache. An empty list triggers a fetch that
        // clears it and refills it from the reply, then posts the caller's wholeWebGuardType. For
        // example, a call with 2 on an empty cache fetches and then posts 2. A filled cache posts
        // 2 at once. A reply without data leaves the list empty, so the next call fetches again.
        if (ConfigManager.mGuardSettingList.isEmpty()) {
            ReferrerRepository.MYSELF.getGuardSetting(object : MoreResponseCallback<MutableList<GuardSettingItem>> {
                override fun onSuccess(response: MoreResponse<MutableList<GuardSettingItem>>) {
                    ConfigManager.mGuardSettingList.clear()
                    val list = response.data
                    list?.let {
                        ConfigManager.mGuardSettingList.addAll(it)
                    }
                    guardSettingLiveData.postValue(wholeWebGuardType)
                }

                // On failure nothing is posted, so observers of guardSettingLiveData get no update
                // for that call.
                override fun onFail(response: MoreResponse<MutableList<GuardSettingItem>>) {
                }

            })
        } else {
            guardSettingLiveData.postValue(wholeWebGuardType)
        }

    }

}
