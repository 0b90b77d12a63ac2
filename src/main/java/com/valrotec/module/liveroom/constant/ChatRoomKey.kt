/*
 * Holds the key string under which chatroom robot info is stored.
 */
package com.valrotec.module.liveroom.constant

class ChatRoomKey {
    companion object {
        //机器人信息
        const val ROBOT_INFO = "robotInfo"
    }
}
