package com.valrotec.android.tl.common.event.privatechat

/**
 * 当前时间点，自己未发送过礼物时，发送礼物提示事件
 */
class ClickSendGiftTipEvent
