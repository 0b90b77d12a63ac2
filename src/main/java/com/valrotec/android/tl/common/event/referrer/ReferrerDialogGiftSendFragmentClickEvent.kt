package com.valrotec.android.tl.common.event.referrer

/**
 * 点击(发送数字)事件
 */
class ReferrerDialogGiftSendFragmentClickEvent(val selectedPosition: Int)
