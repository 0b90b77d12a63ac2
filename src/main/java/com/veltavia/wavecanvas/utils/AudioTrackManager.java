/*
 * Plays a WAV file in a loop through a streaming AudioTrack. playWav reads the header, stops any
 * current playback, and starts a thread that copies the file's data from byte 44 into the track.
 * At end of file that thread calls playWav again on the same path. The playing flag and finalFile
 * are shared with these threads, so stopPlay or a newer playWav makes older threads exit.
 */
package com.veltavia.wavecanvas.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioTrackManager {
    private AudioTrack audioTrack;
    private volatile RandomAccessFile finalFile;
    private volatile boolean playing = false;

    public AudioTrackManager() {
    }

    /**
     * Does nothing unless playing; closing the file first makes a copy thread's next read fail
     * with IOException.
     */
    public synchronized void stopPlay() throws IOException {
        if (playing) {
            finalFile.close();
            playing = false;
            audioTrack.stop();
            audioTrack.release();
        }
    }

    /**
     * 读取wav文件并播放
     *
     * @param path 要播放的文件地址
     * @return 返回音频的相关参数
     */
    public synchronized AudioParams playWav(String path) {
        AudioParams audioParams = null;
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(path, "r");
            audioParams = readWavHeader(file);
        } catch (FileNotFoundException e) {

        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing or unreadable file yields null and leaves any current playback running.
        if (audioParams == null)
            return null;
        try {
            stopPlay();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only the sample rate from the header is used; the track is always mono 16-bit PCM, and
        // both its buffer and each copied chunk are the platform minimum size.
        int bufferSize = AudioTrack.getMinBufferSize(audioParams.sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
        //Mono-single channel,stereo-double channel
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, audioParams.sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        finalFile = file;
        AudioTrack track = audioTrack;
        RandomAccessFile trackFile = file;
        playing = true;
        track.play();
        new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            try {
                trackFile.seek(44);
                //写入流
                while (playing && finalFile == trackFile) {
                    int read = trackFile.read(buffer);
                    if (read > 0) {
                        track.write(buffer, 0, read);
                    } else {
                        // Rechecked under the lock so that the restart does not undo a concurrent
                        // stopPlay or playWav.
                        synchronized (AudioTrackManager.this) {
                            if (playing && finalFile == trackFile) {
                                stopPlay();
                                playWav(path);
                            }
                        }
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
        return audioParams;
    }

    /**
     * 读取wav文件的头文件并转化为audioParam类
     *
     * @param file wav文件
     * @return 返回头文件参数
     * @throws IOException
     */
    public static AudioParams readWavHeader(RandomAccessFile file) throws IOException {
        file.seek(22);
        byte channelCount = file.readByte();
        file.seek(24);
        // Little-endian 32-bit value at offset 24; & 0xff stops sign extension, so bytes 80 3E 00
        // 00 give 0x3E80 = 16000.
        int sampleRate = (file.readByte() & 0xff)
                | ((file.readByte() & 0xff) << 8)
                | ((file.readByte() & 0xff) << 16)
                | ((file.readByte() & 0xff) << 24);
        file.seek(34);
        byte bits = file.readByte();
        return new AudioParams(sampleRate, channelCount, bits);
    }
}
