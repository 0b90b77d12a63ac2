/*
 * Holds one room's mutable join and quit progress as STATUS_* values, all starting at
 * STATUS_NORMAL, along with the preview flag, the local join time and the join callback.
 */
package com.valrotec.module.live.manage

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse

class RoomJoinState {
    var referrerRoom : ReferrerRoomResponse? = null
    // 当前加入房间的各个状态
    var joinRoomApiStatus: Int =
        STATUS_NORMAL
    var joinAgoraStatus: Int =
        STATUS_NORMAL
    var joinIMStatus: Int =
        STATUS_NORMAL


    var quitRoomApiStatus: Int =
        STATUS_NORMAL

    var isPreview = true

    var localJoinTime : Long? = null

    // 加入房间的回调处理
    var myOnJoinRoomCallBack : OnJoinRoomCallBack? = null

}
