/*
 * Report screen reached through the PAGE_COMMON_REPORT route, which uses the base feedback flow
 * with the title "举报" and the "report_type" type list. After the evidence upload it fills the view
 * model from the fragments and submits the report, and a submit result closes the screen.
 */
package com.valrotec.android.tl.common.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.ReportViewModel
import com.valrotec.android.tl_common.databinding.ActivityBaseReportBinding

@Route(path = RouterPath.PAGE_COMMON_REPORT)
class CommonReportActivity : BaseFeedbackActivity<ActivityBaseReportBinding, ReportViewModel>() {

    override fun init() {
        super.init()
        mViewModel.initExtra(intent)
        mViewModel.reportSubmitLiveData.observe(this){
            ToastUtils.show("举报成功")
            // Each emission shows a toast, then closes the screen 200 ms later through the main
            // handler.
            App.mainHandler.postDelayed({
                finishAfterTransition()
            }, 200)
        }
    }

    override fun getFeedbackTitle(): String {
        return "举报"
    }

    override fun getTypeCode(): String {
        return "report_type"
    }

    override fun onEvidenceImgUploadSuccess(urlString: String?) {
        super.onEvidenceImgUploadSuccess(urlString)
        // With no pictures the img string is empty, and with no selected type reportType is -1.
        mViewModel.img = urlString?:""
        mViewModel.reportType = illegalTypeFragment.getSelectedType()?.id ?: -1
        mViewModel.content = contentFragment.getFeedbackContent()
        mViewModel.submitReport()
    }
}
