/*
 * A data class carrying two mutable Long ids, dynamicId and commentId.
 */
package com.valrotec.android.tl.common.event

data class ScrollCommentEvent(
    var dynamicId: Long,
    var commentId: Long
)
