package com.valrotec.module.callkit.callkit.event

/**
 * 扬声器打开关闭
 */
class TLSpeakerEvent(val on: Boolean)
