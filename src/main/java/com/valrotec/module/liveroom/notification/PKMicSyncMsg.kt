package com.valrotec.module.liveroom.notification

/**
 * PK麦位同步消息
 */
class PKMicSyncMsg {
    /**
     * 1开启对方麦克风
     * 2关闭对方麦克风
     * 3开启自己麦克风
     * 4关闭自己麦克风
     */
    var microphoneStatus = 0

    /**
     * 直播间编码
     */
    var chatRoomCode = ""

    /**
     * 用户融云编码
     */
    var rootUserRcUserCode = ""
}
