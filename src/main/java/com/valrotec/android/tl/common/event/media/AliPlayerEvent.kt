/*
 * Carries an Int audio-player command, which is matched against the stop, start and pause codes
 * below.
 */
package com.valrotec.android.tl.common.event.media

/**
 * 阿里云-音频播放事件
 */
class AliPlayerEvent(val action: Int) {
    companion object {
        const val ACTION_STOP = 0 //关闭当前音频
        const val ACTION_START = 1 //开始播放音频
        const val ACTION_PAUSE = 2 //暂停播放音频
    }
}
