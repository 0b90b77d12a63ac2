/*
 * Backs a message list built on RongIM. getAllMeetUser reads the IM conversations and, for at most
 * the first twelve, looks up each sender's profile on the backend. Each profile is written into
 * RongUserInfoManager's cache as a UserInfo, with the extra attributes serialized to JSON, so the
 * IM UI can show name, avatar and details. requestStatus is set to 0 as soon as the conversation
 * list returns or fails, without waiting for those lookups. getCurrentMultiPersonChatProgress
 * fetches multi-person chat progress separately and posts it to its own LiveData.
 */
package com.valrotec.module.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.MultiPersonChatMsgBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.response.UserInfoVosData
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.message.im.enum_.MessageType
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo
import android.net.Uri

class MessageListViewModel : BaseViewModel() {
    var requestStatus: MutableLiveData<Int> = MutableLiveData()
    var multiPersonChatProgressLiveData: MutableLiveData<MultiPersonChatMsgBean.Data> =
        MutableLiveData<MultiPersonChatMsgBean.Data>()

    override fun init() {
    }

    fun getAllMeetUser() {
        // When not logged in nothing is requested, and requestStatus is not updated.
        if (LoginViewModel.isLogin()) {
            RongIM.getInstance().getConversationList(object : RongIMClient.ResultCallback<MutableList<Conversation>>() {
                override fun onSuccess(t: MutableList<Conversation>?) {
                    //消息列表
                    if (t != null) {
                        // The cap is twelve lookups: 20 conversations use indices 0 to 11, while 5
                        // conversations are all looked up.
                        if (t.size > 12) {
                            for (i in 0..11) {
                                val senderUserId = t.get(i).senderUserId
                                getUserData(senderUserId)
                            }
                        } else {
                            for (conversation in t) {
                                val senderUserId = conversation.senderUserId
                                getUserData(senderUserId)
                            }
                        }
                    }
                    // getUserData requests are asynchronous, so this value does not mean the user
                    // cache has been refreshed.
                    requestStatus.value = 0
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    log("onError: " + errorCode?.message)
                    requestStatus.value = 0
                }
            }, Conversation.ConversationType.NONE)
        }
    }

    /**
     * 获取多人互动的进度
     */
    fun getCurrentMultiPersonChatProgress() {
        UserRepository.getIns().getCurrentMultiPersonChatProgress(object :
            MoreResponseCallback<MultiPersonChatMsgBean.Data> {
            override fun onSuccess(response: MoreResponse<MultiPersonChatMsgBean.Data>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data != null) {
                        // postValue hands the value to the main thread; if several posts arrive
                        // before it runs, observers see only the last one. Only success is
                        // handled, so failures leave the LiveData unchanged.
                        multiPersonChatProgressLiveData.postValue(response.data!!)
                    }
                }
            }

        })
    }

    /**
     * 获取用户信息
     */
    private fun getUserData(rcUserId: String) {
        // Sender ids equal to any MessageType value count as system senders and get no profile
        // lookup.
        var isSystem = false
        for (messageType in MessageType.values()) {
            if (messageType.value.equals(rcUserId)) {
                isSystem = true
                break
            }
        }
        // The lookup proceeds only for non-system ids that are all digits or equal this one
        // literal id. For example, "12345" is looked up, while "abc" or an empty id returns here.
        if (isSystem || (rcUserId != "xiaotiantian" && !"[0-9]+".toRegex().matches(rcUserId))) {
            return
        }
        UserRepository.getIns().getUserByRcUserCode(rcUserId, object : MoreResponseCallback<UserInfoVosData> {

            override fun onSuccess(response: MoreResponse<UserInfoVosData>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    val userData = response.data
                    if (userData != null) {
                        // The cache entry is keyed by the RongIM sender id, while the backend id
                        // is stored separately in the extra info.
                        val rcUserCode = rcUserId
                        val rcUserExtraInfo = RcUserExtraInfo()
                        rcUserExtraInfo.setUserId(userData.id)
                        rcUserExtraInfo.setValrotecUserId(userData.id.toString())
                        rcUserExtraInfo.setRcUserCode(rcUserCode)
                        rcUserExtraInfo.setHeadImg(userData.avatarImg)
                        rcUserExtraInfo.setNickname(userData.nickname)
                        rcUserExtraInfo.setGender(userData.getSex())
                        rcUserExtraInfo.setAgeRange(userData.getAgeRange())
                        rcUserExtraInfo.setAgeRangeText(userData.getAgeRangeText())
                        rcUserExtraInfo.setProvince(userData.getProvince())
                        rcUserExtraInfo.setCity(userData.getCity())
                        rcUserExtraInfo.setConstellation(userData.getConstellation().toInt())
                        rcUserExtraInfo.setConstellationText(userData.getConstellationText())
                        rcUserExtraInfo.setOnlineStatus(userData.getOnlineStatus())
                        rcUserExtraInfo.setUserType(userData.getUserType())

                        // The extra info travels as JSON in UserInfo.extra, and
                        // refreshUserInfoCache replaces any cached entry for this id.
                        val json = GsonHelper.toJson(rcUserExtraInfo)
                        val userInfo = UserInfo(rcUserCode, userData.nickname, Uri.parse(userData.getAvatarImg()))
                        userInfo.setExtra(json)
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
                    }
                }

            }
        })
    }

    var addOneMore: Boolean = false

}
