package com.valrotec.android.tl.common.event

/**
 * 点击“谁看过我”的事件
 */
class LookMeEvent
