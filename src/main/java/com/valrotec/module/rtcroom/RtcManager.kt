/*
 * Wraps one process-wide Agora RtcEngine so the room screens can join a channel, publish and
 * render video and audio, and react to engine events. init must run first: every other method goes
 * through mRtcEngine with a null-safe call and does nothing, or returns an unbound view, while the
 * engine is missing. Engine callbacks arrive in mEventHandler, which updates the shared channel
 * name and user id and then forwards each event to the single mListener, to the registered
 * rtcListenerList, or to both, depending on the event. When the engine asks for a new token,
 * getRtcToken fetches one through RtcRoomRepository and renewRtcToken hands it back to the engine.
 */
package com.valrotec.module.rtcroom

import android.content.Context
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import android.view.TextureView

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.AgoraTokenResponse
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.CameraUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.view.MyViewOutlineProvider
import com.valrotec.module.rtcroom.repository.RtcRoomRepository

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.SimulcastStreamConfig
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.SegmentationProperty
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoDenoiserOptions
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtc2.video.VideoEncoderConfiguration.FRAME_RATE
import io.agora.rtc2.video.VideoEncoderConfiguration.MIRROR_MODE_TYPE
import io.agora.rtc2.video.VideoEncoderConfiguration.VideoDimensions
import io.agora.rtc2.video.VirtualBackgroundSource

import java.util.Locale

/**
 * Agora RtcEngine 封装类
 *
 */
class RtcManager private constructor() {

    /**
     * Holds the lazily built singleton and the shared constants. The constructor is private, so
     * instance() is the only way to get a manager.
     */
    companion object {

        /**
         * Stays null until the first call to instance(), and after that holds the one shared
         * manager.
         */
        private var instance: RtcManager? = null

        /**
         * Uses double-checked creation: the outer null check skips the lock once the instance
         * exists, and the inner check under the class lock stops two threads that both saw null
         * from each building a manager.
         */
        fun instance(): RtcManager {
            if (instance == null) {
                synchronized(RtcManager::class.java) {
                    if (instance == null) {
                        instance = RtcManager()
                    }
                }
            }
            return instance!!
        }

        /**
         * Sentinel uid for adjustUserPlaybackSignalVolume: passing it changes the playback volume
         * of every remote user at once, not of a single uid.
         */
        const val ALL_USER = -11111
        /**
         * Lower and upper bounds that getAvailableRecordingVolume clamps every requested volume to
         * before it reaches the engine.
         */
        const val SDK_MIN_VOLUME = 0
        const val SDK_MAX_VOLUME = 255
    }

    private val TAG = "RtcManager"
    /**
     * Set once by init; every public method null-checks it, so a failed RtcEngine.create turns the
     * whole manager into a no-op.
     */
    private var mRtcEngine: RtcEngine? = null
    private val mContext: Context = App.context
    /**
     * The local uid, written on join and rejoin, and used in place of 0 when volume reports, role
     * changes and mute notices refer to the local user.
     */
    private var mUserId = 0
    /**
     * Non-empty only between a join or rejoin callback and the onLeaveChannel callback; isInRoom
     * and token renewal both read it.
     */
    private var currentChannelName = ""
    /**
     * The single primary listener; setListener replaces it, so only the last caller set here
     * receives the events routed to mListener.
     */
    private var mListener: RtcEventListener? = null
    private var audioListener: AudioListener? = null
    private var mNetDetectorListener: NetDetectorListener? = null

    //是否是前置摄像头
    private var isFrontCamera = true

    /**
     * Updated by setFullReferrerVideoEncoderConfiguration with the last computed encoder size, so
     * callers can read it after a reconfiguration.
     */
    val myVideoSetting = VideoSetting()
    /**
     * Fixed 540x540 encode size used by the default and round-window encoder configurations.
     */
    private val width = 540
    private val height = 540
    /**
     * Every encoder configuration built here uses this 15 fps value.
     */
    private val frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15.value

    /**
     * 注意：因为APP原先RtcEventListener为单接口回调，改变监听原RtcEventListener将取消
     * rtcListenerList存放多个回调监听
     */
    private val rtcListenerList: ArrayList<RtcEventListener> = ArrayList()

    /**
     * Passing null stops all mListener-only events, such as rejoin, mute-audio, volume and mixing
     * notices; listeners in rtcListenerList keep receiving their events.
     */
    fun setListener(listener: RtcEventListener?) {
        this.mListener = listener
    }

    /**
     * 是否已经加入channel
     */
    fun isInRoom() = !TextUtils.isEmpty(currentChannelName)

    /**
     * 注意：因为APP原先RtcEventListener为单接口回调，改变监听原RtcEventListener将取消
     * 创建此方法用于存放多个回调监听，如有其他多个回调需要，请尽量使用registerRtcListener实现
     */
    fun registerRtcListener(rtcListener: RtcEventListener) {
        // Appends without a duplicate check, so registering the same listener twice makes it
        // receive each list event twice.
        rtcListenerList.add(rtcListener)
    }

    fun setAudioListener(audioListener: AudioListener?) {
        this.audioListener = audioListener
    }

    fun setNetDetectorListener(mNetDetectorListener: NetDetectorListener?) {
        this.mNetDetectorListener = mNetDetectorListener
    }


    /**
     * Carries the reason and state codes of a failed connection out to onConnectionStateFailed.
     */
    class RtcNetworkBean(val reason: Int, val state: Int)

    interface AudioListener {
        fun onUserSpeaking()
    }

    interface NetDetectorListener {
        fun onNoResponseInFourSecond()

        fun onNoResponseInTenSecond()
    }

    /**
     * Not every event reaches every listener: mEventHandler calls some methods only on mListener,
     * such as rejoin, mute audio, volume and mixing, and others only on rtcListenerList entries,
     * such as leave, join, offline and video stats.
     */
    interface RtcEventListener {
        /**
         * JoinChannelSuccess 回调
         */
        fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int)

        /**
         * 退出频道
         */
        fun onLeaveChannel()

        /**
         * RTC 断网重连成功回调
         */
        fun onRTCRejoinSuccess(channelName: String, uid: Int)

        /**
         *  Token 即将过期，提醒账号重新获取token
         */
        fun onTokenPrivilegeWillExpire(oldToken: String)

        /**
         * 谁刷新 token 就广播谁
         */
        fun onItsTimeToRenewToken()

        /**
         * 远端用户角色改变 包括上下线
         */
        fun onUserOnlineStateChanged(uid: Int, isOnline: Boolean)

        /**
         * 远端用户加入频道回调 包括上下线
         */
        fun onUserJoined(uid: Int, elapsed: Int)

        /**
         * 远端用户离开频道回调
         */
        fun onUserOffline(uid: Int, reason: Int)

        fun onUserMuteAudio(uid: Int, muted: Boolean)

        fun onUserMuteVideo(uid: Int, muted: Boolean)

        fun onAudioMixingStateChanged(isPlaying: Boolean)

        fun onAudioVolumeIndication(uid: Int, volume: Int)

        fun onConnectionStateFailed(rtcNetworkBean: RtcNetworkBean)

        /**
         * 远端用户视频高宽回调，用于推流分辨率切换条件
         */
        fun onRemoteVideoStat(videoSetting: VideoSetting) {
        }

    }

    // Agora 引擎事件回调
    private val mEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {

        // This handler is given to RtcEngine.create in init. On leave it clears the channel name,
        // so isInRoom turns false only when this callback arrives and not when leaveChannel is
        // called, and it turns off the virtual background before telling the list listeners.
        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            currentChannelName = ""
            enableVirtualBackground(false)
            rtcListenerList.forEach {
                it.onLeaveChannel()
            }
        }

        // A rejoin after a network drop restores the channel name and uid, and only mListener is
        // told; list listeners get no rejoin event.
        override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            currentChannelName = channel
            mUserId = uid

            mListener?.onRTCRejoinSuccess(channel, uid)
        }

        // The new token is fetched for currentChannelName. If the fetch fails or returns no data,
        // the listener is never called and the token is not renewed.
        override fun onTokenPrivilegeWillExpire(token: String) {
            super.onTokenPrivilegeWillExpire(token)
            //为了确保推流不会被中断，需要另外重新获取Token，确保推流继续进行。
            getRtcToken(currentChannelName, object : RtcRoomManager.RtcTokenListener{
                override fun onGetTokenSuccess(data: AgoraTokenResponse) {
                    renewRtcToken(data.rtcToken)
                }
            } )
            log("testRtcToken", "onTokenPrivilegeWillExpire")
        }

        // Fires when the token has already expired; it takes the same fetch-then-renewToken path
        // as the will-expire case above.
        override fun onRequestToken() {
            super.onRequestToken()
            //为了确保推流不会被中断，需要另外重新获取Token，确保推流继续进行。
            getRtcToken(currentChannelName, object : RtcRoomManager.RtcTokenListener{
                override fun onGetTokenSuccess(data: AgoraTokenResponse) {
                    renewRtcToken(data.rtcToken)
                }
            } )
            log("testRtcToken","onRequestToken")
        }

        override fun onError(err: Int) {
            super.onError(err)
            Log.i(TAG, "onError ------ $err")
            log("test mic camera", "onError" + err)
        }

        // Only mListener hears about a failed connection, which it receives as a bean holding the
        // reason and state. A reconnecting state is passed on to the net detector only when the
        // reason code equals 2.
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            mNetDetectorListener?.let {
                if (state == Constants.CONNECTION_STATE_RECONNECTING && reason == 2) {
                    mNetDetectorListener?.onNoResponseInTenSecond()
                }
            }
            if (reason == Constants.CONNECTION_CHANGED_JOIN_FAILED) {
                log("test", "joinRtcFailed")
            }
            if (reason == Constants.CONNECTION_CHANGED_JOIN_SUCCESS) {
                log("test", "joinRtcSuccess")
            }
            // Other states, such as connecting or reconnecting, are not forwarded to mListener.
            mListener?.let {
                if (state == Constants.CONNECTION_STATE_FAILED) {
                    it.onConnectionStateFailed(RtcNetworkBean(reason, state))
                }
            }

        }

        // Connection loss is passed straight to the net detector's four-second callback, if a
        // detector is set.
        override fun onConnectionLost() {
            super.onConnectionLost()
            mNetDetectorListener?.let {
                mNetDetectorListener?.onNoResponseInFourSecond()
            }
        }

        override fun onLastmileQuality(quality: Int) {
            super.onLastmileQuality(quality)
        }

        override fun onLastmileProbeResult(result: LastmileProbeResult) {
            super.onLastmileProbeResult(result)
        }

        /**
         * SDK触发的回调，表示用户已经成功加入通道,当调用 joinChannel() 方法并返回0时，SDK 会根据执行结果触发此回调
         */
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            // Records the uid and channel before notifying, so listeners that call isInRoom or
            // read the uid from inside the callback already see the joined state.
            super.onJoinChannelSuccess(channel, uid, elapsed)
            Log.i(TAG, String.format("onJoinChannelSuccess %s %d", channel, uid))
            mUserId = uid
            currentChannelName = channel
            mListener?.onJoinChannelSuccess(channel, uid, elapsed)
            rtcListenerList.forEach {
                it.onJoinChannelSuccess(channel, uid, elapsed)
            }
        }

        /**
         * SDK触发的回调，表示用户角色发生变化
         */
        override fun onClientRoleChanged(
            oldRole: Int,
            newRole: Int,
            newRoleOptions: ClientRoleOptions
        ) {
            // The local user's role change is reported to mListener as its own online state:
            // broadcaster counts as online and audience as offline. Any other role value sends
            // nothing.
            super.onClientRoleChanged(oldRole, newRole, newRoleOptions)
            Log.i(TAG, String.format("onClientRoleChanged %d %d", oldRole, newRole))
            mListener?.run {
                if (newRole == Constants.CLIENT_ROLE_BROADCASTER) {
                    this.onUserOnlineStateChanged(mUserId, true)
                } else if (newRole == Constants.CLIENT_ROLE_AUDIENCE) {
                    this.onUserOnlineStateChanged(mUserId, false)
                }
            }
        }

        /**
         * SDK触发的回调，表示远端有新的用户加入频道
         */
        override fun onUserJoined(uid: Int, elapsed: Int) {
            // mListener learns of the new remote user as online through onUserOnlineStateChanged,
            // while list listeners get the raw onUserJoined with the elapsed time.
            super.onUserJoined(uid, elapsed)
            log("test mic camera", "onUserJoined" + uid)
            Log.i(TAG, String.format("onUserJoined %d", uid))
            mListener?.onUserOnlineStateChanged(uid, true)
            rtcListenerList.forEach {
                it.onUserJoined(uid, elapsed)
            }
        }

        /**
         * SDK触发的回调，表示远端有用户离开了频道（或掉线）
         */
        override fun onUserOffline(uid: Int, reason: Int) {
            // Mirrors onUserJoined: mListener sees the user go offline, and list listeners get the
            // uid and the offline reason code.
            super.onUserOffline(uid, reason)
            Log.i(TAG, String.format("onUserOffline %d", uid))
            mListener?.onUserOnlineStateChanged(uid, false)
            rtcListenerList.forEach {
                it.onUserOffline(uid, reason)
            }
        }

        // Remote mute changes go only to mListener; muteLocalAudioStream sends the same callback
        // for the local uid.
        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            super.onUserMuteAudio(uid, muted)
            Log.i(TAG, String.format("onUserMuteAudio %d %b", uid, muted))
            log("testMic518", "$uid is $muted")
            mListener?.onUserMuteAudio(uid, muted)
        }

        /**
         * 已发布视频流状态改变。
         *
         * 使用 enableVideo 开启视频模块之后，本地端不论有无调用 muteLocalVideoStream 方法，都会触发此回调信息。
         */
        override fun onVideoPublishStateChanged(
            source: Constants.VideoSourceType,
            channel: String,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            super.onVideoPublishStateChanged(
                source,
                channel,
                oldState,
                newState,
                elapseSinceLastState
            )
        }

        override fun onRemoteVideoTransportStats(uid: Int, delay: Int, lost: Int, rxKBitRate: Int) {
            super.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate)
        }

        /**
         * SDK触发的回调，表示视频流订阅状态发生变化
         */
        override fun onVideoSubscribeStateChanged(
            channel: String,
            uid: Int,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            super.onVideoSubscribeStateChanged(
                channel,
                uid,
                oldState,
                newState,
                elapseSinceLastState
            )
        }

        /**
         * 远端视频数据统计回调
         *
         * SDK 定期向 App 报告远端 Video 统计信息，回调频率为每 2 秒一次。
         */
        override fun onRemoteVideoStats(stats: RemoteVideoStats) {
            // Each stats report becomes a fresh VideoSetting, and every list listener gets the
            // remote width, height and uid. The interface gives onRemoteVideoStat an empty
            // default, so listeners that do not override it ignore these reports.
            super.onRemoteVideoStats(stats)
            log("推流分辨率  onRemoteVideoStats: stats.uid:${stats.uid} stats.width:${stats.width}" +
                    " stats.height:${stats.height}")
            val videoSetting = VideoSetting().also {
                it.height = stats.height
                it.width = stats.width
                it.uId = stats.uid
            }
            //这里需遍历，有些地方监听了，有些没有监听，保证正常监听的都会接收到回调，防止其他监听者影响到这边数据
            rtcListenerList.forEach {
                it.onRemoteVideoStat(videoSetting)
            }

        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        }

        //当该 uid 的视频流状态变化时触发该回调。
        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            // Sent to both mListener and every registered list listener, which is why a listener
            // set in both places gets it twice.
            super.onUserMuteVideo(uid, muted)
            mListener?.onUserMuteVideo(uid, muted)
            rtcListenerList.forEach {
                it.onUserMuteVideo(uid, muted)
            }
        }

        /**
         * 报告谁正在说话及说话者的音量
         */
        override fun onAudioVolumeIndication(
            speakers: Array<AudioVolumeInfo>,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            // An empty speakers array sends nothing. Otherwise each speaker is reported one by
            // one, and uid 0 is swapped for mUserId, so a local speaker at volume 120 reaches
            // mListener as (mUserId, 120).
            if (speakers.isNotEmpty()) {
                log("onAudioVolumeIndication" ,"${speakers[0].uid},${speakers[0].volume}")
                speakers.forEach { info ->
                    // uid 为 0 表示本地用户
                    val uid = if (info.uid == 0) {
                        mUserId
                    } else {
                        info.uid
                    }
                    mListener?.onAudioVolumeIndication(uid, info.volume)
                }
            }
        }

        // The mixing state code is reduced to a boolean: true only for the playing state, false
        // for every other state and every error code.
        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
            super.onAudioMixingStateChanged(state, errorCode)
            mListener?.onAudioMixingStateChanged(state == Constants.AUDIO_MIXING_STATE_PLAYING)
        }
    }

    /**
     * A plain holder for a video size and uid; uId starts at -1 until a remote stats report fills
     * it in.
     */
    class VideoSetting {
        var width: Int = 0
        var height: Int = 0
        var uId: Int = -1
    }


    /**
     *  开启/关闭虚拟背景 imgPath 为空传纯色， color（Android是十六进制数值）为空时默认模糊
     *  如果都为空默认模糊
     */
    fun enableVirtualBackground(enable: Boolean, imgPath: String = "", color: Int? = null) {
        // Nothing happens before init. The image path wins over the color, and blur is used only
        // when both are absent: enable(true, "", 0xFF0000) gives a color background, and
        // enable(true) gives high blur.
        mRtcEngine?.let {
            if (enable) {
                val source = VirtualBackgroundSource()
                //如果有自己的图片，则将模糊设置为图片
                if (TextUtils.isEmpty(imgPath)) {
                    if (color == null) {
                        source.backgroundSourceType = VirtualBackgroundSource.BACKGROUND_BLUR
                        source.blurDegree = VirtualBackgroundSource.BLUR_DEGREE_HIGH
                    } else {
                        source.backgroundSourceType = VirtualBackgroundSource.BACKGROUND_COLOR
                        source.color = color
                    }
                } else {
                    source.backgroundSourceType = VirtualBackgroundSource.BACKGROUND_IMG
                    source.source = imgPath
                }
                // Segmentation uses the AI model type for every background source.
                val property = SegmentationProperty()
                property.modelType = SegmentationProperty.SEG_MODEL_AI
                mRtcEngine?.enableVirtualBackground(true, source, property)
            } else {
                // onLeaveChannel also takes this branch, so leaving a channel always removes the
                // background effect when an engine exists.
                mRtcEngine?.enableVirtualBackground(false, null, null)
            }
        }
    }


    /**
     * 初始化Agora引擎
     */
    fun init(agoraAppId: String?) {
        // The engine is created only once. If create throws, the exception is printed and
        // swallowed, mRtcEngine stays null, and later calls to init retry the creation.
        if (mRtcEngine == null) { //未初始化成功
            try {
                mRtcEngine = RtcEngine.create(mContext, agoraAppId, mEventHandler)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs on every init call, so calling init again reapplies the profile, volume indication
        // and default encoder settings to the existing engine.
        mRtcEngine?.apply {
            // 设置频道场景
            setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            // A volume report roughly every 500 ms drives the onAudioVolumeIndication path in
            // mEventHandler.
            setAudioProfile(4, 0)
            // 启用说话者音量提示
            enableAudioVolumeIndication(500, 3, false)

            //设置视频分辨率 及帧率等
            this@RtcManager.setVideoEncoderConfiguration(false)

        }
    }

    /**
     * 是否支持低延迟音频。
     */
    val isLowLatencyAudioSupported: Boolean
        get() {
            // Reports false when there is no engine, so callers cannot tell a missing engine apart
            // from a device without low-latency support.
            var supported = false
            mRtcEngine?.apply {
                supported = audioDeviceInfo.isLowLatencyAudioSupported
            }
            return supported
        }

    /**
     * 重新获取Rtc token
     */
    fun renewRtcToken(token: String?) {
        // Used by both token-expiry callbacks after getRtcToken succeeds; renewing while no engine
        // exists does nothing.
        mRtcEngine?.apply {
            renewToken(token)
        }
    }

    //初始化的时候开启 视频功能
    fun enableVideo() {
        // Video denoising is switched on with default options every time the video module is
        // enabled.
        mRtcEngine?.apply {
            mRtcEngine!!.enableVideo()
            //开启降噪
            mRtcEngine!!.setVideoDenoiserOptions(true, VideoDenoiserOptions())
        }
    }

    //设置视频分辨率 及帧率等  默认参数
    fun setVideoEncoderConfiguration(anchor: Boolean) {
        // Applies the fixed 540x540, 15 fps encode size, and mirrors the output only while the
        // front camera is marked active. It also enables the video and audio modules first, so
        // calling it turns both back on. The anchor argument does not change the result.
        mRtcEngine?.let {
            val configuration = VideoEncoderConfiguration()
            configuration.frameRate = frameRate
            if (isFrontCamera) {
                configuration.mirrorMode = MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
            } else {
                configuration.mirrorMode = MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED
            }
            configuration.dimensions = VideoDimensions(width, height)
            enableVideo()
            enableAudio()
            it.setVideoEncoderConfiguration(configuration)
        }
    }

    fun enableAudio() {
        mRtcEngine?.let {
            it.enableAudio()
        }
    }

    fun disableAudio() {
        mRtcEngine?.let {
            it.disableAudio()
        }
    }

    fun disableVideo() {
        mRtcEngine?.let {
            it.disableVideo()
        }
    }

    fun enableLocalVideo(enable: Boolean) {
        mRtcEngine?.let {
            it.enableLocalVideo(enable)
        }
    }

    fun setEnableSpeakerPhone(enable: Boolean) {
        mRtcEngine?.let {
            it.setEnableSpeakerphone(enable)
        }
    }

    fun startPreview() {
        mRtcEngine?.let {
            it.startPreview()
        }
    }

    /**
     * The view is created even without an engine; in that case it comes back without a remote
     * stream bound to it. Hidden render mode scales the video to fill the view.
     */
    fun requestRemoteSurfaceView(uId: Int): SurfaceView {
        val surfaceView = SurfaceView(App.context)
        mRtcEngine?.let {
            it.setupRemoteVideo(
                VideoCanvas(
                    surfaceView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uId
                )
            )
        }
        return surfaceView
    }

    /**
     * A radius above zero clips the view to the outline that MyViewOutlineProvider builds from it;
     * null or zero leaves the view unclipped.
     */
    fun requestRemoteTextureView(uId: Int, radius: Float? = 0f): TextureView {
        val textureView = TextureView(App.context)
        mRtcEngine?.setupRemoteVideo(VideoCanvas(textureView, VideoCanvas.RENDER_MODE_HIDDEN, uId))
        if (radius != null && radius > 0)  {
            textureView.outlineProvider = MyViewOutlineProvider(radius)
            textureView.clipToOutline = true
        }
        return textureView
    }

    fun stopPreview() {
        mRtcEngine?.let {
            it.stopPreview()
        }
    }

    /**
     * Reapplies the full-screen anchor encoder settings and then switches camera, but leaves
     * isFrontCamera unchanged, so the mirror mode follows the flag's old value.
     */
    fun switchCamera() {
        mRtcEngine?.let {
            setFullReferrerVideoEncoderConfiguration(true)
            it.switchCamera()
        }
    }

    //创建本地画面
    fun requestLocalSurfaceView(): SurfaceView {
        // Starts the preview, turns on local capture and applies beauty before binding the view,
        // so the returned view shows processed local video as soon as it is attached. Canvas uid 0
        // means the local user.
        startPreview()
        enableLocalVideo(true)
        //默认为有美颜
        enableBeauty()
        val surfaceView = SurfaceView(App.context)
        mRtcEngine?.run {
            //设置本地视频显示<br>有了设置本地视频显示之后，可以在本地的视频预览界面看到自己了。
            setupLocalVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
            // Auto mirror mode leaves preview mirroring to the engine, separate from the encoder
            // mirror mode set by the configuration methods.
            setLocalRenderMode(VideoCanvas.RENDER_MODE_HIDDEN, VideoCanvas.MIRROR_MODE_AUTO)
        }
        log("test mic camera", "requestSurfaceView" + surfaceView)
        return surfaceView
    }

    //本地画面使用textureview实现
    fun requestLocalTextureView(radius: Float? = 0f): TextureView {
        // Same start-up order as requestLocalSurfaceView, but renders into a TextureView, which
        // can be clipped by radius like the remote texture views.
        startPreview()
        enableLocalVideo(true)
        //默认为有美颜
        enableBeauty()
        val textureView = TextureView(App.context)
        mRtcEngine?.run {
            //设置本地视频显示<br>有了设置本地视频显示之后，可以在本地的视频预览界面看到自己了。
            setupLocalVideo(VideoCanvas(textureView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
            setLocalRenderMode(VideoCanvas.RENDER_MODE_HIDDEN, VideoCanvas.MIRROR_MODE_AUTO)
        }
        log("test mic camera", "requestSurfaceView" + textureView)
        if (radius != null && radius > 0) {
            textureView.outlineProvider = MyViewOutlineProvider(radius)
            textureView.clipToOutline = true
        }
        return textureView
    }

    //圆形视窗固定有编码宽高
    fun setVideoEncoderConfiguration2() {
        // Every call flips isFrontCamera before building the 540x540 configuration, so two calls
        // in a row restore both the flag and the mirror mode. Unlike setVideoEncoderConfiguration,
        // it does not re-enable the audio or video module.
        mRtcEngine?.let {
            isFrontCamera = !isFrontCamera
            val configuration = VideoEncoderConfiguration()
            configuration.frameRate = frameRate
            if (isFrontCamera) {
                configuration.mirrorMode = MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
            } else {
                configuration.mirrorMode = MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED
            }
            configuration.dimensions = VideoDimensions(width, height)
            it.setVideoEncoderConfiguration(configuration)
        }
    }


    //全屏视窗时直播间前后置摄像头切换
    fun fullReferrerSwitchCamera(anchor: Boolean) {
        mRtcEngine?.let {
            // The flag is flipped before the encoder is rebuilt, so the mirror mode matches the
            // camera that switchCamera is about to select.
            isFrontCamera = !isFrontCamera
            setFullReferrerVideoEncoderConfiguration(anchor)
            it.switchCamera()
        }
    }

    //推流全屏模式 设置推流分辨率
    fun setFullReferrerVideoEncoderConfiguration(anchor: Boolean) {
        //只需确保主播的最高为720p,不跑1080p即可
        var width = UiUtils.getScreenWidth(mContext)
        // Starts from the screen size and replaces it with the camera's optimal SurfaceTexture
        // size for the current facing when CameraUtils finds one.
        var height = UiUtils.getFullScreenHeight(mContext)
        log("推流分辨率 ====== ：原始 width：$width height:$height")
        val size = CameraUtils.findOptimalSize(App.context, SurfaceTexture::class.java, width, height, isFrontCamera)
        size?.also {
            width = it.width
            height = it.height
        }
        log("推流分辨率 ====== ：width：$width height:$height")
        // Anchor: a height of 720 or more is scaled to 720 while keeping the aspect ratio, so
        // 1080x1920 becomes 405x720. Non-anchor: width is capped at 720 and height is set equal to
        // it, so 1080 wide gives 720x720.
        if (anchor) {
            //全量
            if (height >= 720) {
                //如果为1080P则修改视频分辨率
                width = width * 720 / height
                height = 720
            }
        } else {
            //双流
            width = if (width >= 720) 720 else width
            height = width
        }
        log("推流分辨率 +++++ ：width：$width height:$height")
        // myVideoSetting receives the computed width in its height field and the computed height
        // in its width field.
        myVideoSetting.height = width
        myVideoSetting.width = height
        // The size is computed and stored even without an engine; only the engine configuration
        // below depends on mRtcEngine.
        mRtcEngine?.let {
            val configuration = VideoEncoderConfiguration()
            configuration.frameRate = frameRate
            if (isFrontCamera) {
                configuration.mirrorMode = MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
            } else {
                configuration.mirrorMode = MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED
            }
            configuration.dimensions = VideoDimensions(width, height)
            //判断如果是观众端则开启低流
            if (!anchor) {
                // Non-anchor publishing lets the engine add a 320x320, 15 fps low stream
                // automatically, and remote users can pick it through setRemoteVideoStreamTypeEx.
                // Anchors have simulcast turned off.
                it.setDualStreamMode(
                    Constants.SimulcastStreamMode.AUTO_SIMULCAST_STREAM,
                    SimulcastStreamConfig(
                        VideoDimensions(320, 320), 300,
                        FRAME_RATE.FRAME_RATE_FPS_15.value
                    )
                )
            } else {
                it.setDualStreamMode(Constants.SimulcastStreamMode.DISABLE_SIMULCAST_STREAM)
            }
            it.setVideoEncoderConfiguration(configuration)
        }
    }

    /**
     * Passes the caller's BeautyOptions straight to the engine with beauty enabled; a null options
     * object is forwarded as it is.
     */
    @Deprecated("最好不要将第三方sdk向外提供")
    fun enableBeauty(options : BeautyOptions?) {
        mRtcEngine?.let {
            it.setBeautyEffectOptions( true,  options)
        }
    }

    /**
     * The lightening, smoothness and redness defaults are read from DataStore on each call where
     * they are left out, falling back to 0.6, 0.5 and 0.1. Contrast and sharpness are fixed at 1
     * and 0.3 unless passed in.
     */
    fun enableBeauty(
        contrastLevel: Int = 1,
        lighteningLevel : Float = DataStore.getFloat("agoraLighteningLevel", 0.6f),
        smoothnessLevel : Float = DataStore.getFloat("agoraSmoothnessLevel", 0.5f),
        rednessLevel : Float = DataStore.getFloat("agoraRednessLevel", 0.1f),
        sharpnessLevel : Float = 0.3f
    ) {
        mRtcEngine?.let {
            val beautyOptions = BeautyOptions(contrastLevel, lighteningLevel, smoothnessLevel, rednessLevel, sharpnessLevel)
            it.setBeautyEffectOptions( true,  beautyOptions)
        }
    }

    /**
     * Picks the high or low stream for a remote uid; the low stream only exists when the publisher
     * enabled simulcast.
     */
    fun setRemoteVideoStreamTypeEx(uid: Int, streamType: Int) {
        mRtcEngine?.let {
            it.setRemoteVideoStreamType(uid, streamType)
        }
    }

    fun muteLocalVideoStream(enable: Boolean) {
        mRtcEngine?.let {
            it.muteLocalVideoStream(enable)
        }
    }

    /**
     * mListener is told the local uid's new mute state even when no engine exists, so the UI can
     * show a mute that the engine never applied.
     */
    fun muteLocalAudioStream(muted : Boolean) {
        mRtcEngine?.let {
            it.muteLocalAudioStream(muted)
            log("test mic camera", "muteLocalAudioStream" + muted)
        }
        mListener?.onUserMuteAudio(mUserId, muted)

    }

    /**
     * Turns local audio capture on or off, which differs from muteLocalAudioStream: that one stops
     * publishing the audio, and only that one notifies mListener.
     */
    fun enableLocalAudio(enable: Boolean) {
        mRtcEngine?.let {
            it.enableLocalAudio(enable)
            log("test mic camera", "muteLocalAudioStream" + enable)

        }

    }

    fun requestSurfaceView(): SurfaceView {
        // Binds a renderer view to the local user without starting preview or local capture,
        // unlike requestLocalSurfaceView; requestLocal below does the same steps.
        val surfaceView = RtcEngine.CreateRendererView(mContext)
        mRtcEngine?.run {
            //设置本地视频显示<br>有了设置本地视频显示之后，可以在本地的视频预览界面看到自己了。
            setupLocalVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
            setLocalRenderMode(VideoCanvas.RENDER_MODE_HIDDEN, VideoCanvas.MIRROR_MODE_AUTO)
        }
        log("test mic camera", "requestSurfaceView" + surfaceView)
        return surfaceView
    }

    fun requestLocal(): SurfaceView {
        val surfaceView = RtcEngine.CreateRendererView(mContext)
        mRtcEngine?.run {
            //设置本地视频显示<br>有了设置本地视频显示之后，可以在本地的视频预览界面看到自己了。
            setupLocalVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
            setLocalRenderMode(VideoCanvas.RENDER_MODE_HIDDEN, VideoCanvas.MIRROR_MODE_AUTO)
        }
        log("test mic camera", "requestSurfaceView" + surfaceView)
        return surfaceView
    }

    /**
     * Rebinds local video to a view the caller already owns, using the same hidden render and auto
     * mirror settings as the local view factories.
     */
    fun setupLocalVideo(surfaceView: SurfaceView?){
        mRtcEngine?.run {
            setupLocalVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
            setLocalRenderMode(VideoCanvas.RENDER_MODE_HIDDEN, VideoCanvas.MIRROR_MODE_AUTO)
        }
    }

    /**
     * Remote counterpart of requestSurfaceView(), bound to uId through an engine-created renderer
     * view.
     */
    fun requestSurfaceView(uId: Int): SurfaceView {
        val surfaceView = RtcEngine.CreateRendererView(mContext)
        mRtcEngine?.let {
            it.setupRemoteVideo(
                VideoCanvas(
                    surfaceView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uId
                )
            )
        }
        return surfaceView
    }

    /**
     * Same binding as requestRemoteTextureView, but builds the view from the manager's context
     * instead of App.context.
     */
    fun requestTextureView(uId: Int, radius: Float? = 0f): TextureView {
        val textureView = TextureView(mContext)
        mRtcEngine?.let {
            it.setupRemoteVideo(
                VideoCanvas(
                    textureView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uId
                )
            )
        }
        if (radius != null && radius > 0)  {
            textureView.outlineProvider = MyViewOutlineProvider(radius)
            textureView.clipToOutline = true
        }
        return textureView
    }

    fun joinChannel(channelId: String?, userId: Int, token: String?) {

        val mediaOptions = ChannelMediaOptions()

        // Joins with the given token, channel and uid and no extra info. Success arrives later
        // through onJoinChannelSuccess, and isInRoom stays false until then.
        mRtcEngine?.apply {
            joinChannel(token, channelId, null, userId)
        }

    }

    /**
     * Clamps the volume before use, so 300 becomes 255 and -5 becomes 0. ALL_USER adjusts playback
     * for everyone, and any other uId adjusts only that remote user.
     */
    fun adjustUserPlaybackSignalVolume(uId: Int, volume: Int) {
        val realVolume = getAvailableRecordingVolume(volume)
        mRtcEngine?.let {
            if (uId == ALL_USER) {
                it.adjustPlaybackSignalVolume(realVolume)
            } else {
                it.adjustUserPlaybackSignalVolume(uId, realVolume)
            }

        }
    }

    /**
     * Local capture volume goes through the same 0 to 255 clamp as playback volume.
     */
    fun adjustRecordingSignalVolume(volume: Int) {
        val realVolume = getAvailableRecordingVolume(volume)
        mRtcEngine?.let {
            it.adjustRecordingSignalVolume(realVolume)
        }
    }

    /**
     * Returns the value clamped into [SDK_MIN_VOLUME, SDK_MAX_VOLUME]; values already in range
     * pass through unchanged.
     */
    private fun getAvailableRecordingVolume(setVolume: Int): Int {
        var volume = setVolume
        if (volume < SDK_MIN_VOLUME) {
            volume = SDK_MIN_VOLUME
        } else if (volume > SDK_MAX_VOLUME) {
            volume = SDK_MAX_VOLUME
        }
        return volume
    }

    /**
     * A successful role change comes back through onClientRoleChanged, which reports the local
     * uid's online state to mListener.
     */
    fun setClientRole(role: Int) {
        mRtcEngine?.let {
            it.setClientRole(role)
        }
    }

    fun muteAllRemoteAudioStreams(muted: Boolean) {
        mRtcEngine?.let {
            it.muteAllRemoteAudioStreams(muted)
        }
    }

    /**
     * The mixing volume is set right after the start call, and progress is reported through
     * onAudioMixingStateChanged as a playing or not-playing boolean.
     */
    fun startAudioMixing(filePath: String?) {
        mRtcEngine?.apply {
            // filePath 存储有背景音乐的合法路径
            this.startAudioMixing(filePath, false, 1, 1)
            // 设置背景音乐音量（范围为 0-100）
            this.adjustAudioMixingVolume(15)
        }
    }

    fun stopAudioMixing() {
        mRtcEngine?.let {
            it.stopAudioMixing()
        }
    }

    /**
     * voiceChanger
     * SDK_AUDIO_MORPH_VOICE_CHANGER_NORMAL    原声
     * SDK_AUDIO_MORPH_VOICE_CHANGER_OLDMAN    老男人
     * SDK_AUDIO_MORPH_VOICE_CHANGER_BABYBOY    小男孩
     * SDK_AUDIO_MORPH_VOICE_CHANGER_BABYGIRL    小女孩
     * SDK_AUDIO_MORPH_VOICE_CHANGER_HAIBAOXIANHUA   海豹先花
     * SDK_AUDIO_MORPH_VOICE_CHANGER_HUNXIANSHEN    混响伸
     * SDK_AUDIO_MORPH_VOICE_CHANGER_ULTRAHIGH    超高音
     * SDK_AUDIO_MORPH_VOICE_CHANGER_HIGH    高音
     * SDK_AUDIO_MORPH_VOICE_CHANGER_LOW      低音
     * SDK_AUDIO_MORPH_VOICE_CHANGER_LOW2   低音2
     * SDK_AUDIO_MORPH_VOICE_CHANGER_ULTRALOW 超低音
     */
    fun setVoiceChanger(type: Int) {
        // Sends the type as an integer inside a JSON private-parameter string; the engine applies
        // the effect that matches that number.
        mRtcEngine?.let {
            val string = String.format(Locale.getDefault(), "{\"che.audio.morph.voice_changer\": %d}", type)
            it.setParameters(string)
        }
    }

    /**
     * ReverbPreset
     * SDK_AUDIO_DEFAULT
     * SDK_AUDIO_REVERB_ROOMKTV     KTV
     * SDK_AUDIO_REVERB_VOCALCONCERT  演唱会
     * SDK_AUDIO_REVERB_VOICELOVELY   磁性
     * SDK_AUDIO_REVERB_VIRTUALSTEREO   空灵
     * SDK_AUDIO_REVERB_ECHOBRIDGE   回音桥
     */

    fun setReverbPreset(type: Int) {
        mRtcEngine?.let {
            // Builds the same kind of parameter string as setVoiceChanger, under the reverb preset
            // key.
            val string = String.format(Locale.getDefault(), "{\"che.audio.morph.reverb_preset\": %d}", type)
            it.setParameters(string)
        }
    }


    /**
     * The channel state is cleared only when the engine later fires onLeaveChannel, not here.
     */
    fun leaveChannel() {
        mRtcEngine?.let {
            it.leaveChannel()
        }
    }

    /**
     * 获取RTC Token
     */
    fun getRtcToken(channelId: String, listener: RtcRoomManager.RtcTokenListener? = null) {
        // The result is reported only on a success code with non-null data. Any other response, or
        // a null listener, drops it with no callback, which leaves the token-expiry handlers
        // without renewal.
        RtcRoomRepository.myself.getAgoraChatRoomRtcToken (
            channelId, object: MoreResponseCallback<AgoraTokenResponse> {


                override fun onSuccess(response: MoreResponse<AgoraTokenResponse>) {
                    if (HttpCode.isSuccessCode(response.code)
                        && null != response.data
                    ) {
                        listener?.onGetTokenSuccess(response.data!!)

                    }
                }
            }
        )
    }

}
