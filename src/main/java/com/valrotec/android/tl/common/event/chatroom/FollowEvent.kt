package com.valrotec.android.tl.common.event.chatroom

/**
 * 关注了某个用户（主播）；isFollow 默认为已关注
 */
class FollowEvent(
    var userId: String? = "",
    var isFollow: Boolean = true
)
