package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData

/*
* 红包完成，添加到混合消息（聊天列表）
* */
data class FinishRedPacketEvent(var baseRedPacket: RedPacketWelfareResponseData.BaseRedPacket)
