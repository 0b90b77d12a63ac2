/*
 * Screen that shows an account ban. It reads the ban period, reason and time unit from the
 * launching intent and writes them into the bound text views. init sets up the top bar and status
 * bar before it fills in the data.
 */
package com.valrotec.module.login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.login.BR
import com.valrotec.module.login.R
import com.valrotec.module.login.databinding.ActivityAccountBanReminderBinding
import com.valrotec.module.login.ui.viewmodel.AccountBanReminderViewModel

@Route(path = RouterPath.PAGE_ACCOUNT_BAN_REMINDER)
class AccountBanReminderActivity :
    BaseActivity<ActivityAccountBanReminderBinding, AccountBanReminderViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_account_ban_reminder
    }

    override fun getBindingVariable(): Int {
        return BR.accountBanReminderViewModel
    }

    override fun init() {
        initTopBar("")
        adaptStatusBarView(mBinding.statusBarView)
        initData()
    }

    private fun initData() {
        // Missing extras become empty strings, so the range may show only "~".
        val startTime = intent?.getStringExtra("startTime") ?: ""
        val endTime = intent?.getStringExtra("endTime") ?: ""
        val banRemark = intent?.getStringExtra("banRemark") ?: ""
        // A timeUnit of 0 means a permanent ban. A missing extra gives -1, which shows the range
        // like any nonzero value. For example, timeUnit 2 with times A and B displays "A~B".
        val timeUnit = intent?.getIntExtra("timeUnit",-1) ?: -1
        mBinding.run {
            if (timeUnit == 0) {
                tvBanTime.text = "永久封号"
            } else {
                tvBanTime.text = "${startTime}~${endTime}"
            }
            tvBanReason.text = banRemark
        }
    }
}
