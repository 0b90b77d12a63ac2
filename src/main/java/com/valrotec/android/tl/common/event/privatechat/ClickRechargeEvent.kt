package com.valrotec.android.tl.common.event.privatechat

/**
 * 点击礼物重新发送事件
 */
class ClickRechargeEvent
