/*
 * Holds user-related UI state: a balance string refreshed from UserRepository, a ban flag, and
 * certification image results posted to a LiveData the caller supplies. Ban checks are handed to
 * an owned PrivateChatAdminViewModel instance, and network results arrive through
 * MoreResponseCallback and are published with postValue.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.util.safeConvertToLong

class UserViewModel : BaseViewModel() {

    val userBeBanLiveData = MutableLiveData<Boolean>()

    fun isUserBeBanSpeaking(userId: String) {
        // Converts the string id with safeConvertToLong before delegating; the result is handled
        // by privateChatAdminViewModel, not by this method.
        privateChatAdminViewModel.isTheUserBeBanSpeaking(userId.safeConvertToLong())
    }

    val privateChatAdminViewModel = PrivateChatAdminViewModel()


    var userBalanceLiveData = MutableLiveData<String>()

    fun updateMyBalance() {
        UserRepository.getIns()
            .getUserBalance(object : MoreResponseCallback<Float> {
                override fun onSuccess(response: MoreResponse<Float>) {
                    // A non-success code returns early, so the shown balance and the cached user
                    // info keep their old values.
                    if (!HttpCode.isSuccessCode(response.code)) {
                        return
                    }

                    // Null data counts as zero; toInt truncates, so 12.9 is shown as "12" and null
                    // as "0".
                    val balance = response.data ?: 0f

                    // 更新界面余额 (直接截取小数点 不四舍五入)
                    userBalanceLiveData.postValue("${balance.toInt()}")

                    // 缓存余额
                    val cacheUserInfo = ConfigManager.userInfo
                    cacheUserInfo?.balance = balance
                    // If no user info is cached, the safe call skips the update and null is
                    // assigned back unchanged.
                    ConfigManager.userInfo = cacheUserInfo
                }

                override fun onFail(response: MoreResponse<Float>) {
                    // 失败时不做任何处理
                }
            })
    }

    fun getAliImageCertification( certificationPath: String,liveData:MutableLiveData<ImageCertificateData>){
        UserRepository.getIns().getCertificationOfImage(certificationPath
            ,object :MoreResponseCallback<ImageCertificateData>{
                override fun onSuccess(response: MoreResponse<ImageCertificateData>) {
                    liveData.postValue(response.data)
                }

                override fun onFail(response: MoreResponse<ImageCertificateData>) {
                    // Failure also posts response.data, so observers get whatever payload the
                    // failed response carries, possibly null.
                    liveData.postValue(response.data)
                }
            })
    }

    fun isUserPrivateChatAdmin() {
    }

    override fun init() {
    }
}
