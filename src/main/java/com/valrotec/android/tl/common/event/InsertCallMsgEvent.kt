package com.valrotec.android.tl.common.event

/**
 * 插入呼叫状态事件
 */
class InsertCallMsgEvent {

    /**
     * Defaults mark the message unread, with callType 0 matching none of the listed call types.
     */
    var read: Int = 0 // 0:未读, 1:已读
    var msg: String = "" // 呼出文案/失败原因 eg: 已取消/未接通/已拒绝
    var targetRcUserCode: String = "" // 消息体归属人
    var callType: Int = 0 // 1:语音呼叫 2:视频呼叫 3:自由恋爱间语音速配 4:关系认证语音速配 5:语音速配自由恋爱间 6:语音速配关系认证
    /**
     * Only meaningful when callType is 3 or 4; otherwise stays 0.
     */
    var ageRangeId: Int = 0 // 当callType=3/4 时, 传1,2,3,4 对应年龄 20,30,40,50
    var atMySide: Boolean = true // 是否消息体归属人为发起方, 去过消息体归属人为接收方的消息为 false, 控制消息卡片的文字左右显示
    var friendUserId: String = "" // 视频通话双方userId
    var friendNickname: String = "" // 视频通话双方 昵称拼接字符串
}
