/*
 * Shows a horizontal row of recommended items that can be subscribed one by one or all at once,
 * with pull-to-refresh, all driven by SubscribeRecommendViewModel. init sets up views, then
 * observers, then listeners, and only then starts the first refresh. The adapter belongs to the
 * view model and is shared between the RecyclerView and the click wiring. LiveData results flow
 * back through the observers, which end the refresh animations and mark subscribed items.
 */
package com.valrotec.module.main.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.adapter.SubscribeRecommendAdapter
import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.view.RecyclerItemDecoration
import com.valrotec.android.tl.common.view.TipsView
import com.valrotec.module.main.BR
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.FragmentSubscribeRecommendBinding
import com.valrotec.module.main.ui.viewmodel.SubscribeRecommendViewModel

@Route(path = RouterPath.PAGE_SUBSCRIBE_RECOMMEND_FRAGMENT)
class SubscribeRecommendFragment : BaseFragment<FragmentSubscribeRecommendBinding, SubscribeRecommendViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_subscribe_recommend
    }

    override fun getBindingVariable(): Int = BR.subscribeRecommendViewModel

    override fun init() {
        initView()
        initObverse()
        initListener()
        // Loading starts only after views, observers and listeners are in place.
        mViewModel.refreshPage()
    }

    private fun initObverse() {
        // These observers are tied to the view lifecycle, so they stop when the view goes away.
        mViewModel.refreshing.observe(viewLifecycleOwner) {
            // Only a false value ends the refresh animation; true leaves it running.
            if (!it) {
                mBinding.smartRefreshLayout.finishRefresh()
            }
        }
        mViewModel.loading.observe(viewLifecycleOwner) {
            if (!it) {
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        mViewModel.idsList.observe(viewLifecycleOwner) {
            // Example: "12,34" splits to ["12","34"], and every adapter item whose id, as text,
            // equals one of these gets subscribe = true. Because ids are compared as text, " 34"
            // with a space would not match. This observer only ever sets items to true and never
            // clears them.
            val idList = it.split(",")
            mViewModel.adapter?.data?.forEach { item ->
                idList.forEach { id ->
                    if (id == item.id.toString()) {
                        item.subscribe = true
                    }
                }
            }
            // The whole list is redrawn because any number of items may have changed.
            mViewModel.adapter?.notifyDataSetChanged()
        }
    }

    private fun initListener() {
        mBinding.noNetTips.setOptionClickListener(object : TipsView.OptionClickListener {
            override fun onClickConfirm() {
                // This is the retry from the no-network tip: autoRefresh also runs the refresh
                // listener below, which calls refreshPage.
                mBinding.smartRefreshLayout.autoRefresh()
                mViewModel.isNetworkAvailable.postValue(true)
            }
        })
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.refreshPage()
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadMore()
        }

        mBinding.tvAllSubscribe.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                mViewModel.subscribeAll()
            }
        })
        // This is a null-safe call, so if the view model has no adapter yet, no item listener is
        // attached.
        mViewModel.adapter?.setClickListener(object : SubscribeRecommendAdapter.ClickItemListener {
            override fun onClickSubscribe(id: String) {
                mViewModel.addFollow(id)
            }

            override fun onClickHead() {
            }

        })
    }

    private fun initView() {
        mBinding.smartRefreshLayout.setEnableRefresh(true)
        // Load more is switched off here, so the load-more listener below does not fire while it
        // stays off.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        // The 9dp decoration is added only while no adapter is attached, so running initView again
        // on the same view does not stack another one.
        if (mBinding.rvRecyclerView.adapter == null) {
            mBinding.rvRecyclerView.addItemDecoration(
                RecyclerItemDecoration(
                    0, 0, UiUtils.dp2px(9f), 0
                )
            )
        }
        mBinding.rvRecyclerView.adapter = mViewModel.adapter
        mBinding.rvRecyclerView.layoutManager = layoutManager
    }
}
