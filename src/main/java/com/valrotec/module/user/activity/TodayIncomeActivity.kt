/*
 * Titled screen that shows the income bill list by placing BillFragment.getInstance(3) in
 * fragmentContainer. The activity itself adds only the top bar and status bar handling.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityBaseBillBinding
import com.valrotec.module.user.fragment.BillFragment
import com.valrotec.module.user.viewmodel.BaseBillViewModel

@Route(path = RouterPath.PAGE_TODAY_INCOME)
class TodayIncomeActivity : BaseActivity<ActivityBaseBillBinding, BaseBillViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_base_bill
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        initTopBar(ResUtils.getString(R.string.bill_record_income))
        val statusBar = mBinding.statusBarView
        adaptStatusBarView(statusBar)
        val fragment = BillFragment.getInstance(3)
        // replace removes any fragment already in the container, and commit schedules the change
        // rather than running it at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }
}
