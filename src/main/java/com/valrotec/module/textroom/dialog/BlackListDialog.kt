/*
 * Shows a bottom sheet listing a room's blacklisted users, with pull-to-refresh, load-more and
 * per-row removal. The constructor arguments are copied into BlackListViewModel, and the adapter
 * is built over the view model's own blackList. Because both share one list, this view only calls
 * notifyDataSetChanged after each LiveData emission. Every resume starts autoRefresh, whose
 * listener calls mViewModel.refresh(). A removal shows a loading dialog that the removal observer
 * later dismisses.
 */
package com.valrotec.module.textroom.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogBlackListBinding
import com.valrotec.module.textroom.adapter.BlackListAdapter
import com.valrotec.module.textroom.viewmodel.BlackListViewModel

class BlackListDialog(val roomId: Long,
                      val channelName:String,
                      val objectType:Int?=2,val anchorId:String?="") : AbsSlideVMBottomDialog<DialogBlackListBinding,BlackListViewModel>(){
    var mAdapter: BlackListAdapter? = null

    override fun getLayoutId(): Int = R.layout.dialog_black_list

    override fun initView() {
        // Copied here so the view model's refresh, load-more and remove calls have the room,
        // channel, object type and anchor to work with.
        mViewModel.roomId = roomId
        mViewModel.channelName = channelName
        mViewModel.objectType = objectType
        mViewModel.anchorId = anchorId
        // The adapter wraps mViewModel.blackList itself, so changes to that list appear once
        // notifyDataSetChanged runs.
        mAdapter = BlackListAdapter(mViewModel.blackList).apply {
            setOnItemChildClickListener { _, view, position ->
                val item = mAdapter?.getItem(position)
                if (view.id == R.id.tvRemove && item != null) {
                    // The loading dialog stays up until removeBlackListLiveData emits.
                    showLoadingDialog()
                    mViewModel.removeBlackList(item.userId, position)
                }
            }
        }
        val view = LayoutInflater.from(context).inflate(R.layout.referrer_rv_empty_view, null)
        mAdapter?.setEmptyView(view)
        view.findViewById<TextView>(R.id.tv_empty).text = "暂无黑名单用户"
        mBinding.rvBlackList.adapter = mAdapter
        mBinding.rvBlackList.layoutManager = LinearLayoutManager(context)
        initObserve()
        mBinding.srlBlackList.setOnRefreshListener { mViewModel.refresh() }
        mBinding.srlBlackList.setOnLoadMoreListener { mViewModel.loadMore() }
    }

    override fun onResume() {
        super.onResume()
        mBinding.srlBlackList.autoRefresh()
    }

    var loadingDialog: LoadingDialog? = null
    private fun showLoadingDialog(){
        activity?.let {
            // Created on the first removal and reused for later ones; nothing is shown if the
            // dialog has no activity.
            if (loadingDialog==null){
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }
    }

    fun initObserve(){
        mViewModel.removeBlackListLiveData.observe(this, { position ->
            loadingDialog?.dismiss()
            mAdapter?.notifyDataSetChanged()
            position?.let {
                // The empty check is reached only when the emitted value converts to Int. If
                // removal leaves zero rows, autoRefresh reloads from the view model.
                try {
                    it.toInt()
                    if (mViewModel.blackList.size <= 0) {
                        mBinding.srlBlackList.autoRefresh()
                    }
                }catch (e: Exception){
                }
            }
        })
        mViewModel.refreshStateLiveData.observe(this, { refreshS ->
            mBinding.srlBlackList.finishRefresh()
            mAdapter?.notifyDataSetChanged()
        })
        mViewModel.loadMoreStateLiveData.observe(this, {
            mBinding.srlBlackList.finishLoadMore()
            mAdapter?.notifyDataSetChanged()
        })
    }

    override fun onStart() {
        super.onStart()
        //禁止下滑隐藏弹窗
        if (dialog!=null) {
            // design_bottom_sheet is the Material sheet container, needed to reach its
            // BottomSheetBehavior.
            val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.isHideable = false
        }
    }
}
