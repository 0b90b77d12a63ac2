/*
 * Shows the view model's fee adapter as a four-column grid in rvFee, bound to the layout through
 * the callUnlockRechargeViewModel binding variable.
 */
package com.valrotec.module.message.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentCallUnlockRechargeBinding
import com.valrotec.module.message.viewmodel.CallUnlockRechargeViewModel

class CallUnlockRechargeFragment :
    BaseFragment<FragmentCallUnlockRechargeBinding, CallUnlockRechargeViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_call_unlock_recharge
    }

    override fun getBindingVariable(): Int {
        return BR.callUnlockRechargeViewModel
    }

    override fun init() {
        mBinding.rvFee.adapter = mViewModel.mAdapter
        // With the default span lookup, each item takes one of the four cells in a row, so 10
        // items fill three rows.
        val manager = GridLayoutManager(context, 4)
        mBinding.rvFee.adapter = mViewModel.mAdapter
        mBinding.rvFee.layoutManager = manager
    }

}
