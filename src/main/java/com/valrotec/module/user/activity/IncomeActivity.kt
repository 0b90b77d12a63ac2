/*
 * Income screen that sets the title, pads the status bar and places a BillFragment built with
 * argument 4 into fragmentContainer.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityBaseBillBinding
import com.valrotec.module.user.fragment.BillFragment
import com.valrotec.module.user.viewmodel.BaseBillViewModel

/**
 * 收益
 */
@Route(path = RouterPath.PAGE_INCOME)
class IncomeActivity : BaseActivity<ActivityBaseBillBinding, BaseBillViewModel>() {

    override fun getLayoutId() = R.layout.activity_base_bill

    override fun getBindingVariable() = BR.mViewModel

    override fun init() {
        initTopBar("累计声浪收入")
        val statusBarView = mBinding.statusBarView
        adaptStatusBarView(statusBarView)
        val instance = BillFragment.getInstance(4)
        // replace swaps out any fragment already in the container, so only one BillFragment is
        // shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, instance).commit()
    }
}
