/*
 * Wraps one Agora RtcEngine: init creates it once with the live-broadcasting profile, and every
 * engine call after that goes through mRtcEngine?., so it does nothing if creation failed or init
 * was never called. SDK events arrive in mEventHandler, which records the current channel id and
 * local uid and passes each event on to every registered RTCListener. Token renewal needs no
 * caller: when the SDK reports an expiring or missing token, a fresh one is fetched through
 * RtcRoomRepository for the stored channel and handed to renewToken. Video helpers build encoder
 * settings whose mirror mode follows the isFrontCamera flag, and create SurfaceViews bound to the
 * local user (uid 0) or a remote uid. Call init first, then joinChannel; isInRoom only turns true
 * once the join-success callback has run.
 */
package com.valrotec.module.rtcroom

import android.content.Context
import android.text.TextUtils
import android.view.SurfaceView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.bean.referrer.AgoraTokenResponse
import com.valrotec.android.tl.common.datastore.DataStore
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.rtcroom.repository.RtcRoomRepository
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.SimulcastStreamConfig
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.util.concurrent.CopyOnWriteArrayList

class RtcRoomManager private constructor() {

    companion object {
        /**
         * Process-wide instance, created on first access; the private constructor means this is
         * the only one, so all listeners and room state are shared through it.
         */
        val myself by lazy { RtcRoomManager() }
    }

    /**
     * Holds the current channel id, which the event handler writes; the state field starts at IDLE
     * and nothing in this class changes it.
     */
    class StateBean {
        var channelId = ""
        var state = State.IDLE

        enum class State {
            IDLE,
            JOINING,
            STAYING,
            LEAVING
        }
    }

    /**
     * Passed to listeners when the connection state becomes FAILED, carrying the SDK's raw reason
     * and state codes.
     */
    class RtcNetworkBean(val reason: Int, val state: Int)

    /**
     * Callbacks a listener gets from mEventHandler, mostly one-to-one with SDK events; the two
     * token callbacks have empty defaults and are never called here, because token renewal is
     * handled inside the manager.
     */
    interface RTCListener {
        fun onAudioVolumeIndication(uid: Int, volume: Int)
        fun onClientRoleChanged(oldRole: Int, newRole: Int)
        fun onConnectionStateFailed(rtcNetworkBean: RtcNetworkBean)
        fun onJoinChannelFailed()
        fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int)
        fun onLeaveChannel()
        fun onUserJoined(uid: Int, elapsed: Int)
        fun onUserMuteAudio(uid: Int, muted: Boolean)
        fun onUserMuteVideo(uid: Int, muted: Boolean)
        fun onUserOffline(uid: Int, reason: Int)
        fun onUserOnlineStateChanged(uid: Int, isOnline: Boolean)
        fun onTokenPrivilegeWillExpire(token: String) {}
        fun onItsTimeToRenewToken() {}
        fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int)
    }

    interface RtcTokenListener {
        fun onGetTokenSuccess(data: AgoraTokenResponse)
    }

    /**
     * Its channelId is the only source for isInRoom and for the channel used when a token is
     * renewed.
     */
    private var state = StateBean()

    /**
     * Copy-on-write, so each forEach loops over a snapshot, and a listener added while SDK
     * callbacks are being sent does not disturb the loop.
     */
    private val rtcListenerList = CopyOnWriteArrayList<RTCListener>()

    fun registerRtcListener(rtcListener: RTCListener) {
        rtcListenerList.add(rtcListener)
    }

    private var mRtcEngine: RtcEngine? = null

    /**
     * Can be called more than once: the engine is created only on the first call, but the profile,
     * volume-indication and enable calls below run again each time.
     */
    fun init(agoraAppId: String) {

        if (mRtcEngine == null) {
            try {
                // If create throws, the exception is only printed and mRtcEngine stays null, so
                // the let block below is skipped and later calls do nothing.
                mRtcEngine = RtcEngine.create(App.context, agoraAppId, mEventHandler)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mRtcEngine?.let {
            // 设置频道场景
            it.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            // 设置音频场景
            it.setAudioProfile(4, 0)

            // Makes the SDK report speaker volumes every 500 ms; these reach listeners through
            // onAudioVolumeIndication below.
            it.enableAudioVolumeIndication(500, 3, false)
            // 启用视频功能
            it.enableVideo()
            it.enableAudio()
        }
    }

    /**
     * The SDK takes the token first; the channel id is not stored here, so isInRoom stays false
     * until onJoinChannelSuccess arrives.
     */
    fun joinChannel(channelId: String, userId: Int, token: String) {
        mRtcEngine?.joinChannel(token, channelId, null, userId)
    }

    /**
     * Local uid from the last join or rejoin callback; -1 until then, and that value is what
     * listeners see for local mute and volume events before a join.
     */
    private var mUserId = -1
    /**
     * Tracked by hand, not read from the SDK; starts true and is only correct if every camera
     * switch goes through switchCamera or fullReferrerSwitchCamera.
     */
    private var isFrontCamera = true

    /**
     * Declared as a property, so it is set up during construction, before init can pass it to
     * RtcEngine.create.
     */
    private val mEventHandler = object : IRtcEngineEventHandler() {

        // Clearing channelId is what makes both isInRoom overloads return false after leaving.
        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            state.channelId = ""
            rtcListenerList.forEach {
                it.onLeaveChannel()
            }
        }

        // A rejoin after a network drop restores the channel and uid just as a first join does.
        override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            state.channelId = channel
            mUserId = uid
            rtcListenerList.forEach {
                it.onRejoinChannelSuccess(channel, uid, elapsed)
            }
        }


        // Fetches a new token for the stored channel and renews it; if the request fails or
        // returns no data, the listener is never called and no renewal happens.
        override fun onTokenPrivilegeWillExpire(token: String) {
            super.onTokenPrivilegeWillExpire(token)
            log("testRtcToken", token)
            getRtcToken(state.channelId, object : RtcTokenListener {
                override fun onGetTokenSuccess(data: AgoraTokenResponse) {
                    renewRtcToken(data.rtcToken)
                }
            })
        }

        // Same renewal path as above; it depends on state.channelId, which is only filled once a
        // join or rejoin has succeeded.
        override fun onRequestToken() {
            super.onRequestToken()
            log("testRtcToken", "onRequestToken")
            getRtcToken(state.channelId, object : RtcTokenListener {
                override fun onGetTokenSuccess(data: AgoraTokenResponse) {
                    renewRtcToken(data.rtcToken)
                }
            })
        }

        override fun onError(err: Int) {
            super.onError(err)
            log("test mic camera", "onError" + err)

            // Only a rejected join is passed on; every other error code is only logged.
            if (err == Constants.ERR_JOIN_CHANNEL_REJECTED) {
                rtcListenerList.forEach {
                    it.onJoinChannelFailed()
                }
            }
        }

        /**
         * 网络连接状态发生改变时的回调。
         */
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            // Join failure is reported both here (reason JOIN_FAILED) and from onError, so a
            // listener may receive onJoinChannelFailed from either path.
            super.onConnectionStateChanged(state, reason)

            //加入频道失败
            if (reason == Constants.CONNECTION_CHANGED_JOIN_FAILED) {
                log("test", "joinRtcFailed")
                rtcListenerList.forEach {
                    it.onJoinChannelFailed()
                }
            }

            if (reason == Constants.CONNECTION_CHANGED_JOIN_SUCCESS) {
                log("test", "joinRtcSuccess")
            }

            //当前的网络连接状态。
            if (state == Constants.CONNECTION_STATE_FAILED) {
                // A new RtcNetworkBean is built for each listener, carrying the reason and state
                // of this callback.
                rtcListenerList.forEach {
                    it.onConnectionStateFailed(RtcNetworkBean(reason, state))
                }
            }


        }

        /**
         * 提示 SDK 与服务器失去连接。
         */
        override fun onConnectionLost() {
            super.onConnectionLost()
        }

        /**
         * 报告上行网络和下行网络的最后一英里质量的回调。
         */
        override fun onLastmileQuality(quality: Int) {
            super.onLastmileQuality(quality)
        }

        /**
         * 报告最后一英里网络探测的结果。
         */
        override fun onLastmileProbeResult(result: LastmileProbeResult) {
            super.onLastmileProbeResult(result)
        }

        // Stores the channel and uid before notifying listeners, so a listener that calls isInRoom
        // or uses the local uid already sees the new values.
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            state.channelId = channel
            mUserId = uid
            rtcListenerList.forEach {
                it.onJoinChannelSuccess(channel, uid, elapsed)
            }
            log("onJoinChannelSuccess", "channelName:$channel,uId:$uid")
        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int, newRoleOptions: ClientRoleOptions) {
            super.onClientRoleChanged(oldRole, newRole, newRoleOptions)
            rtcListenerList.forEach {
                it.onClientRoleChanged(oldRole, newRole)
            }

        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            rtcListenerList.forEach {
                it.onUserJoined(uid, elapsed)
            }
            log("onUserJoined", "onUserJoined" + uid)
        }


        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            rtcListenerList.forEach {
                it.onUserOffline(uid, reason)
            }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            super.onUserMuteAudio(uid, muted)
            log("testMic518", uid.toString() + " is " + muted)
            rtcListenerList.forEach {
                it.onUserMuteAudio(uid, muted)
            }
        }

        /**
         * 本地视频流的发布状态发生改变回调提示。
         */
        override fun onVideoPublishStateChanged(
            source: Constants.VideoSourceType,
            channel: String,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            super.onVideoPublishStateChanged(source, channel, oldState, newState, elapseSinceLastState)
        }

        /**
         * 提示远端用户当前的网络状况。
         */
        override fun onRemoteVideoTransportStats(uid: Int, delay: Int, lost: Int, rxKBitRate: Int) {
            super.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate)
        }

        /**
         * 本地订阅状态和本地视频流状态发生改变回调。
         */
        override fun onVideoSubscribeStateChanged(
            channel: String,
            uid: Int,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            super.onVideoSubscribeStateChanged(channel, uid, oldState, newState, elapseSinceLastState)
        }

        /**
         * 报告远端视频流回调。
         */
        override fun onRemoteVideoStats(stats: RemoteVideoStats) {
            super.onRemoteVideoStats(stats)
            log("onRemoteVideoStats:uid = ${stats.uid} ; rxStreamType ${stats.rxStreamType} ; width ${stats.width} ; height ${stats.height} ")
        }

        /**
         * 远端视频流状态发生改变回调。
         */
        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            super.onUserMuteVideo(uid, muted)
            rtcListenerList.forEach {
                it.onUserMuteVideo(uid, muted)
            }
        }

        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            if (speakers.isNotEmpty()) {

                log("onAudioVolumeIndication", "${speakers[0].uid},${speakers[0].volume}")

                // The SDK reports the local speaker with uid 0; this is swapped for mUserId so
                // listeners always get a real id, e.g. uid 0 at volume 80 reaches them as
                // (mUserId, 80).
                speakers.forEach {
                    rtcListenerList.forEach { listener ->
                        listener.onAudioVolumeIndication(if (it.uid == 0) mUserId else it.uid, it.volume)
                    }
                }

            }
        }

        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
            super.onAudioMixingStateChanged(state, errorCode)
        }
    }


    /**
     * 调节播放音量，音量限制在 SDK_MIN_VOLUME 到 SDK_MAX_VOLUME 之间
     */
    fun adjustUserPlaybackSignalVolume(uId: Int, volume: Int) {

        // Clamps first: 300 becomes 255, -5 becomes 0, 100 stays 100.
        val realVolume = getAvailableRecordingVolume(volume)
        mRtcEngine?.let {
            // ALL_USER is a sentinel meaning the overall playback volume, not a single remote
            // user.
            if (uId == ALL_USER) {
                it.adjustPlaybackSignalVolume(realVolume)
            } else {
                it.adjustUserPlaybackSignalVolume(uId, realVolume)
            }
        }
    }

    /**
     * Sentinel uid chosen so it cannot clash with a real uid passed to
     * adjustUserPlaybackSignalVolume.
     */
    private val ALL_USER = -11111
    private val SDK_MAX_VOLUME = 255
    private var SDK_MIN_VOLUME = 0

    /**
     * Returns the value clamped to SDK_MIN_VOLUME..SDK_MAX_VOLUME, inclusive at both ends.
     */
    private fun getAvailableRecordingVolume(setVolume: Int): Int {
        return if (setVolume < SDK_MIN_VOLUME) {
            SDK_MIN_VOLUME
        } else if (setVolume > SDK_MAX_VOLUME) {
            SDK_MAX_VOLUME
        } else {
            setVolume
        }
    }


    /**
     * Fixed square 540x540 encoding at 24 fps, used by every encoder setup except the screen-based
     * one further down.
     */
    private val width = 540
    private val height = 540
    private val frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24.value

    /**
     * Applies the fixed 540x540, 24 fps configuration, mirrored only while isFrontCamera is true.
     */
    fun setVideoEncoderConfiguration(anchor: Boolean) {
        mRtcEngine?.let {
            val configuration = VideoEncoderConfiguration()
            configuration.frameRate = frameRate
            if (isFrontCamera) {
                configuration.mirrorMode =
                    VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
            } else {
                configuration.mirrorMode =
                    VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED
            }
            configuration.dimensions = VideoEncoderConfiguration.VideoDimensions(width, height)
            it.setVideoEncoderConfiguration(configuration)
        }
    }

    fun getTokenAndJoin() {

    }

    /**
     * 去获取token
     */
    fun getRtcToken(channelId: String, listener: RtcTokenListener? = null) {
        // Asynchronous; the listener is optional, and with null the token is fetched but not used.
        RtcRoomRepository.myself.getAgoraChatRoomRtcToken(channelId, object :
            MoreResponseCallback<AgoraTokenResponse> {
            override fun onSuccess(response: MoreResponse<AgoraTokenResponse>) {
                // The listener fires only when the HTTP code counts as success and data is
                // present; in every other case it is simply not called.
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    listener?.onGetTokenSuccess(response.data!!)
                }
            }
        })
    }

    private val DEFAULT_LIGHTENING = 0.6f
    private val DEFAULT_SMOOTHNESS = 0.5f
    private val DEFAULT_REDNESS = 0.1f
    private val DEFAULT_SHARPNESS = 0.3f
    /**
     * Reads the user's saved lightening, smoothness and redness levels, falling back to the
     * defaults above; sharpness is always DEFAULT_SHARPNESS.
     */
    fun enableBeauty() {
        val lightening = DataStore.getFloat("agoraLighteningLevel", DEFAULT_LIGHTENING)
        val smoothness = DataStore.getFloat("agoraSmoothnessLevel", DEFAULT_SMOOTHNESS)
        val redness = DataStore.getFloat("agoraRednessLevel", DEFAULT_REDNESS)

        val beautyEffectOption =
            BeautyOptions(1, lightening, smoothness, redness, DEFAULT_SHARPNESS)
        mRtcEngine?.setBeautyEffectOptions(true, beautyEffectOption)
    }

    /**
     * Lets a viewer choose which stream to receive from a uid, such as the low stream that
     * non-anchor publishers send in dual-stream mode.
     */
    fun setRemoteVideoStreamTypeEx(uid: Int, streamType: Int) {
        mRtcEngine?.setRemoteVideoStreamType(uid, streamType)
    }


    fun enableBeauty(lighteningLevel: Float, smoothnessLevel: Float, rednessLevel: Float, sharpnessLevel: Float) {
        val beautyEffectOption =
            BeautyOptions(
                1, lighteningLevel, smoothnessLevel, rednessLevel, sharpnessLevel
            )
        mRtcEngine?.setBeautyEffectOptions(true, beautyEffectOption)
    }

    fun enableBeauty(options: BeautyOptions?) {
        mRtcEngine?.setBeautyEffectOptions(true, options)
    }


    /**
     * Listeners learn of the local mute through the same onUserMuteAudio callback used for remote
     * users, with mUserId as the uid; they are notified even if the engine is null.
     */
    fun muteLocalAudioStream(muted: Boolean) {
        mRtcEngine?.muteLocalAudioStream(muted)

        rtcListenerList.forEach {
            it.onUserMuteAudio(mUserId, muted)
        }

    }

    fun setEnableSpeakerPhone(enable: Boolean) {
        mRtcEngine?.setEnableSpeakerphone(enable)
    }


    fun leaveChannel() {
        mRtcEngine?.leaveChannel()
    }

    fun enableLocalAudio(enable: Boolean) {
        mRtcEngine?.enableLocalAudio(enable)
    }

    fun setClientRole(role: Int) {
        mRtcEngine?.setClientRole(role)
    }

    fun enableAudio() {
        mRtcEngine?.enableAudio()
    }

    fun disabledVideo() {
        mRtcEngine?.disableVideo()
    }

    fun startPreview() {
        mRtcEngine?.let {
            if (mRtcEngine != null) {
                it.startPreview()
            }
        }
    }

    fun stopPreview() {
        mRtcEngine?.let {
            if (mRtcEngine != null) {
                it.stopPreview()
            }
        }
    }

    fun enableLocalVideo(enable: Boolean) {
        mRtcEngine?.enableLocalVideo(enable)
    }

    fun muteLocalVideoStream(enable: Boolean) {
        mRtcEngine?.muteLocalVideoStream(enable)
    }

    /**
     * A view is always created and returned, but it is bound to the uid only when the engine
     * exists.
     */
    fun requestRemoteSurfaceView(uId: Int): SurfaceView {
        val surfaceView = RtcEngine.CreateRendererView(App.context)
        mRtcEngine?.let {
            it.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uId))
        }
        return surfaceView
    }

    fun setupLocalVideo(surfaceView: SurfaceView?) {
        mRtcEngine?.let {
            it.setupLocalVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
            it.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, Constants.VIDEO_MIRROR_MODE_AUTO)
        }
    }

    /**
     * Order matters: beauty and preview start first, local video is enabled, and only then is a
     * new view bound to the local user (uid 0) and returned.
     */
    fun requestLocalSurfaceView(): SurfaceView {
        enableBeauty()
        startPreview()
        enableLocalVideo(true)
        val surfaceView = RtcEngine.CreateRendererView(App.context)
        mRtcEngine?.let {
            it.setupLocalVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
            it.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, Constants.VIDEO_MIRROR_MODE_AUTO)
        }
        log("test mic camera", "requestSurfaceView" + surfaceView)
        return surfaceView
    }

    /**
     * Binds a new view as the local preview using the caller's context, without touching beauty or
     * preview state.
     */
    fun requestSurfaceView(ctx: Context?): SurfaceView {
        val surfaceView = RtcEngine.CreateRendererView(ctx)
        mRtcEngine?.let {
            it.setupLocalVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
            it.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, Constants.VIDEO_MIRROR_MODE_AUTO)
        }

        return surfaceView
    }

    fun requestSurfaceView(ctx: Context?, uId: Int): SurfaceView {
        val surfaceView = RtcEngine.CreateRendererView(ctx)
        mRtcEngine?.let {
            it.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uId))
        }
        return surfaceView
    }

    /**
     * True from a join or rejoin success until onLeaveChannel; it stays false while a join is
     * still pending.
     */
    fun isInRoom(): Boolean {
        return !TextUtils.isEmpty(state.channelId)
    }

    /**
     * Matches only when both ids are non-empty and equal, so an empty argument always gives false.
     */
    fun isInRoom(channelId: String): Boolean {
        if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(state.channelId)) {
            if (TextUtils.equals(channelId, state.channelId)) {
                return true
            }
        }
        return false
    }


    /**
     * Applies a token to the current session; called by the handler after getRtcToken returns one.
     */
    fun renewRtcToken(token: String) {
        mRtcEngine?.let {
            it.renewToken(token)
        }
    }

    /**
     * 设置视频编码配置
     */
    private fun setVideoEncoderConfiguration() {
        mRtcEngine?.let {
            val configuration = VideoEncoderConfiguration()
            configuration.frameRate = frameRate
            if (isFrontCamera) {
                configuration.mirrorMode =
                    VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
            } else {
                configuration.mirrorMode =
                    VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED
            }
            configuration.dimensions = VideoEncoderConfiguration.VideoDimensions(width, height)
            it.setVideoEncoderConfiguration(configuration)
            it.startPreview()
        }

    }

    /**
     * 切换摄像头前后视角
     */
    fun switchCamera() {
        // The engine switches the camera first, and then the configuration is rebuilt;
        // setVideoEncoderConfiguration2 flips isFrontCamera itself.
        mRtcEngine?.let {
            it.switchCamera()
            setVideoEncoderConfiguration2()
        }
    }

    /**
     * 设置视频编码配置
     */
    fun setVideoEncoderConfiguration2() {
        mRtcEngine?.let {
            // Flips the flag before building the configuration, so mirroring matches the camera
            // just switched to; calling this without an actual switch leaves the flag out of step.
            isFrontCamera = !isFrontCamera
            val configuration = VideoEncoderConfiguration()
            configuration.frameRate = frameRate
            if (isFrontCamera) {
                configuration.mirrorMode =
                    VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
            } else {
                configuration.mirrorMode =
                    VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED
            }
            configuration.dimensions = VideoEncoderConfiguration.VideoDimensions(width, height)
            it.setVideoEncoderConfiguration(configuration)
        }
    }

    /**
     * Flips isFrontCamera here directly, then recomputes the screen-based resolution for the new
     * mirror mode.
     */
    fun fullReferrerSwitchCamera(context: Context?, anchor: Boolean) {
        mRtcEngine?.let {
            it.switchCamera()
            isFrontCamera = !isFrontCamera
            setFullReferrerVideoEncoderConfiguration(context, anchor)
        }
    }

    /**
     * Sets resolution from the screen. Anchor at 1080x2400: height = 2400*720/1080 = 1600, so
     * 720x1600. Non-anchor at 1080 wide: 720x720; at 640 wide: 640x640.
     */
    fun setFullReferrerVideoEncoderConfiguration(context: Context?, anchor: Boolean) {

        //推流分辨率
        //主播：宽超过 720 时按屏幕比例缩放到宽 720
        //连线：宽最多 720 的正方形

        var width = UiUtils.getScreenWidth(context)
        var height = UiUtils.getScreenHeight(context)
        if (anchor) {
            if (width >= 720) {
                // Multiplies before dividing to keep the aspect ratio within integer arithmetic;
                // the result is rounded down.
                height = height * 720 / width
                width = 720
            }
        } else {
            if (width >= 720) {
                width = 720
            }
            height = width
        }

        log("推流分辨率：width：$width height:$height")

        mRtcEngine?.let {
            val configuration = VideoEncoderConfiguration()
            configuration.frameRate = frameRate
            if (isFrontCamera) {
                configuration.mirrorMode =
                    VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
            } else {
                configuration.mirrorMode =
                    VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED
            }

            configuration.dimensions = VideoEncoderConfiguration.VideoDimensions(width, height)

            if (!anchor) {
                //小流：分辨率 320*320，码率 400，帧率 15
                val mLowStreamConfig = SimulcastStreamConfig(
                    VideoEncoderConfiguration.VideoDimensions(320, 320),
                    400,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15.value
                )
                // AUTO lets the SDK send the low stream only when a receiver asks for it.
                it.setDualStreamMode(
                    Constants.SimulcastStreamMode.AUTO_SIMULCAST_STREAM,
                    mLowStreamConfig
                )
            } else {
                // An anchor publishes a single stream with no low-resolution copy.
                it.setDualStreamMode(Constants.SimulcastStreamMode.DISABLE_SIMULCAST_STREAM)
            }

            it.setVideoEncoderConfiguration(configuration)

        }


    }
}
