package com.valrotec.android.tl.common.event

/**
 * 观众退出
 */
data class AudienceExitEvent(val rcUserCode: String)
