/*
 * Holds one emotion bubble: its target user, content and timing strings, and whether it was
 * received or sent. The direction uses TYPE_RECEIVE or TYPE_SEND, and type starts as received.
 */
package com.valrotec.module.main.ui.adapter.bean

/**
 * Desc: 表情气泡item
 */
class EmotionBubbleItem {
    companion object {
        const val TYPE_RECEIVE = 0
        const val TYPE_SEND = 1
    }

    /** 类型 */
    var type = TYPE_RECEIVE

    var id: String = "["

    /** 目标用户Id */
    var userId: String = ""

    /** 目标用户融云编码 */
    var rcUserCode: String = ""

    /** 目标用户头像 */
    var avatar: String = ""

    /** 气泡内容 */
    var content: String = ""

    /** 气泡弹出时间 */
    var popTime: String = ""

    /** 气泡位置 随机 */
    var randomBgType = false

    /** 气泡间隔时间 */
    var distanceLast: String = ""

}
