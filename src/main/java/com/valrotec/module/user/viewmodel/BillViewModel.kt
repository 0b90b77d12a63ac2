/*
 * Supplies paged bill data through BaseDataListViewModel. dataType selects one of six
 * WalletRepository list endpoints. Every reply is routed to the base class's onSuccess or onFail
 * with the isRefresh flag, and currentPage and defaultSize also come from the base class. The
 * adapter built in init captures whatever dataType holds at that moment, so dataType must be set
 * before init is called. getFlowRecordTypeList separately loads the filter categories into
 * billTypeList.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.BillBean
import com.valrotec.android.tl.common.bean.BillRecordType
import com.valrotec.android.tl.common.bean.user.BillTypeBean
import com.valrotec.android.tl.common.bean.user.BillTypeData
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.viewmodel.BaseDataListViewModel
import com.valrotec.module.user.adapter.BillAdapter

class BillViewModel : BaseDataListViewModel<BillBean>() {

    /**
     * A value outside 0 to 5 matches no branch in refreshOrLoadMore, so no request is sent and no
     * success or failure is reported.
     */
    var dataType: Int = 0                       // 0 = 流水记录 1 = 充值记录 2 = 提现记录 3 = 日明细 4 = 总收益 5 = 总支出
    /**
     * Sent for types 0, 1, 2, 4 and 5; the daily-detail request (type 3) takes no date.
     */
    var recordDate: String = ""              // 查询日期
    /**
     * Only the flow-record request (type 0) sends this filter.
     */
    var billType: Int = BillRecordType.ALL.mType
    override fun init() {
        // BillAdapter gets dataType by value here, so changing dataType afterwards does not change
        // the adapter.
        adapter = BillAdapter(dataType)
    }

    /**
     * Filled only by getFlowRecordTypeList.
     */
    val billTypeList: MutableLiveData<List<BillTypeBean>> = MutableLiveData()


    /**
     * A refresh always asks for page 1, and a load-more asks for currentPage. This method never
     * advances the page; that is left to the base onSuccess.
     */
    override fun refreshOrLoadMore(isRefresh: Boolean) {

        when (dataType) {

            //  流水
            0 -> {
                WalletRepository.getIns().listFlowRecordPage(
                    if (isRefresh) 1 else currentPage,
                    billType,
                    recordDate,
                    defaultSize,
                    object : MoreResponseCallback<MutableList<BillBean>> {
                        override fun onSuccess(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onSuccess(isRefresh, response)
                        }

                        override fun onFail(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onFail(isRefresh)
                        }
                    })
            }

            //  充值
            1 -> {
                WalletRepository.getIns().listOrderRecordPage(
                    if (isRefresh) 1 else currentPage,
                    recordDate,
                    defaultSize,
                    object : MoreResponseCallback<MutableList<BillBean>> {
                        override fun onSuccess(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onSuccess(isRefresh, response)
                        }

                        override fun onFail(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onFail(isRefresh)
                        }
                    })
            }

            //  提现
            2 -> {
                WalletRepository.getIns().listWithdrawalDetailPage(
                    if (isRefresh) 1 else currentPage,
                    recordDate,
                    defaultSize,
                    object : MoreResponseCallback<MutableList<BillBean>> {
                        override fun onSuccess(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onSuccess(isRefresh, response)
                        }

                        override fun onFail(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onFail(isRefresh)
                        }
                    })
            }

            //  日明细
            3 -> {
                WalletRepository.getIns().listDayFlowRecordPage(if (isRefresh) 1 else currentPage,
                    defaultSize,
                    object : MoreResponseCallback<MutableList<BillBean>> {
                        override fun onSuccess(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onSuccess(isRefresh, response)
                        }

                        override fun onFail(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onFail(isRefresh)
                        }
                    })
            }

            //  总收益
            4 -> {
                // Argument order here is page, size, then date, unlike types 0 to 2, which pass
                // the date before the size.
                WalletRepository.getIns().listTotalFlowRecordPage(if (isRefresh) 1 else currentPage,
                    defaultSize,
                    recordDate,
                    object : MoreResponseCallback<MutableList<BillBean>> {
                        override fun onSuccess(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onSuccess(isRefresh, response)
                        }

                        override fun onFail(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onFail(isRefresh)
                        }
                    })
            }

            //  总支出
            5 -> {
                // Uses the same page, size, date order as type 4.
                WalletRepository.getIns().listOrderRecordTotalPage(
                    if (isRefresh) 1 else currentPage,
                    defaultSize,
                    recordDate,
                    object : MoreResponseCallback<MutableList<BillBean>> {
                        override fun onSuccess(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onSuccess(isRefresh, response)
                        }

                        override fun onFail(response: MoreResponse<MutableList<BillBean>>) {
                            this@BillViewModel.onFail(isRefresh)
                        }
                    })
            }
        }


    }

    fun getFlowRecordTypeList() {
        WalletRepository.getIns().getFlowRecordTypeList(object : MoreResponseCallback<BillTypeData> {
            override fun onSuccess(response: MoreResponse<BillTypeData>) {
                // The list is set only on code 200. A 200 reply with no data sets it to null.
                if (response.code == 200) {
                    billTypeList.setValue(response.data?.flowRecordTypeList)
                }
            }

            // Failures are ignored, so billTypeList keeps its previous value.
            override fun onFail(response: MoreResponse<BillTypeData>) {

            }
        })
    }

}
