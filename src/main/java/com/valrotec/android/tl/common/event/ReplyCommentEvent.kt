/*
 * Names a comment reply target, and every field has a default, so it can be built without
 * arguments.
 */
package com.valrotec.android.tl.common.event

data class ReplyCommentEvent(
    var name: String = "",
    var userDynamicCommentId: Long = 0,
    var position: Int = 0,
)
