/*
 * Shows the withdrawable amount passed in the canWithdrawalMoney extra and opens the withdraw page
 * on tap. Any MyIncomeEvent closes the screen.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.event.MyIncomeEvent
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityMyIncomeBinding
import com.valrotec.module.user.viewmodel.MyIncomeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的收益：钱包传来的可提现金额，提现进入提现页；提现成功（MyIncomeEvent）后关闭。
 */
@Route(path = RouterPath.PAGE_MY_INCOME)
class MyIncomeActivity : BaseActivity<ActivityMyIncomeBinding, MyIncomeViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_my_income

    override fun getBindingVariable(): Int = BR.myIncomeViewModel

    override fun enableEventBus(): Boolean = true

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(getString(R.string.my_income))
        // The amount is shown as the caller formatted it. A missing extra gives null, which leaves
        // the text view empty.
        mBinding.tvMoney.text = intent.getStringExtra("canWithdrawalMoney")
        mBinding.tvWithdrawal.setOnClickListener {
            ARouter.getInstance().build(RouterPath.PAGE_USER_WITHDRAW).navigation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyIncomeEvent(event: MyIncomeEvent) {
        // The event's content is not read: every MyIncomeEvent finishes the screen, whatever it
        // reports.
        finish()
    }
}
