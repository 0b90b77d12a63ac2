package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.giftplayer.GiftPlayData

/**
 * 聊天圈详情播放礼物特效的事件
 */
data class ChatCircleDetailGiftPlayEvent(var giftPlayData: GiftPlayData)
