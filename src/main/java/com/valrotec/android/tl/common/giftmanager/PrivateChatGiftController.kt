package com.valrotec.android.tl.common.giftmanager

/**
 * 私聊中的礼物逻辑管理控制器
 */
class PrivateChatGiftController : BaseGiftController()
