package com.valrotec.android.tl.common.event.chatgroup

/**
 * 是否编辑聊天成员介绍或聊天圈
 */
class PublishEvent(val isEdit: Boolean)
