package com.valrotec.android.tl.common.event

/**
 * @ClassName: RecordPCMFinishTransformEvent
 * @Description:PCM格式的语音转化完成的通知
 */
class RecordPCMFinishTransformEvent
