/*
 * Holds a friend's app and chat room presence, both defaulting to absent.
 */
package com.valrotec.android.tl.common.bean

class FriendOnlineStatus {
    companion object {
        const val APP_ONLINE = 0
        const val APP_OFFLINE = 1
        /**
         * Equals APP_OFFLINE, so compare each field only against its own pair.
         */
        const val CHAT_ROOM_ONLINE = 1
        const val CHAT_ROOM_OFFLINE = 2
    }

    var onLineStatus = APP_OFFLINE//在线状态，0在线，1离线  默认离线
    var inChatRoomStatus = CHAT_ROOM_OFFLINE//在直播间状态，1在直播间中， 2不在直播间  默认不在
    var rcChatRoomCode: String = ""//对方所在的直播间code
}
