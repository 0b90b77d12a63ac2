/*
 * Carries a user id together with that user's image and nickname, all of them mutable.
 */
package com.valrotec.android.tl.common.event

data class RefreshCommentUserInfoEvent(
    var userId: Long,
    var userImage: String,
    var userNickname: String
)
