/*
 * Lists users banned from speaking in a room inside a non-hideable bottom sheet, with
 * pull-to-refresh, load-more and a per-row remove action backed by BanSpeakingListViewModel. The
 * view model receives the constructor arguments in initView and holds banSpeakingList, which the
 * adapter is built over. Each LiveData observer finishes the matching refresh-layout state and
 * calls notifyDataSetChanged. The first load comes from autoRefresh in onResume, and every later
 * resume reloads.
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
import com.valrotec.module.liveroom.databinding.DialogBanSpeakingListBinding
import com.valrotec.module.textroom.adapter.BanSpeakingListAdapter
import com.valrotec.module.textroom.viewmodel.BanSpeakingListViewModel

/**
 * anchorId defaults to an empty string here rather than null, and objectType to 2; both go
 * unchanged to the view model.
 */
class BanSpeakingListDialog(val roomId: Long, val channelName : String,val objectType :  Int? = 2,val anchorId : String? = "") :
    AbsSlideVMBottomDialog<DialogBanSpeakingListBinding,BanSpeakingListViewModel>(){

   var  mAdapter : BanSpeakingListAdapter? = null

    override fun getLayoutId() = R.layout.dialog_ban_speaking_list

    override fun initView() {
        mViewModel.anchorId = anchorId
        mViewModel.objectType = objectType
        mViewModel.channelName = channelName
        mAdapter = BanSpeakingListAdapter(mViewModel.banSpeakingList)
        // Only the tvRemove view acts; the row's user id and position go to removeBanSpeaking
        // while the loading dialog waits for removeListLiveData.
        mAdapter?.setOnItemChildClickListener {
            _, view, position ->
            var item = mAdapter?.getItem(position)
            when(view.id){
                R.id.tvRemove -> {
                    if(item != null){
                        showLoadingDialog()
                        mViewModel.removeBanSpeaking(item.userId, position)
                    }
                }
            }
        }
        // The adapter shows this view, labelled "no muted users yet", when banSpeakingList has no
        // entries.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.referrer_rv_empty_view, null)
        mAdapter?.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无禁言用户"
        mBinding.rvAdminList.adapter = mAdapter
        mBinding.rvAdminList.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        initObserve()
        mBinding.srlAdminList.setOnRefreshListener{
            mViewModel.refresh()
        }
        mBinding.srlAdminList.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
    }

    fun initObserve(){
        // Closes the loading dialog whatever the result; if a non-null result leaves the list
        // empty, autoRefresh reloads so the last removal does not leave a blank page.
        mViewModel.removeListLiveData.observe(this){
            loadingDialog?.dismiss()
            mAdapter?.notifyDataSetChanged()
            it?.let {
                if(mViewModel.banSpeakingList.size <= 0){
                    mBinding.srlAdminList.autoRefresh()
                }
            }
        }
        mViewModel.refreshStateLiveData.observe(this){
            mBinding.srlAdminList.finishRefresh()
            mAdapter?.notifyDataSetChanged()
        }
        mViewModel.loadMoreStateLiveData.observe(this){
            mBinding.srlAdminList.finishLoadMore()
            mAdapter?.notifyDataSetChanged()
        }
    }

    var loadingDialog : LoadingDialog? = null

    /**
     * Reuses a single LoadingDialog and does nothing when the fragment has no activity.
     */
    private fun showLoadingDialog(){
        activity?.let {
            if(loadingDialog == null){
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.srlAdminList.autoRefresh()
    }

    override fun onStart() {
        super.onStart()
        super.onStart()
        if (dialog != null) {
            val bottomSheet: View? = dialog!!.findViewById(R.id.design_bottom_sheet)
            // With isHideable false, dragging the sheet down cannot hide it.
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
            behavior.isHideable = false
        }
    }
}
