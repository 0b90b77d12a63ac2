package com.valrotec.android.tl.common.event

/**
 * 注销切换引导页
 */
class DestroyAccountEvent(val success: Boolean, val msg: String? = "")
