package com.valrotec.android.tl.common.event

/**
 * 加载下一页评论Event
 */
data class LoadMoreCommentEvent constructor(var dynamicId:Long, var commentId:Long, var currentSize:Int, var totalSize:Int = 0)
