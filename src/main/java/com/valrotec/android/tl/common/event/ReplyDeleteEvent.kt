/*
 * A data class pairing a mutable list position with a comment id.
 */
package com.valrotec.android.tl.common.event

data class ReplyDeleteEvent(
    var position: Int,
    var commentId: Long
)
