/*
 * Loads paged wallet flow records from WalletRepository, filtered by billType and recordDate, and
 * feeds them into a CommonBillAdapter. Each BillBean becomes a BillItem, and handleType picks its
 * category and amount from flowType. refresh(true) requests page 1 and replaces the list, while
 * refresh(false) requests currentPage and appends to it. Results are reported through
 * refreshStateLiveData (true or false) and loadMoreState (2 loaded, 3 no more, 1 failed).
 */
package com.valrotec.module.user.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.BillBean
import com.valrotec.android.tl.common.bean.BillItem
import com.valrotec.android.tl.common.bean.BillRecordType
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.ui.adapter.CommonBillAdapter
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.R

class BillDetailsViewModel : BaseViewModel() {

    var mAdapter: CommonBillAdapter

    var billType: Int

    var recordDate: String

    /**
     * Page size sent to the server. A load-more page shorter than this is treated as the last one.
     */
    private var defaultSize = 16
    /**
     * Page that the next load-more asks for. It stays 1 until a code-200 reply moves it on.
     */
    private var currentPage = 1
    override fun init() {
    }

    init {
        mAdapter = CommonBillAdapter(arrayListOf(),context)
        recordDate = ""
        billType = BillRecordType.ALL.mType
    }

    fun refresh(isRefresh: Boolean) {
        WalletRepository.getIns().getListWalletFlow(
            if (isRefresh) 1 else currentPage,
            billType,
            recordDate,
            defaultSize,
            object : MoreResponseCallback<List<BillBean>> {
                override fun onSuccess(response: MoreResponse<List<BillBean>>) {
                    if (response.code == 200) {
                        // Advanced before the data is checked. Example: a refresh sets it to 2,
                        // and a load-more that then succeeds requests page 2 and sets it to 3.
                        currentPage = if(isRefresh) 2 else currentPage+1

                        // A 200 reply with null data still moves currentPage on, but the load is
                        // reported as failed.
                        if (response.data == null) {
                            endAsFailed(isRefresh)
                        }
                        response.data?.let { data ->

                            if(isRefresh){
                                val list: MutableList<BillItem> = ArrayList()
                                response.data!!.forEach {
                                    val item = BillItem()
                                    item.flowType = it.flowType
                                    item.status = it.status
                                    item.dateTime = it.createTime ?: ""
                                    item.flowTypeName = it.flowTypeName ?: ""

                                    handleType(item,it)
                                    list.add(item)
                                }
                                // setList replaces the whole adapter list, so a refresh drops any
                                // pages appended before it.
                                mAdapter.setList(list)
                                refreshStateLiveData.setValue(true)
                                // An empty refresh still clears the list and reports success; it
                                // then shows the empty layout.
                                if (data.isEmpty()) {
                                    mAdapter.setEmptyView(R.layout.rv_empty_view)
                                }
                            }else{
                                response.data!!.forEach {
                                    val item = BillItem()
                                    item.flowType = it.flowType
                                    item.status = it.status
                                    item.dateTime = it.createTime ?: ""
                                    item.flowTypeName = it.flowTypeName ?: ""

                                    handleType(item,it)
                                    mAdapter.addData(item)
                                }
                                // State 2 is set first and may be overwritten by 3, so observers
                                // see 3 on the last page.
                                loadMoreState.setValue(2)
                                // Example: with defaultSize 16, a page of 16 items leaves state 2,
                                // while a page of 10 sets state 3.
                                if (data.size < defaultSize) {
                                    //已经无更多数据了
                                    loadMoreState.setValue(3)
                                }
                            }
                        }
                    } else {
                        // On a non-200 code the server message is shown and currentPage is not
                        // advanced, so a retry requests the same page.
                        ToastUtils.show(response.msg)
                        endAsFailed(isRefresh)
                    }
                }

                override fun onFail(response: MoreResponse<List<BillBean>>) {
                    endAsFailed(isRefresh)
                }
            })
    }

    /** Ends the refresh (false) or the load-more (state 1) as failed. */
    private fun endAsFailed(isRefresh: Boolean) {
        if (isRefresh) {
            refreshStateLiveData.setValue(false)
        } else {
            loadMoreState.setValue(1)
        }
    }

    /**
     * Tags the item with the current billType and maps flowType to a category. The amount is taken
     * from a different money field for each category. A flowType not listed in any branch leaves
     * billRecordType and coin at the BillItem defaults.
     */
    private fun handleType(billItem: BillItem,item:BillBean) {
        billItem.dataType = billType
      when (item.flowType) {

          1 -> {
              //  提现
              billItem.billRecordType = BillRecordType.WITHDRAWAL_INCOME
              // The withdrawal amount includes tax. Example: rmbMoney 100 plus tax 5 gives coin
              // 105.
              billItem.coin = item.rmbMoney + item.tax
          }

          8, 9, 10, 20, 37, 38, 39 -> {
              //充值
              billItem.billRecordType = BillRecordType.RECHARGE
              // Recharge is the only category that also copies liaoMoney as a separate field.
              billItem.coin = item.rmbMoney
              billItem.liaoMoney = item.liaoMoney
          }

          3, 4, 5, 11, 22, 23, 26, 30, 34, 42, 43 -> {
              //收入
              billItem.billRecordType = BillRecordType.INCOME
              // Income is the only category that takes its amount from shengMoney.
              billItem.coin = item.shengMoney
          }

          2, 7, 16, 17, 18, 19, 27, 28, 35, 36, 40, 41, 44, 45 -> {
              //支出
              billItem.billRecordType = BillRecordType.EXPENDITURE
              billItem.coin = item.liaoMoney
          }

          6, 12, 13, 14, 15, 21, 24, 25, 29, 31, 32, 33 -> {
              //红包
              billItem.billRecordType = BillRecordType.RED_PACKET
              billItem.coin = item.liaoMoney
          }

      }
    }
}
