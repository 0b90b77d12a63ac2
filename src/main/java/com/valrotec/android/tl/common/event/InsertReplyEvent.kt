package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.http.response.GetCommentResponse

/**
 * 动态评论/回复成功event
 */
/**
 * @param dynamicId 动态id
 * @param commentId 被回复评论id(0代表直接回复动态，>0代表回复评论)
 * @param data  回复response
 */
data class InsertReplyEvent constructor(var dynamicId:Long,var commentId:Long, var data: GetCommentResponse)
