package com.valrotec.android.tl.common.event

/**
 * 发布取消点赞事件
 */
data class ChatCircleUnlikeEvent(var dynamicId: Long)
