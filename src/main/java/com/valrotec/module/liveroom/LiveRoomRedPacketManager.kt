/*
 * Declares a manager class whose only state is a private play counter starting at zero.
 */
package com.valrotec.module.liveroom

class LiveRoomRedPacketManager {

    private var playCount = 0 //播放次数

}
