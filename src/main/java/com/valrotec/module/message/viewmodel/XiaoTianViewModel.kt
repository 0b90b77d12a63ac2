/*
 * A view model for a one-to-one IM chat screen. It reads the peer's profile or IM user code from
 * the launching Intent, fetches fresh profile data from UserRepository, publishes it through
 * LiveData and writes it into the RongCloud user cache, so portraits and names in the message list
 * match the server. init installs a global conversation click listener and destroy removes it.
 * initExtra should run before addConversationView, because the fragment and the gift dialog are
 * built from the friend fields as they stand at that moment. The fragment is then held only
 * through a weak reference, and later calls are passed on to it while it is still reachable.
 */
package com.valrotec.module.message.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.bean.privatechat.PrivateMessageBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.CallChargingViewModel
import com.valrotec.android.tl.common.viewmodel.UserViewModel
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.imkit.TLIMMessageViewModel
import com.valrotec.module.message.R
import com.valrotec.module.message.dialog.PrivateChatGiftSendDialog
import com.valrotec.module.message.im.conversationfragment.PrivateMessageConversationFragment
import com.valrotec.module.message.im.conversationfragment.XiaoTianConversationFragment
import com.valrotec.module.umeng.statistics.CommonEvent
import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import java.lang.ref.WeakReference

class XiaoTianViewModel : TLCommonConversationViewModel(), PrivateMessageConversationFragment.MessageListener {
    /**
     * Peer identity fields, filled from the Intent and overwritten by each successful profile
     * fetch. friendUserId stays "0" and the others stay empty until then.
     */
    var friendImg: String? = ""
    var bgUrl: String? = null
    var friendUserId = "0"
    var friendRcUserCode = ""
    var friendNickname = ""
    var friendId = ""

    /**
     * Stays -1 until initExtra copies the age range from a profile passed in the Intent.
     */
    var ageRangeId: Int = -1

    var fromPage: String = ""
    var followStatus: MutableLiveData<Int> = MutableLiveData()
    var friendInfoLiveData: MutableLiveData<UserInfoVosData> =
        MutableLiveData<UserInfoVosData>()
    var titleLiveData: MutableLiveData<String> =
        MutableLiveData<String>()
    var isTargetOnline: MutableLiveData<Boolean> =
        MutableLiveData(false)
    var callType = 0
    var callChargingViewModel: CallChargingViewModel = CallChargingViewModel()
    var tlImMessageViewModel: TLIMMessageViewModel = TLIMMessageViewModel.myself
    var userViewModel: UserViewModel = UserViewModel()
    /**
     * Created in addConversationView. Profile callbacks push the latest nickname into it only if
     * it already exists.
     */
    private var sendGiftDialog: PrivateChatGiftSendDialog? = null

    /**
     * A weak reference, so this view model does not keep the fragment alive after the fragment
     * manager drops it. Every use must cope with get() returning null.
     */
    protected var conversationFragmentWeakReference: WeakReference<XiaoTianConversationFragment>? = null


    /**
     * Registers a process-wide IMCenter listener that captures this view model's fields. destroy
     * clears it again.
     */
    override fun init() {
        super.init()
        IMCenter.setConversationClickListener(object : ConversationClickListener {
            override fun onUserPortraitClick(
                context: Context,
                conversationType: Conversation.ConversationType,
                user: UserInfo,
                targetId: String
            ): Boolean {
                // A portrait whose IM user id equals friendRcUserCode opens the peer's page
                // through friendUserId. Any other portrait opens the page for
                // ConfigManager.userId. Returning true reports the click as handled.
                PageRouterManager.getIns().jumpUserCenter(
                    if (user.userId == friendRcUserCode) friendUserId else ConfigManager.userId,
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
                user: UserInfo,
                targetId: String
            ): Boolean {
                // Every other callback returns false, leaving the IM kit's own handling in place.
                return false
            }

            override fun onMessageClick(
                context: Context,
                v: View,
                message: Message
            ): Boolean {
                return false
            }

            override fun onMessageLinkClick(
                context: Context,
                link: String,
                message: Message
            ): Boolean {
                return false
            }

            override fun onMessageLongClick(
                context: Context,
                v: View,
                message: Message
            ): Boolean {
                return false
            }

            override fun onReadReceiptStateClick(
                context: Context,
                message: Message
            ): Boolean {
                return false
            }
        })
    }


    /**
     * Returns without change when the Intent has no extras or no "privateMessageBean" parcelable.
     * In that case the friend fields keep their defaults and no fetch starts.
     */
    fun initExtra(intent: Intent) {
        val extras = intent.extras
        if (extras == null) {
            return
        }

        val privateMessageBean = extras.getParcelable<PrivateMessageBean>("privateMessageBean")
        if (privateMessageBean != null) {

            if (privateMessageBean.friendInfo != null) {
                val userInfoVosData = privateMessageBean.friendInfo
                if (userInfoVosData != null) {
                    friendNickname = userInfoVosData.nickname
                    friendRcUserCode = userInfoVosData.rcUserCode
                    friendUserId = userInfoVosData.id.toString()
                    ageRangeId = userInfoVosData.ageRange
                }

            }
            // When a profile is present, it is published at once so the screen can render before
            // the network refresh in updateFriendData. Otherwise only the IM user code is known,
            // and getFriendData must fetch everything, including the LiveData value.
            if (privateMessageBean.friendInfo != null) {
                val userInfoVosData = privateMessageBean.friendInfo
                if (userInfoVosData != null) {
                    friendNickname = userInfoVosData.nickname
                    friendRcUserCode = userInfoVosData.rcUserCode
                    friendUserId = userInfoVosData.id.toString()
                    ageRangeId = userInfoVosData.ageRange

                    // setValue is synchronous, so an addConversationView call made right after
                    // initExtra finds this profile in friendInfoLiveData.value.
                    friendInfoLiveData.value = userInfoVosData
                    updateFriendData()
                }

            } else {
                friendRcUserCode = privateMessageBean.friendRcUserCode
                getFriendData()
            }
            fromPage = privateMessageBean.fromPage
            // Copies the source page into the shared CommonEvent field, which is global rather
            // than tied to this instance.
            CommonEvent.fromPage = fromPage
        }

    }

    override fun onGetMessageListener(messages: List<UiMessage>) {

    }


    /**
     * Clearing the listener drops IMCenter's reference to the anonymous object and, through it, to
     * this view model.
     */
    override fun destroy() {
        super.destroy()
        IMCenter.setConversationClickListener(null)
    }

    /**
     * Refreshes a profile already shown from the Intent. It does not post to friendInfoLiveData. A
     * non-success code or null data ends the call silently, and onFail only shows the server
     * message as a toast.
     */
    private fun updateFriendData() {
        UserRepository.getIns()
            .getUserByRcUserCode(friendRcUserCode, object : MoreResponseCallback<UserInfoVosData> {
                override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                    val data: UserInfoVosData? = response.data
                    if (HttpCode.isSuccessCode(response.code) && data != null) {
                        updateFriendInfo(data)
                        // A cached UserInfo is reused so its other fields survive. A new one is
                        // built from originalAvatarImg only when the cache has no entry.
                        var userInfo: UserInfo? = RongUserInfoManager.getInstance().getUserInfo(friendRcUserCode)
                        if (userInfo == null) {
                            userInfo = UserInfo(friendRcUserCode, data.nickname, Uri.parse(data.originalAvatarImg))
                        }
                        // An empty portrait falls back to avatarImg.
                        if (TextUtils.isEmpty(userInfo.portraitUri.toString())) {
                            userInfo.portraitUri = Uri.parse(data.avatarImg)
                        }
                        // extra holds JSON. It is parsed into RcUserExtraInfo, or a fresh one is
                        // used if parsing yields null. Identity fields are always overwritten,
                        // while constellation, province and gender change only when the server
                        // sent non-null values, so earlier ones survive. Any exception is printed
                        // and skips the cache refresh, but the rest of the method still runs.
                        try {
                            var userExtraInfo1 = GsonHelper.fromJson(userInfo.extra, RcUserExtraInfo::class.java)
                            if (userExtraInfo1 == null) {
                                userExtraInfo1 = RcUserExtraInfo()
                            }
                            userExtraInfo1.userId = data.id

                            userExtraInfo1.valrotecUserId = data.id.toString()
                            if (data.constellation != null) {
                                userExtraInfo1.constellation = data.constellation
                                userExtraInfo1.constellationText = data.constellationText
                            }
                            if (data.province != null) {
                                userExtraInfo1.province = data.province
                            }
                            userExtraInfo1.city = data.city
                            userExtraInfo1.nickname = data.nickname
                            userExtraInfo1.headImg = data.avatarImg
                            userExtraInfo1.rcUserCode = data.rcUserCode
                            if (data.sex != null) {
                                userExtraInfo1.gender = data.sex
                            }
                            userExtraInfo1.ageRange = data.ageRange
                            userExtraInfo1.ageRangeText = data.ageRangeText
                            userExtraInfo1.userType = data.userType

                            userInfo.extra = GsonHelper.toJson(userExtraInfo1)
                            // Writes the merged record back so IM views that render this user pick
                            // up the new name, avatar and extra data.
                            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        friendNickname = data.nickname
                        friendUserId = data.id.toString()
                        // Replaces the numeric id string that updateFriendInfo wrote with
                        // data.code. In this path friendId ends up as the code.
                        friendId = data.code
                        friendImg = data.avatarImg

                        // postValue may be called from any thread and delivers on the main thread.
                        titleLiveData.postValue(friendNickname)

                        if (sendGiftDialog != null) {
                            sendGiftDialog?.updateToNickname(friendNickname)
                        }
                    }
                }

                override fun onFail(response: MoreResponse<UserInfoVosData>) {
                    ToastUtils.show(response.msg)
                }
            })
    }

    /**
     * Same merge into the RongCloud cache as updateFriendData, but it also posts the fetched
     * profile to friendInfoLiveData. friendId stays the numeric id string set by updateFriendInfo.
     */
    fun getFriendData() {

        UserRepository.getIns()
            .getUserByRcUserCode(friendRcUserCode, object : MoreResponseCallback<UserInfoVosData> {
                override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                    val data: UserInfoVosData? = response.data
                    if (HttpCode.isSuccessCode(response.code) && data != null) {
                        // postValue delivers later. addConversationView reads
                        // friendInfoLiveData.value, so it passes the profile to the fragment only
                        // if delivery has already happened.
                        friendInfoLiveData.postValue(response.data)
                        updateFriendInfo(data)
                        var userInfo: UserInfo? = RongUserInfoManager.getInstance().getUserInfo(friendRcUserCode)
                        if (userInfo == null) {
                            userInfo = UserInfo(friendRcUserCode, data.nickname, Uri.parse(data.originalAvatarImg))
                        }
                        if (TextUtils.isEmpty(userInfo.portraitUri.toString())) {
                            userInfo.portraitUri = Uri.parse(data.avatarImg)
                        }
                        try {
                            var userExtraInfo1 = GsonHelper.fromJson(userInfo.extra, RcUserExtraInfo::class.java)
                            if (userExtraInfo1 == null) {
                                userExtraInfo1 = RcUserExtraInfo()
                            }
                            userExtraInfo1.userId = data.id

                            userExtraInfo1.valrotecUserId = data.id.toString()
                            if (data.constellation != null) {
                                userExtraInfo1.constellation = data.constellation
                                userExtraInfo1.constellationText = data.constellationText
                            }
                            if (data.province != null) {
                                userExtraInfo1.province = data.province
                            }
                            userExtraInfo1.city = data.city
                            userExtraInfo1.nickname = data.nickname
                            userExtraInfo1.headImg = data.avatarImg
                            userExtraInfo1.rcUserCode = data.rcUserCode
                            if (data.sex != null) {
                                userExtraInfo1.gender = data.sex
                            }
                            userExtraInfo1.ageRange = data.ageRange
                            userExtraInfo1.ageRangeText = data.ageRangeText
                            userExtraInfo1.userType = data.userType

                            userInfo.extra = GsonHelper.toJson(userExtraInfo1)
                            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // friendNickname was already set from data.nickname by updateFriendInfo
                        // above.
                        titleLiveData.postValue(friendNickname)

                        if (sendGiftDialog != null) {
                            sendGiftDialog?.updateToNickname(friendNickname)
                        }
                    }
                }

                override fun onFail(response: MoreResponse<UserInfoVosData>) {
                    ToastUtils.show(response.msg)
                }
            })
    }

    /**
     * Copies the identity fields from a fetched profile. friendId and friendUserId both become the
     * numeric id as a string. For example, id 1024 gives "1024" for both.
     */
    private fun updateFriendInfo(data: UserInfoVosData) {
        friendId = data.id.toString()
        friendUserId = data.id.toString()
        friendImg = data.avatarImg
        friendRcUserCode = data.rcUserCode
        friendNickname = data.nickname
    }

    /**
     * Returns null if addConversationView was never called or the fragment has been garbage
     * collected.
     */
    fun getFragment(): XiaoTianConversationFragment? {
        if (conversationFragmentWeakReference != null && conversationFragmentWeakReference!!.get() != null) {
            return conversationFragmentWeakReference!!.get()
        }
        return null
    }

    /**
     * activity must be non-null, or the !! throws. The dialog uses the logged-in user's IM code,
     * or "" when ConfigManager.userInfo is null, together with whatever friend fields initExtra
     * has set so far.
     */
    fun addConversationView(manager: FragmentManager, activity: FragmentActivity?) {
        val user = ConfigManager.userInfo
        sendGiftDialog = PrivateChatGiftSendDialog(
            activity!!,
            user?.rcUserCode ?: "",
            friendRcUserCode,
            friendNickname
        )
        val fragment = XiaoTianConversationFragment()
        val data: UserInfoVosData? = friendInfoLiveData.value
        // The profile is passed to the fragment only when friendInfoLiveData already holds a
        // value. See the postValue note in getFriendData.
        if (data != null) {
            fragment.updateFriendInfo(data)
        }

        fragment.setFriendUserId(friendUserId)
        fragment.setFriendRcUserCode(friendRcUserCode)
        conversationFragmentWeakReference = WeakReference(fragment)
        val transaction = manager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, fragment as Fragment)
        // commit only schedules the replace. The setters below act directly on the fragment
        // instance, and the local variable keeps it strongly reachable, so get() is non-null at
        // this point.
        transaction.commit()
        conversationFragmentWeakReference?.let {
            if (it.get() != null) {
                conversationFragmentWeakReference!!.get()!!.setFriendNickname(friendNickname)
            }
        }

        if (conversationFragmentWeakReference!!.get() != null) {
            conversationFragmentWeakReference!!.get()!!.setFromPage(fromPage)
        }
    }


    /**
     * Does nothing when the fragment was never added or has been collected.
     */
    fun refreshMessageList() {
        conversationFragmentWeakReference?.let {
            if (conversationFragmentWeakReference!!.get() != null) {
                conversationFragmentWeakReference!!.get()!!.refreshMessageList()
            }
        }
    }

    /**
     * Must be called only after addConversationView has set the reference, or the !! throws.
     * Returns the fragment's own result, or false when it has been collected.
     */
    fun onBackPressed(): Boolean {
        if (conversationFragmentWeakReference!!.get() != null) {
            return conversationFragmentWeakReference!!.get()!!.onBackPressed()
        }
        return false

    }


}
