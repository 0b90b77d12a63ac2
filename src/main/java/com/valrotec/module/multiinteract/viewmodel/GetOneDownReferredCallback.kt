/*
 * Finishes a single-user down request. It sets the bean's downSuccess flag and posts the bean to
 * the view model's LiveData, so observers get a reply for every outcome.
 */
package com.valrotec.module.multiinteract.viewmodel

import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log

/**
 * 获取单个用户下麦
 */
class GetOneDownReferredCallback(
    private val downBean: GetOneDownViewModel.DownBean,
    private val model: GetOneDownViewModel
) : MoreResponseCallback<Any> {

    override fun onSuccess(response: MoreResponse<Any>) {
        downBean.downSuccess = HttpCode.isSuccessCode(response.code)
        model.getOneDownLiveData.postValue(downBean)
    }

    override fun onFail(response: MoreResponse<Any>) {
        super.onFail(response)
        downBean.downSuccess = false
        // A failed call posts the same bean with downSuccess set to false, so the observer can
        // still match the userId to its seat.
        model.getOneDownLiveData.postValue(downBean)
        log("getReferredDown", response.msg)
    }

}
