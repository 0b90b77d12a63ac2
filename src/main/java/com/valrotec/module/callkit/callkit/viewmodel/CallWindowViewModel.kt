/*
 * Fetches the current user's balance from UserRepository and publishes it on balanceLiveData. A
 * value is posted only when the response code counts as success and the data is non-null, so
 * observers never receive null.
 */
package com.valrotec.module.callkit.callkit.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository

class CallWindowViewModel : BaseViewModel() {
    val feeLiveData = MutableLiveData<FeeListBean>()
    val balanceLiveData = MutableLiveData<Float>()

    fun getBalance(){
        UserRepository.getIns().getUserBalance(object : MoreResponseCallback<Float> {
            override fun onSuccess(response: MoreResponse<Float>) {
                if(HttpCode.isSuccessCode(response.code) && response.data != null){
                    // postValue may be called from any thread, so delivery does not depend on
                    // which thread runs the callback.
                    balanceLiveData.postValue(response.data!!)
                }
            }

            override fun onFail(response: MoreResponse<Float>) {
                super.onFail(response)
            }

        })
    }

    override fun init() {

    }
}
