/*
 * Turns a recorded audio file into text in two asynchronous steps. First, SystemRepository returns
 * temporary credentials. Then a new QCloudOneSentenceRecognizer is built from them and given the
 * file as 16 kHz AAC. The JSON result is parsed into ResultResponseBean, and its Result text goes
 * to the optional callback. Nothing is returned directly, and any failure along the way ends
 * silently without calling back. The single instance is reached through myself.
 */
package com.valrotec.voicerecognize

import android.text.TextUtils
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener
import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudAudioFrequence
import com.valrotec.android.tl.common.bean.privatechat.VoiceRecognizeInfoBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.SystemRepository

class TLRecognizer private constructor() {
    private val token = ""
    private val appId = "YOUR_APP_ID"
    private val secretId = "YOUR_SECRET_ID"
    private val secretKey = ""

    /**
     * callback invoked after getting the recognition transcription
     */
    interface RecognizeResult {
        fun onResult(result: String)
    }

    /**
     * Each call fetches fresh credentials and builds its own recognizer. A null or empty path
     * returns at once, and the callback is never invoked.
     */
    fun recognize(audioFilePath: String?, callback: RecognizeResult? = null) {
        if (TextUtils.isEmpty(audioFilePath)) {
            return
        }

        SystemRepository.getVoiceRecognizeTokenInfo(object :
            MoreResponseCallback<VoiceRecognizeInfoBean> {
            /**
             * After querying the token information, use the token information to realize the voice recognition request
             */
            override fun onSuccess(response: MoreResponse<VoiceRecognizeInfoBean>) {
                // A failing code or a missing body stops the flow here, so the caller gets no
                // result and no error.
                if (!HttpCode.isSuccessCode(response.code) || response.data == null) {
                    return
                }
                // Only the app id comes from this class; the secret id, the key and the token all
                // come from the temporary credentials in the response.
                val qCloudOneSentenceRecognizer = QCloudOneSentenceRecognizer(
                    appId,
                    response.data!!.tmpSecretId,
                    response.data!!.tmpSecretKey,
                    response.data!!.token
                )
                qCloudOneSentenceRecognizer.setCallback(object :
                    QCloudOneSentenceRecognizerListener {
                    override fun didStartRecord() {
                    }

                    override fun didStopRecord() {
                    }

                    override fun recognizeResult(
                        recognizer: QCloudOneSentenceRecognizer?,
                        resultData: String?,
                        error: Exception?
                    ) {
                        // The error argument is ignored, so when resultData is null the callback
                        // simply never fires.
                        if (resultData != null) {
                            val resultBean = GsonHelper.fromJson(
                                resultData,
                                ResultResponseBean::class.java
                            )
                            // A successful parse passes on the nested Result text. For example,
                            // {"Response":{"Result":"hi"}} yields "hi", and a Response without
                            // Result yields the empty default.
                            if (resultBean != null) {
                                callback?.onResult(resultBean.Response.getResult())
                            }
                        }
                    }
                })
                // The format and sample rate are fixed, so the file at audioFilePath must be 16
                // kHz AAC for these settings to match.
                qCloudOneSentenceRecognizer.recognize(
                    audioFilePath,
                    "aac",
                    QCloudAudioFrequence.QCloudAudioFrequence16k.frequence
                )
            }
        })
    }

    /**
     * Returns an immutable single-instance that is the speech recognition helper class
     */
    companion object {
        /**
         * Built on first access; Kotlin's default lazy mode is synchronized, so concurrent first
         * calls share one instance.
         */
        val myself: TLRecognizer by lazy {
            TLRecognizer()
        }
    }

    /**
     * The field names are capitalised to match the JSON keys, because Gson binds them by field
     * name.
     */
    class ResultResponseBean {
        val Response = ResponseBean()

        class ResponseBean {
            private val RequestId: String = ""
            private val Result: String = ""
            private var AudioDuration: Long = 0
            private var WordSize: Long = 0

            fun getRequestId(): String {
                return RequestId
            }

            fun getResult(): String {
                return Result
            }

            fun getAudioDuration(): Long {
                return AudioDuration
            }

            fun getWordSize(): Long {
                return WordSize
            }
        }
    }
}
