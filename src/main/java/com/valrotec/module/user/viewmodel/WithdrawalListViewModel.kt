/*
 * Supplies the paged list of withdrawal records, filtered by recordDate, and relies on
 * BaseDataListViewModel for paging state and result handling. Tapping a row opens the withdrawal
 * details route with that record's id. The success screen of a new submission uses the same route,
 * passing JSON there instead.
 */
package com.valrotec.module.user.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.bean.WithdrawalApplyBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel
import com.valrotec.module.user.adapter.WithdrawalListAdapter

class WithdrawalListViewModel : BaseDataListViewModel<WithdrawalApplyBean>() {
    /**
     * This value is sent with every page request, so a change takes effect on the next refresh or
     * load.
     */
    var recordDate:String = ""

    override fun init() {
        adapter = WithdrawalListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as WithdrawalApplyBean
                ARouter.getInstance()
                        .build("/user/WithdrawalApplyActivity")
                        .withString("id", bean.id)
                        .navigation()
            }
        }
    }

    public override fun refreshOrLoadMore(isRefresh: Boolean) {
        WalletRepository.getIns().listWithdrawalRecordPage(
            if (isRefresh) 1 else currentPage, defaultSize,recordDate, object : MoreResponseCallback<MutableList<WithdrawalApplyBean>> {
            override fun onSuccess(response: MoreResponse<MutableList<WithdrawalApplyBean>>) {
                // Both callbacks hand isRefresh to the base class's own handlers, with the
                // response on success.
                this@WithdrawalListViewModel.onSuccess(isRefresh, response)
            }

            override fun onFail(response: MoreResponse<MutableList<WithdrawalApplyBean>>) {
                this@WithdrawalListViewModel.onFail(isRefresh)
            }
        })
    }
}
