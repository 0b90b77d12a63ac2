package com.valrotec.android.tl.common.event

/**
 * 礼物特效播放完毕Event
 */
class GiftPlayFinishEvent
