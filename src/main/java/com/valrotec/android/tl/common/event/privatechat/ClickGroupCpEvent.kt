package com.valrotec.android.tl.common.event.privatechat

/**
 * 点击组cp聊天事件
 */
class ClickGroupCpEvent
