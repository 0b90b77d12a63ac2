/*
 * Base for paged message lists. init stores the subclass's list path in the view model, attaches
 * the view model's adapter to the subclass's RecyclerView, connects pull-to-refresh and load-more
 * to the view model, observes their states, then runs the first refresh. Subclasses supply the
 * views through getRV and getSmartRefreshLayout; with the null defaults, every safe call on them
 * does nothing.
 */
package com.valrotec.module.message.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.event.BindingEvent
import com.valrotec.android.tl_common.R
import com.valrotec.module.message.viewmodel.BaseMsgFragmentViewModel

abstract class FragmentBaseMessage<DB : ViewDataBinding, VM : BaseMsgFragmentViewModel> :
    BaseFragment<DB, VM>() {
    override fun init() {
        // This runs first so the path is already in the view model when initData triggers refresh
        // later in this same call.
        mViewModel.listPath = getListPath()
        initView()
        initObserver()
        initData()
    }

    open fun initData() {
        mViewModel.refresh()
    }

    open fun initObserver() {
        mViewModel.refreshStateLiveData.observeForever {
            getSmartRefreshLayout()?.finishRefresh(it)
        }
        mViewModel.loadMoreState.observeForever {
            BindingEvent.setMultipleStatus(getSmartRefreshLayout(), mViewModel.adapter, it)
        }
    }

    open fun initView() {
        getRV()?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        getRV()?.adapter = mViewModel.adapter
        mViewModel.adapter?.setEmptyView(R.layout.rv_empty_view)
        getSmartRefreshLayout()?.apply {
            setOnRefreshListener {
                mViewModel.refresh()
            }
            setOnLoadMoreListener {
                mViewModel.loadMore()
            }
        }
    }

    /**
     * The null default turns off all list setup in initView, so a subclass that shows a list must
     * override this.
     */
    protected open fun getRV(): RecyclerView? {
        return null
    }

    protected open fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return null
    }

    abstract fun getListPath(): String

}
