package com.veltavia.wavecanvas.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.nio.ShortBuffer;

/**
 * Plays the samples of a SoundFile through an AudioTrack fed from a worker thread. Positions are in
 * milliseconds. With loop, playback starts over at the seek position when it reaches the end;
 * otherwise the completion listener is told once the end is written.
 */
public class SamplePlayer {

    public interface OnCompletionListener {
        void onCompletion();
    }

    private final ShortBuffer mSamples;
    private final int mSampleRate;
    private final int mChannels;
    private final int mNumSamples;
    private final AudioTrack mAudioTrack;
    private final short[] mBuffer;
    private volatile int mPlaybackStart; // in samples
    private volatile boolean mKeepPlaying;
    private volatile boolean mLoop;
    private Thread mPlayThread;
    private OnCompletionListener mListener;

    public SamplePlayer(SoundFile sf) {
        this(sf.getSamples(), sf.getSampleRate(), sf.getChannels(), sf.getNumSamples());
    }

    public SamplePlayer(ShortBuffer samples, int sampleRate, int channels, int numSamples) {
        mSamples = samples;
        mSampleRate = sampleRate;
        mChannels = channels;
        mNumSamples = numSamples;
        mPlaybackStart = 0;

        int bufferSize = AudioTrack.getMinBufferSize(mSampleRate,
                mChannels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);
        // Half a second of audio at least.
        if (bufferSize < mChannels * mSampleRate) {
            bufferSize = mChannels * mSampleRate;
        }
        mBuffer = new short[bufferSize / 2];
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRate,
                mChannels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, mBuffer.length * 2, AudioTrack.MODE_STREAM);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mListener = listener;
    }

    public boolean isPlaying() {
        return mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    public boolean isPaused() {
        return mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED;
    }

    public void start() {
        start(false);
    }

    public void start(boolean loop) {
        if (isPlaying()) {
            return;
        }
        if (isPaused() && mPlayThread != null && mPlayThread.isAlive()) {
            mLoop = loop;
            mAudioTrack.play();
            return;
        }
        mLoop = loop;
        mKeepPlaying = true;
        mAudioTrack.flush();
        mAudioTrack.play();
        mPlayThread = new Thread() {
            @Override
            public void run() {
                int position = mPlaybackStart * mChannels;
                while (mKeepPlaying) {
                    if (position >= mNumSamples * mChannels) {
                        if (mLoop) {
                            position = mPlaybackStart * mChannels;
                            continue;
                        }
                        break;
                    }
                    int count = Math.min(mBuffer.length, mNumSamples * mChannels - position);
                    synchronized (mSamples) {
                        mSamples.position(position);
                        mSamples.get(mBuffer, 0, count);
                    }
                    mAudioTrack.write(mBuffer, 0, count);
                    position += count;
                }
                boolean finished = mKeepPlaying;
                mKeepPlaying = false;
                if (finished && mListener != null) {
                    mListener.onCompletion();
                }
            }
        };
        mPlayThread.start();
    }

    public void pause() {
        if (isPlaying()) {
            mAudioTrack.pause();
        }
    }

    public void stop() {
        if (isPlaying() || isPaused()) {
            mKeepPlaying = false;
            mAudioTrack.pause();
            mAudioTrack.stop();
            if (mPlayThread != null) {
                try {
                    mPlayThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                mPlayThread = null;
            }
            mAudioTrack.flush();
        }
    }

    public void release() {
        stop();
        mAudioTrack.release();
    }

    public void seekTo(int msec) {
        boolean wasPlaying = isPlaying();
        stop();
        mPlaybackStart = (int) (msec * (mSampleRate / 1000.0));
        if (mPlaybackStart > mNumSamples) {
            mPlaybackStart = mNumSamples;
        }
        mAudioTrack.setNotificationMarkerPosition(0);
        if (wasPlaying) {
            start(mLoop);
        }
    }

    public int getCurrentPosition() {
        return (int) ((mPlaybackStart + mAudioTrack.getPlaybackHeadPosition()) * (1000.0 / mSampleRate));
    }
}
