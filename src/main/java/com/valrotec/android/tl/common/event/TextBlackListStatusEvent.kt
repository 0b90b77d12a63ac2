/*
 * Holds one mutable blacklist flag, which stays false until a sender sets it.
 */
package com.valrotec.android.tl.common.event

/**
 * 文本语聊
 * 黑名单状态
 */
class TextBlackListStatusEvent {

    var isInBlackList: Boolean = false
}
