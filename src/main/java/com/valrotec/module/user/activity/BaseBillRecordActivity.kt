/*
 * Builds a bill record screen whose title and record type come from the subclass, listing records
 * from the view model's adapter in a refreshable RecyclerView. `init` wires the views first and
 * then asks the view model for data by type. Pull-to-refresh and load-more hand off to the view
 * model, and its LiveData states end the refresh layout's animations. A picker offering "全部" plus
 * the twelve months of the current year sends the chosen string back to the view model with the
 * same type.
 */
package com.valrotec.module.user.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.ActivityCommonBillRecordBinding
import com.valrotec.module.user.viewmodel.CommonBillViewModel

abstract class BaseBillRecordActivity<DB : ActivityCommonBillRecordBinding, VM : CommonBillViewModel> : BaseActivity<DB, VM>() {

    /**
     * Index into the picker list of the last confirmed choice; it starts at 0, the "全部" entry, and
     * is used to preselect the picker the next time it opens.
     */
    private var lastSelection = 0

    abstract fun getTopTitle(): String

    /**
     * Passed to every refresh and date change, so one layout can serve different record kinds.
     */
    abstract fun getType(): Int


    /**
     * 当前的年份
     */
    private val year = TimeUtils.getYear().toString()

    override fun getLayoutId(): Int = R.layout.activity_common_bill_record

    override fun getBindingVariable(): Int = BR.billDetailsViewModel

    /**
     * Views, the adapter and the observers are set up before the first refresh, so its results
     * have somewhere to land.
     */
    override fun init() {
        initView()
        mViewModel.refresh(getType())
    }

    open fun initView() {
        adaptStatusBarView(mBinding.statusBarView)
        initTopBar(getTopTitle())

        mBinding.rvBill.adapter = mViewModel.adapter
        mBinding.rvBill.layoutManager = LinearLayoutManager(this)

        mBinding.llDateSelectorBar.setOnClickListener {
            showDate()
        }
        // The header label only mirrors the view model's `selectedDate`, so it changes whenever
        // `initRecordDate` updates that value.
        mViewModel.selectedDate.observeForever {
            mBinding.selectedDate.text = it
        }
        mViewModel.adapter.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.refresh(getType())
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        mViewModel.refreshStateLiveData.observeForever {
            mBinding.smartRefreshLayout.finishRefresh(it)
        }
        // 3: no more data, 1: load more failed, 2: load more finished
        mViewModel.loadMoreState.observeForever {
            when (it) {
                3 -> {
                    // Ends load-more with no delay, as a success, and marks that there is no more
                    // data, so the footer stops asking for pages.
                    mBinding.smartRefreshLayout.finishLoadMore(0, true, true)
                }
                1 -> {
                    mBinding.smartRefreshLayout.finishLoadMore(false)
                }
                2 -> {
                    mBinding.smartRefreshLayout.finishLoadMore(true)
                }
            }
        }
    }


    private fun showDate() {

        // Built on every open: index 0 is "全部" and indices 1–12 are months, e.g. index 3 is
        // "$year-03".
        val dateList = arrayListOf(
            "全部",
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

        val pickerView = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            val date = dateList[options1]

            // Saved before the view model call so the next open preselects this entry.
            lastSelection = options1
            mViewModel.initRecordDate(date, getType())
        }
            .setSubmitText(getString(R.string.user_person_info_confirm))
            .setSubmitColor(Color.parseColor(getString(R.string.pickview_confirm_color)))
            .setCancelText(getString(R.string.user_person_info_cancel))
            .setCancelColor(Color.parseColor(getString(R.string.pickview_cancel_color)))
            .setTextColorCenter(Color.parseColor(getString(R.string.pickview_confirm_color)))
            .setSelectOptions(lastSelection)
            .build<String>()

        // A single list gives a one-column picker, so only `options1` in the callback carries a
        // choice.
        pickerView.setPicker(dateList)
        pickerView.show()
    }
}
