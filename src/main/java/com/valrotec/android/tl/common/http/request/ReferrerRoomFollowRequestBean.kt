package com.valrotec.android.tl.common.http.request

/**
 * Body that follows or unfollows a referrer room. Both fields take the room response's nullable
 * id / userId as every caller passes them; an unset field is sent as "".
 */
class ReferrerRoomFollowRequestBean {
    var roomId: String? = ""
    var userIdOfRoom: String? = ""
}
