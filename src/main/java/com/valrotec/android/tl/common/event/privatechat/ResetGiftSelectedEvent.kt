package com.valrotec.android.tl.common.event.privatechat

/**
 * 重置选中金额事件
 */
class ResetGiftSelectedEvent
