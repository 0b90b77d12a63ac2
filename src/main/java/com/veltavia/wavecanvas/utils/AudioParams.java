/*
 * Holds the format of a WAV file as read from its header: sample rate, channel count and bits per
 * sample, each readable and settable.
 */
package com.veltavia.wavecanvas.utils;

/**
 * @describe AudioParam
 */
public class AudioParams {
    int sampleRate;
    /**
     * Channel count and bit depth are bytes since readWavHeader takes only the low byte of each
     * header field.
     */
    byte channelCount;
    byte bits;

    public AudioParams(int sampleRate, byte channelCount, byte bits) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bits = bits;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public byte getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(byte channelCount) {
        this.channelCount = channelCount;
    }

    public byte getBits() {
        return bits;
    }

    public void setBits(byte bits) {
        this.bits = bits;
    }
}
