package com.valrotec.android.tl.common.event

/**
 * 点击接受
 */
class ClickAcceptEvent
