/*
 * Mutable pair of a user id and an avatar image, either of which may be null.
 */
package com.valrotec.android.tl.common.bean.referrer

data class FollowBean(
    var userId: String?,
    var avatarImg: String?
)
