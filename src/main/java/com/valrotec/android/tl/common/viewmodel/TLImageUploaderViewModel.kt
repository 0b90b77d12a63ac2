/*
 * Compresses local images, fetches an upload certificate and uploads the files once both steps are
 * done, reporting results through the action's TLImageUploadCallback. start launches compression
 * and the certificate request side by side. Each finish is posted to the action's main-looper
 * Handler, which calls startUploadIfNeeded. Every ImageUploadAction keeps its own progress flags,
 * while the shared singleton holds the UserViewModel used for certificates.
 */
package com.valrotec.android.tl.common.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.http.response.ImageCertificateData
import com.valrotec.android.tl.common.util.AliUploader
import com.valrotec.android.tl.common.util.ImageCompressor
import android.util.Log
import java.io.File
import kotlin.LazyThreadSafetyMode

class TLImageUploaderViewModel private constructor() : BaseViewModel() {
    private val userViewModel = UserViewModel()

    companion object {
        // A single shared instance, created on first use under a lock; each action's Handler calls
        // back into it.
        val myself: TLImageUploaderViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TLImageUploaderViewModel()
        }

        const val MSG_ALL_COMPRESS_SUCCESS = 0x10000
        const val MSG_GET_CERTIFICATION_FINISH = 0x10001
        // This allows three retries. With the count at 0, 1 and 2, a failure starts another run,
        // and the fourth failure calls compressAllRetryFailed.
        const val RE_COMPRESS_TIME = 3
    }

    fun start(ctx: Context, action: ImageUploadAction) {
        compressIfNeeded(ctx, action)
        getCertification(action)
    }

    private fun getCertification(action: ImageUploadAction) {
        // The result lands in the action's certificationLiveData, whose observer records it and
        // posts the finish message.
        userViewModel.getAliImageCertification(action.tlCertificationPath, action.certificationLiveData)
    }

    internal fun compressIfNeeded(ctx: Context, action: ImageUploadAction) {
        // When useCompress is false no compression callback fires, so only the certificate message
        // can start the upload.
        if (action.useCompress) {
            ImageCompressor.startCompress(ctx, action.imageUrlList, action.storeAt, object : ImageCompressor.CompressCallback() {
                override fun onAllSuccess(files: List<File>) {
                    super.onAllSuccess(files)
                    action.files = files.toMutableList()
                    action.hasCompressFinished = true
                    // The upload check goes through the Handler, so it runs on the main looper
                    // whatever thread the compressor calls back on.
                    action.sendOnAllCompressSuccessMsg()
                }

                override fun onFailure(failMsg: String) {
                    super.onFailure(failMsg)
                    if (action.currentReCompressTime < RE_COMPRESS_TIME) {
                        compressIfNeeded(ctx, action)
                        action.currentReCompressTime++
                    } else {
                        action.callback.compressAllRetryFailed()
                    }
                }
            })
        }
    }

    private fun startUploadIfNeeded(ctx: Context, action: ImageUploadAction) {
        // This runs after each of the two messages. The first time both steps are done it
        // proceeds, and isUploading stops the other message from starting a second upload.
        if (!action.isUploading && ((!action.useCompress && action.hasGotCertificationFinished) || (action.hasCompressFinished && action.hasGotCertificationFinished))) {
            action.isUploading = true
            val imageCertificateData = action.imageCertificateData
            // A null certificate was already reported by the observer, so no upload starts here.
            if (imageCertificateData != null) {
                AliUploader.uploadImage(ctx, action.files.getStringList(), imageCertificateData,
                    object : AliUploader.UploadCallback() {
                        override fun onUploadAllSuccess(imageUrlList: List<String>) {
                            super.onUploadAllSuccess(imageUrlList)
                            Log.d("onUploadAllSuccess", imageUrlList.toString())
                            action.callback.uploadAllSuccess(imageUrlList.toMutableList())
                        }

                        override fun onUploadFailure(failMsg: String) {
                            super.onUploadFailure(failMsg)
                            action.callback.uploadFailed()
                        }
                    })
            }
        }
    }

    private fun MutableList<File>.getStringList(): MutableList<String> {
        val list: MutableList<String> = mutableListOf()
        this.forEach {
            list.add(it.absolutePath)
        }
        return list
    }

    class ImageUploadAction(
        val imageUrlList: MutableList<String>,
        val storeAt: String,
        val callback: TLImageUploadCallback,
        val ctx: Context,
        val tlCertificationPath: String = "",
        val useCompress: Boolean = true
    ) {

        var imageCertificateData: ImageCertificateData? = null

        var hasGotCertificationFinished: Boolean = false

        var hasCompressFinished: Boolean = false

        /**
         * The flag is set even for a null value, so the upload check treats the certificate step
         * as finished either way.
         */
        val observer = Observer<ImageCertificateData> {
            hasGotCertificationFinished = true
            imageCertificateData = it
            if (it == null) callback.getCertificationFailed()
            sendFinishCertificationMsg()
        }

        val certificationLiveData = MutableLiveData<ImageCertificateData>()

        var files: MutableList<File> = mutableListOf()

        var currentReCompressTime: Int = 0

        var isUploading: Boolean = false

        val handler = object : Handler(ctx.mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MSG_ALL_COMPRESS_SUCCESS) {
                    myself.startUploadIfNeeded(ctx, this@ImageUploadAction)
                }

                if (msg.what == MSG_GET_CERTIFICATION_FINISH) {
                    // The certificate is taken only once, so the forever observer added in init is
                    // detached here.
                    certificationLiveData.removeObserver(observer)
                    myself.startUploadIfNeeded(ctx, this@ImageUploadAction)
                }
            }
        }

        init {
            // observeForever needs no lifecycle owner, so the observer stays attached until the
            // finish message removes it.
            certificationLiveData.observeForever(observer)
        }

        fun sendOnAllCompressSuccessMsg() {
            handler.sendMessage(Message.obtain().apply {
                what = MSG_ALL_COMPRESS_SUCCESS
            })
        }

        fun sendFinishCertificationMsg() {
            handler.sendMessage(Message.obtain().apply {
                what = MSG_GET_CERTIFICATION_FINISH
            })
        }

    }

    open class TLImageUploadCallback() {
        open fun compressAllRetryFailed() {

        }

        open fun uploadAllSuccess(imageUrlList: MutableList<String>) {}

        open fun compressFailed(failMsg: String) {}

        open fun uploadFailed() {}

        open fun getCertificationFailed() {}
    }

    override fun init() {

    }

}
