package com.valrotec.android.tl.common.event

/**
 * 文本语聊
 * 黑名单报错
 */
class TextBlackListErrorEvent
