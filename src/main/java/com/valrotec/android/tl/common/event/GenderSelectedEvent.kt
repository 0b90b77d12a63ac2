/*
 * Event holding a single mutable Int gender, which is 0 until the sender sets it.
 */
package com.valrotec.android.tl.common.event

/**
 * 创建群聊的性别选中事件-好友列表
 */
class GenderSelectedEvent {
    var gender: Int = 0
}
