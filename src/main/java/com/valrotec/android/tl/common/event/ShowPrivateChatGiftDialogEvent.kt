package com.valrotec.android.tl.common.event

/**
 * 展示私聊礼物面板
 */
class ShowPrivateChatGiftDialogEvent
