package com.valrotec.android.tl.common.event.privatechat

import com.valrotec.android.tl.common.bean.privatechat.MessageGiftBean

/**
 * 点击消息扩展中的礼物item事件
 */
class ClickMessageExtraGiftItemEvent(val bean: MessageGiftBean)
