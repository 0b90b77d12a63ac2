/*
 * Loads one withdrawal record's details by its id and publishes them through
 * withdrawalDetailsData, which the details screen observes.
 */
package com.valrotec.module.user.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.WithdrawalDetailsBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.util.toast

class WithdrawalApplyViewModel : BaseViewModel() {
    val withdrawalDetailsData = MutableLiveData<WithdrawalDetailsBean>()

    override fun init() {

    }

    fun getWithdrawalRecordDetail(id: String) {
        WalletRepository.getIns().getWithdrawalRecordDetail(id, object : MoreResponseCallback<WithdrawalDetailsBean> {
            override fun onSuccess(response: MoreResponse<WithdrawalDetailsBean>) {
                Log.d("WalletTag", "getUserWallet onSuccess")
                // Only code 200 publishes data, and that data can be null if the response carried
                // none; other codes show the server message as a toast.
                if (response.code == 200) {
                    withdrawalDetailsData.setValue(response.data)
                } else {
                    response.msg.toast()
                }
            }

            // A failed request is only logged, so the LiveData keeps any earlier value and the
            // user sees nothing.
            override fun onFail(response: MoreResponse<WithdrawalDetailsBean>) {
                Log.d("WalletTag", "getUserWallet onFail")
            }
        })
    }

}
