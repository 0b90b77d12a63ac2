// Stand-in for RongCloud IMKit (io.rong.imkit.manager.AudioPlayManager), written from the app's
// callers: plays one voice clip at a time with MediaPlayer; starting a new clip stops the old one.
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    private MediaPlayer player;
    private Uri playingUri;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Plays through a bare MediaPlayer with no audio focus request and no proximity-sensor switch
     * to the earpiece, both of which IMKit's manager does.
     */
    public synchronized void startPlay(Context context, Uri uri, IAudioPlayListener playListener) {
        stopPlay();
        if (context == null || uri == null) {
            return;
        }
        listener = playListener;
        playingUri = uri;
        final Uri current = uri;
        try {
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(context, uri);
            mp.setOnCompletionListener(p -> finish(current, true));
            mp.prepare();
            mp.start();
            player = mp;
        } catch (Exception e) {
            player = null;
        }
        if (listener != null) {
            listener.onStart(uri);
        }
        if (player == null) {
            finish(current, false);
        }
    }

    private synchronized void finish(Uri uri, boolean completed) {
        if (uri == null || !uri.equals(playingUri)) {
            return;
        }
        IAudioPlayListener l = listener;
        release();
        if (l != null) {
            if (completed) {
                l.onComplete(uri);
            } else {
                l.onStop(uri);
            }
        }
    }

    private void release() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
                // already stopped
            }
            player.release();
        }
        player = null;
        playingUri = null;
        listener = null;
    }

    public synchronized void stopPlay() {
        if (playingUri != null) {
            finish(playingUri, false);
        }
    }

    public synchronized boolean isPlaying() {
        return playingUri != null;
    }

    public synchronized Uri getPlayingUri() {
        return playingUri;
    }
}
