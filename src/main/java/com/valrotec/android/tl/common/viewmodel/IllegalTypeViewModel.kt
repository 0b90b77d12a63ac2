/*
 * Loads the reason types for one category from ReportRepository and maps each ReportTypeData to a
 * FeedbackItem (dictKey, title). The resulting list is published through typeLiveData. The
 * category comes from typeCode, so callers assign it before calling getIllegalTypeList.
 * setSelectedUnSelected then works on the list already loaded, changing only the selected flag of
 * each item's bound view.
 */
package com.valrotec.android.tl.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.FeedbackItem
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReportRepository
import com.valrotec.android.tl.common.http.response.ReportTypeData

class IllegalTypeViewModel : BaseViewModel() {
    companion object {
        const val ILLEGAL_TYPE_BANNED = "user_banned_type"

        const val ILLEGAL_TYPE_FORBID = "user_forbid_type"

        const val COMMON_REPORT = "report_type"
    }

    /**
     * Read when getIllegalTypeList builds its request, so changing it afterwards has no effect on
     * a request already sent.
     */
    var typeCode = ILLEGAL_TYPE_BANNED
    val typeLiveData = MutableLiveData<ArrayList<FeedbackItem>>()

    var currentSelectedItemLiveData = MutableLiveData<FeedbackItem>()

    override fun init() {

    }

    fun getIllegalTypeList() {
        ReportRepository.getIns()
            .getReportType(typeCode, object : MoreResponseCallback<List<ReportTypeData>> {
                override fun onSuccess(response: MoreResponse<List<ReportTypeData>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        // If the response data is null, an empty list is still posted, so
                        // observers see a cleared list rather than no update.
                        val data = arrayListOf<FeedbackItem>()
                        response.data?.let {
                            it.forEach { feedbackItem ->
                                data.add(
                                    FeedbackItem(
                                        feedbackItem.dictKey,
                                        feedbackItem.title
                                    )
                                )
                            }
                        }
                        typeLiveData.postValue(data)
                    }
                }

                override fun onFail(response: MoreResponse<List<ReportTypeData>>) {
                    super.onFail(response)
                }
            })
    }

    /**
     * Clears the selection on every loaded item's view and then selects the given item's view,
     * leaving exactly one selected. Items whose tv is null are skipped. If nothing is loaded yet,
     * only the given item changes.
     */
    fun setSelectedUnSelected(item: FeedbackItem) {
        typeLiveData.value?.forEach {
            it.tv?.isSelected = false
        }
        item.tv?.isSelected = true
    }
}
