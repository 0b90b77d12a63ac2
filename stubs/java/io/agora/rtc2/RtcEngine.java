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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Engine that keeps the settings it is given and carries no media. Channels are kept in this
 * process: joining with a token enters the named channel and is answered on the main thread with
 * onJoinChannelSuccess and the connected state; the users already there are reported to the
 * joiner with onUserJoined, and the joiner to them; leaving reports onLeaveChannel to the leaver
 * and onUserOffline to the others. Besides the engines of this process, another user can be
 * joined or left through {@link #joinAsRemoteUser} and {@link #leaveAsRemoteUser}. A join without
 * a token is answered with a failed connection. Setters return 0 as the real engine does on
 * success.
 */
public class RtcEngine {
    private static RtcEngine instance;
    /** Channel name to its users: uid to the engine of this process, or null for a remote user. */
    private static final Map<String, LinkedHashMap<Integer, RtcEngine>> channels = new HashMap<>();
    private static int nextUid = 100000;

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
    private int uid;

    protected RtcEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.leaveChannel();
        instance = null;
    }

    /** The beauty options the engine was last given, or null while beauty is off. */
    public static synchronized BeautyOptions beautyOptionsSet() {
        return instance == null || !instance.beautyEnabled ? null : instance.beautyOptions;
    }

    /** Another user (not an engine of this process) joins the channel. */
    public static synchronized void joinAsRemoteUser(String channelName, int uid) {
        enter(channelName, uid, null);
    }

    /** Another user that joined through {@link #joinAsRemoteUser} leaves the channel. */
    public static synchronized void leaveAsRemoteUser(String channelName, int uid) {
        exit(channelName, uid);
    }

    /** The uids in the channel now, in the order they joined. */
    public static synchronized List<Integer> usersIn(String channelName) {
        Map<Integer, RtcEngine> users = channels.get(channelName);
        return users == null ? new ArrayList<>() : new ArrayList<>(users.keySet());
    }

    private static void enter(String channelName, int uid, RtcEngine engine) {
        LinkedHashMap<Integer, RtcEngine> users = channels.computeIfAbsent(channelName, k -> new LinkedHashMap<>());
        for (Map.Entry<Integer, RtcEngine> other : users.entrySet()) {
            if (other.getValue() != null) other.getValue().post(h -> h.onUserJoined(uid, 0));
            if (engine != null) engine.post(h -> h.onUserJoined(other.getKey(), 0));
        }
        users.put(uid, engine);
    }

    private static void exit(String channelName, int uid) {
        Map<Integer, RtcEngine> users = channels.get(channelName);
        if (users == null || !users.containsKey(uid)) return;
        users.remove(uid);
        for (RtcEngine other : users.values()) {
            if (other != null) other.post(h -> h.onUserOffline(uid, 0));
        }
        if (users.isEmpty()) channels.remove(channelName);
    }

    private void post(Consumer<IRtcEngineEventHandler> event) {
        if (handler != null) mainHandler.post(() -> event.accept(handler));
    }

    /** A plain SurfaceView; nothing is ever rendered into it. */
    public static SurfaceView CreateRendererView(Context context) { return new SurfaceView(context); }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) { return 0; }

    public int setClientRole(int role) {
        int old = clientRole;
        clientRole = role;
        if (channelId != null && old != role) post(h -> h.onClientRoleChanged(old, role, new ClientRoleOptions()));
        return 0;
    }

    public int getClientRole() { return clientRole; }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        synchronized (RtcEngine.class) {
            if (token == null || token.isEmpty() || channelName == null || channelName.isEmpty()) {
                post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_FAILED,
                        Constants.CONNECTION_CHANGED_JOIN_FAILED));
                return 0;
            }
            if (channelId != null) leaveChannel();
            int joined = uid != 0 ? uid : nextUid++;
            this.channelId = channelName;
            this.uid = joined;
            post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED,
                    Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
            post(h -> h.onJoinChannelSuccess(channelName, joined, 0));
            enter(channelName, joined, this);
        }
        return 0;
    }

    public int joinChannel(String token, String channelName, int uid, ChannelMediaOptions options) {
        return joinChannel(token, channelName, null, uid);
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channelId == null) return 0;
            exit(channelId, uid);
            channelId = null;
            post(h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
            post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED,
                    Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        }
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
