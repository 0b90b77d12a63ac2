/*
 * Holds the recharge options and an adapter built on mDataList; mRechargeId starts at -1, which
 * marks that no option has been recorded yet.
 */
package com.valrotec.module.callkit.callkit.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.module.callkit.callkit.dialog.CallUnlockRechargeAdapter

class CallUnlockRechargeViewModel : BaseViewModel() {
    var mRechargeId = -1L

    var mDataList : MutableList<PayFeeListBean> = ArrayList()
    var mAdapter = CallUnlockRechargeAdapter(mDataList)
    override fun init() {

    }
}
