/*
 * Wraps one lazily created list player as a process-wide singleton. Clips are registered by id in
 * both a local set and the player's list. A clip is played by first obtaining STS credentials,
 * then moving to it and seeking on ExecutorHelper.singleExecutor. Credentials come from a JSON
 * cache in DataStore, and the server is asked only when any required field is blank; fetched
 * credentials are written back. One specific error code makes the error listener fetch fresh
 * credentials and replay the last recorded clip and start position.
 */
package com.valrotec.android.tl.common.ali

import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.Surface
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.AliPlayerGlobalSettings
import com.aliyun.player.AliListPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.StsInfo
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.TSTPlayCertification
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.DeviceHelper
import com.valrotec.android.tl.common.util.ExecutorHelper
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The constructor is private and the only instance is myself in the companion, so every caller
 * shares all the state below.
 */
class AliPlayerManager private constructor() {

    private val tag = "AliPlayerManager"
    /**
     * Mirrors the ids added to the player's list, so addVid and removeSource skip duplicates and
     * unknown ids; it is cleared together with the player in releaseVideoPlayer.
     */
    private val uIdSet = HashSet<String>()
    private var playerCallback: AliPlayerCallback? = null
    private var errorCallback: AliPlayerErrorCallback? = null
    private val enableCache = true
    /**
     * Applied once in initAliPlayer; changing it afterwards does not reach the player.
     */
    private var mAutoPlay = true
    /**
     * Passed to enableLocalCache as the memory limit in KB: 512 * 1000 = 512000.
     */
    private val maxBufferMemoryKB = 512 * 1000
    /**
     * One object is reused across plays and published through currentBean, so each
     * recordCurrentBean call overwrites its fields in place.
     */
    private var playWhenCertificationExpiredBean: PlayWenCertificationExpiredBean? = null
    private var isGettingTST = false
    private val currentBean = AtomicReference<PlayWenCertificationExpiredBean>(null)

    @Volatile
    private var currentUId = AtomicReference<String>("")
    /**
     * Set true on each source switch and false by pause; read through hasChangeSource().
     */
    private val changeSource = AtomicBoolean(true)

    /**
     * Created on first access, which happens in init through setListener.
     */
    private val aliPlayer: AliListPlayer by lazy {
        AliPlayerFactory.createAliListPlayer(App.app)
    }


    /**
     * Snapshot used to resume after credentials are refreshed; this class writes only videoId and
     * position.
     */
    class PlayWenCertificationExpiredBean {
        var videoId: String = ""
        var position: Long = 0
        var onDemandId: String = ""
    }


    fun setPlayerCallback(callback: AliPlayerCallback) {
        this.playerCallback = callback
    }

    fun setErrorCallback(callback: AliPlayerErrorCallback) {
        this.errorCallback = callback
    }

    interface AliPlayerErrorCallback {
        /**
         * 授权过期回调
         */
        fun onCertificationExpired()
    }

    interface AliPlayerCallback {
        fun onPrepare()
    }

    fun setPreLoadCount(count: Int) {
        aliPlayer.setPreloadCount(count)
    }

    private fun setListener() {
        // Every error first stops playback; only the code checked below leads to a credential
        // refresh, and any other code is just logged.
        aliPlayer.setOnErrorListener { errorBean ->
            aliPlayer.stop()
            if (errorBean.code.value == 536936717) { //授权过期，重新获取授权
                // This calls the private no-argument overload, which always fetches from the
                // server and replays currentBean, not the public one that checks the cache first.
                getCertification()
            }
            log(tag, "setListener----onError:" + errorBean.code + ", " + errorBean.msg)
        }

        // Forwarded to the registered callback; nothing happens if none is set.
        aliPlayer.setOnPreparedListener {
            playerCallback?.onPrepare()
            log(tag, "setListener----onPrepared")
        }

        aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                log(tag, "setListener----onLoadingBegin")
            }

            override fun onLoadingProgress(percent: Int, kbps: Float) {
                log(tag, "setListener----onLoadingProgress:" + percent)
            }

            override fun onLoadingEnd() {
                log(tag, "setListener----onLoadingEnd")
            }
        })
    }

    init {
        // Runs when myself is first read, so the listeners and buffer settings are in place before
        // any play call.
        initAliPlayer()
    }


    /**
     * 初始化播放器
     */
    private fun initAliPlayer() {
        setListener()
        initBufferConfig()
        // The trace id is set only if the user has already agreed; agreeing later does not set it
        // on this instance.
        if (ConfigManager.isAgreePrivacyPolicy) {
            aliPlayer.setTraceId(DeviceHelper.getIMEI())
        }
        aliPlayer.isAutoPlay = mAutoPlay
        // With looping on, the end of a clip arrives as LoopingStart in play's info listener, and
        // that is what reports onCompletion.
        aliPlayer.isLoop = true
    }

    /**
     * 设置缓冲配置
     */
    private fun initBufferConfig() {
        // Read, modify, write back: edits to this config object take effect only after the
        // assignment below.
        var config = aliPlayer.config
        //最大延迟
        config.mMaxDelayTime = 5000
        //最大缓冲区时长
        config.mMaxBufferDuration = 6000
        //高缓冲时长
        config.mHighBufferDuration = 2000
        //起播缓冲区时长
        config.mStartBufferDuration = 1000
        //最大后向缓存，单位ms
        config.mMaxBackwardBufferDurationMs = 0
        aliPlayer.config = config
        AliPlayerGlobalSettings.setCacheFileClearConfig(
            60,
            2048,
            2048
        )
    }

    /**
     * Enables the SDK's local cache in cacheDir with the 512000 KB limit; enableCache is a
     * constant true.
     */
    fun configCache(cacheDir: String) {
        //打开本地缓存功能
        AliPlayerGlobalSettings.enableLocalCache(enableCache, maxBufferMemoryKB, cacheDir)
    }


    /**
     * Registers videoId under onDemandId if it is not already known, then plays it; two calls with
     * the same videoId add it only once.
     */
    fun playWithAddFirst(
        onDemandId: String,
        videoId: String,
        callback: ProgressCallback? = null,
        position: Long = 0
    ) {

        if (!contain(videoId)) {
            addVid(onDemandId, videoId)
        }
        play(videoId, callback, position)
    }


    private fun play(
        videoId: String,
        callback: ProgressCallback? = null,
        mPosition: Long = 0
    ) {
        // The listeners are replaced on each play, so progress and completion go only to the
        // latest callback, tagged with the latest videoId.
        aliPlayer.setOnInfoListener { infoBean ->
            infoBean?.let {
                // CurrentPosition carries the position in extraValue, which is forwarded as
                // progress.
                if (it.code == InfoCode.CurrentPosition) {
                    val currentPosition: Long = it.extraValue
                    callback?.onProgressUpdate(videoId, currentPosition)
                    log(tag, "setListener----onInfo,onProgress:" + currentPosition)
                } else if (it.code == InfoCode.LoopingStart) {
                    callback?.onCompletion(videoId)
                    log(tag, "setListener----onInfo,LoopingStart")
                } else if (it.code == InfoCode.AutoPlayStart) {
                    log(tag, "setListener----onInfo,AutoPlayStart")
                }
            }
            log(tag, "setListener----onInfo:" + infoBean?.code + ", " + infoBean?.extraMsg + ", " + infoBean?.extraValue)
        }
        aliPlayer.setOnCompletionListener {
            log(tag, "setListener----onCompletion")
        }
        aliPlayer.setOnStateChangedListener {
            log(tag, "setListener----onCompletion,$it")
        }
        // Playback starts only after credentials arrive; an empty list, from a failed fetch or a
        // non-success code, means nothing plays and no error is raised.
        getCertification(object : AliCertificationCallback {
            override fun onGetCertification(list: List<StsInfo>) {
                if (list.isNotEmpty()) {
                    playInternal(videoId, mPosition, list[0])
                }
            }
        })
    }

    private fun playInternal(
        videoId: String,
        mPosition: Long = 0,
        stsInfo: StsInfo
    ) {
        // Runs on ExecutorHelper.singleExecutor instead of the caller's thread; the steps inside
        // run in order on that thread.
        ExecutorHelper.singleExecutor.execute {
            log("testThread", Thread.currentThread().name)
            //视频切换
            aliPlayer.moveTo(videoId, stsInfo)
            //标记视频源已变更
            changeSource.set(true)
            //给当前UId赋值，用于判断是否变更视频源
            currentUId.set(videoId)
            //跳转到指定位置
            aliPlayer.seekTo(mPosition, IPlayer.SeekMode.Accurate)
            // The requested start position is recorded, not the position reached while playing, so
            // a later credential refresh seeks back to mPosition.
            recordCurrentBean(videoId, mPosition)
        }
    }

    /**
     * 记录当前播放视频的UId和位置，用于授权过期后重新播放
     */
    private fun recordCurrentBean(videoId: String, mPosition: Long = 0) {
        if (playWhenCertificationExpiredBean == null) {
            playWhenCertificationExpiredBean = PlayWenCertificationExpiredBean()
        }
        playWhenCertificationExpiredBean?.videoId = videoId
        playWhenCertificationExpiredBean?.position = mPosition
        currentBean.set(playWhenCertificationExpiredBean)
    }

    /**
     * 停止播放
     */
    fun stop() {
        aliPlayer.stop()
    }

    /**
     * 暂停播放
     */
    fun pause() {
        aliPlayer.pause()
        // Only pause clears the flag; resume and start leave it false until the next playInternal
        // sets it again.
        changeSource.set(false)
    }

    /**
     * 恢复播放
     */
    fun resume() {
        aliPlayer.start()
    }

    /**
     * 设置surfaceTexture
     */
    fun setSurfaceTexture(surfaceTexture: SurfaceTexture?) {
        // A null texture detaches the output; otherwise every call wraps the texture in a new
        // Surface.
        if (surfaceTexture == null) {
            aliPlayer.setSurface(null)
        } else {
            aliPlayer.setSurface(Surface(surfaceTexture))
        }
    }

    fun changeSurface() {
        aliPlayer.surfaceChanged()
    }

    /**
     * vId is the source id and uId the key; playWithAddFirst passes onDemandId and videoId here,
     * so uIdSet holds video ids.
     */
    fun addVid(vId: String, uId: String) {
        if (!contain(uId)) {
            uIdSet.add(uId)
            aliPlayer.addVid(vId, uId)
        }
    }

    fun start() {
        aliPlayer.start()
    }

    /**
     * 判断是否变更视频源
     * true:已经变更
     * false:未变更
     */
    fun hasChangeSource(videoId: String): Boolean {
        // Compares against the last id moved to: after playing "a", hasChangeSource("a") is false
        // and hasChangeSource("b") is true.
        return videoId != currentUId.get()
    }

    /**
     * 是否变更视频源
     */
    fun hasChangeSource(): Boolean {
        return changeSource.get()
    }

    private fun contain(uId: String): Boolean {
        return uIdSet.contains(uId)
    }

    /**
     * Ids that are not in uIdSet are ignored, so this method never asks the player to remove an
     * unregistered source.
     */
    fun removeSource(uId: String) {
        if (contain(uId)) {
            uIdSet.remove(uId)
            aliPlayer.removeSource(uId)
        }
    }

    /**
     * Empties both the player's list and uIdSet so the two stay in step; the player instance and
     * currentBean remain.
     */
    fun releaseVideoPlayer() {
        aliPlayer.clear()
        uIdSet.clear()
    }

    /**
     * 获取授权信息
     */
    fun getCertification(callback: AliCertificationCallback? = null) {
        // Cached credentials are used only when all four fields are non-empty; a cached JSON with
        // a blank token, for example, forces a server fetch.
        val stsInfo = parseStsInfo()
        if (isStsInfoEmpty(stsInfo)) {
            UserRepository.getIns().getTSTPlayInfo(object : MoreResponseCallback<TSTPlayCertification> {
                override fun onSuccess(response: MoreResponse<TSTPlayCertification>) {
                    if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                        val stsInfo = StsInfo()
                        stsInfo.setAccessKeyId(response.data?.accessKeyId)
                        stsInfo.setSecurityToken(response.data!!.securityToken)
                        stsInfo.setAccessKeySecret(response.data!!.accessKeySecret)
                        stsInfo.setRegion(COMMON_ALI_CERTIFICATION_REGION)
                        // Persisting them lets later calls reuse these credentials without a
                        // request until the cache is overwritten.
                        toStsJson(stsInfo)
                        callback?.onGetCertification(arrayListOf(stsInfo))
                    } else {
                        callback?.onGetCertification(arrayListOf())
                    }
                }

                override fun onFail(response: MoreResponse<TSTPlayCertification>) {
                    callback?.onGetCertification(arrayListOf())
                }
            })

        } else {
            // The value is non-null here because isStsInfoEmpty returned false.
            callback?.onGetCertification(arrayListOf(stsInfo!!))
        }
    }

    /**
     * 获取授权成功后继续播放记录的视频
     */
    private fun playAfterGetCertification(stsInfo: StsInfo) {
        //取出记录的vid和位置继续播放
        currentBean.get()?.let {
            playInternal(it.videoId, it.position, stsInfo)
        }
    }

    /**
     * Reached only from the error listener; it fetches regardless of the cache, and on success it
     * replays the recorded clip.
     */
    private fun getCertification() {
        UserRepository.getIns().getTSTPlayInfo(object : MoreResponseCallback<TSTPlayCertification> {
            override fun onSuccess(response: MoreResponse<TSTPlayCertification>) {
                if (response.data != null && HttpCode.isSuccessCode(response.code)) {
                    val stsInfo = StsInfo()
                    stsInfo.setAccessKeyId(response.data?.accessKeyId)
                    stsInfo.setSecurityToken(response.data!!.securityToken)
                    stsInfo.setAccessKeySecret(response.data!!.accessKeySecret)
                    stsInfo.setSecurityToken(response.data!!.securityToken)
                    stsInfo.setRegion(COMMON_ALI_CERTIFICATION_REGION)
                    toStsJson(stsInfo)
                    playAfterGetCertification(stsInfo)
                }
            }

            // A failed fetch leaves the player stopped by the error listener, and nothing retries.
            override fun onFail(response: MoreResponse<TSTPlayCertification>) {

            }
        })
    }

    fun cleanScreen() {
        aliPlayer.clearScreen()
    }

    /**
     * Because the player loops, onCompletion fires once per loop; progress values come from the
     * player's CurrentPosition info.
     */
    interface ProgressCallback {
        fun onCompletion(uId: String)
        fun onProgressUpdate(uId: String, progress: Long)
    }

    companion object {

        /**
         * Lazy with Kotlin's default synchronization, so a single instance is built on first
         * access even across threads.
         */
        val myself: AliPlayerManager by lazy {
            AliPlayerManager()
        }

        const val COMMON_ALI_CERTIFICATION_REGION = "cn-shenzhen"

        fun setStsJson(value: String) {
            DataStore.putString("STS_JSON", value)
        }

        fun getStsJson(): String {
            return DataStore.getString("STS_JSON", "")
        }

        fun parseStsInfo(): StsInfo? {
            // Reads from DataStore and deserializes on every call; no in-memory copy is kept.
            return GsonHelper.fromJson(getStsJson(), StsInfo::class.java)
        }

        fun toStsJson(stsInfo: StsInfo?) {
            // A null input stores an empty string instead of JSON.
            val json: String = if (stsInfo == null) {
                ""
            } else {
                GsonHelper.toJson(stsInfo)
            }
            setStsJson(json)
        }

        fun isStsInfoEmpty(stsInfo: StsInfo?): Boolean {
            // Any one of the four fields being null or empty marks the whole set as empty.
            return stsInfo == null
                    || TextUtils.isEmpty(stsInfo.accessKeyId)
                    || TextUtils.isEmpty(stsInfo.accessKeySecret)
                    || TextUtils.isEmpty(stsInfo.securityToken)
                    || TextUtils.isEmpty(stsInfo.region)
        }
    }

    /**
     * getCertification passes either a one-element list or an empty list on failure, never more
     * than one entry.
     */
    interface AliCertificationCallback {
        fun onGetCertification(list: List<StsInfo>)
    }

}
