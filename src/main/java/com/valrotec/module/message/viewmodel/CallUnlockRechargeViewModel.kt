/*
 * Holds the chosen recharge id, -1 until set, and a mutable pay fee list that the
 * CallUnlockRechargeAdapter is built from.
 */
package com.valrotec.module.message.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.module.message.adapter.CallUnlockRechargeAdapter

class CallUnlockRechargeViewModel : BaseViewModel() {

    override fun init() {

    }

    var mRechargeId = -1L
    var mDataList: MutableList<PayFeeListBean> = ArrayList()
    var mAdapter = CallUnlockRechargeAdapter(mDataList)
}
