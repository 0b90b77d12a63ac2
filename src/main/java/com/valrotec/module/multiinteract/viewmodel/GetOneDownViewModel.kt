/*
 * Starts a down request for one seat user. The result arrives later through getOneDownLiveData as
 * a DownBean that carries that userId and whether the request succeeded.
 */
package com.valrotec.module.multiinteract.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.repository.ReferrerRepository

/**
 * 获取单个用户下麦
 */
class GetOneDownViewModel : BaseViewModel() {

    class DownBean(val userId: String, var downSuccess: Boolean = false)

    override fun init() {

    }

    val getOneDownLiveData = MutableLiveData<DownBean>()

    fun getReferredDown(userIdOfSeat: String) {
        // Each call builds a new bean, which keeps each request's result separate.
        val bean = DownBean(userIdOfSeat)
        ReferrerRepository.MYSELF.getReferredDown(userIdOfSeat, GetOneDownReferredCallback(bean, this))
    }

}
