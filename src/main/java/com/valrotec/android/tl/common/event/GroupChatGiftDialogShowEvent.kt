package com.valrotec.android.tl.common.event

/**
 * 群聊展示礼物弹框事件
 */
class GroupChatGiftDialogShowEvent
