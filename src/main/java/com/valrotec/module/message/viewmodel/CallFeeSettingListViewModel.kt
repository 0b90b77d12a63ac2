/*
 * Holds a fee list seeded with one FeeListBean(0, 0) and a wheel adapter built from that list with
 * the view model's context; feeList must stay declared first so it is set before the adapter uses
 * it.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.widget.addresspicker.ArrayWheelAdapter

class CallFeeSettingListViewModel : BaseViewModel() {

    override fun init() {

    }

    val feeList: MutableList<FeeListBean> = mutableListOf(FeeListBean(0, 0))
    val wheelViewAdapter = ArrayWheelAdapter(context, feeList)
}
