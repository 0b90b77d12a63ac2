/*
 * Fetches invite and sharing data for a share-to-friend screen from remote repositories and hands
 * each result to its own LiveData for the view to observe. Each public method starts one
 * independent request, and its callback writes only to that method's LiveData. No method depends
 * on another, and init does nothing, so the view must call whichever requests it needs. Results
 * differ in timing: one method assigns synchronously through value, while the others use
 * postValue.
 */
package com.valrotec.module.main.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.bean.InviteCodeBean
import com.valrotec.android.tl.common.bean.user.RedPacketSharingSuccessBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.InviteCodeRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.safeConvertToLong

class ShareToFriendToGetLiaoViewModel : BaseViewModel() {


    var inviteFriendUrlLD: MutableLiveData<String> = MutableLiveData()
    /**
     * Set by getDownloadUrl to the config's paramValue; left untouched when the request fails or
     * returns a non-success code or no data.
     */
    var downloadUrlLD: MutableLiveData<String> = MutableLiveData()
    /**
     * Filled by getInviteCode with the invite code, or with an empty string on failure or missing
     * data; a non-success code posts nothing.
     */
    var inviteCodeLD: MutableLiveData<String> = MutableLiveData()
    /**
     * Posted only on a success code with non-null data, so failures leave any earlier value in
     * place.
     */
    val sharingSuccessLiveData = MutableLiveData<RedPacketSharingSuccessBean>()


    override fun init() {

    }

    fun getDownloadUrl(){
        // The system config is looked up by a fixed parameter key; failures fall through to the
        // callback's default handling.
        SystemRepository.getSystemConfigByParam("invite_chat_friend_wechat_open_h5",
            object : MoreResponseCallback<BaseSystemParam> {

                override fun onFail(response: MoreResponse<BaseSystemParam>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null){
                        // Assigns through value rather than postValue, which LiveData accepts only
                        // on the main thread, so this callback must arrive there.
                        downloadUrlLD.value = response.data?.paramValue
                    }
                }

            })
    }

    fun getInviteCode() {
        // The current user id from ConfigManager is converted with safeConvertToLong before being
        // sent.
        InviteCodeRepository.getInviteCode(ConfigManager.userId.safeConvertToLong(),
            object : MoreResponseCallback<InviteCodeBean> {
                override fun onSuccess(response: MoreResponse<InviteCodeBean>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (response.data != null) {
                            inviteCodeLD.postValue(response.data!!.inviteCode)
                        } else {
                            inviteCodeLD.postValue("")
                        }
                    }

                }

                override fun onFail(response: MoreResponse<InviteCodeBean>) {
                    inviteCodeLD.postValue("")
                }
            })
    }

    /**
     * Receives the paramValue from getInviteChatFriendH5, with an empty string when a successful
     * response has no data; failures post nothing.
     */
    var inviteChatFriendH5LD: MutableLiveData<String> = MutableLiveData()

    /**
     * The caller supplies the parameter key, unlike getDownloadUrl, which fixes its own.
     */
    fun getInviteChatFriendH5(inviteChatFriendH5:String) {
        InviteCodeRepository.getInviteChatFriendH5(inviteChatFriendH5,object :
            MoreResponseCallback<BaseSystemParam> {
            override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    inviteChatFriendH5LD.postValue(response.data?.paramValue?:"")
                }

            }

            override fun onFail(response: MoreResponse<BaseSystemParam>) {

            }
        })
    }


    /**
     * 获取邀请好友分享成功后的红包信息
     */
    fun getRedPacketSharingSuccessfully() {
        UserRepository.getIns().getRedPacketSharingSuccessfully(object : MoreResponseCallback<RedPacketSharingSuccessBean> {
            override fun onSuccess(response: MoreResponse<RedPacketSharingSuccessBean>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    sharingSuccessLiveData.postValue(response.data)
                }
            }

            override fun onFail(response: MoreResponse<RedPacketSharingSuccessBean>) {
                super.onFail(response)
            }
        })
    }


}
