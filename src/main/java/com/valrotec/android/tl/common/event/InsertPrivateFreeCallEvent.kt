package com.valrotec.android.tl.common.event

/**
 * 私聊页插入免费视频拨打方事件
 */
class InsertPrivateFreeCallEvent {
    /**
     * Defaults mark the message unread and shown as sent by its owner.
     */
    var isRead: Int = 0 // 0:未读, 1:已读
    var msg: String = "" // 呼出文案/失败原因 eg: 已取消/未接通/已拒绝
    var targetRcUserCode: String = "" // 消息体归属人
    var atMySide: Boolean = true // 是否消息体归属人为发起方, 去过消息体归属人为接收方的消息为 false, 控制消息卡片的文字左右显示

}
