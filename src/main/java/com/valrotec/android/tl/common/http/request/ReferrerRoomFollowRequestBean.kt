package com.valrotec.android.tl.common.http.request

/**
 * Body that follows or unfollows a referrer room.
 */
class ReferrerRoomFollowRequestBean {
    var roomId: String = ""
    var userIdOfRoom: String = ""
}
