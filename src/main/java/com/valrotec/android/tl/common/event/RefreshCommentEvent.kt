/*
 * Carries a comment count, the id of the dynamic it belongs to, and a view type.
 */
package com.valrotec.android.tl.common.event

data class RefreshCommentEvent (
    var num: Int,
    var userDynamicId: Long,
    /** 1 动态评论列表 2 动态详情 */
    var type: Int)
