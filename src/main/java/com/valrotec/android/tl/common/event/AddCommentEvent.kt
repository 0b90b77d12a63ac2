package com.valrotec.android.tl.common.event

/**
 * 成功添加评论
 */
class AddCommentEvent
