/*
 * Wraps a RoomBaseInfoMsgBean in a nullable data field, initially null.
 */
package com.valrotec.module.liveroom.message.bean

class RoomBaseInfoMsgData {
    var data: RoomBaseInfoMsgBean? = null
}
