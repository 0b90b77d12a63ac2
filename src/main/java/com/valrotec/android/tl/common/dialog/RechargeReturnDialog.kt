/*
 * Shows a centered dialog whose layout binding and view model types come from the base class; the
 * only behavior added here is closing it from the close icon.
 */
package com.valrotec.android.tl.common.dialog

import com.valrotec.android.tl.common.dialog.base.AbsSlideVMCenterDialog
import com.valrotec.android.tl.common.viewmodel.RechargeReturnViewModel
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogRechargeReturnBinding

class RechargeReturnDialog:AbsSlideVMCenterDialog<DialogRechargeReturnBinding,RechargeReturnViewModel>() {
    override fun getLayoutId()= R.layout.dialog_recharge_return

    override fun initView() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

    }
}
