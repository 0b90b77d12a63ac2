package com.valrotec.module.user.viewmodel

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.NativeNui
import com.aliyun.player.AliPlayer
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.http.response.TTSCertificationResponse
import com.valrotec.module.user.dialog.PreviewViewData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * State of PreviewPopup (bound as previewData in popup_preview): the post being previewed with the
 * author's name and avatar, which kind of post it is, the banner index, the speech made from a
 * text post, and the player the popup creates.
 */
class PreviewViewModel(
    private val content: String,
    private val images: ArrayList<String>
) {

    private val TAG = "PreviewViewModel"

    val data = MutableLiveData<PreviewViewData>()

    /**
     * Page indicator text of the image banner, e.g. "1/3".
     */
    val index = ObservableField("")

    val mIsImageType = MutableLiveData(false)
    val mIsVideoType = MutableLiveData(false)
    val mIsTextType = MutableLiveData(false)

    /**
     * False while the speech of a text post is being made; the publish button shows "语音合成中…"
     * until it turns true.
     */
    val ttsCompleted = ObservableField(true)

    val mTTSToken = MutableLiveData<TTSCertificationResponse?>()

    /**
     * True when the merged speech file was written, false when making it failed.
     */
    val mMergeFinish = MutableLiveData<Boolean?>()

    private var mParentFilePath = ""
    private var mOutputFile: FileOutputStream? = null
    private var player: AliPlayer? = null
    private var released = false

    val aliPlayer: AliPlayer
        get() = player!!

    fun setAliPlayer(aliPlayer: AliPlayer) {
        player = aliPlayer
        released = false
    }

    /**
     * Folder (ending with a separator) the merged speech file is written to.
     */
    fun setMParentFilePath(path: String) {
        mParentFilePath = path
    }

    /**
     * Shows the author: from the stored user info when [userCache] is true and it is present,
     * otherwise from the server.
     */
    fun getPersonInfoData(userCache: Boolean) {
        if (userCache) {
            ConfigManager.userInfo?.let {
                postPersonInfo(it)
                return
            }
        }
        UserRepository.getIns().getPersonInfo(object : MoreResponseCallback<PersonInfoData> {
            override fun onSuccess(response: MoreResponse<PersonInfoData>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    response.data?.let { postPersonInfo(it) }
                }
            }

            override fun onFail(response: MoreResponse<PersonInfoData>) {
            }
        })
    }

    private fun postPersonInfo(info: PersonInfoData) {
        data.postValue(
            PreviewViewData(info.avatarImg ?: "", info.nickname ?: "", content, images)
        )
    }

    /**
     * Fetches the speech service token; the popup merges the speech once it arrives.
     */
    fun getTTSToken() {
        UserRepository.getIns()
            .getTTSAccessToken(object : MoreResponseCallback<TTSCertificationResponse> {
                override fun onSuccess(response: MoreResponse<TTSCertificationResponse>) {
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        mTTSToken.value = response.data
                    } else {
                        ttsCompleted.set(true)
                        mMergeFinish.value = false
                    }
                }

                override fun onFail(response: MoreResponse<TTSCertificationResponse>) {
                    ttsCompleted.set(true)
                    mMergeFinish.value = false
                }
            })
    }

    /**
     * Speaks [content] with [voiceName] into a new timestamped .mp3 under the parent folder; when
     * the engine ends, the file becomes the post's audio (ConfigManager.releaseAudio) and is played
     * in a loop.
     */
    fun aIMergeVoice(voiceName: String?, content: String, context: Context) {
        val parent = mParentFilePath.ifEmpty { context.cacheDir.absolutePath + File.separator }
        val outputFilePath = parent + System.currentTimeMillis() + ".mp3"
        try {
            File(parent).mkdirs()
            mOutputFile = FileOutputStream(outputFilePath)
        } catch (e: IOException) {
            ttsCompleted.set(true)
            mMergeFinish.postValue(false)
            return
        }
        CommonUtils.copyAssetsData(context)
        val nui = NativeNui.GetInstance()
        val ticket = genTicket(CommonUtils.getModelPath(context))
        if (nui.tts_initialize(object : INativeTtsCallback {
                override fun onTtsEventCallback(
                    event: INativeTtsCallback.TtsEvent?,
                    taskId: String?,
                    retCode: Int
                ) {
                    when (event) {
                        INativeTtsCallback.TtsEvent.TTS_EVENT_END -> {
                            closeOutput()
                            ConfigManager.releaseAudio = outputFilePath
                            ttsCompleted.set(true)
                            mMergeFinish.postValue(true)
                            playByURI(outputFilePath, true)
                        }
                        INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR -> {
                            closeOutput()
                            ttsCompleted.set(true)
                            mMergeFinish.postValue(false)
                        }
                        else -> {}
                    }
                }

                override fun onTtsDataCallback(info: String?, length: Int, data: ByteArray?) {
                    if (data == null || data.isEmpty()) return
                    try {
                        mOutputFile?.write(data)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onTtsVolCallback(volume: Int) {
                }
            }, ticket, Constants.LogLevel.LOG_LEVEL_VERBOSE, true) == 0
        ) {
            Log.d(TAG, "tts init success")
        } else {
            closeOutput()
            ttsCompleted.set(true)
            mMergeFinish.postValue(false)
            return
        }
        nui.setparamTts("font_name", voiceName)
        nui.setparamTts("encode_type", "mp3")
        nui.startTts("1", "", content)
    }

    private fun closeOutput() {
        try {
            mOutputFile?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mOutputFile = null
    }

    private fun genTicket(workPath: String): String {
        return try {
            val json = JSONObject()
            json["url"] = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1"
            json["app_key"] = mTTSToken.value?.appKey ?: ""
            json["token"] = mTTSToken.value?.accessToken?.token ?: ""
            json["device_id"] = Build.SERIAL
            json["mode_type"] = "2"
            json["workspace"] = workPath
            json.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Plays a local path or url from the start, looping when [loop] is true. Nothing happens
     * before the popup hands over its player or with an empty uri.
     */
    fun playByURI(uri: String, loop: Boolean) {
        val p = player ?: return
        if (released || uri.isBlank()) return
        p.stop()
        p.setLoop(loop)
        p.setAutoPlay(true)
        p.setDataSource(uri)
        p.prepare()
    }

    /**
     * Stops and releases the player; safe to call more than once.
     */
    fun releaseAliPlayer() {
        val p = player ?: return
        if (released) return
        released = true
        p.stop()
        p.setSurface(null)
        p.release()
    }
}
