/*
 * Event data class carrying a mutable CommentOutData list together with a dynamicId and an Int
 * type.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.CommentOutData

data class CommentOutEvent(
    var dataList: MutableList<CommentOutData>,
    var dynamicId: Long,
    var type:Int
)
