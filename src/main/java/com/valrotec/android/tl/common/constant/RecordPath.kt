/*
 * Names for recorded audio: a voice folder, the raw PCM input file and its MP3 output.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:记录录音文件的地址
 */
class RecordPath {
    companion object {
        const val DIR = "voice"

        /**
         * 来自手机输入
         */
        const val INPUT = "ai_input.pcm"

        /**
         * PCM 转码为适合网络传输的 MP3
         */
        const val OUTPUT = "ai_output.mp3"

    }
}
