/*
 * Recording states from 0 to 3: before recording, recording, just finished, and hidden.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:录音的状态
 */
class RecordingStatus {
    companion object {
        const val RS_BeforeRecord = 0//未开始录制
        const val RS_Recording = 1//正在录制
        const val RS_AfterRecord = 2//刚刚录制结束的
        const val RS_GONE = 3//消失
    }

}
