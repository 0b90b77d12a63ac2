package com.valrotec.module.liveroom.bean

/**
 * 全局kv改变后房间内kv
 */
class SeatKVBean(
    val roomId: String,
    val chatRoomKvMap: MutableMap<String, String>?
)
