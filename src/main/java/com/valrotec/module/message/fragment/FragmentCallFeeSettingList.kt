/*
 * Binds the call fee settings layout to CallFeeSettingListViewModel through its binding variable.
 * init is empty, so whatever the screen does comes from the layout bindings and the view model.
 */
package com.valrotec.module.message.fragment

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentCallFeeSettingListBinding
import com.valrotec.module.message.viewmodel.CallFeeSettingListViewModel

class FragmentCallFeeSettingList : BaseFragment<FragmentCallFeeSettingListBinding, CallFeeSettingListViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_fee_setting_list
    }

    override fun getBindingVariable(): Int {
        return BR.callFeeSettingListViewModel
    }

    override fun init() {

    }

}
