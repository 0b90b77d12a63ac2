package com.valrotec.module.textroom.event

import com.valrotec.module.liveroom.bean.SeatBean

/**
 * 更换主主播的事件
 */
class ChangeAnchorEvent(var roomId: String?, var seatAnchor: SeatBean?)
