/*
 * Playback states as text labels for start and completion, plus integer codes 0 to 3 for prepare,
 * play, pause and complete.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:播放的状态
 */
class PlayStatus {
    companion object {
        const val START = "开始播放"
        const val COMPLETION = "播放完成"
        const val PREPARE = 0
        const val PLAY = 1
        const val PAUSE = 2
        const val COMPLETE = 3
    }
}
