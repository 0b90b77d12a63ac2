/*
 * Wraps a headerless PCM file in a WAV header, assuming 16 kHz mono 16-bit samples. The input is
 * read twice: once to count its bytes for the header's size fields, then again to copy the samples
 * after the header.
 */
package com.veltavia.wavecanvas.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * @describe pcm格式转为wav格式
 */
public class Pcm2Wav {
    /**
     * 将单个pcm文件转为wav文件
     *
     * @param inFilename  源文件路径
     * @param outFilename 目标文件路径
     * @throws Exception
     */
    public void convertAudioFiles(String inFilename, String outFilename) throws Exception {
        FileInputStream in;
        FileOutputStream out;
        int totalAudioLen;
        long longSampleRate = 16000;//采样频率
        int channels = 1;//声道数

        byte[] data = new byte[1024000];
        in = new FileInputStream(inFilename);
        out = new FileOutputStream(outFilename);
        totalAudioLen = 0;
        //得到不包括文件头的总pcm流长度
        int read = in.read(data);
        while (read != -1) {
            totalAudioLen += read;
            read = in.read(data);
        }
        in.close();
        //设置文件头参数
        WaveHeader header = new WaveHeader();
        // The RIFF size counts the 36 header bytes after the size field plus the data.
        header.fileLength = totalAudioLen + 36;
        header.FmtHdrLeth = 16;
        header.BitsPerSample = 16;
        header.Channels = (short) channels;
        header.FormatTag = 0x0001;
        header.SamplesPerSec = (int) longSampleRate;
        // Mono 16-bit gives 1*16/8 = 2 bytes per frame, so 2*16000 = 32000 bytes per second.
        header.BlockAlign = (short) (header.Channels * header.BitsPerSample / 8);
        header.AvgBytesPerSec = header.BlockAlign * header.SamplesPerSec;
        header.DataHdrLeth = totalAudioLen;
        byte[] h = header.getHeader();
        out.write(h, 0, h.length);

        in = new FileInputStream(inFilename);
        read = in.read(data);
        //写入pcm流
        while (read != -1) {
            out.write(data, 0, read);
            read = in.read(data);
        }
        in.close();
        out.close();
    }
}
