/*
 * Requests the fee list for fee type 6 from WalletRepository and reports the result through three
 * live-data fields that a dialog can observe. Only one request runs at a time: isGeting is set
 * before the call and cleared in whichever callback ends it.
 */
package com.valrotec.module.message.dialog

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData

/**
 * Loads the fee option for this dialog. A failed or empty reply posts 1 to
 * unnecessaryAuthLiveData; a failed request posts 1 to getPayFeeFailLiveData.
 */
class TLMsgRightAuthDialogVM: BaseViewModel() {
    val getPayFeeLiveData = MyMutableLiveData<PayFeeListBean>()
    val unnecessaryAuthLiveData = MyMutableLiveData<Int>()
    val getPayFeeFailLiveData = MyMutableLiveData<Int>()

    /**
     * While true, getPayFeeListBean returns at once; only the two callbacks below set it back to
     * false.
     */
    var isGeting = false

    var sceneSourceType = 0

    override fun init() {

    }

    fun getPayFeeListBean() {
        if (isGeting) {
            return
        }
        isGeting = true
        val feeType = 6
        WalletRepository.getIns().getPayFeeListBean(feeType, object : MoreResponseCallback<List<PayFeeListBean>?> {
            override fun onSuccess(response: MoreResponse<List<PayFeeListBean>?>) {
                // Both a non-null body and a success code are needed, so a success code with null
                // data still takes the else branch.
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    checkDefaultSelect(response)
                } else {
                    unnecessaryAuthLiveData.postValue(1)
                }
                isGeting = false
            }

            // On failure the flag is reset and 1 is posted to getPayFeeFailLiveData.
            override fun onFail(response: MoreResponse<List<PayFeeListBean>?>) {
                super.onFail(response)
                getPayFeeFailLiveData.postValue(1)
                isGeting = false
            }
        })
    }


    private fun checkDefaultSelect(response: MoreResponse<List<PayFeeListBean>?>) {
        val listBeans = response.data

        // Only the first entry is used as the default choice. An empty list gives null, and that
        // null is still posted to getPayFeeLiveData.
        val selectPayFeeListBean = listBeans?.getOrNull(0)
        getPayFeeLiveData.postValue(selectPayFeeListBean)
    }

}
