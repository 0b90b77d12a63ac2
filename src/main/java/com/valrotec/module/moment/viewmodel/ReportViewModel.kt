/*
 * Backs the report screen by loading report categories and submitting a report. getReportType
 * rebuilds reportTypeList from the repository reply, keeping only entries with a non-empty title,
 * then hands that list to reportTypeAdapter. submitReport reports its outcome through
 * feedbackSuccess and clears isReporting when either callback arrives. This class only ever sets
 * isReporting to false.
 */
package com.valrotec.module.moment.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReportRepository
import com.valrotec.android.tl.common.http.response.ReportResponseData
import com.valrotec.android.tl.common.http.response.ReportTypeData
import com.valrotec.module.moment.adapter.ReportTypeAdapter
import com.valrotec.module.moment.adapter.UserChooseImageAdapter
import com.valrotec.module.moment.enum_.ReportItemType

class ReportViewModel : BaseViewModel() {
    var isReporting: Boolean = false

    /**
     * Handed to mUserChooseImageAdapter at construction, so it must stay declared above that
     * adapter because property initializers run in declaration order.
     */
    val mChooseImageList: MutableList<String> = ArrayList();
    var reportTypeList: MutableList<ReportTypeViewModel> = ArrayList();
    /**
     * Built from reportTypeList, which must stay declared above this line for the same
     * initialization-order reason.
     */
    var reportTypeAdapter = ReportTypeAdapter(reportTypeList);
    var mUserChooseImageAdapter: UserChooseImageAdapter = UserChooseImageAdapter(this.mChooseImageList)

    /**
     * Becomes true only on onSuccess with an accepted code and false on onFail, so a non-success
     * code inside onSuccess emits nothing.
     */
    var feedbackSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun submitReport(feedback: ReportResponseData) {
        ReportRepository.getIns()
            .submitReport(feedback, object : MoreResponseCallback<ReportResponseData?> {
                override fun onSuccess(response: MoreResponse<ReportResponseData?>) {
                    isReporting=false
                    Log.d("submitFeedback", response.msg)
                    // A completed request still counts as success only if HttpCode accepts its
                    // code.
                    if (HttpCode.isSuccessCode(response.code)) {
                        // Assigning value rather than calling postValue requires this callback to
                        // run on the main thread.
                        feedbackSuccess.value = true
                    }
                }

                override fun onFail(response: MoreResponse<ReportResponseData?>) {
                    Log.d("submitFeedback", response.msg)
                    feedbackSuccess.value = false
                    isReporting=false
                }
            })
    }

    fun getReportType() {
        ReportRepository.getIns()
            .getReportType("report_type", object : MoreResponseCallback<List<ReportTypeData>?> {
                override fun onSuccess(response: MoreResponse<List<ReportTypeData>?>) {
                    Log.d("onSuccess", response.data.toString())
                    val data = response.data
                    if (data != null) {
                        // Clears only when data arrived, so a null reply keeps the previous list,
                        // and repeated calls replace the rows rather than appending to them.
                        reportTypeList.clear()
                        for (data1 in data) {
                            // Each entry starts unchecked, with dictKey as its id and title as its
                            // name.
                            val reportItemType = ReportItemType()
                            reportItemType.id = data1.dictKey
                            reportItemType.name = data1.title
                            reportItemType.iChecked = false
                            val viewModel = ReportTypeViewModel(reportItemType)
                            // Drops entries whose title is null or empty, so three entries with
                            // one blank title give two rows.
                            if (!TextUtils.isEmpty(reportItemType.name)) {
                                reportTypeList.add(viewModel)
                            }
                        }
                        // Passes the same list object that the adapter was constructed with.
                        reportTypeAdapter.setList(reportTypeList)
                    }
                }

                override fun onFail(response: MoreResponse<List<ReportTypeData>?>) {
                    // A failure only logs, leaving the current list unchanged.
                    Log.d("onFail", response.data.toString())
                }
            })
    }

    override fun init() {
    }
}
