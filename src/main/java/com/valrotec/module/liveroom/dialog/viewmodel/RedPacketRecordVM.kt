/*
 * Loads the referrer red packet record list one page at a time and keeps every loaded item in
 * recordData. A refresh asks for page 1 and replaces the list. A load-more asks for currentPage +
 * 1 and appends to it. currentPage moves forward only in onSuccess, so a failed load-more asks for
 * the same page again next time. The view learns the outcome through getRecordLiveData: true on
 * success, false on failure.
 */
package com.valrotec.module.liveroom.dialog.viewmodel

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerRedPacketRecordItem
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.livedata.MyMutableLiveData

class RedPacketRecordVM : BaseViewModel() {

    val getRecordLiveData = MyMutableLiveData<Boolean>()
    val recordData = mutableListOf<ReferrerRedPacketRecordItem>()

    var currentPage = 1
    val pageSize = 20
    /**
     * Set only when a page has data. A full page of 20 items gives true; a page of 13 items gives
     * false.
     */
    var isCanLoadMore = false

    override fun init() {}

    fun getData(isRefresh: Boolean) {
        // With currentPage 3, a load-more asks for page 4.
        val pageToLoad = if (isRefresh) 1 else currentPage + 1

        ReferrerRepository.MYSELF.getReferrerRedPacketRecord(pageToLoad, pageSize, object : MoreResponseCallback<List<ReferrerRedPacketRecordItem>> {
            override fun onSuccess(response: MoreResponse<List<ReferrerRedPacketRecordItem>>) {
                currentPage = pageToLoad

                if (isRefresh){
                    recordData.clear()
                }

                // If data is null, the list and isCanLoadMore are left unchanged, but success is
                // still posted.
                response.data?.let {
                    isCanLoadMore = it.size >= pageSize
                    recordData.addAll(it)
                }

                getRecordLiveData.postValue(true)
            }

            override fun onFail(response: MoreResponse<List<ReferrerRedPacketRecordItem>>) {
                super.onFail(response)
                getRecordLiveData.postValue(false)
            }
        })
    }

}
