/*
 * Base for pay-list fragments: init asks PayListViewModel for the fee list of feeListType, so
 * setType must be called before init for any type other than 0.
 */
package com.valrotec.module.pay.pay

import androidx.databinding.ViewDataBinding

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.RechargeBean
import com.valrotec.android.tl.common.viewmodel.PayListViewModel

abstract class BasePayListFragment<DB : ViewDataBinding> : BaseFragment<DB, PayListViewModel>() {

    protected var feeListType = 0

    protected var path = ""

    protected var feeList: MutableList<RechargeBean> = mutableListOf()

    override fun init() {
        mViewModel.getPayFeeListBean(feeListType)
    }

    /**
     * Replaces the contents in place rather than the reference, so anything holding feeList sees
     * the new items.
     */
    fun fresh(feeList:MutableList<RechargeBean>){
        this.feeList.clear()
        this.feeList.addAll(feeList)
    }

    fun setType(feeType: Int) {
        this.feeListType = feeType
    }
}
