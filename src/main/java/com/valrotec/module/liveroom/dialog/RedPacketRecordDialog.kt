/*
 * Bottom sheet that lists the user's red packet records with pull-to-refresh and paging. initView
 * wires the refresh gesture to getData(true) and the load-more gesture to getData(false), then
 * starts an automatic refresh. Each emission of getRecordLiveData redraws the list from the view
 * model's recordData and shows an empty layout when a successful load yields nothing. It then
 * closes the refresh and load-more states according to isCanLoadMore.
 */
package com.valrotec.module.liveroom.dialog

import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.widget.EmptyView
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.RedPacketRecordAdapter
import com.valrotec.module.liveroom.databinding.DialogRedPacketRecordBinding
import com.valrotec.module.liveroom.dialog.viewmodel.RedPacketRecordVM

class RedPacketRecordDialog : AbsSlideVMBottomDialog<DialogRedPacketRecordBinding, RedPacketRecordVM>() {

    lateinit var mEmptyView: EmptyView
    var mAdapter = RedPacketRecordAdapter()

    override fun getLayoutId(): Int {
        return R.layout.dialog_red_packet_record
    }

    override fun initView() {
        context?.let { mBinding.includeTopBar.topBar.setBackgroundColor(it.getColor(R.color.transparent)) }
        mBinding.includeTopBar.tvTitle.text = "我的红包"
        mBinding.includeTopBar.ivBack.setOnClickListener {
            dismiss()
        }
        mBinding.rvRedPacket.adapter = mAdapter
        initObserve()
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.getData(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.getData(false)
        }
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initObserve() {
        mViewModel.getRecordLiveData.observe(this) {
            if (it == true) {
                // Only a true emission changes the list contents; any other value keeps the
                // current items but still ends both spinners below.
                if (mViewModel.recordData.size > 0) mAdapter.setList(mViewModel.recordData)
                else setEmptyView()
            }
            mAdapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh()
            if (mViewModel.isCanLoadMore) mBinding.refreshLayout.finishLoadMore()
            else mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun setEmptyView() {
        mAdapter.setList(null)
        // The empty view is built once per dialog and reused on later empty results.
        if (!this::mEmptyView.isInitialized) context?.let { mEmptyView = EmptyView(it, R.layout.layout_empty_red_packet_record) }
        if (mEmptyView != null) mAdapter.setEmptyView(mEmptyView)
    }
}
