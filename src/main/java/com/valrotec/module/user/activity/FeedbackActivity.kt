/*
 * Feedback form that collects text, an optional phone number, a chosen feedback type and up to
 * three images, then submits them. The view model's mChooseImageList holds image paths plus an
 * empty-string placeholder for the add-image cell, kept last. currentPhotoCount tracks only real
 * images and drives the "n/3" counter. On submit, the code checks the input, compresses the images
 * and fetches an upload certificate from UserRepository. It then uploads the files with
 * AliUploader, joins the returned URLs into a FeedbackData and calls submitFeedback. The
 * feedbackSuccess LiveData then shows the result and, on success, closes the screen.
 */
package com.valrotec.module.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.router.RouterPath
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
import com.luck.picture.lib.entity.LocalMedia
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.FeedbackData
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.util.AliUploader
import com.valrotec.android.tl.common.util.AlbumManager
import com.valrotec.android.tl.common.util.FormatRegulation
import com.valrotec.android.tl.common.util.ImageCompressor
import com.valrotec.android.tl.common.util.PathWrapper
import com.valrotec.android.tl.common.util.PickImageHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.BR
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.FeedbackTypeAdapter
import com.valrotec.module.user.adapter.UserChooseImageAdapter
import com.valrotec.module.user.databinding.ActivityAdviceFeedbackBinding
import com.valrotec.module.user.listener.ChooseImageListener
import com.valrotec.module.user.viewmodel.FeedbackViewModel
import java.io.File

@Route(path = RouterPath.PAGE_USER_HELP_FEEDBACK)
class FeedbackActivity : BaseActivity<ActivityAdviceFeedbackBinding, FeedbackViewModel>() {

    companion object {
        /**
         * onActivityResult matches this code to tell the album picker's result apart from other
         * results.
         */
        val REQUEST_CODE_CHOOSE = 23 //requestCode
    }

    private var currentPhotoCount = 0 //已选择图片数量
    private var maximumPhotoCount = 3 //可以选择图片数量
    /**
     * Passed to the album picker as 4 minus the list size, so a list holding only the placeholder
     * allows 3 picks, and one image plus the placeholder allows 2.
     */
    private var maxSelectable = maximumPhotoCount + 1 //最多可选择图片数目,比可选择图片多1(含添加图片占位项)
    /**
     * Used only as the displayed limit; updateContentLength clamps the counter to it.
     */
    private var maximumContentLength = 300 //可以输入文字数量
    /**
     * Delay passed to postDelay before the screen closes after a successful submit.
     */
    private var finishDelay = 600L //finish延时

    override fun getLayoutId() = R.layout.activity_advice_feedback

    override fun getBindingVariable() = BR.feedbackViewModel

    /**
     * initData must run before initListener, because initListener attaches the listener to
     * mUserChooseImageAdapter through a safe call, and that adapter is created in initData. In the
     * reverse order, the listener would be silently skipped.
     */
    override fun init() {
        val statusBarView = mBinding.statusBarView
        adaptStatusBarView(statusBarView)
        mBinding.ivBack.setOnClickListener {
            finishAfterTransition()
        }
        mBinding.rvFeedbackType.layoutManager = LinearLayoutManager(this)
        // The adapter is attached before getFeedbackType is called, and initListener and
        // wrapFeedbackData later cast it to FeedbackTypeAdapter.
        mBinding.rvFeedbackType.adapter = mViewModel.feedbackTypeAdapter
        mViewModel.getFeedbackType()
        initEditText(mBinding.etContent, R.string.feedback_content_hint)
        initEditText(mBinding.etPhone, R.string.feedback_phone_number_hint)
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's whole length rather than count, so pastes and deletions still
                // show the total.
                updateContentLength(mBinding.etContent.length())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Starts the photo counter at "0/3".
        updateImageCount(currentPhotoCount)
        initData()
        initListener()
    }

    /**
     * EditText获得焦点时去掉hint
     */
    private fun initEditText(et: EditText, stringRes: Int) {
        // The hint is cleared on focus and restored on focus loss only when the text is blank.
        // Text the user typed is never covered by the hint.
        et.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                et.hint = ""
            } else {
                val content = et.text
                if (content.isEmpty() || content.isBlank()) {
                    et.hint = ResUtils.getString(stringRes)
                }
            }
        }
    }

    private fun initData() {
        //初始化添加图片那一栏
        mViewModel.mChooseImageList.add("")
        mViewModel.mUserChooseImageAdapter = UserChooseImageAdapter(mViewModel.mChooseImageList)
        // Three columns fit three images, or fewer images plus the add cell, in one row.
        mBinding.idRecyclerview.layoutManager = GridLayoutManager(this, 3)
        mBinding.idRecyclerview.adapter = mViewModel.mUserChooseImageAdapter
        mViewModel.mUserChooseImageAdapter?.setEmptyView(com.valrotec.android.tl_common.R.layout.rv_empty_view)
    }

    private fun updateContentLength(currentCount: Int) {
        // Clamps the displayed value, for example 305 shows "300/300" and -1 shows "0/300".
        val count = when {
            currentCount < 0 -> 0
            currentCount > maximumContentLength -> maximumContentLength
            else -> currentCount
        }
        mBinding.tvTextNum.text = "$count/$maximumContentLength"
    }

    private fun updateImageCount(currentCount: Int) {
        val count = when {
            currentCount < 0 -> 0
            currentCount > maximumPhotoCount -> maximumPhotoCount
            else -> currentCount
        }
        mBinding.tvPhotoCount.text = "$count/$maximumPhotoCount"
    }

    private fun initListener() {
        mViewModel.mUserChooseImageAdapter?.setChooseImageListener(object : ChooseImageListener {
            override fun deleteImage(position: Int) {
                // When the list was full, the placeholder had been removed, so it is added back.
                // For example, [a, b, c] minus position 1 becomes [a, c, ""].
                mViewModel.mChooseImageList.removeAt(position)
                if (!mViewModel.mChooseImageList.contains("")) {
                    mViewModel.mChooseImageList.add("")
                }
                mViewModel.mUserChooseImageAdapter?.notifyDataSetChanged()
                currentPhotoCount--
                updateImageCount(currentPhotoCount)
            }

            override fun addImage() {
                chooseImageFormPicture()
            }
        })
        mBinding.idReleaseText.setOnClickListener(object : ClickListener() {
            // Content is required, while the phone number is optional and only checked for format
            // when it is not empty.
            override fun click(v: View?) {
                val feedbackContent = mBinding.etContent.text.toString()
                if (TextUtils.isEmpty(feedbackContent)) {
                    ToastUtils.show("请输入反馈意见")
                    return
                }
                val phone = mBinding.etPhone.text
                if (!TextUtils.isEmpty(phone)) {
                    if (!FormatRegulation.isPhoneNumber(phone)) {
                        ToastUtils.show("手机格式有误，请重新输入")
                        return
                    }
                }
                StatisticHelper.statistics("ChatCoinRedPacketBenefits_GotoReviews_FeedbackProblems_Feedback")
                //压缩图片后网络传输逻辑
                ImageCompressor.startCompress(
                    this@FeedbackActivity,
                    mViewModel.mChooseImageList,
                    filesDir.absolutePath,
                    object : ImageCompressor.CompressCallback() {
                        override fun onAllSuccess(files: List<File>) {
                            super.onAllSuccess(files)
                            Log.d("onAllSuccess", "onAllSuccess")
                            // Compression, certificate fetch, upload and submit are chained
                            // through callbacks, so each step starts only after the previous one
                            // succeeds.
                            UserRepository.getIns().getCertificateOfUploadFeedbackImage(object :
                                MoreResponseCallback<ImageCertificateData> {
                                override fun onSuccess(certificateData: MoreResponse<ImageCertificateData>) {
                                    certificateData.data?.let {
                                        // The upload starts only when data is present and code is
                                        // 200; any other result and onFail show a failure message.
                                        if (HttpCode.isSuccessCode(certificateData.code)) {
                                            AliUploader.uploadImage(
                                                this@FeedbackActivity,
                                                getStringList(files),
                                                it,
                                                object : AliUploader.UploadCallback() {
                                                    override fun onUploadAllSuccess(imageUrlList: List<String>) {
                                                        super.onUploadAllSuccess(imageUrlList)
                                                        Log.d("onUploadAllSuccess", imageUrlList.toString())
                                                        // The uploaded URLs are joined by PathWrapper into
                                                        // one string that becomes FeedbackData.img.
                                                        val urlString = PathWrapper.convert2String(imageUrlList)
                                                        val feedbackData = FeedbackData()
                                                        wrapFeedbackData(feedbackData, urlString)
                                                        mViewModel.submitFeedback(feedbackData)
                                                    }
                                                })
                                        } else {
                                            ToastUtils.show("提交失败，请稍再试")
                                        }
                                    } ?: ToastUtils.show("提交失败，请稍再试")
                                }

                                override fun onFail(certificateData: MoreResponse<ImageCertificateData>) {
                                    // A failed certificate request shows the same failure message
                                    // as a non-success code.
                                    ToastUtils.show("提交失败，请稍再试")
                                }
                            })
                        }
                    })
            }
        })
        // The observer is tied to this screen's lifecycle and is removed when it is destroyed.
        mViewModel.feedbackSuccess.observe(this) {
            // true shows the success toast and closes the screen after finishDelay; false shows
            // the failure toast and keeps the form open.
            if (it) {
                ToastUtils.show("反馈意见已提交")
                postDelay({ finishAfterTransition() }, finishDelay)
            } else {
                ToastUtils.show("提交失败，请稍再试")
            }
        }
        val adapter = (mBinding.rvFeedbackType.adapter as FeedbackTypeAdapter)
        // Shows the name of the type picked in the type list above the list.
        adapter.itemName.observe(this) {
            mBinding.tvType.text = it
        }
    }

    /**
     * 打包反馈数据
     */
    fun wrapFeedbackData(feedbackData: FeedbackData, urlString: String) {
        feedbackData.content = mBinding.etContent.text.toString()
        feedbackData.phone = mBinding.etPhone.text.toString()
        val adapter = (mBinding.rvFeedbackType.adapter as FeedbackTypeAdapter)
        feedbackData.feedbackType = adapter.getCheckedItemId()
        feedbackData.img = urlString
    }

    fun getStringList(fileList: List<File>): MutableList<String> {
        // Maps each File to its absolute path, in the same order.
        val list = ArrayList<String>()
        fileList.forEach {
            list.add(it.absolutePath)
        }
        return list
    }


    private fun chooseImageFormPicture() {
        // The selectable count shrinks as images are added, because it is computed from the
        // current list size.
        AlbumManager.openAlbum3(
            this, 0,
            maxSelectable - mViewModel.mChooseImageList.size, 1L, false, REQUEST_CODE_CHOOSE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and cancelled picks.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            val selectList: List<LocalMedia> = AlbumManager.getResultList(data)
            for (media in selectList) {
                val pathUri: String = AlbumManager.getPathUri(media)
                // fileprovider URIs are resolved with getFPUriToPath and other URIs with
                // getRealPathFromUri. An empty or null path is skipped, and the counter does not
                // change.
                if ((pathUri.indexOf("fileprovider")) != -1) {
                    val fpUri = Uri.parse(pathUri)
                    val path = PickImageHelper.getFPUriToPath(this, fpUri)
                    if (!TextUtils.isEmpty(path)) {
                        // Inserting at size - 1 keeps the placeholder at the end.
                        mViewModel.mChooseImageList.add(mViewModel.mChooseImageList.size - 1, path!!)
                        currentPhotoCount++
                    }
                } else {
                    val selectUri = Uri.parse(pathUri)
                    val path = PickImageHelper.getRealPathFromUri(this, selectUri)
                    if (!TextUtils.isEmpty(path)) {
                        mViewModel.mChooseImageList.add(mViewModel.mChooseImageList.size - 1, path!!)
                        currentPhotoCount++
                    }
                }
                // A size of 4 means three images plus the placeholder, so the placeholder is
                // dropped. For example, [a, b, ""] plus c becomes [a, b, c, ""] and then [a, b,
                // c].
                if (mViewModel.mChooseImageList.size >= 4) {
                    mViewModel.mChooseImageList.removeAt(mViewModel.mChooseImageList.size - 1)
                }
                updateImageCount(currentPhotoCount)
                // The counter and grid refresh after each picked item, not once after the loop.
                mViewModel.mUserChooseImageAdapter?.notifyDataSetChanged()
            }
        }
    }
}
