package com.valrotec.android.tl.common.event.referrer

/**
 * 开始/结束礼物按钮的点击事件
 */
const val ACTION_CLICK = "click"//仅仅是开始小动画
/**
 * Both strings are compared as action values, so keep them distinct.
 */
const val DOUBLE_CLICK = "doubleClick" //已经收到服务器返回的 giftId ，调用接口触发发送礼物

/**
 * 礼物按钮的点击事件，action 为 ACTION_CLICK 或 DOUBLE_CLICK
 */
class GiftClickEvent(val action: String)
