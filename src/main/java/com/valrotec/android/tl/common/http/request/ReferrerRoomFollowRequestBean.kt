package com.valrotec.android.tl.common.http.request

/**
 * Body that follows or unfollows a referrer room.
 */
class ReferrerRoomFollowRequestBean {
    var roomId: String? = null
    var userIdOfRoom: String? = null
}
