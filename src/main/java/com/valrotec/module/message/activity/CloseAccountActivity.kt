/*
 * Feedback screen that freezes a user's account. Once the evidence image upload succeeds, it sends
 * the freeze for the current user id with the typed content, the image URL and the selected
 * violation type id. When the result arrives, it shows a success toast and closes itself 200 ms
 * later.
 */
package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.ui.BaseFeedbackActivity
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.ReportViewModel
import com.valrotec.android.tl_common.databinding.ActivityBaseReportBinding

@Route(path = RouterPath.PAGE_CLOSE_ACCOUNT)
class CloseAccountActivity : BaseFeedbackActivity<ActivityBaseReportBinding, ReportViewModel>() {

    override fun init() {
        super.init()
        mViewModel.privateChatAdminViewModel.closeAccountLiveData.observe(this) {
            ToastUtils.show("封号成功")
            App.mainHandler.postDelayed({
                finishAfterTransition()
            }, 200)
        }
    }

    override fun getTypeCode(): String {
        return "user_forbid_type"
    }

    override fun getFeedbackTitle(): String {
        return "封号"
    }

    /**
     * The base class calls this after a successful upload, so no freeze is sent before then;
     * urlString may be null and is passed on unchanged.
     */
    override fun onEvidenceImgUploadSuccess(urlString: String?) {
        super.onEvidenceImgUploadSuccess(urlString)
        mViewModel.privateChatAdminViewModel.freeze(
            mViewModel.currentUserId,
            contentFragment.getFeedbackContent(),
            urlString,
            illegalTypeFragment.getSelectedType()?.id
        )
    }
}
