// Stand-in for the Agora RTC SDK (io.agora.rtc2): written from this project's calls only, not the vendor's code.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.SegmentationProperty;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoDenoiserOptions;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.agora.rtc2.video.VirtualBackgroundSource;

/**
 * Engine that keeps the settings it is given but has no media service: joining a channel answers
 * with a failed connection (CONNECTION_STATE_FAILED / CONNECTION_CHANGED_JOIN_FAILED) on the
 * main thread. Setters return 0 as the real engine does on success.
 */
public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean audioEnabled = true;
    private boolean localAudioEnabled = true;
    private boolean localVideoEnabled = true;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean allRemoteAudioMuted;
    private boolean speakerphone;
    private boolean previewing;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private String audioMixingFile;
    private int audioMixingVolume = 100;
    private VideoEncoderConfiguration encoderConfiguration;
    private BeautyOptions beautyOptions;
    private boolean beautyEnabled;
    private String channelId;

    protected RtcEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() { instance = null; }

    /** A plain SurfaceView; nothing is ever rendered into it. */
    public static SurfaceView CreateRendererView(Context context) { return new SurfaceView(context); }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) { return 0; }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int getClientRole() { return clientRole; }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        this.channelId = channelName;
        if (handler != null) {
            mainHandler.post(() -> handler.onConnectionStateChanged(Constants.CONNECTION_STATE_FAILED,
                    Constants.CONNECTION_CHANGED_JOIN_FAILED));
        }
        return 0;
    }

    public int joinChannel(String token, String channelName, int uid, ChannelMediaOptions options) {
        return joinChannel(token, channelName, null, uid);
    }

    public int leaveChannel() {
        channelId = null;
        return 0;
    }

    public int renewToken(String token) { return 0; }

    public DeviceInfo getAudioDeviceInfo() { return new DeviceInfo(); }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public boolean isVideoEnabled() { return videoEnabled; }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() { return speakerphone; }

    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return 0;
    }

    public int adjustUserPlaybackSignalVolume(int uid, int volume) { return 0; }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        beautyEnabled = enabled;
        beautyOptions = options;
        return 0;
    }

    public int setVideoDenoiserOptions(boolean enabled, VideoDenoiserOptions options) { return 0; }

    public int enableVirtualBackground(boolean enabled, VirtualBackgroundSource source, SegmentationProperty property) {
        return 0;
    }

    public int setRemoteVideoStreamType(int uid, int streamType) { return 0; }

    public int setDualStreamMode(Constants.SimulcastStreamMode mode) { return 0; }

    public int setDualStreamMode(Constants.SimulcastStreamMode mode, SimulcastStreamConfig config) { return 0; }

    public int setupLocalVideo(VideoCanvas canvas) { return 0; }

    public int setupRemoteVideo(VideoCanvas canvas) { return 0; }

    public int setLocalRenderMode(int renderMode, int mirrorMode) { return 0; }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int switchCamera() { return 0; }

    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        audioMixingFile = filePath;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        audioMixingVolume = volume;
        return 0;
    }

    public int stopAudioMixing() {
        audioMixingFile = null;
        return 0;
    }

    public int setParameters(String parameters) { return 0; }
}
