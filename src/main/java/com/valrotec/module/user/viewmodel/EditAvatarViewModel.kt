/*
 * Backs an avatar editing screen: it loads the user's avatars into a grid adapter, saves a chosen
 * cover avatar, and can voice a random content text. Outside select mode, the voicing path is a
 * chain of callbacks. getRandomContent stores contentVo, and getTTSToken stores the token in
 * mTTSToken and calls aIMergeVoice. aIMergeVoice streams synthesized audio into a cached mp3
 * through mOutputFile, and its end event calls getVoiceCertification. That method fetches upload
 * credentials for initUploadVoice, which uploads the file and writes the video id back into
 * contentVo. The order matters because the ticket reads mTTSToken and the upload reads mContent,
 * both set by earlier steps.
 */
package com.valrotec.module.user.viewmodel

import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.NativeNui
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.bean.ContentVo
import com.valrotec.android.tl.common.bean.UploadAvatarItem
import com.valrotec.android.tl.common.constant.CoverStatus
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.CertificationResponse
import com.valrotec.android.tl.common.http.response.TTSCertificationResponse
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.adapter.UserAvatarGridAdapter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs

open class EditAvatarViewModel : BaseViewModel() {

    /**
     * Grid adapter filled by getAvatarList; its itemCount drives the count label.
     */
    val mAvatarAdapter = UserAvatarGridAdapter()

    /**
     * When true, getAvatarList shows only items with PASS status and getRandomContent returns
     * without doing anything.
     */
    var isSelectAvatar = false

    /**
     * Holds a label such as "(4/10)", written by updateAvatarCount.
     */
    val avatarCountText = MutableLiveData("")
    /**
     * Becomes true only after uploadCoverAvatar gets a success code.
     */
    val saveSuccess = MutableLiveData(false)
    /**
     * Set only when filtering leaves nothing; the adapter is then left holding whatever list it
     * had before.
     */
    val isNotData = MutableLiveData(false) //只有当前是选择头像，接口没有数据时

    /**
     * Starts as an empty response object; getTTSToken replaces it before aIMergeVoice builds its
     * ticket from accessToken.token.
     */
    val mTTSToken = MutableLiveData(TTSCertificationResponse())

    /**
     * Set by getRandomContent; the upload success callback writes the new video id into its
     * onDemandId.
     */
    var contentVo: ContentVo? = null

    //合成语音的文本
    var mContent = ""

    //合成语音输出文件
    private var mOutputFile: FileOutputStream? = null

    /**
     * Receives the unfiltered list size, and only in non-select mode.
     */
    var mAlbumCount = MutableLiveData<Int>()

    override fun init() {
    }

    /**
     * Reads the adapter's current count, so it must run after setList; for example, 4 items give
     * "(4/10)", and the denominator is always 10.
     */
    fun updateAvatarCount() {
        val count = abs(mAvatarAdapter.itemCount)
        avatarCountText.value = "($count/10)"
    }

    fun getAvatarList(userId: String) {
        UserRepository.getIns()
            .getAvatarList(userId, false, object : MoreResponseCallback<MutableList<AvatarItem>> {

                override fun onSuccess(response: MoreResponse<MutableList<AvatarItem>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        val data = response.data
                        if (data != null) {
                            // In select mode, only items whose status equals
                            // CoverStatus.PASS.status are kept; for example, 5 returned items with
                            // 2 passing put 2 in the adapter, while the label and mAlbumCount stay
                            // untouched.
                            if (isSelectAvatar) {//只显示审核通过
                                val showList = ArrayList<AvatarItem>()
                                data.forEach {
                                    if (it.status == CoverStatus.PASS.status) {
                                        showList.add(it)
                                    }
                                }
                                // An empty filtered result does not clear the adapter; it only
                                // raises isNotData.
                                if (showList.size == 0) {
                                    isNotData.value = true
                                } else {
                                    mAvatarAdapter.setList(showList)
                                }
                            } else {
                                // Shows every item, then refreshes the label from the adapter;
                                // setList must come first or the label would show the old count.
                                mAvatarAdapter.setList(data)
                                updateAvatarCount()
                                mAlbumCount.value = data.size
                            }
                        }
                    } else {
                        // Non-success codes show the server message; a success code with null data
                        // changes nothing.
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<MutableList<AvatarItem>>) {
                }
            })
    }

    fun uploadCoverAvatar(uploadAvatarItem: UploadAvatarItem) {
        UserRepository.getIns()
            .uploadCoverAvatar(uploadAvatarItem, object : MoreResponseCallback<Any> {

                // Success shows a toast offset by -80f and sets saveSuccess to true; other codes
                // show the server message.
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(-80f, "保存成功")
                        saveSuccess.value = true
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                }
            })
    }

    fun getRandomContent() {
        if (isSelectAvatar) {
            return
        }
        UserRepository.getIns()
            .getRandomContent(object : MoreResponseCallback<ContentVo> {

                override fun onSuccess(response: MoreResponse<ContentVo>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        val data = response.data
                        if (data != null) {
                            contentVo = data
                            // Synthesis starts only for content without an onDemandId; content
                            // that already has one is stored but not voiced again.
                            if (data.onDemandId.isNullOrBlank()) {
                                getTTSToken()
                            }
                        }
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<ContentVo>) {
                }
            })
    }

    fun getTTSToken() {
        UserRepository.getIns()
            .getTTSAccessToken(object : MoreResponseCallback<TTSCertificationResponse> {

                override fun onSuccess(response: MoreResponse<TTSCertificationResponse>) {
                    // Needs both data and a success code; the token is stored before synthesis
                    // because genTicket reads it from mTTSToken.
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        mTTSToken.value = response.data
                        // With no contentVo, only the token is stored; otherwise mContent is set
                        // so that the upload title and description use the same text that is
                        // synthesized.
                        contentVo?.let {
                            mContent = it.content
                            aIMergeVoice(response.data?.voiceName, it.content)
                        }
                    }
                }

                override fun onFail(response: MoreResponse<TTSCertificationResponse>) {
                }
            })
    }

    /**
     * Creates cacheDir/voice if it is missing, names the output <current millis>.mp3, and opens
     * the stream, then initializes the engine with a ticket and starts synthesis. Audio arrives in
     * chunks through onTtsDataCallback and is appended to the file; TTS_EVENT_END closes the
     * stream and starts the upload.
     */
    fun aIMergeVoice(voiceName: String?, content: String) {
        var outputFilePath = ""
        try {
            val file = File(context.cacheDir.absolutePath + File.separator + "voice")
            if (!file.exists()) {
                file.mkdir()
            }
            outputFilePath =
                context.cacheDir.absolutePath + File.separator + "voice" + File.separator + System.currentTimeMillis() + ".mp3"
        } catch (e: IOException) {
            return
        }
        // Opened before synthesis starts so the data callbacks have a target; the field is shared,
        // so each call replaces the previous stream.
        mOutputFile = FileOutputStream(outputFilePath)
        CommonUtils.copyAssetsData(App.app)
        val nui = NativeNui.GetInstance()
        // The model path from CommonUtils.getModelPath becomes the ticket's workspace entry.
        val ticket = genTicket(CommonUtils.getModelPath(context))
        // A return of 0 is only logged as success; the parameter and start calls below run
        // whatever the result.
        if (nui.tts_initialize(
                object : INativeTtsCallback {
                    override fun onTtsEventCallback(
                        event: INativeTtsCallback.TtsEvent?,
                        taskId: String?,
                        retCode: Int
                    ) {
                        if (event != null) {
                            when (event) {
                                // Only the end event is handled; the stream is closed before the
                                // upload request so that every written chunk is in the file.
                                INativeTtsCallback.TtsEvent.TTS_EVENT_END -> {
                                    mOutputFile!!.close()
                                    getVoiceCertification(outputFilePath)
                                }
                                else -> {}
                            }
                        }

                    }

                    override fun onTtsDataCallback(info: String?, length: Int, data: ByteArray?) {
                        // Null or empty chunks are skipped; write errors are printed and synthesis
                        // carries on.
                        if (data == null || data.isEmpty()) {
                            return
                        }
                        try {
                            if (mOutputFile != null) {
                                mOutputFile!!.write(data)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onTtsVolCallback(volume: Int) {

                    }

                }, ticket, Constants.LogLevel.LOG_LEVEL_VERBOSE, true
            ) == 0
        ) {
            Log.d("ALIYUNTTS", "init success")
        }

        // The voice name comes from the token response; the mp3 encoding matches the output file's
        // extension.
        NativeNui.GetInstance().setparamTts("font_name", voiceName)
        NativeNui.GetInstance().setparamTts("encode_type", "mp3")
        NativeNui.GetInstance().startTts("1", "", content)
    }

    /**
     * Adds the workspace path to the JSON from getAliYunTicket and serializes it; a JSONException
     * yields an empty ticket.
     */
    private fun genTicket(workPath: String): String {
        return try {
            val json = getAliYunTicket()
            json["workspace"] = workPath
            json.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Builds the connection ticket from a fixed endpoint, the app key, the token held in
     * mTTSToken, the device serial and a mode type.
     */
    private fun getAliYunTicket(): JSONObject {
        val json = JSONObject()
        val alYunToken = mTTSToken.value!!.accessToken.token
        json["url"] = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1"
        json["app_key"] = "YOUR_APP_KEY"
        json["token"] = alYunToken
        json["device_id"] = Build.SERIAL
        json["mode_type"] = "2"
        return json
    }

    /**
     * Requests upload credentials for the file, titled with mContent cut by getLimitSizeString to
     * 32; failures and non-success codes show the server message, and success passes the
     * certificate on to initUploadVoice.
     */
    private fun getVoiceCertification(outputFilePath: String) {
        UserRepository.getIns()
            .getCertificateOfUploadAudio(
                outputFilePath,
                SubStringUtils.getLimitSizeString(mContent, 32),
                object : MoreResponseCallback<CertificationResponse> {
                    override fun onFail(response: MoreResponse<CertificationResponse>) {
                        ToastUtils.show(response.msg)
                    }

                    override fun onSuccess(response: MoreResponse<CertificationResponse>) {
                        if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                            initUploadVoice(response.data!!, outputFilePath)
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }

                })
    }

    /**
     * Creates a new upload client with a callback, adds the single mp3 with its metadata and
     * starts it; the credentials are applied later, in onUploadStarted.
     */
    private fun initUploadVoice(certification: CertificationResponse, outputFilePath: String) {
        val uploadVideoClient = VODUploadClientImpl(App.app)
        uploadVideoClient.init(object : VODUploadCallback() {
            override fun onUploadSucceed(info: UploadFileInfo) {
                super.onUploadSucceed(info)
            }

            override fun onUploadSucceed(info: UploadFileInfo, result: VodUploadResult) {
                Log.d("UploadVideo", "upload video onUploadSucceed 1111")
                // Marks the content as voiced by storing the certificate's video id, or an empty
                // string when that id is null.
                contentVo?.onDemandId = certification.certificate.videoId ?: ""
                super.onUploadSucceed(info, result)
            }

            override fun onUploadFailed(info: UploadFileInfo, code: String, message: String) {
                super.onUploadFailed(info, code, message)
            }

            override fun onUploadProgress(info: UploadFileInfo, uploadedSize: Long, totalSize: Long) {
                super.onUploadProgress(info, uploadedSize, totalSize)
                Log.d("UploadVideo", "onUploadProgress, uploadedSize=${uploadedSize}totalSize=${totalSize}")
            }

            override fun onUploadTokenExpired() {
                super.onUploadTokenExpired()
            }

            override fun onUploadRetry(code: String, message: String) {
                super.onUploadRetry(code, message)
            }

            override fun onUploadRetryResume() {
                super.onUploadRetryResume()
            }

            override fun onUploadStarted(uploadFileInfo: UploadFileInfo) {
                // Applies the certificate's auth and address to the file as its upload starts; the
                // client has no credentials for that file before this point.
                uploadVideoClient.setUploadAuthAndAddress(
                    uploadFileInfo,
                    certification.certificate.uploadAuth,
                    certification.certificate.uploadAddress
                )
                super.onUploadStarted(uploadFileInfo)
            }
        })
        val info = VodInfo()
        // The title uses the same 32 limit as the credential request, and the description keeps
        // the full text.
        info.title = SubStringUtils.getLimitSizeString(mContent, 32)
        info.desc = mContent
        val categoryId = certification.cateId
        info.cateId = categoryId.toInt()
        uploadVideoClient.addFile(outputFilePath, info)
        uploadVideoClient.start()
    }
}
