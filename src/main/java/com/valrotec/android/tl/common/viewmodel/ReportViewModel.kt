/*
 * Collects the fields of one report and sends them through ReportRepository, signalling the
 * outcome through reportSubmitLiveData. initExtra fills the target's id, type and source from the
 * launching Intent, and the screen sets reportType, img and content. submitReport then copies all
 * of these into a ReportResponseData request. Only a response code that HttpCode treats as success
 * posts true; any other code posts nothing.
 */
package com.valrotec.android.tl.common.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReportRepository
import com.valrotec.android.tl.common.http.response.ReportResponseData

class ReportViewModel : BaseViewModel() {

    val privateChatAdminViewModel: PrivateChatAdminViewModel = PrivateChatAdminViewModel()
    
    var currentUserId: Long = 0L
    /**
     * Defaults of -1 are sent as they stand if nothing sets them before submitReport.
     */
    var reportType: Int = -1
    var beReportId: Long = -1L
    var beReportType: Int = -1
    var beReportSource: Int = -1
    var img: String = ""
    var content: String = ""
    val reportSubmitLiveData = MutableLiveData<Boolean>()

    override fun init() {
    }

    fun initExtra(intent: Intent) {
        // Missing extras leave the defaults: 0 for currentUserId and -1 for the three report
        // fields.
        currentUserId = intent.getLongExtra("USER_ID_BE_BAN", 0L)
        beReportId = intent.getLongExtra("BE_REPORT_ID", -1L)
        beReportType = intent.getIntExtra("BE_REPORT_TYPE", -1)
        beReportSource = intent.getIntExtra("REPORT_BE_REPORT_SOURCE", -1)
    }

    fun submitReport() {
        val reportResponseData = ReportResponseData()
        reportResponseData.beReportId = beReportId
        // The request holds this type as a Long, so it is widened here.
        reportResponseData.beReportType = beReportType.toLong()
        reportResponseData.reportSource = beReportSource
        reportResponseData.reportType = reportType
        reportResponseData.img = img
        reportResponseData.content = content

        ReportRepository.getIns().submitReport(reportResponseData, object : MoreResponseCallback<ReportResponseData> {
            override fun onSuccess(response: MoreResponse<ReportResponseData>) {
                when {
                    HttpCode.isSuccessCode(response.code) -> {
                        // postValue can be called off the main thread; observers receive true on
                        // the main thread.
                        reportSubmitLiveData.postValue(true)
                    }
                }
            }
        })
    }
}
