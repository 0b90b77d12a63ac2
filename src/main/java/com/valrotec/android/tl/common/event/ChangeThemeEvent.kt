package com.valrotec.android.tl.common.event

/**
 * 切换主题色
 */
class ChangeThemeEvent(val night: Boolean? = false)
