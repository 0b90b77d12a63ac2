package com.valrotec.android.tl.common.event

/**
 * 绑定微信事件
 */
class BindWechatEvent(val success: Boolean, val msg: String = "")
