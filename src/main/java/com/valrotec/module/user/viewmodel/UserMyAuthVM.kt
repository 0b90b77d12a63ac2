/*
 * Loads the user's authentication details and privilege label from UserRepository and exposes them
 * through two LiveData fields. Nothing is requested until a caller invokes a method, because init
 * is empty.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.AuthInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.UserPrivilegeResponseData

class UserMyAuthVM : BaseViewModel() {
    /**
     * 牵线私购标签
     */
    val getPrivateLabelLiveData = MutableLiveData<Boolean>()

    /**
     * 获取用户认证信息
     */
    var mAuthInfo = MutableLiveData<AuthInfoBean>()

    /**
     * 获取认证信息
     */
    fun getAuthInfo() {
        UserRepository.getIns().getAuthInfo(object : MoreResponseCallback<AuthInfoBean> {
            override fun onSuccess(response: MoreResponse<AuthInfoBean>) {
                // Publishes only when data is present and the code is exactly 200; any other
                // result leaves the previous value in place.
                if (response.data != null && response.code == 200) {
                    mAuthInfo.value = response.data
                }
            }
        })
    }

    fun getUserPrivilege() {
        UserRepository.getIns().getUserPrivilegeLabel(ConfigManager.userId.toLong(),
            object : MoreResponseCallback<UserPrivilegeResponseData> {

                override fun onSuccess(response: MoreResponse<UserPrivilegeResponseData>) {
                    // Stores whatever data came back, even null, and signals true regardless of
                    // the response code. Failures are ignored, so observers only ever see true.
                    ConfigManager.userPrivilege = response.data
                    getPrivateLabelLiveData.postValue(true)
                }

                override fun onFail(response: MoreResponse<UserPrivilegeResponseData>) {
                }
            })
    }


    override fun init() {}

}
