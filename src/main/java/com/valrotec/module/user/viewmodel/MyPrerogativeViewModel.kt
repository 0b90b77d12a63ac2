/*
 * Loads the user's privilege data from WalletRepository into mPrivilegeBean, and opens the charge
 * page through PageRouterManager.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.user.PrivilegeBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.router.PageRouterManager

class MyPrerogativeViewModel : BaseViewModel() {
    val mPrivilegeBean: MutableLiveData<PrivilegeBean> = MutableLiveData();

    override fun init() {

    }

    fun getByUserId() {
        WalletRepository.getIns()
            .getByUserId(object : MoreResponseCallback<PrivilegeBean> {
                override fun onFail(response: MoreResponse<PrivilegeBean>) {
                    // A failure goes to the callback's default handling, and mPrivilegeBean keeps
                    // its previous value.
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<PrivilegeBean>) {
                    response.run {
                        // Only code 200 updates the data and any other code leaves the previous
                        // value; setValue means the callback must arrive on the main thread.
                        if (code == 200) {
                            mPrivilegeBean.value = data
                        }
                    }
                }
            })
    }

    fun navigateCharge() {
        PageRouterManager.getIns().jumpChargePage();
    }


}
