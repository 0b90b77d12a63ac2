/*
 * Parses a RIFF/WAVE file held entirely in a byte array. create checks the path, then readWav
 * walks the chunks and takes channels, rate and bit depth from the fmt chunk. It views the data
 * chunk as little-endian shorts and reduces each block of SAMPLES_PER_FRAME per-channel samples to
 * one gain. The getters expose these results, and getSamples hands out independent positions over
 * the shared sample storage.
 */
package com.veltavia.wavecanvas.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * A 16-bit PCM WAV recording loaded into memory: its samples for playback and, per frame of
 * SAMPLES_PER_FRAME samples, the peak gain the waveform draws.
 */
public class SoundFile {

    public static final int SAMPLES_PER_FRAME = 1024;

    private int mSampleRate;
    private int mChannels;
    /**
     * Counts samples per channel, not stored shorts: a stereo file with 10 shorts of data has 5.
     */
    private int mNumSamples;
    private int mNumFrames;
    private int[] mFrameGains;
    private ShortBuffer mDecodedSamples;

    /** Told how far loading is, from 0 to 1; returning false stops the load. */
    public interface ProgressListener {
        boolean reportProgress(double fractionComplete);
    }

    private SoundFile() {
    }

    /**
     * Returns null when the file is missing, not a PCM WAV file, or the listener stopped the load.
     */
    public static SoundFile create(String fileName, ProgressListener progressListener) throws IOException {
        File f = new File(fileName);
        if (!f.exists() || !fileName.toLowerCase().endsWith(".wav")) {
            return null;
        }
        SoundFile soundFile = new SoundFile();
        return soundFile.readWav(f, progressListener) ? soundFile : null;
    }

    private boolean readWav(File file, ProgressListener listener) throws IOException {
        // The whole file is read into one array. The loop repeats because read may return fewer
        // bytes than asked, and an early end leaves the rest of the array zero.
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) break;
                off += n;
            }
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (bytes.length < 12 || buffer.getInt(0) != 0x46464952 /* RIFF */ || buffer.getInt(8) != 0x45564157 /* WAVE */) {
            return false;
        }
        int pos = 12;
        // With no fmt chunk, bits stays 16, but mChannels stays 0, so the check after the walk
        // still rejects the file.
        int bits = 16;
        int dataOffset = -1;
        int dataLength = 0;
        // Each chunk starts with an 8-byte id and size. The loop stops once a full header no
        // longer fits; otherwise it jumps over the body to the next chunk.
        while (pos + 8 <= bytes.length) {
            int chunkId = buffer.getInt(pos);
            int chunkSize = buffer.getInt(pos + 4);
            if (chunkId == 0x20746d66 /* fmt  */) {
                if (buffer.getShort(pos + 8) != 1) return false; // PCM only
                mChannels = buffer.getShort(pos + 10);
                mSampleRate = buffer.getInt(pos + 12);
                bits = buffer.getShort(pos + 22);
            } else if (chunkId == 0x61746164 /* data */) {
                dataOffset = pos + 8;
                // Clipped to the bytes actually present, so a truncated file loads what it has;
                // chunks after data are never visited.
                dataLength = Math.min(chunkSize, bytes.length - dataOffset);
                break;
            }
            pos += 8 + chunkSize;
        }
        if (dataOffset < 0 || bits != 16 || mChannels <= 0) {
            return false;
        }
        // slice() starts the view at the first data byte and resets the order to big-endian, so
        // the order is set again before asShortBuffer.
        ByteBuffer data = ByteBuffer.wrap(bytes, dataOffset, dataLength).slice().order(ByteOrder.LITTLE_ENDIAN);
        mDecodedSamples = data.asShortBuffer();
        mNumSamples = mDecodedSamples.remaining() / mChannels;
        // Rounds up so a partial last frame counts: 2500 samples give (2500 + 1023) / 1024 = 3
        // frames, the last holding 452.
        mNumFrames = (mNumSamples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
        mFrameGains = new int[mNumFrames];
        for (int frame = 0; frame < mNumFrames; frame++) {
            int gain = 0;
            int start = frame * SAMPLES_PER_FRAME * mChannels;
            // Indexes run over interleaved shorts, so the gain is the peak over all channels; end
            // stops the last frame at the data's end.
            int end = Math.min(start + SAMPLES_PER_FRAME * mChannels, mNumSamples * mChannels);
            for (int i = start; i < end; i++) {
                int value = Math.abs(mDecodedSamples.get(i));
                if (value > gain) gain = value;
            }
            // The square root compresses the range: a peak of 10000 gives 100, and a full-scale
            // 32768 gives 181.
            mFrameGains[frame] = (int) Math.sqrt(gain);
            // Cancelling here makes readWav return false, so create returns null.
            if (listener != null && !listener.reportProgress((double) (frame + 1) / mNumFrames)) {
                return false;
            }
        }
        mDecodedSamples.rewind();
        return true;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getChannels() {
        return mChannels;
    }

    public int getNumSamples() {
        return mNumSamples;
    }

    public int getNumFrames() {
        return mNumFrames;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    public int[] getFrameGains() {
        return mFrameGains;
    }

    public ShortBuffer getSamples() {
        if (mDecodedSamples == null) return null;
        // The duplicate shares the samples but has its own position and limit, so callers reading
        // it do not move each other.
        ShortBuffer samples = mDecodedSamples.duplicate();
        samples.rewind();
        return samples;
    }
}
