package com.valrotec.android.tl.common.bean.user

class GetUserOnlineStatusBean {
    /**
     * 用户当前状态 1在线 2正在通话 3在其他房间内等待上麦 4当前房间内等待上麦
     */
    var onlineStatus = 1

    /**
     * 用户当前所在房间 id
     */
    var id: String = ""
    /**
     * Zero is the default for these fields when the response omits them.
     */
    var newWaitSeatStatus: Int = 0
    var roomType: Int = 0
    var rcUserCode: String = ""
    var channelName: String = ""

    /**
     * 私聊状态 1可私聊 2信令失败 3佣金比例低 4已有附加表情文字 5已拒绝 6聊天时长不足
     */
    var privateChatStatus: Int = 0
    /**
     * Number allows either an integer or a decimal amount to be stored.
     */
    var privateChatLiaoMoney: Number = 0
}
