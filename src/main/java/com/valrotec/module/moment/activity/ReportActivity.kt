/*
 * Builds the report page, where a user picks a report type, writes text and attaches up to three
 * photos before submitting. Picked photo paths live in the view model's mChooseImageList, which
 * ends with an empty-string placeholder for the add cell while fewer than three photos are chosen.
 * Submission is a chain of callbacks: images are compressed into filesDir, an upload certificate
 * is fetched from UserRepository, the files are uploaded with AliUploader, and the returned paths
 * are packed with the text and intent extras into a ReportResponseData for submitReport. The view
 * model's isReporting flag blocks a second submit while the chain runs and is cleared at each
 * failure step. The outcome comes back through feedbackSuccess.
 */
package com.valrotec.module.moment.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.router.RouterPath
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.http.response.ReportResponseData
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.AliUploader
import com.valrotec.android.tl.common.util.ImageCompressor
import com.valrotec.android.tl.common.util.PathWrapper
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.moment.BR
import com.valrotec.module.moment.R
import com.valrotec.module.moment.adapter.ReportTypeAdapter
import com.valrotec.module.moment.adapter.UserChooseImageAdapter
import com.valrotec.module.moment.databinding.ActivityReportBinding
import com.valrotec.module.moment.listener.ChooseImageListener
import com.valrotec.module.moment.viewmodel.ReportViewModel
import java.io.File

/**
 * 举报页
 */
@Route(path = RouterPath.PAGE_REPORT)
class ReportActivity : BaseActivity<ActivityReportBinding, ReportViewModel>() {
    
    /**
     * Counts photos actually added. It is kept apart from mChooseImageList, whose size also
     * includes the placeholder entry.
     */
    private var currentPhotoCount: Int = 0
    private var isFromPrivateChat = false
    private var maximumPhotoCount: Int = 3
    /**
     * One more than the photo limit so the placeholder is counted. With only the placeholder (size
     * 1) the album allows 4 - 1 = 3 picks; with two photos (size 3) it allows 1.
     */
    private var maxSelectable = maximumPhotoCount + 1

    /**
     * Limit shown on the text counter; updateContentLength clamps the displayed number to it.
     */
    private var maximumContentLength = 300
    private var finishDelay = 600L
    /**
     * The three report-target fields default to -1 and are overwritten from intent extras in init,
     * before any submit can happen.
     */
    private var beReportType: Long = -1L
    private var reportSource: Int = -1
    private var beReportId: Long = -1L
    
    override fun getLayoutId() = R.layout.activity_report
    
    override fun getBindingVariable() = BR.reportViewModel
    
    override fun init() {
        adaptStatusBarView(mBinding.statusBarView)
        mBinding.ivBack.setOnClickListener { finishAfterTransition() }
        mBinding.rvReportType.layoutManager = LinearLayoutManager(this@ReportActivity)
        mBinding.rvReportType.adapter = mViewModel.reportTypeAdapter
        // Loads the type list into reportTypeAdapter; the name of the selected type comes back
        // through its itemName observer set up in initListener.
        mViewModel.getReportType()

        initEditText(mBinding.etContent, R.string.feedback_content_hint)
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's own length rather than the callback arguments, so the counter
                // matches the whole text.
                updateContentLength(mBinding.etContent.length())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Type and id arrive as string extras and are parsed to Long; an absent extra leaves -1.
        beReportType = intent.getStringExtra("BE_REPORT_TYPE")?.toLong() ?: -1L
        beReportId = intent.getStringExtra("BE_REPORT_ID")?.toLong() ?: -1L
        // Unlike the other two, the source is read as an int extra.
        reportSource = intent.getIntExtra("REPORT_BE_REPORT_SOURCE", -1)

        // Shows "0/3" at start.
        updateImageCount(currentPhotoCount)
        // initData must run before initListener, since initListener attaches to
        // mUserChooseImageAdapter, which initData creates.
        initData()
        initListener()

        mBinding.tvUploadImage.text = "上传图片"
    }
    
    /**
     * Swaps the hint on focus changes: gaining focus clears it, losing focus with blank text puts
     * the string resource back, and losing focus with text leaves the hint as it is.
     */
    private fun initEditText(et: EditText, stringRes: Int) {
        et.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                et.hint=""
                return@OnFocusChangeListener
            }
            if (et.text.isNullOrBlank()){
                et.hint=ResUtils.getString(stringRes)
                return@OnFocusChangeListener
            }
       }

    }

    private fun initData(){
        // The empty string is the placeholder item at the end of the list for the add-image cell;
        // new picks are inserted before it in onActivityResult.
        mViewModel.mChooseImageList.add("")
        mViewModel.mUserChooseImageAdapter = UserChooseImageAdapter(mViewModel.mChooseImageList)
        mBinding.idRecyclerview.layoutManager = GridLayoutManager(this, 3)
        mBinding.idRecyclerview.adapter = mViewModel.mUserChooseImageAdapter
        mViewModel.mUserChooseImageAdapter.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)
    }

    /**
     * Clamps the number shown to 0..maximumContentLength: a length of 350 displays "300/300", and
     * a length of 12 displays "12/300".
     */
    private fun updateContentLength(contentLength: Int) {
        var content = contentLength
        if (contentLength < 0) {
            content = 0
        } else if (contentLength > maximumContentLength) {
            content = maximumContentLength
        }

        mBinding.tvTextNum.text = "$content/${maximumContentLength}"

    }

    /**
     * Same clamping for photos: a count of -1 shows "0/3", and 5 shows "3/3".
     */
    private fun updateImageCount(currentCount: Int) {
        var count = currentCount
        if (currentCount < 0) {
            count = 0
        } else if (currentCount > maximumPhotoCount) {
            count = maximumPhotoCount
        }
        
        mBinding.tvPhotoCount.text = "$count/${maximumPhotoCount}"
    }

    private fun initListener() {
        // Grid callbacks for removing a picked photo or opening the album from the placeholder
        // cell.
        mViewModel.mUserChooseImageAdapter.chooseImageListener = (object :
            ChooseImageListener {
            override fun deleteImage(pos: Int) {
                mViewModel.mChooseImageList.removeAt(pos)
                // When the list was full, the placeholder had been dropped, so removing a photo
                // brings it back and more can be added. With three photos and no placeholder,
                // deleting one leaves two photos plus the restored placeholder.
                if (!mViewModel.mChooseImageList.contains("")) {
                    mViewModel.mChooseImageList.add("");
                }
                mViewModel.mUserChooseImageAdapter.notifyDataSetChanged()
                currentPhotoCount--
                updateImageCount(currentPhotoCount)
            }

            override fun addImage() {
                chooseImageFormPicture()
            }
        })

        // Submit handler. It rejects a tap while a submit is running, when the text is empty, or
        // when the list holds nothing but the placeholder (size 1 or less). Otherwise it starts
        // the compress, certificate, upload and submit chain.
        mBinding.idReleaseText.setOnClickListener(object : ClickListener(){
            override fun click(v: View) {
                if (mViewModel.isReporting) {
                    "正在提交".toast()
                    return
                }
                if (TextUtils.isEmpty(mBinding.etContent.text.toString())){
                    ToastUtils.show("请输入举报内容")
                    return
                }
                if (mViewModel.mChooseImageList.size <= 1) {
                    ToastUtils.show("请上传图片")
                    return
                }
                // Set before the async chain starts; each failure callback below sets it back to
                // false so the button works again.
                mViewModel.isReporting = true;
                ImageCompressor.startCompress(
                    this@ReportActivity,
                    mViewModel.mChooseImageList,
                    filesDir.absolutePath,
                    object : ImageCompressor.CompressCallback() {
                        override fun onAllSuccess(files: List<File>) {
                            super.onAllSuccess(files)
                            Log.d("onAllSuccess", "onAllSuccess")
                            // The upload certificate is requested only after every image has been
                            // compressed. It is then passed to AliUploader together with the
                            // compressed files' paths.
                            UserRepository.getIns()
                                .getCertificateOfUploadReportImage(object :
                                    MoreResponseCallback<ImageCertificateData> {
                                    override fun onSuccess(response: MoreResponse<ImageCertificateData>) {
                                        // A response with null data or a code other than 200
                                        // clears isReporting so the report can be submitted
                                        // again.
                                        if (response.data != null&&HttpCode.isSuccessCode(response.code)) {
                                            AliUploader.uploadImage(
                                                this@ReportActivity,
                                                getStringList(files),
                                                response.data!!,
                                                object : AliUploader.UploadCallback() {
                                                    override fun onUploadAllSuccess(
                                                        fileList: List<String>,
                                                    ) {
                                                        super.onUploadAllSuccess(fileList)
                                                        Log.d("onUploadAllSuccess", fileList.toString())
                                                        // Uploaded paths are joined into one string by
                                                        // PathWrapper and stored in the report's img field.
                                                        val urlStr =
                                                            PathWrapper.convert2String(fileList)
                                                        val feedbackData = ReportResponseData()
                                                        wrapFeedbackData(feedbackData, urlStr)
                                                        // isReporting is not cleared in this callback; the
                                                        // result is reported back through feedbackSuccess.
                                                        mViewModel.submitReport(feedbackData)
                                                    }

                                                    override fun onUploadFailure(msg: String) {
                                                        super.onUploadFailure(msg)
                                                        mViewModel.isReporting = false
                                                    }
                                                })
                                        } else {
                                            mViewModel.isReporting = false
                                        }
                                    }

                                    override fun onFail(msg: MoreResponse<ImageCertificateData>) {
                                        mViewModel.isReporting = false
                                    }
                                })
                        }

                        override fun onFailure(msg: String) {
                            super.onFailure(msg)
                            mViewModel.isReporting = false
                        }
                    })
            }

            // 1000L is the interval the ClickListener base class reads through this override.
            override fun getTimeInterval()= 1000L

        })

        // On true, it toasts success and closes the page after finishDelay (600). On false, it
        // only toasts and leaves the form filled in for another try.
        mViewModel.feedbackSuccess.observeForever {
            if (it) {
                ToastUtils.show("举报已提交")
                postDelay({ finishAfterTransition() }, finishDelay)
            } else {
                ToastUtils.show("提交失败，请稍再试")
            }
        }

        // Mirrors the selected report type's name into the tvType label.
        mViewModel.reportTypeAdapter.itemName.observeForever {
            mBinding.tvType.text = it
        }

    }
    
    /**
     * Fills the request from the current UI state. reportType comes from the adapter's checked
     * item; that adapter is the same reportTypeAdapter set on rvReportType in init.
     */
    private fun wrapFeedbackData(feedbackData: ReportResponseData, url: String) {
        val adapter = mBinding.rvReportType.adapter as ReportTypeAdapter
        feedbackData.apply {
            content=mBinding.etContent.text.toString()
            reportType = adapter.getCheckedItemId()
            // The this@ReportActivity qualifiers are needed because ReportResponseData has
            // properties with the same names. Without them, the names would resolve to the
            // receiver inside apply, and each field would be assigned to itself.
            beReportId = this@ReportActivity.beReportId
            beReportType = this@ReportActivity.beReportType
            reportSource = this@ReportActivity.reportSource
            img = url
        }
    }
    

    /**
     * The allowed count is maxSelectable minus the list size, so the placeholder is counted.
     * Code.REQUEST_CODE_CHOOSE lets onActivityResult match the result.
     */
    private fun chooseImageFormPicture() {
        AlbumManager.openAlbum3(
            this@ReportActivity, 0, maxSelectable - mViewModel.mChooseImageList.size,
            1L, false, Code.REQUEST_CODE_CHOOSE
        )
    }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only album results with RESULT_OK are handled; a cancelled pick changes nothing.
        if (requestCode == Code.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val resultPathList = AlbumManager.getResultList(data)
            for (path in resultPathList) {
                val afterCutPath = AlbumManager.getPathUri(path)
                if (afterCutPath.indexOf("fileprovider") != -1) { // fileprovider 的 uri 需要转化一下
                    val convertedPath = PickImageHelper.getFPUriToPath(this, Uri.parse(afterCutPath))
                    if (!TextUtils.isEmpty(convertedPath)) {
                        // Inserts at size - 1, just before the placeholder, so the add cell stays
                        // last.
                        mViewModel.mChooseImageList.add(mViewModel.mChooseImageList.size -1, convertedPath!!)
                        currentPhotoCount += 1
                    }
                } else { // 其他需要转化的
                    val convertedPath = PickImageHelper.getRealPathFromUri(this, Uri.parse(afterCutPath))
                    if (!TextUtils.isEmpty(convertedPath)) {
                        mViewModel.mChooseImageList.add(mViewModel.mChooseImageList.size -1, convertedPath!!)
                        currentPhotoCount += 1
                    }
                }

                 // Runs after each path. Once three photos plus the placeholder make size 4, the
                 // last item (the placeholder) is dropped and the add cell disappears. Example:
                 // two photos plus the placeholder (size 3), one pick gives size 4, the
                 // placeholder is removed, and three photos remain.
                 if (mViewModel.mChooseImageList.size>=4){
                     mViewModel.mChooseImageList.removeAt(mViewModel.mChooseImageList.size -1)
                 }
                updateImageCount(currentPhotoCount)
                mViewModel.mUserChooseImageAdapter.notifyDataSetChanged()
            }
        }
        
    }

    /**
     * Turns the compressed files into absolute path strings for AliUploader.uploadImage.
     */
    fun getStringList(fileList: List<File>): MutableList<String> {
        val stringList = mutableListOf<String>()
        fileList.forEach {
            stringList.add(it.absolutePath)
        }
        return stringList
    }

    /**
     * Holds the album request code, 23, shared by chooseImageFormPicture and onActivityResult.
     */
    object Code {
        var REQUEST_CODE_CHOOSE: Int = 23
    }



}
