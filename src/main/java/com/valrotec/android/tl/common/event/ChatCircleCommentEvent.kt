package com.valrotec.android.tl.common.event

/**
 * 发布聊天圈回复的评论
 */
class ChatCircleCommentEvent(var momentUrls: String, var commentContent: String, var rcUserCode: String, var momentId: Long)
