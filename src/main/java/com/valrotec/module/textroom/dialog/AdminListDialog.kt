/*
 * Shows a room's admins in a non-hideable bottom sheet, driven by AdminListViewModel, with
 * pull-to-refresh, load-more and a per-row cancel-admin action. initView copies the constructor
 * arguments into the view model, builds the adapter over its adminList and wires the refresh
 * layout to refresh and loadMore. Three LiveData observers then redraw the list and close the
 * matching spinner or loading dialog. Data loading starts from the autoRefresh in onResume.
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
import com.valrotec.module.liveroom.databinding.DialogAdminListBinding
import com.valrotec.module.textroom.adapter.AdminListAdapter
import com.valrotec.module.textroom.viewmodel.AdminListViewModel

class AdminListDialog(val roomId: Long,val channelName : String,val objectType :  Int? = 2,val anchorId : String? = null) :
    AbsSlideVMBottomDialog<DialogAdminListBinding,AdminListViewModel>(){

    var mAdapter: AdminListAdapter? = null

    override fun getLayoutId() = R.layout.dialog_admin_list

    override fun initView() {
        // These must be set before onResume's autoRefresh issues the first request.
        mViewModel.channelName = channelName
        mViewModel.objectType = objectType
        mViewModel.anchorId = anchorId
        mAdapter = AdminListAdapter(mViewModel.adminList)
        // Only taps on tvCancelAdmin act, and a null item is skipped; the loading dialog stays up
        // until removeAdminLiveData emits.
        mAdapter?.setOnItemChildClickListener{
            _, view, position ->
            var item = mAdapter?.getItem(position)
            when(view.id){
                R.id.tvCancelAdmin -> {
                    if(item != null){
                        showLoadingDialog()
                        mViewModel.removeAdmin(item.userId, position)
                    }
                }
            }
        }
        // Inflated without a parent; the adapter shows it while the list is empty, labelled "no
        // admins yet".
        val emptyView = LayoutInflater.from(context).inflate(R.layout.referrer_rv_empty_view, null)
        mAdapter?.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无管理员"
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

    override fun onResume() {
        super.onResume()
        mBinding.srlAdminList.autoRefresh()
    }


    private fun initObserve(){
        mViewModel.refreshStateLiveData.observe(this){
            mAdapter?.notifyDataSetChanged()
            mBinding.srlAdminList.finishRefresh()
        }
        mViewModel.loadMoreStateLiveData.observe(this){
            mAdapter?.notifyDataSetChanged()
            mBinding.srlAdminList.finishLoadMore()
        }
        // Any emission closes the loading dialog; a non-null value that leaves the list empty
        // triggers a refresh, so removing the last admin reloads rather than leaving a blank page.
        mViewModel.removeAdminLiveData.observe(this){
            loadingDialog?.dismiss()
            mAdapter?.notifyDataSetChanged()
            it?.let {
                if(mViewModel.adminList.size <= 0){
                    mBinding.srlAdminList.autoRefresh()
                }
            }
        }
    }

    var loadingDialog : LoadingDialog? = null

    private fun showLoadingDialog(){
        // When the fragment has no activity nothing is shown; otherwise one LoadingDialog is
        // created and then reused.
        activity?.let {
            if(loadingDialog == null){
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }
    }

    override fun onStart() {
        super.onStart()
        super.onStart()
        if (dialog != null) {
            val bottomSheet: View? = dialog!!.findViewById(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
            // Stops a downward drag from hiding the sheet.
            behavior.isHideable = false
        }
    }
}
