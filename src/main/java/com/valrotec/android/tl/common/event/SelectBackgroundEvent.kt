package com.valrotec.android.tl.common.event

/**
 * 更换私聊背景框失败
 */
class SelectBackgroundEvent
