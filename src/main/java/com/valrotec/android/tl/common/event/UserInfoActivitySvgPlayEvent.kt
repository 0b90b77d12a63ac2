package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.giftplayer.GiftPlayData

/**
 * 用户资料页播放礼物动画
 */
class UserInfoActivitySvgPlayEvent(var giftPlayData: GiftPlayData)
