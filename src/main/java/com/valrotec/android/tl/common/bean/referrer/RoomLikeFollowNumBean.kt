/*
 * Holds follow and like counts as text; only interactUserId is mutable.
 */
package com.valrotec.android.tl.common.bean.referrer

data class RoomLikeFollowNumBean(
    val followNumText: String? = null,
    val likeNumText: String? = null,
    var interactUserId: String? = null,

    )
