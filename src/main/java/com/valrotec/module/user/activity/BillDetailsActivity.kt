/*
 * Shows the bills for one month of the current year, starting at the current month. The selected
 * "yyyy-MM" string is stored in the view model's `recordDate`, and the refresh layout's listeners
 * call `refresh(true)` for a reload and `refresh(false)` for the next page. `autoRefresh` starts
 * each load, both at start-up and after a month is picked in the picker. The view model's LiveData
 * states then finish the refresh and load-more animations.
 */
package com.valrotec.module.user.activity

import android.graphics.Color
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityBillDetailsBinding
import com.valrotec.module.user.viewmodel.BillDetailsViewModel

class BillDetailsActivity : BaseActivity<ActivityBillDetailsBinding, BillDetailsViewModel>() {

    /**
     * The month minus one, so month 1 maps to the "-01" entry; it must stay within 0–11, or the
     * `dateList` lookups in `init` and the picker fail.
     */
    private var lastSelection = TimeUtils.getMonth() - 1

    /**
     * 当前的年份
     */
    private val year = TimeUtils.getYear().toString()
    /**
     * Twelve entries only, with no "all" choice, so the picker index equals the month minus one.
     */
    private val dateList = arrayListOf(
        "$year-01",
        "$year-02",
        "$year-03",
        "$year-04",
        "$year-05",
        "$year-06",
        "$year-07",
        "$year-08",
        "$year-09",
        "$year-10",
        "$year-11",
        "$year-12"
    )

    override fun getLayoutId(): Int = R.layout.activity_bill_details

    override fun getBindingVariable(): Int = BR.billDetailsViewModel

    override fun init() {
        initTopBar(getString(R.string.bill_details))
        // Shows the entry with "年" in place of the dash and "月" appended, e.g. "$year-03" becomes
        // "${year}年03月".
        mBinding.tvDate.text = dateList[lastSelection].replace("-", "年") + "月"
        // Must be set before `autoRefresh` below, so the first load already uses this month.
        mViewModel.recordDate = dateList[lastSelection]
        ViewHelper.adaptStatusBarView(mBinding.statusBarView, ResUtils.getColor(R.color.alpha))
        mBinding.dateLl.setOnClickListener {
            showDate()
        }
        mBinding.rvBill.adapter = mViewModel.mAdapter
        mBinding.smartRefreshLayout.setOnRefreshListener {
            // `true` marks a full reload and `false` marks loading the next page of the same
            // month.
            mViewModel.refresh(true)
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.refresh(false)
        }
        // Shows the refresh animation and fires the refresh listener above, which is how the first
        // load starts.
        mBinding.smartRefreshLayout.autoRefresh()
        mViewModel.refreshStateLiveData.observeForever(Observer {
            mBinding.smartRefreshLayout.finishRefresh(it)
        })
        // 3: no more data, 1: load more failed, 2: load more finished
        mViewModel.loadMoreState.observeForever(Observer {
            when (it) {
                3 -> {
                    // Here "no more data" only sets the layout's flag, unlike the failed and
                    // finished cases, which call `finishLoadMore`.
                    mBinding.smartRefreshLayout.setNoMoreData(true)
                }
                1 -> {
                    mBinding.smartRefreshLayout.finishLoadMore(false)
                }
                2 -> {
                    mBinding.smartRefreshLayout.finishLoadMore(true)
                }
            }
        })
    }

    private fun showDate() {

        val pickerView = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            lastSelection = options1
            // The month is stored before `autoRefresh`, so the reload it triggers fetches the
            // newly picked month.
            mViewModel.recordDate = dateList[options1]
            mBinding.tvDate.text = dateList[options1].replace("-", "年") + "月"
            mBinding.smartRefreshLayout.autoRefresh()
        }
            .setSubmitText(getString(R.string.user_person_info_confirm))
            .setSubmitColor(Color.parseColor(getString(R.string.pickview_confirm_color)))
            .setCancelText(getString(R.string.user_person_info_cancel))
            .setCancelColor(Color.parseColor(getString(R.string.pickview_cancel_color)))
            .setTextColorCenter(Color.parseColor(getString(R.string.pickview_confirm_color)))
            .setSelectOptions(lastSelection)
            .build<String>()

        pickerView.setPicker(dateList)
        pickerView.show()
    }
}
