/*
 * Base fragment for pull-to-refresh lists built on the rv_data_list layout and a
 * BaseDataListViewModel. initView runs the subclass's initData, hides the status bar and top bar,
 * maps refresh to refreshOrLoadMore(true) and load-more to refreshOrLoadMore(false), then calls
 * autoRefresh so the refresh listener performs the first load.
 */
package com.valrotec.android.tl.common.ui.fragment

import android.view.View
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.RvDataListBinding

abstract class BaseDataListFragment<DB : RvDataListBinding, VM : BaseDataListViewModel<*>> :
    BaseFragment<DB, VM>() {
    
    abstract fun initData()

    override fun getLayoutId(): Int = R.layout.rv_data_list

    override fun getBindingVariable(): Int = BR.baseDataListViewModel

    /**
     * Must run after the binding exists, since each mBinding!! throws otherwise.
     */
    fun initView() {
        initData()
        mBinding!!.statusBarView.visibility = View.GONE
        mBinding!!.includeTopBar.root.visibility = View.GONE
        mBinding!!.smartRefreshLayout.setOnRefreshListener {
            mViewModel.refreshOrLoadMore(true)
        }
        mBinding!!.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.refreshOrLoadMore(false)
        }
        mBinding!!.smartRefreshLayout.autoRefresh()
    }

    fun setBackgroundColor(bgColor: Int) {
        mBinding!!.rootView.setBackgroundColor(bgColor)
    }
}
