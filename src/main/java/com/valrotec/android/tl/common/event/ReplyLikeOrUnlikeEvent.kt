/*
 * A data class pairing a mutable list position with a comment id; both fields can change after
 * construction.
 */
package com.valrotec.android.tl.common.event

data class ReplyLikeOrUnlikeEvent(
    var position: Int,
    var commentId: Long
)
