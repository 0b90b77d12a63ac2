/*
 * Backs a one-to-one chat screen: it holds the friend's identifiers, fetches the friend's profile,
 * follow state, relationship, online status, gift lists, guard decorations and business card
 * progress, and publishes the results through LiveData fields that the screen observes. initExtra
 * reads the starting friend from the launch intent and starts the profile fetch;
 * addConversationView then builds the conversation fragment, keeps it only through a weak
 * reference, and registers this view model as its message and card listener. Network callbacks
 * write shared fields such as friendUserId and friendRcUserCode, so requests that parse
 * friendUserId as a number depend on those fields having been filled first. Profile and guard
 * results are also merged as JSON into the extra field of the Rong IM user cache, so message views
 * show current names, avatars and decorations. init registers a portrait-click handler with
 * IMCenter and destroy removes it.
 */
package com.valrotec.module.message.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.BannerBean
import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.bean.CallWalletBean
import com.valrotec.android.tl.common.bean.FriendInfoCardBean
import com.valrotec.android.tl.common.bean.FriendOnlineStatus
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.bean.UserBuyGuardInfoBean
import com.valrotec.android.tl.common.bean.UserGuardInfoBean
import com.valrotec.android.tl.common.bean.privatechat.PrivateMessageBean
import com.valrotec.android.tl.common.bean.privatechat.QuickReplyBean
import com.valrotec.android.tl.common.bean.user.InWhiteListBean
import com.valrotec.android.tl.common.bean.user.ShowRealPersonDialogBean
import com.valrotec.android.tl.common.bean.user.ShowWxCompletionProgress
import com.valrotec.android.tl.common.business.WeChatSettingModel
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.db.DBHelper
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.db.PrivateChatImproveInfoTip
import com.valrotec.android.tl.common.event.PrivateChatGiftEvent
import com.valrotec.android.tl.common.event.UnAvailableTipEvent
import com.valrotec.android.tl.common.giftmanager.GiftManager
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.CallRepository
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.GifRepository
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.repository.GuardRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.request.FavorableScoreRequestBean
import com.valrotec.android.tl.common.http.request.GiftSendReceiveRequestBean
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.http.response.GiftSendReceiveResponseData
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData
import com.valrotec.android.tl.common.livedata.MyMutableLiveData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.CallChargingViewModel
import com.valrotec.android.tl.common.viewmodel.PayListViewModel
import com.valrotec.android.tl.common.viewmodel.PrivateChatAdminViewModel
import com.valrotec.android.tl.common.viewmodel.UserViewModel
import com.valrotec.android.tl.common.whitelist.WhiteListManager
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.imkit.custommsg.privatechat.UnlockWechatMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.PrivateChatGiftItemAdapter
import com.valrotec.module.message.bean.PrivateChatGiftItem
import com.valrotec.module.message.dialog.PrivateChatGiftDialog
import com.valrotec.module.message.dialog.PrivateChatGiftSendDialog
import com.valrotec.module.message.im.cache.RcUserInfoCacheManager
import com.valrotec.module.message.im.conversationfragment.PrivateMessageConversationFragment
import com.valrotec.module.umeng.statistics.CommonEvent
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

import java.lang.ref.WeakReference
import java.util.Date
import org.litepal.LitePal
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the fragment's MessageListener and FriendCardListener, so the fragment calls back into
 * onGetMessageListener and onFriendCardClickListener once addConversationView has registered this
 * instance.
 */
class PrivateMessageViewModel : TLCommonConversationViewModel(), PrivateMessageConversationFragment.MessageListener,
        PrivateMessageConversationFragment.FriendCardListener {

    var isFriendInBlackList: Boolean = false

    var isTop: Boolean = false
    /**
     * Last relationship value from getRelationShip_2; it stays 0 until that request succeeds with
     * non-null data.
     */
    var relationShip: Int = 0
    val receiveGiftLiveData = MutableLiveData<GiftMessage>()
    private var isGettingMember = false
    var callType = 0
    var callWalletBean: CallWalletBean? = null

    /**
     * Set only by addConversationView. Weak, so the fragment can be collected once its
     * FragmentManager drops it. Several methods apply !! to the reference itself, so they need
     * addConversationView to have run first; getFragment returns null instead of throwing.
     */
    protected var conversationFragmentWeakReference: WeakReference<PrivateMessageConversationFragment>? = null

    /**
     * Numeric user id kept as text. It starts as "0" and is replaced by initExtra or by the
     * profile fetch. Some requests parse it with toLong, which needs digits; others use
     * safeConvertIdToLong or safeConvertToLong.
     */
    var friendUserId = "0"
    /**
     * The IM target id of the friend. It is used as the Rong conversation id, for the user cache
     * keys and in gift and profile requests.
     */
    var friendRcUserCode = ""
    var friendNickname = ""
    /**
     * Filled from the profile response's code field, separately from the numeric friendUserId.
     */
    var friendId = ""
    var ageRangeId = -1 // 年龄段id
    var bgUrl: String? = null //定义背景地址。
    var giftSvgaPath = ""

    var fromPage = ""

    var followStatus = MutableLiveData<Int>()
    var followed = MutableLiveData<Boolean>()
    var friendInfoLiveData = MutableLiveData<UserInfoVosData>()

    var showRealPersonDialogBeanLiveData = MyMutableLiveData<ShowRealPersonDialogBean>()

    var titleLiveData = MutableLiveData<String>()//当前对象的名字

    /**
     * One request object is reused for every receive-list call; getReceiveGiftList_2 overwrites
     * its page, size and both user codes each time.
     */
    var receiveGiftListRequestBean: GiftSendReceiveRequestBean = GiftSendReceiveRequestBean()

    /** 我收到的礼物列表 **/
    var receiveGiftList: MutableList<PrivateChatGiftItem> = ArrayList()

    /**
     * The adapter is given this same list object, so the callbacks refill the list in place and
     * only notify. Assigning a new list to receiveGiftList would leave the adapter showing the old
     * one.
     */
    public var receiveGiftListItemAdapter = PrivateChatGiftItemAdapter(receiveGiftList)

    /** 我赠送的礼物列表 **/
    var sendGiftListRequestBean: GiftSendReceiveRequestBean = GiftSendReceiveRequestBean()
    var sendGiftList: MutableList<PrivateChatGiftItem> = ArrayList()

    /**
     * Shares sendGiftList by reference in the same way as the receive adapter above.
     */
    public var sendGiftListItemAdapter = PrivateChatGiftItemAdapter(sendGiftList)

    /**
     * Starts false and is switched by getSendGiftList_2 after every successful load.
     */
    var showSendGiftListLiveData = MutableLiveData<Boolean>(false)//是否显示我赠送的礼物列表

    var action = ""
    var friendImg: String? = ""

    var feeListBeans: MutableList<PayFeeListBean> = ArrayList()

    /**
     * Initial label text comes from the string resource at construction time.
     */
    var textLiveData = MutableLiveData<String>(ResUtils.getString(R.string.click_to_call))

    /**
     * Filled by UnreadGiftHistoryCallback with the gifts found among unread messages, oldest
     * first.
     */
    var unReadGiftList = MutableLiveData<List<GiftPlayData>>()

    /**
     * showFollowAnimViewLiveData is driven by getRelationShip_2, and startFollowAnimLiveData by a
     * successful followUser.
     */
    var showFollowAnimViewLiveData = MutableLiveData<Boolean>(false)
    var startFollowAnimLiveData = MutableLiveData<Boolean>(false)

    /**
     * Both dialogs are created lazily: sendGiftDialog by addConversationView, and giftDialog on
     * each gift click or showGiftDialog call.
     */
    private var sendGiftDialog: PrivateChatGiftSendDialog? = null
    private var giftDialog: PrivateChatGiftDialog? = null

    // 私聊窗口，接受礼物上报 新接口
    fun getReceiveGiftList_2() {
        // Requests the first page (page 0, 8 items) of gifts the friend sent to me, with the
        // friend as sender and my rc code as receiver. A non-success code only toasts. Null data
        // leaves the current list untouched. Otherwise the list is cleared and rebuilt from the
        // response, then the adapter is notified.
        val userInfo = ConfigManager.userInfo
        val myRcUserCode = if (userInfo != null) userInfo.rcUserCode else ""
        receiveGiftListRequestBean.pageSize = 8
        receiveGiftListRequestBean.currentPage = 0
        receiveGiftListRequestBean.fromUserCode = friendRcUserCode
        receiveGiftListRequestBean.toUserCode = myRcUserCode!!
        GiftRepository.getPrivateSendReceiveGiftList(receiveGiftListRequestBean, object : MoreResponseCallback<List<GiftSendReceiveResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftSendReceiveResponseData>>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                if (response.data == null) return
                receiveGiftList.clear()
                for (data in response.data!!) {
                    val tempItem = PrivateChatGiftItem()
                    tempItem.imgUrl = data.giftImg
                    // An empty gift name keeps whatever default PrivateChatGiftItem has, rather
                    // than an empty label.
                    if (!TextUtils.isEmpty(data.giftName)) tempItem.giftName = data.giftName
                    tempItem.giftId = data.giftId
                    // Each response row is one gift type with its total. For example, a row with
                    // giftId 5 and allCount 3 shows a single item with count 3.
                    tempItem.giftCount = data.allCount
                    receiveGiftList.add(tempItem)
                }
                receiveGiftListItemAdapter.notifyDataSetChanged()
            }

            override fun onFail(response: MoreResponse<List<GiftSendReceiveResponseData>>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    /**
     * Dismisses only the gift-picking dialog from onClickGift or showGiftDialog; sendGiftDialog is
     * not touched.
     */
    fun hideGiftDialog() {
        giftDialog?.let {
            if (it != null) {
                it.dismiss()
            }
        }
    }


    // 私聊窗口，我赠送的礼物 新接口
    fun getSendGiftList_2() {
        val userInfo = ConfigManager.userInfo
        val myRcUserCode = if (userInfo != null) userInfo.rcUserCode else ""
        sendGiftListRequestBean.pageSize = 8
        sendGiftListRequestBean.currentPage = 0
        sendGiftListRequestBean.fromUserCode = myRcUserCode!!
        sendGiftListRequestBean.toUserCode = friendRcUserCode
        GiftRepository.getPrivateSendReceiveGiftList(sendGiftListRequestBean, object : MoreResponseCallback<List<GiftSendReceiveResponseData>> {
            override fun onSuccess(response: MoreResponse<List<GiftSendReceiveResponseData>>) {
                if (!HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show(response.msg)
                    return
                }
                if (response.data == null) return
                sendGiftList.clear()
                for (data in response.data!!) {
                    val tempItem = PrivateChatGiftItem()
                    tempItem.imgUrl = data.giftImg
                    if (!TextUtils.isEmpty(data.giftName)) tempItem.giftName = data.giftName
                    tempItem.giftId = data.giftId
                    tempItem.giftCount = data.allCount
                    sendGiftList.add(tempItem)
                }
                sendGiftListItemAdapter.notifyDataSetChanged()
                // Visible only when at least one gift came back, so an empty first page hides the
                // sent-gifts list.
                showSendGiftListLiveData.value = !sendGiftList.isEmpty()
            }

            override fun onFail(response: MoreResponse<List<GiftSendReceiveResponseData>>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    // 更新用户信息
    fun updateFriendData() {
        // Refreshes the friend's profile when the screen already has initial friend info. It
        // differs from getFriendData in two ways: it also copies the avatar into the current
        // friendInfoLiveData value, and it does not post friendUserIdLiveData.
        UserRepository.getIns().getUserByRcUserCode(friendRcUserCode, object : MoreResponseCallback<UserInfoVosData> {
            override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                if (!HttpCode.isSuccessCode(response.code) || response.data == null) return
                // postValue delivers on the main thread later, so friendInfoLiveData.value read
                // further down in this same callback can still be the earlier object.
                friendInfoLiveData.postValue(response.data)
                updateFriendInfo(response.data!!)

                // Starts from Rong's cached user when there is one. Otherwise a new UserInfo is
                // built from the nickname and the original-size avatar.
                var rcUserInfo = RongUserInfoManager.getInstance().getUserInfo(friendRcUserCode)

                if (rcUserInfo == null) {
                    rcUserInfo = UserInfo(friendRcUserCode, response.data!!.nickname, Uri.parse(response.data!!.originalAvatarImg))
                }
                // An empty portrait falls back to the regular avatar image.
                if (TextUtils.isEmpty(rcUserInfo.portraitUri.toString())) {
                    rcUserInfo.portraitUri = Uri.parse(response.data!!.avatarImg)
                }
                // Merges profile fields into the JSON stored in the user's extra field; when it
                // cannot be parsed, a fresh RcUserExtraInfo is used. Any exception here is printed
                // and skipped, and the field updates after the block still run.
                try {
                    val infoString = rcUserInfo?.extra
                    var extraInfo = GsonHelper.fromJson(infoString, RcUserExtraInfo::class.java)
                    if (extraInfo == null) {
                        extraInfo = RcUserExtraInfo()
                    }
                    extraInfo?.userId = response.data?.id
                    extraInfo?.valrotecUserId = response.data?.id?.toString()
                    if (response.data?.constellation != null) {
                        // Constellation and, further down, sex arrive as values that are converted
                        // with toInt before being stored in the extra info.
                        response.data?.constellation!!.toInt()?.let {
                            extraInfo?.constellation = it
                        }
                        extraInfo?.constellationText = response.data?.constellationText
                    }
                    if (response.data?.province != null) {
                        extraInfo?.province = response.data?.province
                    }
                    extraInfo?.city = response.data?.city
                    extraInfo?.nickname = response.data?.nickname
                    extraInfo?.headImg = response.data?.avatarImg
                    extraInfo?.rcUserCode = response.data!!.rcUserCode
                    if (response.data?.sex != null) {
                        response.data?.sex!!.toInt()?.let {
                            extraInfo?.gender = it
                        }
                    }
                    // A missing age range or user type is stored as 0.
                    extraInfo?.ageRange = response.data?.ageRange ?: 0
                    extraInfo?.ageRangeText = response.data?.ageRangeText
                    extraInfo?.userType = response.data?.userType ?: 0
                    // Serialising back and refreshing Rong's cache lets message views pick up the
                    // new nickname, avatar and extra fields.
                    rcUserInfo!!.extra = GsonHelper.toJson(extraInfo)

                    RongUserInfoManager.getInstance().refreshUserInfoCache(rcUserInfo)
                } catch (ignore: java.lang.Exception) {
                    ignore.printStackTrace()
                }

                // These shared fields are written only after the cache update. Later calls such as
                // getFollowStatus_2 and getRelationShip_2 read friendUserId from here.
                friendNickname = response.data!!.nickname
                friendUserId = response.data?.id.toString()
                friendId = response.data!!.code

                friendImg = response.data?.avatarImg
                friendInfoLiveData.value?.avatarImg = response.data?.avatarImg

                titleLiveData.postValue(friendNickname)
                // sendGiftDialog was built with the nickname known at addConversationView time, so
                // it is told the fresh one here.
                if (sendGiftDialog != null) {
                    sendGiftDialog?.updateToNickname(friendNickname)
                }
            }

            override fun onFail(response: MoreResponse<UserInfoVosData>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    //获取用户信息
    fun getFriendData() {
        // Same profile fetch and cache merge as updateFriendData. It is used when the screen
        // started with only an rc code: it also posts friendUserIdLiveData so observers can start
        // requests that need the numeric id.
        UserRepository.getIns().getUserByRcUserCode(friendRcUserCode, object : MoreResponseCallback<UserInfoVosData> {
            override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                if (!HttpCode.isSuccessCode(response.code) || response.data == null) return
                friendInfoLiveData.postValue(response.data)
                updateFriendInfo(response.data!!)
                var rcUserInfo = RongUserInfoManager.getInstance().getUserInfo(friendRcUserCode)
                if (rcUserInfo == null) {
                    rcUserInfo = UserInfo(friendRcUserCode, response.data!!.nickname, Uri.parse(response.data!!.originalAvatarImg))
                }
                if (TextUtils.isEmpty(rcUserInfo.portraitUri.toString())) {
                    rcUserInfo.portraitUri = Uri.parse(response.data!!.avatarImg)
                }
                try {
                    val infoString = rcUserInfo?.extra
                    var extraInfo = GsonHelper.fromJson(infoString, RcUserExtraInfo::class.java)
                    if (extraInfo == null) {
                        extraInfo = RcUserExtraInfo()
                    }
                    extraInfo?.userId = response.data?.id
                    extraInfo?.valrotecUserId = response.data?.id?.toString()
                    if (response.data?.constellation != null) {
                        response.data?.constellation!!.toInt()?.let {
                            extraInfo?.constellation = it
                        }
                        extraInfo?.constellationText = response.data?.constellationText
                    }
                    if (response.data?.province != null) {
                        extraInfo?.province = response.data?.province
                    }
                    extraInfo?.city = response.data?.city
                    extraInfo?.nickname = response.data?.nickname
                    extraInfo?.headImg = response.data?.avatarImg
                    extraInfo?.rcUserCode = response.data!!.rcUserCode
                    if (response.data?.sex != null) {
                        response.data?.sex!!.toInt()?.let {
                            extraInfo?.gender = it
                        }
                    }
                    extraInfo?.ageRange = response.data?.ageRange ?: 0
                    extraInfo?.ageRangeText = response.data?.ageRangeText
                    extraInfo?.userType = response.data?.userType ?: 0
                    rcUserInfo!!.extra = GsonHelper.toJson(extraInfo)

                    RongUserInfoManager.getInstance().refreshUserInfoCache(rcUserInfo)
                } catch (ignore: java.lang.Exception) {
                    ignore.printStackTrace()
                }

                friendNickname = response.data!!.nickname
                friendUserId = response.data?.id.toString()
                friendId = response.data!!.code

                friendImg = response.data?.avatarImg

                // Posted only after friendUserId holds the id from the response, so observers that
                // react to it read the resolved value.
                friendUserIdLiveData.postValue(friendUserId)
                titleLiveData.postValue(friendNickname)
                if (sendGiftDialog != null) {
                    sendGiftDialog?.updateToNickname(friendNickname)
                }
            }

            override fun onFail(response: MoreResponse<UserInfoVosData>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    /**
     * Pushes the profile and both ids into the fragment, if it still exists; when the fragment is
     * gone nothing happens.
     */
    private fun updateFriendInfo(data: UserInfoVosData) {
        val fragment = getFragment()
        fragment?.updateFriendInfo(data)
        fragment?.setFriendUserId(data.id.toString())
        fragment?.setFriendRcUserCode(data.rcUserCode)
    }

    // 获取关注状态
    fun getFollowStatus_2() {
        // Posts the server's follow status only on a success code with non-null data; a transport
        // failure toasts.
        FriendRepository.getIns().getFollowStatus(friendUserId, object : MoreResponseCallback<Int> {
            override fun onSuccess(response: MoreResponse<Int>) {
                if (!HttpCode.isSuccessCode(response.code) || response.data == null) return
                followStatus.postValue(response.data)
            }

            override fun onFail(response: MoreResponse<Int>) {
                ToastUtils.show(response.msg)
            }
        })
    }

    // 关注用户
    fun followUser() {
        // Both failure paths post false so the screen can restore its follow button. Only a
        // success code starts the follow animation.
        FriendRepository.getIns().addUserFollow(friendUserId, object : MoreResponseCallback<Any> {
            override fun onFail(response: MoreResponse<Any>) {
                ToastUtils.show(response.msg)
                followed.postValue(false)
            }

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    followed.postValue(true)
                    // setValue must run on the main thread, unlike the postValue calls around it.
                    startFollowAnimLiveData.setValue(true)
                } else {
                    followed.postValue(false)
                    ToastUtils.show(response.msg)
                }
            }
        })
    }

    /**
     * Builds the conversation fragment, places it in R.id.fragmentContainer through a replace
     * transaction and wires listeners. activity must be non-null, because the !! on it throws
     * otherwise. The fragment gets the friend ids already known, and later profile results reach
     * it through updateFriendInfo.
     */
    fun addConversationView(manager: FragmentManager, activity: FragmentActivity?, fragmentLifecycle: PrivateMessageConversationFragment.FragmentLifecycle? = null) {
        val userInfo = ConfigManager.userInfo
        val myRcUserCode: String = if (userInfo != null) userInfo.rcUserCode else ""

        activity!!
        val friendRcUserCode = friendRcUserCode
        val friendNickname = friendNickname
        // The send dialog captures the rc codes and nickname as they are right now;
        // updateFriendData and getFriendData later refresh only its nickname.
        sendGiftDialog = PrivateChatGiftSendDialog(activity, myRcUserCode, friendRcUserCode, friendNickname)

        val listener: PrivateMessageConversationFragment.OptionClickListener = object : PrivateMessageConversationFragment.OptionClickListener {
            // In teen mode the click posts UnAvailableTipEvent instead of opening gifts. Otherwise
            // nothing happens until the friend profile has loaded, because the statistic key below
            // needs its code.
            override fun onClickGift() {
                if (ConfigManager.isTeenModel) {
                    EventBus.getDefault().post(UnAvailableTipEvent())
                } else {
                    if (friendInfoLiveData.value == null) return
                    StatisticHelper.statistics("BT_MESSAGE_SESSION") { params ->
                        params["action"] = "toSendGift"
                        // The key joins my user code and the friend's code with an underscore, for
                        // example "A1_B2".
                        params["private_message_send_key"] = ConfigManager.userInfo!!.code + "_" + friendInfoLiveData.value!!.code
                    }
                    // Uses this@PrivateMessageViewModel to read the current fields rather than the
                    // local copies taken when the view was built, so a profile fetch that finished
                    // in between is reflected.
                    giftDialog = PrivateChatGiftDialog(
                        activity,
                        myRcUserCode,
                        this@PrivateMessageViewModel.friendRcUserCode,
                        this@PrivateMessageViewModel.friendNickname,
                        friendUserId,
                        0
                    )
                    if (giftDialog != null) {
                        giftDialog?.show()
                    }
                }
            }
        }
        val conversationFragment = PrivateMessageConversationFragment(listener)
        // Applies the profile at once if it is already loaded; otherwise updateFriendInfo delivers
        // it when the fetch completes.
        if (friendInfoLiveData.value != null) {
            conversationFragment.updateFriendInfo(friendInfoLiveData.value)
        }
        conversationFragment.setFriendUserId(friendUserId)
        conversationFragment.setFriendRcUserCode(friendRcUserCode)
        conversationFragment.setFragmentLifecycle(fragmentLifecycle)
        // The reference is stored before commit, so callbacks that go through getFragment can
        // reach the fragment as soon as they return.
        conversationFragmentWeakReference = WeakReference(conversationFragment)
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, conversationFragment)
        transaction.commit()

        // Starts the card → privilege request chain. Its result reaches the fragment through the
        // weak reference, so it is shown only if the fragment is still alive.
        getCardOfPrivateChat()
        conversationFragment.setMessageListener(this)
        conversationFragmentWeakReference?.let {
            if (it.get() != null) {
                it.get()!!.setFriendInfoCardClickListener(this)
            }
        }
        conversationFragmentWeakReference!!.get()?.setFromPage(fromPage)
    }


    // 弹出赠送礼物弹框
    fun showGiftDialog(activity: FragmentActivity?) {
        // Opens the same gift dialog as the in-chat gift button, from outside the fragment. There
        // is no teen-mode check here, and a null activity throws.
        val userInfo = ConfigManager.userInfo
        val myRcUserCode = if (userInfo != null) userInfo.rcUserCode else ""
        val friendRcUserCode = friendRcUserCode
        val friendNickname = friendNickname
        val friendUserId = friendUserId
        giftDialog = PrivateChatGiftDialog(activity!!, myRcUserCode!!, friendRcUserCode, friendNickname, friendUserId, 0)
        giftDialog?.show()
    }

    /**
     * The int arguments are passed straight to the fragment's input panel setters. Nothing happens
     * when the fragment has been collected, but the !! on the reference throws if
     * addConversationView never ran.
     */
    fun initInputPanel(panelBG: Int, editText: Int, showSpeak: Int, textColor: Int, hintTextColor: Int, visible: Boolean) {
        val conversationFragment = conversationFragmentWeakReference!!.get()
        if (conversationFragment != null) {
            conversationFragment!!.setInputPanelBGColor(panelBG)
            conversationFragment!!.setInputPanelEditTextColor(editText)
            conversationFragment!!.setShowSpeak(showSpeak)
            conversationFragment!!.setInputPanelTextColor(textColor)
            conversationFragment!!.setInputPanelHintTextColor(hintTextColor)
            conversationFragment!!.setInputPanelStatus(visible)
        }
    }

    /**
     * Forwards the background click listener to the fragment when it is still alive.
     */
    fun setOnBGClick(bgClickListener: PrivateMessageConversationFragment.BGClickListener) {
        val conversationFragment = conversationFragmentWeakReference!!.get()
        if (conversationFragment != null) {
            conversationFragment!!.setBgClickListener(bgClickListener)
        }
    }

    /**
     * 通话点击监听
     *
     * @param callClickListener 回调监听
     */
    public fun setOnCallClickListener(callClickListener: PrivateMessageConversationFragment.CallClickListener) {
        // The listener is stored on the fragment, so it has to be set again whenever
        // addConversationView creates a new fragment.
        val conversationFragment = conversationFragmentWeakReference!!.get()
        if (conversationFragment != null) {
            conversationFragment!!.setCallClickListener(callClickListener)
        }
    }

    /**
     * The GIF types are set before initEmotion, so the emotion panel is built from the new types.
     */
    fun setGifResponseBeans(gifs: ArrayList<GifResponseBean>) {
        val conversationFragment = conversationFragmentWeakReference!!.get()
        if (conversationFragment != null) {
            conversationFragment!!.setGifTypes(gifs)
            conversationFragment!!.initEmotion()
        }
    }

    /**
     * Asks the fragment to reload its message list; this is a no-op when there is no live
     * fragment.
     */
    fun refreshMessageList() {
        val conversationFragment = conversationFragmentWeakReference
        if (conversationFragment?.get() != null) {
            conversationFragmentWeakReference!!.get()!!.refreshMessageList()
        }
    }

    /**
     * Appends fixed sample items: 10 to the received list and 4 to the sent list. It does not
     * clear the lists first, so calling it twice doubles them.
     */
    fun initTestData() {
        for (i in 0..9) {
            val tempItem = PrivateChatGiftItem()
            tempItem.giftId = 1499982862597480450
            tempItem.giftName = "666"
            tempItem.imgUrl =
                "http://files.example/gift/2021/12/28/42dd249b4ecb439c99f62241f2d24b16.png"
            tempItem.giftCount = 1
            receiveGiftList.add(tempItem)
        }
        receiveGiftListItemAdapter.notifyDataSetChanged()

        for (i in 0..3) {
            val tempItem = PrivateChatGiftItem()
            tempItem.giftId = 1499957944522629121
            tempItem.giftName = "333"
            tempItem.imgUrl =
                "http://files.example/gift/2021/12/28/eadf527e777842948fa788fadc1db422.png"
            tempItem.giftCount = 1
            sendGiftList.add(tempItem)
        }
        sendGiftListItemAdapter.notifyDataSetChanged()
    }

    /**
     * The shared message view model instance is used by sendUnlockWechatMessage to send custom
     * messages.
     */
    var tlImMessageViewModel: TLIMMessageViewModel = TLIMMessageViewModel.myself
    var userViewModel: UserViewModel = UserViewModel()
    var adminViewModel: PrivateChatAdminViewModel = PrivateChatAdminViewModel()

    /**
     * Two steps: first counts the unread messages of this private conversation, then loads that
     * many latest messages, with -1 as the starting id, and hands them to
     * UnreadGiftHistoryCallback. For example, 5 unread messages load the last 5 messages. Errors
     * are ignored. Unread mentions are fetched in parallel and only logged.
     */
    fun getUnreadGiftPlayList() {
        RongIMClient.getInstance().getUnreadCount(
            Conversation.ConversationType.PRIVATE,
            friendRcUserCode,
            object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(unreadCount: Int) {
                    LogUtils.debugLogD("unreadCount = $unreadCount")
                    RongIMClient.getInstance().getHistoryMessages(
                        Conversation.ConversationType.PRIVATE,
                        friendRcUserCode,
                        -1,
                        unreadCount,
                        UnreadGiftHistoryCallback(this@PrivateMessageViewModel))
                }

                override fun onError(e: RongIMClient.ErrorCode) {

                }
            })
        RongIMClient.getInstance().getUnreadMentionedMessages(
            Conversation.ConversationType.PRIVATE,
            friendRcUserCode, UnreadMentionedCallback()
        )
    }

    /**
     * isTargetOnline starts false. The online-status calls below post into these two fields.
     */
    var isTargetOnline = MutableLiveData<Boolean>(false)
    var friendOnlineStatusLD = MutableLiveData<FriendOnlineStatus>()

    /**
     * A success posts response.data as it is, even when null; a failure posts false.
     */
    fun getTargetOnlineStatus() {
        UserRepository.getIns()
            .getTargetOnlineStatus(safeConvertIdToLong(friendUserId), object : MoreResponseCallback<Boolean> {
                override fun onSuccess(response: MoreResponse<Boolean>) {
                    isTargetOnline.postValue(response.data)
                }

                override fun onFail(response: MoreResponse<Boolean>) {
                    isTargetOnline.postValue(false)
                }
            })
    }

    /**
     * Only success posts; a failure is logged and leaves the last status in place.
     */
    fun getFriendOnlineStatus() {
        UserRepository.getIns()
                .getFriendOnlineStatus(safeConvertIdToLong(friendUserId),
                        object : MoreResponseCallback<FriendOnlineStatus> {
                            override fun onSuccess(response: MoreResponse<FriendOnlineStatus>) {
                                friendOnlineStatusLD.postValue(response.data)
                            }

                            override fun onFail(response: MoreResponse<FriendOnlineStatus>) {
                                LogUtils.debugLogD("getFriendOnlineStatus", "onFail")
                            }
                        })
    }

    /**
     * Uses the same online-status request as getFriendOnlineStatus, but with a callback that drops
     * the answer.
     */
    fun isInVoiceRoom() {
        UserRepository.getIns()
            .getFriendOnlineStatus(safeConvertIdToLong(friendUserId), IsInVoiceRoomCallback())
    }

    /**
     * Examples: "123" gives 123, while "" or "abc" give -1. The default "0" gives 0.
     */
    fun safeConvertIdToLong(userId: String): Long {
        return try {
            userId.toLong()
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Skips the request for "0" or an empty code, so nothing is checked before a real rc code is
     * known.
     */
    fun checkUserCancelByRcUserCode(activity: Activity?, rcUserCode: String) {
        if ("0" == rcUserCode || TextUtils.isEmpty(rcUserCode)) {
            return
        }
        UserRepository.getIns()
            .checkUserCancelByRcUserCode(rcUserCode, CheckUserCancelCallback(activity))
    }

    var gifTypeLiveData = MutableLiveData<List<GifResponseBean>>()

    /**
     * Uses the GIF types already saved in TempConfigUrl when present; otherwise it falls back to
     * the network request.
     */
    fun getGifTypeInMemory() {
        if (TempConfigUrl.getGifType() != null) {
            gifTypeLiveData.postValue(TempConfigUrl.getGifType()!!.data)
        } else {
            getGifType()
        }
    }

    /**
     * Only a successful response is saved to TempConfigUrl. The failure path still posts whatever
     * data the response carries, so observers hear back either way.
     */
    fun getGifType() {
        GifRepository.getGifType(object : MoreResponseCallback<List<GifResponseBean>> {
            override fun onSuccess(response: MoreResponse<List<GifResponseBean>>) {
                gifTypeLiveData.postValue(response.data)
                TempConfigUrl.saveGifType(response)
            }

            override fun onFail(response: MoreResponse<List<GifResponseBean>>) {
                gifTypeLiveData.postValue(response.data)
            }
        })
    }

    /**
     * First step of the card chain. A failed or non-success card request shows no card at all; a
     * card success goes on to fetch privileges.
     */
    fun getCardOfPrivateChat() {
        UserRepository.getIns()
            .getCardOfPrivateChat(friendRcUserCode, object : MoreResponseCallback<FriendInfoCardBean> {
                override fun onSuccess(response: MoreResponse<FriendInfoCardBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        getUserPrivilege(response)
                    }
                }

                override fun onFail(response: MoreResponse<FriendInfoCardBean>) {}
            })
    }

    /**
     * The card is shown whether or not the privilege label loads: on failure it is shown with null
     * privileges. friendUserId must hold digits here, because toLong throws otherwise.
     */
    private fun getUserPrivilege(friendInfoCardBeanMoreResponse: MoreResponse<FriendInfoCardBean>) {
        UserRepository.getIns().getUserPrivilegeLabel(
            friendUserId.toLong(), object :
                MoreResponseCallback<UserPrivilegeResponseData> {
                override fun onSuccess(response: MoreResponse<UserPrivilegeResponseData>) {
                    setFriendInfoCard(friendInfoCardBeanMoreResponse.data, response.data)
                }

                override fun onFail(response: MoreResponse<UserPrivilegeResponseData>) {
                    setFriendInfoCard(friendInfoCardBeanMoreResponse.data, null)
                }
            })
    }

    /**
     * Shows the card only when the fragment is still alive; the avatar and nickname are taken from
     * the card itself.
     */
    private fun setFriendInfoCard(
        friendInfoCard: FriendInfoCardBean?,
        userPrivilege: UserPrivilegeResponseData?
    ) {
        val conversationFragment: PrivateMessageConversationFragment? = conversationFragmentWeakReference!!.get()
        if (conversationFragment != null && friendInfoCard != null) {
            // A successful card response with null data shows no card.
            val photoUrl: String = friendInfoCard.avatarImg
            val nickName: String = friendInfoCard.nickname
            conversationFragment.setFriendInfoCard(friendInfoCard, photoUrl, nickName, userPrivilege)
        }
    }

    /**
     * Looks up, through DBHelper, whether a card row is stored for the current friend's rc code.
     */
    private fun isFriendInfoCardExists(): Boolean {
        return DBHelper.isFriendInfoCardExists(friendRcUserCode)
    }

    //查询关系
    fun getRelationShip_2() {
        // Skips the request while friendUserId is empty. Failures are ignored, so relationShip
        // keeps its last value.
        if (!TextUtils.isEmpty(friendUserId)) {
            FriendRepository.getIns().getRelationship(friendUserId.toLong(),
                    object : MoreResponseCallback<Int> {
                        override fun onSuccess(response: MoreResponse<Int>) {
                            if (response.data != null) {
                                relationShip = response.data!!
                                // Shows the follow-animation view for every non-null relationship
                                // value except 1. For example, 0 or 2 shows it and 1 hides it.
                                showFollowAnimViewLiveData.setValue(response.data == null || response.data != 1)
                                log("relationShip = $relationShip")
                            }
                        }

                        override fun onFail(response: MoreResponse<Int>) {
                        }
                    })
        }
    }

    /**
     * Forwards the picked gift's media fields from the event, together with the current friend
     * nickname, rc code and user id, so these must be filled before a gift is sent.
     */
    fun sendGift(event: PrivateChatGiftEvent) {
        GiftManager.sendPrivateChatGift(
            friendNickname,
            friendRcUserCode,
            event.giftId,
            event.giftName,
            event.url,
            event.svgPath,
            event.mp4Path,
            event.mp4Width,
            event.mp4High,
            event.mp4Alpha,
            event.mp4Show,
            event.specialEffects,
            event.liaoMoney,
            friendUserId,
            2
        )
    }

    /**
     * The operation code comes from the caller: onFriendCardClickListener passes 1 and a click on
     * the friend's portrait passes 2. The response is ignored.
     */
    fun uploadFavorableScore(operation: Int) {
        val operationBean = FavorableScoreRequestBean()
        operationBean.operation = operation
        operationBean.otherUserId = friendUserId.toLong()
        UserRepository.getIns()
            .uploadFavorableScore(operationBean, UploadFavorableScoreCallback())
    }

    /**
     * Separate view model instance; getCallUnlockRechargeFeeList loads its fee list with type 2.
     */
    var payListViewModel: PayListViewModel = PayListViewModel()

    fun getCallUnlockRechargeFeeList() {
        //获取解锁费用列表
        payListViewModel.getPayFeeListBean(2)
    }

    /**
     * The result is not returned; HasCallPrivilegeCallback writes it into
     * ConfigManager.hasUnlockCall.
     */
    fun hasCallPrivilege() {
        CallRepository.getIns()
            .hasCallPrivilege(HasCallPrivilegeCallback())
    }

    /**
     * Throws if addConversationView never ran; it is a no-op when the fragment has been collected.
     */
    fun initBanSpeakingView() {
        conversationFragmentWeakReference!!.get()?.initBanSpeakingView()
    }

    var callChargingViewModel: CallChargingViewModel = CallChargingViewModel()

    var paramLiveData = MutableLiveData<BaseSystemParam>()

    var friendUserIdLiveData = MutableLiveData<String>()

    /**
     * Request codes are derived from this instance's hash: +1 here and +3 below, so they differ
     * within one view model. Int arithmetic wraps, so a hash of Int.MAX_VALUE gives Int.MIN_VALUE
     * here.
     */
    var rcSelectFriendToGroup: Int = this.hashCode() + 1

    fun getClientServiceRcUserCode() {
        // Looks up a system parameter by key; both outcomes post response.data, which may be null.
        SystemRepository.getSystemConfigByParam("custom_rc_user_code",
            object : MoreResponseCallback<BaseSystemParam> {
                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    paramLiveData.postValue(response.data)
                }

                override fun onFail(response: MoreResponse<BaseSystemParam>) {
                    paramLiveData.postValue(response.data)
                }
            })
    }

    var rcSelectFriendSendContactCardFromFriend: Int = this.hashCode() + 3

    var channelName = ""

    var personalDataTimeLimit = MutableLiveData<Int>(0)
    var personalDataTip = MutableLiveData<String>()

    /**
     * Stores the parameter value as an Int; a value that is not a number makes toInt throw.
     * Failures leave the default 0.
     */
    fun getPersonalDataTimeLimit_2() {
        SystemRepository.getSystemConfigByParam("complete_personal_data_timelimit",
            object : MoreResponseCallback<BaseSystemParam> {
                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        personalDataTimeLimit.setValue(response.data!!.paramValue.toInt())
                    }
                }

                override fun onFail(response: MoreResponse<BaseSystemParam>) {
                }
            })
    }

    /**
     * Publishes the tip text only on a success code with data; failures leave personalDataTip
     * unset.
     */
    fun getPersonalDataTipContent() {
        SystemRepository.getSystemConfigByParam("complete_personal_data_pop",
            object : MoreResponseCallback<BaseSystemParam> {
                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        personalDataTip.setValue(response.data!!.paramValue)
                    }
                }

                override fun onFail(response: MoreResponse<BaseSystemParam>) {
                }
            })
    }

    /**
     * Returns false when there is no live fragment, so the activity handles back itself. The !! on
     * the reference throws if addConversationView never ran.
     */
    fun onBackPressed(): Boolean {
        return conversationFragmentWeakReference!!.get()?.onBackPressed() ?: false
    }

    /**
     * A friend card click counts as favorable-score operation 1.
     */
    override fun onFriendCardClickListener() {
        uploadFavorableScore(1)
    }

    /**
     * guardTaInfoLiveData carries no data: guardTaInfo posts null purely as a signal to its
     * observer.
     */
    val guardTaInfoLiveData = MutableLiveData<Any?>()
    val buyGuardInfoLiveData = MutableLiveData<UserBuyGuardInfoBean>()

    val showEntranceGuardDialog = MutableLiveData<UserGuardInfoBean>()
    val showFriendGuardInfo = MutableLiveData<UserGuardInfoBean>()

    fun guardTaInfo() {
        // The null value is only a trigger for the observer.
        guardTaInfoLiveData.postValue(null)//获取开通守护信息
    }

    /**
     * Starts at 1 and is replaced by the guard type from a successful getBuyGuardInfo.
     */
    var guardType = 1

    /**
     * Passes the friend's id first and mine second. Both ids go through safeConvertToLong, so
     * non-numeric text does not throw here.
     */
    fun getBuyGuardInfo() {
        val toUserId = ConfigManager.userId.safeConvertToLong()

        GuardRepository.getUserBuyGuardMessage(
            friendUserId.safeConvertToLong(), toUserId,
            object : MoreResponseCallback<UserBuyGuardInfoBean> {
                override fun onSuccess(response: MoreResponse<UserBuyGuardInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        guardType = response.data!!.guardType
                        buyGuardInfoLiveData.postValue(response.data)
                    }
                }

                override fun onFail(response: MoreResponse<UserBuyGuardInfoBean>) {
                    super.onFail(response)
                }
            })
    }

    // 更新我的守护信息
    fun updateMyGuardInfo() {
        // Refreshes the bubble and headwear decoration fields in my own Rong user cache entry. If
        // Rong has no entry for my rc code, nothing changes. Failures are not handled here beyond
        // the default callback.
        val toRcUserCode: String? = ConfigManager.userInfo?.rcUserCode
        val myUserId = ConfigManager.userId.safeConvertToLong()

        GuardRepository.getUserGuardInfo(userId = myUserId, callback = object : MoreResponseCallback<UserGuardInfoBean> {
            override fun onSuccess(response: MoreResponse<UserGuardInfoBean>) {
                if (HttpCode.isSuccessCode(response.code) && response!!.data != null) {

                    val userInfo = RongUserInfoManager.getInstance().getUserInfo(toRcUserCode)

                    userInfo?.let {
                        // The parsed extra may be null, in which case the four field updates are
                        // skipped and only the serialised result is written back.
                        val extra = GsonHelper.fromJson(it.extra, RcUserExtraInfo::class.java)

                        extra?.decorationOfBubbleImg = response.data!!.decorationOfBubbleImg
                        extra?.decorationIdOfHeadwearImg =
                            response.data!!.decorationOfHeadwearImg
                        extra?.svgPathOfBubble = response.data!!.svgPathOfBubble
                        extra?.svgPathOfHeadwear = response.data!!.svgPathOfHeadwear

                        it!!.extra = GsonHelper.toJson(extra)

                        RongUserInfoManager.getInstance().refreshUserInfoCache(it!!)
                    }
                }
            }
        })

    }

    //更新好友守护信息
    fun updateFriendGuardInfo() {
        // Same decoration refresh as updateMyGuardInfo, applied to the friend's Rong cache entry.
        val toUserId = friendUserId.safeConvertToLong()
        GuardRepository.getUserGuardInfo(userId = toUserId, callback = object : MoreResponseCallback<UserGuardInfoBean> {
            override fun onSuccess(response: MoreResponse<UserGuardInfoBean>) {
                if (HttpCode.isSuccessCode(response.code) && response!!.data != null) {

                    val userInfo = RongUserInfoManager.getInstance().getUserInfo(friendRcUserCode)

                    userInfo?.let {
                        val extra = GsonHelper.fromJson(it.extra, RcUserExtraInfo::class.java)

                        extra?.decorationOfBubbleImg = response.data!!.decorationOfBubbleImg
                        extra?.decorationIdOfHeadwearImg =
                            response.data!!.decorationOfHeadwearImg
                        extra?.svgPathOfBubble = response.data!!.svgPathOfBubble
                        extra?.svgPathOfHeadwear = response.data!!.svgPathOfHeadwear

                        it!!.extra = GsonHelper.toJson(extra)

                        RongUserInfoManager.getInstance().refreshUserInfoCache(it!!)
                    }
                }
            }
        })

    }

    //获取我对TA最高的守护信息,提供给弹窗用
    fun getMyGuardInfo() {
        val toRcUserCode = ConfigManager.userInfo?.rcUserCode
        val toUserId = friendUserId.safeConvertToLong()
        val myUserId: Long = ConfigManager.userId.safeConvertToLong()
        GuardRepository.getTheUserHighestGuard(
            toUserId,
            myUserId,
            object : MoreResponseCallback<UserGuardInfoBean> {
                override fun onSuccess(response: MoreResponse<UserGuardInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response!!.data != null) {
                        showEntranceGuardDialog.postValue(response.data)

                        val rcUserInfo = RcUserInfoCacheManager.getRcUserCache(friendRcUserCode, UserInfo::class.java)

                        rcUserInfo?.let {
                            val extra = GsonHelper.fromJson(it.extra, RcUserExtraInfo::class.java)
                            // Four fields are compared in two stages. For example, if only
                            // svgPathOfBubble changed, the outer test passes, the inner test fails
                            // and the cache is rewritten. TextUtils.equals treats two nulls as
                            // equal, so a field that is null on both sides counts as unchanged.
                            if (TextUtils.equals(
                                    extra?.myGuardBeanFor?.decorationOfBubbleImg,
                                    response.data!!.decorationOfBubbleImg
                                ) && TextUtils.equals(
                                    extra?.myGuardBeanFor?.decorationOfHeadwearImg,
                                    response.data!!.decorationOfHeadwearImg
                                )
                            ) {
                                if (TextUtils.equals(
                                        extra?.myGuardBeanFor?.svgPathOfBubble,
                                        response.data!!.svgPathOfBubble
                                    ) && TextUtils.equals(
                                        extra?.myGuardBeanFor?.svgPathOfHeadwear,
                                        response.data!!.svgPathOfHeadwear
                                    )
                                ) {
                                    return
                                }
                            }
                            extra?.let {
                                it.myGuardBeanFor = response.data
                            }
                            // Writes the merged extra back to RcUserInfoCacheManager and Rong's
                            // cache, so both hold the same guard data.
                            it.extra = GsonHelper.toJson(extra)
                            RcUserInfoCacheManager.saveRcUserCache(friendRcUserCode, it)
                            RongUserInfoManager.getInstance().refreshUserInfoCache(rcUserInfo)
                        }
                    }
                }
            })
    }

    //获取TA对我的最高守护信息
    fun getFriendGuardInfo() {
        // Reverse direction of getMyGuardInfo: the friend's highest guard on me, with my id as
        // receiver and the friend's as giver. Unlike getMyGuardInfo, the fragment's card accessory
        // is updated even when the cached fields are unchanged, but only when a cache entry
        // exists.
        val toUserId = ConfigManager.userId.safeConvertToLong()
        val fromUserId = friendUserId.safeConvertToLong()
        GuardRepository.getTheUserHighestGuard(
            toUserId,
            fromUserId,
            object : MoreResponseCallback<UserGuardInfoBean> {
                override fun onSuccess(response: MoreResponse<UserGuardInfoBean>) {
                    if (HttpCode.isSuccessCode(response.code) && response!!.data != null) {
                        showFriendGuardInfo.postValue(response.data)
                        val rcUserInfo = RcUserInfoCacheManager.getRcUserCache(friendRcUserCode, UserInfo::class.java)

                        rcUserInfo?.let {
                            val extra =
                                GsonHelper.fromJson(it.extra, RcUserExtraInfo::class.java)
                            val unchanged = TextUtils.equals(
                                    extra?.taGuardBeanFor?.decorationOfBubbleImg,
                                    response.data!!.decorationOfBubbleImg
                                ) && TextUtils.equals(
                                    extra?.taGuardBeanFor?.decorationOfHeadwearImg,
                                    response.data!!.decorationOfHeadwearImg
                                ) && TextUtils.equals(
                                    extra?.taGuardBeanFor?.svgPathOfBubble,
                                    response.data!!.svgPathOfBubble
                                ) && TextUtils.equals(
                                    extra?.taGuardBeanFor?.svgPathOfHeadwear,
                                    response.data!!.svgPathOfHeadwear
                                )
                            if (!unchanged) {
                                extra?.let {
                                    it.taGuardBeanFor = response.data
                                }

                                it.extra = GsonHelper.toJson(extra)
                                RcUserInfoCacheManager.saveRcUserCache(friendRcUserCode, it)
                                RongUserInfoManager.getInstance().refreshUserInfoCache(rcUserInfo)
                            }
                            // Runs for every successful response with a cache entry, so the card
                            // shows the accessory even when nothing had to be saved.
                            getFragment()?.setFriendInfoCardAccessory(response.data!!)
                        }
                    }
                }

            })
    }

    /**
     * Only delegates to the base class; nothing extra is done here.
     */
    override fun onUserUpdate(info: UserInfo?) {
        super.onUserUpdate(info)
    }

    val activityLiveData = MutableLiveData<ArrayList<BannerBean>>()

    /**
     * Guards against overlapping banner requests: while one is in flight, further
     * loadActiveBannerData calls return without a request. Both callbacks reset it.
     */
    private var getting = AtomicBoolean(false)

    /**
     * Message list updates from the fragment are received but not used.
     */
    override fun onGetMessageListener(messages: MutableList<out UiMessage>) {
    }

    fun loadActiveBannerData() {
        if (!getting.get()) {
            getting.set(true)
            val loadParam: String = "3"
            SystemRepository.getActivityBanner(loadParam, object : MoreResponseCallback<List<BannerBean>> {
                override fun onSuccess(response: MoreResponse<List<BannerBean>>) {
                    response.data?.let {
                        // Null data posts nothing, and the flag is still reset below.
                        activityLiveData.postValue(it as ArrayList<BannerBean>)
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
     * null means there is no card to show: an error, or both progresses are empty.
     */
    val businessCardData = MutableLiveData<ShowWxCompletionProgress?>()

    /**
     * First loads my own card progress. Type 1 shows mine right away; any other type hands my
     * progress to getTaBusinessCardData to decide against the friend's. Errors toast and publish
     * null.
     */
    fun loadBusinessCardData() {
        UserRepository.getIns()
            .getMyShowWxCompletionProgress(
                friendUserId.toLong(),
                object : MoreResponseCallback<ShowWxCompletionProgress> {
                    override fun onSuccess(response: MoreResponse<ShowWxCompletionProgress>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            response.data?.let {
                                // 类型 1 为我自己的名片，否则再查对方的名片进度
                                if (it.progressType == 1) {
                                    it.isMyCard = true
                                    businessCardData.setValue(it)
                                } else {
                                    getTaBusinessCardData(it)
                                }
                            }
                        } else {
                            toast(response.msg)
                            businessCardData.setValue(null)
                        }
                    }

                    override fun onFail(response: MoreResponse<ShowWxCompletionProgress>) {
                        super.onFail(response)
                        toast(response.msg)
                        businessCardData.setValue(null)
                    }
                })
    }

    fun sendGiftTip() {
        UserRepository.getIns()
            .sendGiftTip(friendUserId.toLong(), SendGiftTipCallback())
    }

    /**
     * Decision table: when the friend's type is 0 or 1, my progress decides (my type 0 gives null,
     * any other type shows mine with isMyCard). Any other friend type shows the friend's progress.
     * For example, friend 1 and mine 2 shows mine, friend 0 and mine 0 gives null, friend 3 shows
     * the friend's.
     */
    private fun getTaBusinessCardData(mySelfShowWxCompletionProgress: ShowWxCompletionProgress) {
        UserRepository.getIns()
            .getTaShowWxCompletionProgress(
                friendUserId.toLong(),
                object : MoreResponseCallback<ShowWxCompletionProgress> {
                    override fun onSuccess(response: MoreResponse<ShowWxCompletionProgress>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            response.data?.let { progress ->
                                when (progress.progressType) {
                                    0, 1 -> {
                                        when (mySelfShowWxCompletionProgress.progressType) {
                                            0 -> {
                                                businessCardData.setValue(null)
                                            }
                                            else -> {
                                                mySelfShowWxCompletionProgress.isMyCard = true
                                                businessCardData.setValue(
                                                    mySelfShowWxCompletionProgress
                                                )
                                            }
                                        }
                                    }
                                    else -> {
                                        businessCardData.setValue(progress)
                                    }
                                }
                            }
                        } else {
                            toast(response.msg)
                            businessCardData.setValue(null)
                        }
                    }

                    override fun onFail(response: MoreResponse<ShowWxCompletionProgress>) {
                        super.onFail(response)
                        toast(response.msg)
                        businessCardData.setValue(null)
                    }
                })
    }

    //获取TA的进度百分比
    fun getTaShowWxCompletionProgress_2() {
        // Publishes only non-null data on a success code; a failure toasts and keeps the previous
        // value.
        UserRepository.getIns()
            .getTaShowWxCompletionProgress(
                friendUserId.toLong(),
                object : MoreResponseCallback<ShowWxCompletionProgress> {
                    override fun onSuccess(response: MoreResponse<ShowWxCompletionProgress>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            response.data?.let {
                                taShowWxCompletionProgress.setValue(it)
                            }
                        } else {
                            toast(response.msg)
                        }
                    }

                    override fun onFail(response: MoreResponse<ShowWxCompletionProgress>) {
                        super.onFail(response)
                        toast(response.msg)
                    }
                })
    }

    val taShowWxCompletionProgress = MutableLiveData<ShowWxCompletionProgress?>()
    val myShowWxCompletionProgress = MutableLiveData<ShowWxCompletionProgress?>()

    /**
     * The two flags are not sent to the server; they ride along in MyShowWxCompletionCallback for
     * whoever reads the result.
     */
    fun getMyShowWxCompletionProgress(
        isShowDialog: Boolean = true,
        isUpdateSuspendedWindow: Boolean = false
    ) {
        UserRepository.getIns()
            .getMyShowWxCompletionProgress(
                friendUserId.toLong(),
                MyShowWxCompletionCallback(isShowDialog, this, isUpdateSuspendedWindow)
            )
    }

    //检查是否在发送充值消息的白名单中
    fun amIInSendRechargeMessageWhiteList() {
        // The list id 9 is used both for the request and as the WhiteListManager key. When data is
        // present, the stored flag is the server's inWitheList value and the LiveData receives
        // true whatever that flag is. Null data stores false without posting.
        UserRepository.getIns()
            .amIInSendRechargeMessageWhiteList(
                9,
                object : MoreResponseCallback<InWhiteListBean> {
                    override fun onSuccess(response: MoreResponse<InWhiteListBean>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            response.data?.let {
                                WhiteListManager.addOrSet(
                                    9, it.inWitheList
                                )
                                inSendRechargeWhiteListLiveData.postValue(true)
                            } ?: run {
                                WhiteListManager.addOrSet(
                                    9, false
                                )
                            }
                        }
                    }

                    override fun onFail(response: MoreResponse<InWhiteListBean>) {

                    }
                })
    }

    /**
     * Posted by amIInSendRechargeMessageWhiteList when the server returns whitelist data.
     */
    val inSendRechargeWhiteListLiveData = MutableLiveData<Boolean>()

    var wechatModel = WeChatSettingModel()

    /**
     * Rebuilds the friend-side model from the given profile, then lets it decide whether to show
     * its entrance.
     */
    fun createWechatSettingModel(userInfoVosData: UserInfoVosData) {
        wechatModel.createFriendWeChatModel(userInfoVosData)

        wechatModel.friendWechatModel?.showEntranceIfNeeded()
    }

    /**
     * Reads my current card progress and sends it to the friend as a custom unlock message. Errors
     * only toast, and no message is sent.
     */
    fun sendUnlockBusinessCardTip() {
        UserRepository.getIns()
            .getMyShowWxCompletionProgress(
                friendUserId.toLong(),
                object : MoreResponseCallback<ShowWxCompletionProgress> {
                    override fun onSuccess(response: MoreResponse<ShowWxCompletionProgress>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            response.data?.let {
                                sendUnlockWechatMessage(
                                    it.total,
                                    it.totalAlready,
                                    it.progressType
                                )
                            }
                        } else {
                            toast(response.msg)
                        }
                    }

                    override fun onFail(response: MoreResponse<ShowWxCompletionProgress>) {
                        super.onFail(response)
                        toast(response.msg)
                    }
                })
    }

    /**
     * Sends a custom message carrying total, totalAlready and progressType to the friend's
     * conversation; the text argument is the push summary. The confirmation toast is shown right
     * after the send call.
     */
    private fun sendUnlockWechatMessage(total: Long, totalAlready: Long, progressType: Int) {
        val unlockWechatMessage = UnlockWechatMessage.obtain(total, totalAlready, progressType)
        tlImMessageViewModel.sendPrivateChatMessage(
            friendRcUserCode,
            unlockWechatMessage,
            "距离获取Ta的名片进度...",
            null
        )
        toast("已向对方推送解锁我的名片提示")
    }

    //获取快捷消息
    fun getQuickReply() {
        // Fetches quick replies of type 2 and passes them to the fragment when it is still alive.
        SystemRepository.getQuickReply(2, object : MoreResponseCallback<List<QuickReplyBean>> {
            override fun onSuccess(response: MoreResponse<List<QuickReplyBean>>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    getFragment()?.setQuickReply(response.data!!)
                }
            }

            override fun onFail(response: MoreResponse<List<QuickReplyBean>>) {
                super.onFail(response)
            }
        })
    }

    val showUnlockWechatDialogIfNeeded = MutableLiveData<String>()

    fun showRealPersonDialogIfNeeded() {}

    /**
     * The unread count is queried on a background executor; UnlockWechatMsgCallback continues from
     * there.
     */
    fun getUnlockWechatMsgExisted() {
        ExecutorHelper.cacheExecutor.execute {
            RongIMClient.getInstance().getUnreadCount(
                Conversation.ConversationType.PRIVATE,
                friendRcUserCode,
                UnlockWechatMsgCallback(this)
            )
        }
    }

    /**
     * Nothing happens when there is no live fragment.
     */
    fun setShowWechatEntrance(isShowWechatEntrance: Boolean) {
        getFragment()?.setShowWechatEntrance(isShowWechatEntrance)
    }

    /**
     * Moves the LitePal lookup onto Dispatchers.IO, so callers on the main thread can await it
     * without blocking.
     */
    suspend fun hasTodayTipImproveUserInfo(ownerUserId: String, toUserId: String): Boolean {
        return withContext(Dispatchers.IO) {
            hasTodayTip(ownerUserId, toUserId)
        }
    }


    /**
     * Writes the shown-today record on Dispatchers.IO.
     */
    suspend fun updateTodayTipImproveUserInfo(
        ownerUserId: String,
        toUserId: String
    ) {
        withContext(Dispatchers.IO) {
            updateTodayTip(ownerUserId, toUserId)
        }
    }

    /**
     * Null both when addConversationView never ran and when the fragment has been collected.
     */
    fun getFragment(): PrivateMessageConversationFragment? {
        if (conversationFragmentWeakReference == null
            || conversationFragmentWeakReference?.get() == null
        ) {
            return null
        }
        return conversationFragmentWeakReference?.get()
    }

    /**
     * Registers a click handler through IMCenter.setConversationClickListener, which destroy later
     * clears. Tapping the friend's portrait opens the friend's user center and records
     * favorable-score operation 2; any other portrait opens my own. Returning true marks the
     * portrait tap as handled, and the other handlers return false so the SDK keeps its own
     * handling.
     */
    override fun init() {
        super.init()

        IMCenter.setConversationClickListener(object : ConversationClickListener {
            override fun onUserPortraitClick(
                context: Context,
                conversationType: Conversation.ConversationType,
                user: io.rong.imlib.model.UserInfo,
                targetId: String
            ): Boolean {
                var sourceUserId = ""
                if (user.userId == friendRcUserCode) {
                    sourceUserId = friendUserId
                    uploadFavorableScore(2)
                } else {
                    sourceUserId = ConfigManager.userId//jump user myself
                }
                PageRouterManager.getIns()
                    .jumpUserCenter(
                        sourceUserId,
                        false,
                        "TextChatActivity",
                        "头像",
                        "消息",
                        "私聊详情"
                    )
                return true
            }

            override fun onUserPortraitLongClick(
                context: Context,
                conversationType: Conversation.ConversationType,
                user: io.rong.imlib.model.UserInfo, targetId: String
            ): Boolean {
                return false
            }

            override fun onMessageClick(context: Context, view: View, message: Message): Boolean {
                return false
            }

            override fun onMessageLinkClick(context: Context, link: String, message: Message): Boolean {
                return false
            }

            override fun onMessageLongClick(context: Context, view: View, message: Message): Boolean {
                return false
            }

            override fun onReadReceiptStateClick(context: Context, message: Message): Boolean {
                return false
            }
        })
    }

    /**
     * Three starting cases. A bean with friendInfo sets all friend fields and refreshes through
     * updateFriendData. A bean without it gives only an rc code and calls getFriendData. No bean
     * reads the "targetId" extra and calls getFriendData. An intent without extras returns and
     * leaves every default in place.
     */
    fun initExtra(intent: Intent) {
        val extras: Bundle = intent.extras ?: return
        val privateMessageBean = extras.getParcelable<PrivateMessageBean>("privateMessageBean")
        if (privateMessageBean != null) {
            action = privateMessageBean.action
            privateMessageBean.friendInfo?.let {
                friendNickname = it.nickname
                friendRcUserCode = it.rcUserCode
                friendUserId = it.id.toString()
                ageRangeId = it.ageRange
            }
            // Repeats the field assignment of the let block above, then also publishes the id and
            // starts updateFriendData.
            if (privateMessageBean.friendInfo != null) {
                privateMessageBean.friendInfo?.let {
                    friendNickname = it.nickname
                    friendRcUserCode = it.rcUserCode
                    friendUserId = it.id.toString()
                    ageRangeId = it.ageRange
                    friendUserIdLiveData.postValue(friendUserId)
                    updateFriendData()
                }
            } else {
                friendRcUserCode = privateMessageBean.friendRcUserCode
                getFriendData()
            }
            // fromPage is taken only from the bean and copied into CommonEvent for statistics; the
            // targetId path leaves it empty.
            fromPage = privateMessageBean.fromPage
            CommonEvent.fromPage = fromPage
        } else {
            friendRcUserCode = extras.getString("targetId") ?: ""
            getFriendData()
        }
    }

    /**
     * Clears the portrait-click handler that init registered, after the base class cleanup.
     */
    override fun destroy() {
        super.destroy()
        IMCenter.setConversationClickListener(null)
    }

    /** Whether the improve-info tip for this pair was already shown today. */
    private fun hasTodayTip(ownerUserId: String, toUserId: String): Boolean {
        // Looks up the row for this owner and target pair; with no row the time is 0 and the
        // answer is false. For example, a row saved earlier today gives true, one saved yesterday
        // gives false.
        val tip = LitePal.where("ownerUserId=? and toUserId=?", ownerUserId, toUserId)
            .findFirst(PrivateChatImproveInfoTip::class.java)
        val time = tip?.time ?: 0L
        return time > 0 && TimeUtils.isToday(Date(time))
    }

    /** Records that the improve-info tip for this pair was shown now (one row per pair). */
    private fun updateTodayTip(ownerUserId: String, toUserId: String) {
        // saveOrUpdate with the pair condition updates the matching row, or inserts one when none
        // exists, so each pair keeps one time stamp.
        PrivateChatImproveInfoTip().run {
            this.ownerUserId = ownerUserId
            this.toUserId = toUserId
            this.time = System.currentTimeMillis()
            saveOrUpdate("ownerUserId=? and toUserId=?", ownerUserId, toUserId)
        }
    }

    /** The unread messages of the chat: their gifts are queued for playing in [unReadGiftList]. */
    class UnreadGiftHistoryCallback(private val viewModel: PrivateMessageViewModel) :
        RongIMClient.ResultCallback<List<Message>>() {
        /**
         * A null list posts nothing, so the previous unReadGiftList value stays.
         */
        override fun onSuccess(messages: List<Message>?) {
            if (messages == null) return
            val gifts = ArrayList<GiftPlayData>()
            // History comes newest first; gifts are played in the order they were sent.
            for (message in messages.reversed()) {
                // Messages whose content is not a GiftMessage are skipped by the safe cast.
                val gift = message.content as? GiftMessage ?: continue
                gifts.add(GiftPlayData().apply {
                    svgPath = gift.svgPath
                    specialEffects = gift.specialEffects
                    mp4Path = gift.mp4Path
                    mp4Width = gift.mp4Width
                    mp4High = gift.mp4High
                    mp4Alpha = gift.mp4Alpha
                    mp4Show = gift.mp4Show
                })
            }
            // Posted even when no gift was found, so observers receive an empty list.
            viewModel.unReadGiftList.postValue(gifts)
        }

        override fun onError(e: RongIMClient.ErrorCode?) {
        }
    }

    /**
     * Only logs how many unread mentions there are; errors are ignored.
     */
    class UnreadMentionedCallback : RongIMClient.ResultCallback<List<Message>>() {
        override fun onSuccess(messages: List<Message>?) {
            LogUtils.debugLogD("messages unreadCount = ${messages?.size ?: 0}")
        }

        override fun onError(e: RongIMClient.ErrorCode?) {
        }
    }

    /** The answer is not used yet: the request only tells the server the chat looked. */
    class IsInVoiceRoomCallback : MoreResponseCallback<FriendOnlineStatus> {
        override fun onSuccess(response: MoreResponse<FriendOnlineStatus>) {
        }
    }

    /**
     * Code 409 means the friend's account no longer exists: the "no user" page opens and this
     * chat closes, unless the activity is already gone.
     */
    class CheckUserCancelCallback(private val activity: Activity?) : MoreResponseCallback<Any> {
        /**
         * The activity is checked before navigating, so no page opens for a chat that has already
         * closed.
         */
        override fun onSuccess(response: MoreResponse<Any>) {
            if (activity == null || activity.isDestroyed) return
            if (response.code == HttpCode.ERROR_USER) {
                PageRouterManager.getIns().navigate("/user/NoUserActivity")
                activity.finish()
            }
        }
    }

    class UploadFavorableScoreCallback : MoreResponseCallback<Any> {
        override fun onSuccess(response: MoreResponse<Any>) {
        }
    }

    /** Code 1019 means calling is still locked, a success code that it is unlocked. */
    class HasCallPrivilegeCallback : MoreResponseCallback<Any> {
        /**
         * Any other code leaves ConfigManager.hasUnlockCall as it was.
         */
        override fun onSuccess(response: MoreResponse<Any>) {
            if (1019 == response.code) {
                ConfigManager.hasUnlockCall = false
            } else if (HttpCode.isSuccessCode(response.code)) {
                ConfigManager.hasUnlockCall = true
            }
        }
    }

    /**
     * Only reports problems: a non-success code or a failure toasts the server message, and
     * success is silent.
     */
    class SendGiftTipCallback : MoreResponseCallback<Any> {
        override fun onSuccess(response: MoreResponse<Any>) {
            if (!HttpCode.isSuccessCode(response.code)) {
                toast(response.msg)
            }
        }

        override fun onFail(response: MoreResponse<Any>) {
            toast(response.msg)
        }
    }

    /**
     * My own business card progress, published in [myShowWxCompletionProgress]; [isShowDialog]
     * and [isUpdateSuspendedWindow] tell the observer what the request was made for.
     */
    class MyShowWxCompletionCallback(
        val isShowDialog: Boolean,
        private val viewModel: PrivateMessageViewModel,
        val isUpdateSuspendedWindow: Boolean
    ) : MoreResponseCallback<ShowWxCompletionProgress> {
        /**
         * Posts response.data even when it is null; a non-success code only toasts.
         */
        override fun onSuccess(response: MoreResponse<ShowWxCompletionProgress>) {
            if (HttpCode.isSuccessCode(response.code)) {
                viewModel.myShowWxCompletionProgress.postValue(response.data)
            } else {
                toast(response.msg)
            }
        }

        override fun onFail(response: MoreResponse<ShowWxCompletionProgress>) {
            toast(response.msg)
        }
    }

    /**
     * With unread messages, looks among them for an unlock-wechat message; when there is one,
     * [showUnlockWechatDialogIfNeeded] gets the friend's rc code.
     */
    class UnlockWechatMsgCallback(private val viewModel: PrivateMessageViewModel) :
        RongIMClient.ResultCallback<Int>() {
        /**
         * A null or zero count returns without loading history. Otherwise the latest messages, as
         * many as are unread, are searched; for example, 3 unread loads the last 3. Errors are
         * ignored.
         */
        override fun onSuccess(unreadCount: Int?) {
            val count = unreadCount ?: 0
            if (count <= 0) return
            RongIMClient.getInstance().getHistoryMessages(
                Conversation.ConversationType.PRIVATE, viewModel.friendRcUserCode, -1, count,
                object : RongIMClient.ResultCallback<List<Message>>() {
                    override fun onSuccess(messages: List<Message>?) {
                        if (messages?.any { it.content is UnlockWechatMessage } == true) {
                            viewModel.showUnlockWechatDialogIfNeeded.postValue(viewModel.friendRcUserCode)
                        }
                    }

                    override fun onError(e: RongIMClient.ErrorCode?) {
                    }
                })
        }

        override fun onError(e: RongIMClient.ErrorCode?) {
        }
    }
}
