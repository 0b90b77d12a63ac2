/*
 * Base for list screens with pull-to-refresh and load-more, which inflates rv_data_list and binds
 * the view model as baseDataListViewModel. Subclasses supply the title and their data setup, and
 * init runs the title bar, then initData, then initView.
 */
package com.valrotec.android.tl.common.ui

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.RvDataListBinding

/**
 * 一个带刷新加载更多的列表基础页面，展示通用数据类型的列表
 */
abstract class BaseDataListActivity<DB : RvDataListBinding, VM : BaseDataListViewModel<*>> :
    BaseActivity<DB, VM>() {

    override fun getLayoutId(): Int {
        return R.layout.rv_data_list
    }

    override fun getBindingVariable(): Int {
        return BR.baseDataListViewModel
    }

    override fun init() {
        initTitleBar()
        // initData runs before initView, so whatever it sets up is in place before autoRefresh
        // fires the first request.
        initData()
        initView()
    }

    /**
     * 设置顶部栏
     */
    private fun initTitleBar() {
        initTopBar(getTopTitle())
        val statusBarView = mBinding.statusBarView
        adaptStatusBarView(statusBarView)
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // A pull calls refreshOrLoadMore(true) and a load-more calls it with false.
        mBinding.smartRefreshLayout.setOnRefreshListener { mViewModel.refreshOrLoadMore(true) }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { mViewModel.refreshOrLoadMore(false) }
        mBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * 获取顶部标题
     */
    abstract fun getTopTitle(): String


    /**
     * 初始化数据
     * 请实现具体的数据载入，展示逻辑
     */
    abstract fun initData()
}
