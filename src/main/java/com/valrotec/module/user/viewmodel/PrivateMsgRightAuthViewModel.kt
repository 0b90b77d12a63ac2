/*
 * Fetches the purchasable pay-fee offers and reports the outcome through three LiveData fields:
 * the first offer, a signal that no offer applies, or a failure signal. The isGeting flag allows
 * only one request to run at a time.
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData

/**
 * 描述 : 私聊不足时的提示弹窗viewModel类
 */
class PrivateMsgRightAuthViewModel : BaseViewModel() {
    /**
     * Set before the request and cleared in both onSuccess and onFail; while it is true,
     * getPayFeeListBean returns at once, so a repeated call during a request sends nothing.
     */
    var isGeting = false
    var sceneSourceType = 0
    val getPayFeeLiveData = MyMutableLiveData<PayFeeListBean>()//可购买权益
    val unnecessaryAuthLiveData = MyMutableLiveData<Int>()
    val getPayFeeFailLiveData = MyMutableLiveData<Int>()

    override fun init() {}

    fun getPayFeeListBean() {
        if (isGeting) return
        isGeting = true
        WalletRepository.getIns()
            .getPayFeeListBean(
                6,
                object : MoreResponseCallback<List<PayFeeListBean>> {
                    override fun onSuccess(response: MoreResponse<List<PayFeeListBean>>) {
                        // Null data or a non-success code is treated as a signal, posting 1 to
                        // unnecessaryAuthLiveData, while a transport failure posts 1 to
                        // getPayFeeFailLiveData.
                        if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                            checkDefaultSelect(response)
                        } else {
                            unnecessaryAuthLiveData.postValue(1)
                        }
                        isGeting = false
                    }

                    override fun onFail(response: MoreResponse<List<PayFeeListBean>>) {
                        super.onFail(response)
                        getPayFeeFailLiveData.postValue(1)
                        isGeting = false
                    }

                })
    }

    /**
     * Only the first offer is posted, so three offers post the one at index 0, while a success
     * with an empty list posts null.
     */
    private fun checkDefaultSelect(response: MoreResponse<List<PayFeeListBean>>) {
        val data = response.data?.getOrNull(0)
        getPayFeeLiveData.postValue(data)
    }

}
