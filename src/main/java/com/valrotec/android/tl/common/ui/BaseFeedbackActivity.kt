/*
 * Base feedback screen built from three fragments for evidence pictures, violation type and text
 * content, each added to its own container in init. Subclasses set the title and the type code.
 * The title is reused for the header, the submit button, the content hint and both fragments' type
 * strings, and the type fragment requests its list by the type code. Tapping submit either skips
 * the upload when only the empty placeholder is selected, or uploads the pictures and hands the
 * resulting string to onEvidenceImgUploadSuccess, which subclasses override to send their request.
 * A submitting flag on privateChatAdminViewModel turns repeat taps into a toast while an upload is
 * running.
 */
package com.valrotec.android.tl.common.ui

import android.content.Intent
import android.view.View

import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.fragment.TLFeedbackContentFragment
import com.valrotec.android.tl.common.fragment.TLIllegalTypeFragment
import com.valrotec.android.tl.common.fragment.TLPictureSelectorFragment
import com.valrotec.android.tl.common.util.PathWrapper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.viewmodel.ReportViewModel
import com.valrotec.android.tl.common.viewmodel.TLImageUploaderViewModel
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.ActivityBaseReportBinding

import java.io.File

/**
 * 反馈页基类.
 * 包含证明图、类型和内容三部分
 */
open class BaseFeedbackActivity<DB : ActivityBaseReportBinding, VM : ReportViewModel> :
    BaseActivity<DB, VM>() {

    /**
     * These are created with the activity and added once in init, and subclasses read the selected
     * type and the content from these same instances after the upload.
     */
    protected val pictureSelectedFragment = TLPictureSelectorFragment()
    protected val illegalTypeFragment = TLIllegalTypeFragment()
    protected val contentFragment = TLFeedbackContentFragment()

    override fun getLayoutId(): Int {
        return R.layout.activity_base_report
    }

    override fun getBindingVariable(): Int = BR.reportViewModel


    override fun init() {
        mViewModel.initExtra(intent)
        val statusBarView = mBinding.statusBarView
        adaptStatusBarView(statusBarView)
        mBinding.ivBack.setOnClickListener { finishAfterTransition() }
        mBinding.idReleaseText.setOnClickListener(getClickListener())

        mBinding.tvTitle.text = getFeedbackTitle()
        mBinding.idReleaseText.text = getFeedbackTitle()
        // With the title "举报" the hint becomes "请输入举报理由...", and with the default empty title it
        // is "请输入理由...".
        contentFragment.setHint("请输入${getFeedbackTitle()}理由...")
        contentFragment.setTypeStringFor(getFeedbackTitle())
        illegalTypeFragment.setTypeStringFor(getFeedbackTitle())

        // 类型列表按此Type请求
        illegalTypeFragment.setTypeCode(getTypeCode())

        // All three fragments go into one transaction, which is committed at the end of init.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.flPictureSelectorContainer,
            pictureSelectedFragment
        )
        fragmentTransaction.add(
            R.id.flIllegalTypeContainer,
            illegalTypeFragment
        )
        fragmentTransaction.add(
            R.id.flContentContainer,
            contentFragment
        )
        fragmentTransaction.commit()
    }

    open fun getFeedbackTitle(): String {
        return ""
    }

    /**
     * Default type code, which subclasses override to request a different type list.
     */
    open fun getTypeCode(): String {
        return "user_banned_type"
    }

    /**
     * 初始化提交按钮的单击事件类型
     */
    private fun getClickListener(): ClickListener {
        return object : ClickListener() {
            override fun click(v: View) {
                // While an earlier upload is still in flight, the tap only shows a toast.
                val submitting = mViewModel.privateChatAdminViewModel.isSubmitting
                if (submitting) {
                    toast("正在提交")
                } else {
                    // 只有空占位项时表示未选图片，直接提交
                    if (pictureSelectedFragment.getSelectedImgList().size == 1 &&
                        pictureSelectedFragment.getSelectedImgList().contains("")
                    ) {
                        onEvidenceImgUploadSuccess(null)
                        return
                    }
                    // The flag is set before the upload starts, and each failure callback and the
                    // success callback reset it to false.
                    mViewModel.privateChatAdminViewModel.isSubmitting = true
                    TLImageUploaderViewModel.myself
                        .start(
                            this@BaseFeedbackActivity,
                            TLImageUploaderViewModel.ImageUploadAction(
                                pictureSelectedFragment.getSelectedImgList().toMutableList(),
                                filesDir.absolutePath,
                                object :
                                    TLImageUploaderViewModel.TLImageUploadCallback() {
                                    override fun getCertificationFailed() {
                                        super.getCertificationFailed()
                                        mViewModel.privateChatAdminViewModel
                                            .isSubmitting = false
                                    }

                                    override fun compressAllRetryFailed() {
                                        super.compressAllRetryFailed()
                                        mViewModel.privateChatAdminViewModel
                                            .isSubmitting = false
                                    }

                                    override fun uploadFailed() {
                                        super.uploadFailed()
                                        mViewModel.privateChatAdminViewModel
                                            .isSubmitting = false
                                    }

                                    override fun uploadAllSuccess(imageUrlList: MutableList<String>) {
                                        super.uploadAllSuccess(imageUrlList)
                                        // The flag is cleared before the result is handed on, so
                                        // the subclass's submit runs with the flag already false.
                                        mViewModel.privateChatAdminViewModel
                                            .isSubmitting = false
                                        // PathWrapper converts the uploaded URL list into one
                                        // string before it reaches the subclass.
                                        val imgStr =
                                            PathWrapper.convert2String(imageUrlList)
                                        onEvidenceImgUploadSuccess(imgStr)
                                    }
                                }, this@BaseFeedbackActivity,
                                "/valrotec-user/user/aliyun/getCertificateOfUploadReportImage"
                            )
                        )
                }
            }

            /**
             * Returns 1000 as the interval that ClickListener uses for this button.
             */
            override fun getTimeInterval(): Long {
                return 1000
            }
        }
    }

    /**
     * 证明图上传完成后回调，未选图片时为null.
     */
    open fun onEvidenceImgUploadSuccess(urlString: String?) = Unit

    /**
     * 获取文件的绝对路径列表.
     */
    private fun getAbsolutePathList(fileList: List<File>): List<String> {
        // Maps each file to its absolute path in input order, and an empty list gives an empty
        // list.
        val absolutePathList: MutableList<String> = ArrayList()
        for (file in fileList) {
            val absolutePath = file.absolutePath
            absolutePathList.add(absolutePath)
        }
        return absolutePathList
    }


    /**
     * 把结果转给图片选择Fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so that the picture fragment sees results delivered to the activity.
        pictureSelectedFragment.onActivityResult(requestCode, resultCode, data)
    }
}
