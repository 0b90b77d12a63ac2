/*
 * Shows a month-by-month bill list whose kind comes from the dataType argument; the view model
 * holds dataType, recordDate and billType and does the paged loading. init applies the arguments,
 * wires pull-to-refresh and load-more, and starts a refresh. It then sets the current month and
 * attaches the month and type pickers, and each picker updates the view model and triggers a new
 * refresh.
 */
package com.valrotec.module.user.fragment

import android.os.Bundle
import android.view.View
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.util.TimeUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.BillAdapter
import com.valrotec.module.user.databinding.FragmentBillDataListBinding
import com.valrotec.module.user.dialog.BillDateDialog
import com.valrotec.module.user.dialog.BillTypeDialog
import com.valrotec.module.user.viewmodel.BillViewModel

private const val KEY_DATA_TYPE = "KEY_DATA_TYPE"

/**
 * @describe 账单页面
 */
class BillFragment : BaseFragment<FragmentBillDataListBinding, BillViewModel>() {
    companion object {
        /**
         * This is the shown way to pass dataType; a fragment created without it reads 0.
         */
        fun getInstance(dataType: Int): BillFragment {
            val billFragment = BillFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_DATA_TYPE, dataType)
            billFragment.arguments = bundle
            return billFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bill__data_list
    }

    override fun getBindingVariable(): Int {
        return BR.mViewModel
    }

    override fun init() {
        initView()
        addListener()
    }

    /**
     * dataType 0 loads the bill type list and keeps the type picker. Any other value hides the
     * arrow and disables the picker, and 3 also hides linearView. For example, 3 gives no arrow, a
     * disabled picker and no linearView.
     */
    private fun initData() {
        arguments?.let {
            mViewModel.dataType = it.getInt(KEY_DATA_TYPE)
            (mViewModel.adapter as BillAdapter).dataType = mViewModel.dataType
            if (mViewModel.dataType == 0) {
                mViewModel.getFlowRecordTypeList()
                mBinding.ivDownArrow.visibility = View.VISIBLE
            }
            if (mViewModel.dataType != 0) {
                mBinding.ivDownArrow.visibility = View.GONE
                mBinding.typeLl.isEnabled = false
                mBinding.typeLl.isClickable = false
            }
            if (mViewModel.dataType == 3) {
                mBinding.linearView.visibility = View.GONE
            }
        }
    }

    fun initView() {
        initData()
        mBinding.statusBarView.visibility = View.GONE
        mBinding.includeTopBar.root.visibility = View.GONE
         mBinding.smartRefreshLayout.run {
               // Refresh passes true and load-more passes false.
               setOnRefreshListener { mViewModel.refreshOrLoadMore(true)}
               setOnLoadMoreListener { mViewModel.refreshOrLoadMore(false)}
               autoRefresh()
         }
    }

    private fun addListener() {
        initDate(System.currentTimeMillis())
        mBinding.dateLl.setOnClickListener {
            // The dialog opens at the month in recordDate, parsed back to milliseconds, so
            // recordDate must be in the yyyy-MM form that initDate writes.
            val billDateDialog = BillDateDialog(requireContext(), TimeUtils.SDF_FORMAT_yyyy_MM.parse(mViewModel.recordDate).time)
            billDateDialog.run {
                 show()
                 onConfirmListener = { time ->
                      initDate(time)
                      this@BillFragment.mBinding.smartRefreshLayout.autoRefresh()
                  }
            }
        }

        // The listener below keeps this between taps and passes it to the dialog as the current
        // selection.
        var selectPosition = 0
        mBinding.typeLl.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // Nothing opens until the type list has loaded.
                mViewModel.billTypeList.value?.let { it ->
                    BillTypeDialog(requireActivity(), it, selectPosition
                    ) { pos ->
                        selectPosition = pos
                        mViewModel.billType = it[selectPosition].type
                        mBinding.tvBillType.text = it[selectPosition].name
                        mBinding.smartRefreshLayout.autoRefresh()
                    }.show()
                }
            }
        })

    }

    /**
     * 时间赋值
     */
    internal fun initDate(time: Long) {
        // The same time is kept in two formats: year and month with Chinese units for display, and
        // yyyy-MM for the view model's query.
        mBinding.tvDate.text = TimeUtils.formatTime(time, "yyyy年MM月")
        mViewModel.recordDate = TimeUtils.formatTime(time, "yyyy-MM")
    }
}
