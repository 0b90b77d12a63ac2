/*
 * Lists withdrawal records for one month, with pull-to-refresh and load-more. The selected month
 * is held as a "yyyy-MM" string in the view model's recordDate. initDate writes that string, and
 * the date dialog parses it back to seed its picker. Confirming a month in the dialog rewrites
 * recordDate and triggers autoRefresh, so the list reloads for the new month. The dialog parses
 * recordDate, so initDate must have run before the date bar can be tapped.
 */
package com.valrotec.module.user.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityWithdrawalListBinding
import com.valrotec.module.user.dialog.BillDateDialog
import com.valrotec.module.user.viewmodel.WithdrawalListViewModel

class WithdrawalListActivity : BaseActivity<ActivityWithdrawalListBinding, WithdrawalListViewModel>() {
    public override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_list
    }

    override fun getBindingVariable(): Int {
        return BR.withdrawalListViewModel
    }

    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar("提现明细")
        initView()
        initDate(System.currentTimeMillis())
        //日期选择
        mBinding.llDateSelectorBar.setOnClickListener {
            // The dialog opens on the currently selected month, parsed from recordDate back to
            // milliseconds.
            val dialog = BillDateDialog(this, TimeUtils.SDF_FORMAT_yyyy_MM.parse(mViewModel.recordDate).time)
            dialog.show()
            // The confirmed month updates both the label and recordDate before the refresh, so the
            // reload queries the new month.
            dialog.onConfirmListener = { timeBuyYearMonth: Long ->
                initDate(timeBuyYearMonth)
                mBinding.smartRefreshLayout.autoRefresh()
            }
        }
    }

    private fun initView() {
        // Passing true marks a full refresh, and false marks a load of the next page.
        mBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            mViewModel.refreshOrLoadMore(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            mViewModel.refreshOrLoadMore(false)
        }
        mBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * The same time gives two formats: for a time in month MM of year Y, the label reads "Y年MM月"
     * and recordDate becomes "Y-MM".
     */
    fun initDate(time: Long) {
        mBinding.selectedDate.text = TimeUtils.formatTime(time, "yyyy年MM月")
        mViewModel.recordDate = TimeUtils.formatTime(time, "yyyy-MM")
    }
}
