package com.valrotec.android.tl.common.event

/**
 * ai语音转换结束
 */
class AIPCMFinishTransformEvent
