package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.giftplayer.GiftPlayData

/**
 * 个人中心页播放礼物动画
 */
class UserActivitySvgPlayEvent(var giftPlayData: GiftPlayData)
