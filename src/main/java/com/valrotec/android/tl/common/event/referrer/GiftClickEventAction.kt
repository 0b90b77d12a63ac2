package com.valrotec.android.tl.common.event.referrer

/**
 * 礼物按钮的点击事件，action 为 ACTION_CLICK 或 DOUBLE_CLICK（见 GiftClickEvent.kt）
 */
class GiftClickEvent(val action: String)
