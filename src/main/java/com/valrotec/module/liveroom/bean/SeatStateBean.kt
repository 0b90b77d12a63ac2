package com.valrotec.module.liveroom.bean

/**
 * 麦位onLine状态改变bean
 */
class SeatStateBean(
    val seatBean: SeatBean?,
    val online: Boolean,
    val uIdChanged: Int
)
