/*
 * Serialises the public fields, in canonical header order, into a 44-byte array. Nothing here
 * computes the lengths or rates, so the caller must set every numeric field before calling
 * getHeader.
 */
package com.veltavia.wavecanvas.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The 44-byte header of a canonical PCM WAV file, filled field by field by Pcm2Wav and written
 * little-endian by getHeader.
 */
public class WaveHeader {
    public final char[] fileID = {'R', 'I', 'F', 'F'};
    public int fileLength;
    public final char[] wavTag = {'W', 'A', 'V', 'E'};
    public final char[] FmtHdrID = {'f', 'm', 't', ' '};
    public int FmtHdrLeth;
    public short FormatTag;
    public short Channels;
    public int SamplesPerSec;
    public int AvgBytesPerSec;
    public short BlockAlign;
    public short BitsPerSample;
    public final char[] DataHdrID = {'d', 'a', 't', 'a'};
    public int DataHdrLeth;

    public byte[] getHeader() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        writeChar(bos, fileID);
        writeInt(bos, fileLength);
        writeChar(bos, wavTag);
        writeChar(bos, FmtHdrID);
        writeInt(bos, FmtHdrLeth);
        writeShort(bos, FormatTag);
        writeShort(bos, Channels);
        writeInt(bos, SamplesPerSec);
        writeInt(bos, AvgBytesPerSec);
        writeShort(bos, BlockAlign);
        writeShort(bos, BitsPerSample);
        writeChar(bos, DataHdrID);
        writeInt(bos, DataHdrLeth);
        bos.flush();
        byte[] r = bos.toByteArray();
        bos.close();
        return r;
    }

    /**
     * Writes little-endian, low byte first. A short argument is sign-extended to int, and the
     * masks keep just its two bytes, so -2 writes 0xFE, 0xFF.
     */
    private void writeShort(ByteArrayOutputStream bos, int s) {
        bos.write(s & 0xff);
        bos.write((s >> 8) & 0xff);
    }

    private void writeInt(ByteArrayOutputStream bos, int n) {
        bos.write(n & 0xff);
        bos.write((n >> 8) & 0xff);
        bos.write((n >> 16) & 0xff);
        bos.write((n >> 24) & 0xff);
    }

    /**
     * ByteArrayOutputStream.write keeps the low 8 bits of each char, which is enough for the ASCII
     * tags.
     */
    private void writeChar(ByteArrayOutputStream bos, char[] id) {
        for (char c : id) {
            bos.write(c);
        }
    }
}
