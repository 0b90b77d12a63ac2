// Stand-in for the Agora RTC SDK (io.agora.rtc2): written from this project's calls only, not the vendor's code.
package io.agora.rtc2;

/** Event callbacks of the engine; every method is a no-op to be overridden. */
public abstract class IRtcEngineEventHandler {
    /**
     * Keeps only two statistics fields, while the Agora class also carries figures such as txBytes
     * and cpuAppUsage.
     */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    /**
     * Lacks the uplinkReport and downlinkReport fields of the Agora class.
     */
    public static class LastmileProbeResult {
        public short state;
        public int rtt;
    }

    public static class RemoteVideoStats {
        public int uid;
        public int width;
        public int height;
        public int rxStreamType;
        public int receivedBitrate;
        public int decoderOutputFrameRate;
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
    }

    public void onLeaveChannel(RtcStats stats) {}

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onTokenPrivilegeWillExpire(String token) {}

    public void onRequestToken() {}

    public void onError(int err) {}

    public void onConnectionStateChanged(int state, int reason) {}

    public void onConnectionLost() {}

    public void onLastmileQuality(int quality) {}

    public void onLastmileProbeResult(LastmileProbeResult result) {}

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {}

    public void onUserJoined(int uid, int elapsed) {}

    public void onUserOffline(int uid, int reason) {}

    public void onUserMuteAudio(int uid, boolean muted) {}

    public void onUserMuteVideo(int uid, boolean muted) {}

    public void onVideoPublishStateChanged(Constants.VideoSourceType source, String channel, int oldState,
            int newState, int elapseSinceLastState) {}

    public void onRemoteVideoTransportStats(int uid, int delay, int lost, int rxKBitRate) {}

    public void onVideoSubscribeStateChanged(String channel, int uid, int oldState, int newState,
            int elapseSinceLastState) {}

    public void onRemoteVideoStats(RemoteVideoStats stats) {}

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}

    public void onAudioMixingStateChanged(int state, int reasonCode) {}
}
