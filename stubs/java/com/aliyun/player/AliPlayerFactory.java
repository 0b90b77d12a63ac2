// Stand-in for the Aliyun player SDK (com.aliyun.player): written from this project's calls only, not the vendor's code.
package com.aliyun.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes players without a media engine: they keep their sources and settings and track
 * start/pause/stop, but never decode or render, so no playback callback is ever fired.
 */
public final class AliPlayerFactory {
    private AliPlayerFactory() {}

    public static AliPlayer createAliPlayer(Context context) { return new Player(); }

    public static AliListPlayer createAliListPlayer(Context context) { return new Player(); }

    private static final class Player implements AliListPlayer {
        private final Map<String, String> sources = new LinkedHashMap<>();
        private PlayerConfig config = new PlayerConfig();
        private boolean loop;
        private boolean autoPlay;
        private boolean started;
        private String currentUid;
        private Surface surface;

        @Override public void setSurface(Surface surface) { this.surface = surface; }
        @Override public void setDisplay(SurfaceHolder holder) { this.surface = holder == null ? null : holder.getSurface(); }
        @Override public void surfaceChanged() {}
        @Override public void redraw() {}
        @Override public void clearScreen() {}
        @Override public void prepare() {}
        @Override public void start() { started = true; }
        @Override public void pause() { started = false; }
        @Override public void stop() { started = false; }
        @Override public void reset() { started = false; }
        @Override public void release() {
            started = false;
            sources.clear();
            currentUid = null;
        }
        /**
         * Both seekTo overloads ignore the position, whereas the Aliyun player moves playback to
         * it.
         */
        @Override public void seekTo(long position) {}
        @Override public void seekTo(long position, SeekMode mode) {}
        /**
         * Always 0 here, since nothing is ever prepared, unlike the Aliyun player, which reports
         * the prepared media's length in milliseconds.
         */
        @Override public long getDuration() { return 0; }
        @Override public boolean isLoop() { return loop; }
        @Override public void setLoop(boolean loop) { this.loop = loop; }
        @Override public boolean isAutoPlay() { return autoPlay; }
        @Override public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
        @Override public void setMute(boolean mute) {}
        @Override public void setScaleMode(ScaleMode mode) {}
        @Override public void setTraceId(String traceId) {}
        @Override public void enableHardwareDecoder(boolean enable) {}
        @Override public PlayerConfig getConfig() { return config; }
        @Override public void setConfig(PlayerConfig config) { this.config = config; }
        @Override public void setOnPreparedListener(OnPreparedListener listener) {}
        @Override public void setOnCompletionListener(OnCompletionListener listener) {}
        @Override public void setOnErrorListener(OnErrorListener listener) {}
        @Override public void setOnInfoListener(OnInfoListener listener) {}
        @Override public void setOnRenderingStartListener(OnRenderingStartListener listener) {}
        @Override public void setOnStateChangedListener(OnStateChangedListener listener) {}
        @Override public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {}
        @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {}
        @Override public void setDataSource(String url) { sources.put("", url); currentUid = ""; }
        @Override public void addVid(String vid, String uid) { sources.put(uid, vid); }
        @Override public void addUrl(String url, String uid) { sources.put(uid, url); }
        @Override public void removeSource(String uid) { sources.remove(uid); }
        @Override public void clear() { sources.clear(); currentUid = null; }
        @Override public void setPreloadCount(int count) {}
        @Override public boolean moveTo(String uid) { return moveTo(uid, null); }
        @Override public boolean moveTo(String uid, StsInfo stsInfo) {
            if (!sources.containsKey(uid)) {
                return false;
            }
            currentUid = uid;
            started = autoPlay;
            return true;
        }
        @Override public String getCurrentUid() { return currentUid; }
    }
}
