/*
 * Holds one mutable delay in milliseconds, which starts at zero until set.
 */
package com.valrotec.android.tl.common.event.chatroom

class RoomNetworkDelayEvent {

    // 毫秒
    var delay: Int = 0

}
