/*
 * Shows a refreshable, paged list whose adapter is built from the view model's fromMessage value
 * and attached to a RecyclerView. Pull gestures call the view model's refresh and loadMore. The
 * view model reports completion through two LiveData flags, and each flag closes the matching
 * refresh or load-more indicator.
 */
package com.valrotec.module.message.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.module.message.BR
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.LikeIReceivedAdapter
import com.valrotec.module.message.databinding.ActivityLikeReceivedBinding
import com.valrotec.module.message.viewmodel.LikeReceivedViewModel

class LikeIReceivedFragment : BaseFragment<ActivityLikeReceivedBinding, LikeReceivedViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_like_received
    }

    override fun getBindingVariable(): Int {
        return BR.likeReceivedViewModel
    }

    override fun init() {
        // The adapter must be assigned here because the RecyclerView reads it back from the view
        // model further down.
        mViewModel.likeIReceivedAdapter = LikeIReceivedAdapter(mViewModel.fromMessage)
        mViewModel.refreshStateLiveData.observe(viewLifecycleOwner, Observer { finish: Boolean ->
            mBinding.smartRefreshLayout.finishRefresh(finish)
        })
        mViewModel.loadMoreStateLiveData.observe(viewLifecycleOwner, Observer { finish: Boolean ->
            mBinding.smartRefreshLayout.finishLoadMore(finish)
        })
        mBinding.smartRefreshLayout.setOnRefreshListener { mViewModel.refresh() }
        mBinding.smartRefreshLayout.setOnLoadMoreListener { mViewModel.loadMore() }
        mBinding.rvLikeReceived.layoutManager = LinearLayoutManager(activity)
        mBinding.rvLikeReceived.adapter = mViewModel.likeIReceivedAdapter
        // The first refresh runs after both observers are attached, so its completion flag reaches
        // the layout.
        mViewModel.refresh()
    }
}
