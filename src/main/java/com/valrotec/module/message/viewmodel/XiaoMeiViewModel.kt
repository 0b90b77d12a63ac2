/*
 * Holds the state behind a one-to-one chat screen with a friend. It reads the friend from the
 * launching Intent and fetches the friend's profile by rc user code through UserRepository. It
 * copies that profile into plain fields and LiveData, and writes it into the RongCloud user-info
 * cache as a JSON extra. init registers a conversation click listener on IMCenter and destroy
 * clears it, so the two calls come in pairs. addConversationView builds the conversation fragment
 * from the friend fields, so initExtra should run first; later calls reach the fragment only
 * through a weak reference.
 */
package com.valrotec.module.message.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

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
import com.valrotec.module.message.im.conversationfragment.XiaoMeiConversationFragment
import com.valrotec.module.umeng.statistics.CommonEvent

import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

import java.lang.ref.WeakReference

class XiaoMeiViewModel : TLCommonConversationViewModel(),
    PrivateMessageConversationFragment.MessageListener {
    /**
     * Stays "0" until initExtra or a profile response fills it; the portrait click handler and the
     * conversation fragment both read it.
     */
    var friendUserId = "0"
    var friendRcUserCode = ""
    var friendNickname = ""
    var friendId = ""
    var friendImg: String? = ""
    var ageRangeId = -1
    var fromPage = ""
    var followStatus = MutableLiveData<Int>()
    var friendInfoLiveData = MutableLiveData<UserInfoVosData>()
    var titleLiveData = MutableLiveData<String>()
    var callType = 0
    /**
     * Created in addConversationView; until then it is null, and the profile callbacks skip the
     * nickname update.
     */
    private var sendGiftDialog: PrivateChatGiftSendDialog? = null
    var isTargetOnline = MutableLiveData(false)
    var callChargingViewModel = CallChargingViewModel()
    var tlImMessageViewModel = TLIMMessageViewModel.myself
    var userViewModel = UserViewModel()
    var bgUrl: String? = null

    /**
     * Calls super first, then hands IMCenter a listener that captures this view model; destroy
     * passes null to the same setter.
     */
    override fun init() {
        super.init()
        //设置会话页面点击事件监听
        IMCenter.setConversationClickListener(object : ConversationClickListener {
            override fun onUserPortraitClick(
                context: Context,
                conversationType: Conversation.ConversationType,
                user: UserInfo,
                targetId: String
            ): Boolean {
                //点击头像进入对应用户的个人主页
                val userId =
                    if (user.userId == friendRcUserCode) friendUserId else ConfigManager.userId
                PageRouterManager.getIns().jumpUserCenter(
                    userId,
                    false,
                    "TextChatActivity",
                    "头像",
                    "消息",
                    "私聊详情"
                )
                // Returning true reports the click as handled by this listener, while the other
                // callbacks return false.
                return true
            }

            override fun onUserPortraitLongClick(
                context: Context,
                conversationType: Conversation.ConversationType,
                user: UserInfo,
                targetId: String
            ): Boolean {
                //会话页面头像长按事件拦截，不需要做任何操作
                return false
            }

            override fun onMessageClick(context: Context, view: View, message: Message): Boolean {
                //会话页面中的消息点击事件拦截，不需要做任何操作
                return false
            }

            override fun onMessageLongClick(
                context: Context,
                view: View,
                message: Message
            ): Boolean {
                //会话页面中的消息长按事件拦截，不需要做任何操作
                return false
            }

            override fun onMessageLinkClick(
                context: Context,
                link: String,
                message: Message
            ): Boolean {
                //会话页面中的消息链接点击事件拦截，不需要做任何操作
                return false
            }

            override fun onReadReceiptStateClick(context: Context, message: Message): Boolean {
                return false
            }
        })
    }

    fun initExtra(intent: Intent) {
        // Without extras nothing changes: the fields keep their defaults, no profile request
        // starts and fromPage stays empty.
        val bundle = intent.extras ?: return
        val privateMessageBean = bundle.getParcelable<PrivateMessageBean>("privateMessageBean")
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

            // When the bean carries friendInfo, the fields are filled at once and the server copy
            // only refreshes them; otherwise only the rc user code is known, and getFriendData has
            // to fetch and post the profile.
            if (privateMessageBean.friendInfo != null) {
                val userInfoVosData = privateMessageBean.friendInfo
                if (userInfoVosData != null) {
                    friendNickname = userInfoVosData.nickname
                    friendRcUserCode = userInfoVosData.rcUserCode
                    friendUserId = userInfoVosData.id.toString()
                    ageRangeId = userInfoVosData.ageRange
                    // The value setter is synchronous and must run on the main thread, which is
                    // why addConversationView can read it straight away.
                    friendInfoLiveData.value = userInfoVosData
                    // updateFriendData does not post friendInfoLiveData, since the bean's copy was
                    // already set just above.
                    updateFriendData()
                }
            } else {
                friendRcUserCode = privateMessageBean.friendRcUserCode
                getFriendData()
            }
            // Also copied into the shared CommonEvent.fromPage, where statistics code outside this
            // class can read it.
            fromPage = privateMessageBean.fromPage
            CommonEvent.fromPage = fromPage
        }
    }

    override fun destroy() {
        super.destroy()
        // Runs after super.destroy and unregisters the listener that init installed.
        IMCenter.setConversationClickListener(null)
    }

    /**
     * Fetches the friend's profile again, then updates the fields and the Rong cache, posts the
     * title and renames the gift dialog target; a failure only shows the server message as a
     * toast.
     */
    private fun updateFriendData() {
        // The code is captured at call time, but the callback later reads friendRcUserCode, which
        // updateFriendInfo has by then replaced with the response's code.
        val rcUserCode = friendRcUserCode
        UserRepository.getIns()
            .getUserByRcUserCode(rcUserCode, object : MoreResponseCallback<UserInfoVosData> {

                override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                    response.data?.let {
                        // The data must be present and the code must count as success; a response
                        // that fails the code check is dropped without a toast.
                        if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                            updateFriendInfo(response.data!!)
                            // An existing cache entry is reused so its other fields survive; only
                            // when none exists is a new one built from the original avatar.
                            var userInfo = RongUserInfoManager.getInstance().getUserInfo(friendRcUserCode)

                            if (userInfo == null) {
                                userInfo =
                                    UserInfo(
                                        friendRcUserCode,
                                        it.nickname,
                                        Uri.parse(it.originalAvatarImg)
                                    )
                            }

                            // An entry whose portrait URI prints as empty falls back to avatarImg,
                            // so a cached user with no portrait gets the response's avatar.
                            if (TextUtils.isEmpty(userInfo.portraitUri.toString())) {
                                userInfo.portraitUri = Uri.parse(it.avatarImg)
                            }

                            // Any exception while building the extra is printed and skips the
                            // cache refresh, but the field updates and the title post below still
                            // run.
                            try {
                                var rcUserExtraInfo: RcUserExtraInfo? =
                                    GsonHelper.fromJson(
                                        userInfo.extra,
                                        RcUserExtraInfo::class.java
                                    )
                                // A missing or unparsable extra gives a fresh object; otherwise
                                // the fields not set below keep their earlier values.
                                if (rcUserExtraInfo == null) {
                                    rcUserExtraInfo = RcUserExtraInfo()
                                }

                                rcUserExtraInfo.userId = it.id
                                rcUserExtraInfo.valrotecUserId = it.id.toString()
                                // Constellation, province and sex overwrite only when non-null,
                                // while city, nickname, avatar and age fields are always
                                // overwritten, even with null.
                                if (it.constellation != null) {
                                    rcUserExtraInfo.constellation = it.constellation!!.toInt()
                                    rcUserExtraInfo.constellationText = it.constellationText
                                }
                                if (it.province != null) {
                                    rcUserExtraInfo.province = it.province
                                }
                                rcUserExtraInfo.city = it.city
                                rcUserExtraInfo.nickname = it.nickname
                                rcUserExtraInfo.headImg = it.avatarImg
                                rcUserExtraInfo.rcUserCode = it.rcUserCode
                                if (it.sex != null) {
                                    rcUserExtraInfo.gender = it.sex!!.toInt()
                                }
                                rcUserExtraInfo.ageRange = it.ageRange
                                rcUserExtraInfo.ageRangeText = it.ageRangeText
                                rcUserExtraInfo.userType = it.userType
                                // The extra is written back as JSON and the entry is pushed into
                                // the Rong cache, so IM views showing this user can read the new
                                // data.
                                userInfo.extra = GsonHelper.toJson(rcUserExtraInfo)
                                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // These repeat updateFriendInfo except that friendId becomes the
                            // response's code, so after this path friendId holds the code, not the
                            // id string.
                            friendNickname = it.nickname
                            friendUserId = it.id.toString()
                            friendId = it.code
                            friendImg = it.avatarImg
                            // postValue can be called from any thread and delivers the title to
                            // observers on the main thread.
                            titleLiveData.postValue(friendNickname)
                            if (null != sendGiftDialog) {
                                sendGiftDialog?.updateToNickname(friendNickname)
                            }
                        }
                    }

                }

                override fun onFail(response: MoreResponse<UserInfoVosData>) {
                    ToastUtils.show(response.msg)
                }

            })
    }

    /**
     * Used when the Intent carries only an rc user code; unlike updateFriendData, it posts the
     * whole profile to friendInfoLiveData and leaves friendId as the id string.
     */
    fun getFriendData() {
        val rcUserCode = friendRcUserCode
        UserRepository.getIns()
            .getUserByRcUserCode(rcUserCode, object : MoreResponseCallback<UserInfoVosData> {
                override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                    response.data?.let {
                        if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                            // Posting first lets observers get the profile even if the cache
                            // refresh below throws.
                            friendInfoLiveData.postValue(response.data)
                            updateFriendInfo(response.data!!)
                            var userInfo = RongUserInfoManager.getInstance().getUserInfo(friendRcUserCode)

                            if (userInfo == null) {
                                userInfo = UserInfo(
                                    friendRcUserCode,
                                    it.nickname,
                                    Uri.parse(it.originalAvatarImg)
                                )
                            }

                            if (TextUtils.isEmpty(userInfo.portraitUri.toString())) {
                                userInfo.portraitUri = Uri.parse(it.avatarImg)
                            }

                            try {
                                var rcUserExtraInfo: RcUserExtraInfo? =
                                    GsonHelper.fromJson(
                                        userInfo.extra,
                                        RcUserExtraInfo::class.java
                                    )
                                if (rcUserExtraInfo == null) {
                                    rcUserExtraInfo = RcUserExtraInfo()
                                }

                                rcUserExtraInfo.userId = it.id
                                rcUserExtraInfo.valrotecUserId = it.id.toString()

                                if (it.constellation != null) {
                                    rcUserExtraInfo.constellation = it.constellation!!.toInt()
                                    rcUserExtraInfo.constellationText = it.constellationText
                                }
                                if (it.province != null) {
                                    rcUserExtraInfo.province = it.province
                                }
                                rcUserExtraInfo.city = it.city
                                rcUserExtraInfo.nickname = it.nickname
                                rcUserExtraInfo.headImg = it.avatarImg
                                rcUserExtraInfo.rcUserCode = it.rcUserCode
                                if (it.sex != null) {
                                    rcUserExtraInfo.gender = it.sex!!.toInt()
                                }
                                rcUserExtraInfo.ageRange = it.ageRange
                                rcUserExtraInfo.ageRangeText = it.ageRangeText
                                rcUserExtraInfo.userType = it.userType
                                userInfo.extra = GsonHelper.toJson(rcUserExtraInfo)
                                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // friendNickname was already set from the response by updateFriendInfo
                            // a few lines above.
                            titleLiveData.postValue(friendNickname)
                            if (null != sendGiftDialog) {
                                sendGiftDialog?.updateToNickname(friendNickname)
                            }
                        }
                    }
                }

                override fun onFail(response: MoreResponse<UserInfoVosData>) {
                    ToastUtils.show(response.msg)
                }
            })
    }

    /**
     * Overwrites all five friend fields from one profile; friendId and friendUserId both get the
     * id as text, so id 1024 becomes "1024" in both.
     */
    private fun updateFriendInfo(userInfo: UserInfoVosData) {
        friendId = userInfo.id.toString()
        friendUserId = userInfo.id.toString()
        friendImg = userInfo.avatarImg
        friendRcUserCode = userInfo.rcUserCode
        friendNickname = userInfo.nickname
    }

    /**
     * Weak, so the view model does not keep a removed fragment alive; once it is collected, every
     * accessor sees null.
     */
    protected var conversationFragmentWeakReference: WeakReference<XiaoMeiConversationFragment>? =
        null

    /**
     * Empty: message lists reported through this listener are ignored here.
     */
    override fun onGetMessageListener(messages: List<UiMessage>) {
    }

    /**
     * Returns null both when no fragment was ever added and when the referenced one has been
     * collected.
     */
    val fragment: XiaoMeiConversationFragment?
        get() {
            var fragment: XiaoMeiConversationFragment? = null
            if (conversationFragmentWeakReference != null && conversationFragmentWeakReference!!.get() != null) fragment =
                conversationFragmentWeakReference!!
                    .get()
            return fragment
        }

    fun addConversationView(fragmentManager: FragmentManager, activity: FragmentActivity?) {
        // The user's own rc code, or empty when ConfigManager has no user info.
        val rcUserCode: String = if (ConfigManager.userInfo != null) {
            ConfigManager.userInfo!!.rcUserCode
        } else {
            ""
        }

        // Built with the friend's nickname as it is now; the profile callbacks rename it later
        // through updateToNickname.
        sendGiftDialog = PrivateChatGiftSendDialog(
            activity!!,
            rcUserCode,
            friendRcUserCode,
            friendNickname
        )

        //加载会话页面 Fragment
        val fragment = XiaoMeiConversationFragment()
        // Only set if a profile was already stored, either synchronously in initExtra or by a
        // postValue that has been delivered; otherwise the fragment starts without it.
        friendInfoLiveData.value?.let {
            fragment.updateFriendInfo(it)
        }
        fragment.friendUserId = friendUserId
        fragment.friendRcUserCode = friendRcUserCode
        conversationFragmentWeakReference =
            WeakReference(fragment)
        val transaction = fragmentManager.beginTransaction()
        // commit only schedules the transaction, so when this runs on the main thread the nickname
        // and fromPage set below reach the instance before its lifecycle callbacks run.
        transaction.replace(R.id.fragmentContainer, fragment)
        transaction.commit()
        if (conversationFragmentWeakReference != null) {
            if (conversationFragmentWeakReference!!.get() != null) {
                conversationFragmentWeakReference!!.get()!!.friendNickname =
                    friendNickname
            }
        }
        if (conversationFragmentWeakReference!!.get() != null) {
            conversationFragmentWeakReference!!.get()!!.fromPage =
                fromPage
        }
    }

    /**
     * Does nothing when no fragment is referenced.
     */
    fun refreshMessageList() {
        if (conversationFragmentWeakReference != null) {
            if (conversationFragmentWeakReference!!.get() != null) {
                conversationFragmentWeakReference!!.get()!!.refreshMessageList()
            }
        }
    }

    /**
     * Returns the fragment's answer, or false when the fragment is gone, so the caller can run its
     * own back handling.
     */
    fun onBackPressed(): Boolean {
        //返回键交给会话页面处理
        return if (conversationFragmentWeakReference!!.get() != null) {
            conversationFragmentWeakReference!!.get()!!.onBackPressed()
        } else {
            false
        }

    }


}
