/*
 * Loads paged wallet flow records for one record type and an optional date, turning each BillBean
 * into a BillItem shown through a shared CommonBillAdapter. refresh fetches page 1 and replaces
 * the list, while loadMore fetches the page after currentPage and appends it to the adapter, so
 * refresh must set type before loadMore relies on it. Both calls copy recordDate into selectedDate
 * and report their outcome through refreshStateLiveData or loadMoreState.
 */
package com.valrotec.module.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.BillBean
import com.valrotec.android.tl.common.bean.BillItem
import com.valrotec.android.tl.common.bean.BillRecordType
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.ui.adapter.CommonBillAdapter

open class CommonBillViewModel : BaseViewModel() {
    /**
     * Record type that handleType compares against each BillRecordType.mType; refresh sets it and
     * loadMore reuses it.
     */
    var type:Int = 0
    /**
     * Last page loaded successfully; refresh resets it to 1 and loadMore raises it only when a
     * non-empty page arrives, so an empty or failed page is asked for again next time.
     */
    private var currentPage = 1
    private var defaultSize = 16
    open var itemList:MutableList<BillItem> = mutableListOf()
    /**
     * Built over itemList, so the list that refresh clears and fills is the same object later
     * handed to setList.
     */
    open var adapter:CommonBillAdapter=CommonBillAdapter(itemList,context)
    /**
     * Empty means no date filter; initRecordDate stores the "全部" choice as an empty string.
     */
    var recordDate = ""
    var selectedDate = MutableLiveData<String>()
    fun refresh(type:Int){
        this.type = type
        // Always asks for page 1 with the current recordDate; currentPage is reset only once a
        // valid response arrives.
        WalletRepository.getIns().getListWalletFlow(1,type,recordDate,defaultSize,object :
            MoreResponseCallback<List<BillBean>> {
            override fun onSuccess(response: MoreResponse<List<BillBean>>) {
                // Missing data or any code other than 200 ends the refresh without touching the
                // list.
                if (response?.data == null || response.code != 200) {
                    refreshStateLiveData.value = false
                    return
                }
                // Shows the "全部" label when no date filter is set, mirroring the mapping in
                // initRecordDate.
                if (TextUtils.isEmpty(recordDate)) {
                    selectedDate.value = "全部"
                } else {
                    selectedDate.value = recordDate
                }
                // Old rows are dropped only after a valid response, so a failed refresh keeps the
                // previous list on screen.
                itemList.clear()
                currentPage = 1
                response?.data?.let {
                    if (it.isNotEmpty()){
                        for (bean in it) {
                            val itemBean = BillItem()
                            itemBean.flowType = bean.flowType
                            itemBean.dateTime = bean.createTime ?: ""
                            itemBean.flowTypeName = bean.flowTypeName ?: ""
                            handleType(type,itemBean,bean)
                            itemList.add(itemBean)
                        }
                        // True marks that rows arrived; the assignment after setList then returns
                        // it to false whether or not rows came back.
                        refreshStateLiveData.value = true
                    }
                }
                adapter.setList(itemList)
                refreshStateLiveData.value = false
            }
            override fun onFail(response: MoreResponse<List<BillBean>>) {
                refreshStateLiveData.value = false
            }
        })
    }
    fun loadMore(){
        // Requests currentPage + 1; for example, after pages 1 and 2 have loaded, currentPage is 2
        // and this asks for page 3.
        WalletRepository.getIns().getListWalletFlow(currentPage + 1,type,recordDate,defaultSize,object :
            MoreResponseCallback<List<BillBean>> {
            override fun onSuccess(response: MoreResponse<List<BillBean>>) {
                if (response?.data == null || response.code != 200) {
                    loadMoreState.value = 3
                    return
                }
                if (TextUtils.isEmpty(recordDate)) {
                    selectedDate.value = "全部"
                } else {
                    selectedDate.value = recordDate
                }
                response?.data?.let {
                    if (it.isNotEmpty()){
                        // The page counter advances only for a non-empty page.
                        currentPage += 1
                        for (bean in it) {
                            val itemBean = BillItem()
                            itemBean.flowType = bean.flowType
                            itemBean.dateTime = bean.createTime ?: ""
                            itemBean.flowTypeName = bean.flowTypeName ?: ""
                            handleType(type,itemBean,bean)
                             adapter.addData(itemBean)
                        }
                        // 2 after rows were appended, 3 for an invalid response or an empty page,
                        // 1 when the request fails.
                        loadMoreState.value = 2
                        return
                    }
                }
                loadMoreState.value = 3
            }
            override fun onFail(response: MoreResponse<List<BillBean>>) {
                loadMoreState.value = 1
            }
        })
    }
    override fun init() {
    }

    /**
     * Sets the record type and picks which amount field feeds coin; a type matching none of the
     * four branches leaves both fields untouched.
     */
    private fun handleType(type: Int, billItem: BillItem, item: BillBean) {
        if (type == BillRecordType.RECHARGE.mType) {
            // Under recharge, a flowType of 9 selects RECHARGE2; null or any other value selects
            // RECHARGE.
            if (item.flowType == null || item.flowType != 9) {
                billItem.billRecordType = BillRecordType.RECHARGE
            } else {
                billItem.billRecordType = BillRecordType.RECHARGE2
            }
            billItem.coin = item.liaoMoney
        } else if (type == BillRecordType.INCOME.mType) {
            billItem.billRecordType = BillRecordType.INCOME
            billItem.coin = item.shengMoney
        } else if (type == BillRecordType.EXPENDITURE.mType) {
            billItem.billRecordType = BillRecordType.EXPENDITURE
            billItem.coin = item.liaoMoney
        } else if (type == BillRecordType.RED_PACKET.mType) {
            billItem.billRecordType = BillRecordType.RED_PACKET
            billItem.coin = item.liaoMoney
        }
    }

    /**
     * Turns the "全部" choice into an empty filter and reloads from page 1 with the given type.
     */
    fun initRecordDate(billDate:String,type: Int){
        recordDate = if ("全部" == billDate)"" else billDate
        refresh(type);
    }
}
