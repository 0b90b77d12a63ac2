package com.valrotec.android.tl.common.event.privatechat

/**
 * 点击消息扩展中的礼物选项还原发送成功事件
 */
class ClickMessageExtraGiftEvent
