/*
 * Fetches three independent values for a recruiting and sharing screen: a download link from
 * system config, the user's invite code, and a red packet sharing summary. Each method starts one
 * request and pushes its result into its own LiveData; init starts none, so the screen must call
 * the methods it needs.
 */
package com.valrotec.module.user.viewmodel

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

/**
 * @ClassName AnchorRecruitViewModel
 * @Description 招募ViewModel
 */
class AnchorRecruitViewModel : BaseViewModel() {
    val sharingSuccessLiveData = MutableLiveData<RedPacketSharingSuccessBean>()
    var downloadUrlLD = MutableLiveData<String>()
    var inviteCodeLD = MutableLiveData<String>()


    fun getDownloadUrl() {
        // The config key is fixed; a failure or missing data leaves downloadUrlLD untouched.
        SystemRepository.getSystemConfigByParam("invite_chat_friend_wechat_open_h5", object : MoreResponseCallback<BaseSystemParam> {
            override fun onFail(response: MoreResponse<BaseSystemParam>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<BaseSystemParam>) {
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    // setValue must be called on the main thread, while the other two methods use
                    // postValue.
                    downloadUrlLD.value = response.data?.paramValue
                }
            }

        })
    }

    fun getInviteCode() {
        InviteCodeRepository.getInviteCode(ConfigManager.userId.safeConvertToLong(), object : MoreResponseCallback<InviteCodeBean> {
            override fun onSuccess(response: MoreResponse<InviteCodeBean>) {
                // Observers get an empty string on a failed request or missing data, but a
                // non-success code posts nothing.
                if (HttpCode.isSuccessCode(response.code)) {
                    if (response.data != null) {
                        inviteCodeLD.postValue(response.data?.inviteCode)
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
     * 获取分享现金余额
     */
    fun getRedPacketSharingSuccessfully() {
        UserRepository.getIns().getRedPacketSharingSuccessfully(object : MoreResponseCallback<RedPacketSharingSuccessBean> {
            override fun onSuccess(response: MoreResponse<RedPacketSharingSuccessBean>) {
                // Only a success code with data posts; otherwise observers see no change.
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    sharingSuccessLiveData.postValue(response.data)
                }
            }

            override fun onFail(response: MoreResponse<RedPacketSharingSuccessBean>) {
                super.onFail(response)
            }

        })
    }

    /**
     * No request runs here; each fetch starts only when its method is called.
     */
    override fun init() {
    }


}
